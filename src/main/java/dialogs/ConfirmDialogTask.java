/*
 * Builds and shows a confirmation dialog over CollectCropInfo when run, with each button holding a
 * DialogRunnableClickListener that carries one callback. Because it is a Runnable, it can be
 * posted to the UI thread, which creating and showing the dialog requires.
 */
package dialogs;

import android.app.AlertDialog;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

import app.dordetor.listeners.DialogRunnableClickListener;

/**
 * Shows a yes/no question on the UI thread: "yes" runs onYes and "no" runs onNo. Only a button
 * closes the dialog.
 */
public final class ConfirmDialogTask implements Runnable {
    private final int mode;
    private final CollectCropInfo activity;
    private final String message;
    private final Runnable onYes;
    private final Runnable onNo;

    public ConfirmDialogTask(CollectCropInfo activity, String message, Runnable onYes, Runnable onNo, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.message = message;
        this.onYes = onYes;
        this.onNo = onNo;
    }

    @Override
    public final void run() {
        // setCancelable(false) stops back presses and outside taps from dismissing it. The
        // positive listener is always built with kind 0, while the negative one takes the mode
        // passed in, so mode reaches only the "no" path.
        new AlertDialog.Builder(activity).setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :").setCancelable(false).setMessage(message)
                .setPositiveButton("\u0cb9\u0ccc\u0ca6\u0cc1", new DialogRunnableClickListener(onYes, 0))
                .setNegativeButton("\u0c87\u0cb2\u0ccd\u0cb2", new DialogRunnableClickListener(onNo, mode)).show();
    }
}
