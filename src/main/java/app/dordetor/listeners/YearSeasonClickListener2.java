/*
 * Handles clicks on the YearSeason activity, with the action passed to the constructor choosing
 * the response. Action 0 opens a yes/no dialog whose buttons are DialogClickListener(15, this) and
 * DialogCodeClick(25). Action 1 opens FarmerLandSurveyNosActivity with the selected year and
 * season codes and the aadhar name and number as extras, and any other action calls
 * showExitDialog.
 */
package app.dordetor.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.YearSeason;

import util.NetworkUtils;

public final class YearSeasonClickListener2 implements View.OnClickListener {
    public final int action;
    public final YearSeason yearSeason;

    public YearSeasonClickListener2(YearSeason yearSeason, int action) {
        this.action = action;
        this.yearSeason = yearSeason;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AlertDialog.Builder builder = new AlertDialog.Builder(this.yearSeason);
                builder.setTitle("ಸೂಚನೆ :");
                builder.setMessage("ಬೆಳೆ ಸಮೀಕ್ಷೆ ಸಹಾಯವಾಣಿಗೆ ಕರೆಮಾಡಿ ?");
                builder.setPositiveButton("ಹೌದು", new DialogClickListener(15, this));
                builder.setNegativeButton("ಇಲ್ಲ", new DialogCodeClick(25));
                // The dialog is not cancelable, so it closes only through one of its two buttons.
                builder.setCancelable(false);
                builder.show();
                return;
            case 1:
                // Without a network connection the click does nothing and shows no message.
                if (NetworkUtils.isNetworkAvailable(this.yearSeason)) {
                    Intent intent = new Intent(this.yearSeason.getApplicationContext(), FarmerLandSurveyNosActivity.class);
                    intent.putExtra("Year_Code", this.yearSeason.selectedYearCode);
                    intent.putExtra("Season_Code", this.yearSeason.selectedSeasonCode);
                    intent.putExtra("aAdharName", this.yearSeason.aadharName);
                    intent.putExtra("aAdharNumber", this.yearSeason.aadharNumber);
                    this.yearSeason.startActivity(intent);
                    return;
                }
                return;
            default:
                int code = YearSeason.defaultCode;
                this.yearSeason.showExitDialog();
                return;
        }
    }
}
