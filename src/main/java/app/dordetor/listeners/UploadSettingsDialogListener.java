/*
 * Serves two dialog buttons of FarmerLandSurveyNosActivity. Action 0 runs the upload chain, which
 * uploads one category per click exactly as SurveyNosClickListener's default branch does. Any
 * other action opens the system notification settings for this app. State is read from the
 * activity and its data store, and uploads go to SurveyDownloadTask4 by task name.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;

import java.util.List;

import app.dordetor.db.DordeTorDao;
import util.NetworkUtils;

public final class UploadSettingsDialogListener implements android.content.DialogInterface.OnClickListener {
    public final int action;
    public final FarmerLandSurveyNosActivity activity;

    /**
     * The checks run in this order: mock history, details, main crop photos, photo angles, photo
     * validation, owner contacts, land links. The first category with data starts its task, and
     * the rest wait for a later run. This body matches the view-click version line for line, so
     * both copies must change together to keep the two buttons uploading in the same order.
     */
    private final void uploadPendingData(DialogInterface dialogInterface, int i) {
        FarmerLandSurveyNosActivity farmerLandSurveyNosActivity = activity;
        DordeTorDao dordeTorDao = farmerLandSurveyNosActivity.dataStore;
        if (NetworkUtils.isNetworkAvailable(farmerLandSurveyNosActivity)) {
            // This assignment comes before any branch, so the activity's pendingList reflects the
            // current unuploaded owner contacts even when a higher-priority category is the one
            // uploaded.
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
                // Owner contacts take precedence over land links, which are uploaded only when the
                // contact list is null or empty.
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

    private final void openNotificationSettings(DialogInterface dialogInterface, int i) {
        int i2 = FarmerLandSurveyNosActivity.NO_FLAG;
        activity.getClass();
        // The action string and the APP_PACKAGE extra are the platform's notification-settings
        // screen and its package extra; passing the activity's own package name targets this app's
        // page.
        activity.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName()));
    }

    public UploadSettingsDialogListener(FarmerLandSurveyNosActivity farmerLandSurveyNosActivity, int i) {
        this.action = i;
        this.activity = farmerLandSurveyNosActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is not dismissed here, and the button index i is ignored by both branches.
        switch (action) {
            case 0:
                uploadPendingData(dialogInterface, i);
                return;
            default:
                openNotificationSettings(dialogInterface, i);
                return;
        }
    }
}
