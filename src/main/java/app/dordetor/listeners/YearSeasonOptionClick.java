/*
 * Dialog button listener for the YearSeason activity whose action code selects what a click
 * starts. Codes 0, 2 and 4 run a new SyncTask for the activity. Codes 2 and 4 first require
 * NetworkUtils to report a connection and otherwise show a fixed message dialog. Code 1 finishes
 * the activity, code 3 calls checkAppVersion and then cancels the dialog, and any other code opens
 * the URL from configureFilesDetails in a viewing app.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import util.NetworkUtils;

import com.dordalix.farmer23_24.dordetor.appActivities.YearSeason;

public final class YearSeasonOptionClick implements DialogInterface.OnClickListener {
    public final int action;
    public final YearSeason yearSeason;

    public YearSeasonOptionClick(YearSeason yearSeason, int i) {
        this.action = i;
        this.yearSeason = yearSeason;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int index) {
        YearSeason yearSeason = this.yearSeason;
        switch (this.action) {
            case 0:
                // Starts the token and configuration task without a network check; actions 2 and 4 check first. An
                // AsyncTask instance runs only once, so each click builds a new one.
                new SyncTask(yearSeason).execute(new String[0]);
                return;
            case 1:
                yearSeason.finish();
                return;
            case 2:
                // Codes 2 and 4 have identical bodies, so they behave the same way.
                if (NetworkUtils.isNetworkAvailable(yearSeason.getApplicationContext())) {
                    new SyncTask(yearSeason).execute(new String[0]);
                    return;
                }
                int i = YearSeason.defaultCode;
                yearSeason.showMessageDialog("\u0c87\u0c82\u0c9f\u0cb0\u0ca8\u0cc6\u0c9f\u0ccd \u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                return;
            case 3:
                int i2 = YearSeason.defaultCode;
                yearSeason.checkAppVersion();
                // cancel() runs only after checkAppVersion returns, and it fires any cancel
                // listener set on this dialog.
                dialog.cancel();
                return;
            case 4:
                if (NetworkUtils.isNetworkAvailable(yearSeason.getApplicationContext())) {
                    new SyncTask(yearSeason).execute(new String[0]);
                    return;
                }
                int i3 = YearSeason.defaultCode;
                yearSeason.showMessageDialog("\u0c87\u0c82\u0c9f\u0cb0\u0ca8\u0cc6\u0c9f\u0ccd \u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                return;
            default:
                // ACTION_VIEW lets the system choose the app that opens the URL. If no app can
                // handle it, startActivity throws ActivityNotFoundException, which this listener
                // does not catch.
                yearSeason.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(yearSeason.configureFilesDetails.getApplicationURL())));
        }
    }
}
