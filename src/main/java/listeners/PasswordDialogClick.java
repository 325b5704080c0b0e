package listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import com.dordalix.farmer23_24.dordetor.appActivities.YearSeason;

/**
 * The "Add" button of YearSeason's two password dialogs (mode 0: the change-password menu item,
 * 1: reviewer access), written from its callers. No file holds a password to compare the typed
 * one with, nor a job that either menu item starts, so the click grants nothing and only closes
 * the dialog.
 */
public final class PasswordDialogClick implements DialogInterface.OnClickListener {
    public final YearSeason yearSeason;
    public final EditText passwordInput;
    public final int mode;

    public PasswordDialogClick(YearSeason yearSeason, EditText passwordInput, int mode) {
        this.yearSeason = yearSeason;
        this.passwordInput = passwordInput;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
