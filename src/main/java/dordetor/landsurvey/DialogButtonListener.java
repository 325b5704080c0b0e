/*
 * Shared dialog button handler whose integer code, fixed at construction, picks what a click does
 * to the dialog. Codes 1 and 15 call cancel, codes 3 and 21 do nothing, and every other value
 * calls dismiss, including any value outside 0 to 28. DelinkClickListener uses code 0 for its
 * notice button and code 1 for its No button.
 */
package dordetor.landsurvey;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    /**
     * Selector read only in onClick; the which argument passed by the dialog is ignored.
     */
    public final int code;

    public DialogButtonListener(int code) {
        this.code = code;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // cancel() runs the dialog's cancel listener, if one is set, and then dismisses it;
        // dismiss() closes the dialog without that listener.
        switch (code) {
            case 0: {
                dialog.dismiss();
            }

            break;

            case 1: {
                dialog.cancel();
            }

            break;

            case 2: {
                dialog.dismiss();

            }

            break;

            // Leaves the dialog alone here; a button set through AlertDialog still closes the
            // dialog after its listener returns.
            case 3: {

            }

            break;

            case 4: {

                dialog.dismiss();

            }

            break;

            case 5: {

                dialog.dismiss();

            }

            break;

            case 6: {

                dialog.dismiss();

            }

            break;

            case 7: {
                dialog.dismiss();
            }

            break;

            case 8: {
                dialog.dismiss();
            }

            break;

            case 9: {
                dialog.dismiss();
            }

            break;

            case 10: {
                dialog.dismiss();
            }

            break;

            case 11: {
                dialog.dismiss();
            }

            break;

            case 12: {
                dialog.dismiss();
            }

            break;

            case 13: {
                dialog.dismiss();

            }

            break;

            case 14: {
                dialog.dismiss();

            }

            break;

            case 15: {
                // The only cancelling code besides 1, so a cancel listener on the dialog fires for
                // this one too.
                dialog.cancel();

            }

            break;

            case 16: {
                dialog.dismiss();

            }

            break;

            case 17: {
                dialog.dismiss();

            }

            break;

            case 18: {
                dialog.dismiss();

            }

            break;

            case 19: {
                dialog.dismiss();

            }

            break;

            case 20: {
                dialog.dismiss();


            }

            break;

            case 21: {

            }
            break;

            case 22: {
                dialog.dismiss();

            }

            break;

            case 23: {
                dialog.dismiss();

            }

            break;

            case 24: {
                dialog.dismiss();
            }

            break;

            case 25: {
                dialog.dismiss();
            }

            break;

            case 26: {
                dialog.dismiss();
            }

            break;

            case 27: {

                dialog.dismiss();
            }

            break;

            case 28: {
                dialog.dismiss();
            }

            break;

            // Unknown codes fall back to dismiss rather than being ignored.
            default: {
                dialog.dismiss();
            }

            break;
        }
    }

    private final void dismissDialog(DialogInterface dialog, int which) {
    }

    private final void cancelDialog(DialogInterface dialog, int which) {
    }

}
