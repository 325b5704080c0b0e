// Stand-in for a CameraX surface output (DispatchTask kinds 5 and 8).
package app.processing;

import android.view.Surface;

import app.callbacks.FrameCallback;
import app.support.CaptureConfig;

public abstract class SurfaceRequestState {
    public final Object lock = new Object();
    public CaptureConfig captureConfig;
    public FrameCallback frameCallback;
    public boolean closeRequested;
    public Surface surface;

    public abstract void requestClose();
}
