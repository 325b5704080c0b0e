package app.dordetor.listeners;

import android.app.ProgressDialog;
import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.lifecycle.ProcessCameraProvider;

import app.tasks.DispatchTask;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

import java.io.File;

/**
 * The capture button of CollectCropInfo's camera view: stops the countdown, shows the progress
 * dialog and takes the photo into photoFile. Once it is written, the photo's checks run on the
 * background executor (DispatchTask kind 11), which end in the preview or in a message that
 * dismisses the progress dialog and deletes the file.
 */
public final class CropInfoClickListener implements View.OnClickListener, ImageCapture.OnImageSavedCallback {
    public final ProcessCameraProvider cameraProvider;
    public final CollectCropInfo activity;
    public final File photoFile;

    public CropInfoClickListener(ProcessCameraProvider cameraProvider, CollectCropInfo activity, File photoFile) {
        this.cameraProvider = cameraProvider;
        this.activity = activity;
        this.photoFile = photoFile;
    }

    @Override
    public void onClick(View view) {
        CollectCropInfo activity = this.activity;
        activity.captureTimer.cancel();
        activity.captureButton.setEnabled(false);
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
        activity.imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(photoFile).build(),
                activity.backgroundExecutor, this);
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        new DispatchTask(activity.modelHolder, 11, photoFile).run();
    }

    @Override
    public void onError(ImageCaptureException exception) {
        activity.runOnUiThread(new CropInfoMessageTask(activity, String.valueOf(exception.getMessage()), photoFile, 0));
    }
}
