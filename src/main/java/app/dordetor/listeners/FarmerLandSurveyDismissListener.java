/*
 * Handles a dialog button shown for a DordeTorUploadTask2 and reads all its data from that task's
 * CollectCropInfo activity. It either hands the survey head, main crop and user data to
 * FarmerLandSurveyNosActivity and finishes the current activity, or, when crops remain in
 * mainCropList, starts a further upload task with code 3.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;

public final class FarmerLandSurveyDismissListener implements DialogInterface.OnClickListener {

    public final int i;
    public final DordeTorUploadTask2 owner;

    public FarmerLandSurveyDismissListener(DordeTorUploadTask2 dordeTorUploadTask2, int i3) {
        this.i = i3;
        this.owner = dordeTorUploadTask2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        switch (this.i) {
            case 0:
                // Extras are sent under these keys as written: Year_Code carries photoCount and
                // Season_Code carries cropCount. The receiving activity must read the same keys.
                Intent intent = new Intent(this.owner.activity, FarmerLandSurveyNosActivity.class);
                intent.putExtra("Year_Code", this.owner.activity.photoCount);
                intent.putExtra("Season_Code", this.owner.activity.cropCount);
                intent.putExtra("User_Name", this.owner.activity.userId);
                intent.putExtra("dordeTorHead", this.owner.activity.surveyHead);
                intent.putExtra("cropSurveycrop", this.owner.activity.mainCrop);
                intent.putExtra("districtcode", this.owner.activity.districtCode);
                intent.putExtra("appUserDetail", this.owner.activity.userDetails);
                // The current activity is finished after the new one starts, so going back does
                // not return to the crop form.
                this.owner.activity.startActivity(intent);
                this.owner.activity.finish();
                dialogInterface.dismiss();
                return;
            default:
                CollectCropInfo collectCropInfo = this.owner.activity;
                // A null or empty crop list counts as done and leads to the same navigation as
                // code 0.
                if (collectCropInfo.mainCropList == null || collectCropInfo.mainCropList.size() <= 0) {
                    Intent intent2 = new Intent(collectCropInfo, FarmerLandSurveyNosActivity.class);
                    intent2.putExtra("Year_Code", collectCropInfo.photoCount);
                    intent2.putExtra("Season_Code", collectCropInfo.cropCount);
                    intent2.putExtra("User_Name", collectCropInfo.userId);
                    intent2.putExtra("dordeTorHead", collectCropInfo.surveyHead);
                    intent2.putExtra("cropSurveycrop", collectCropInfo.mainCrop);
                    intent2.putExtra("districtcode", collectCropInfo.districtCode);
                    intent2.putExtra("appUserDetail", collectCropInfo.userDetails);
                    collectCropInfo.startActivity(intent2);
                    collectCropInfo.finish();
                    dialogInterface.dismiss();
                    return;
                }
                // When crops remain, a new task with code 3 is run and this dialog is not
                // dismissed here.
                new DordeTorUploadTask2(this.owner.activity, 3).execute(new String[0]);
                return;
        }
    }
}
