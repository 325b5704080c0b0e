// Stand-in for a CameraX surface request (DispatchTask kinds 7, 9, 10, 24).
package app.camera;

import android.util.Size;
import android.view.Surface;

import app.processing.SurfaceTextureListener;
import app.support.CaptureConfig;

public abstract class PreviewStream {
    public Size resolution;

    public abstract void provideSurface(Surface surface, CaptureConfig config, SurfaceTextureListener listener);
}
