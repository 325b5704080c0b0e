/*
 * Startup screen that shows its layout, opens the local database through a DordeTorDao and reads
 * Wi-Fi and mobile network info. It then inspects the app's private files path and either shows a
 * dialog that cannot be cancelled or posts a RunnableTask to run three seconds later. It also
 * handles the answer to permission request code 101 by asking again for external-storage write
 * access when that access was refused. initialize overrides a BaseActivity hook and does all of
 * the startup work.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import androidx.core.app.ActivityCompat;

import app.ui.RunnableTask;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;

import androidx.annotation.NonNull;

import app.dordetor.db.DordeTorDao;

import com.dordalix.farmer23_24.dordetor.R;
import com.esri.arcgisruntime.internal.m.r_2;

import base.BaseActivity;

public class SplashScreen extends BaseActivity {

    /**
     * Used as an index, so it always points at the first entry of grantResults.
     */
    public static final int NO_FLAG = 0;
    /**
     * Built at field initialization with this activity as context; the database is opened only
     * once initialize runs.
     */
    public final DordeTorDao helper = new DordeTorDao(this);
    public ConnectivityManager connectivityManager;

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 101 is handled; any other code returns after the super call.
        switch (requestCode) {
            case 101:
                // An empty grantResults (a cancelled request) enters this branch but fails the
                // length check below, so it returns without asking again; a granted first result
                // returns through the else branch.
                if (grantResults.length <= 0
                        || grantResults[NO_FLAG]
                        != PackageManager.PERMISSION_GRANTED) {
                    // checkSelfPermission returns 0 for PERMISSION_GRANTED, so the request is
                    // repeated only when the first result was denied and neither storage
                    // permission is held.
                    if (grantResults.length > 0
                            && grantResults[NO_FLAG]
                            == PackageManager.PERMISSION_DENIED
                            && ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0
                            && ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // Reusing code 101 sends the next answer back into this same case.
                            ActivityCompat.requestPermissions(this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    101);
                        } else {
                            ActivityCompat.requestPermissions(this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    101);
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void initialize() {
        setContentView(R.layout.activity_home_page);

        // Opened here, before the delayed task runs, so later work can use the database.
        helper.openDatabase();
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNTI = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNTI = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String path = getFilesDir().getPath();
        if (path != null) {

            // Logged under the tag "app_path".
            Log.d("app_path", path);
            // A files path containing "999" or more than three dots shows the error dialog
            if (path.contains("999")) {
                showErrorDialog();
            } else {
                int dotcount = 0;
                // The scan stops once a fourth dot is seen, since any count above three leads to
                // the same result. For example, "/data/user/0/com.example.app/files" has two dots
                // and reaches the delayed task.
                for (int i = 0; i < path.length() && dotcount <= 3; i++) {
                    if (path.charAt(i) == '.') {
                        dotcount++;
                    }
                }
                if (dotcount > 3) {
                    showErrorDialog();
                } else {
                    // The no-argument Handler binds to the Looper of the thread calling
                    // initialize, and the task is posted with a 3000 ms delay.
                    new Handler().postDelayed(new RunnableTask(16, this), 3000);
                }
            }

        }
    }

    /**
     * The dialog cannot be closed with back or by touching outside it, so btnSingle is its only
     * control.
     */
    public final void showErrorDialog() {
        final Dialog dialog = new Dialog(this, R.style.df_dialog);
        dialog.setContentView(R.layout.alert_dialog_custom);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        final Button btnSingle = dialog.findViewById(R.id.btnSingle);

        // The listener is built from 3 and this activity; the dialog is not passed to it.
        btnSingle.setOnClickListener(new r_2(3, this));
        dialog.show();
    }

}
