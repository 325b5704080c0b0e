// Stand-in for CameraX's surface processor (DispatchTask kinds 5-7).
package app.processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.util.List;
import java.util.Map;

import app.support.CaptureConfig;

public abstract class CameraSessionOwner implements SurfaceTexture.OnFrameAvailableListener {
    public CaptureConfig captureConfig;
    public GlRenderer renderer;
    public Map<SurfaceRequestState, Surface> outputSurfaces;
    public List<CaptureListener> captureListeners;
    public int surfaceRequestCount;
    public Handler handler;
}
