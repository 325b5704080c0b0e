// Stand-in for CameraX's PreviewView (CameraX is not served; a device): a plain FrameLayout. The stand-in camera
// produces no frames, so nothing is drawn; the view keeps the surface request handed to it and gives its view port.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Rational;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;
import androidx.camera.core.ViewPort;

public class PreviewView extends FrameLayout {
    /** The implementation mode the SDK starts with (its first mode). */
    public static final int l = 0;

    /** The view's surface side: the request it currently serves. */
    public static final class Surface {
        private Object request;

        /** The request's preview was destroyed: forget it if it is the current one. */
        public void e(Object destroyed) {
            if (request == destroyed) {
                request = null;
            }
        }
    }

    public final Surface k = new Surface();
    private final Preview.SurfaceProvider surfaceProvider = request -> k.request = request;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** Redraws the preview after a size change. */
    public void a() {
        invalidate();
    }

    public ViewPort getViewPort() {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        return new ViewPort(new Rational(getWidth(), getHeight()), getDisplay() == null ? 0 : getDisplay().getRotation());
    }
}
