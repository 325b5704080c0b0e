/*
 * Starts FarmerLandSurveyNosActivity when a dialog button is pressed, copying seven fields of
 * host.activity into intent extras under fixed keys. The constructor only stores the host and a
 * mode. onClick reads the activity's fields at click time, so the extras hold their values at that
 * moment, not at construction. Every branch dismisses the dialog after starting the new screen.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;

/*
Opens FarmerLandSurveyNosActivity from a dialog button.
The mode value selects whether the task is cleared and the current activity finished.
*/
public final class LandSurveyLaunchListener implements DialogInterface.OnClickListener {
   /**
    * Read only in onClick: 0 starts the screen in a cleared task and finishes the activity, 1
    * keeps the current activity open, and 2 or any other value finishes it without task flags.
    */
   public final int mode;
   /**
    * Supplies the launching activity through host.activity, whose fields are read on every click.
    */
   public final DordeTorUploadTask2 host;
   public LandSurveyLaunchListener(DordeTorUploadTask2 task,int mode) {
      this.mode=mode;
      host=task;
      }
   @Override
   public void onClick(DialogInterface dialog, int which) {
      switch (mode) {
         case 0:
            // Every branch builds the same intent with the same keys, so a key change must be made
            // in all four; only the flags and the finish call differ between branches.
            Intent intent=new Intent(host.activity,FarmerLandSurveyNosActivity.class);
            intent.putExtra("Year_Code",host.activity.photoCount);
            intent.putExtra("Season_Code",host.activity.cropCount);
            intent.putExtra("User_Name",host.activity.userId);
            intent.putExtra("dordeTorHead",host.activity.surveyHead);
            intent.putExtra("cropSurveycrop",host.activity.mainCrop);
            intent.putExtra("districtcode",host.activity.districtCode);
            intent.putExtra("appUserDetail",host.activity.userDetails);
            // Together these flags clear the activities already in the task before the new one
            // starts, so back navigation cannot return to them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            host.activity.startActivity(intent);
            // finish comes after startActivity, so the current screen closes once the new one has
            // been requested.
            host.activity.finish();
            dialog.dismiss();
            break;
         case 2:
            intent=new Intent(host.activity,FarmerLandSurveyNosActivity.class);
            intent.putExtra("Year_Code",host.activity.photoCount);
            intent.putExtra("Season_Code",host.activity.cropCount);
            intent.putExtra("User_Name",host.activity.userId);
            intent.putExtra("dordeTorHead",host.activity.surveyHead);
            intent.putExtra("cropSurveycrop",host.activity.mainCrop);
            intent.putExtra("districtcode",host.activity.districtCode);
            intent.putExtra("appUserDetail",host.activity.userDetails);
            host.activity.startActivity(intent);
            host.activity.finish();
            dialog.dismiss();
            break;
         case 1:
            intent=new Intent(host.activity,FarmerLandSurveyNosActivity.class);
            intent.putExtra("Year_Code",host.activity.photoCount);
            intent.putExtra("Season_Code",host.activity.cropCount);
            intent.putExtra("User_Name",host.activity.userId);
            intent.putExtra("dordeTorHead",host.activity.surveyHead);
            intent.putExtra("cropSurveycrop",host.activity.mainCrop);
            intent.putExtra("districtcode",host.activity.districtCode);
            intent.putExtra("appUserDetail",host.activity.userDetails);
            host.activity.startActivity(intent);
            // With no finish here, pressing back from the new screen returns to the current one.
            dialog.dismiss();
            break;
         // Any mode other than 0, 1 or 2 behaves exactly like mode 2.
         default:
            intent=new Intent(host.activity,FarmerLandSurveyNosActivity.class);
            intent.putExtra("Year_Code",host.activity.photoCount);
            intent.putExtra("Season_Code",host.activity.cropCount);
            intent.putExtra("User_Name",host.activity.userId);
            intent.putExtra("dordeTorHead",host.activity.surveyHead);
            intent.putExtra("cropSurveycrop",host.activity.mainCrop);
            intent.putExtra("districtcode",host.activity.districtCode);
            intent.putExtra("appUserDetail",host.activity.userDetails);
            host.activity.startActivity(intent);
            host.activity.finish();
            dialog.dismiss();
         }
      }
   }
