/*
 * Dialog button handler that closes the dialog it is attached to. Each mode branch ends in
 * dismiss, so the button always closes the dialog, whatever mode value was passed in.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;
import android.net.Uri;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                Uri uri = CollectCropInfo.captureUri;
                dialog.dismiss();
                return;
            case 1:
                Uri uri2 = CollectCropInfo.captureUri;
                dialog.dismiss();
                return;
            default:
                int noFlag = FarmerLandSurveyNosActivity.NO_FLAG;
                dialog.dismiss();
                return;
        }
    }
}
