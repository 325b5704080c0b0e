/*
 * Runs the two network steps of an Aadhaar e-KYC check for EKYCActivity on a background thread,
 * with taskType choosing the step: type 0 requests a token and any other type sends the check.
 * Each step keeps its outcome label in result and handles it on the UI thread. A generated token
 * starts a check task, and an expired token starts a new token task. The steps share state through
 * the activity: stauscode holds the request key, lastUrl receives the token, retryCount caps
 * retries and farmerDetails receives the parsed Aadhaar fields.
 */
package app.dordetor.listeners;

import com.google.gson.Gson;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appActivities.EKYCActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.Login;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.FarmerAadhaarDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.RequestPojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.TokenResult;
import com.dordalix.farmer23_24.dordetor.appWebServices.EncryptionUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class EkycTask extends AsyncTask {

    /**
     * Written in doInBackground and read again by the onPostExecute handlers, so it carries the
     * outcome label from the worker thread to the UI thread.
     */
    public String result;
    /**
     * Created in the constructor; the token path replaces it in showTokenProgress, while the check
     * path shows the one created here.
     */
    public ProgressDialog progressDialog;
    /** 0 requests a new token; any other value checks the e-KYC data. */
    public final int taskType;

    /**
     * Both branches set the same fields, so only taskType differs, and it alone picks the work in
     * the three callbacks below.
     */
    public EkycTask(EKYCActivity ekycActivity, int type) {
        this.taskType = type;
        switch (type) {
            case 1:
                this.activity = ekycActivity;
                this.progressDialog = new ProgressDialog(ekycActivity);
                this.result = "";
                break;
            default:
                this.activity = ekycActivity;
                this.result = "";
                this.progressDialog = new ProgressDialog(ekycActivity);
                break;
        }
    }
    public final EKYCActivity activity;

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.taskType) {
            case 0:
                return generateToken((String[]) params);
            default:
                return checkEkyc((String[]) params);
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.taskType) {
            case 0:
                onTokenResult((String) obj);
                return;
            default:
                onCheckResult((String) obj);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.taskType) {
            case 0:
                showTokenProgress();
                return;
            default:
                showCheckProgress();
                return;
        }
    }

    /**
     * New Token
     */
    public final String generateToken(String[] params) {
        try {
            // The body carries only the transaction number; if put fails, the error is printed and
            // an empty object is sent.
            JSONObject requestJson = new JSONObject();
            try {
                requestJson.put("Check_Data_In_Fruits_Transaction_No", this.activity.transaction.getTransactionNo());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String fruitsTransactionRequestJson = requestJson.toString();
            // This "deviceId,transactionNo" key is kept in stauscode because checkEkyc sends
            // it again. A check must therefore follow a token request on the same activity.
            String requestKey = this.activity.deviceId + "," + this.activity.transaction.getTransactionNo();
            EKYCActivity ekycActivity = this.activity;
            ekycActivity.stauscode = requestKey;
            this.result = ekycActivity.utilHelper.generateToken("FarmerSurveyCheckdatainFruits/GenerateTokenFarmerCheckdataInFruitS", requestKey, fruitsTransactionRequestJson);
            // A substring test decides success: any reply containing Token is parsed as
            // TokenResult and its token is stored in lastUrl, and every other reply becomes "token
            // not generated".
            if (this.result.contains("Token")) {
                this.activity.lastUrl = ((TokenResult) new Gson().fromJson(this.result, TokenResult.class)).getToken();
                this.result = "token generated";
            } else {
                this.result = "token not generated";
            }
            Log.d("tokenResponse", this.result);
            Log.d("token", this.activity.lastUrl.isEmpty() ? "empty" : "received");
        } catch (Exception e) {
            e.printStackTrace();
            this.result = "Error";
        }
        return this.result;
    }

    /**
     * Reads the field result rather than str; both hold the same value because generateToken
     * returns the field. A generated token starts a check, "token not generated" retries, and
     * anything else stops.
     */
    public final void onTokenResult(String str) {
        this.progressDialog.dismiss();
        if (this.result.equals("token generated")) {
            // The counter lives on the activity, so token retries and "Token Expired" retries
            // share it. It resets when the flow ends, not on each new token.
            new EkycTask(this.activity, 1).execute(new String[0]);
        } else if (!this.result.equals("token not generated")) {
            // On "Error" the dialog closes and a message is shown.
            this.progressDialog.dismiss();
            this.activity.retryCount = 0;
            this.activity.showMessageDialog("Try after some time");
        } else if (++this.activity.retryCount < 3) {
            new EkycTask(this.activity, 0).execute(new String[0]);
        } else {
            this.activity.retryCount = 0;
            this.activity.showMessageDialog("Try after some time");
        }
    }

    public final void showTokenProgress() {
        // Cleared before the request, so a failed or errored token leaves lastUrl empty, which the
        // last log in generateToken reports.
        this.activity.lastUrl = "";
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setMessage("ದಯಮಾಡಿ ನಿರೀಕ್ಷಿಸಿ ...");
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    /**
     * Check Ekyc
     */
    public final String checkEkyc(String[] params) {
        try {
            // loginToken here and requestToken below both carry the token left in lastUrl by the
            // preceding token task.
            JSONObject requestJson = new JSONObject();
            requestJson.put("deviceId", this.activity.deviceId);
            requestJson.put("txnNo", this.activity.transaction.getTransactionNo());
            requestJson.put("flag", "1");
            requestJson.put("timeStamp", this.activity.transaction.getTransactiontimestamp());
            requestJson.put("loginToken", this.activity.lastUrl);
            RequestPojo requestPojo = new RequestPojo();
            requestPojo.setRequestToken(this.activity.lastUrl);
            requestPojo.setRequestBody(requestJson.toString());
            String requestPojoJson = new Gson().toJson(requestPojo);
            // The layers are the inner JSON string as requestBody of RequestPojo, then Gson
            // serialisation, then encryption, then wrapping under InputRequest. The request key
            // that generateToken stored in stauscode is sent with it.
            String encrypt = EncryptionUtils.encrypt(requestPojoJson);
            JSONObject encryptedRequest = new JSONObject();
            encryptedRequest.put("InputRequest", encrypt);
            Log.d("EncryptedJsonData", "EncryptedJsonData: " + encryptedRequest);
            String postRequestWithToken = this.activity.utilHelper.apiSurvey("FarmerSurveyCheckdatainFruits/CheckDataInFruits", this.activity.stauscode, encryptedRequest.toString());
            Log.d("CheckDataInFruits", "ResponseJson CheckDataInFruits received");
            // Checked first, so a reply that mentions Token Expired wins over any Result or Data
            // it also contains.
            if (postRequestWithToken.contains("Token Expired")) {
                this.result = "Token Expired";
            } else if (postRequestWithToken.contains("Result")) {
                try {
                    JSONObject resultJson = new JSONObject(postRequestWithToken);
                    if (resultJson.has("Result")) {
                        // The Result value is itself a JSON string holding a second Result:
                        // {"Result":"{\"Result\":\"Joint Owner\"}"} yields Joint Owner. If the
                        // word Result appears only elsewhere in the text, the whole reply is kept
                        // and normalised below.
                        this.result = new JSONObject(resultJson.getString("Result")).getString("Result");
                    } else {
                        this.result = postRequestWithToken;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    this.result = "Failure";
                }
            } else if (postRequestWithToken.contains("\"Data\"")) {
                try {
                    JSONObject responseJson = new JSONObject(postRequestWithToken);
                    // Data is likewise a JSON string. Each of the eleven getString calls needs its
                    // key, so one missing key throws and the reply becomes Failure, possibly after
                    // some fields were already set on farmerDetails.
                    JSONObject dataJson = new JSONObject(responseJson.getString("Data"));
                    FarmerAadhaarDetails farmerAadhaarDetails = this.activity.farmerDetails;
                    farmerAadhaarDetails.setAadhaarHash(dataJson.getString("AadhaarHash"));
                    farmerAadhaarDetails.setDob_En(dataJson.getString("Dob_En"));
                    farmerAadhaarDetails.setGender_En(dataJson.getString("Gender_En"));
                    farmerAadhaarDetails.setName_En(dataJson.getString("Name_En"));
                    farmerAadhaarDetails.setCOF_En(dataJson.getString("COF_En"));
                    farmerAadhaarDetails.setAddress(dataJson.getString("Address"));
                    farmerAadhaarDetails.setCountry_En(dataJson.getString("Country_En"));
                    farmerAadhaarDetails.setDist_En(dataJson.getString("Dist_En"));
                    farmerAadhaarDetails.setState_En(dataJson.getString("State_En"));
                    farmerAadhaarDetails.setSubDist_En(dataJson.getString("SubDist_En"));
                    farmerAadhaarDetails.setVTC_En(dataJson.getString("VTC_En"));
                    this.result = "Success";
                } catch (Exception e2) {
                    e2.printStackTrace();
                    this.result = "Failure";
                    Log.d("doInBackgroundExce", "doInBackground: " + e2);
                }
            } else {
                this.result = "Failure";
            }
            Log.d("doInBackground", "doInBackground: " + this.result);
            // Maps any label that contains a known phrase to the exact phrase, so the equality
            // tests in onCheckResult match: "Joint Owner found" becomes "Joint Owner". Failure is
            // tested first, so text containing both Failure and Joint Owner becomes Failure. The
            // exact-match branches leave the value unchanged.
            if (this.result.equals("EKYC not Successful")) {
                this.result = "EKYC not Successful";
            } else if (this.result.contains("Failure")) {
                this.result = "Failure";
            } else if (this.result.contains("Joint Owner")) {
                this.result = "Joint Owner";
            } else if (this.result.contains("Rabi Excluded")) {
                this.result = "Rabi Excluded";
            } else if (this.result.contains("PR Surveyed")) {
                this.result = "PR Surveyed";
            } else if (this.result.equals("Need to register in fruits")) {
                this.result = "Need to register in fruits";
            } else if (this.result.equals("No Data")) {
                this.result = "No Data";
            }
        } catch (Exception e4) {
            e4.printStackTrace();
            Log.d("doInBackground_exce", "" + e4);
            this.result = "Failure";
        }
        return this.result;
    }

    /**
     * Shows the dialog made in the constructor with an empty message, and makes it non-cancelable
     * so it stays up while the request runs.
     */
    public final void showCheckProgress() {
        ProgressDialog progressDialog = this.progressDialog;
        progressDialog.setMessage("");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public final void onCheckResult(String response) {
        this.progressDialog.dismiss();
        // Token Expired keeps the counter, so retries are capped across token and check tasks
        // together; every other outcome ends the flow and resets it.
        if (!response.equals("Token Expired")) {
            this.activity.retryCount = 0;
        }
        // A response that matches none of the branches below only closes the dialog and shows
        // nothing.
        if (response.equals("ನಿಮ್ಮ ಆಧಾರ್ ದೃಢೀಕರಣ (e-KYC) ಯಶಸ್ವಿಯಾಗಿಲ್ಲ, ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿರಿ.") || response.equals("EKYC not Successful")) {
            this.activity.showMessageDialog("Ekyc Not sucessfull.");
        } else if (response.equals("Failure")) {
            this.activity.showMessageDialog("ನಿಮ್ಮ ಆಧಾರ್ ದೃಢೀಕರಣ (e-KYC) ಯಶಸ್ವಿಯಾಗಿಲ್ಲ, ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿರಿ.");
        } else if (response.equals("Token Expired")) {
            // Same cap as for token failures: at most two fresh tokens after an expiry, then the
            // failure message.
            if (++this.activity.retryCount < 3) {
                new EkycTask(this.activity, 0).execute(new String[0]);
            } else {
                this.activity.retryCount = 0;
                this.activity.showMessageDialog("ನಿಮ್ಮ ಆಧಾರ್ ದೃಢೀಕರಣ (e-KYC) ಯಶಸ್ವಿಯಾಗಿಲ್ಲ, ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿರಿ.");
            }
        } else if (response.equals("Success")) {
            Intent intent = new Intent(this.activity, Login.class);
            // farmerDetails holds the fields that checkEkyc filled in the background from the Data
            // reply.
            intent.putExtra("farmeraadhaar", this.activity.farmerDetails);
            intent.putExtra("Year_Code", this.activity.yearCode);
            intent.putExtra("Season_Code", this.activity.seasonCode);
            // Equals Intent.FLAG_ACTIVITY_CLEAR_TOP, so if Login is already in the task, the
            // activities above it are closed instead of stacking a new copy.
            intent.addFlags(67108864);
            this.activity.startActivity(intent);
        } else if (response.equals("Need to register in fruits")) {
            this.activity.showMessageDialog("ಈ FID ಗೆ ಯಾವುದೇ ಸರ್ವೇ ನಂ. ಜೋಡಣೆಯಾಗಿಲ್ಲ. ಕೃಷಿ/ತೋಟಗಾರಿಕೆ/ಕಂದಾಯ/ರೇಷ್ಮೇ ಇಲಾಖೆಯ ಮೂಲಕ ನಿಮ್ಮ ಸರ್ವೇ ನಂ. ಅನ್ನು ಫ್ರೂಟ್ಸ್ ತಂತ್ರಾಂಶದಲ್ಲಿ ನಿಮ್ಮ FIDಗೆ ಜೋಡಿಸಿರಿ.");
        } else if (response.equals("No Data")) {
            this.activity.showMessageDialog("No Data");
        } else if (response.equalsIgnoreCase("Joint Owner")) {
            EKYCActivity ekycActivity = this.activity;
            ekycActivity.showMessageDialog("ಈ ತಾಕು ಜಂಟಿ ಖಾತೆಯಾಗಿದ್ದು, ದಯವಿಟ್ಟು ನಿಮ್ಮ ಗ್ರಾಮದ ಖಾಸಗಿ ನಿವಾಸಿ (ಪಿ.ಆರ್.) ಯ ಮೂಲಕ ಬೆಳೆ ಸಮೀಕ್ಷೆ ಕೈಗೊಳ್ಳಲು ಕೋರಿದೆ.");
        } else if (response.equalsIgnoreCase("Rabi Excluded")) {
            EKYCActivity ekycActivity = this.activity;
            // Builds the text from two string resources placed inside fixed text, and shows it
            // with the static showAlert rather than showMessageDialog.
            EKYCActivity.showAlert(ekycActivity, "ಈ ತಾಕಿನಲ್ಲಿ " + this.activity.getString(R.string.previous_season) + " ಸಮೀಕ್ಷೆಯಲ್ಲೇ " + this.activity.getString(R.string.current_season) + " ಋತುವಿನ ಬೆಳೆ ದಾಖಲಾಗಿದ್ದು, ಪ್ರಸ್ತುತ ಬೆಳೆ ಸಮೀಕ್ಷೆ ಕೈಗೊಳ್ಳುವ ಅವಶ್ಯಕತೆ ಇರುವುದಿಲ್ಲ.");
        } else if (response.equalsIgnoreCase("Summer Excluded")) {
            EKYCActivity ekycActivity = this.activity;
            EKYCActivity.showAlert(ekycActivity, "ಈ ತಾಕಿನಲ್ಲಿ ಬೇಸಿಗೆ ಸಮೀಕ್ಷೆಯಲ್ಲೇ ಪೂರ್ವ ಮುಂಗಾರು ಋತುವಿನ ಬೆಳೆ ದಾಖಲಾಗಿದ್ದು, ಪ್ರಸ್ತುತ ಬೆಳೆ ಸಮೀಕ್ಷೆ ಕೈಗೊಳ್ಳುವ ಅವಶ್ಯಕತೆ ಇರುವುದಿಲ್ಲ.");
        } else if (response.equalsIgnoreCase("PR Surveyed")) {
            this.activity.showMessageDialog("ಈ ತಾಕಿನಲ್ಲಿ ಈಗಾಗಲೇ ಖಾಸಗಿ ನಿವಾಸಿ (ಪಿ.ಆರ್.)ಯು ಬೆಳೆ ಸಮೀಕ್ಷೆ ಕೈಗೊಂಡಿದ್ದು, ಬೆಳೆ ವಿವರಗಳನ್ನು ಬೆಳೆ ದರ್ಶಕ್ ಮೊಬೈಲ್ ಆಪ್ನಲ್ಲಿ ವೀಕ್ಷಿಸಬಹುದು.");
        } else if (response.equalsIgnoreCase("Failure")) {
            this.activity.showMessageDialog("(E)ತಾಂತ್ರಿಕ ತೊಂದರೆಗಳಿವೆ, ಸ್ವಲ್ಪ ಸಮಯದ ನಂತರ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
        }
    }
}
