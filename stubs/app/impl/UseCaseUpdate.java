package app.impl;

/** Stand-in for a CameraX use-case update (DispatchTask kind 16). */
public interface UseCaseUpdate {
}
