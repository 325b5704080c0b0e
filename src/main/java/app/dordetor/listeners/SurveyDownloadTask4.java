/*
 * Runs network work for FarmerLandSurveyNosActivity and keeps its state in that activity's public
 * fields. A mode 0 run stores a login token in activity.pendingText. A mode 1 run sends that token
 * with each per-village request. When a mode 1 request reports an expired token, it starts a mode
 * 0 run with "checkTpkAvailability", whose onPostExecute starts a fresh mode 1 run. This loops
 * until the server accepts the token.
 */
package app.dordetor.listeners;

import com.google.gson.Gson;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_SurveyNo_Download_Main;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.RequestMainBody;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.TokenResult;
import com.dordalix.farmer23_24.dordetor.appWebServices.EncryptionUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mode 0 fetches a login token and then starts the requested step; mode 1 checks which
 * villages have a GIS map (TPK) on the server and downloads them.
 */
public final class SurveyDownloadTask4 extends AsyncTask {
    /**
     * Fixed by the constructor used: 1 for the activity-only constructor, 0 for the one that also
     * takes a step name.
     */
    public final int mode;
    public final FarmerLandSurveyNosActivity activity;
    /**
     * Built in each constructor. Mode 0 replaces it in onPreExecute, and onPostExecute dismisses
     * whichever instance is current.
     */
    public ProgressDialog progressDialog;
    /**
     * Outcome string shared by doInBackground and onPostExecute. onPostExecute branches on this
     * field, not on its argument; both hold the same value when doInBackground returns.
     */
    public String result;
    /**
     * In mode 0, the name of the follow-up task; in mode 1, reused for each village to hold the
     * first ';'-separated part of the server's answer.
     */
    public String step;

    //constructor
    public SurveyDownloadTask4(FarmerLandSurveyNosActivity MainActivity) {
        // The activity-only constructor always yields mode 1, whose dialog instance is the one
        // onPreExecute shows.
        mode = 1;
        switch (mode) {
            default:
                this.activity = MainActivity;
                progressDialog = new ProgressDialog(MainActivity);
                result = null;
                step = "";
                return;
        }
    }

    //constructor
    public SurveyDownloadTask4(FarmerLandSurveyNosActivity MainActivity, String str) {
        mode = 0;
        switch (mode) {
            default:
                this.activity = MainActivity;
                result = null;
                step = "";
                progressDialog = new ProgressDialog(MainActivity);
                // The name must equal one of the literals tested in onPostExecute; any other value
                // still fetches the token but starts nothing afterwards.
                step = str;
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                // Clearing pendingText first means a failed token call leaves it empty rather than
                // holding an older token.
                activity.pendingText = "";
                progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage("ದಯಮಾಡಿ ನಿರೀಕ್ಷಿಸಿ ...");
                // The user cannot close the dialog, so the screen stays blocked until
                // onPostExecute dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();
                return;
            default:
                progressDialog.setMessage("ಜಿ.ಐ.ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್ ಆಗುತ್ತಿದೆ ನಿರೀಕ್ಷಿಸಿ....");
                progressDialog.setCancelable(false);
                progressDialog.show();
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (mode) {
            case 0:
                String[] strArr = (String[]) objArr;
                try {
                    int noFlag = FarmerLandSurveyNosActivity.NO_FLAG;
                    JSONObject jsonObject = new JSONObject();
                    // If put fails, the stack trace is printed and the request goes out as an
                    // empty object {}.
                    try {
                        jsonObject.put("loginId", activity.displayUserId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String jsonRequest = jsonObject.toString();
                    result = activity.restClient.generateToken("Farmer/GetLoginTokenActiveFarmer", activity.displayUserId, jsonRequest);
                    // Success only requires the response to contain "Token" somewhere; it is then
                    // parsed by Gson into TokenResult. A null response throws here and ends as
                    // "Error".
                    if (result.contains("Token")) {
                        Gson jsonMapper = new Gson();
                        TokenResult tokenFromresult = (TokenResult) jsonMapper.fromJson(result, TokenResult.class);
                        activity.pendingText = tokenFromresult.getToken();
                        // result is overwritten with a status word, so onPostExecute never sees
                        // the raw response.
                        result = "token generated";
                    } else {
                        result = "token not generated";
                    }
                } catch (Exception e2) {
                    // Any exception, including a Gson parse failure, yields "Error", which
                    // onPostExecute handles like every other non-token outcome: it shows the (O)
                    // alert.
                    e2.printStackTrace();
                    result = "Error";
                }
                return result;
            default:
                String[] strArr2 = (String[]) objArr;
                try {
                    activity.appUser.getUserID();
                    // The list is stored back on the activity. A null or empty list skips the loop
                    // and leaves result null, which onPostExecute treats as nothing to report.
                    activity.surveyNoList = activity.dataStore.getVillageKeys(activity.yearCode, activity.seasonCode);
                    if (activity.surveyNoList != null && activity.surveyNoList.size() > 0) {
                        for (int i = 0; i < activity.surveyNoList.size(); i++) {
                            // Resetting step for each village stops a "Yes" from an earlier
                            // village carrying over when this response lacks "Result".
                            step = "";
                            // The cadastral code built from the four-level location key is both a
                            // request field and the base name of the map file.
                            activity.tpkFileName = activity.dataStore.getCadastralVillageCode(((Crop_SurveyNo_Download_Main) activity.surveyNoList.get(i)).getDistrictCode(), ((Crop_SurveyNo_Download_Main) activity.surveyNoList.get(i)).getTalukCode(), ((Crop_SurveyNo_Download_Main) activity.surveyNoList.get(i)).getHobliCode(), ((Crop_SurveyNo_Download_Main) activity.surveyNoList.get(i)).getVillageCode());
                            JSONObject outerJson = new JSONObject();
                            outerJson.put("loginId", activity.appUser.getUserID());
                            outerJson.put("Cadastral_Village_Code", activity.tpkFileName);
                            outerJson.put("loginToken", activity.pendingText);
                            // The inner JSON travels as a string inside RequestMainBody. Gson
                            // serialises that body, EncryptionUtils encrypts it, and the cipher is
                            // posted wrapped as {"InputRequest": cipher}.
                            RequestMainBody requestMainBody = new RequestMainBody();
                            requestMainBody.setRequestToken(activity.pendingText);
                            requestMainBody.setRequestBody(outerJson.toString());
                            requestMainBody.setLoginID(activity.appUser.getUserID());
                            requestMainBody.setDistrictCode(((Crop_SurveyNo_Download_Main) activity.surveyNoList.get(i)).getDistrictCode());
                            Gson jsonMapper2 = new Gson();
                            String jsonString = jsonMapper2.toJson(requestMainBody);
                            String cipher = EncryptionUtils.encrypt(jsonString);
                            JSONObject finalResult = new JSONObject();
                            finalResult.put("InputRequest", cipher);
                            String jsonResponse = activity.restClient.apiSurvey("Farmer/FileStatus", activity.appUser.getUserID(), finalResult.toString());
                            // An expired token stops the loop at once and leaves later villages
                            // unchecked; onPostExecute then gets a new token, and the whole check
                            // reruns from the first village.
                            if (jsonResponse.contains("Token Expired")) {
                                result = "Token Expired";
                                break;
                            } else if (jsonResponse.contains("Result")) {
                                try {
                                    JSONObject obj = new JSONObject(jsonResponse);
                                    // The value is read as "answer;number"; for example, "Yes;5"
                                    // gives step "Yes". A missing second part or a non-numeric one
                                    // throws, clears step and marks this village "Failure".
                                    String hex = obj.getString("Result");
                                    String[] parts = hex.split(";");
                                    step = parts[0];
                                    long time = Long.parseLong(parts[1]);
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                    step = "";
                                    result = "Failure";
                                }
                            } else {
                                result = "Failure";
                            }
                            // Any answer other than "Yes" (case ignored), including the failures
                            // above, marks the village as having no map.
                            if (step.equalsIgnoreCase("Yes")) {
                                result = "success";
                                // The URL is fetchTpkFileUrl's base + district code + "/" +
                                // cadastral code + ".tpk"; for example, district 12 and code 345
                                // give base + "12/345.tpk".
                                String[] tpkURL = {FarmerLandSurveyNosActivity.fetchTpkFileUrl(activity) + ((Crop_SurveyNo_Download_Main) activity.surveyNoList.get(i)).getDistrictCode() + "/" + activity.tpkFileName + ".tpk"};
                                int noFlag = FarmerLandSurveyNosActivity.NO_FLAG;
                                FarmerLandSurveyNosActivity.downloadTpkFile(activity, tpkURL);
                                // The village is marked downloaded only if downloadTpkFile returns
                                // without throwing. A throw jumps to the outer catch, ends the
                                // loop and gives "Error".
                                activity.dataStore.markSpatialDataDownloaded(((Crop_SurveyNo_Download_Main) activity.surveyNoList.get(i)).getDistrictCode(), ((Crop_SurveyNo_Download_Main) activity.surveyNoList.get(i)).getTalukCode(), ((Crop_SurveyNo_Download_Main) activity.surveyNoList.get(i)).getHobliCode(), ((Crop_SurveyNo_Download_Main) activity.surveyNoList.get(i)).getVillageCode());
                            } else {
                                result = "No Tpk Map";
                                activity.dataStore.markSpatialDataNotAvailable(((Crop_SurveyNo_Download_Main) activity.surveyNoList.get(i)).getDistrictCode(), ((Crop_SurveyNo_Download_Main) activity.surveyNoList.get(i)).getTalukCode(), ((Crop_SurveyNo_Download_Main) activity.surveyNoList.get(i)).getHobliCode(), ((Crop_SurveyNo_Download_Main) activity.surveyNoList.get(i)).getVillageCode());
                            }
                            // By now result is "success" or "No Tpk Map" for this village, and
                            // each pass overwrites it. onPostExecute therefore reports the last
                            // village's outcome: maps for villages 1 and 2 but none for 3 ends as
                            // "No Tpk Map".
                            if (result.equalsIgnoreCase("Failure")) {
                                result = "Download Again";
                            } else if (result.equalsIgnoreCase("Failed")) {
                                result = "UserName does not exists!";
                            } else if (result.equalsIgnoreCase("No Tpk Map")) {
                                result = "No Tpk Map";
                            } else if (result.contains("success")) {
                                System.out.println(result);
                                result = "success";
                            }
                        }
                    }
                } catch (Exception e3) {
                    // An exception anywhere in the loop abandons the remaining villages and
                    // reports "Error".
                    e3.printStackTrace();
                    result = "Error";
                }
                return result;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (mode) {
            case 0:
                String hex = (String) obj;
                String fileName = step;
                progressDialog.dismiss();
                // On success the step name picks the next task; "checkTpkAvailability" starts a
                // mode 1 task, which will send the token just stored. An unmatched name ends here
                // without a message.
                if (result.equals("token generated")) {
                    if (fileName.equals("DownloadSurveyFruits")) {
                        new SurveySyncTask(activity, 3).execute(new String[0]);
                        return;
                    }
                    if (fileName.equals("DownloadCadastralVillageList")) {
                        new SurveySyncTask(activity, 0).execute(new String[0]);
                        return;
                    }
                    if (fileName.equals("DownloadNewPolyGonVertiSize")) {
                        new SurveySyncTask(activity, 2).execute(new String[0]);
                        return;
                    }
                    if (fileName.equals("checkTpkAvailability")) {
                        new SurveyDownloadTask4(activity).execute(new String[0]);
                        return;
                    }
                    if (fileName.equals("DownloadMasterTables")) {
                        new SurveySyncTask(activity, 1).execute(new String[0]);
                        return;
                    }
                    if (fileName.equals("UploadMockDetails")) {
                        new UploadTask(activity).execute(new String[0]);
                        return;
                    }
                    if (fileName.equals("UploadDordeTorDetails")) {
                        new DordeTorUploadTask(activity).execute(new String[0]);
                        return;
                    }
                    if (fileName.equals("uploadOwnerContact")) {
                        new SurveySyncTask(activity, 8).execute(new String[0]);
                        return;
                    }
                    if (fileName.equals("UploadDLinkData")) {
                        new SurveySyncTask(activity, 5).execute(new String[0]);
                        return;
                    }
                    if (fileName.equals("UploadDordeTorPhotos")) {
                        new SyncTask(activity).execute(new String[0]);
                        return;
                    }
                    if (fileName.equals("UploadPhotoAngleDetails")) {
                        new SurveySyncTask(activity, 7).execute(new String[0]);
                        return;
                    } else if (fileName.equals("UploadFakePhotoValidationDetails")) {
                        new SurveySyncTask(activity, 6).execute(new String[0]);
                        return;
                    } else {
                        if (fileName.equals("DownloadVillageCentroidVertices")) {
                            new SurveySyncTask(activity, 4).execute(new String[0]);
                            return;
                        }
                        return;
                    }
                }
                if (result.equals("token not generated")) {
                    // Both failure paths close the dialog, run checkPendingUploads and show an
                    // alert whose prefix tells them apart: (TG) when the server answered without a
                    // token, (O) for "Error" or any other value.
                    progressDialog.dismiss();
                    FarmerLandSurveyNosActivity.checkPendingUploads(activity);
                    activity.showAlert("(TG)ತಾಂತ್ರಿಕ ತೊಂದರೆಗಳಿವೆ, ಸ್ವಲ್ಪ ಸಮಯದ ನಂತರ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                    return;
                }
                progressDialog.dismiss();
                FarmerLandSurveyNosActivity.checkPendingUploads(activity);
                activity.showAlert("(O)ತಾಂತ್ರಿಕ ತೊಂದರೆಗಳಿವೆ, ಸ್ವಲ್ಪ ಸಮಯದ ನಂತರ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                return;
            default:
                String hex2 = (String) obj;
                progressDialog.dismiss();
                // A null result means no village keys were found for the year and season, so no
                // message is shown.
                if (result == null) {
                    return;
                }
                // "Error", "InternetconectionProblem" and "Failed" each show a toast and then the
                // same retry alert.
                if (result.equals("Error")) {
                    Toast.makeText(activity, "Internet Connection unavailable", 1).show();
                    int noFlag = FarmerLandSurveyNosActivity.NO_FLAG;
                    activity.showAlert("ಜಿ. ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್  ಆಗಿಲ್ಲ, ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                    return;
                }
                if (result.equals("InternetconectionProblem")) {
                    Toast.makeText(activity, "Respond failure", 1).show();
                    int noFlag2 = FarmerLandSurveyNosActivity.NO_FLAG;
                    activity.showAlert("ಜಿ. ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್  ಆಗಿಲ್ಲ, ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                    return;
                }
                if (result.equals("Failed")) {
                    Toast.makeText(activity, "Internet Disconnected", 1).show();
                    int noFlag3 = FarmerLandSurveyNosActivity.NO_FLAG;
                    activity.showAlert("ಜಿ. ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್  ಆಗಿಲ್ಲ, ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                    return;
                }
                if (result.contains("success")) {
                    int noFlag4 = FarmerLandSurveyNosActivity.NO_FLAG;
                    activity.showAlert("ಜಿ. ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್ ಯಶಸ್ವಿಯಾಗಿದೆ.");
                    // After a successful download, and also after the no-map alert, mode 1 of
                    // SurveySyncTask runs next, just as for mode 0's "DownloadMasterTables" step.
                    new SurveySyncTask(activity, 1).execute(new String[0]);
                    return;
                } else if (result.contains("Token Expired")) {
                    // An AsyncTask instance runs only once, so expiry builds a new mode 0 task,
                    // and that task later creates a new mode 1 task.
                    new SurveyDownloadTask4(activity, "checkTpkAvailability").execute(new String[0]);
                    return;
                } else {
                    if (result.equalsIgnoreCase("No Tpk Map")) {
                        progressDialog.dismiss();
                        int noFlag5 = FarmerLandSurveyNosActivity.NO_FLAG;
                        activity.showAlert("ಡೌನ್ಲೋಡ್ ಮಾಡಲು ಜಿ. ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಲಭ್ಯವಿಲ್ಲ, ನೀವು ಬೆಳೆ ಸಮೀಕ್ಷೆಯನ್ನು ಮುಂದುವರೆಸಬಹುದು.");
                        new SurveySyncTask(activity, 1).execute(new String[0]);
                        return;
                    }
                    // Any other value ends with the dialog closed and no message.
                    return;
                }
        }
    }
}
