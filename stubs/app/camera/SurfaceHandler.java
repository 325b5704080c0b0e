// Stand-in for a CameraX surface provider that DispatchTask kind 24 calls.
package app.camera;

public interface SurfaceHandler {
    void handleRequest(PreviewStream request);
}
