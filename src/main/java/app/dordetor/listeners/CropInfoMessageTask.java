/*
 * Shows a caller-supplied message about a captured file on the CollectCropInfo screen, in one of
 * two ways chosen by the action code. Code 0 passes a fixed title, the message and the file to the
 * activity's showAlertAndDelete. Any other code builds a non-cancellable alert with the message.
 * That alert's single positive button gets a listener constructed from the activity, the number 2
 * and the file.
 */
package app.dordetor.listeners;

import android.app.AlertDialog;
import android.net.Uri;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

import java.io.File;

public final class CropInfoMessageTask implements Runnable {
    private final int action;
    private final CollectCropInfo activity;
    private final String message;
    private final File file;

    public CropInfoMessageTask(CollectCropInfo collectCropInfo, String str, File file, int i) {
        this.action = i;
        this.activity = collectCropInfo;
        this.message = str;
        this.file = file;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        File file = this.file;
        String str = this.message;
        CollectCropInfo collectCropInfo = this.activity;
        // Only code 0 is handled separately; every other value, including negative ones, takes the
        // default branch.
        switch (i) {
            case 0:
                Uri uri = CollectCropInfo.captureUri;
                collectCropInfo.showAlertAndDelete("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :", str, file);
                return;
            default:
                Uri uri2 = CollectCropInfo.captureUri;
                new AlertDialog.Builder(collectCropInfo).setTitle("Alert!").setCancelable(false).setMessage(str).setPositiveButton("\u0cb8\u0cb0\u0cbf", new com.esri.arcgisruntime.internal.m.q_2(collectCropInfo, 2, file)).show();
                return;
        }
    }
}
