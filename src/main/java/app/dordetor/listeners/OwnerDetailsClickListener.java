/*
 * View click handler for the OwnerDetails screen: mode 0 only reveals the submit button, and any
 * other mode opens a yes or no dialog about the owner's mobile number whose two buttons are
 * MobileDialogClickListener instances built around this listener.
 */
package app.dordetor.listeners;

import android.view.View;

import com.dordalix.farmer23_24.dordetor.appActivities.OwnerDetails;

import base.DialogParams;
import dialog.ConfirmDialogBuilder;

public final class OwnerDetailsClickListener implements View.OnClickListener {
    public final int mode;
    public final OwnerDetails details;

    public OwnerDetailsClickListener(OwnerDetails ownerDetails, int n) {
        this.mode = n;
        this.details = ownerDetails;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.details.submitButton.setVisibility(0);
                return;
            }
            default: {
                OwnerDetails details = this.details;
                ConfirmDialogBuilder builder = new ConfirmDialogBuilder(details);
                DialogParams params = (DialogParams) builder.params;
                params.title = "ಮೊಬೈಲ್ ಸಂಖ್ಯೆ ಬದಲಿಸಿ";
                // The message depends on whether the trimmed contact text is empty, so a field
                // holding only spaces gets the same prompt as a blank one.
                params.message = details.ownerContact.getText().toString().trim().isEmpty() ? "ಮೊಬೈಲ್ ಸಂಖ್ಯೆ ನಮೂದಿಸಲು  " + "ಬಯಸುವಿರಾ?" : "ಮೊಬೈಲ್ ಸಂಖ್ಯೆ ಬದಲಿಸಲು " + "ಇಚ್ಛಿಸುವಿರಾ?";
                params.positiveButtonText = "ಹೌದು ";
                // Both button listeners share this instance, which gives them access to the same
                // OwnerDetails screen.
                params.positiveButtonListener = new MobileDialogClickListener(this, 0);
                params.negativeButtonText = "ಇಲ್ಲ";
                params.negativeButtonListener = new MobileDialogClickListener(this, 1);
                builder.create().show();
                return;
            }
        }
    }
}
