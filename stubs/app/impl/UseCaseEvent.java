package app.impl;

/** Stand-in for a CameraX use-case event (DispatchTask kind 17). */
public interface UseCaseEvent {
}
