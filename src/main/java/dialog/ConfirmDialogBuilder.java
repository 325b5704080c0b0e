package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import base.DialogParams;

/**
 * Builds an alert dialog from the DialogParams that the caller fills in.
 */
public class ConfirmDialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public ConfirmDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        // A button whose text is null is left out.
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
    }
}
