/*
 * Reacts to a click in the intercrop choice dialog by updating the shared CropTypeCheckListener
 * state and its CollectCropInfo. Kinds 0 and 2 accept the intercrop choice, while kind 1 and any
 * other value undo it.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

public final class ChoiceDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CropTypeCheckListener state;

    public ChoiceDialogListener(CropTypeCheckListener state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            default:
                // skipNextChange is raised before clearCheck, so it is already set if clearing the
                // radio group triggers a change callback; the dialog is then dismissed explicitly.
                state.skipNextChange = true;
                CollectCropInfo cropInfo = state.cropInfo;
                cropInfo.intercropFlag = "";
                cropInfo.intercropGroup.clearCheck();
                dialogInterface.dismiss();
                break;

            case 2:
                // Accepting the choice does not dismiss the dialog in this branch.
                state.skipNextChange = false;
                state.cropInfo.intercropSelected = true;
                break;

            case 1:
                state.skipNextChange = true;
                CollectCropInfo selectedCropInfo = state.cropInfo;
                selectedCropInfo.intercropFlag = "";
                selectedCropInfo.intercropGroup.clearCheck();
                dialogInterface.dismiss();
                break;

            case 0:
                state.skipNextChange = false;
                state.cropInfo.intercropSelected = true;
        }
    }
}
