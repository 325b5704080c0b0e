/*
 * Button handler that closes two dialogs on one click: first the dialog whose button was pressed,
 * then the dialog stored at construction.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener
implements DialogInterface.OnClickListener {
    public final int mode;
    public final DialogInterface dialog;

    public DialogDismissListener(DialogInterface dialogInterface, int n) {
        this.mode = n;
        this.dialog = dialogInterface;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        DialogInterface dialogInterface2;
        // Mode 0 and every other mode run the same two dismiss calls, so the mode value does not
        // change the outcome.
        switch (this.mode) {
            default: {
                dialogInterface.dismiss();
                dialogInterface2 = this.dialog;
                break;
            }
            case 0: {
                dialogInterface.dismiss();
                dialogInterface2 = this.dialog;
            }
        }
        dialogInterface2.dismiss();
    }
}
