/*
 * Runs two network steps off the main thread for the additional survey number screen and chains
 * further tasks from the UI thread when each finishes. Mode 0 requests a login token, stores it in
 * the activity's searchText, and then starts the task named by the constructor string; mode 1
 * sends an encrypted file status request for the village code held in pendingText and turns the
 * reply into a status word. The modes call each other: an expired token in mode 1 starts a mode 0
 * run named checkTpkAvailability, which on success starts a new mode 1 run. Outcomes travel
 * through the result and tpkStatus fields.
 */
package app.dordetor.listeners;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.dordalix.farmer23_24.dordetor.appActivities.AdditionalSurveyNoActivity;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.RequestMainBody;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.TokenResult;
import com.dordalix.farmer23_24.dordetor.appWebServices.EncryptionUtils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public final class SurveyDownloadTask2
        extends AsyncTask {
    // 0: fetch a login token and then run the named action; 1: check the map file status
    public final int mode;
    public final AdditionalSurveyNoActivity activity;
    public ProgressDialog progressDialog;
    /**
     * Null means no outcome yet; mode 1 depends on it still being null after a parsed Result to
     * choose between success and no map.
     */
    public String result;
    /**
     * Holds two kinds of value: in mode 0 the action name to run after the token arrives, in mode
     * 1 the first field of the server's Result.
     */
    public String tpkStatus;

    public SurveyDownloadTask2(AdditionalSurveyNoActivity additionalSurveyNoActivity) {
        this.mode = 1;
        this.activity = additionalSurveyNoActivity;
        this.progressDialog = new ProgressDialog(additionalSurveyNoActivity);
        this.result = null;
        this.tpkStatus = "";
    }

    public SurveyDownloadTask2(AdditionalSurveyNoActivity additionalSurveyNoActivity, String string) {
        this.mode = 0;
        this.activity = additionalSurveyNoActivity;
        this.result = null;
        this.tpkStatus = "";
        this.progressDialog = new ProgressDialog(additionalSurveyNoActivity);
        // The string is the action name onPostExecute compares against; a name it does not know
        // starts no follow-up task.
        this.tpkStatus = string;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        int n = this.mode;
        AdditionalSurveyNoActivity activity = this.activity;
        switch (n) {
            // Every mode except 0 runs the file status check here and returns; mode 0 leaves the
            // switch through its empty case and runs the token request after it.
            default: {
                try {
                    // The district code is parsed with Integer.parseInt below, so a null or
                    // non-numeric code ends in the outer catch with result Error.
                    String districtCode = activity.surveyDataStore.getFirstDistrictCode(activity.yearCode, activity.seasonCode);
                    JSONObject requestBody = new JSONObject();
                    requestBody.put("loginId", activity.userName);
                    requestBody.put("Cadastral_Village_Code", activity.pendingText);
                    requestBody.put("loginToken", activity.searchText);
                    RequestMainBody requestMainBody = new RequestMainBody();
                    requestMainBody.setRequestToken(activity.searchText);
                    requestMainBody.setRequestBody(requestBody.toString());
                    requestMainBody.setLoginID(activity.userName);
                    requestMainBody.setDistrictCode(Integer.parseInt(districtCode));
                    String requestJson = new Gson().toJson(requestMainBody);
                    // The wrapper is serialized with Gson, encrypted, and sent as the single
                    // InputRequest field, so the server sees only the encrypted string.
                    String encryptedRequest = EncryptionUtils.encrypt(requestJson);
                    JSONObject inputRequest = new JSONObject();
                    inputRequest.put("InputRequest", encryptedRequest);
                    String response = activity.dataHelper.apiSurvey("Farmer/FileStatus", activity.userDetails.getUserID(), inputRequest.toString());
                    Log.d("doInBackgroundResult", "FileStatus: " + response);
                    // Token Expired is tested before Result, so a reply containing both counts as
                    // expired; a reply with neither becomes Failure.
                    if (response.contains("Token Expired")) {
                        this.result = "Token Expired";
                    } else if (response.contains("Result")) {
                        try {
                            // Example: Result Yes;1234 gives tpkStatus Yes and pendingId 1234.
                            // With no semicolon parts[1] throws, and a non-numeric id throws
                            // NumberFormatException; both set Failure, and the tpkStatus already
                            // stored is then ignored.
                            String[] parts = new JSONObject(response).getString("Result").split(";");
                            this.tpkStatus = parts[0];
                            activity.pendingId = Long.parseLong(parts[1]);
                            Log.d("doInBackgroundData", "EncryptedJsonData: " + this.result);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            this.result = "Failure";
                        }
                    } else {
                        this.result = "Failure";
                    }
                    // Only a parsed Result decides the map status
                    if (this.result == null) {
                        // equalsIgnoreCase accepts Yes in any letter case; every other value, such
                        // as No or an empty string, maps to No Tpk Map.
                        if (this.tpkStatus.equalsIgnoreCase("Yes")) {
                            this.result = "success";
                        } else {
                            this.result = "No Tpk Map";
                        }
                    }
                    // Failure becomes Download Again, which onPostExecute does not test for, so
                    // that reply only closes the progress dialog.
                    if (this.result.equalsIgnoreCase("Failure")) {
                        this.result = "Download Again";
                    } else if (this.result.equalsIgnoreCase("Failed")) {
                        this.result = "UserName does not exists!";
                    } else if (this.result.equalsIgnoreCase("No Tpk Map")) {
                        this.result = "No Tpk Map";
                    } else if (this.result.equals("Token Expired")) {
                        this.result = "Token Expired";
                    } else if (this.result.contains("success")) {
                        System.out.println(this.result);
                        this.result = "success";
                    }
                }
                catch (Exception e) {
                    // Any exception from building, encrypting, sending or reading the request
                    // lands here and yields Error.
                    e.printStackTrace();
                    this.result = "Error";
                }
                return this.result;
            }
            case 0: 
        }
        try {
            String surveyNo = AdditionalSurveyNoActivity.selectedSurveyNo;
            JSONObject requestBody = new JSONObject();
            try {
                // Mode 0 sends userId as loginId, whereas the file status check uses userName.
                requestBody.put("loginId", activity.userId);
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
            String body = requestBody.toString();
            this.result = activity.dataHelper.generateToken("Farmer/GetLoginTokenActiveFarmer", activity.userId, body);
            // Success is judged by the substring Token anywhere in the reply; Gson then maps the
            // reply to TokenResult, and any parse exception lands in the outer catch as Error.
            if (this.result.contains("Token")) {
                TokenResult tokenResult = (TokenResult) new Gson().fromJson(this.result, TokenResult.class);
                activity.searchText = tokenResult.getToken();
                this.result = "token generated";
            } else {
                this.result = "token not generated";
            }
            Log.d("tokenResponse", this.result);
        }
        catch (Exception e) {
            e.printStackTrace();
            this.result = "Error";
        }
        return this.result;
    }

    @Override
    public final void onPostExecute(Object object) {
        int n = this.mode;
        AdditionalSurveyNoActivity additionalSurveyNoActivity = this.activity;
        switch (n) {
            default: {
                this.progressDialog.dismiss();
                if (this.result.equals("Error")) {
                    Toast.makeText(additionalSurveyNoActivity, "Internet Connection unavailable", 1).show();
                    object = AdditionalSurveyNoActivity.selectedSurveyNo;
                    additionalSurveyNoActivity.showAlert("ಜಿ.ಐ.ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                    return;
                }
                if (this.result.equals("Token Expired")) {
                    // An expired token starts a mode 0 run named checkTpkAvailability; after a new
                    // token is stored it starts a fresh mode 1 check, repeating this one.
                    new SurveyDownloadTask2(additionalSurveyNoActivity, "checkTpkAvailability").execute(new String[0]);
                    return;
                }
                if (this.result.equals("InternetconectionProblem")) {
                    Toast.makeText(additionalSurveyNoActivity, "Respond failure", 1).show();
                    object = AdditionalSurveyNoActivity.selectedSurveyNo;
                    additionalSurveyNoActivity.showAlert("ಜಿ.ಐ.ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                    return;
                }
                if (this.result.equals("Failed")) {
                    Toast.makeText(additionalSurveyNoActivity, "Internet Disconnected", 1).show();
                    object = AdditionalSurveyNoActivity.selectedSurveyNo;
                    additionalSurveyNoActivity.showAlert("ಜಿ.ಐ.ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                    return;
                }
                if (this.result.contains("success")) {
                    // A map that is available is handed to ConfigDownloadTask mode 0 with the
                    // selected survey number.
                    new ConfigDownloadTask(additionalSurveyNoActivity, 0).execute(new String[]{AdditionalSurveyNoActivity.selectedSurveyNo});
                    return;
                }
                if (!this.result.equalsIgnoreCase("No Tpk Map")) return;
                AlertDialog.Builder builder = new AlertDialog.Builder(additionalSurveyNoActivity);
                builder.setTitle("ಸೂಚನೆ :");
                builder.setMessage("ಡೌನ್ಲೋಡ್ ಮಾಡಲು ಜಿ.ಐ.ಎಸ್. ಮ್ಯಾಪ್ ಲಭ್ಯವಿಲ್ಲ, ನೀವು ಬೆಳೆ ಸಮೀಕ್ಷೆಯನ್ನು ಮುಂದುವರೆಸಬಹುದು.");
                builder.setPositiveButton("ಸರಿ", new com.esri.arcgisruntime.internal.m.s_2(1, this));
                builder.show();
                // The village is marked as having no spatial data right after the dialog is shown,
                // not when its button is pressed.
                additionalSurveyNoActivity.surveyDataStore.markSpatialDataNotAvailable(additionalSurveyNoActivity.districtSelection, additionalSurveyNoActivity.talukSelection, additionalSurveyNoActivity.hobliSelection, additionalSurveyNoActivity.villageSelection);
                return;
            }
            case 0: 
        }
        object = this.tpkStatus;
        this.progressDialog.dismiss();
        if (this.result.equals("token generated")) {
            // Each known action name starts one follow-up task with the new token already in
            // searchText; names are compared case-sensitively.
            if (object.equals("GetSurveyNo")) {
                new SurveyDownloadTask(additionalSurveyNoActivity, 3).execute(new String[0]);
                return;
            }
            if (object.equals("CheckAadharValidation")) {
                new SurveyDownloadTask(additionalSurveyNoActivity, 0).execute(new String[0]);
                return;
            }
            if (object.equals("DownloadCadastralVillageList")) {
                new SurveyDownloadTask(additionalSurveyNoActivity, 1).execute(new String[0]);
                return;
            }
            if (object.equals("DownloadPolyGonVertiSize")) {
                new SurveyDownloadTask(additionalSurveyNoActivity, 2).execute(new String[0]);
                return;
            }
            if (!object.equals("checkTpkAvailability")) return;
            new SurveyDownloadTask2(additionalSurveyNoActivity).execute(new String[0]);
            return;
        }
        if (this.result.equals("token not generated")) {
            // A failed token request only closes the progress dialog; no message is shown and no
            // follow-up task starts.
            this.progressDialog.dismiss();
            return;
        }
        this.progressDialog.dismiss();
    }

    @Override
    public final void onPreExecute() {
        int n = this.mode;
        switch (n) {
            default: {
                this.progressDialog.setMessage("ಜಿ.ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್ ಆಗುತ್ತಿದೆ ನಿರೀಕ್ಷಿಸಿ....");
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
                return;
            }
            case 0: 
        }
        // searchText is cleared before the request, so a failed token run leaves it empty rather
        // than holding an older token.
        this.activity.searchText = "";
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setMessage("ದಯಮಾಡಿ ನಿರೀಕ್ಷಿಸಿ ...");
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }
}
