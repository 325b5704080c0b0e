/*
 * Closes the clicked dialog and a stored second dialog, then puts the bearing age and land type
 * spinners of the wrapped listener's cropInfo back on their first item.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;

/**
 * Mode 0 expects a CropInfoDialogListener2 as the listener, and any other mode a
 * CollectCropInfoDialogListener. A mismatch throws ClassCastException on click.
 */
public final class SpinnerResetListener
implements DialogInterface.OnClickListener {
    public final int mode;
    public final DialogInterface.OnClickListener listener;
    public final DialogInterface dialog;

    public SpinnerResetListener(DialogInterface.OnClickListener onClickListener, DialogInterface dialogInterface, int n) {
        this.mode = n;
        this.listener = onClickListener;
        this.dialog = dialogInterface;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.mode) {
            // Non-zero modes finish inside default; mode 0 leaves the switch through its empty
            // case and runs the lines after it.
            default: {
                dialogInterface.dismiss();
                this.dialog.dismiss();
                CollectCropInfoDialogListener buttonListener = (CollectCropInfoDialogListener) this.listener;
                buttonListener.cropInfo.bearingAgeSpinner.setSelection(0);
                buttonListener.cropInfo.landTypeSpinner.setSelection(0);
                return;
            }
            case 0: 
        }
        // Both dialogs are closed before the cast, so a wrong listener type still leaves the
        // dialogs closed when the exception is thrown.
        dialogInterface.dismiss();
        this.dialog.dismiss();
        CropInfoDialogListener2 cropInfoListener = (CropInfoDialogListener2) this.listener;
        cropInfoListener.cropInfo.bearingAgeSpinner.setSelection(0);
        cropInfoListener.cropInfo.landTypeSpinner.setSelection(0);
    }
}
