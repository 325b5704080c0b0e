// Stand-in for CameraX's camera manager access (base): a is the platform CameraManager, b the extra object.
package q;

import android.content.Context;
import android.hardware.camera2.CameraManager;

public class j_2 extends androidx.fragment.app.g_2 {
    public j_2(Context context, Object extra) {
        a = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        b = extra;
    }
}
