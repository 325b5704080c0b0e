package app.camera;

/** Stand-in for a CameraX surface provider that DispatchTask kind 24 calls. */
public interface SurfaceHandler {
    void handleRequest(PreviewStream request);
}
