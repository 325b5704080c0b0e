// Stand-in for a CameraX use-case update (DispatchTask kind 16).
package app.impl;

public interface UseCaseUpdate {
}
