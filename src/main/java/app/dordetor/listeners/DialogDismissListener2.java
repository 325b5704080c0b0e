/*
 * Closes a dialog when one of its buttons is clicked, using dismiss or cancel according to the
 * action code fixed at construction. Codes 0 to 16 and 22 to 27 dismiss. Codes 19, 21 and 28
 * cancel, and so does every value outside 0 to 28. Codes 17, 18 and 20 return without touching the
 * dialog. Many dialogs share the class and differ only in the code; for example,
 * SurveyNosClickListener gives code 28 to a negative button, so that click cancels.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener2 implements android.content.DialogInterface.OnClickListener {
    /**
     * Chooses the branch in onClick and never changes after construction, so a given instance
     * reacts the same way on every click.
     */
    public final int action;

    /**
     * Each dismissCase helper ignores the button index i and only calls dismiss, which closes the
     * dialog without notifying its OnCancelListener.
     */
    private final void dismissCase0(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void dismissCase1(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void dismissCase10(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void dismissCase11(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void dismissCase12(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void dismissCase13(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void dismissCase14(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void dismissCase15(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void dismissCase16(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void dismissCase2(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * cancel differs from dismiss because it first notifies the dialog's OnCancelListener, if one
     * is set, and then closes it; codes 19 and 21 both come here.
     */
    private final void cancelDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    private final void dismissCase22(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void dismissCase23(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void dismissCase24(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void dismissCase25(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void dismissCase26(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void dismissCase27(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Same cancel behaviour as cancelDialog, reached only through code 28.
     */
    private final void cancelCase28(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    /**
     * Catches any code with no case of its own, including negative values and values above 28; for
     * example, new DialogDismissListener2(99) cancels.
     */
    private final void cancelDefault(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    private final void dismissCase3(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void dismissCase4(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void dismissCase5(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void dismissCase6(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void dismissCase7(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void dismissCase8(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void dismissCase9(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * No range check is made, because unknown codes fall to the default branch rather than
     * failing.
     */
    public DialogDismissListener2(int i) {
        this.action = i;
    }

    /**
     * The button index i is passed to each helper but never read, so which button was pressed has
     * no effect; only action decides the outcome.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                dismissCase0(dialogInterface, i);
                return;
            case 1:
                dismissCase1(dialogInterface, i);
                return;
            case 2:
                dismissCase2(dialogInterface, i);
                return;
            case 3:
                dismissCase3(dialogInterface, i);
                return;
            case 4:
                dismissCase4(dialogInterface, i);
                return;
            case 5:
                dismissCase5(dialogInterface, i);
                return;
            case 6:
                dismissCase6(dialogInterface, i);
                return;
            case 7:
                dismissCase7(dialogInterface, i);
                return;
            case 8:
                dismissCase8(dialogInterface, i);
                return;
            case 9:
                dismissCase9(dialogInterface, i);
                return;
            case 10:
                dismissCase10(dialogInterface, i);
                return;
            case 11:
                dismissCase11(dialogInterface, i);
                return;
            case 12:
                dismissCase12(dialogInterface, i);
                return;
            case 13:
                dismissCase13(dialogInterface, i);
                return;
            case 14:
                dismissCase14(dialogInterface, i);
                return;
            case 15:
                dismissCase15(dialogInterface, i);
                return;
            case 16:
                dismissCase16(dialogInterface, i);
                return;
            // Codes 17 and 18 return at once and leave the dialog open as far as this listener is
            // concerned.
            case 17:
                return;
            case 18:
                return;
            // Codes 19 and 21 cancel while code 20 between them does nothing, so the behaviour
            // cannot be inferred from a code's neighbours.
            case 19:
                cancelDialog(dialogInterface, i);
                return;
            case 20:
                return;
            case 21:
                cancelDialog(dialogInterface, i);
                return;
            case 22:
                dismissCase22(dialogInterface, i);
                return;
            case 23:
                dismissCase23(dialogInterface, i);
                return;
            case 24:
                dismissCase24(dialogInterface, i);
                return;
            case 25:
                dismissCase25(dialogInterface, i);
                return;
            case 26:
                dismissCase26(dialogInterface, i);
                return;
            case 27:
                dismissCase27(dialogInterface, i);
                return;
            case 28:
                cancelCase28(dialogInterface, i);
                return;
            default:
                cancelDefault(dialogInterface, i);
                return;
        }
    }
}
