// Stand-in for a CameraX use-case event (DispatchTask kind 17).
package app.impl;

public interface UseCaseEvent {
}
