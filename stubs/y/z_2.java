// Stand-in for a CameraX capture configuration: a surfaces, b options, c template, d frame rate, g tag, h earlier result.
package y;

import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import java.util.ArrayList;

public final class z_2 {
    public static final c_2 i = new c_2("camerax.core.captureConfig.rotation", CaptureRequest.JPEG_ORIENTATION);
    public static final c_2 j = new c_2("camerax.core.captureConfig.jpegQuality", CaptureRequest.JPEG_QUALITY);

    public final ArrayList a = new ArrayList();
    public s0_2 b = new s0_2();
    public int c;
    public Range<Integer> d = g_2.e;
    public Object g;
    public o_2 h;
}
