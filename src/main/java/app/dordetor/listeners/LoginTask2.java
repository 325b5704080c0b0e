/*
 * Runs one of two network calls from the login screen off the main thread, chosen by mode: mode 0
 * uploads GPS mock history that has not been uploaded, and any other mode sends the entered OTP
 * for validation. Each call wraps a JSON body in a request object, serialises it with Gson,
 * encrypts it with EncryptionUtils and posts it as InputRequest through
 * activity.stateMutex.apiSurvey. doInBackground reduces the reply to a status string. Back on the
 * UI thread, onPostExecute dismisses the dialog shown in onPreExecute and branches on that string
 * to show messages or start the next task. Inputs are read from fields of the Login activity and
 * results are written back into it, so those fields must be set before execute is called.
 */
package app.dordetor.listeners;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.os.AsyncTask;
import android.widget.Toast;

import app.dordetor.db.DordeTorDao;
import app.db.ResourceHolder;
import com.google.gson.Gson;
import app.survey.parser.SurveyDataParser;
import com.dordalix.farmer23_24.dordetor.appActivities.Login;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.RequestLogIDPojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.RequestMainBody;
import com.dordalix.farmer23_24.dordetor.appWebServices.EncryptionUtils;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * As an AsyncTask, each instance can be executed once, so every attempt needs a new LoginTask2.
 */
public final class LoginTask2 extends AsyncTask<String, Void, String> {

    /**
     * Built from the application context; its database field is cast to ResourceHolder wherever
     * rows are updated directly.
     */
    public final DordeTorDao repository;
    public final ProgressDialog progressDialog;
    // 0 uploads the GPS mock details, any other value validates the OTP
    public final int mode;
    public final Login activity;

    /**
     * Every mode stores the activity and builds the same progress dialog and DAO; mode only
     * changes behaviour in the later callbacks.
     */
    public LoginTask2(Login activity, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.activity = activity;
                this.progressDialog = new ProgressDialog(activity);
                this.repository = new DordeTorDao(
                        this.activity.getApplicationContext()
                );
                break;
            case 1:
                this.activity = activity;
                this.progressDialog = new ProgressDialog(activity);
                this.repository = new DordeTorDao(
                        this.activity.getApplicationContext()
                );
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        // The dialog is made non-cancelable so it stays up while the request runs; onPostExecute
        // dismisses it in both modes.
        switch (mode) {
            default:
                ProgressDialog progressDialog = this.progressDialog;
                progressDialog.setMessage("OTP ದೃಡೀಕರಿಸುತ್ತಿದ್ದೇವೆ ದಯಮಾಡಿ ನೀರಿಕ್ಷಿಸಿ..");
                progressDialog.setCancelable(false);
                progressDialog.show();
                break;
            case 0:
                ProgressDialog progressDialog1 = this.progressDialog;
                progressDialog1.setMessage("ಮಾಕ್ ಜಿ.ಪಿ.ಎಸ್. ವಿವರ ಅಪ್ಲೋಡ್ ಆಗುತ್ತಿದೆ ನಿರೀಕ್ಷಿಸಿ...");
                progressDialog1.setCancelable(false);
                progressDialog1.show();
                break;
        }
    }

    @Override
    public final String doInBackground(String... strings) {
        switch (mode) {
            default:
                String result = "Invalid OTP";
                try {
                    SurveyDataParser parser = new SurveyDataParser(activity);
                    // The inner body carries the mobile number twice, as mobileno and loginId, and
                    // the temporary code as loginToken; the outer request object repeats the token
                    // and login id.
                    JSONObject jsonBodyParams = new JSONObject();
                    jsonBodyParams.put("mobileno", activity.mobileNo);
                    jsonBodyParams.put("IMEINo", " ");
                    jsonBodyParams.put("OTP", activity.otp);
                    jsonBodyParams.put("Year_Code", activity.year_Code);
                    jsonBodyParams.put("Season_Code", activity.season_Code);
                    jsonBodyParams.put("loginId", activity.mobileNo);
                    jsonBodyParams.put("loginToken", activity.tempCode);

                    RequestLogIDPojo requestMainBody = new RequestLogIDPojo();
                    requestMainBody.setRequestToken(activity.tempCode);
                    requestMainBody.setRequestBody(jsonBodyParams.toString());
                    requestMainBody.setLoginID(activity.mobileNo);

                    Gson oMap = new Gson();
                    // The request object is serialised with Gson and then encrypted, so the server
                    // receives a single encrypted string under InputRequest.
                    String encrypt = EncryptionUtils.encrypt(oMap.toJson(requestMainBody));

                    JSONObject main = new JSONObject();
                    main.put("InputRequest", encrypt);
                    // A null response would throw at the contains call below, and the outer catch
                    // would return Error.
                    String response = activity.stateMutex.apiSurvey(
                            "Farmer/DownloadLoginDetails",
                            activity.mobileNo,
                            main.toString()
                    );
                    // Stays Failure unless a branch below sets it. The branches are tried in
                    // order, so a reply containing Token Expired wins over one that also holds
                    // Result, and Result wins over Data.
                    String check = "Failure";
                    if (response.contains("Token Expired")) {
                        check = "Token Expired";
                    } else if (response.contains("Result")) {
                        // Result holds a JSON string nested in the reply, so it is parsed twice:
                        // for {"Result":"{\"Result\":\"Invalid OTP\"}"}, check becomes Invalid
                        // OTP. A parse error leaves check at Failure.
                        try {
                            JSONObject jobj = new JSONObject(response);
                            String mainResult = jobj.getString("Result");
                            JSONObject mainResultJson = new JSONObject(mainResult);
                            check = mainResultJson.getString("Result");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (response.contains("\"Data\"")) {
                        try {
                            JSONObject jobj = new JSONObject(response);
                            // The Data string is both saved by saveUserDetails and kept as check.
                            // The raw data therefore becomes the task result, which onPostExecute
                            // treats as a successful login.
                            check = jobj.getString("Data");
                            parser.saveUserDetails(check, activity.oldLastUserID, activity.oldLastLoginUserID);
                            // If newUser is null, the getters throw, and the surrounding catch
                            // resets check to Failure even though saveUserDetails has already run.
                            App_User_Details newUser = activity.newUser;
                            ResourceHolder database = (ResourceHolder) this.repository.database;
                            ContentValues insertValues = new ContentValues();
                            insertValues.put("Aadhaar_name",
                                    newUser.getAadhaar_name());
                            insertValues.put("AadhaarHash",
                                    newUser.getAadhaarNo());
                            // A failed update is only logged; check keeps the Data value and the
                            // flow continues to the reload.
                            try {
                                database.openDatabase();
                                database.updateRows("App_User_Details", insertValues, null, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // onPostExecute later reads au to fill the user name field.
                            activity.au = this.repository.getAppUserDetails();
                        } catch (Exception e) {
                            e.printStackTrace();
                            check = "Failure";
                        }
                    }

                    // The comparisons ignore case. Failure becomes InternetconectionProblem, and
                    // any value other than Invalid OTP passes through unchanged, such as Token
                    // Expired or the Data string.
                    if (check.equalsIgnoreCase("Failure")) {
                        result = "InternetconectionProblem";
                    } else if (check.equalsIgnoreCase("Invalid OTP")) {
                        result = "Invalid OTP";
                    } else {
                        result = check;
                        System.out.println(result);
                    }
                } catch (Exception e) {
                    // Any exception outside the inner catches, including a failed encryption or
                    // request, ends as Error.
                    e.printStackTrace();
                    result = "Error";
                }
                return result;
            case 0:
                // result was declared in the default branch, but its scope is the whole switch
                // block, so this branch assigns the same variable.
                result = "Success";
                String check = "Token Expired";
                try {
                    // The first district code for the current year and season goes into the body
                    // and is also parsed to int for the outer request. A null or non-numeric code
                    // makes parseInt throw, and the task returns Error.
                    String districtCode = this.repository.getFirstDistrictCode(
                            activity.year_Code,
                            activity.season_Code
                    );

                    // When no history list comes back, gpsXml stays null; org.json's put with a
                    // null value removes the key, so strXML is then left out of the body.
                    ArrayList mockHistory = this.repository.getUnuploadedMockHistory(null);
                    String gpsXml = null;

                    if (mockHistory != null) {
                        gpsXml = Login.buildGpsMockXml(activity, mockHistory);
                    }

                    JSONObject requestBody = new JSONObject();
                    // Putting null removes the key, so loginId is absent from the body; the outer
                    // request also carries a null login id, and apiSurvey gets null as its second
                    // argument.
                    requestBody.put("loginId", null);
                    requestBody.put("strXML", gpsXml);
                    requestBody.put("Year_Code", activity.year_Code);
                    requestBody.put("Season_Code", activity.season_Code);
                    requestBody.put("DistrictCode", districtCode);
                    requestBody.put("loginToken", activity.tempCode);

                    RequestMainBody request = new RequestMainBody();
                    request.setRequestToken(activity.tempCode);
                    request.setRequestBody(requestBody.toString());
                    request.setLoginID(null);
                    request.setDistrictCode(Integer.parseInt(districtCode));

                    Gson mapper = new Gson();
                    String requestJson = mapper.toJson(request);
                    String encryptedJson = EncryptionUtils.encrypt(requestJson);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("InputRequest", encryptedJson);
                    String response = activity.stateMutex.apiSurvey(
                            "Farmer/UploadGPSMockUserDetails",
                            null,
                            jsonObject.toString()
                    );

                    // Unlike the OTP branch, Result is read straight from the top-level reply, so
                    // {"Result":"Success"} gives Success. Token Expired is checked first, and a
                    // reply with neither marker becomes Failure.
                    if (response.contains(check)) {
                        result = check;
                    } else if (response.contains("Result")) {
                        try {
                            JSONObject jsonObject2 = new JSONObject(response);
                            result = jsonObject2.getString("Result");
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            result = "Failure";
                        }
                    } else {
                        result = "Failure";
                    }

                    // Only Failure is rewritten. Success keeps its value, and any other server
                    // text is returned unchanged for onPostExecute to handle.
                    if (result.equalsIgnoreCase("Failure")) {
                        result = "InternetconectionProblem";
                    } else if (result.equalsIgnoreCase("Success")) {
                        result = "Success";
                    }

                    System.out.println(result);
                } catch (Exception e3) {
                    e3.printStackTrace();
                    result = "Error";
                }
                return result;
        }
    }

    @Override
    public final void onPostExecute(String result) {
        // Both modes dismiss the progress dialog before acting on the result string.
        switch (mode) {
            default:
                ProgressDialog progressDialog = this.progressDialog;
                progressDialog.dismiss();
                // Error comes from an exception in doInBackground, while InternetconectionProblem
                // comes from a Failure status; each gets its own toast.
                if (result.equals("Error")) {
                    android.widget.Toast.makeText(
                            activity,
                            "Internet Connection unavailable",
                            Toast.LENGTH_LONG
                    ).show();
                } else if (result.equals("InternetconectionProblem")) {
                    Toast.makeText(
                            activity,
                            "Internet Disconnected",
                            Toast.LENGTH_LONG
                    ).show();
                } else if (result.equals("Invalid OTP")) {
                    Toast.makeText(
                            activity,
                            "Please login with valid user",
                            Toast.LENGTH_LONG
                    ).show();
                    activity.showMessage("OTP ಅಸಮರ್ಪಕ ವಾಗಿದೆ , ಸರಿಯಾದ OTP ಯನ್ನು ನಮೂದಿಸಿ");
                } else if (result.equals("No data to upload")) {
                    // doInBackground passes this text through unchanged from the server reply as
                    // the Result or Data value.
                    Toast.makeText(
                            activity.getApplicationContext(),
                            "No data available for upload",
                            Toast.LENGTH_SHORT
                    ).show();
                    // The alert button hands control to DialogClickListener with code 11 and this
                    // task.
                    AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                    alertDialog.setTitle("ಸೂಚನೆ :");
                    alertDialog.setMessage("ಬಳಕೆದಾರರನ್ನು ಸಕ್ರಿಯಗೊಳಿಸಲಾಗಿದೆ");
                    alertDialog.setButton("ಸರಿ", new DialogClickListener(11, this));
                    alertDialog.show();
                } else if (result.equals("Token Expired")) {
                    // An expired token is handed to TpkAvailabilityTask with the step name
                    // "ValidateUserOTP".
                    new TpkAvailabilityTask(activity, "ValidateUserOTP").execute(new String[0]);
                } else {
                    // Any other result counts as a successful login. The user name field is filled
                    // from the au reloaded in doInBackground; if the Data path failed before that
                    // reload, au holds its earlier value.
                    activity.usernameInput.setText(activity.au.getUserID());
                    String userContact = activity.oldLastUserID;
                    // The user id is read back from the field just set, and it selects the
                    // App_User_Details row whose User_Contact receives oldLastUserID.
                    String userId = activity.usernameInput.getText().toString();
                    ResourceHolder database = (ResourceHolder) this.repository.database;
                    ContentValues insertValues = new ContentValues();
                    insertValues.put("User_Contact", userContact);
                    try {
                        database.openDatabase();
                        database.updateRows(
                                "App_User_Details",
                                insertValues,
                                "UserID = ? ",
                                new String[]{userId}
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The database is closed even when the update failed; the reload below
                        // goes through the repository.
                        database.close();
                    }
                    activity.au = this.repository.getAppUserDetails();
                    // DownloadTask2 starts in mode 3 only after au is reloaded, so it sees the
                    // contact just written.
                    new DownloadTask2(activity, 3).execute(new String[0]);
                }
                break;
            case 0:
                ProgressDialog progressDialog1 = this.progressDialog;
                progressDialog1.dismiss();
                // Failure, InternetconectionProblem and any unmatched status all show an
                // upload-failed message. Token Expired is matched with contains rather than equals
                // before a new TpkAvailabilityTask is started.
                if (result.equals("Failure")) {
                    activity.showMessage("ಮಾಕ್ ಮಾಹಿತಿ ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (result.equals("InternetconectionProblem")) {
                    activity.showMessage("ಮಾಕ್ ಮಾಹಿತಿ ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ,ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (result.contains("Token Expired")) {
                    new TpkAvailabilityTask(activity, "UploadMockDetails").execute(new String[0]);
                } else if (result.equals("Success")) {
                    android.widget.Toast.makeText(activity, "mock uploaded", Toast.LENGTH_SHORT).show();
                    // The mock records are marked uploaded before the next step is chosen. Then at
                    // most one follow-up task starts, picked by the first check that holds in this
                    // order. For example, with no pending uploads but an unuploaded main crop
                    // photo, only UploadDordeTorPhotos runs. If no check holds, the flow ends
                    // here.
                    this.repository.markGpsMockUploaded();
                    if (this.repository.hasPendingUploads()) {
                        new TpkAvailabilityTask(activity, "UploadDordeTorDetails").execute(new String[0]);
                    } else if (this.repository.hasUnuploadedMainCropPhoto()) {
                        new TpkAvailabilityTask(activity, "UploadDordeTorPhotos").execute(new String[0]);
                    } else if (this.repository.hasUnuploadedMainCropAngle()) {
                        new TpkAvailabilityTask(activity, "UploadPhotoAngleDetails").execute(new String[0]);
                    } else if (this.repository.hasPendingPhotoUploads()) {
                        new TpkAvailabilityTask(activity, "UploadFakePhotoValidationDetails").execute(new String[0]);
                    } else if (activity.itemList != null && activity.itemList.size() > 0) {
                        new TpkAvailabilityTask(activity, "uploadOwnerContact").execute(new String[0]);
                    }
                } else {
                    activity.showMessage("ಮಾಕ್ ಮಾಹಿತಿ ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ,ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                }
                break;
        }
    }
}
