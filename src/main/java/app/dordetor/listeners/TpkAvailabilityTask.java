/*
 * Runs one of two background jobs for the Login screen, and the constructor used fixes which one.
 * Both jobs show a progress dialog that cannot be cancelled in onPreExecute, do their network and
 * database work in doInBackground, and leave an outcome string in result. onPostExecute then
 * dismisses the dialog and acts on that string. The two modes feed each other: a mode 1 run that
 * meets "Token Expired" starts a mode 0 run with step "checkTpkAvailability", and that run's
 * success starts a fresh mode 1 run. The token mode writes Login.tempCode, which the map mode
 * sends with every request.
 */
package app.dordetor.listeners;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dordalix.farmer23_24.dordetor.appActivities.Login;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_SurveyNo_Download_Main;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.RequestMainBody;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.TokenResult;
import com.dordalix.farmer23_24.dordetor.appWebServices.EncryptionUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Login's twin of SurveyDownloadTask4. Mode 0 fetches a login token into Login.tempCode and then
 * starts the requested step; mode 1 checks which villages have a GIS map (TPK) on the server,
 * downloads them, and goes on to the master tables.
 */
public final class TpkAvailabilityTask extends AsyncTask {
    /**
     * 0 for the token run and 1 for the map run. Only the constructor sets it, and every callback
     * switches on it.
     */
    public final int mode;
    public final Login activity;
    /**
     * Each task builds its own dialog in its constructor. onPreExecute shows it and onPostExecute
     * dismisses it, so two chained tasks never share a dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * The outcome string of doInBackground. onPostExecute reads this field rather than its
     * argument; both hold the same value because both branches return result.
     */
    public String result;
    /**
     * The name of the step to resume once a token is obtained. It is empty and unused in mode 1.
     */
    public String step;

    /**
     * Builds a map-availability run (mode 1). Its step stays empty.
     */
    public TpkAvailabilityTask(Login activity) {
        mode = 1;
        this.activity = activity;
        progressDialog = new ProgressDialog(activity);
        step = "";
    }

    /**
     * Builds a token run (mode 0). On success, onPostExecute starts the task named by step.
     */
    public TpkAvailabilityTask(Login activity, String step) {
        mode = 0;
        this.activity = activity;
        progressDialog = new ProgressDialog(activity);
        this.step = step;
    }

    // The user the token is asked for: the mobile number while activating, else the stored user
    public final String userId() {
        // A null or empty mobileNo falls back to userId; for example, mobileNo "" sends the stored
        // userId.
        return activity.mobileNo == null || activity.mobileNo.isEmpty() ? activity.userId : activity.mobileNo;
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                // The old token is cleared before the request, so a failed run leaves no earlier
                // token behind for the next requests.
                activity.tempCode = "";
                progressDialog.setMessage("ದಯಮಾಡಿ ನಿರೀಕ್ಷಿಸಿ ...");
                break;
            default:
                progressDialog.setMessage("ಜಿ.ಐ.ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್ ಆಗುತ್ತಿದೆ ನಿರೀಕ್ಷಿಸಿ....");
                break;
        }
        // Back cannot dismiss the dialog, so it stays up until onPostExecute dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (mode) {
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("loginId", userId());
                    // The reply counts as a token only if its text contains "Token". Any other
                    // reply gives "token not generated", and any exception, such as a JSON or
                    // network failure, gives "Error".
                    result = activity.stateMutex.generateToken("Farmer/GetLoginTokenActiveFarmer", userId(), jsonObject.toString());
                    if (result.contains("Token")) {
                        // Gson maps the reply onto TokenResult and only its token is kept, in
                        // Login.tempCode, where later requests read it.
                        activity.tempCode = new Gson().fromJson(result, TokenResult.class).getToken();
                        result = "token generated";
                    } else {
                        result = "token not generated";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "Error";
                }
                return result;
            default:
                // The default outcome. It remains when the village list is null or empty, or when
                // no village reports "Yes".
                result = "No Tpk Map";
                try {
                    // A null list makes the loop below run zero times, because of the null check
                    // in its condition.
                    ArrayList<Crop_SurveyNo_Download_Main> villages = activity.db.getVillageKeys(activity.year_Code, activity.season_Code);
                    for (int i = 0; villages != null && i < villages.size(); i++) {
                        Crop_SurveyNo_Download_Main village = villages.get(i);
                        // tpkName lives on the activity, so after the loop it holds the code of
                        // the last village checked. It is also used below to build the map file
                        // name.
                        activity.tpkName = activity.db.getCadastralVillageCode(village.getDistrictCode(), village.getTalukCode(), village.getHobliCode(), village.getVillageCode());
                        JSONObject request = new JSONObject();
                        request.put("loginId", userId());
                        request.put("Cadastral_Village_Code", activity.tpkName);
                        // The token travels twice: inside the encrypted body as loginToken and as
                        // the body's RequestToken.
                        request.put("loginToken", activity.tempCode);
                        RequestMainBody requestMainBody = new RequestMainBody();
                        requestMainBody.setRequestToken(activity.tempCode);
                        requestMainBody.setRequestBody(request.toString());
                        requestMainBody.setLoginID(userId());
                        requestMainBody.setDistrictCode(village.getDistrictCode());
                        JSONObject input = new JSONObject();
                        // The whole RequestMainBody is serialised by Gson, encrypted by
                        // EncryptionUtils into Base64, and sent as the single field InputRequest.
                        input.put("InputRequest", EncryptionUtils.encrypt(new Gson().toJson(requestMainBody)));
                        String response = activity.stateMutex.apiSurvey("Farmer/FileStatus", userId(), input.toString());
                        // Token expiry ends the loop at once and leaves the villages after it
                        // unchecked. onPostExecute then fetches a new token and reruns the whole
                        // loop from the first village.
                        if (response.contains("Token Expired")) {
                            return result = "Token Expired";
                        }
                        // The Result has the form "Yes;<size in bytes>"; only "Yes" downloads the map
                        String[] parts = response.contains("Result") ? new JSONObject(response).getString("Result").split(";") : new String[]{"Failure"};
                        // For example, "Yes;2048" splits into ["Yes", "2048"] and downloads, with
                        // "yes" matching too since case is ignored. A reply without "Result"
                        // becomes "Failure", and that village is marked as having no map.
                        if (parts[0].equalsIgnoreCase("Yes")) {
                            // The address is the base URL, then the district code, "/", tpkName
                            // and ".tpk". For district 5 and tpkName "X" it ends in "5/X.tpk".
                            Login.downloadTpkFile(activity, new String[]{Login.getTpkDownloadUrl(activity) + village.getDistrictCode() + "/" + activity.tpkName + ".tpk"});
                            activity.db.markSpatialDataDownloaded(village.getDistrictCode(), village.getTalukCode(), village.getHobliCode(), village.getVillageCode());
                            // One downloaded village is enough for "success". A later village
                            // without a map marks its own row but does not reset result.
                            result = "success";
                        } else {
                            // Records in the database that this village's spatial data is not
                            // available, so the village is not left unmarked.
                            activity.db.markSpatialDataNotAvailable(village.getDistrictCode(), village.getTalukCode(), village.getHobliCode(), village.getVillageCode());
                        }
                    }
                } catch (Exception e) {
                    // Any exception, such as a JSON parse failure, a failed download or a database
                    // error, abandons the remaining villages.
                    e.printStackTrace();
                    result = "Error";
                }
                return result;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // The dialog is dismissed before any follow-up task starts and shows its own dialog.
        progressDialog.dismiss();
        switch (mode) {
            case 0:
                // Both "token not generated" and "Error" end here with the same message, and no
                // step is started.
                if (!result.equals("token generated")) {
                    activity.showMessage("(TG)ತಾಂತ್ರಿಕ ತೊಂದರೆಗಳಿವೆ, ಸ್ವಲ್ಪ ಸಮಯದ ನಂತರ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                    return;
                }
                // Each step name starts the task and mode whose "Token Expired" reply named it
                switch (step) {
                    case "ValidateAadhaarDetails":
                        new DownloadTask2(activity, 8).execute(new String[0]);
                        return;
                    case "ValidateUserOTP":
                        new LoginTask2(activity, 1).execute(new String[0]);
                        return;
                    case "DownloadConfigurationFile":
                        new LoginTask(activity, 1).execute(new String[0]);
                        return;
                    case "ActivationFeedBack":
                        new LoginTask(activity, 0).execute(new String[0]);
                        return;
                    case "UploadMockDetails":
                        new LoginTask2(activity, 0).execute(new String[0]);
                        return;
                    case "UploadDordeTorDetails":
                        new DordeTorUploadTask(activity).execute(new String[0]);
                        return;
                    case "UploadDordeTorPhotos":
                        new SyncTask(activity).execute(new String[0]);
                        return;
                    case "DownloadCadastralVillageList":
                        new DownloadTask2(activity, 0).execute(new String[0]);
                        return;
                    case "DownloadMasterTables":
                        new DownloadTask2(activity, 1).execute(new String[0]);
                        return;
                    case "DownloadNewPolyGonVertiSize":
                        new DownloadTask2(activity, 2).execute(new String[0]);
                        return;
                    case "DownloadSurveyFruits":
                        new DownloadTask2(activity, 3).execute(new String[0]);
                        return;
                    case "DownloadVillageCentroidVertices":
                        new DownloadTask2(activity, 4).execute(new String[0]);
                        return;
                    case "UploadDLinkData":
                        new DownloadTask2(activity, 5).execute(new String[0]);
                        return;
                    case "UploadFakePhotoValidationDetails":
                        new DownloadTask2(activity, 6).execute(new String[0]);
                        return;
                    case "UploadPhotoAngleDetails":
                        new DownloadTask2(activity, 7).execute(new String[0]);
                        return;
                    case "uploadOwnerContact":
                        new DownloadTask2(activity, 9).execute(new String[0]);
                        return;
                    case "checkTpkAvailability":
                        new TpkAvailabilityTask(activity).execute(new String[0]);
                        return;
                    // An unknown step name does nothing once the token is obtained.
                    default:
                        return;
                }
            default:
                // Gets a new token; its success starts a new map run through the
                // "checkTpkAvailability" step.
                if (result.equals("Token Expired")) {
                    new TpkAvailabilityTask(activity, "checkTpkAvailability").execute(new String[0]);
                    return;
                }
                // On "Error" the chain stops, and the master tables are not downloaded.
                if (result.equals("Error")) {
                    Toast.makeText(activity, "Internet Connection unavailable", Toast.LENGTH_LONG).show();
                    activity.showMessage("ಜಿ. ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್  ಆಗಿಲ್ಲ, ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                    return;
                }
                // With or without a map the survey goes on: the master tables come next
                activity.showMessage(result.equals("success") ? "ಜಿ. ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್ ಯಶಸ್ವಿಯಾಗಿದೆ." : "ಡೌನ್ಲೋಡ್ ಮಾಡಲು ಜಿ. ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಲಭ್ಯವಿಲ್ಲ, ನೀವು ಬೆಳೆ ಸಮೀಕ್ಷೆಯನ್ನು ಮುಂದುವರೆಸಬಹುದು.");
                // The same DownloadTask2 mode that the "DownloadMasterTables" step starts. It runs
                // after both "success" and "No Tpk Map".
                new DownloadTask2(activity, 1).execute(new String[0]);
        }
    }
}
