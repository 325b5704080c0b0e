package app.camera;

import android.view.Surface;

/** Stand-in for CameraX's surface result: code 0 used, 1 request cancelled, with the surface. */
public class SurfaceResult {
    public final int code;
    public final Surface surface;

    public SurfaceResult(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
