/*
 * Handles the buttons of FarmerLandSurveyNosActivity according to the action code given at
 * construction. Code 0 opens owner details, 1 and 2 ask for confirmation in dialogs, 3 starts a
 * survey download, 4 opens the report screen, and any other code runs the upload chain. All state
 * is read from or written to the activity, including the selected farmer, survey head, user,
 * codes, data store and pendingList. Network work goes to SurveyDownloadTask4, which receives the
 * activity and a task name string.
 */
package app.dordetor.listeners;

import android.content.Intent;
import android.view.View;

import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.OwnerDetails;
import com.dordalix.farmer23_24.dordetor.appActivities.ReportActivity;

import java.util.List;

import app.dordetor.db.DordeTorDao;
import util.NetworkUtils;

public final class SurveyNosClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final FarmerLandSurveyNosActivity activity;

    /**
     * Three outcomes depend on selectedFarmerId. If it is null, empty or the literal text "null",
     * OwnerDetails opens when a survey head with a survey number exists, and otherwise an alert is
     * shown. If it is "Y" in any letter case, a different alert is shown. Any other value, for
     * example "N", does nothing.
     */
    private final void openOwnerDetails(View view) {
        if (activity.selectedFarmerId == null || activity.selectedFarmerId.isEmpty() || activity.selectedFarmerId.equalsIgnoreCase("null")) {
            if (activity.surveyHead != null && activity.surveyHead.getSurveyNo() != null) {
                Intent intent = new Intent(activity.getApplicationContext(), OwnerDetails.class);
                intent.putExtra("User_Name", activity.loggedUserId);
                intent.putExtra("Year_Code", activity.yearCode);
                intent.putExtra("Season_Code", activity.seasonCode);
                intent.putExtra("appUserDetail", activity.appUser);
                // The survey head travels under the key cropHeadfar, the same key
                // VerificationClickListener uses when it opens OwnerDetails.
                intent.putExtra("cropHeadfar", activity.surveyHead);
                // FLAG_ACTIVITY_CLEAR_TOP, so an OwnerDetails already in the task is brought back
                // with the screens above it closed.
                intent.addFlags(67108864);
                activity.startActivity(intent);
            } else {
                activity.showAlert("ಬೆಳೆ ಸಮೀಕ್ಷೆ ಆರಂಭಿಸಲು ಸರ್ವೇ ನಂಬರನ್ನು ಆಯ್ಕೆ ಮಾಡಿ");
            }
        } else if (activity.selectedFarmerId.equalsIgnoreCase("Y")) {
            activity.showAlert("ಈ ಮಾಲೀಕರಿಗೆ ಈಗಾಗಲೇ ಬೆಳೆ ವಿವರ ದಾಖಲಿಸಲಾಗಿದೆ.");
        }
    }

    private final void confirmAddSurveyNo(View view) {
        int i = FarmerLandSurveyNosActivity.NO_FLAG;
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setTitle("ಸೂಚನೆ :");
        builder.setMessage("ನೀವು ಮತ್ತೊಂದು ಸರ್ವೇ ನಂಬರನ್ನು ನಿಮ್ಮ FID ಗೆ ಸೇರಿಸಲು ಬಯಸುವಿರಾ.");
        // Confirming passes code 0 to SurveyNoDialogClick. Declining uses DialogDismissListener2
        // code 28, which cancels the dialog rather than dismissing it.
        builder.setPositiveButton("ಹೌದು", new SurveyNoDialogClick(activity, 0)).setNegativeButton("ಇಲ್ಲ", new DialogDismissListener2(28));
        builder.show();
    }

    private final void confirmExit(View view) {
        int i = FarmerLandSurveyNosActivity.NO_FLAG;
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setTitle("ಸೂಚನೆ :");
        builder.setMessage("ನಿರ್ಗಮಿಸಲು ಬಯಸುವಿರಾ ?");
        // Code 1 marks this as the exit confirmation; the add-survey dialog above uses the same
        // SurveyNoDialogClick class with code 0.
        builder.setPositiveButton("ಹೌದು", new SurveyNoDialogClick(activity, 1));
        builder.setNegativeButton("ಇಲ್ಲ", new DialogCodeClick(0));
        builder.show();
    }

    private final void downloadSurveyData(View view) {
        int i = FarmerLandSurveyNosActivity.NO_FLAG;
        activity.getClass();
        // The network check runs before the task is created, so when offline no task starts and
        // only an alert is shown.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            new SurveyDownloadTask4(activity, "DownloadSurveyFruits").execute(new String[0]);
        } else {
            activity.showAlert("ಇಂಟರ್ನೆಟ್ ಸಂಪರ್ಕ ಲಭ್ಯವಿಲ್ಲ");
        }
    }

    private final void openReport(View view) {
        int i = FarmerLandSurveyNosActivity.NO_FLAG;
        activity.getClass();
        Intent intent = new Intent(activity.getApplicationContext(), ReportActivity.class);
        intent.putExtra("User_Name", activity.loggedUserId);
        intent.putExtra("Year_Code", activity.yearCode);
        intent.putExtra("Season_Code", activity.seasonCode);
        intent.putExtra("appUserDetail", activity.appUser);
        activity.startActivity(intent);
    }

    /**
     * Uploads one category per click in a fixed order: mock history for the logged user, pending
     * details, main crop photos, photo angles, photo validation records, owner contacts, and
     * finally farmer land links. Only the first category that has data starts a
     * SurveyDownloadTask4. For example, with no mock history and no pending details but an
     * unuploaded main crop photo, only UploadDordeTorPhotos runs on this click.
     */
    private final void uploadPendingData(View view) {
        FarmerLandSurveyNosActivity farmerLandSurveyNosActivity = activity;
        DordeTorDao dordeTorDao = farmerLandSurveyNosActivity.dataStore;
        if (NetworkUtils.isNetworkAvailable(farmerLandSurveyNosActivity)) {
            // This assignment happens before any branch is chosen, so when the network is
            // available the activity's pendingList is refreshed even if mock or photo data is
            // uploaded instead.
            farmerLandSurveyNosActivity.pendingList = dordeTorDao.getUnuploadedOwnerContacts();
            if (dordeTorDao.getUnuploadedMockHistory(farmerLandSurveyNosActivity.loggedUserId) != null) {
                new SurveyDownloadTask4(farmerLandSurveyNosActivity, "UploadMockDetails").execute(new String[0]);
            } else if (dordeTorDao.hasPendingUploads()) {
                new SurveyDownloadTask4(farmerLandSurveyNosActivity, "UploadDordeTorDetails").execute(new String[0]);
            } else if (dordeTorDao.hasUnuploadedMainCropPhoto()) {
                new SurveyDownloadTask4(farmerLandSurveyNosActivity, "UploadDordeTorPhotos").execute(new String[0]);
            } else if (dordeTorDao.hasUnuploadedMainCropAngle()) {
                new SurveyDownloadTask4(farmerLandSurveyNosActivity, "UploadPhotoAngleDetails").execute(new String[0]);
            } else if (dordeTorDao.hasPendingPhotoUploads()) {
                new SurveyDownloadTask4(farmerLandSurveyNosActivity, "UploadFakePhotoValidationDetails").execute(new String[0]);
            } else {
                List list = farmerLandSurveyNosActivity.pendingList;
                // A null list is treated like an empty one, so owner contacts are uploaded only
                // when at least one entry exists, and land links only when none do.
                if (list == null || list.isEmpty()) {
                    if (dordeTorDao.hasDownloadedFarmerLandLinks()) {
                        new SurveyDownloadTask4(farmerLandSurveyNosActivity, "UploadDLinkData").execute(new String[0]);
                    } else {
                        farmerLandSurveyNosActivity.showAlert("ಅಪ್ಲೋಡ್ ಮಾಡಲು ಮಾಹಿತಿ ಲಭ್ಯವಿಲ್ಲ.");
                    }
                } else {
                    new SurveyDownloadTask4(farmerLandSurveyNosActivity, "uploadOwnerContact").execute(new String[0]);
                }
            }
        } else {
            farmerLandSurveyNosActivity.showAlert("ಇಂಟರನೆಟ್ ಸಂಪರ್ಕ ಲಭ್ಯವಿಲ್ಲ");
        }
    }

    public SurveyNosClickListener(FarmerLandSurveyNosActivity farmerLandSurveyNosActivity, int i) {
        this.action = i;
        this.activity = farmerLandSurveyNosActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                openOwnerDetails(view);
                return;
            case 1:
                confirmAddSurveyNo(view);
                return;
            case 2:
                confirmExit(view);
                return;
            case 3:
                downloadSurveyData(view);
                return;
            case 4:
                openReport(view);
                return;
            default:
                uploadPendingData(view);
                return;
        }
    }
}
