/*
 * Runs a stored Runnable when a dialog button is pressed, whichever button it is. Mode 0 and every
 * other mode take the same steps: they read CollectCropInfo.captureUri into a local and then call
 * run(). So neither mode nor the option index changes the outcome.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;
import android.net.Uri;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

public final class DialogRunnableClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final Runnable runnable;

    public DialogRunnableClickListener(Runnable runnable, int mode) {
        this.mode = mode;
        this.runnable = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int option) {
        switch (mode) {
            case 0:
                Uri uri= CollectCropInfo.captureUri;
                this.runnable.run();
                break;
            default:
                uri =CollectCropInfo.captureUri;
                this.runnable.run();
                break;
        }
    }
}
