// Stand-in for the CameraX frame callback that DispatchTask kind 5 builds and publishes.
package app.callbacks;

import app.processing.CameraSessionOwner;
import app.processing.SurfaceRequestState;

public final class FrameCallback {
    public final CameraSessionOwner owner;
    public final int kind;
    public final SurfaceRequestState state;

    public FrameCallback(CameraSessionOwner owner, int kind, SurfaceRequestState state) {
        this.owner = owner;
        this.kind = kind;
        this.state = state;
    }
}
