package async;

import android.util.Log;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * Runs on the main thread once CollectCropInfo's camera provider is ready: keeps the provider and
 * starts the camera view for the photo file of the slot that outputPath names.
 */
public final class CamCalCheckListener implements Runnable {
    public final CollectCropInfo activity;
    public final File imageFile;
    public final String outputPath;

    public CamCalCheckListener(CollectCropInfo activity, File imageFile, String outputPath) {
        this.activity = activity;
        this.imageFile = imageFile;
        this.outputPath = outputPath;
    }

    @Override
    public void run() {
        CollectCropInfo activity = this.activity;
        try {
            activity.cameraProvider = (ProcessCameraProvider) activity.cameraFuture.get();
        } catch (ExecutionException | InterruptedException e) {
            Log.e("TAG", "Camera provider for " + outputPath + " failed", e);
            activity.showDialog("Camera could not be started: " + e.getMessage());
            return;
        }
        CollectCropInfo.startCamera(activity.cameraProvider, activity, imageFile);
    }
}
