/*
 * Handles a click on a crop-info dialog in one of two modes. Mode 0 opens a second, non-cancelable
 * confirmation dialog whose buttons receive the first dialog. Any other mode restarts location
 * updates when the message matches the activity's accuracy error text, then dismisses the dialog.
 */
package app.dordetor.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

public final class CropInfoDialogListener2 implements DialogInterface.OnClickListener {
    public final int mode;
    public final CollectCropInfo cropInfo;
    public final String message;

    public CropInfoDialogListener2(CollectCropInfo cropInfo, String message, int mode) {
        this.mode=mode;
        this.cropInfo=cropInfo;
        this.message=message;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
            {
                // Ask the user to confirm that the crop belongs to the previous season
                CollectCropInfo cropInfo = this.cropInfo;
                // The CollectCropInfo activity serves as the dialog's Context, and the builder is
                // kept in its alertBuilder field, which the following calls configure.
                AlertDialog.Builder builder = new AlertDialog.Builder(cropInfo);
                cropInfo.alertBuilder = builder;
                builder.setTitle("ಸೂಚನೆ :");
                cropInfo.alertBuilder.setCancelable(false);
                cropInfo.alertBuilder.setMessage("ಈ ಬೆಳೆಯನ್ನು ಹಿಂದಿನ " + this.message + " ಹಂಗಾಮಿನ ಬೆಳೆ ಎಂದು ಪರಿಗಣಿಸಲಾಗುವುದು.");
                // Both buttons get the outer dialogInterface, so either choice can act on the
                // dialog that was clicked and not only on this confirmation.
                cropInfo.alertBuilder.setPositiveButton("ಒಪ್ಪಿದೆ", new DialogDismissListener(dialogInterface, 0));
                cropInfo.alertBuilder.setNegativeButton("ಹಿಂದೆ ಹೋಗು", new SpinnerResetListener(this, dialogInterface, 0));
                cropInfo.alertBuilder.setCancelable(false);
                cropInfo.alertBuilder.show();
                break;
            }
            default:
            {
                CollectCropInfo cropInfo = this.cropInfo;
                String errorMessage = cropInfo.accuracyErrorMessage;
                // The message must not be null, or equalsIgnoreCase throws before the dialog is
                // dismissed.
                if (this.message.equalsIgnoreCase(errorMessage)) {
                    ClickTarget callback = cropInfo.locationCallback;
                    // Any existing callback is removed before startLocationUpdates runs, so the
                    // old one is not left registered.
                    if (callback != null) {
                        cropInfo.locationTracker.removeLocationUpdates(callback);
                    }

                    cropInfo.startLocationUpdates();
                }

                dialogInterface.dismiss();
                break;
            }
        }
    }
}
