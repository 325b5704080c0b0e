// Stand-in for the CameraX instance under the name CollectCropInfo gives it (CameraX is not served; a device): the
// stand-in camera needs no start, so its executor runs tasks at once and its initialisation is already done.
package camera;

import android.content.Context;

public final class CameraRuntime extends w.s_2 {
    public CameraRuntime(Context context) {
        d = Runnable::run;
        j = b0.f.c(null);
    }
}
