/*
 * Handles a dialog button on the crop collection screen. The code given at construction picks the
 * action: code 0 swaps the crop layout for the content layout, and any other code cancels the
 * dialog and clears the answer group.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

public final class CollectCropDialogListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick; only 0 has its own action.
     */
    public final int i;
    public final RadioCheckListener RadioCheckListener;

    public CollectCropDialogListener(RadioCheckListener radioCheckListener, int i3) {
        this.i = i3;
        this.RadioCheckListener = radioCheckListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i3) {
        int i2 = this.i;
        // The listener's activity is cast to CollectCropInfo, so it must be that activity or the
        // cast throws ClassCastException.
        RadioCheckListener radioCheckListener = this.RadioCheckListener;
        switch (i2) {
            case 0:
                ((CollectCropInfo) radioCheckListener.activity).cropLayout.setVisibility(View.GONE);
                ((CollectCropInfo) radioCheckListener.activity).contentLayout.setVisibility(View.VISIBLE);
                break;
            default:
                dialogInterface.cancel();
                ((CollectCropInfo) radioCheckListener.activity).answerGroup.clearCheck();
                break;
        }
    }
}
