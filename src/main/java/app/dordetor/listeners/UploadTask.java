/*
 * Runs one of four network jobs off the UI thread for the screen that created it, and the
 * constructor overload chosen fixes the mode and so which casts every callback performs. Modes 0
 * and 2 build a GPS mock history request from the local DAO, wrap it in a RequestMainBody, encrypt
 * the Gson JSON and post it, then on success mark the rows uploaded and start the next pending
 * upload task. Mode 1 polls an eKYC transaction status and, on success, starts a follow-up
 * EkycTask once. Mode 3 downloads a fixed list of master tables in order and hands each XML reply
 * to SurveyDataParser. onPreExecute shows a blocking dialog, doInBackground returns a status word,
 * and onPostExecute turns that word into dialogs, toasts or the next task on the UI thread.
 */
package app.dordetor.listeners;

import com.google.gson.Gson;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import app.dordetor.db.DordeTorDao;
import app.network.RestClient;
import app.survey.parser.SurveyDataParser;
import app.survey.service.ServiceUtils;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.dordalix.farmer23_24.dordetor.appActivities.EKYCActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.Home;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.RequestMainBody;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.TransactionTable;
import com.dordalix.farmer23_24.dordetor.appWebServices.EncryptionUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

// Background task shared by several screens; the mode selects mock GPS upload,
// eKYC transaction status check or master table download.
public final class UploadTask extends AsyncTask<String, String, String> {
    /**
     * Every cast below depends on this value: modes 0 and 2 expect holder to be a ProgressDialog
     * and result a DordeTorDao, mode 1 expects both to be Strings, and mode 3 expects a
     * ProgressDialog in holder and a String in result.
     */
    public final int mode; // 0=UploadMockDetails, 1=FetchEkycStatus, 2=UploadMockDetails(FLSN), 3=MasterTables
    /**
     * Screen the task reads its inputs from and writes results back to; its runtime class always
     * matches the mode set by the same constructor, so the downcasts in each callback hold.
     */
    public final AppCompatActivity target;
    /**
     * Mode 1 starts with an empty string here and replaces it with the raw status reply in
     * doInBackground; the other modes keep the dialog shown in onPreExecute so onPostExecute can
     * dismiss it.
     */
    public Object holder;  // ProgressDialog or String response
    /**
     * Mode 1 reuses this as the outcome word returned from doInBackground and read again in
     * onPostExecute; mode 3 overwrites it with each table's download reply, so after the loop it
     * holds the last table's outcome.
     */
    public Object result;  // dao or result string

    /**
     * Builds the dialog and the DAO on the calling thread; the DAO is given the application
     * context rather than the activity.
     */
    public UploadTask(CollectCropInfo target) {
        this.mode = 0;
        this.target = target;
        this.holder = new ProgressDialog(target);
        this.result = new DordeTorDao(target.getApplicationContext());
    }

    /**
     * No dialog is created for eKYC polling; the activity's own progressDialog is dismissed in
     * onPostExecute instead. The empty strings keep the String casts in both callbacks valid
     * before a reply arrives.
     */
    public UploadTask(EKYCActivity target) {
        this.mode = 1;
        this.target = target;
        this.holder = "";
        this.result = "";
    }

    /**
     * Same setup as the crop screen constructor; doInBackground then reads the land survey
     * screen's fields instead.
     */
    public UploadTask(FarmerLandSurveyNosActivity target) {
        this.mode = 2;
        this.target = target;
        this.holder = new ProgressDialog(target);
        this.result = new DordeTorDao(target.getApplicationContext());
    }

    /**
     * result stays null until doInBackground assigns the first table's download reply.
     */
    public UploadTask(Home target) {
        this.mode = 3;
        this.target = target;
        this.result = null;
        this.holder = new ProgressDialog(target);
    }

    /**
     * Runs on the UI thread before the background work; each dialog is made non-cancelable so the
     * back key cannot hide it while the request runs. Mode 1 has no branch and shows nothing here.
     */
    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                ProgressDialog pd0 = (ProgressDialog) holder;
                pd0.setMessage("ಮಾಕ್ ಜಿ.ಪಿ. ಎಸ್. ವಿವರ ಅಪ್ಲೋಡ್ ಆಗುತ್ತಿದೆ ನಿರೀಕ್ಷಿಸಿ....");
                pd0.setCancelable(false);
                pd0.show();
                break;
            case 2:
                ProgressDialog pd2 = (ProgressDialog) holder;
                pd2.setMessage("ಮಾಕ್ ಜಿ.ಪಿ.ಎಸ್. ವಿವರ ಅಪ್ಲೋಡ್ ಆಗುತ್ತಿದೆ ನಿರೀಕ್ಷಿಸಿ...");
                pd2.setCancelable(false);
                pd2.show();
                break;
            case 3:
                ProgressDialog pd3 = (ProgressDialog) holder;
                pd3.setMessage("ಮಾಸ್ಟರ್ಸ್ ವಿವರಗಳು ಡೌನ್ಲೋಡ್ ಆಗುತ್ತಿದೆ ನಿರೀಕ್ಷಿಸಿ...");
                pd3.setCancelable(false);
                pd3.show();
                break;
        }
    }

    /**
     * Runs on a worker thread and returns a status word that AsyncTask passes to onPostExecute;
     * exceptions inside a mode are caught and turned into Error or Exception rather than ending
     * the task. An unknown mode returns null.
     */
    @Override
    public final String doInBackground(String... args) {
        switch (mode) {
            case 0: {
                // Starts as Success so a Success reply passes through unchanged; jsonResponse
                // starts as Token Expired so a reply containing that text keeps it and reaches
                // onPostExecute as Token Expired.
                String resultFromSigningOut = "Success";
                String jsonResponse = "Token Expired";
                DordeTorDao dao = (DordeTorDao) result;
                CollectCropInfo outer = (CollectCropInfo) target;
                try {
                    // The lookup is keyed by photoCount and cropCount, the same values sent below
                    // as Year_Code and Season_Code. The code must be numeric: Integer.parseInt
                    // further down throws on null or non-digits, and the catch turns that into
                    // Error.
                    String districtCode = dao.getFirstDistrictCode(outer.photoCount, outer.cropCount);
                    String gpsXml = null;
                    ArrayList rows = dao.getUnuploadedMockHistory(outer.userId);
                    // When the DAO returns null no XML is built and strXML is put as null, which
                    // org.json treats as removing the key, so the request then omits it.
                    if (rows != null) {
                        gpsXml = CollectCropInfo.buildGpsMockHistoryXml(outer, rows);
                    }
                    JSONObject gpsRequest = new JSONObject();
                    gpsRequest.put("loginId", outer.userId);
                    gpsRequest.put("strXML", gpsXml);
                    gpsRequest.put("Year_Code", outer.photoCount);
                    gpsRequest.put("Season_Code", outer.cropCount);
                    gpsRequest.put("DistrictCode", districtCode);
                    // The same savedPath value is sent twice, inside the body as loginToken and as
                    // the envelope's request token.
                    gpsRequest.put("loginToken", outer.savedPath);
                    RequestMainBody requestMainBody = new RequestMainBody();
                    requestMainBody.setRequestToken(outer.savedPath);
                    requestMainBody.setRequestBody(gpsRequest.toString());
                    requestMainBody.setLoginID(outer.userId);
                    requestMainBody.setDistrictCode(Integer.parseInt(districtCode));
                    // The envelope is serialized with Gson, encrypted, and posted as the single
                    // InputRequest field, so none of the plain fields travel unencrypted.
                    String requestJson = new Gson().toJson(requestMainBody);
                    String encryptedJSONString = EncryptionUtils.encrypt(requestJson);
                    JSONObject obj = new JSONObject();
                    obj.put("InputRequest", encryptedJSONString);
                    String response = outer.dataStore.apiSurvey("Farmer/UploadGPSMockUserDetails", outer.userId, obj.toString());
                    Log.d("doInBackgroundResult", "ResponseJson UploadGPSMockUserDetails: " + response);
                    // A reply containing Token Expired skips parsing; a reply with a Result key
                    // yields that value; anything else, or JSON that fails to parse, becomes
                    // Failure.
                    if (!response.contains("Token Expired")) {
                        if (response.contains("Result")) {
                            try {
                                JSONObject result1 = new JSONObject(response);
                                jsonResponse = result1.getString("Result");
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                jsonResponse = "Failure";
                            }
                        } else {
                            jsonResponse = "Failure";
                        }
                    }
                    // Traced mapping: NoUpdates stays NoUpdates, Failure becomes
                    // InternetconectionProblem, Success stays Success, and any other value, such
                    // as Token Expired, is returned as it is.
                    if (jsonResponse.equalsIgnoreCase("NoUpdates")) {
                        resultFromSigningOut = jsonResponse;
                    } else if (jsonResponse.equalsIgnoreCase("Failure")) {
                        resultFromSigningOut = "InternetconectionProblem";
                    } else if (!jsonResponse.equalsIgnoreCase("Success")) {
                        resultFromSigningOut = jsonResponse;
                    }
                    System.out.println("MockUpload: " + resultFromSigningOut);
                } catch (Exception e) {
                    // DAO, parsing, encryption and network errors all end up here and are reported
                    // as Error.
                    e.printStackTrace();
                    resultFromSigningOut = "Error";
                }
                return resultFromSigningOut;
            }
            case 1: {
                EKYCActivity outer = (EKYCActivity) target;
                try {
                    // Query parameters come from the activity's current device id and transaction
                    // record.
                    String url = EKYCActivity.getEkycStatus(outer) + "?deviceID=" + outer.deviceId
                            + "&transactionNo=" + outer.transaction.getTransactionNo()
                            + "&transactionTimeStamp=" + outer.transaction.getTransactiontimestamp();
                    String response = RestClient.postRequest(url);
                    // A reply without Table and without Failed leaves result at its initial empty
                    // string, so onPostExecute matches no outcome and only dismisses the dialog.
                    holder = response;
                    if (response.contains("Table")) {
                        // result first takes the raw reply, so a TransactionStatus other than
                        // Success, Failed or Failure returns the whole JSON text.
                        result = (String) holder;
                        JSONObject outerJSon = new JSONObject((String) holder);
                        JSONArray value = outerJSon.getJSONArray("Table");
                        TransactionTable tableObj = new TransactionTable();
                        // Only the first row of Table is read; an empty array throws and the catch
                        // reports Exception. The row's device id, transaction number and timestamp
                        // are written back into the activity.
                        JSONObject inner = value.getJSONObject(0);
                        outer.deviceId = inner.getString("DeviceID");
                        outer.randomCode = inner.getString("TransactionNo");
                        outer.timestamp = inner.getString("TransactionTimeStamp");
                        String status = inner.getString("TransactionStatus");
                        if (status != null) {
                            // Failed and Failure both become Failure, the only failure word
                            // onPostExecute checks for.
                            if (status.equals("Success")) {
                                result = "Success";
                            } else if (status.equals("Failed")) {
                                result = "Failure";
                            } else if (status.equals("Failure")) {
                                result = "Failure";
                            }
                        }
                    } else if (((String) holder).contains("Failed")) {
                        result = "Exception";
                    }
                } catch (Exception e) {
                    // Any error here, including a null reply or a missing JSON key, is reported as
                    // Exception.
                    e.printStackTrace();
                    result = "Exception";
                }
                return (String) result;
            }
            // Same flow as mode 0, but year, season, user id and token come from the land survey
            // screen's yearCode, seasonCode, loggedUserId and pendingText.
            case 2: {
                String resultFromSigningOut = "Success";
                String jsonResponse = "Token Expired";
                DordeTorDao dao = (DordeTorDao) result;
                FarmerLandSurveyNosActivity outer = (FarmerLandSurveyNosActivity) target;
                try {
                    String districtCode = dao.getFirstDistrictCode(outer.yearCode, outer.seasonCode);
                    String gpsXml = null;
                    ArrayList rows = dao.getUnuploadedMockHistory(outer.loggedUserId);
                    if (rows != null) {
                        gpsXml = FarmerLandSurveyNosActivity.buildGpsMockHistoryXml(outer, rows);
                    }
                    JSONObject gpsRequest = new JSONObject();
                    gpsRequest.put("loginId", outer.loggedUserId);
                    gpsRequest.put("strXML", gpsXml);
                    gpsRequest.put("Year_Code", outer.yearCode);
                    gpsRequest.put("Season_Code", outer.seasonCode);
                    gpsRequest.put("DistrictCode", districtCode);
                    gpsRequest.put("loginToken", outer.pendingText);
                    RequestMainBody requestMainBody = new RequestMainBody();
                    requestMainBody.setRequestToken(outer.pendingText);
                    requestMainBody.setRequestBody(gpsRequest.toString());
                    requestMainBody.setLoginID(outer.loggedUserId);
                    requestMainBody.setDistrictCode(Integer.parseInt(districtCode));
                    String requestJson = new Gson().toJson(requestMainBody);
                    String encryptedJSONString = EncryptionUtils.encrypt(requestJson);
                    JSONObject obj = new JSONObject();
                    obj.put("InputRequest", encryptedJSONString);
                    String response = outer.restClient.apiSurvey("Farmer/UploadGPSMockUserDetails", outer.loggedUserId, obj.toString());
                    if (!response.contains("Token Expired")) {
                        if (response.contains("Result")) {
                            try {
                                JSONObject result1 = new JSONObject(response);
                                jsonResponse = result1.getString("Result");
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                jsonResponse = "Failure";
                            }
                        } else {
                            jsonResponse = "Failure";
                        }
                    }
                    // Same mapping as mode 0: Failure becomes InternetconectionProblem and any
                    // other word except Success is returned unchanged.
                    if (jsonResponse.equalsIgnoreCase("NoUpdates")) {
                        resultFromSigningOut = jsonResponse;
                    } else if (jsonResponse.equalsIgnoreCase("Failure")) {
                        resultFromSigningOut = "InternetconectionProblem";
                    } else if (!jsonResponse.equalsIgnoreCase("Success")) {
                        resultFromSigningOut = jsonResponse;
                    }
                    System.out.println(resultFromSigningOut);
                } catch (Exception e) {
                    e.printStackTrace();
                    resultFromSigningOut = "Error";
                }
                return resultFromSigningOut;
            }
            case 3: {
                Home outer = (Home) target;
                try {
                    // The list is stored in the Home screen's items field and the loop reads it
                    // back from there, fetching tables in array order.
                    outer.items = new String[]{"Crop_Master", "Master_CropCategory", "Master_CropType", "Master_Irrigation_Type", "Master_Irrigation_Source", "Master_ChangeOwner_Reasons", "Master_Fallow_Crop_Reason", "Master_Month", "Master_Weeks", "Master_Yield", "Master_PerennialType", "Year_Master", "Season_Master", "Master_YearCrop", "Master_Relationship", "Master_Execption_ForSurveyNo_Download", "Master_Reason_Foraadhar_Change", "Master_PerennialCrop_Spacing", "Master_PlantAge", "Master_PerennialCrop_BearingPeriods", "Master_PerennialCrop_StanderdSpacing", "Crop_Master_Sowning", "Season_Wise_Sowning_Master"};
                    for (int i = 0; i < outer.items.length; i++) {
                        SurveyDataParser surveyDataParser = new SurveyDataParser(outer);
                        String tableName = outer.items[i];
                        outer.userDetails.getDistrictCode();
                        // Each download overwrites result, so the value returned is the outcome of
                        // the last table handled: if one table gives Failure and the next returns
                        // XML, the XML is returned and onPostExecute takes its XML branch.
                        result = ServiceUtils.downloadMasterTables(tableName);
                        // NoUpdates leaves the table untouched and the loop moves on; Failure and
                        // Failed are recorded but do not stop the loop.
                        if (!((String) result).equalsIgnoreCase("NoUpdates")) {
                            if (((String) result).equalsIgnoreCase("Failure")) {
                                result = "InternetconectionProblem";
                            } else if (((String) result).equalsIgnoreCase("Failed")) {
                                result = "Failed";
                            } else if (((String) result).equalsIgnoreCase("No Data")) {
                                // No Data stops the loop, so tables after this one are not
                                // requested.
                                result = "No Data";
                                break;
                            } else if (((String) result).contains("<NewDataSet>")) {
                                System.out.println((String) result);
                                surveyDataParser.saveMasterTable(outer.items[i], (String) result, outer.userName);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception stops the remaining tables and returns Error.
                    e.printStackTrace();
                    result = "Error";
                }
                return (String) result;
            }
            default: return null;
        }
    }

    /**
     * Runs on the UI thread with the word returned by doInBackground; modes 1 and 3 read the same
     * value from the result field instead of the parameter.
     */
    @Override
    public final void onPostExecute(String result1) {
        switch (mode) {
            case 0: {
                DordeTorDao dao = (DordeTorDao) result;
                CollectCropInfo outer = (CollectCropInfo) target;
                ((ProgressDialog) holder).dismiss();
                if (result1.equals("Failure")) {
                    CollectCropInfo.showMessageDialog(outer, "(F) \u0cae\u0cbe\u0c95\u0ccd \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                } else if (result1.equals("InternetconectionProblem")) {
                    CollectCropInfo.showMessageDialog(outer, "(I)\u0cae\u0cbe\u0c95\u0ccd \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2,\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                } else if (result1.contains("Token Expired")) {
                    new SyncTask(outer, "UploadMockDetails").execute(new String[0]);
                } else if (result1.equals("Success")) {
                    // Rows are marked uploaded first; then only the first pending kind found, in
                    // this order, starts its SyncTask: details, main crop photos, photo angles,
                    // photo validation, then owner contacts when mainCropList is non-empty.
                    dao.markGpsMockUploaded();
                    String loginId = outer.userId;
                    if (dao.hasPendingUploads()) {
                        new SyncTask(outer, "UploadDordeTorDetails").execute(new String[0]);
                    } else if (dao.hasUnuploadedMainCropPhoto()) {
                        new SyncTask(outer, "UploadDordeTorPhotos").execute(new String[0]);
                    } else if (dao.hasUnuploadedMainCropAngle()) {
                        new SyncTask(outer, "UploadPhotoAngleDetails").execute(new String[0]);
                    } else if (dao.hasPendingPhotoUploads()) {
                        new SyncTask(outer, "UploadFakePhotoValidationDetails").execute(new String[0]);
                    } else if (outer.mainCropList != null && outer.mainCropList.size() > 0) {
                        new SyncTask(outer, "uploadOwnerContact").execute(new String[0]);
                    } else {
                        CollectCropInfo.showMessageDialog(outer, "()ಮಾಹಿತಿ ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ,ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                    }
                } else if (result1.equals("not uploaded")) {
                    CollectCropInfo.showMessageDialog(outer, "(N)ಬೆಳೆ ವಿವರಗಳು ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ,ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಅಪ್ಲೋಡ್ ಬಟನ್ ಮೇಲೆ ಕ್ಲಿಕ್ ಮಾಡಿ");
                } else {
                    // Every other word, including NoUpdates and Error, shows this message.
                    CollectCropInfo.showMessageDialog(outer, "(O)ಬೆಳೆ ವಿವರಗಳು ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ,ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಅಪ್ಲೋಡ್ ಬಟನ್ ಮೇಲೆ ಕ್ಲಿಕ್ ಮಾಡಿ");
                }
                break;
            }
            case 1: {
                EKYCActivity outer = (EKYCActivity) target;
                if (((String) result).equals("Success")) {
                    // The finished flag is set before the task starts, so a later successful check
                    // does not start a second EkycTask.
                    if (!outer.finished) {
                        outer.finished = true;
                        new EkycTask(outer, 0).execute(new String[0]);
                    }
                } else if (((String) result).equals("Failure")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(outer);
                    builder.setTitle("ಸೂಚನೆ");
                    builder.setMessage("\u0c92\u0c9f\u0cbf\u0caa\u0cbf \u0ca4\u0caa\u0ccd\u0caa\u0cbe\u0c97\u0cbf\u0ca6\u0cc6 \u0cae\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0ca8\u0cca\u0c82\u0ca6\u0cbe\u0caf\u0ccd\u0cb8\u0cbf\u0c95\u0cca\u0cb3\u0ccd\u0cb3\u0cbf.");
                    // The button is handled by DialogClickListener with code 8 and a reference to
                    // this task.
                    builder.setPositiveButton("ಸರಿ", new DialogClickListener(8, this));
                    builder.setCancelable(false);
                    AlertDialog alert = builder.create();
                    alert.show();
                } else if (((String) result).equals("Exception")) {
                    EKYCActivity.showAlert(outer, "Something went wrong, try after sometimes.");
                }
                // The activity's progress dialog is dismissed for every outcome, but only while it
                // is showing and the activity is not finishing; dismissing a dialog whose window
                // is gone can throw IllegalArgumentException, which is caught and logged.
                try {
                    if (outer.progressDialog != null
                            && outer.progressDialog.isShowing()
                            && !outer.isFinishing()) {
                        outer.progressDialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2: {
                DordeTorDao dao = (DordeTorDao) result;
                FarmerLandSurveyNosActivity outer = (FarmerLandSurveyNosActivity) target;
                ((ProgressDialog) holder).dismiss();
                // Failure and InternetconectionProblem both rerun the screen's pending upload
                // check before alerting.
                if (result1.equals("Failure")) {
                    FarmerLandSurveyNosActivity.checkPendingUploads(outer);
                    outer.showAlert("ಮಾಕ್ ಮಾಹಿತಿ ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (result1.equals("InternetconectionProblem")) {
                    FarmerLandSurveyNosActivity.checkPendingUploads(outer);
                    outer.showAlert("ಮಾಕ್ ಮಾಹಿತಿ ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ,ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (result1.contains("Token Expired")) {
                    new SurveyDownloadTask4(outer, "UploadMockDetails").execute(new String[0]);
                } else if (result1.equals("Success")) {
                    // After a short toast, the same mark-then-chain order as mode 0 applies, using
                    // pendingList for owner contacts; when nothing is pending no message is shown.
                    Toast.makeText(outer, "mock uploaded", Toast.LENGTH_SHORT).show();
                    dao.markGpsMockUploaded();
                    String loginId = outer.loggedUserId;
                    if (dao.hasPendingUploads()) {
                        new SurveyDownloadTask4(outer, "UploadDordeTorDetails").execute(new String[0]);
                    } else if (dao.hasUnuploadedMainCropPhoto()) {
                        new SurveyDownloadTask4(outer, "UploadDordeTorPhotos").execute(new String[0]);
                    } else if (dao.hasUnuploadedMainCropAngle()) {
                        new SurveyDownloadTask4(outer, "UploadPhotoAngleDetails").execute(new String[0]);
                    } else if (dao.hasPendingPhotoUploads()) {
                        new SurveyDownloadTask4(outer, "UploadFakePhotoValidationDetails").execute(new String[0]);
                    } else if (outer.pendingList != null && outer.pendingList.size() > 0) {
                        new SurveyDownloadTask4(outer, "uploadOwnerContact").execute(new String[0]);
                    }
                } else {
                    // Other words, such as NoUpdates and Error, show this alert.
                    outer.showAlert("ಮಾಕ್ ಮಾಹಿತಿ ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ,ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                }
                break;
            }
            case 3: {
                Home outer = (Home) target;
                ((ProgressDialog) holder).dismiss();
                // Branches follow the word left by the last table handled: Error,
                // InternetconectionProblem and Failed each show a toast plus one shared message,
                // an XML reply and No Data each show their own message, and NoUpdates shows
                // nothing.
                if (((String) result).equals("Error")) {
                    Toast.makeText(outer, "Internet Connection unavailable", Toast.LENGTH_LONG).show();
                    outer.showMessage("ಮಾಸ್ಟರ್ಸ್ ಮಾಹಿತಿ ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (((String) result).equals("InternetconectionProblem")) {
                    Toast.makeText(outer, "Respond failure", Toast.LENGTH_LONG).show();
                    outer.showMessage("ಮಾಸ್ಟರ್ಸ್ ಮಾಹಿತಿ ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (((String) result).equals("Failed")) {
                    Toast.makeText(outer, "Internet Disconnected", Toast.LENGTH_LONG).show();
                    outer.showMessage("ಮಾಸ್ಟರ್ಸ್ ಮಾಹಿತಿ ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (((String) result).contains("<NewDataSet>")) {
                    outer.showMessage("\u0cae\u0cbe\u0cb8\u0ccd\u0c9f\u0cb0\u0ccd\u0cb8\u0ccd \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caf\u0cb6\u0cb6\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.");
                } else if (((String) result).equalsIgnoreCase("No Data")) {
                    outer.showMessage("ಮಾಸ್ಟರ್ಸ್ ಮಾಹಿತಿ ಲಭ್ಯವಿಲ್ಲ.");
                }
                break;
            }
        }
    }
}
