/*
 * Shows a captured photo for review on the CollectCropInfo screen and wires the confirm and retake
 * buttons. The task holds the bitmap, the saved file, four float values and a detail string. run
 * crops a centred region of the bitmap into the preview image, shows the capture layout and
 * dismisses the progress dialog. It then gives the file, floats and detail to a
 * PhotoCaptureClickListener on confirm, and gives the file to an ActionClickListener with code 0
 * on retake. Because it touches views, it has to run on the UI thread.
 */
package app.dordetor.listeners;

import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

import java.io.File;

public final class CropImagePreviewTask implements Runnable {
    public final Bitmap bitmap;
    public final CollectCropInfo activity;
    public final File file;
    public final String detail;
    public final float firstMetric;
    public final float secondMetric;
    public final float thirdMetric;
    public final float fourthMetric;

    public CropImagePreviewTask(CollectCropInfo collectCropInfo, Bitmap bitmap, File file, float f, float f2, float f3, float f4, String str) {
        this.activity = collectCropInfo;
        this.bitmap = bitmap;
        this.file = file;
        this.firstMetric = f;
        this.secondMetric = f2;
        this.thirdMetric = f3;
        this.fourthMetric = f4;
        this.detail = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CollectCropInfo collectCropInfo = this.activity;
        AppCompatImageView appCompatImageView = collectCropInfo.capturedImage;
        // The preview bitmap stays null when no bitmap was supplied, so the image view is cleared
        // instead of the task failing.
        Bitmap bitmap = null;
        Bitmap bitmap2 = this.bitmap;
        if (bitmap2 != null) {
            // Crop the centre region of the captured image for the preview
            int width = bitmap2.getWidth();
            int height = bitmap2.getHeight();
            // The crop region is width/2.3 by height/1.8, centred in the image. For example, a
            // 4000×3000 image gives a region of 1739×1666 with left = (4000-1739)/2 = 1130 and top
            // = (3000-1666)/2 = 667.
            int i = (int) (width / 2.3f);
            int i2 = (int) (height / 1.8f);
            int i3 = (width - i) / 2;
            int i4 = (height - i2) / 2;
            // Clamping the offsets to zero and the sizes to the remaining extent keeps
            // createBitmap inside the source bounds, which it requires.
            int min = Math.max(i3, 0);
            int min2 = Math.max(i4, 0);
            bitmap = Bitmap.createBitmap(bitmap2, min, min2, Math.min(i, width - min), Math.min(i2, height - min2));
        }
        appCompatImageView.setImageBitmap(bitmap);
        collectCropInfo.captureLayout.setVisibility(View.VISIBLE);
        collectCropInfo.progressDialog.dismiss();
        // The four floats and the detail string reach the confirm listener in the order they were
        // given to this task.
        collectCropInfo.confirmImage.setOnClickListener(new PhotoCaptureClickListener(collectCropInfo, this.file, this.firstMetric, this.secondMetric, this.thirdMetric, this.fourthMetric, this.detail));
        collectCropInfo.retakeImage.setOnClickListener(new ActionClickListener(collectCropInfo, 0, this.file));
    }
}
