// Stand-in for a CameraX surface-view implementation (DispatchTask kind 10).
package app.preview;

import app.camera.PreviewStream;

public abstract class CameraController {
    public PreviewStream surfaceRequest;
    public Object pendingRelease;
    public Releasable releasable;
}
