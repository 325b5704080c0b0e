/*
 * Dialog button listener for FarmerLandSurveyNosActivity with two outcomes chosen by the action
 * code. Code 0 opens AdditionalSurveyNoActivity and forwards the logged user id, year code, season
 * code, app user detail and selected farmer from the activity as intent extras. Any other code
 * finishes the activity.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.dordalix.farmer23_24.dordetor.appActivities.AdditionalSurveyNoActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;

public final class SurveyNoDialogClick implements DialogInterface.OnClickListener {
    public final int action;
    public final FarmerLandSurveyNosActivity activity;

    public SurveyNoDialogClick(FarmerLandSurveyNosActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                FarmerLandSurveyNosActivity activity = this.activity;
                // The intent is built from the application context, but it is started from the
                // activity, so no NEW_TASK flag is needed.
                Intent intent = new Intent(activity.getApplicationContext(), AdditionalSurveyNoActivity.class);
                intent.putExtra("User_Name", activity.loggedUserId);
                intent.putExtra("Year_Code", activity.yearCode);
                intent.putExtra("Season_Code", activity.seasonCode);
                intent.putExtra("appUserDetail", activity.appUser);
                intent.putExtra("ekyad", activity.selectedFarmer);
                // This activity is not finished on this path, so pressing back returns to it.
                activity.startActivity(intent);
                return;
            default:
                this.activity.finish();
        }
    }
}
