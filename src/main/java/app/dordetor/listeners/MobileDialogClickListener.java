/*
 * Handles the yes and no buttons of the mobile number dialog opened by OwnerDetailsClickListener,
 * acting on the OwnerDetails screen through that listener's details field.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;

public final class MobileDialogClickListener
implements DialogInterface.OnClickListener {
    public final int mode;
    public final OwnerDetailsClickListener parent;

    public MobileDialogClickListener(OwnerDetailsClickListener ownerDetailsClickListener, int n) {
        this.mode = n;
        this.parent = ownerDetailsClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int n) {
        switch (this.mode) {
            // Mode 0 unlocks the contact field and moves focus there so a number can be typed at
            // once.
            case 0: {
                OwnerDetailsClickListener parent = this.parent;
                parent.details.ownerContact.setEnabled(true);
                parent.details.ownerContact.requestFocus();
                parent.details.submitButton.setVisibility(0);
                return;
            }
            default: {
                OwnerDetailsClickListener parent = this.parent;
                parent.details.ownerContact.setEnabled(false);
                dialog.cancel();
                // The submit button is made visible in both branches, so either answer lets the
                // form go on.
                parent.details.submitButton.setVisibility(0);
                return;
            }
        }
    }
}
