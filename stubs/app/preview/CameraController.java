package app.preview;

import app.camera.PreviewStream;

/** Stand-in for a CameraX surface-view implementation (DispatchTask kind 10). */
public abstract class CameraController {
    public PreviewStream surfaceRequest;
    public Object pendingRelease;
    public Releasable releasable;
}
