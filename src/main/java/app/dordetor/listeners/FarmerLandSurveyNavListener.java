/*
 * Chooses, after an upload dialog, between leaving the crop screen for the land survey list and
 * continuing with another upload. Every value is read from the CollectCropInfo activity of the
 * task that created it, and the cases behave exactly as those of FarmerLandSurveyDismissListener.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;

/**
 * Dialog button handler for a DordeTorUploadTask2. Code 0 always opens
 * FarmerLandSurveyNosActivity. Other codes start a new task with code 3 when mainCropList2 has
 * entries, and otherwise open that activity the same way.
 */
public final class FarmerLandSurveyNavListener implements DialogInterface.OnClickListener {

    /**
     * Button code fixed at construction; only 0 is treated specially.
     */
    public final int i;
    /**
     * The task whose activity supplies the intent extras and the list checked before another
     * upload.
     */
    public final DordeTorUploadTask2 DordeTorUploadTask;

    public FarmerLandSurveyNavListener(DordeTorUploadTask2 dordeTorUploadTask2, int i3) {
        this.i = i3;
        this.DordeTorUploadTask = dordeTorUploadTask2;
    }

    @Override 
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int i3 = this.i;
        DordeTorUploadTask2 DordeTorUploadTask2 = this.DordeTorUploadTask;
        switch (i3) {
            case 0:
                // Navigation passes on the survey head, main crop, district code and user details,
                // with Year_Code holding photoCount and Season_Code holding cropCount.
                Intent intent = new Intent(DordeTorUploadTask2.activity,
                                FarmerLandSurveyNosActivity.class);
                intent.putExtra("Year_Code",
                                DordeTorUploadTask2.activity.photoCount);
                intent.putExtra("Season_Code",DordeTorUploadTask2. activity.cropCount);
                intent.putExtra("User_Name",DordeTorUploadTask2. activity.userId);
                intent.putExtra("dordeTorHead", DordeTorUploadTask2.activity.surveyHead);
                intent.putExtra("cropSurveycrop", DordeTorUploadTask2.activity.mainCrop);
                intent.putExtra("districtcode",DordeTorUploadTask2. activity.districtCode);
                intent.putExtra("appUserDetail", DordeTorUploadTask2.activity.userDetails);
                // finish follows startActivity so the crop screen leaves the back stack, and the
                // dialog is dismissed last.
                DordeTorUploadTask2.activity.startActivity(intent);
                DordeTorUploadTask2.activity.finish();
                dialogInterface.dismiss();
                break;
            default:
                // When mainCropList holds at least one crop, the dialog is left open and a fresh
                // task with code 3 runs with an empty argument array. For example, a list of two
                // crops starts the task, while a null or empty list navigates as in code 0.
                if (DordeTorUploadTask2.activity.mainCropList != null
                                && DordeTorUploadTask2.activity.mainCropList.size() > 0) {
                    new DordeTorUploadTask2(DordeTorUploadTask2.activity,3).execute(new String[0]);
                } else {
                    Intent intent2 = new Intent(DordeTorUploadTask2.activity,
                                    FarmerLandSurveyNosActivity.class);
                    intent2.putExtra("Year_Code",
                                    DordeTorUploadTask2.activity.photoCount);
                    intent2.putExtra("Season_Code",DordeTorUploadTask2. activity.cropCount);
                    intent2.putExtra("User_Name",DordeTorUploadTask2. activity.userId);
                    intent2.putExtra("dordeTorHead", DordeTorUploadTask2.activity.surveyHead);
                    intent2.putExtra("cropSurveycrop", DordeTorUploadTask2.activity.mainCrop);
                    intent2.putExtra("districtcode",DordeTorUploadTask2. activity.districtCode);
                    intent2.putExtra("appUserDetail", DordeTorUploadTask2.activity.userDetails);
                    DordeTorUploadTask2.activity.startActivity(intent2);
                    DordeTorUploadTask2.activity.finish();
                    dialogInterface.dismiss();
                }
                break;
        }
    }
}
