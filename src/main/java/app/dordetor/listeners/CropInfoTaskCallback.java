package app.dordetor.listeners;

import android.content.IntentSender;
import android.net.Uri;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

/**
 * Receives both results of one task: c with the result object, a with the exception.
 */
public final class CropInfoTaskCallback implements s3.c_2, s3.d_2 {
    public final CollectCropInfo cropInfo;

    public CropInfoTaskCallback(CollectCropInfo cropInfo) {
        this.cropInfo = cropInfo;
    }

    @Override
    public void c(Object obj) {
        Uri uri = CollectCropInfo.captureUri;
        cropInfo.requestLocationIfPermitted();
    }

    @Override
    public void a(Exception e) {
        // Every exception passed here must be an a3.d_2, or this cast throws ClassCastException.
        int statusCode = ((a3.d_2) e).a.a;
        CollectCropInfo collectCropInfo = cropInfo;
        // 6: the failure can be resolved by asking the user
        if (statusCode == 6) {
            try {
                ((a3.k_2) e).a(collectCropInfo);
            } catch (IntentSender.SendIntentException ex) {
                ex.printStackTrace();
            }
        }
        // Runs after every failure, whether or not resolution was attempted.
        CollectCropInfo.updateAccuracyTitle(collectCropInfo);
    }
}
