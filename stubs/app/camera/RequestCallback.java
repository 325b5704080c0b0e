package app.camera;

import app.processing.SurfaceRequestState;

/** Stand-in for the CameraX request callback that DispatchTask kind 8 hands on. */
public final class RequestCallback {
    public final SurfaceRequestState state;

    public RequestCallback(SurfaceRequestState state) {
        this.state = state;
    }
}
