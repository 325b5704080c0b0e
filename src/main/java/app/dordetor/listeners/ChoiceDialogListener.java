package app.dordetor.listeners;

import android.content.DialogInterface;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

/**
 * Case 1 and default do the same thing, as do cases 0 and 2. One pair clears the intercrop
 * selection and dismisses; the other marks the choice as made and leaves the dialog open.
 */
public final class ChoiceDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CropChoiceState state;

    public ChoiceDialogListener(CropChoiceState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            default:
                state.intercropChoice = true;
                CollectCropInfo cropInfo = state.cropInfo;
                // Clears the flag and the radio group together so they stay in step.
                cropInfo.intercropFlag = "";
                cropInfo.intercropGroup.clearCheck();
                dialogInterface.dismiss();
                break;

            case 2:
                state.intercropChoice = false;
                state.cropInfo.intercropChoiceMade = true;
                break;

            case 1:
                state.intercropChoice = true;
                CollectCropInfo selectedCropInfo = state.cropInfo;
                selectedCropInfo.intercropFlag = "";
                selectedCropInfo.intercropGroup.clearCheck();
                dialogInterface.dismiss();
                break;

            case 0:
                state.intercropChoice = false;
                state.cropInfo.intercropChoiceMade = true;
        }
    }
}
