/*
 * Handles the two buttons of the confirmation dialog that RadioCheckListener kind 1 shows when the
 * fallow group on CollectCropInfo is answered with its second label. Kind 0 accepts that answer
 * and opens the crop-entry form; any other kind undoes the radio choice and closes the dialog.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Set to 0 for the positive button; every other value takes the default path.
     */
    public final int kind;
    public final RadioCheckListener parent;

    public DialogButtonListener(RadioCheckListener p0, int size) {
        this.kind = size;
        this.parent = p0;
    }

    @Override
    public final void onClick(DialogInterface dialog, int o) {
        switch (kind) {
            // Sets cropState to 1 and hides the fallow, harvested-question and next-question
            // layouts while showing the crop form and both detail buttons. The harvest crop name
            // is emptied and focus moves to the crop name input.
            case 0: {
                RadioCheckListener res = parent;
                ((CollectCropInfo) res.activity).fallowLayout.setVisibility(View.GONE);
                ((CollectCropInfo) res.activity).harvestedQuestionLayout.setVisibility(View.GONE);
                ((CollectCropInfo) res.activity).nextQuestionLayout.setVisibility(View.GONE);
                ((CollectCropInfo) res.activity).cropState = 1;
                ((CollectCropInfo) res.activity).fallowLayout.setVisibility(View.GONE);
                ((CollectCropInfo) res.activity).harvestedQuestionLayout.setVisibility(View.GONE);
                ((CollectCropInfo) res.activity).nextQuestionLayout.setVisibility(View.GONE);
                ((CollectCropInfo) res.activity).harvestCropNameInput.setVisibility(View.GONE);
                ((CollectCropInfo) res.activity).normalCropLayout.setVisibility(View.GONE);
                ((CollectCropInfo) res.activity).cropLayout.setVisibility(View.VISIBLE);
                ((CollectCropInfo) res.activity).formLayout2.setVisibility(View.VISIBLE);
                ((CollectCropInfo) res.activity).contentLayout.setVisibility(View.VISIBLE);
                ((CollectCropInfo) res.activity).cropTypeLayout.setVisibility(View.VISIBLE);
                ((CollectCropInfo) res.activity).irrigationLayout.setVisibility(View.VISIBLE);
                ((CollectCropInfo) res.activity).drawDetailsButton.setVisibility(View.VISIBLE);
                ((CollectCropInfo) res.activity).addDetailsButton.setVisibility(View.VISIBLE);
                ((CollectCropInfo) res.activity).harvestCropNameInput.setText("");
                ((CollectCropInfo) res.activity).cropNameInput.requestFocus();
            }
            break;
            // After clearCheck the fallow group reports -1, which RadioCheckListener kind 1 treats
            // as nothing chosen. The layouts stay as the second answer left them while the dialog
            // closes.
            default:
                ((CollectCropInfo) parent.activity).fallowRadioGroup.clearCheck();
                dialog.cancel();
                break;
        }
    }
}
