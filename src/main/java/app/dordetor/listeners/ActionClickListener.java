/*
 * Handles a click in one of two ways chosen by mode: mode 0 closes the camera preview of a
 * CollectCropInfo screen, shows its form again and discards the captured file, while any other
 * mode forwards the click to a wrapped listener and then calls a(1) on the target. target and
 * extra are untyped, so each mode casts them to the types it expects.
 */
package app.dordetor.listeners;

import android.view.View;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import q4.i_2;
import q4.l_2;

import java.io.File;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object extra;

    public ActionClickListener(Object target, int mode, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // If mode is paired with the wrong kind of target or extra, the click fails here with a
        // ClassCastException rather than when the listener is built.
        switch (mode) {
            case 0:
                CollectCropInfo activity = (CollectCropInfo) target;
                File imageFile = (File) extra;
                activity.cameraLayout.setVisibility(View.GONE);
                activity.closeCameraImage.setVisibility(View.GONE);
                activity.formLayout.setVisibility(View.VISIBLE);
                activity.cameraProvider.unbindAll();
                imageFile.delete();
                activity.captureTimer.cancel(); // cancel capture event
                break;
            default:
                i_2 notifier = (l_2) target;
                View.OnClickListener clickListener = (View.OnClickListener) extra;
                // forward the click, then dismiss with event 1
                clickListener.onClick(view);
                notifier.a(1);
                break;
        }
    }
}
