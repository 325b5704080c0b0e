// Stand-in for the CameraX listener that releases a provided surface (DispatchTask kind 7).
package app.processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureListener {
    public final CameraSessionOwner owner;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceTextureListener(CameraSessionOwner owner, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = owner;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }
}
