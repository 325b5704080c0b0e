// Stand-in for the CameraX request callback that DispatchTask kind 8 hands on.
package app.camera;

import app.processing.SurfaceRequestState;

public final class RequestCallback {
    public final SurfaceRequestState state;

    public RequestCallback(SurfaceRequestState state) {
        this.state = state;
    }
}
