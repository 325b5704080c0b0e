// Stand-in for a sequential executor queue that DispatchTask kind 4 advances.
package app.concurrent;

public interface CallbackQueue {
    void scheduleNext();
}
