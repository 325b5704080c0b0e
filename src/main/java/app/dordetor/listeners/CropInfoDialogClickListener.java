/*
 * Handles a button press on a dialog from the crop information screen. The switch keys only on the
 * type fixed at construction and ignores `which`. Every branch calls hideCameraAndShowForm, so any
 * button returns the screen from camera to form.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

public final class CropInfoDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final CollectCropInfo cropInfo;

    public CropInfoDialogClickListener(CollectCropInfo cropInfo, int type) {
        this.type = type;
        this.cropInfo = cropInfo;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CollectCropInfo cropInfo = this.cropInfo;
        // The `which` argument is never read, so a dialog's buttons differ only through the type
        // each listener instance was built with.
        switch (type) {
            case 0: {
                Uri uri = CollectCropInfo.captureUri;
                cropInfo.hideCameraAndShowForm();
                break;
            }
            case 1: {
                Uri uri = CollectCropInfo.captureUri;
                cropInfo.hideCameraAndShowForm();
                // Only type 1 also opens the system date and time settings screen, after the form
                // has already been restored.
                cropInfo.startActivity(new Intent("android.settings.DATE_SETTINGS"));
                break;
            }
            case 2: {
                Uri uri = CollectCropInfo.captureUri;
                cropInfo.hideCameraAndShowForm();
                break;
            }
            default: {
                Uri uri = CollectCropInfo.captureUri;
                cropInfo.hideCameraAndShowForm();
                break;
            }
        }
    }
}
