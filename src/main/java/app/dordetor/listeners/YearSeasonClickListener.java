/*
 * Handles two buttons of the YearSeason screen: action 0 shows PrivacyPolicy and any other value
 * runs the e-KYC start sequence. That sequence requests permissions and may show a consent dialog.
 * It then requests storage permissions and, if a network is available, opens EKYCActivity with the
 * selected year and season and the Aadhaar name and number held by the activity.
 */
package app.dordetor.listeners;

import androidx.core.app.ActivityCompat;
import android.content.Intent;
import android.view.View;

import com.dordalix.farmer23_24.dordetor.appActivities.EKYCActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.PrivacyPolicy;
import com.dordalix.farmer23_24.dordetor.appActivities.YearSeason;

import util.NetworkUtils;

public final class YearSeasonClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final YearSeason season;

    private final void openPrivacyPolicy(View view) {
        int i = YearSeason.defaultCode;
        season.getClass();
        season.startActivity(new Intent(season, PrivacyPolicy.class));
    }

    private final void startEkyc(View view) {
        int i = YearSeason.defaultCode;
        YearSeason yearSeason = season;
        if (!yearSeason.hasRequiredPermissions()) {
            // requestPermissions only shows the system prompt and returns at once. The answer
            // arrives later in the activity's permission callback with request code 200, so the
            // steps below run before the user has replied.
            ActivityCompat.requestPermissions(yearSeason, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"}, 200);
        }
        YearSeason yearSeason2 = season;
        // hasRequiredPermissions is read again after the first block. The consent dialog appears
        // only while permissionsGranted is false.
        if (!yearSeason2.hasRequiredPermissions() && !yearSeason2.permissionsGranted) {
            yearSeason2.showConsentDialog();
        }
        YearSeason yearSeason3 = season;
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result means write-storage access
        // is not held.
        if (ActivityCompat.checkSelfPermission(yearSeason3, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            yearSeason3.requestStoragePermissions();
        }
        // Runs whatever the check above found, so when write storage is missing,
        // requestStoragePermissions is called twice in a row.
        season.requestStoragePermissions();
        // Navigation does not wait for any permission result; only network availability decides
        // between opening EKYCActivity and showing the message dialog.
        if (NetworkUtils.isNetworkAvailable(season)) {
            Intent intent = new Intent(season.getApplicationContext(), EKYCActivity.class);
            intent.putExtra("Year_Code", season.selectedYearCode);
            intent.putExtra("Season_Code", season.selectedSeasonCode);
            intent.putExtra("aAdharName", season.aadharName);
            intent.putExtra("aAdharNumber", season.aadharNumber);
            season.startActivity(intent);
        } else {
            season.showMessageDialog("ಇಂಟರನೆಟ್ ಸಂಪರ್ಕ ಲಭ್ಯವಿಲ್ಲ");
        }
    }

    public YearSeasonClickListener(YearSeason yearSeason, int i) {
        this.action = i;
        this.season = yearSeason;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                openPrivacyPolicy(view);
                return;
            default:
                startEkyc(view);
                return;
        }
    }
}
