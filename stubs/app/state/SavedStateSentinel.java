// Stand-in for AbstractSavedState's "no super state" sentinel: an empty saved state.
package app.state;

public final class SavedStateSentinel extends AbstractSavedState {
}
