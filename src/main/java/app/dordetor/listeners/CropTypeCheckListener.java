/*
 * Records the answer to the intercrop radio group of a CollectCropInfo screen as a Y or N flag on
 * that screen, then shows a confirmation dialog. The dialog's two buttons are ChoiceDialogListener
 * instances with codes 0 to 3. Two one-shot flags let other code swallow exactly one change event
 * before any flag is set or dialog is shown: the screen's suppressCheckChange and this listener's
 * skipNextChange.
 */
package app.dordetor.listeners;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

public final class CropTypeCheckListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    public final CollectCropInfo cropInfo;
    /**
     * Public, and this listener is handed to each ChoiceDialogListener, so holders can mark one
     * coming event to be ignored; it is cleared when that event arrives.
     */
    public boolean skipNextChange;
    public android.app.AlertDialog.Builder dialogBuilder;

    public CropTypeCheckListener(CollectCropInfo collectCropInfo) {
        this.cropInfo = collectCropInfo;
        this.skipNextChange = false;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup rg, int checkedId) {
        CollectCropInfo info = cropInfo;
        int selectedId = info.intercropGroup.getCheckedRadioButtonId();
        // The screen's flag is tested first, so when both flags are set one event clears only
        // suppressCheckChange and the following event clears skipNextChange.
        if (info.suppressCheckChange) {
            info.suppressCheckChange = false;
            return;
        }
        if (this.skipNextChange) {
            this.skipNextChange = false;
            return;
        }
        // The radio group reports -1 when nothing is checked, for example after clearCheck; then
        // nothing is recorded and no dialog appears.
        if (selectedId != -1) {
            info.selectedRadio = (RadioButton) info.findViewById(info.intercropGroup.getCheckedRadioButtonId());
            String label = info.selectedRadio.getText().toString().trim();
            if (label.equalsIgnoreCase("ಹೌದು")) {
                info.intercropFlag = "Y";
                this.dialogBuilder = new android.app.AlertDialog.Builder(info);
                this.dialogBuilder.setTitle("ಸೂಚನೆ :");
                this.dialogBuilder.setMessage("ನೀವು ಋತುಮಾನಿಕ ಬೆಳೆಗಳನ್ನು/ ಅಂತರ ಬೆಳೆಯಾಗಿ ಬೆಳೆಯುತೀರಾ 'ಹೌದು' ಎಂದು ಆಯ್ಕೆ ಮಾಡಿದ್ದೀರಾ.");
                // Codes 0 and 1 belong to the first label's dialog and codes 2 and 3 to the
                // second's, so ChoiceDialogListener can tell which answer is being confirmed and
                // which button was pressed.
                this.dialogBuilder.setPositiveButton("ಹೌದು", new ChoiceDialogListener(this, 0));
                this.dialogBuilder.setNegativeButton("ಇಲ್ಲ", new ChoiceDialogListener(this, 1));
            } else if (label.equalsIgnoreCase("ಇಲ್ಲ")) {
                info.intercropFlag = "N";
                this.dialogBuilder = new android.app.AlertDialog.Builder(info);
                this.dialogBuilder.setTitle("ಸೂಚನೆ :");
                this.dialogBuilder.setMessage("ನೀವು ಋತುಮಾನಿಕ ಬೆಳೆಗಳನ್ನು/ ಅಂತರ ಬೆಳೆಯಾಗಿ ಬೆಳೆಯುತೀರಾ 'ಇಲ್ಲ' ಎಂದು ಆಯ್ಕೆ ಮಾಡಿದ್ದೀರಾ.");
                this.dialogBuilder.setPositiveButton("ಹೌದು", new ChoiceDialogListener(this, 2));
                this.dialogBuilder.setNegativeButton("ಇಲ್ಲ", new ChoiceDialogListener(this, 3));
            }
            this.dialogBuilder.show();
        }
    }
}
