/*
 * Click listener for the two buttons of a YearSeason dialog that records the user's answer. Both
 * paths close the dialog first and then set the activity's permissionsGranted flag: code 0 writes
 * false, and any other code writes true.
 */
package app.dordetor.listeners;

import android.app.Dialog;
import android.view.View;

import com.dordalix.farmer23_24.dordetor.appActivities.YearSeason;

public final class YearSeasonDialogClick implements View.OnClickListener {
    /**
     * 0 means the answer is refused; any other value means it is granted.
     */
    public final int action;
    public final YearSeason yearSeason;
    /**
     * This is the dialog that either branch dismisses.
     */
    public final Dialog dialog;

    public YearSeasonDialogClick(YearSeason yearSeason, Dialog dialog, int i) {
        this.action = i;
        this.yearSeason = yearSeason;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                YearSeason yearSeason = this.yearSeason;
                Dialog dialog = this.dialog;
                int i = YearSeason.defaultCode;
                yearSeason.getClass();
                dialog.dismiss();
                // The consent answer is kept in permissionsGranted, written after the dialog is closed.
                yearSeason.permissionsGranted = false;
                return;
            }
            default: {
                YearSeason yearSeason = this.yearSeason;
                Dialog dialog = this.dialog;
                int i = YearSeason.defaultCode;
                yearSeason.getClass();
                dialog.dismiss();
                // This is the same order as the code 0 path, so permissionsGranted becomes true
                // only after the dialog has gone.
                yearSeason.permissionsGranted = true;
            }
        }
    }
}
