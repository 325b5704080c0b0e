/*
 * Converts raw device orientation angles into one of four rotation values and stores the result in
 * the CollectCropInfo activity's displayRotation. The second constructor argument is used only as
 * the Context for the platform listener, and the first receives the results. Callbacks arrive only
 * while the listener is enabled, and CaptureCountdownTimer disables it when the capture window
 * ends.
 */
package app.dordetor.listeners;

import android.view.OrientationEventListener;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

public final class CollectOrientationListener extends OrientationEventListener {
    public final CollectCropInfo activity;

    public CollectOrientationListener(CollectCropInfo collectCropInfo, CollectCropInfo collectCropInfo2) {
        super(collectCropInfo2);
        this.activity = collectCropInfo;
    }

    @Override // android.view.OrientationEventListener
    public final void onOrientationChanged(int i) {
        CollectCropInfo collectCropInfo;
        int i2;
        // -1 is ORIENTATION_UNKNOWN, reported when the device lies flat. In that case the rotation
        // stored last is kept.
        if (i == -1) {
            return;
        }
        // The bands are 45–134 → 270, 135–224 → 180, 225–314 → 90, and 0–44 or 315–359 → 0. For
        // example, an angle of 100 falls in the first band, so displayRotation becomes 270.
        if (i < 45 || i > 134) {
            if (i < 135 || i > 224) {
                if (i < 225 || i > 314) {
                    collectCropInfo = this.activity;
                    i2 = 0;
                } else {
                    collectCropInfo = this.activity;
                    i2 = 90;
                }
            } else {
                collectCropInfo = this.activity;
                i2 = 180;
            }
        } else {
            collectCropInfo = this.activity;
            i2 = 270;
        }
        collectCropInfo.displayRotation = i2;
        if (collectCropInfo.imageAnalysis != null) {
            collectCropInfo.getClass();
        }
    }
}
