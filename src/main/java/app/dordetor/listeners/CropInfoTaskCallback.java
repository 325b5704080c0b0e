package app.dordetor.listeners;

import android.content.IntentSender;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

/**
 * Receives both results of one task: onSuccess with the result object, onFailure with the exception.
 */
public final class CropInfoTaskCallback implements OnSuccessListener, OnFailureListener {
    public final CollectCropInfo cropInfo;

    public CropInfoTaskCallback(CollectCropInfo cropInfo) {
        this.cropInfo = cropInfo;
    }

    @Override
    public void onSuccess(Object obj) {
        Uri uri = CollectCropInfo.captureUri;
        cropInfo.requestLocationIfPermitted();
    }

    @Override
    public void onFailure(Exception e) {
        // Every exception passed here must be an ApiException, or this cast throws ClassCastException.
        int statusCode = ((ApiException) e).getStatusCode();
        CollectCropInfo collectCropInfo = cropInfo;
        // 6: the failure can be resolved by asking the user
        if (statusCode == 6) {
            try {
                ((ResolvableApiException) e).startResolutionForResult(collectCropInfo, 100);
            } catch (IntentSender.SendIntentException ex) {
                ex.printStackTrace();
            }
        }
        // Runs after every failure, whether or not resolution was attempted.
        CollectCropInfo.updateAccuracyTitle(collectCropInfo);
    }
}
