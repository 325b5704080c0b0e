/*
 * Routes clicks on the download screen by kind. Kind 0 and the default both need a network
 * connection and all four location spinners passing the t0_2.r check. After that, kind 0 asks the
 * user to confirm the chosen district, taluk, hobli and village, and the default builds a .tpk map
 * address and starts a DownloadTask. Kinds 1 and 2 open the OwnerDetails and Home screens with the
 * same user name, year, season, district code and user detail extras. The owner details screen
 * opens only when getDownloadedVillages is not null, and the map download starts only when
 * getVillagesPendingDownload is not null.
 */
package app.dordetor.listeners;

import com.dordalix.farmer23_24.dordetor.appWebServices.WebServiceConstants;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.dordetor.db.DordeTorDao;
import util.NetworkUtils;
import com.dordalix.farmer23_24.dordetor.appActivities.DownloadActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.Home;
import com.dordalix.farmer23_24.dordetor.appActivities.OwnerDetails;

public final class DownloadClickListener implements View.OnClickListener {
    //case 0: confirm the selected district, taluk, hobli and village
    //case 1: open the owner details screen
    //case 2: open the home screen
    //default: download the village .tpk map
    public final DownloadActivity activity;
    public final int kind;
    public DownloadClickListener(DownloadActivity activity, int kind){
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Assigned only in kind 1 and the default branch; kinds 0 and 2 never touch the DAO.
        DordeTorDao database;
        switch (kind) {
            case 0:

                DownloadActivity downloadActivity = activity;
                // The network is checked first, so an offline user gets the connection alert even
                // when the spinners are still unset.
                if (NetworkUtils.isNetworkAvailable(downloadActivity)) {
                    // The four checks run left to right and stop at the first that returns true;
                    // every one must return false for the confirmation dialog to appear, otherwise
                    // the alert asking for all fields is shown.
                    if (!androidx.fragment.app.t0_2.r(downloadActivity.districtSpinner, "-ಜಿಲ್ಲೆ ಆಯ್ಕೆ ಮಾಡಿ-") &&
                            !androidx.fragment.app.t0_2.r(downloadActivity.talukSpinner, "-ತಾಲೂಕ ಆಯ್ಕೆ ಮಾಡಿ-") &&
                            !androidx.fragment.app.t0_2.r(downloadActivity.hobliSpinner, "-ಹೋಬಳಿ ಆಯ್ಕೆ ಮಾಡಿ-") &&
                            !androidx.fragment.app.t0_2.r(downloadActivity.villageSpinner, "-ಗ್ರಾಮ ಆಯ್ಕೆ ಮಾಡಿ-")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(downloadActivity);
                        builder.setTitle("ಸೂಚನೆ :");
                        // The message is built from the selected item of each of the four
                        // spinners, in district, taluk, hobli, village order.
                        builder.setMessage("ನೀವು ಆಯ್ಕೆ ಮಾಡಿದ  ಜಿಲ್ಲೆ  : " + downloadActivity.districtSpinner.getSelectedItem().toString() + " ,  ತಾಲೂಕ  : " + downloadActivity.talukSpinner.getSelectedItem().toString() + " ,  ಹೋಬಳಿ : " + downloadActivity.hobliSpinner.getSelectedItem().toString() + " ,  ಗ್ರಾಮ : " + downloadActivity.villageSpinner.getSelectedItem().toString() + " ,  ನಿಮ್ಮ ಆಯ್ಕೆ ಸರಿಯಾಗಿದೆಯೇ ");
                        // The positive button gets a DialogClickListener of kind 5 holding this
                        // listener, so the confirmed action runs in that class, not here; the
                        // negative button gets a DialogDismissListener2 of kind 19.
                        builder.setPositiveButton("ಹೌದು", new DialogClickListener(5, this));
                        builder.setNegativeButton("ಇಲ್ಲ", new DialogDismissListener2(19));
                        builder.show();
                    } else {
                        DownloadActivity.showAlert(downloadActivity, "ಎಲ್ಲಾ ಅಂಕಣಗಳನ್ನು ಆಯ್ಕೆ ಮಾಡಿ ನಂತರ ಡೌನ್ಲೋಡ್ ಮಾಡಿ.");
                    }
                } else {
                    DownloadActivity.showAlert(downloadActivity, "ಇಂಟರನೆಟ್ ಸಂಪರ್ಕ ಲಭ್ಯವಿಲ್ಲ.");
                }
                break;
            case 1:

                database = activity.database;
                // A null result from getDownloadedVillages blocks the owner details screen and
                // shows the alert asking for the map and record download first.
                if (database.getDownloadedVillages() != null) {
                    // These five extra keys are the same ones kind 2 sends to Home, so both
                    // receiving screens can read the user context the same way.
                    Intent intent = new Intent(activity.getApplicationContext(), OwnerDetails.class);
                    intent.putExtra("User_Name", activity.userName);
                    intent.putExtra("Year_Code", activity.yearCode);
                    intent.putExtra("Season_Code", activity.seasonCode);
                    intent.putExtra("districtcode", activity.districtCode);
                    intent.putExtra("appUserDetail", activity.userDetails);
                    activity.startActivity(intent);
                } else {
                    DownloadActivity.showAlert(activity, "ಮೊದಲು ಜಿ. ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಮತ್ತು ಪಹಣಿ ವಿವರ ಡೌನ್ಲೋಡ್ ಮಾಡಿಕೊಳ್ಳಿ.");
                }
                break;
            case 2:
                // Unlike kind 1, Home opens with no database check.
                Intent intent = new Intent(activity.getApplicationContext(), Home.class);
                intent.putExtra("User_Name", activity.userName);
                intent.putExtra("Year_Code", activity.yearCode);
                intent.putExtra("Season_Code", activity.seasonCode);
                intent.putExtra("districtcode", activity.districtCode);
                intent.putExtra("appUserDetail", activity.userDetails);
                activity.startActivity(intent);
                break;
            default:
                database = activity.database;
                DownloadActivity downloadActivity2 = activity;
                if (NetworkUtils.isNetworkAvailable(downloadActivity2)) {
                    if (!androidx.fragment.app.t0_2.r(downloadActivity2.districtSpinner, "-ಜಿಲ್ಲೆ ಆಯ್ಕೆ ಮಾಡಿ-") &&
                            !androidx.fragment.app.t0_2.r(downloadActivity2.talukSpinner, "-ತಾಲೂಕ ಆಯ್ಕೆ ಮಾಡಿ-") &&
                            !androidx.fragment.app.t0_2.r(downloadActivity2.hobliSpinner, "-ಹೋಬಳಿ ಆಯ್ಕೆ ಮಾಡಿ-") &&
                            !androidx.fragment.app.t0_2.r(downloadActivity2.villageSpinner, "-ಗ್ರಾಮ ಆಯ್ಕೆ ಮಾಡಿ-")) {
                        // The pending-village check runs only after network and spinner checks
                        // pass; a null result shows the alert asking for the record and owner
                        // download first.
                        if (database.getVillagesPendingDownload() != null) {
                            int downloadString = downloadActivity2.districtCode;
                            int talukCode = downloadActivity2.talukCode;
                            int hobliCode = downloadActivity2.hobliCode;
                            // selectedName is looked up from the district, taluk, hobli and
                            // village codes and is passed on as the file name part of the download
                            // address.
                            downloadActivity2.selectedName = database.getCadastralVillageCodeOne(downloadString, talukCode, hobliCode,
                                    downloadActivity2.villageCode);
                            database.queryVillageNameEn(downloadActivity2.villageCode);
                            // The builder holds the base address followed by the district code and
                            // a slash; for district code 7 it ends in 7/ before t0_2.l is called
                            // with selectedName and .tpk.
                            StringBuilder downloadUrl = new StringBuilder(WebServiceConstants.getTpkBaseUrl());
                            downloadUrl.append(downloadActivity2.districtCode).append("/");
                            // statusText is a static field of DownloadActivity, so the value set
                            // here is shared by every instance and is assigned before the
                            // DownloadTask of kind 2 is created.
                            DownloadActivity.statusText = androidx.fragment.app.t0_2.l(downloadActivity2.selectedName, ".tpk", downloadUrl);
                            (new DownloadTask(downloadActivity2, 2)).execute();
                        } else {
                            DownloadActivity.showAlert(downloadActivity2, "ಮೊದಲು ಪಹಣಿ ಮತ್ತು ಮಾಲೀಕರ ವಿವರ ಡೌನ್ಲೋಡ್ ಮಾಡಿ.");
                        }
                    } else {
                        DownloadActivity.showAlert(downloadActivity2, "ಎಲ್ಲಾ ಅಂಕಣಗಳನ್ನು ಆಯ್ಕೆ ಮಾಡಿ ನಂತರ ಡೌನ್ಲೋಡ್ ಮಾಡಿ.");
                    }
                } else {
                    DownloadActivity.showAlert(downloadActivity2, "ಇಂಟರನೆಟ್ ಸಂಪರ್ಕ ಲಭ್ಯವಿಲ್ಲ.");
                }
                break;

        }
    }
}
