/*
 * Downloads survey data for AdditionalSurveyNoActivity using one of four request kinds, and turns
 * each server reply into a short status string that drives the activity's UI. Each kind reads its
 * selections from the activity's public fields and builds a JSON body. It wraps that body, with
 * the login token and district code, into a RequestMainBody, serialises it with Gson, encrypts it,
 * and posts it under the "InputRequest" key through the activity's dataHelper. onPreExecute shows
 * a non-cancelable progress dialog, doInBackground makes the network call and parses the reply,
 * and onPostExecute dismisses the dialog and acts on the status. Successful runs chain: mode 0
 * starts a mode 1 task, mode 1 starts a mode 2 task, and mode 2 may open
 * FarmerLandSurveyNosActivity or start SurveyDownloadTask2 for a .tpk file, while other modes
 * stand alone.
 */
package app.dordetor.listeners;

import com.dordalix.farmer23_24.dordetor.appWebServices.WebServiceConstants;
import android.app.ProgressDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appActivities.AdditionalSurveyNoActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.RequestMainBody;
import com.dordalix.farmer23_24.dordetor.appWebServices.EncryptionUtils;

import app.survey.parser.SurveyDataParser;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Raw AsyncTask, so params and results are plain Objects; every result produced here is a String,
 * which onPostExecute casts back. An AsyncTask instance executes only once, so each chained step
 * builds a new instance.
 */
public final class SurveyDownloadTask
        extends AsyncTask {

    /**
     * The activity is both input and output: background methods read its selection fields and
     * write surveyNoText, and the handlers update its spinners, lists and alerts.
     */
    public final AdditionalSurveyNoActivity activity;
    public final ProgressDialog progressDialog;
    /**
     * Fixed at construction and read by onPreExecute, doInBackground and onPostExecute alike, so
     * the dialog text, the request and the handler always belong to the same branch.
     */
    public final int mode;
    /**
     * Shared status that each download method writes as it moves through classification and
     * mapping; it is null until doInBackground runs, and the returned value is what onPostExecute
     * receives.
     */
    public String result = null;
    /** @param mode 0=owner details, 1=village list, 2=cadastral vertices, other=survey numbers */

    public SurveyDownloadTask(AdditionalSurveyNoActivity activity, int mode) {
        // The dialog is created together with the task so that onPreExecute can show it and each
        // handler can dismiss it.
        this.mode = mode;
        this.activity = activity;
        progressDialog = new ProgressDialog(activity);
        result = null;
    }

    /**
     * Runs on AsyncTask's worker thread and only dispatches on mode.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        // Values 0, 1 and 2 each pick their own method; every other value, negative ones included,
        // runs the survey-number request.
        return mode == 0 ? downloadOwnerDetails(params) : mode == 1 ? downloadVillages(params)
                : mode == 2 ? downloadCadVertices(params) : downloadSurveyNumbers(params);
    }

    /**
     * Requests the survey numbers for the selected village, year and season, saves a table reply
     * through SurveyDataParser, and returns a status such as "Success", "No Data", "Token
     * Expired", "InternetconectionProblem" or "Error".
     */
    private Object downloadSurveyNumbers(Object[] params) {
        try {
            SurveyDataParser parser = new SurveyDataParser(activity);
            // The trimmed text is written back to the activity before it is sent as SurveyNo, so
            // the activity keeps the value that was actually requested.
            activity.surveyNoText = activity.surveyNoEditText.getText().toString().trim();
            // The stored district code for the year and season goes into the envelope; it must
            // parse as an int at setDistrictCode, or the NumberFormatException reaches the outer
            // catch and the status becomes "Error".
            String districtCode = activity.surveyDataStore.getFirstDistrictCode(
                    activity.yearCode, activity.seasonCode);

            // Key names and casing differ between the four request builders (here DistrictCode,
            // Taluk_Code, Hobli_Code, Village_Code), so copy keys from the same method when adding
            // one.
            JSONObject json = new JSONObject();
            json.put("loginId", activity.userName);
            json.put("DistrictCode", activity.districtSelection);
            json.put("Taluk_Code", activity.talukSelection);
            json.put("Hobli_Code", activity.hobliSelection);
            json.put("Village_Code", activity.villageSelection);
            json.put("Year_Code", activity.yearCode);
            json.put("Season_Code", activity.seasonCode);
            json.put("SurveyNo", activity.surveyNoText);
            json.put("loginToken", activity.searchText);

            // The token and login go both inside the JSON body and on the envelope; only the
            // envelope carries the numeric district code.
            RequestMainBody request = new RequestMainBody();
            request.setRequestToken(activity.searchText);
            request.setRequestBody(json.toString());
            request.setLoginID(activity.userName);
            // The envelope district code comes from the local store, while the body carries the
            // user's district selection; both are sent.
            request.setDistrictCode(Integer.parseInt(districtCode));

            // The whole serialised envelope is encrypted, and the ciphertext is then wrapped as
            // {"InputRequest": ...}, so the posted body is plain JSON with one string field.
            String jsonRequest = new Gson().toJson(request);
            Log.d("requestJson:", "GetVillageSurveyNoDetails_New");
            String encrypted = EncryptionUtils.encrypt(jsonRequest);
            JSONObject wrapper = new JSONObject();
            wrapper.put("InputRequest", encrypted);

            // Blocking call on the worker thread; a null response would make the contains checks
            // below throw and end in "Error" through the outer catch.
            String response = activity.dataHelper.apiSurvey(
                    "Farmer/GetVillageSurveyNoDetails_New", activity.userName,
                    wrapper.toString());
            Log.d("doInBackgroundResult", "GetVillageSurveyNoDetails_New: " + response);

            // Order matters: "Token Expired" is tested first, and any reply holding "Result"
            // anywhere is parsed as a status before the table test, so a reply containing both
            // words is treated as a status.
            if (response.contains("Token Expired")) {
                result = "Token Expired";
            } else if (response.contains("Result")) {
                // For this endpoint the status is inside an array: {"Result":[{"Result":"No
                // Data"}]} yields "No Data" from the first element; any parse error becomes
                // "Failure".
                try {
                    JSONObject json2 = new JSONObject(response);
                    JSONArray arr = json2.getJSONArray("Result");
                    JSONObject resultObj = arr.getJSONObject(0);
                    result = resultObj.getString("Result");
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "Failure";
                }
            } else if (response.contains("\"Table\"")) {
                try {
                    Log.d("doInBackgroundData", "EncryptedJsonData: " + result);
                    parser.saveOwnerSurveyNos(response);
                    result = "Success";
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "Failure";
                }
            } else {
                result = "Failure";
            }

            // Maps server statuses to the strings the handler checks, leaving "NoUpdates" and any
            // unrecognised status unchanged; for example "Failure" becomes
            // "InternetconectionProblem" and "Failed" becomes "UserName does not exists!".
            if (!result.equalsIgnoreCase("NoUpdates")) {
                if (result.equalsIgnoreCase("No Data")) {
                    result = "No Data";
                } else if (result.equalsIgnoreCase("Failure")) {
                    result = "InternetconectionProblem";
                } else if (result.equalsIgnoreCase("Failed")) {
                    result = "UserName does not exists!";
                } else if (result.equalsIgnoreCase("No Data")) {
                    result = "No Data";
                } else if (result.equalsIgnoreCase("RabiExculdedPlots")) {
                    result = "RabiExculdedPlots";
                }
            }
        } catch (Exception e) {
            // Any exception outside the inner tries, including those from request building,
            // encryption or the network call, yields "Error".
            e.printStackTrace();
            result = "Error";
        }
        return result;
    }

    /**
     * Requests the cadastral village data for the current district, taluk, hobli and village
     * selection, and returns "Success" once the data reply is saved.
     */
    private Object downloadVillages(Object[] params) {
        try {
            String districtCode = activity.surveyDataStore.getFirstDistrictCode(
                    activity.yearCode, activity.seasonCode);
            SurveyDataParser parser = new SurveyDataParser(activity);

            // Keys here are districtCode, TalukCode, hobliCode, VillageCode and season_Code, which
            // differ from the survey-number request.
            JSONObject json = new JSONObject();
            json.put("loginId", activity.userName);
            json.put("districtCode", activity.districtSelection);
            json.put("TalukCode", activity.talukSelection);
            json.put("hobliCode", activity.hobliSelection);
            json.put("VillageCode", activity.villageSelection);
            json.put("Year_Code", activity.yearCode);
            json.put("season_Code", activity.seasonCode);
            json.put("loginToken", activity.searchText);

            RequestMainBody request = new RequestMainBody();
            request.setRequestToken(activity.searchText);
            request.setRequestBody(json.toString());
            request.setLoginID(activity.userName);
            request.setDistrictCode(Integer.parseInt(districtCode));

            String jsonRequest = new Gson().toJson(request);
            Log.d("requestJson:", "downloadsurveydetaisl");
            String encrypted = EncryptionUtils.encrypt(jsonRequest);
            JSONObject wrapper = new JSONObject();
            wrapper.put("InputRequest", encrypted);

            String response = activity.dataHelper.apiSurvey(
                    "Farmer/DownloadCadastralVillages", activity.userName,
                    wrapper.toString());
            Log.d("doInBackgroundResult", "DownloadCadastralVillages: " + response);

            if (response.contains("Token Expired")) {
                result = "Token Expired";
            } else if (response.contains("Result")) {
                // Here Result holds a JSON string that is parsed a second time:
                // {"Result":"{\"Result\":\"Failed\"}"} gives "Failed", which the mapping below
                // turns into "UserName does not exists!".
                try {
                    JSONObject json2 = new JSONObject(response);
                    String resultStr = json2.getString("Result");
                    JSONObject resultObj = new JSONObject(resultStr);
                    result = resultObj.getString("Result");
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "Failure";
                }
            } else if (response.contains("\"Data\"")) {
                try {
                    Log.d("doInBackgroundData", "EncryptedJsonData: " + result);
                    parser.saveCadastralVillage(response, activity.userName);
                    result = "Success";
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "Failure";
                }
            } else {
                result = "Failure";
            }

            // Same mapping as the survey-number request, except that a status containing
            // "<NewDataSet>" is itself saved as village data and returned unchanged.
            if (!result.equalsIgnoreCase("NoUpdates")) {
                if (result.equalsIgnoreCase("Failure")) {
                    result = "InternetconectionProblem";
                } else if (result.equalsIgnoreCase("Failed")) {
                    result = "UserName does not exists!";
                } else if (result.equalsIgnoreCase("No Data")) {
                    result = "No Data";
                } else if (result.contains("<NewDataSet>")) {
                    parser.saveCadastralVillage(result, activity.userName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = "Error";
        }
        return result;
    }

    /**
     * Requests the cadastral vertices for one survey number in the looked-up cadastral village; a
     * saved data reply is reported as "Table", which is what handleCadVerticesResult tests for.
     */
    private Object downloadCadVertices(Object[] params) {
        try {
            String districtCode = activity.surveyDataStore.getFirstDistrictCode(
                    activity.yearCode, activity.seasonCode);
            // The survey number is parsed as an int from the edit text; empty or non-numeric text
            // throws, and the task returns "Error".
            int surveyNo = Integer.parseInt(
                    activity.surveyNoEditText.getText().toString().trim());
            // The cadastral village code is looked up locally from the four selections and sent as
            // Cadastral_Village_Code instead of the village selection.
            String villageCode = activity.surveyDataStore
                    .getCadastralVillageCodeOne(
                            activity.districtSelection, activity.talukSelection,
                            activity.hobliSelection, activity.villageSelection);
            SurveyDataParser parser = new SurveyDataParser(activity);

            JSONObject json = new JSONObject();
            json.put("loginId", activity.userName);
            json.put("Cadastral_Village_Code", villageCode);
            json.put("Year_Code", activity.yearCode);
            json.put("season_Code", activity.seasonCode);
            json.put("districtCode", activity.districtSelection);
            json.put("SurveyNo", surveyNo);
            json.put("loginToken", activity.searchText);

            RequestMainBody request = new RequestMainBody();
            request.setRequestToken(activity.searchText);
            request.setRequestBody(json.toString());
            request.setLoginID(activity.userName);
            request.setDistrictCode(Integer.parseInt(districtCode));

            String jsonRequest = new Gson().toJson(request);
            Log.d("requestJson:", "downloadsurveydetaisl");
            String encrypted = EncryptionUtils.encrypt(jsonRequest);
            JSONObject wrapper = new JSONObject();
            wrapper.put("InputRequest", encrypted);

            // Unlike the other three requests, this one passes the user ID from userDetails, not
            // userName, to apiSurvey.
            String response = activity.dataHelper.apiSurvey(
                    "Farmer/DownloadCad_Vertices_BySurveyNo", activity.userDetails.getUserID(),
                    wrapper.toString());
            Log.d("doInBackgroundResult", "DownloadCad_Vertices_BySurveyNo: " + response);

            // Token expiry is tested first, as in the other requests, and the nested Result string
            // is parsed the same way as the village request.
            if (response.contains("Token Expired")) {
                result = "Token Expired";
            } else if (response.contains("Result")) {
                try {
                    JSONObject json2 = new JSONObject(response);
                    String resultStr = json2.getString("Result");
                    JSONObject resultObj = new JSONObject(resultStr);
                    result = resultObj.getString("Result");
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "Failure";
                }
            } else if (response.contains("\"Data\"")) {
                try {
                    Log.d("doInBackgroundData", "EncryptedJsonData: " + result);
                    parser.saveCadastralVertices(response);
                    result = "Table";
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "Failure";
                }
            } else {
                result = "Failure";
            }

            // As in the village request, "Failure", "Failed" and "No Data" are mapped, and a
            // status containing "Table" ends as "Table".
            if (!result.equalsIgnoreCase("NoUpdates")) {
                if (result.equalsIgnoreCase("Failure")) {
                    result = "InternetconectionProblem";
                } else if (result.equalsIgnoreCase("Failed")) {
                    result = "UserName does not exists!";
                } else if (result.equalsIgnoreCase("No Data")) {
                    result = "No Data";
                } else if (result.contains("Table")) {
                    parser.saveCadastralVertices(result);
                    result = "Table";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = "Error";
        }
        return result;
    }

    /**
     * Sends the farmer's registration number, Aadhaar hash, name and mobile with the selected land
     * code, owner and exception selection; a table reply is saved as owner land details for the
     * year and season.
     */
    private Object downloadOwnerDetails(Object[] params) {
        try {
            SurveyDataParser parser = new SurveyDataParser(activity);
            String districtCode = activity.surveyDataStore.getFirstDistrictCode(
                    activity.yearCode, activity.seasonCode);

            JSONObject json = new JSONObject();
            json.put("loginId", activity.userName);
            json.put("BhoomiName", activity.reasonText);
            json.put("FID", activity.farmerLandDetails.getFarmerRegNo());
            json.put("hashOfAadhaar", activity.farmerLandDetails.getAadharHash());
            json.put("aadharName", activity.farmerLandDetails.getName());
            json.put("DistrictCode", activity.districtSelection);
            json.put("Taluk_Code", activity.talukSelection);
            json.put("Hobli_Code", activity.hobliSelection);
            json.put("Village_Code", activity.villageSelection);
            json.put("landCode", activity.surveyNoSelection);
            json.put("ownerNo", activity.ownerSelection);
            json.put("mainOwnerNo", activity.exceptionSelection);
            json.put("mobileNo", activity.farmerLandDetails.getMobile());
            json.put("ExceptionId", activity.initialCount);
            json.put("loginToken", activity.searchText);

            RequestMainBody request = new RequestMainBody();
            request.setRequestToken(activity.searchText);
            request.setRequestBody(json.toString());
            request.setLoginID(activity.userName);
            request.setDistrictCode(Integer.parseInt(districtCode));

            String jsonRequest = new Gson().toJson(request);
            Log.d("requestJson:", "DownloadAdditionalSurveyNo");
            String encrypted = EncryptionUtils.encrypt(jsonRequest);
            JSONObject wrapper = new JSONObject();
            wrapper.put("InputRequest", encrypted);

            String response = activity.dataHelper.apiSurvey(
                    "Farmer/DownloadAdditionalSurveyNo", activity.userName,
                    wrapper.toString());
            Log.d("doInBackgroundResult", "DownloadAdditionalSurveyNo: " + response);

            if (response.contains("Token Expired")) {
                result = "Token Expired";
            } else if (response.contains("Result")) {
                try {
                    // For this endpoint Result is read as a plain top-level string, with no array
                    // and no nested JSON.
                    JSONObject json2 = new JSONObject(response);
                    result = json2.getString("Result");
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "Failure";
                }
            } else if (response.contains("\"Table\"")) {
                try {
                    Log.d("doInBackgroundData", "EncryptedJsonData: " + result);
                    parser.saveOwnerLandDetails(
                            response, activity.userName, activity.yearCode,
                            activity.seasonCode, activity.farmerLandDetails);
                    result = "Success";
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "Failure";
                }
            } else {
                result = "Failure";
            }

            // There is no "NoUpdates" guard here; any status containing "1:" becomes "Score" (for
            // example "1:0"), which the handler answers with an alert and by hiding the owner
            // spinner and full-extent layout.
            if (result.equalsIgnoreCase("Failed")) {
                result = "UserName does not exists!";
            } else if (result.equalsIgnoreCase("Failure")) {
                result = "Failure";
            } else if (result.equalsIgnoreCase("Not Data")) {
                result = "Not Data";
            } else if (result.contains("1:")) {
                result = "Score";
            } else if (result.equalsIgnoreCase("Some error occured")) {
                result = "Some error occured";
            } else if (result.equalsIgnoreCase("Survey No linked to other FID")) {
                result = "Survey No linked to other FID";
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = "Error";
        }
        return result;
    }

    /**
     * Runs on the main thread after doInBackground and branches on mode exactly as doInBackground
     * did; every result is a String, so the casts hold.
     */
    @Override
    public final void onPostExecute(Object result) {
        if (mode == 0) {
            handleOwnerDetailsResult((String) result);
        } else if (mode == 1) {
            handleVillageResult((String) result);
        } else if (mode == 2) {
            handleCadVerticesResult((String) result);
        } else {
            handleSurveyNosResult((String) result);
        }
    }

    /**
     * Every handler dismisses the dialog first, so it is gone on every exit path before any toast,
     * alert or chained task appears.
     */
    private void handleOwnerDetailsResult(String result) {
        progressDialog.dismiss();
        if (result.equals("Error")) {
            Toast.makeText(activity, "Internet Connection unavailable",
                    Toast.LENGTH_LONG).show();
            return;
        }
        if (result.equals("InternetconectionProblem")) {
            Toast.makeText(activity, "Respond failure",
                    Toast.LENGTH_LONG).show();
            return;
        }
        // Token expiry is handed to SurveyDownloadTask2 with the label "CheckAadharValidation",
        // and this task does not retry on its own.
        if (result.equals("Token Expired")) {
            new SurveyDownloadTask2(activity, "CheckAadharValidation")
                    .execute(new String[0]);
            return;
        }
        if (result.equals("Failure")) {
            Toast.makeText(activity, "Respond failure",
                    Toast.LENGTH_LONG).show();
            return;
        }
        // The raw "Failed" and its mapped username text show the same toast.
        if (result.equals("Failed") || result.equals("UserName does not exists!")) {
            Toast.makeText(activity, "Internet Disconnected",
                    Toast.LENGTH_LONG).show();
            return;
        }
        // On success the chain continues with a fresh mode 1 task, which shows its own dialog.
        if (result.equalsIgnoreCase("Success")) {
            new SurveyDownloadTask(activity, 1).execute(new String[0]);
            return;
        }
        // The remaining statuses each show an alert; a status that matches none of them ends with
        // no message at all.
        if (result.equalsIgnoreCase("Not Data")) {
            String errorMsg = "ಈ ಸರ್ವೇ ನಂ. ಮಾಹಿತಿ ಲಭ್ಯವಿಲ್ಲ .";
            activity.showAlert(errorMsg);
        } else if (result.contains("Score")) {
            String errorMsg = "ಆಧಾರ್ನಲ್ಲಿರುವ ಹೆಸರು ಮತ್ತು ಪಹಣಿಯಲ್ಲಿನ ಮಾಲೀಕರ ಹೆಸರು ತಾಳೆಯಾಗುತ್ತಿಲ್ಲ. ಹೆಸರು ಹೊಂದಾಣಿಕೆ ಅಂಕ. (score)=0 ಇದೆ. ಆದ್ದರಿಂದ ಡೌನ್ಲೋಡ್ ಮಾಡಲು ಸಾಧ್ಯವಿಲ್ಲ. ಇದು ನಿಮ್ಮದೇ ಜಮೀನಾದಲ್ಲಿ ಕೃಷಿ/ತೋಟಗಾರಿಕೆ/ಕಂದಾಯ/ರೇಷ್ಮೇ ಇಲಾಖೆಯ ಮೂಲಕ FID ಗೆ ಜೋಡಿಸಬಹುದು.";
            activity.showAlert(errorMsg);
            activity.ownerNameSpinner.setVisibility(8);
            activity.fullExtentLayout.setVisibility(8);
        } else if (result.equalsIgnoreCase("Some error occured")) {
            String errorMsg = "ತಾಂತ್ರಿಕ ಅಡಚಣೆಯಾಗಿದೆ, ದಯವಿಟ್ಟು ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿರಿ.";
            activity.showAlert(errorMsg);
        } else if (result.equalsIgnoreCase("Survey No linked to other FID")) {
            String errorMsg = "ಈ ಸರ್ವೇ ನಂ. ಫ್ರೂಟ್ಸ್ ತಂತ್ರಾಂಶದಲ್ಲಿ ಬೇರೆ FID ಗೆ ಜೋಡಣೆಯಾಗಿದೆ. ಹಾಗಾಗಿ ಈ ಸರ್ವೇ ನಂಬರನ್ನು ಡೌನ್ಲೋಡ್ ಮಾಡಲು ಸಾಧ್ಯವಿಲ್ಲ. ಮಾಹಿತಿಗಾಗಿ ಹತ್ತಿರದ ಕೃಷಿ/ತೋಟಗಾರಿಕೆ ಇಲಾಖೆಯನ್ನು ಸಂಪರ್ಕಿಸಿರಿ.";
            activity.showAlert(errorMsg);
        }
    }

    /**
     * For "Error", "InternetconectionProblem" and the username statuses, the village handler shows
     * a toast and then the same alert.
     */
    private void handleVillageResult(String result) {
        progressDialog.dismiss();
        if (result.equals("Error")) {
            Toast.makeText(activity, "Internet Connection unavailable",
                    Toast.LENGTH_LONG).show();
            String errorMsg = "ಗ್ರಾಮದ ಎಲ್ಲಾ ಸರ್ವೇ ನಂಬರ್ ಗಳ ವಿಸ್ತೀರ್ಣ ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.";
            activity.showAlert(errorMsg);
            return;
        }
        if (result.equals("InternetconectionProblem")) {
            Toast.makeText(activity, "Respond failure",
                    Toast.LENGTH_LONG).show();
            String errorMsg = "ಗ್ರಾಮದ ಎಲ್ಲಾ ಸರ್ವೇ ನಂಬರ್ ಗಳ ವಿಸ್ತೀರ್ಣ ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.";
            activity.showAlert(errorMsg);
            return;
        }
        // contains is used here rather than equals, and the hand-off to SurveyDownloadTask2
        // carries the label "DownloadCadastralVillageList".
        if (result.contains("Token Expired")) {
            new SurveyDownloadTask2(activity, "DownloadCadastralVillageList")
                    .execute(new String[0]);
            return;
        }
        if (result.equals("Failed") || result.equals("UserName does not exists!")) {
            Toast.makeText(activity, "Internet Disconnected",
                    Toast.LENGTH_LONG).show();
            String errorMsg = "ಗ್ರಾಮದ ಎಲ್ಲಾ ಸರ್ವೇ ನಂಬರ್ ಗಳ ವಿಸ್ತೀರ್ಣ ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.";
            activity.showAlert(errorMsg);
        } else if (result.contains("Success")) {
            activity.surveyDataStore
                    .markSurveyNoDetailsDownloaded(
                            activity.districtSelection, activity.talukSelection,
                            activity.hobliSelection, activity.villageSelection);
            new SurveyDownloadTask(activity, 2).execute(new String[0]);
        } else if (result.equalsIgnoreCase("No Data")) {
            new SurveyDownloadTask(activity, 2).execute(new String[0]);
        }
    }

    /**
     * "Error" and "InternetconectionProblem" show the same alert, "Token Expired" is handed to
     * SurveyDownloadTask2, "Table" finishes the chain, and "No Data" may still start a .tpk
     * download.
     */
    private void handleCadVerticesResult(String result) {
        progressDialog.dismiss();
        if (result.equals("Error")) {
            String errorMsg = "ಪೋಲಿಗನ್ (ಗಡಿರೇಖೆ) ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.";
            activity.showAlert(errorMsg);
        } else if (result.equals("Token Expired")) {
            new SurveyDownloadTask2(activity, "DownloadPolyGonVertiSize")
                    .execute(new String[0]);
        } else if (result.equals("InternetconectionProblem")) {
            String errorMsg = "ಪೋಲಿಗನ್ (ಗಡಿರೇಖೆ) ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.";
            activity.showAlert(errorMsg);
        } else if (result.contains("Table")) {
            // The owner details are marked as downloaded for the current four selections before
            // the spinners are reset.
            activity.surveyDataStore
                    .markOwnerDetailsDownloaded(
                            activity.districtSelection, activity.talukSelection,
                            activity.hobliSelection, activity.villageSelection);
            // Each picker is moved to the adapter position of its fixed label entry;
            // ArrayAdapter.getPosition returns -1 when the label is absent.
            int districtPos = activity.districtAdapter.getPosition(
                    "-ಜಿಲ್ಲೆ ಆಯ್ಕೆ ಮಾಡಿ-");
            activity.districtSpinner.setSelection(districtPos);
            int talukPos = activity.talukAdapter.getPosition(
                    "-ತಾಲೂಕ ಆಯ್ಕೆ ಮಾಡಿ-");
            activity.talukSpinner.setSelection(talukPos);
            int hobliPos = activity.hobliAdapter.getPosition(
                    "-ಹೋಬಳಿ ಆಯ್ಕೆ ಮಾಡಿ-");
            activity.hobliSpinner.setSelection(hobliPos);
            int villagePos = activity.villageAdapter.getPosition(
                    "-ಗ್ರಾಮ ಆಯ್ಕೆ ಮಾಡಿ-");
            activity.villageSpinner.setSelection(villagePos);

            // A null result from getVillagesPendingDownload shows only an alert; otherwise the map
            // step runs for the current village.
            if (activity.surveyDataStore.getVillagesPendingDownload() != null) {
                String villageCode = activity.surveyDataStore
                        .getCadastralVillageCodeOne(
                                activity.districtSelection, activity.talukSelection,
                                activity.hobliSelection, activity.villageSelection);
                // Kept on the activity as the last looked-up village code.
                activity.pendingText = villageCode;
                activity.surveyDataStore
                        .queryVillageNameEn(activity.villageSelection);

                // A positive count of spatial rows for the village sends the flow to the local
                // file check; zero or less goes straight to a download.
                long spatialCount = activity.surveyDataStore
                        .hasSpatialVillageData(
                                activity.districtSelection, activity.talukSelection,
                                activity.hobliSelection, activity.villageSelection);
                if (spatialCount > 0L) {
                    // The directory comes from getExternalFilesDir with a type string made of the
                    // image content URI plus the maps folder name, and mapDir nests that folder
                    // name once more; mkdirs creates it when it is absent.
                    File dir = new ContextWrapper(activity).getApplicationContext()
                            .getExternalFilesDir(
                                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                            + "/FARMER_2025_26_MAPS");
                    File mapDir = new File(dir + "/FARMER_2025_26_MAPS");
                    if (!mapDir.exists())
                        mapDir.mkdirs();
                    try {
                        // open the survey list if the village map is already on the device, else download it
                        File tpkFile = new File(
                                mapDir.toString() + "/" + villageCode + ".tpk");
                        if (tpkFile.exists()) {
                            // The survey-list activity receives the user, year, season, user
                            // details and head object as extras; FLAG_ACTIVITY_CLEAR_TOP closes
                            // any activities above an existing instance in the task.
                            Intent intent = new Intent(
                                    activity.getApplicationContext(), FarmerLandSurveyNosActivity.class);
                            intent.putExtra("User_Name", activity.userName);
                            intent.putExtra("Year_Code", activity.yearCode);
                            intent.putExtra("Season_Code", activity.seasonCode);
                            intent.putExtra("appUserDetail", activity.userDetails);
                            intent.putExtra("cropHeadfar", activity.dordeTorHead);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                        } else {
                            // The .tpk address is stored in the static selectedSurveyNo field
                            // before SurveyDownloadTask2 starts: with base URL B, district
                            // selection 5 and village code 1234 it becomes B + "5/1234.tpk".
                            AdditionalSurveyNoActivity.selectedSurveyNo =
                                    WebServiceConstants.getTpkBaseUrl()
                                            + activity.districtSelection + "/"
                                            + villageCode + ".tpk";
                            new SurveyDownloadTask2(activity).execute(new String[0]);
                        }
                    } catch (Exception e) {
                        // File errors are only printed, so the owner and survey-number spinners
                        // below are still hidden.
                        System.out.println("File not found : " + e.getMessage() + e);
                    }
                } else {
                    AdditionalSurveyNoActivity.selectedSurveyNo =
                            WebServiceConstants.getTpkBaseUrl()
                                    + activity.districtSelection + "/"
                                    + villageCode + ".tpk";
                    new SurveyDownloadTask2(activity).execute(new String[0]);
                }
            } else {
                String errorMsg = "ಮೊದಲು ಪಹಣಿ ಮತ್ತು ಮಾಲೀಕರ ವಿವರ ಡೌನ್ಲೋಡ್ ಮಾಡಿ.";
                activity.showAlert(errorMsg);
            }
            // Runs for every "Table" result, whether or not villages are pending: it hides the
            // survey-number and owner spinners (8 is GONE) and rewinds both to position 0.
            activity.ownerNameSpinner.setVisibility(8);
            activity.surveyNoSpinner.setVisibility(8);
            activity.surveyNoSpinner.setSelection(0);
            activity.ownerNameSpinner.setSelection(0);
        } else if (result.equalsIgnoreCase("No Data")) {
            // "No Data" shows an alert, resets the owner download flag, and starts a .tpk download
            // only when the village has no spatial data.
            String errorMsg = "ಈ ಗ್ರಾಮಕ್ಕೆ ಸೆಂಟ್ರಾಯ್ಡ್ (ಕೇಂದ್ರ ಬಿಂದು) ಮತ್ತು ಪೋಲಿಗನ್ (ಗಡಿರೇಖೆ) ವಿವರ ಲಭ್ಯವಿಲ್ಲ, ಬಾಕಿ ವಿವರ ಡೌನ್ಲೋಡ್ ಯಶಶ್ವಿಯಾಗಿದೆ, ನೀವು ಬೆಳೆ ಸಮೀಕ್ಷೆ ಮುಂದುವರೆಸಬಹುದು.";
            activity.showAlert(errorMsg);
            activity.surveyDataStore
                    .resetOwnerDownloadFlag(
                            activity.districtSelection, activity.talukSelection,
                            activity.hobliSelection, activity.villageSelection);
            // Unlike the "Table" path, no local map file is checked here; a positive spatial count
            // skips the download entirely.
            long spatialCount = activity.surveyDataStore
                    .hasSpatialVillageData(
                            activity.districtSelection, activity.talukSelection,
                            activity.hobliSelection, activity.villageSelection);
            if (spatialCount <= 0L) {
                // Looks up the cadastral village code for the current selection. The
                // address is built before the pickers are reset.
                String villageCode = activity.surveyDataStore
                        .getCadastralVillageCodeOne(
                                activity.districtSelection, activity.talukSelection,
                                activity.hobliSelection, activity.villageSelection);
                AdditionalSurveyNoActivity.selectedSurveyNo =
                        WebServiceConstants.getTpkBaseUrl()
                                + activity.districtSelection + "/"
                                + villageCode + ".tpk";
                new SurveyDownloadTask2(activity).execute(new String[0]);
            }
            // The pickers are reset after the lookup above, whichever way the count check went.
            int districtPos = activity.districtAdapter.getPosition(
                    "-ಜಿಲ್ಲೆ ಆಯ್ಕೆ ಮಾಡಿ-");
            activity.districtSpinner.setSelection(districtPos);
            int talukPos = activity.talukAdapter.getPosition(
                    "-ತಾಲೂಕ ಆಯ್ಕೆ ಮಾಡಿ-");
            activity.talukSpinner.setSelection(talukPos);
            int hobliPos = activity.hobliAdapter.getPosition(
                    "-ಹೋಬಳಿ ಆಯ್ಕೆ ಮಾಡಿ-");
            activity.hobliSpinner.setSelection(hobliPos);
            int villagePos = activity.villageAdapter.getPosition(
                    "-ಗ್ರಾಮ ಆಯ್ಕೆ ಮಾಡಿ-");
            activity.villageSpinner.setSelection(villagePos);
        } else {
            // Any other status, such as "UserName does not exists!" or "NoUpdates", ends in this
            // general alert.
            String errorMsg = "1) ಸೆಂಟ್ರಾಯ್ಡ್ (ಕೇಂದ್ರ ಬಿಂದು) ಮತ್ತು ಪೋಲಿಗನ್ (ಗಡಿರೇಖೆ) ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.";
            activity.showAlert(errorMsg);
        }
    }

    /**
     * The survey-number handler shows toasts for error statuses, hands off on token expiry, and
     * refills the survey list on success.
     */
    private void handleSurveyNosResult(String result) {
        progressDialog.dismiss();
        // "Error" and "InternetconectionProblem" only show toasts; the survey list is left
        // untouched.
        if (result.equals("Error")) {
            Toast.makeText(activity, "Internet Connection unavailable",
                    Toast.LENGTH_LONG).show();
            return;
        }
        if (result.equals("InternetconectionProblem")) {
            Toast.makeText(activity, "Internet Disconnected",
                    Toast.LENGTH_LONG).show();
            return;
        }
        if (result.equals("Token Expired")) {
            // The hand-off to SurveyDownloadTask2 for this step carries the label "GetSurveyNo".
            new SurveyDownloadTask2(activity, "GetSurveyNo").execute(new String[0]);
            return;
        }
        if (result.equals("Failed") || result.equals("UserName does not exists!")) {
            Toast.makeText(activity, "Internet Disconnected",
                    Toast.LENGTH_LONG).show();
            return;
        }
        if (result.equals("Failure")) {
            Toast.makeText(activity, "Please try after some time ",
                    Toast.LENGTH_LONG).show();
            return;
        }
        // On success both the survey-number items and the owner list are cleared and the survey
        // numbers are reloaded from the local store; 0 is View.VISIBLE, and a null list leaves the
        // spinner empty but visible.
        if (result.equalsIgnoreCase("Success")) {
            String errorMsg = "ಸರ್ವೇ ನಂ ವಿವರಗಳನ್ನು ಯಶಸ್ವಿಯಾಗಿ ಪಡೆಯಲಾಗಿದೆ";
            activity.showAlert(errorMsg);
            activity.surveyNoItems.clear();
            activity.ownerList.clear();
            ArrayList surveyList = activity.surveyDataStore.getSurveyNumbers();
            if (surveyList != null) {
                activity.surveyNoItems.addAll(surveyList);
            }
            activity.surveyNoAdapter.notifyDataSetChanged();
            activity.surveyNoSpinner.setVisibility(0);
            return;
        }
        // "No Data" empties both lists and refreshes the adapter, but leaves the spinner's
        // visibility as it was.
        if (result.equalsIgnoreCase("No Data")) {
            String errorMsg = " ಈ ಸರ್ವೇ ನಂ. ಮಾಹಿತಿ ಲಭ್ಯವಿಲ್ಲ";
            activity.showAlert(errorMsg);
            activity.surveyNoItems.clear();
            activity.ownerList.clear();
            activity.surveyNoAdapter.notifyDataSetChanged();
        } else if (result.equalsIgnoreCase("RabiExculdedPlots")) {
            String errorMsg = "ನೀವು ಆಯ್ಕೆ ಮಾಡಿದ ಗ್ರಾಮವು ಬೇಸಿಗೆ ಋತುವಿಗೆ ಆಯ್ಕೆ ಆಗಿಲ್ಲ ..";
            activity.showAlert(errorMsg);
        } else if (result.equalsIgnoreCase("KharifExculdedPlots")) {
            String errorMsg = "ನೀವು ಆಯ್ಕೆ ಮಾಡಿದ ಗ್ರಾಮವು " +
                    activity.getString(R.string.current_season) +
                    " ಋತುವಿಗೆ ಆಯ್ಕೆ ಆಗಿಲ್ಲ ..";
            activity.showAlert(errorMsg);
        }
    }

    /**
     * Runs on the main thread before doInBackground; every mode makes the dialog non-cancelable so
     * it stays up until a handler dismisses it, and only the message differs between modes.
     */
    @Override
    public final void onPreExecute() {
        if (mode == 0) {
            progressDialog.setMessage(
                    "ಸರ್ವೇ ನಂಬರ್ ಡೌನ್ಲೋಡ್ ಆಗುತ್ತಿದೆ ನಿರೀಕ್ಷಿಸಿ...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else if (mode == 1) {
            progressDialog.setMessage(
                    "ಗ್ರಾಮದ ಸರ್ವೇ ನಂಬರ್ ಗಳ ವಿಸ್ತೀರ್ಣ ಡೌನ್ಲೋಡ್ ಆಗುತ್ತಿದೆ ನಿರೀಕ್ಷಿಸಿ..");
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else if (mode == 2) {
            progressDialog.setMessage(
                    "ಸೆಂಟ್ರಾಯ್ಡ್ (ಕೇಂದ್ರ ಬಿಂದು) ಮತ್ತು ಪೋಲಿಗನ್ (ಗಡಿರೇಖೆ) ವಿವರ ಡೌನ್ಲೋಡ್ ಆಗುತ್ತಿದೆ, ನಿರೀಕ್ಷಿಸಿ.....");
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            progressDialog.setMessage(
                    "ಸರ್ವೇ ನಂ ಡೌನ್ಲೋಡ್ ಆಗುತ್ತಿದೆ ನಿರೀಕ್ಷಿಸಿ...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
