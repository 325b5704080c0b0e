/*
 * Hands a captured bitmap and its file to CollectCropInfo.classifyPhoto and sets the activity's
 * cropPresentEarlier field to "Y". Every mode does these same two steps. Modes 3 and 4 set the
 * field after the classify call rather than before it, so the order differs by mode.
 */
package app.dordetor.listeners;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

import java.io.File;

public final class SavePhotoRunnable implements Runnable {
    public final int mode;
    public final CollectCropInfo activity;
    public final Bitmap bitmap;
    public final File file;

    /**
     * Any mode stores the same three references; mode only selects the branch taken in run.
     */
    public SavePhotoRunnable(CollectCropInfo activity, Bitmap bitmap, File file, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.activity = activity;
                this.bitmap = bitmap;
                this.file = file;
                return;
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                CollectCropInfo activity = this.activity;
                Bitmap bitmap = this.bitmap;
                File file = this.file;
                // The field is set before classification here, so any read of it during
                // classifyPhoto already sees "Y".
                activity.cropPresentEarlier = "Y";
                activity.classifyPhoto(bitmap, file);
                return;
            case 1:
                CollectCropInfo activity2 = this.activity;
                Bitmap bitmap2 = this.bitmap;
                File file2 = this.file;
                activity2.cropPresentEarlier = "Y";
                activity2.classifyPhoto(bitmap2, file2);
                return;
            case 2:
                CollectCropInfo activity3 = this.activity;
                Bitmap bitmap3 = this.bitmap;
                File file3 = this.file;
                activity3.cropPresentEarlier = "Y";
                activity3.classifyPhoto(bitmap3, file3);
                return;
            case 3:
                CollectCropInfo activity4 = this.activity;
                Bitmap bitmap4 = this.bitmap;
                File file4 = this.file;
                Uri uri = CollectCropInfo.captureUri;
                // Here classification runs first and the field changes only after it returns, so
                // if classifyPhoto throws, cropPresentEarlier keeps its earlier value.
                activity4.classifyPhoto(bitmap4, file4);
                activity4.cropPresentEarlier = "Y";
                return;
            case 4:
                CollectCropInfo activity5 = this.activity;
                Bitmap bitmap5 = this.bitmap;
                File file5 = this.file;
                Uri uri2 = CollectCropInfo.captureUri;
                activity5.classifyPhoto(bitmap5, file5);
                activity5.cropPresentEarlier = "Y";
                return;
            default:
                CollectCropInfo activity6 = this.activity;
                Bitmap bitmap6 = this.bitmap;
                File file6 = this.file;
                activity6.cropPresentEarlier = "Y";
                activity6.classifyPhoto(bitmap6, file6);
                return;
        }
    }
}
