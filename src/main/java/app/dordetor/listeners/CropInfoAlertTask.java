/*
 * Ends a photo attempt on the CollectCropInfo screen in a way chosen by an integer action code,
 * always involving the captured file. Codes 0 and 3–7 hand the file to the activity's
 * discardFileAndShowForm. Codes 1 and 8, and any unlisted value, pass a fixed title, a fixed
 * message and the file to showAlertAndDelete. Code 2 switches back to the form itself, shows a
 * non-cancellable alert, deletes the file and dismisses the progress dialog. Since it opens
 * dialogs and changes view visibility, it is posted to the UI thread.
 */
package app.dordetor.listeners;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

import java.io.File;

public final class CropInfoAlertTask implements Runnable {
    /**
     * The action code selects the branch in run. Values outside 0–8 fall to the default branch,
     * which alerts and deletes like code 1.
     */
    private final int action;
    private final CollectCropInfo activity;
    /**
     * This is the captured image file that every branch passes on or deletes.
     */
    private final File file;

    public CropInfoAlertTask(CollectCropInfo collectCropInfo, File file, int i) {
        this.action = i;
        this.activity = collectCropInfo;
        this.file = file;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        File file = this.file;
        CollectCropInfo collectCropInfo = this.activity;
        switch (i) {
            case 0:
                Uri uri = CollectCropInfo.captureUri;
                // Codes 0, 3, 4, 5, 6 and 7 all end in this same call, so they behave identically.
                collectCropInfo.discardFileAndShowForm(file);
                return;
            case 1:
                Uri uri2 = CollectCropInfo.captureUri;
                collectCropInfo.showAlertAndDelete("Alert!", "\u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0cab\u0ccb\u0c9f\u0ccb \u0ca4\u0cc1\u0c82\u0cac\u0cbe \u0c95\u0ca4\u0ccd\u0ca4\u0cb2\u0cc6\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6. \u0cb9\u0cc6\u0c9a\u0ccd\u0c9a\u0cc1 \u0cac\u0cc6\u0cb3\u0c95\u0cc1 \u0cb9\u0cca\u0c82\u0ca6\u0cbf\u0cb0\u0cc1\u0cb5 \u0cab\u0ccb\u0c9f\u0ccb \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cbf\u0cb0\u0cbf.", file);
                return;
            case 2:
                // Code 2 restores the form and hides the camera and its close control before the
                // alert is shown.
                collectCropInfo.formLayout.setVisibility(View.VISIBLE);
                collectCropInfo.cameraLayout.setVisibility(View.GONE);
                collectCropInfo.closeCameraImage.setVisibility(View.GONE);
                // setCancelable(false) means back presses and outside touches do not close the
                // alert, so OK is the only way out.
                AlertDialog.Builder builder = new AlertDialog.Builder(collectCropInfo)
                        .setTitle("Alert!")
                        .setCancelable(false)
                        .setMessage("\u0ca4\u0cbe\u0cb5\u0cc1 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0ca6\u0cbf\u0cb0\u0cc1\u0cb5 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0ca6 \u0ca8\u0cc8\u0c9c\u0ca4\u0cc6 \u0cb8\u0c82\u0cb6\u0caf\u0cbe\u0ca4\u0ccd\u0cae\u0c95\u0cb5\u0cbe\u0c97\u0cbf\u0ca6\u0cc6, \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cbf\u0cb0\u0cbf.")
                        .setPositiveButton("OK", new DismissClickListener(0));
                builder.show();
                // The file is deleted as soon as show() returns, without waiting for the user to
                // press OK.
                file.delete();
                // The progress dialog is dismissed last, once the alert is already on screen.
                collectCropInfo.progressDialog.dismiss();
                return;
            case 3:
                Uri uri3 = CollectCropInfo.captureUri;
                collectCropInfo.discardFileAndShowForm(file);
                return;
            case 4:
                Uri uri4 = CollectCropInfo.captureUri;
                collectCropInfo.discardFileAndShowForm(file);
                return;
            case 5:
                Uri uri5 = CollectCropInfo.captureUri;
                collectCropInfo.discardFileAndShowForm(file);
                return;
            case 6:
                Uri uri6 = CollectCropInfo.captureUri;
                collectCropInfo.discardFileAndShowForm(file);
                return;
            case 7:
                Uri uri7 = CollectCropInfo.captureUri;
                collectCropInfo.discardFileAndShowForm(file);
                return;
            case 8:
                Uri uri8 = CollectCropInfo.captureUri;
                collectCropInfo.showAlertAndDelete("Alert!", "(3) \u0ca8\u0cc0\u0cb5\u0cc1 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0ca6\u0cbf\u0cb0\u0cc1\u0cb5 \u0cab\u0ccb\u0c9f\u0ccb \u0c85\u0cb8\u0ccd\u0caa\u0cb7\u0ccd\u0c9f\u0cb5\u0cbe\u0c97\u0cbf\u0ca6\u0cc6(Edges), \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb8\u0ccd\u0caa\u0cb7\u0ccd\u0c9f\u0cb5\u0cbe\u0ca6 \u0cab\u0ccb\u0c9f\u0ccb \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cbf\u0cb0\u0cbf.", file);
                return;
            default:
                Uri uri9 = CollectCropInfo.captureUri;
                collectCropInfo.showAlertAndDelete("Alert!", "\u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0cab\u0ccb\u0c9f\u0ccb \u0c85\u0cb8\u0ccd\u0caa\u0cb7\u0ccd\u0c9f\u0cb5\u0cbe\u0c97\u0cbf\u0ca6\u0cc6. \u0cb8\u0ccd\u0caa\u0cb7\u0ccd\u0c9f\u0cb5\u0cbe\u0ca6 \u0cab\u0ccb\u0c9f\u0ccb \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cbf\u0cb0\u0cbf.", file);
        }
    }
}
