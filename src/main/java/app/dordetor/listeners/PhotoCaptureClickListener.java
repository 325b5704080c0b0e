/*
 * Handles the confirm click after a photo is captured on the crop screen. The file and the
 * percentage and prediction values are fixed at construction. mobileSurveyId2 selects one of three
 * photo records on the activity. That record receives the file path, an id, the activity's current
 * camera orientation readings and the stored values, and the slot is marked filled and
 * timestamped. Whichever slot matches, even none, the click then shows a confirmation dialog,
 * swaps the camera for the form, unbinds the camera and cancels the capture timer.
 */
package app.dordetor.listeners;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

public final class PhotoCaptureClickListener implements View.OnClickListener {
    public final CollectCropInfo activity;
    public final File photoFile;
    /**
     * These values are captured when the listener is built and copied unchanged into whichever
     * record the click selects.
     */
    public final float mobilePercentage;
    public final float photographPercentage;
    public final float realPercentage;
    public final float finalPredictionPercentage;
    public final String finalPrediction;

    public PhotoCaptureClickListener(CollectCropInfo activity, File photoFile, float mobilePercentage, float photographPercentage, float realPercentage, float finalPredictionPercentage, String finalPrediction) {
        this.activity = activity;
        this.photoFile = photoFile;
        this.mobilePercentage = mobilePercentage;
        this.photographPercentage = photographPercentage;
        this.realPercentage = realPercentage;
        this.finalPredictionPercentage = finalPredictionPercentage;
        this.finalPrediction = finalPrediction;
    }

    @Override
    public final void onClick(View v) {
        CollectCropInfo activity = this.activity;
        DateFormat dateFormat = activity.dateFormat;
        // Matches "first_photo", "second_photo" or "third_photo". Any other value writes no record
        // but still closes the camera below, and a null value throws NullPointerException here.
        boolean equals = activity.mobileSurveyId2.equals("first_photo");
        File file = photoFile;
        float mobile = mobilePercentage;
        float photograph = photographPercentage;
        float real = realPercentage;
        float predictionPercentage = finalPredictionPercentage;
        String prediction = finalPrediction;
        if (equals) {
            activity.firstPhoto.setPhotoPath(file.toString());
            // The ids 1, 2 and 3 follow the slot order.
            activity.firstPhoto.setPhotoID(1);
            // The orientation fields are read from the activity at click time, unlike the
            // percentages, which were fixed at construction.
            activity.firstPhoto.setPhotoAngle(activity.photoAngle);
            activity.firstPhoto.setMobileDirection(activity.cameraDirection);
            activity.firstPhoto.setMobileAngle(activity.cameraAzimuthDegrees);
            activity.firstPhoto.setPhotoPitch(activity.tiltAngleX);
            activity.firstPhoto.setPhotoRoll(activity.tiltAngleY);
            // The first two slots set photoOneSet and photoTwoSet, while the third slot sets
            // captureLocked instead.
            activity.photoOneSet = true;
            // -16711936 is 0xFF00FF00, opaque green, used to mark this slot's label as filled.
            activity.imageOneText.setBackgroundColor(-16711936);
            // The current time, formatted with the activity's dateFormat, goes to cropName2 here,
            // to photoPath for the second slot and to photoName for the third. The file path
            // itself goes into the record.
            activity.cropName2 = dateFormat.format(new Date());
            activity.firstPhoto.setMobilePercentage(mobile);
            activity.firstPhoto.setPhotographPercentage(photograph);
            activity.firstPhoto.setRealPercentage(real);
            activity.firstPhoto.setFinalPredictionPercentage(predictionPercentage);
            activity.firstPhoto.setFinalPrediction(prediction);
            // Only the first slot logs its stored percentages, reading them back from the record.
            Log.d("TAG", "PhotoPercentage: " + this.activity.firstPhoto.getPhotographPercentage());
            Log.d("TAG", "MobilePercentage: " + this.activity.firstPhoto.getMobilePercentage());
            Log.d("TAG", "RealPercentage: " + this.activity.firstPhoto.getRealPercentage());
        } else if (activity.mobileSurveyId2.equals("second_photo")) {
            activity.secondPhoto.setPhotoPath(file.toString());
            activity.secondPhoto.setPhotoID(2);
            activity.secondPhoto.setPhotoAngle(activity.photoAngle);
            activity.secondPhoto.setMobileDirection(activity.cameraDirection);
            activity.secondPhoto.setMobileAngle(activity.cameraAzimuthDegrees);
            activity.secondPhoto.setPhotoPitch(activity.tiltAngleX);
            activity.secondPhoto.setPhotoRoll(activity.tiltAngleY);
            activity.photoTwoSet = true;
            activity.imageTwoText.setBackgroundColor(-16711936);
            activity.photoPath = dateFormat.format(new Date());
            activity.secondPhoto.setMobilePercentage(mobile);
            activity.secondPhoto.setPhotographPercentage(photograph);
            activity.secondPhoto.setRealPercentage(real);
            activity.secondPhoto.setFinalPredictionPercentage(predictionPercentage);
            activity.secondPhoto.setFinalPrediction(prediction);
        } else if (activity.mobileSurveyId2.equals("third_photo")) {
            activity.thirdPhoto.setPhotoPath(file.toString());
            activity.thirdPhoto.setPhotoID(3);
            activity.thirdPhoto.setPhotoAngle(activity.photoAngle);
            activity.thirdPhoto.setMobileDirection(activity.cameraDirection);
            activity.thirdPhoto.setMobileAngle(activity.cameraAzimuthDegrees);
            activity.thirdPhoto.setPhotoPitch(activity.tiltAngleX);
            activity.thirdPhoto.setPhotoRoll(activity.tiltAngleY);
            activity.captureLocked = true;
            activity.imageThreeText.setBackgroundColor(-16711936);
            activity.photoName = dateFormat.format(new Date());
            activity.thirdPhoto.setMobilePercentage(mobile);
            activity.thirdPhoto.setPhotographPercentage(photograph);
            activity.thirdPhoto.setRealPercentage(real);
            activity.thirdPhoto.setFinalPredictionPercentage(predictionPercentage);
            activity.thirdPhoto.setFinalPrediction(prediction);
        }
        AlertDialog dialog = androidx.fragment.app.t0_2.f(this.activity, "ಸೂಚನೆ  :", "ಛಾಯಾಚಿತ್ರ ಸೆರೆಹಿಡಿಯಲಾಗಿದೆ.");
        dialog.setButton("ಸರಿ", new DialogDismissListener2(14));
        dialog.show();
        // Set after show, so a touch outside does not dismiss the dialog and the user has to press
        // the button.
        dialog.setCanceledOnTouchOutside(false);
        // 8 is View.GONE and 0 is View.VISIBLE, so the camera views leave the layout and the form
        // takes their place.
        this.activity.cameraLayout.setVisibility(8);
        this.activity.closeCameraImage.setVisibility(8);
        this.activity.formLayout.setVisibility(0);
        // Unbinding all use cases releases the camera while the confirmation dialog is still
        // showing.
        this.activity.cameraProvider.unbindAll();
        // Cancelling the timer runs for every slot value, including one that matched no record.
        this.activity.captureTimer.cancel();
    }
}
