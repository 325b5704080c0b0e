/*
 * Dismisses the dialog it was built with when the view is clicked. The code passed in does not
 * change the outcome, because both switch branches dismiss.
 */
package app.dordetor.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener3 implements View.OnClickListener {

    public final Dialog dialog;
    public final int i;

    public DialogDismissListener3(Dialog dialog,int i2) {
        this.i = i2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (i) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
