/*
 * Shared dialog button listener whose behaviour is fixed by an integer code given at construction.
 * onClick maps each code to one of three outcomes: cancel the dialog, dismiss it, or leave it as
 * it is.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;

public final class DialogCodeClick implements DialogInterface.OnClickListener {
    /**
     * This code alone decides what onClick does, and any value not listed there cancels the
     * dialog.
     */
    private final int action;

    public DialogCodeClick(int i) {
        this.action = i;
    }

    private final void ignoreClick(DialogInterface dialogInterface, int i) {
    }

    private final void skipClick(DialogInterface dialogInterface, int i) {
    }

    private final void noOpClick(DialogInterface dialogInterface, int i) {
    }

    private final void emptyClick(DialogInterface dialogInterface, int i) {
    }

    private final void passClick(DialogInterface dialogInterface, int i) {
    }

    private final void idleClick(DialogInterface dialogInterface, int i) {
    }

    private final void restClick(DialogInterface dialogInterface, int i) {
    }

    private final void voidClick(DialogInterface dialogInterface, int i) {
    }

    /**
     * cancel() fires the dialog's cancel listener before closing it, while dismiss() skips that
     * listener. Codes 0, 4, 7, 12, 24 and 25, negatives and codes above 28 cancel. Codes 1–3,
     * 9–11, 13–19, 23 and 26 dismiss. Codes 5, 6, 8, 20–22, 27 and 28 do nothing. For example,
     * code 12 cancels and code 13 dismisses.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        switch (i2) {
            case 0:
                dialogInterface.cancel();
                return;
            case 1:
            case 2:
            case 3:
            case 10:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 26:
                dialogInterface.dismiss();
                return;
            case 4:
            case 12:
                dialogInterface.cancel();
                return;
            case 5:
            case 6:
                return;
            case 7:
                dialogInterface.cancel();
                return;
            case 8:
                return;
            case 9:
                dialogInterface.dismiss();
                return;
            case 20:
            case 21:
            case 22:
                return;
            case 23:
                dialogInterface.dismiss();
                return;
            case 24:
            case 25:
                dialogInterface.cancel();
                return;
            case 27:
            case 28:
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
