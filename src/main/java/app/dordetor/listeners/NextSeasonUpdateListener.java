/*
 * Handles the answer to the next-season question. Code 0 hides the season choice, shows the back
 * button and marks the main crop's row in Crop_Survey_MainCrop as having a next-season crop. Any
 * other code shows the season choice again and cancels the dialog.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;
import android.database.SQLException;
import android.view.View;

import com.dordalix.farmer23_24.dordetor.appActivities.NextSeasonActivity;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;

import app.dordetor.db.DordeTorDao;
import app.db.ResourceHolder;

public final class NextSeasonUpdateListener implements DialogInterface.OnClickListener {

    public final int i;
    /**
     * Despite its name, this field holds a RadioCheckListener; its activity is cast to
     * NextSeasonActivity in each branch.
     */
    public final RadioCheckListener NextSeasonActivity;

    public NextSeasonUpdateListener(RadioCheckListener nextSeasonActivity, int i3) {
        this.i = i3;
        this.NextSeasonActivity = nextSeasonActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i3) {
        int i2 = this.i;
        RadioCheckListener nextSeasonActivity = this.NextSeasonActivity;
        switch (i2) {
            case 0:
                ((NextSeasonActivity) nextSeasonActivity.activity).cropSeasonLayout.setVisibility(View.GONE);
                ((NextSeasonActivity) nextSeasonActivity.activity).backButton.setVisibility(View.VISIBLE);
                NextSeasonActivity nextSeasonActivity2 = (NextSeasonActivity) nextSeasonActivity.activity;
                DordeTorDao dordeTorDao = nextSeasonActivity2.dataHelper;
                DordeTorMainCrop dordeTorMainCrop = nextSeasonActivity2.mainCrop;
                ResourceHolder database = (ResourceHolder) dordeTorDao.database;
                // Only rows that match both the mobile survey number and the id of the activity's
                // mainCrop are updated. The values are bound as strings through the ? placeholders
                // rather than placed into the SQL text.
                String update = "update Crop_Survey_MainCrop set IsNext_Season_Cropgrown='Y'  where MobileSurveyNo=?"
                        + " and  MobileSurveyId=?";
                String[] updateArgs = new String[]{
                        String.valueOf(dordeTorMainCrop.getMobileSurveyNo()),
                        String.valueOf(dordeTorMainCrop.getMobileSurveyId())};
                // openDatabase runs before the query. A SQLException is only printed, so the
                // layout change above stays even when the row is not updated.
                try {
                    database.openDatabase();
                    database.rawQuery2(update, updateArgs);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
            default:
                ((NextSeasonActivity) nextSeasonActivity.activity).cropSeasonLayout.setVisibility(View.VISIBLE);
                dialogInterface.cancel();
                break;
        }
    }
}
