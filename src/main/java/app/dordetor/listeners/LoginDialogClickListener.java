/*
 * Handles dialog buttons on the Login screen, with the action chosen by the buttonId given at
 * construction. Cases 0 and 2 start a LoginTask with argument 1 only when the network is
 * available, and otherwise show a message. Case 1 checks the version and cancels the dialog. Case
 * 3 opens the application URL in a viewer. Any other id starts LoginTask with no network check.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import util.NetworkUtils;

import com.dordalix.farmer23_24.dordetor.appActivities.Login;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final int buttonId;
    public final Login login;

    public LoginDialogClickListener(Login login, int buttonId) {
        this.buttonId = buttonId;
        this.login = login;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Login login = this.login;
        switch (buttonId) {
            case 0:
                if (NetworkUtils.isNetworkAvailable(login.getApplicationContext())) {
                    new LoginTask(login, 1).execute(new String[0]);
                } else {
                    Uri uri = Login.photoUri;
                    login.showMessage("ಇಂಟರನೆಟ್ ಸಂಪರ್ಕ ಲಭ್ಯವಿಲ್ಲ.");
                }
                return;
            case 1: {
                Uri uri = Login.photoUri;
                login.checkVersionAndProceed();
                dialog.cancel();
                return;
            }
            case 2:
                if (NetworkUtils.isNetworkAvailable(login.getApplicationContext())) {
                    new LoginTask(login, 1).execute(new String[0]);
                } else {
                    Uri uri = Login.photoUri;
                    login.showMessage("ಇಂಟರನೆಟ್ ಸಂಪರ್ಕ ಲಭ್ಯವಿಲ್ಲ.");
                }
                return;
            case 3:
                // Uri.parse throws NullPointerException if getApplicationURL returns null.
                Uri appUri = Uri.parse(login.cf.getApplicationURL());
                login.startActivity(new Intent("android.intent.action.VIEW", appUri));
                return;
            default:
                // Unlike cases 0 and 2, this branch skips the network availability check.
                new LoginTask(login, 1).execute(new String[0]);
                return;
        }
    }
}
