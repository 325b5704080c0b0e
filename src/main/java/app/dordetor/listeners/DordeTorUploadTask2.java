/*
 * Runs one of four upload jobs for the crop-collection screen in the background and reports the
 * outcome when it finishes. The taskType fixed at construction selects the branch in each of
 * onPreExecute, doInBackground and onPostExecute. A progress dialog is shown first. doInBackground
 * then reads pending records from the activity's cropDao, posts each one to a Farmer/ endpoint
 * through dataStore.apiSurvey and folds the reply into the status string result, which
 * onPostExecute maps to a dialog, a follow-up task or a screen change. Every request wraps a
 * JSONObject body in a RequestMainBody with the login id and token, serializes it with Gson,
 * encrypts it and sends it as InputRequest, while the branches share state through fields of the
 * CollectCropInfo activity such as cropName3 and mainCropList.
 */
package app.dordetor.listeners;

import com.google.gson.Gson;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.OwnerContact;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.RequestMainBody;
import com.dordalix.farmer23_24.dordetor.appWebServices.EncryptionUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Extends the raw AsyncTask type, so parameters, progress and result are all Object.
 * doInBackground returns the same string it stores in the result field, and onPostExecute reads
 * that field rather than its argument.
 */
public final class DordeTorUploadTask2 extends AsyncTask {
    // 0: farmer delink data, 1: fake photo validation, 2: photo angle details, other: owner phone numbers
    public final int taskType;
    /**
     * The screen whose DAO, data store, session fields and dialogs every branch uses.
     * onPostExecute also starts activities from it and, in branch 0, finishes it.
     */
    public final CollectCropInfo activity;
    /**
     * Status string shared between doInBackground and onPostExecute. Each branch clears it to an
     * empty string and then overwrites it once per record, so it holds the outcome of the last
     * record handled, or in branch 0 of the record that stopped the loop.
     */
    public String result;
    /**
     * Created in the constructor so that onPreExecute can show it and onPostExecute can dismiss
     * it. It uses the activity as its context.
     */
    public final ProgressDialog progressDialog;

    /**
     * Every case builds a ProgressDialog on the activity. Cases 1 and 2 also set result to null,
     * but doInBackground replaces that with an empty string before any comparison reads it.
     */
    public DordeTorUploadTask2(CollectCropInfo collectCropInfo, int i) {
        this.taskType = i;
        this.activity = collectCropInfo;
        switch (i) {
            case 1:
                this.progressDialog = new ProgressDialog(collectCropInfo);
                this.result = null;
                return;
            case 2:
                this.progressDialog = new ProgressDialog(collectCropInfo);
                this.result = null;
                return;
            case 3:
                this.progressDialog = new ProgressDialog(collectCropInfo);
                return;
            default:
                this.progressDialog = new ProgressDialog(collectCropInfo);
                return;
        }
    }

    /**
     * Runs off the UI thread. Each branch reads the current user id into the activity's cropName3,
     * loads its pending list from cropDao, sends one request per item and normalizes the reply
     * into result. A null list gives "No Data", and an empty list leaves result as "". An
     * exception outside the per-reply parsing replaces result with the branch's fallback:
     * "Failure" for 0, "Error" for 1 and 2, and "not uploaded" otherwise.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        CollectCropInfo collectCropInfo = this.activity;
        // One loop index serves all branches. Only one branch runs per call, so starting it at 0
        // here is enough.
        int i = 0;
        switch (this.taskType) {
            case 0:
                try {
                    this.result = "";
                    // The id is stored on the activity rather than in a local, so later code that
                    // reads cropName3 sees it. This branch sends it three times: as loginId, as
                    // Login_Id, and as the wrapper's login id.
                    collectCropInfo.cropName3 = collectCropInfo.cropDao.getCurrentUserId();
                    ArrayList arrayList = collectCropInfo.cropDao.getFarmerLandDetails();
                    // Only a null list from the DAO produces "No Data" in this branch.
                    if (arrayList == null) {
                        this.result = "No Data";
                    } else {
                        int size = arrayList.size();
                        // The loop stops at the first record that does not succeed, so that
                        // outcome reaches onPostExecute. An empty list skips the
                        // loop and leaves result as "", which matches neither "No Data" nor any
                        // handled status.
                        while (i < size) {
                            // The raw ArrayList yields Object, hence the cast. An element of
                            // another type would throw ClassCastException, and the outer catch
                            // would turn that into "Failure".
                            CropFarmerLandDetails cropFarmerLandDetails = (CropFarmerLandDetails) arrayList.get(i);
                            JSONObject jSONObject4 = new JSONObject();
                            // The land keys come from the record, while the session token is read
                            // from the activity's savedPath field. That token goes both inside the
                            // body and on the wrapper.
                            jSONObject4.put("loginId", collectCropInfo.cropName3);
                            jSONObject4.put("DistrictCode", cropFarmerLandDetails.getDIST_BH_code());
                            jSONObject4.put("Taluk_Code", cropFarmerLandDetails.getTALUK_BH_code());
                            jSONObject4.put("Hobli_Code", cropFarmerLandDetails.getHobli_BH_code());
                            jSONObject4.put("Village_Code", cropFarmerLandDetails.getVILLAGE_BH_code());
                            jSONObject4.put("Land_Code", cropFarmerLandDetails.getLandCode());
                            jSONObject4.put("OwnerNo", cropFarmerLandDetails.getOwnerNo());
                            jSONObject4.put("MainOwnerNo", cropFarmerLandDetails.getMainOwnerNo());
                            jSONObject4.put("FID", cropFarmerLandDetails.getFarmerRegNo());
                            jSONObject4.put("Login_Id", collectCropInfo.cropName3);
                            jSONObject4.put("loginToken", collectCropInfo.savedPath);
                            // The wrapper repeats the token, login id and district code beside the
                            // inner body. The body travels as a JSON string produced by toString,
                            // not as a nested object.
                            RequestMainBody requestMainBody = new RequestMainBody();
                            requestMainBody.setRequestToken(collectCropInfo.savedPath);
                            requestMainBody.setRequestBody(jSONObject4.toString());
                            requestMainBody.setLoginID(collectCropInfo.cropName3);
                            requestMainBody.setDistrictCode(cropFarmerLandDetails.getDIST_BH_code());
                            // The string returned by Gson.toJson is what gets logged, then encrypted
                            // and sent under the single key "InputRequest". The log line holds the
                            // form before encryption.
                            String g = new Gson().toJson(requestMainBody);
                            Log.d("requestJson:", "RequestJson UploadFarmerDelinkData: " + g);
                            String b = EncryptionUtils.encrypt(g);
                            JSONObject jSONObject5 = new JSONObject();
                            jSONObject5.put("InputRequest", b);
                            // The endpoint path, the user id and the one-key envelope go to the
                            // activity's dataStore, and the reply is handled as plain text. A null
                            // reply would throw on contains below, and the outer handler would
                            // report it as "Failure".
                            String b2 = collectCropInfo.dataStore.apiSurvey("Farmer/UploadFarmerDelinkData", collectCropInfo.cropName3, jSONObject5.toString());
                            Log.d("doInBackgroundResult", "ResponseJson UploadFarmerDelinkData: " + b2);
                            // The substring test is only a gate. A reply mentioning Result
                            // anywhere is parsed as JSON and its Result value is taken, and a
                            // non-JSON reply or a missing key becomes "Failure". For example,
                            // {"Result":"success"} gives "success", which the next step turns into
                            // "Success".
                            if (b2.contains("Result")) {
                                try {
                                    this.result = new JSONObject(b2).getString("Result");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    this.result = "Failure";
                                }
                            } else {
                                this.result = "Failure";
                            }
                            // Normalizes case so that the exact tests in onPostExecute work. Any
                            // casing of success or failure becomes the canonical word, and every
                            // other server text, such as "Owner already exists", becomes "not
                            // uploaded".
                            if (this.result.equalsIgnoreCase("Success")) {
                                this.result = "Success";
                            } else if (this.result.equalsIgnoreCase("Failure")) {
                                this.result = "Failure";
                            } else {
                                this.result = "not uploaded";
                            }
                            if (!this.result.equals("Success")) {
                                break;
                            }
                            i++;
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    this.result = "Failure";
                }
                return this.result;
            case 1:
                try {
                    // The user id is read again for each run, so a user change between runs is
                    // picked up. If the read throws, the catch below reports "Error".
                    collectCropInfo.cropName3 = collectCropInfo.cropDao.getCurrentUserId();
                    this.result = "";
                    // A null list gives "No Data". An empty list leaves result as "", which
                    // onPostExecute branch 1 sends to its final technical-problem message with
                    // nothing appended.
                    ArrayList arrayList2 = collectCropInfo.cropDao.getUnuploadedPhotos();
                    if (arrayList2 == null) {
                        this.result = "No Data";
                    } else {
                        int size2 = arrayList2.size();
                        // This loop never breaks, so every photo is sent even after a failure, and
                        // result holds the status of the last photo only. For example, if the
                        // first of two photos fails and the second succeeds, result is "Success",
                        // yet markPhotoUploaded was called only for the second.
                        while (i < size2) {
                            DordeTorMainCropPhoto dordeTorMainCropPhoto = (DordeTorMainCropPhoto) arrayList2.get(i);
                            // A static helper on the activity builds an XML string from the photo,
                            // which is sent as strXML. Year_Code and Season_Code come from the
                            // activity's photoCount and cropCount fields.
                            String B = CollectCropInfo.buildPhotoValidationXml(collectCropInfo, dordeTorMainCropPhoto);
                            JSONObject jSONObject6 = new JSONObject();
                            jSONObject6.put("loginId", collectCropInfo.cropName3);
                            jSONObject6.put("DistrictCode", dordeTorMainCropPhoto.getDistrict_Code());
                            jSONObject6.put("Year_Code", collectCropInfo.photoCount);
                            jSONObject6.put("Season_Code", collectCropInfo.cropCount);
                            jSONObject6.put("strXML", B);
                            jSONObject6.put("loginToken", collectCropInfo.savedPath);
                            RequestMainBody requestMainBody2 = new RequestMainBody();
                            requestMainBody2.setRequestToken(collectCropInfo.savedPath);
                            requestMainBody2.setRequestBody(jSONObject6.toString());
                            requestMainBody2.setLoginID(collectCropInfo.cropName3);
                            requestMainBody2.setDistrictCode(dordeTorMainCropPhoto.getDistrict_Code());
                            String g2 = new Gson().toJson(requestMainBody2);
                            Log.d("requestJson:", "RequestJson UploadFakePhotoValidationDetails: " + g2);
                            String b3 = EncryptionUtils.encrypt(g2);
                            JSONObject jSONObject7 = new JSONObject();
                            jSONObject7.put("InputRequest", b3);
                            String b4 = collectCropInfo.dataStore.apiSurvey("Farmer/UploadFakePhotoValidationDetails", collectCropInfo.cropName3, jSONObject7.toString());
                            Log.d("doInBackgroundResult", "ResponseJson UploadFakePhotoValidationDetails: " + b4);
                            // Token Expired is tested before Result, so a reply containing both
                            // becomes "Token Expired" without any JSON parsing.
                            if (b4.contains("Token Expired")) {
                                this.result = "Token Expired";
                            } else if (b4.contains("Result")) {
                                try {
                                    this.result = new JSONObject(b4).getString("Result");
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                    this.result = "Failure";
                                }
                            } else {
                                this.result = "Failure";
                            }
                            Log.d("strResult", this.result);
                            // Maps the server status to the labels that onPostExecute branch 1
                            // tests. Success marks the photo through markPhotoUploaded, and
                            // Failure, including an unparsable reply or one without Result,
                            // becomes InternetconectionProblem. For example, {"Result":"FAILED"}
                            // gives "FAILED", which matches Failed when case is ignored.
                            if (this.result.equalsIgnoreCase("Success")) {
                                collectCropInfo.cropDao.markPhotoUploaded(dordeTorMainCropPhoto);
                                this.result = "Success";
                            } else if (this.result.equalsIgnoreCase("Failure")) {
                                this.result = "InternetconectionProblem";
                            } else if (this.result.equalsIgnoreCase("Failed")) {
                                // onPostExecute has no test for this text, so it reaches the final
                                // technical-problem message with this text appended.
                                this.result = "UserName does not exists!";
                            } else if (this.result.contains("Token Expired")) {
                                this.result = "Token Expired";
                            } else {
                                this.result = "Not uploaded";
                            }
                            i++;
                        }
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                    // Any exception in this branch, including one from the DAO or the XML builder,
                    // is reported as "Error" rather than "Failure".
                    this.result = "Error";
                }
                return this.result;
            case 2:
                try {
                    collectCropInfo.cropName3 = collectCropInfo.cropDao.getCurrentUserId();
                    this.result = "";
                    // Follows the same protocol as branch 1 but uses getPendingAnglePhotos, a
                    // different XML builder and endpoint, and markPhotoAngleUploaded on success.
                    // Its loop also continues after failures.
                    ArrayList arrayList3 = collectCropInfo.cropDao.getPendingAnglePhotos();
                    if (arrayList3 == null) {
                        this.result = "No Data";
                    } else {
                        int size3 = arrayList3.size();
                        while (i < size3) {
                            DordeTorMainCropPhoto dordeTorMainCropPhoto2 = (DordeTorMainCropPhoto) arrayList3.get(i);
                            String D = CollectCropInfo.buildPhotoDetailXml(collectCropInfo, dordeTorMainCropPhoto2);
                            JSONObject jSONObject8 = new JSONObject();
                            jSONObject8.put("loginId", collectCropInfo.cropName3);
                            jSONObject8.put("DistrictCode", dordeTorMainCropPhoto2.getDistrict_Code());
                            jSONObject8.put("Year_Code", collectCropInfo.photoCount);
                            jSONObject8.put("Season_Code", collectCropInfo.cropCount);
                            jSONObject8.put("strXML", D);
                            jSONObject8.put("loginToken", collectCropInfo.savedPath);
                            RequestMainBody requestMainBody3 = new RequestMainBody();
                            requestMainBody3.setRequestToken(collectCropInfo.savedPath);
                            requestMainBody3.setRequestBody(jSONObject8.toString());
                            requestMainBody3.setLoginID(collectCropInfo.cropName3);
                            requestMainBody3.setDistrictCode(dordeTorMainCropPhoto2.getDistrict_Code());
                            String g3 = new Gson().toJson(requestMainBody3);
                            Log.d("requestJson:", "RequestJson UploadPhotoAngleDetails: " + g3);
                            String b5 = EncryptionUtils.encrypt(g3);
                            JSONObject jSONObject9 = new JSONObject();
                            jSONObject9.put("InputRequest", b5);
                            String b6 = collectCropInfo.dataStore.apiSurvey("Farmer/UploadPhotoAngleDetails", collectCropInfo.cropName3, jSONObject9.toString());
                            Log.d("doInBackgroundResult", "ResponseJson UploadPhotoAngleDetails: " + b6);
                            if (b6.contains("Token Expired")) {
                                this.result = "Token Expired";
                            } else if (b6.contains("Result")) {
                                try {
                                    this.result = new JSONObject(b6).getString("Result");
                                } catch (Exception e5) {
                                    e5.printStackTrace();
                                    this.result = "Failure";
                                }
                            } else {
                                this.result = "Failure";
                            }
                            Log.d("strResult", this.result);
                            if (this.result.equalsIgnoreCase("Success")) {
                                // Each photo is marked right after its own success. Photos marked
                                // earlier stay marked even if a later record throws and the branch
                                // reports "Error".
                                collectCropInfo.cropDao.markPhotoAngleUploaded(dordeTorMainCropPhoto2);
                                this.result = "Success";
                            } else if (this.result.equalsIgnoreCase("Failure")) {
                                this.result = "InternetconectionProblem";
                            } else if (this.result.equalsIgnoreCase("Failed")) {
                                this.result = "UserName does not exists!";
                            } else if (this.result.contains("Token Expired")) {
                                this.result = "Token Expired";
                            } else {
                                this.result = "Not uploaded";
                            }
                            i++;
                        }
                    }
                } catch (Exception e6) {
                    e6.printStackTrace();
                    this.result = "Error";
                }
                return this.result;
            default:
                try {
                    this.result = "";
                    collectCropInfo.cropName3 = collectCropInfo.cropDao.getCurrentUserId();
                    // The fetched list is also stored as the activity's mainCropList, even when it
                    // is null. onPostExecute branches 1 and 2 read that field to decide whether to
                    // chain this owner-contact upload.
                    ArrayList arrayList4 = collectCropInfo.cropDao.getUnuploadedOwnerContacts();
                    collectCropInfo.mainCropList = arrayList4;
                    // A null list gives "No Data" in the else below. An empty list leaves "",
                    // which the default branch of onPostExecute shows as its retry message.
                    if (arrayList4 != null) {
                        int size4 = arrayList4.size();
                        while (i < size4) {
                            OwnerContact ownerContact = (OwnerContact) arrayList4.get(i);
                            // The contact is turned into XML by its own static helper on the
                            // activity. The request otherwise carries the same fields as the photo
                            // branches.
                            String C = CollectCropInfo.buildOwnerContactXml(collectCropInfo, ownerContact);
                            JSONObject jSONObject10 = new JSONObject();
                            jSONObject10.put("loginId", collectCropInfo.cropName3);
                            jSONObject10.put("DistrictCode", ownerContact.getDistrictCode());
                            jSONObject10.put("Year_Code", collectCropInfo.photoCount);
                            jSONObject10.put("Season_Code", collectCropInfo.cropCount);
                            jSONObject10.put("strXML", C);
                            jSONObject10.put("loginToken", collectCropInfo.savedPath);
                            RequestMainBody requestMainBody4 = new RequestMainBody();
                            requestMainBody4.setRequestToken(collectCropInfo.savedPath);
                            requestMainBody4.setRequestBody(jSONObject10.toString());
                            requestMainBody4.setLoginID(collectCropInfo.cropName3);
                            requestMainBody4.setDistrictCode(ownerContact.getDistrictCode());
                            String g4 = new Gson().toJson(requestMainBody4);
                            Log.d("requestJson:", "RequestJson UploadOwnerPhoneNumber: " + g4);
                            String b7 = EncryptionUtils.encrypt(g4);
                            JSONObject jSONObject11 = new JSONObject();
                            jSONObject11.put("InputRequest", b7);
                            String b8 = collectCropInfo.dataStore.apiSurvey("Farmer/UploadOwnerPhoneNumber", collectCropInfo.cropName3, jSONObject11.toString());
                            Log.d("doInBackgroundResult", "ResponseJson UploadOwnerPhoneNumber: " + b8);
                            if (b8.contains("Token Expired")) {
                                this.result = "Token Expired";
                            } else if (b8.contains("Result")) {
                                try {
                                    this.result = new JSONObject(b8).getString("Result");
                                } catch (Exception e7) {
                                    e7.printStackTrace();
                                    this.result = "Failure";
                                }
                            } else {
                                this.result = "Failure";
                            }
                            // Both Success and Owner already exists pass the contact to
                            // markOwnerContactUploaded, so a contact the server already holds is
                            // treated like a sent one. Token Expired is kept as is, but the
                            // default branch of onPostExecute has no test for it and shows its
                            // retry message.
                            if (this.result.equalsIgnoreCase("Success")) {
                                this.result = "Success";
                                collectCropInfo.cropDao.markOwnerContactUploaded(ownerContact);
                            } else if (this.result.equalsIgnoreCase("Owner already exists")) {
                                this.result = "Owner already exists";
                                collectCropInfo.cropDao.markOwnerContactUploaded(ownerContact);
                            } else if (this.result.contains("Token Expired")) {
                                this.result = "Token Expired";
                            } else {
                                this.result = "not uploaded";
                            }
                            i++;
                        }
                    } else {
                        this.result = "No Data";
                    }
                } catch (Exception e8) {
                    e8.printStackTrace();
                    // An exception reports "not uploaded", the same label as an unrecognized
                    // server status, so both show the same retry message.
                    this.result = "not uploaded";
                }
                return this.result;
        }
    }

    /**
     * Runs on the UI thread after doInBackground. Each branch first dismisses the progress dialog
     * and then tests result in a fixed order, so the first matching test decides what the user
     * sees.
     */
    @Override
    public final void onPostExecute(Object obj) {
        CollectCropInfo collectCropInfo = this.activity;
        ProgressDialog progressDialog = this.progressDialog;
        switch (this.taskType) {
            case 0:
                progressDialog.dismiss();
                // Reached only when every farmer-land record succeeded, because the loop in
                // doInBackground stops at the first other outcome.
                if (this.result.contains("Success")) {
                    Uri uri = CollectCropInfo.captureUri;
                    collectCropInfo.showDialog("ಮಾಲೀಕರ ಮೊಬೈಲ್ ಸಂಖ್ಯೆ ವಿವರ ಅಪ್ಲೋಡ್ ಯಶಸ್ವಿಯಾಗಿದೆ.");
                    // Hands the session values to FarmerLandSurveyNosActivity as extras. finish()
                    // then removes this screen from the back stack.
                    Intent intent = new Intent(collectCropInfo, FarmerLandSurveyNosActivity.class);
                    intent.putExtra("Year_Code", collectCropInfo.photoCount);
                    intent.putExtra("Season_Code", collectCropInfo.cropCount);
                    intent.putExtra("User_Name", collectCropInfo.userId);
                    intent.putExtra("dordeTorHead", collectCropInfo.surveyHead);
                    intent.putExtra("cropSurveycrop", collectCropInfo.mainCrop);
                    intent.putExtra("districtcode", collectCropInfo.districtCode);
                    intent.putExtra("appUserDetail", collectCropInfo.userDetails);
                    collectCropInfo.startActivity(intent);
                    collectCropInfo.finish();
                    progressDialog.dismiss();
                    return;
                } else if (this.result.equalsIgnoreCase("No Data")) {
                    CollectCropInfo.showMessageDialog(collectCropInfo, "ಅಪ್ಲೋಡ್ ಮಾಡಲು ಮಾಲೀಕರ ಮೊಬೈಲ್ ಸಂಖ್ಯೆ ಲಭ್ಯವಿಲ್ಲ.");
                    return;
                } else if (this.result.equalsIgnoreCase("Owner already exists")) {
                    CollectCropInfo.showMessageDialog(collectCropInfo, "ಮಾಲೀಕರು ಈಗಾಗಲೇ ಅಸ್ತಿತ್ವದಲ್ಲಿದ್ದಾರೆ");
                    return;
                } else if (this.result.equalsIgnoreCase("No Data")) {
                    CollectCropInfo.showMessageDialog(collectCropInfo, "ಅಪ್ಲೋಡ್ ಮಾಡಲು ಮಾಲೀಕರ ಮೊಬೈಲ್ ಸಂಖ್ಯೆ ಲಭ್ಯವಿಲ್ಲ.");
                    return;
                } else if (this.result.equalsIgnoreCase("Failure")) {
                    CollectCropInfo.showMessageDialog(collectCropInfo, "ಅಪ್ಲೋಡ್ ಮಾಡಲು ಮಾಲೀಕರ ಮೊಬೈಲ್ ವಿವರ ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ, ಮತ್ತೆಮು ಪ್ರಯತ್ನಿಸಿ.");
                    return;
                } else if (this.result.equals("not uploaded")) {
                    CollectCropInfo.showMessageDialog(collectCropInfo, "ಬೆಳೆ ವಿವರಗಳು ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ,ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಅಪ್ಲೋಡ್ ಬಟನ್ ಮೇಲೆ ಕ್ಲಿಕ್ ಮಾಡಿ");
                    return;
                } else {
                    CollectCropInfo.showMessageDialog(collectCropInfo, "ತಾಂತ್ರಿಕ ತೊಂದರೆಗಳಿವೆ." + this.result);
                    return;
                }
            case 1:
                progressDialog.dismiss();
                // "Error" from an exception and "InternetconectionProblem" from a failed or
                // unparsable reply both show the same check-internet message.
                if (this.result.equals("Error")) {
                    CollectCropInfo.showMessageDialog(collectCropInfo, "ಬೆಳೆಯ ವಿವರ ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                    return;
                } else if (this.result.equals("InternetconectionProblem")) {
                    CollectCropInfo.showMessageDialog(collectCropInfo, "ಬೆಳೆಯ ವಿವರ ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                    return;
                } else if (this.result.equals("Failed")) {
                    CollectCropInfo.showMessageDialog(collectCropInfo, "ಬೆಳೆಯ ವಿವರ ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                    return;
                } else if (this.result.equals("Failure")) {
                    CollectCropInfo.showMessageDialog(collectCropInfo, "ಬೆಳೆಯ ವಿವರ ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                    return;
                } else if (this.result.contains("Token Expired")) {
                    new SyncTask(collectCropInfo, "UploadFakePhotoValidationDetails").execute(new String[0]);
                    return;
                } else if (this.result.equals("Not uploaded")) {
                    // Toast duration 1 is the value of Toast.LENGTH_LONG. The toast appears
                    // alongside the dialog.
                    Toast.makeText(collectCropInfo, "Not uploaded", 1).show();
                    CollectCropInfo.showMessageDialog(collectCropInfo, "ಬೆಳೆ ವಿವರಗಳು ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ,ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಅಪ್ಲೋಡ್ ಬಟನ್ ಮೇಲೆ ಕ್ಲಿಕ್ ಮಾಡಿ");
                    return;
                } else if (this.result.equalsIgnoreCase("Success")) {
                    // On success, mainCropList decides the next step. If it is null or empty, a
                    // completion dialog with a FarmerLandSurveyNavListener is shown; otherwise a
                    // task of type 3, which takes every default branch, uploads the owner
                    // contacts. This class assigns mainCropList only in the default branch of
                    // doInBackground.
                    List list = collectCropInfo.mainCropList;
                    if (list == null || list.size() <= 0) {
                        AlertDialog f = androidx.fragment.app.t0_2.f(collectCropInfo, "ಸೂಚನೆ  :", "ಬೆಳೆಯ ವಿವರ ಅಪ್ಲೋಡ್ ಯಶಸ್ವಿಯಾಗಿದೆ.");
                        f.setButton("ಸರಿ", new FarmerLandSurveyNavListener(this, 0));
                        f.show();
                        // Keeps a tap outside the dialog from closing it, so the user leaves only
                        // through the button and its listener.
                        f.setCanceledOnTouchOutside(false);
                        return;
                    }
                    // A fresh task is needed because an AsyncTask instance can be executed only
                    // once. The new task creates and shows its own progress dialog.
                    new DordeTorUploadTask2(collectCropInfo, 3).execute(new String[0]);
                    return;
                } else if (this.result.equalsIgnoreCase("No Data")) {
                    // A null photo list still ends in a dialog with a FarmerLandSurveyNavListener,
                    // but this one is created with 1 instead of 0.
                    AlertDialog f2 = androidx.fragment.app.t0_2.f(collectCropInfo, "ಸೂಚನೆ  :", "ಅಪ್ಲೋಡ್ ಮಾಡಲು ಬೆಳೆಯ ವಿವರ ಲಭ್ಯವಿಲ್ಲ.");
                    f2.setButton("ಸರಿ", new FarmerLandSurveyNavListener(this, 1));
                    f2.show();
                    f2.setCanceledOnTouchOutside(false);
                    return;
                } else {
                    // "UserName does not exists!" and the "" from an empty photo list end here,
                    // with result appended after the message.
                    CollectCropInfo.showMessageDialog(collectCropInfo, "ತಾಂತ್ರಿಕ ತೊಂದರೆಗಳಿವೆ, " + this.result);
                    return;
                }
            case 2:
                progressDialog.dismiss();
                if (this.result.equals("Error")) {
                    CollectCropInfo.showMessageDialog(collectCropInfo, "ಬೆಳೆಯ ವಿವರ ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                    return;
                } else if (this.result.equals("InternetconectionProblem")) {
                    CollectCropInfo.showMessageDialog(collectCropInfo, "ಬೆಳೆಯ ವಿವರ ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                    return;
                } else if (this.result.equals("Failed")) {
                    CollectCropInfo.showMessageDialog(collectCropInfo, "ಬೆಳೆಯ ವಿವರ ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                    return;
                } else if (this.result.equals("Failure")) {
                    CollectCropInfo.showMessageDialog(collectCropInfo, "ಬೆಳೆಯ ವಿವರ ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                    return;
                } else if (this.result.contains("Token Expired")) {
                    // Token expiry passes the angle endpoint's name to SyncTask, mirroring branch
                    // 1's call for photo validation.
                    new SyncTask(collectCropInfo, "UploadPhotoAngleDetails").execute(new String[0]);
                    return;
                } else if (this.result.equals("Not uploaded")) {
                    Toast.makeText(collectCropInfo, "Not uploaded", 1).show();
                    CollectCropInfo.showMessageDialog(collectCropInfo, "ಬೆಳೆ ವಿವರಗಳು ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ,ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಅಪ್ಲೋಡ್ ಬಟನ್ ಮೇಲೆ ಕ್ಲಿಕ್ ಮಾಡಿ");
                    return;
                } else if (this.result.equalsIgnoreCase("Success")) {
                    // On success, pending photo uploads take priority. If cropDao reports any, a
                    // SyncTask for the photo validation endpoint starts and mainCropList is not
                    // consulted in this call, so a run that sent angle details while photos still
                    // wait for validation continues there.
                    if (collectCropInfo.cropDao.hasPendingPhotoUploads()) {
                        new SyncTask(collectCropInfo, "UploadFakePhotoValidationDetails").execute(new String[0]);
                        return;
                    }
                    // Otherwise the same mainCropList rule as branch 1 applies, but both dialogs
                    // here use FarmerLandSurveyDismissListener.
                    List list2 = collectCropInfo.mainCropList;
                    if (list2 == null || list2.size() <= 0) {
                        AlertDialog f3 = androidx.fragment.app.t0_2.f(collectCropInfo, "ಸೂಚನೆ  :", "ಬೆಳೆಯ ವಿವರ ಅಪ್ಲೋಡ್ ಯಶಸ್ವಿಯಾಗಿದೆ.");
                        f3.setButton("ಸರಿ", new FarmerLandSurveyDismissListener(this, 0));
                        f3.show();
                        f3.setCanceledOnTouchOutside(false);
                        return;
                    }
                    new DordeTorUploadTask2(collectCropInfo, 3).execute(new String[0]);
                    return;
                } else if (this.result.equalsIgnoreCase("No Data")) {
                    AlertDialog f4 = androidx.fragment.app.t0_2.f(collectCropInfo, "ಸೂಚನೆ  :", "ಅಪ್ಲೋಡ್ ಮಾಡಲು ಬೆಳೆಯ ವಿವರ ಲಭ್ಯವಿಲ್ಲ.");
                    f4.setButton("ಸರಿ", new FarmerLandSurveyDismissListener(this, 1));
                    f4.show();
                    f4.setCanceledOnTouchOutside(false);
                    return;
                } else {
                    CollectCropInfo.showMessageDialog(collectCropInfo, "ತಾಂತ್ರಿಕ ತೊಂದರೆಗಳಿವೆ, " + this.result);
                    return;
                }
            default:
                progressDialog.dismiss();
                // Handles type 3 and any other value. A result containing Success means only that
                // the last contact sent succeeded, because this loop does not stop at failures.
                if (this.result.contains("Success")) {
                    AlertDialog f5 = androidx.fragment.app.t0_2.f(collectCropInfo, "ಸೂಚನೆ  :", "ಮಾಲೀಕರ ಮೊಬೈಲ್ ಸಂಖ್ಯೆ ವಿವರ ಅಪ್ಲೋಡ್ ಯಶಸ್ವಿಯಾಗಿದೆ");
                    f5.setButton("ಸರಿ", new LandSurveyLaunchListener(this, 0));
                    f5.show();
                    f5.setCanceledOnTouchOutside(false);
                    return;
                } else if (this.result.equalsIgnoreCase("No Data")) {
                    AlertDialog f6 = androidx.fragment.app.t0_2.f(collectCropInfo, "ಸೂಚನೆ  :", "ಅಪ್ಲೋಡ್ ಮಾಡಲು ಮಾಲೀಕರ ಮೊಬೈಲ್ ಸಂಖ್ಯೆ ಲಭ್ಯವಿಲ್ಲ.");
                    f6.setButton("ಸರಿ", new LandSurveyLaunchListener(this, 1));
                    f6.show();
                    f6.setCanceledOnTouchOutside(false);
                    return;
                } else if (this.result.equalsIgnoreCase("Owner already exists")) {
                    // Owner already exists gets its own dialog only when it is the last contact's
                    // status. Each dialog in this branch passes a different number to
                    // LandSurveyLaunchListener.
                    AlertDialog f7 = androidx.fragment.app.t0_2.f(collectCropInfo, "ಸೂಚನೆ  :", "ಮಾಲೀಕರು ಈಗಾಗಲೇ ಅಸ್ತಿತ್ವದಲ್ಲಿದ್ದಾರೆ.");
                    f7.setButton("ಸರಿ", new LandSurveyLaunchListener(this, 2));
                    f7.show();
                    f7.setCanceledOnTouchOutside(false);
                    return;
                } else if (this.result.equalsIgnoreCase("No Data")) {
                    AlertDialog f8 = androidx.fragment.app.t0_2.f(collectCropInfo, "ಸೂಚನೆ  :", "ಅಪ್ಲೋಡ್ ಮಾಡಲು ಮಾಲೀಕರ ಮೊಬೈಲ್ ಸಂಖ್ಯೆ ಲಭ್ಯವಿಲ್ಲ.");
                    f8.setButton("ಸರಿ", new LandSurveyLaunchListener(this, 3));
                    f8.show();
                    f8.setCanceledOnTouchOutside(false);
                    return;
                } else if (this.result.equals("not uploaded")) {
                    CollectCropInfo.showMessageDialog(collectCropInfo, "ಬೆಳೆ ವಿವರಗಳು ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ,ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಅಪ್ಲೋಡ್ ಬಟನ್ ಮೇಲೆ ಕ್ಲಿಕ್ ಮಾಡಿ");
                    return;
                } else {
                    // Everything else, including Token Expired and "", shows the same retry
                    // message as the exact "not uploaded" test above.
                    CollectCropInfo.showMessageDialog(collectCropInfo, "ಬೆಳೆ ವಿವರಗಳು ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ,ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಅಪ್ಲೋಡ್ ಬಟನ್ ಮೇಲೆ ಕ್ಲಿಕ್ ಮಾಡಿ");
                    return;
                }
        }
    }

    /**
     * Runs on the UI thread before doInBackground and shows the dialog created in the constructor
     * as non-cancelable, so Back cannot close it while the upload runs. onPostExecute dismisses it
     * in every branch.
     */
    @Override
    public final void onPreExecute() {
        CollectCropInfo collectCropInfo = this.activity;
        ProgressDialog progressDialog = this.progressDialog;
        switch (this.taskType) {
            case 0:
                // Branch 0 and the default branch take their message from the string resource
                // progress_owner_contact, while branches 1 and 2 use a literal text. The message
                // is set before show, so the dialog opens with it.
                String string = collectCropInfo.getResources().getString(R.string.progress_owner_contact);
                progressDialog.setMessage(string);
                progressDialog.setCancelable(false);
                progressDialog.show();
                return;
            case 1:
                progressDialog.setCancelable(false);
                progressDialog.setMessage("ಬೆಳೆಯ ವಿವರ ಅಪ್ಲೋಡ್ ಮಾಡಲಾಗುತ್ತಿದೆ ನಿರೀಕ್ಷಿಸಿ...");
                progressDialog.show();
                return;
            case 2:
                progressDialog.setCancelable(false);
                progressDialog.setMessage("ಬೆಳೆಯ ವಿವರ ಅಪ್ಲೋಡ್ ಮಾಡಲಾಗುತ್ತಿದೆ ನಿರೀಕ್ಷಿಸಿ...");
                progressDialog.show();
                return;
            default:
                String string2 = collectCropInfo.getResources().getString(R.string.progress_owner_contact);
                progressDialog.setMessage(string2);
                progressDialog.setCancelable(false);
                progressDialog.show();
                return;
        }
    }
}
