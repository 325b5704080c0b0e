/*
 * Shows the activity's download button while its consent check box is checked and hides it (GONE)
 * otherwise.
 */
package app.dordetor.listeners;

import android.widget.CompoundButton;

import com.dordalix.farmer23_24.dordetor.appActivities.DownloadSurveyNo;

public final class DownloadCheckedListener
implements CompoundButton.OnCheckedChangeListener {
   public final DownloadSurveyNo activity;

   public DownloadCheckedListener(DownloadSurveyNo downloadSurveyNo) {
      this.activity = downloadSurveyNo;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      DownloadSurveyNo activity = this.activity;
      // The state comes from the activity's consent box, not from isChecked, so the result follows
      // that box whichever button fired.
      if (activity.consentCheckBox.isChecked()) {
         activity.downloadButton.setVisibility(0);
      } else {
         activity.downloadButton.setVisibility(8);
      }
   }
}
