/*
 * Receives pitch, roll and azimuth readings from Compass and posts each to the UI thread of
 * CollectCropInfo as a DeferredRunnable. The third argument (0 for pitch, 1 for roll, 2 for
 * azimuth) tells which reading the float carries, although the parameter is named azimuth in all
 * three callbacks.
 */
package app.dordetor.listeners;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Compass;

public final class CompassUiListener implements Compass.CompassListener {
    public final CollectCropInfo activity;

    public CompassUiListener(CollectCropInfo activity) {
        this.activity = activity;
    }

    @Override
    public final void onNewAPitch(float azimuth) {
        activity.runOnUiThread(new DeferredRunnable(this, azimuth, 0));
    }

    @Override
    public final void onNewARoll(float azimuth) {
        activity.runOnUiThread(new DeferredRunnable(this, azimuth, 1));
    }

    @Override
    public final void onNewAzimuth(float azimuth) {
        activity.runOnUiThread(new DeferredRunnable(this, azimuth, 2));
    }
}
