/*
 * Uploads locally pending crop survey records, one record at a time, to the
 * "Farmer/UploadDordeTorDetails" endpoint and reports the outcome on whichever of three screens
 * created the task. The constructor fixes a mode and an activity. Every callback switches on that
 * mode to pick the matching data store, network client and message method. AsyncTask runs
 * onPreExecute, doInBackground and onPostExecute in that order: the first shows the progress
 * dialog, the second fills the public status fields, and the third dismisses the dialog, shows
 * messages built from those fields and may start a follow-up task. The returned value is never
 * read, so these fields are the only channel from the background loop to the UI step.
 */
package app.dordetor.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.Login;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropSurveryOwners;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.RequestMainBody;
import com.dordalix.farmer23_24.dordetor.appWebServices.EncryptionUtils;

import app.dordetor.db.DordeTorDao;
import app.survey.parser.StringUtils;
import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * A single instance can be executed only once, as AsyncTask requires, so the retry paths in
 * onPostExecute build a new DordeTorUploadTask rather than re-running this one. The raw AsyncTask
 * type makes params and result plain Objects; callers in this class pass an empty String array.
 */
public final class DordeTorUploadTask extends AsyncTask {
    /**
     * Status of the run as a fixed English token such as "Success", "No Data" or a server status.
     * Every processed head overwrites it, so with heads A then B it ends as B's status unless a
     * break stopped the loop at A. onPostExecute matches it with equals, equalsIgnoreCase or
     * contains, so the exact spelling of each token matters on both sides.
     */
    public String resultMessage;
    /**
     * Labels of heads skipped because a photo file was gone, each built as
     * surveyNo/surnoc/hissaNo, for example "45/1/2". It is created at the start of doInBackground
     * and is null before that; onPostExecute checks for null before listing the labels.
     */
    public ArrayList skippedSurveys;
    /**
     * Pending heads fetched by doInBackground. They are kept so onPostExecute can pick the head to
     * mark as collected when the server reports a repeated upload.
     */
    public ArrayList surveyHeads;
    /**
     * Sticky flag: once any head gets "Not Within The Valid Range" it stays true for the rest of
     * the run, even if later heads overwrite resultMessage. This lets onPostExecute still show the
     * range message.
     */
    public boolean outOfRange;
    /**
     * Sticky in the same way as outOfRange, set by a "No Data Assigned" status for any head of the
     * run.
     */
    public boolean noDataAssigned;
    // 0: CollectCropInfo, 1: FarmerLandSurveyNosActivity, 2: Login
    public final int mode;
    /**
     * Held as the common base type and cast back in each branch. The casts succeed because each
     * constructor pairs its mode with the matching activity class.
     */
    public final AppCompatActivity activity;
    /**
     * Created in the constructor with the activity as its context, shown in onPreExecute and
     * dismissed first in onPostExecute.
     */
    public final ProgressDialog progressDialog;
    /**
     * Set once any head of the run is accepted. Later failures do not clear it, so a run can end
     * with uploaded true and an error token in resultMessage.
     */
    public boolean uploaded;
    /**
     * Set when at least one head was skipped because one of its photo files no longer exists.
     */
    public boolean photosMissing;

    /**
     * Mode 0 body of doInBackground, working against CollectCropInfo's cropDao and dataStore. For
     * each pending head it checks the photo files, builds and encrypts the request, posts it and
     * folds the server reply into resultMessage and the flags. Any exception ends the whole loop
     * with "Error", so heads after the failing one are not tried in this run.
     */
    private final Object uploadSurveys(Object[] objects) {
        CollectCropInfo collectCropInfo = (CollectCropInfo) this.activity;
        try {
            // Clears the status fields before the loop. skippedSurveys is only created here, so
            // the list exists only once a run has started.
            skippedSurveys = new ArrayList();
            outOfRange = false;
            photosMissing = false;
            noDataAssigned = false;
            uploaded = false;
            resultMessage = "";
            surveyHeads = collectCropInfo.cropDao.getPendingCropSurveys();
            // cropName3 receives the current user id. It is then sent three times per request: as
            // loginId in the body, as LoginID in the wrapper, and as the second argument to
            // apiSurvey.
            collectCropInfo.cropName3 = collectCropInfo.cropDao.getCurrentUserId();
            int count = 0;
            // A null list gives "No Data" and an empty one gives "No data"; onPostExecute matches
            // both through equalsIgnoreCase. The flags stay false in both cases, so the flag block
            // in onPostExecute is skipped.
            if (surveyHeads != null) {
                if (surveyHeads.isEmpty()) resultMessage = "No data";
                else {
                    // The loop indexes the list instead of iterating it. The break statements
                    // below leave this loop directly and keep the current status.
                    while (count < surveyHeads.size()) {
                        // Counts how many of the head's pending photo rows still have a file on
                        // disk; the head is sent only when that count equals the number of rows.
                        // With 3 rows and one file deleted, 2 differs from 3 and the head is
                        // skipped. A head with no pending photo rows gives 0 equal to 0, so it is
                        // sent.
                        List<DordeTorMainCropPhoto> photoList = collectCropInfo.cropDao.getUnuploadedPhotos((Crop_Survey_Head) surveyHeads.get(count));
                        int availablePhotoCount = 0;
                        for (DordeTorMainCropPhoto photo : photoList) {
                            File file = new File(photo.getPhotoPath());
                            if (file.exists()) availablePhotoCount++;
                        }
                        if (availablePhotoCount == photoList.size()) {
                            CropSurveryOwners cs = collectCropInfo.cropDao.getSurveyOwners((Crop_Survey_Head) surveyHeads.get(count));
                            // The owners record read for this head is passed with it to
                            // buildSurveyXml, and the resulting string becomes strXML in the body.
                            String buildXML = collectCropInfo.buildSurveyXml((Crop_Survey_Head) surveyHeads.get(count), cs);
                            JSONObject obj = new JSONObject();
                            // The body carries the head's location codes and survey number.
                            // Year_Code and Season_Code come from photoCount and cropCount, and
                            // savedPath is sent as loginToken here and again as the wrapper's
                            // request token.
                            obj.put("tableName", "UploadDordeTorDetails");
                            obj.put("loginId", collectCropInfo.cropName3);
                            obj.put("DistrictCode", ((Crop_Survey_Head) surveyHeads.get(count)).getDistrictCode());
                            obj.put("taluk_Code", ((Crop_Survey_Head) surveyHeads.get(count)).getTalukCode());
                            obj.put("hobli_Code", ((Crop_Survey_Head) surveyHeads.get(count)).getHobliCode());
                            obj.put("village_Code", ((Crop_Survey_Head) surveyHeads.get(count)).getVillageCode());
                            obj.put("Year_Code", collectCropInfo.photoCount);
                            obj.put("Season_Code", collectCropInfo.cropCount);
                            obj.put("IMEINo", collectCropInfo.userDetails.getIMEI());
                            obj.put("survey_Number", ((Crop_Survey_Head) surveyHeads.get(count)).getSurveyNo());
                            obj.put("strXML", buildXML);
                            obj.put("loginToken", collectCropInfo.savedPath);
                            // The body is nested as a string: obj.toString() becomes the wrapper's
                            // requestBody and Gson serializes the wrapper. That JSON is encrypted
                            // as a whole, and the ciphertext goes under the single key
                            // "InputRequest" of the JSON that is actually posted.
                            RequestMainBody requestMainBody = new RequestMainBody();
                            requestMainBody.setRequestToken(collectCropInfo.savedPath);
                            requestMainBody.setRequestBody(obj.toString());
                            requestMainBody.setLoginID(collectCropInfo.cropName3);
                            requestMainBody.setDistrictCode(((Crop_Survey_Head) surveyHeads.get(count)).getDistrictCode());
                            String RequestJson = new Gson().toJson(requestMainBody);
                            Log.d("requestJson:", "RequestJson UploadDordeTorDetails built");
                            String encryptedData = EncryptionUtils.encrypt(RequestJson);

                            JSONObject finalRequest = new JSONObject();
                            finalRequest.put("InputRequest", encryptedData);
                            // apiSurvey is called synchronously on this worker thread. If it
                            // returned null, the contains call below would throw and the outer
                            // catch would end the run with "Error".
                            String ResponseJson = collectCropInfo.dataStore.apiSurvey("Farmer/UploadDordeTorDetails", collectCropInfo.cropName3, finalRequest.toString());
                            Log.d("doInBackgroundResult", "ResponseJson UploadDordeTorDetails: " + ResponseJson);
                            // The reply is classified by plain substring tests in this order, and
                            // the first match wins. For example, a body containing both "Result"
                            // and "\"data\"" takes the "Result" branch.
                            if (ResponseJson.contains("Token Expired")) resultMessage = "Token Expired";
                            else if (ResponseJson.contains("Result")) {
                                try {
                                    // The reply's "Result" field is itself a JSON string, so it is
                                    // parsed a second time to read its own "Result". If either
                                    // parse fails, the status becomes "Failure".
                                    String encryptedJsonData = new JSONObject(ResponseJson).getString("Result");
                                    resultMessage = new JSONObject(encryptedJsonData).getString("Result");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    resultMessage = "Failure";
                                }
                            } else if (ResponseJson.contains("\"data\"")) {
                                // The quotes are part of the search text, so only a quoted data
                                // key matches, not the bare word.
                                try {
                                    Log.d("doInBackgroundData", "EncryptedJsonData: " + resultMessage);
                                    // applyServerIds receives the whole raw reply. If it throws,
                                    // the head's status becomes "Failure".
                                    CollectCropInfo.applyServerIds(collectCropInfo, ResponseJson);
                                    resultMessage = "Success";
                                    uploaded = true;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    resultMessage = "Failure";
                                }
                            } else resultMessage = "Failure";
                            // "NoUpdates" skips the mapping below and stays as the status;
                            // onPostExecute has no branch for it.
                            if (!resultMessage.equalsIgnoreCase("NoUpdates")) {
                                // A "Failure" from any branch above, including a parse error, is
                                // reported as a connection problem. onPostExecute shows it as its
                                // second numbered message.
                                if (resultMessage.equalsIgnoreCase("Failure")) resultMessage = "InternetconectionProblem";
                                else {
                                    // An inner result holding a "<NewDataSet>" document counts as
                                    // acceptance. That document, not the raw reply, is what
                                    // applyServerIds receives.
                                    if (resultMessage.contains("<NewDataSet>")) {
                                        CollectCropInfo.applyServerIds(collectCropInfo, resultMessage);
                                        resultMessage = "Success";
                                        uploaded = true;
                                    } else if (resultMessage.contains("Twotimesuploaded")) resultMessage = "Allready two times Survey as done for this plot";
                                    else if (resultMessage.equalsIgnoreCase("User is Deactivated")) {
                                        resultMessage = "User is Deactivated";
                                        // For a deactivated user, a closed survey or an IMEI
                                        // mismatch the loop stops at once, and later heads stay
                                        // pending. Every other status moves on to the next head.
                                        break;
                                    } else if (resultMessage.equalsIgnoreCase("Survey Closed")) {
                                        resultMessage = "Survey Closed";
                                        break;
                                    } else if (resultMessage.equalsIgnoreCase("Not Within The Valid Range")) {
                                        resultMessage = "Not Within The Valid Range";
                                        // Range and assignment rejections do not stop the loop.
                                        // The flags keep them visible after later heads overwrite
                                        // resultMessage.
                                        outOfRange = true;
                                    } else if (resultMessage.equalsIgnoreCase("No Data Assigned")) {
                                        resultMessage = "No Data Assigned";
                                        noDataAssigned = true;
                                    } else if (resultMessage.equalsIgnoreCase("Invalid IMEI Number")) {
                                        resultMessage = "Invalid IMEI Number";
                                        break;
                                    } else resultMessage = "Failed";
                                }
                            }
                        } else {
                            // A head with any missing file is not sent. Its photo availability is
                            // reset in cropDao, it is listed in skippedSurveys and photosMissing
                            // is set. onPostExecute acts on that flag, since it has no branch for
                            // the message set below.
                            collectCropInfo.cropDao.resetPhotoAvailability((Crop_Survey_Head) surveyHeads.get(count));
                            photosMissing = true;
                            skippedSurveys.add(((Crop_Survey_Head) surveyHeads.get(count)).getSurveyNo() + "/" + ((Crop_Survey_Head) surveyHeads.get(count)).getSurnoc() + "/" + ((Crop_Survey_Head) surveyHeads.get(count)).getHissaNo());
                            // Logs the head's main owner number only; this line deletes nothing.
                            Log.d("photo", "deleted " + ((Crop_Survey_Head) surveyHeads.get(count)).getMainOwnerNo());
                            resultMessage = "photo is not there to upload";
                        }
                        count++;
                    }
                }
            } else resultMessage = "No Data";
        } catch (Exception e) {
            // Catches every exception of the run, including JSON, encryption and network failures,
            // and reports them all as "Error".
            e.printStackTrace();
            resultMessage = "Error";
        }
        // The same string is returned here, but onPostExecute reads the field instead of its
        // argument.
        return resultMessage;
    }

    /**
     * Runs on AsyncTask's worker thread, so it must not touch views. It dispatches to the mode's
     * upload loop and returns the final status. Modes 1 and 2 repeat the mode 0 loop with their
     * own store, client and XML builder; their differences are noted where they occur.
     */
    @Override
    public final Object doInBackground(Object[] objects) {
        int modeInt = this.mode;
        switch (modeInt) {
            case 0:
                return uploadSurveys(objects);
            case 1:
                // This cast sits outside the try, so a mismatched activity would not be turned
                // into "Error".
                FarmerLandSurveyNosActivity farmerLandSurveyNosActivity = (FarmerLandSurveyNosActivity) this.activity;
                try {
                    // Same reset as in mode 0, and skippedSurveys is created here.
                    skippedSurveys = new ArrayList();
                    outOfRange = false;
                    photosMissing = false;
                    noDataAssigned = false;
                    uploaded = false;
                    resultMessage = "";
                    // Mode 1 takes pending heads, photos and owners from dataStore and posts
                    // through restClient.
                    surveyHeads = farmerLandSurveyNosActivity.dataStore.getPendingCropSurveys();
                    // A null list gives "No Data" and an empty one "No data"; onPostExecute treats
                    // both alike through equalsIgnoreCase.
                    if (surveyHeads != null) {
                        if (surveyHeads.size() > 0) {
                            for (int i = 0; i < surveyHeads.size(); i++) {
                                Integer districtCode = ((Crop_Survey_Head) surveyHeads.get(i)).getDistrictCode();
                                // a missing district code fails the whole upload
                                districtCode.getClass();
                                // Same test as mode 0: the head is sent only when every pending
                                // photo row still has its file; otherwise it is skipped.
                                List<DordeTorMainCropPhoto> photoList = farmerLandSurveyNosActivity.dataStore.getUnuploadedPhotos((Crop_Survey_Head) surveyHeads.get(i));
                                int fileCount = 0;
                                for (DordeTorMainCropPhoto photo : photoList) {
                                    File file = new File(photo.getPhotoPath());
                                    if (file.exists()) fileCount++;
                                }
                                if (fileCount == photoList.size()) {
                                    CropSurveryOwners cs = farmerLandSurveyNosActivity.dataStore.getSurveyOwners((Crop_Survey_Head) surveyHeads.get(i));
                                    // The owners record and the head go to buildSurveyHeadXml, and
                                    // the result is sent as strXML.
                                    String buildXML = farmerLandSurveyNosActivity.buildSurveyHeadXml((Crop_Survey_Head) surveyHeads.get(i), cs);
                                    // Writes the logged user id to standard output for each head
                                    // that is sent.
                                    System.out.println("mUserName test " + farmerLandSurveyNosActivity.loggedUserId);
                                    JSONObject obj = new JSONObject();
                                    obj.put("tableName", "UploadDordeTorDetails");
                                    obj.put("loginId", farmerLandSurveyNosActivity.loggedUserId);
                                    obj.put("DistrictCode", ((Crop_Survey_Head) surveyHeads.get(i)).getDistrictCode());
                                    obj.put("taluk_Code", ((Crop_Survey_Head) surveyHeads.get(i)).getTalukCode());
                                    obj.put("hobli_Code", ((Crop_Survey_Head) surveyHeads.get(i)).getHobliCode());
                                    obj.put("village_Code", ((Crop_Survey_Head) surveyHeads.get(i)).getVillageCode());
                                    // In this mode Year_Code and Season_Code come from yearCode
                                    // and seasonCode, loginId from loggedUserId and the token from
                                    // pendingText.
                                    obj.put("Year_Code", farmerLandSurveyNosActivity.yearCode);
                                    obj.put("Season_Code", farmerLandSurveyNosActivity.seasonCode);
                                    obj.put("IMEINo", farmerLandSurveyNosActivity.appUser.getIMEI());
                                    obj.put("survey_Number", ((Crop_Survey_Head) surveyHeads.get(i)).getSurveyNo());
                                    obj.put("strXML", buildXML);
                                    obj.put("loginToken", farmerLandSurveyNosActivity.pendingText);
                                    RequestMainBody requestMainBody = new RequestMainBody();
                                    requestMainBody.setRequestToken(farmerLandSurveyNosActivity.pendingText);
                                    requestMainBody.setRequestBody(obj.toString());
                                    requestMainBody.setLoginID(farmerLandSurveyNosActivity.loggedUserId);
                                    requestMainBody.setDistrictCode(((Crop_Survey_Head) surveyHeads.get(i)).getDistrictCode());
                                    // Same nesting as mode 0. The body JSON string sits inside the
                                    // wrapper, the wrapper JSON is encrypted, and the ciphertext
                                    // is posted under "InputRequest".
                                    String RequestJson = new Gson().toJson(requestMainBody);
                                    String encryptedData = EncryptionUtils.encrypt(RequestJson);

                                    JSONObject finalRequest = new JSONObject();
                                    finalRequest.put("InputRequest", encryptedData);
                                    String ResponseJson = farmerLandSurveyNosActivity.restClient.apiSurvey("Farmer/UploadDordeTorDetails", farmerLandSurveyNosActivity.loggedUserId, finalRequest.toString());
                                    // In this mode "Token Expired" bypasses the status mapping
                                    // below and reaches onPostExecute unchanged, where it starts a
                                    // SurveyDownloadTask4. The loop still goes on to later heads,
                                    // whose statuses can replace it.
                                    if (ResponseJson.contains("Token Expired")) this.resultMessage = "Token Expired";
                                    else {
                                        if (ResponseJson.contains("Result")) {
                                            try {
                                                // Two-level parse as in mode 0: the outer "Result"
                                                // value is parsed as JSON again.
                                                String jsonData = new JSONObject(ResponseJson).getString("Result");
                                                this.resultMessage = new JSONObject(jsonData).getString("Result");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                this.resultMessage = "Failure";
                                            }
                                        } else if (ResponseJson.contains("\"data\"")) {
                                            try {
                                                // saveServerSurveyIds receives the raw reply. If it
                                                // throws, this mode reports "Error" instead of
                                                // "Failure", and onPostExecute shows that as the (E)
                                                // alert.
                                                FarmerLandSurveyNosActivity.saveServerSurveyIds(farmerLandSurveyNosActivity, ResponseJson);
                                                this.resultMessage = "Success";
                                                uploaded = true;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                this.resultMessage = "Error";
                                            }
                                        } else this.resultMessage = "Failure";
                                        // Unlike mode 0, this chain has no final fallback. A
                                        // status it does not list, such as "Success" from the data
                                        // branch, keeps its own text.
                                        if (!this.resultMessage.equalsIgnoreCase("NoUpdates")) {
                                            if (this.resultMessage.equalsIgnoreCase("Failure")) this.resultMessage = "InternetconectionProblem";
                                            else {
                                                // A "<NewDataSet>" document in the inner result
                                                // counts as acceptance and is passed to
                                                // saveServerSurveyIds.
                                                if (this.resultMessage.contains("<NewDataSet>")) {
                                                    FarmerLandSurveyNosActivity.saveServerSurveyIds(farmerLandSurveyNosActivity, this.resultMessage);
                                                    this.resultMessage = "Success";
                                                    uploaded = true;
                                                } else if (this.resultMessage.contains("Twotimesuploaded")) this.resultMessage = "Allready two times Survey as done for this plot";
                                                else if (this.resultMessage.equalsIgnoreCase("User is Deactivated")) {
                                                    this.resultMessage = "User is Deactivated";
                                                    // These three statuses end the loop, and later heads
                                                    // stay pending for another run.
                                                    break;
                                                } else if (this.resultMessage.equalsIgnoreCase("Survey Closed")) {
                                                    this.resultMessage = "Survey Closed";
                                                    break;
                                                } else if (this.resultMessage.equalsIgnoreCase("Not Within The Valid Range")) {
                                                    this.resultMessage = "Not Within The Valid Range";
                                                    // Range and assignment rejections set sticky flags
                                                    // and let the loop continue.
                                                    outOfRange = true;
                                                } else if (this.resultMessage.equalsIgnoreCase("No Data Assigned")) {
                                                    this.resultMessage = "No Data Assigned";
                                                    noDataAssigned = true;
                                                } else if (this.resultMessage.equalsIgnoreCase("Invalid IMEI Number")) {
                                                    this.resultMessage = "Invalid IMEI Number";
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // A head with a missing file is reset in dataStore, labelled
                                    // in skippedSurveys and flagged through photosMissing.
                                    farmerLandSurveyNosActivity.dataStore.resetPhotoAvailability((Crop_Survey_Head) surveyHeads.get(i));
                                    photosMissing = true;
                                    skippedSurveys.add(((Crop_Survey_Head) surveyHeads.get(i)).getSurveyNo() + "/" + ((Crop_Survey_Head) surveyHeads.get(i)).getSurnoc() + "/" + ((Crop_Survey_Head) surveyHeads.get(i)).getHissaNo());
                                    ((Crop_Survey_Head) surveyHeads.get(i)).getMainOwnerNo();
                                    this.resultMessage = "photo is not there to upload";
                                }
                            }
                        } else this.resultMessage = "No data";
                    } else this.resultMessage = "No Data";
                } catch (Exception e) {
                    // Any exception in the loop, including the district code check, ends the run
                    // with "Error".
                    e.printStackTrace();
                    this.resultMessage = "Error";
                }
                return this.resultMessage;
            // Mode 2, and any other mode value, uses Login. Its db supplies heads, photos and
            // owners and takes photo resets, buildDordeTorXml builds strXML, and stateMutex is the
            // network client.
            default:
                Login login = (Login) this.activity;
                try {
                    skippedSurveys = new ArrayList();
                    outOfRange = false;
                    photosMissing = false;
                    noDataAssigned = false;
                    uploaded = false;
                    resultMessage = "";
                    // Mode 2 takes pending heads, photos and owners from login.db and posts
                    // through stateMutex.
                    surveyHeads = login.db.getPendingCropSurveys();
                    if (surveyHeads != null) {
                        if (surveyHeads.size() > 0) {
                            for (int i = 0; i < surveyHeads.size(); i++) {
                                // Same per-head order as mode 1: district check, photo file count,
                                // then build and send.
                                Integer districtCode = ((Crop_Survey_Head) surveyHeads.get(i)).getDistrictCode();
                                // a missing district code fails the whole upload
                                districtCode.getClass();
                                // Photos are counted against login.db, and the head is sent only
                                // when every row has its file.
                                List<DordeTorMainCropPhoto> photoList = login.db.getUnuploadedPhotos((Crop_Survey_Head) surveyHeads.get(i));
                                int fileCount = 0;
                                for (DordeTorMainCropPhoto photo : photoList) {
                                    File file = new File(photo.getPhotoPath());
                                    if (file.exists()) fileCount++;
                                }
                                if (fileCount == photoList.size()) {
                                    CropSurveryOwners cs = login.db.getSurveyOwners((Crop_Survey_Head) surveyHeads.get(i));
                                    String buildXML = login.buildDordeTorXml((Crop_Survey_Head) surveyHeads.get(i), cs);
                                    System.out.println("mUserName test " + (String) null);
                                    JSONObject obj = new JSONObject();
                                    obj.put("tableName", "UploadDordeTorDetails");
                                    obj.put("loginId", (Object)null);
                                    obj.put("DistrictCode", ((Crop_Survey_Head) surveyHeads.get(i)).getDistrictCode());
                                    obj.put("taluk_Code", ((Crop_Survey_Head) surveyHeads.get(i)).getTalukCode());
                                    obj.put("hobli_Code", ((Crop_Survey_Head) surveyHeads.get(i)).getHobliCode());
                                    obj.put("village_Code", ((Crop_Survey_Head) surveyHeads.get(i)).getVillageCode());
                                    // Year_Code and Season_Code come from year_Code and
                                    // season_Code, the IMEI from au and the token from tempCode.
                                    obj.put("Year_Code", login.year_Code);
                                    obj.put("Season_Code", login.season_Code);
                                    obj.put("IMEINo", login.au.getIMEI());
                                    obj.put("survey_Number", ((Crop_Survey_Head) surveyHeads.get(i)).getSurveyNo());
                                    obj.put("strXML", buildXML);
                                    obj.put("loginToken", login.tempCode);
                                    RequestMainBody requestMainBody = new RequestMainBody();
                                    requestMainBody.setRequestToken(login.tempCode);
                                    requestMainBody.setRequestBody(obj.toString());
                                    requestMainBody.setLoginID((String) null);
                                    requestMainBody.setDistrictCode(((Crop_Survey_Head) surveyHeads.get(i)).getDistrictCode());
                                    // Same nesting and encryption as the other modes, with the
                                    // ciphertext under "InputRequest".
                                    String RequestJson = new Gson().toJson(requestMainBody);
                                    String encryptedData = EncryptionUtils.encrypt(RequestJson);

                                    JSONObject finalRequest = new JSONObject();
                                    finalRequest.put("InputRequest", encryptedData);
                                    // stateMutex's apiSurvey is the blocking network call for this
                                    // mode.
                                    String ResponseJson = login.stateMutex.apiSurvey("Farmer/UploadDordeTorDetails", (String) null, finalRequest.toString());
                                    // As in mode 1, "Token Expired" skips the mapping and reaches
                                    // onPostExecute, where it starts a TpkAvailabilityTask.
                                    if (ResponseJson.contains("Token Expired")) this.resultMessage = "Token Expired";
                                    else {
                                        if (ResponseJson.contains("Result")) {
                                            try {
                                                String jsonData = new JSONObject(ResponseJson).getString("Result");
                                                this.resultMessage = new JSONObject(jsonData).getString("Result");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                this.resultMessage = "Failure";
                                            }
                                        } else if (ResponseJson.contains("\"data\"")) {
                                            try {
                                                // Login.parseSurveyResponse receives the raw reply;
                                                // if it throws, the status becomes "Error".
                                                Login.parseSurveyResponse(login, ResponseJson);
                                                this.resultMessage = "Success";
                                                uploaded = true;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                this.resultMessage = "Error";
                                            }
                                        } else this.resultMessage = "Failure";
                                        // This chain has no fallback either, so an unlisted status
                                        // keeps its own text.
                                        if (!this.resultMessage.equalsIgnoreCase("NoUpdates")) {
                                            if (this.resultMessage.equalsIgnoreCase("Failure")) this.resultMessage = "InternetconectionProblem";
                                            else {
                                                if (this.resultMessage.contains("<NewDataSet>")) {
                                                    // On this path parseSurveyResponse receives the
                                                    // "<NewDataSet>" document taken from the inner
                                                    // result.
                                                    Login.parseSurveyResponse(login, this.resultMessage);
                                                    this.resultMessage = "Success";
                                                    uploaded = true;
                                                } else if (this.resultMessage.contains("Twotimesuploaded")) this.resultMessage = "Allready two times Survey as done for this plot";
                                                else if (this.resultMessage.equalsIgnoreCase("User is Deactivated")) {
                                                    this.resultMessage = "User is Deactivated";
                                                    // Deactivation, closure and IMEI mismatch stop the
                                                    // loop.
                                                    break;
                                                } else if (this.resultMessage.equalsIgnoreCase("Survey Closed")) {
                                                    this.resultMessage = "Survey Closed";
                                                    break;
                                                } else if (this.resultMessage.equalsIgnoreCase("Not Within The Valid Range")) {
                                                    this.resultMessage = "Not Within The Valid Range";
                                                    outOfRange = true;
                                                } else if (this.resultMessage.equalsIgnoreCase("No Data Assigned")) {
                                                    this.resultMessage = "No Data Assigned";
                                                    noDataAssigned = true;
                                                } else if (this.resultMessage.equalsIgnoreCase("Invalid IMEI Number")) {
                                                    this.resultMessage = "Invalid IMEI Number";
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Skipped heads are reset in login.db and recorded for the
                                    // missing-photo message.
                                    login.db.resetPhotoAvailability((Crop_Survey_Head) surveyHeads.get(i));
                                    photosMissing = true;
                                    skippedSurveys.add(((Crop_Survey_Head) surveyHeads.get(i)).getSurveyNo() + "/" + ((Crop_Survey_Head) surveyHeads.get(i)).getSurnoc() + "/" + ((Crop_Survey_Head) surveyHeads.get(i)).getHissaNo());
                                    ((Crop_Survey_Head) surveyHeads.get(i)).getMainOwnerNo();
                                    this.resultMessage = "photo is not there to upload";
                                }
                            }
                        } else this.resultMessage = "No data";
                    } else this.resultMessage = "No Data";
                } catch (Exception e) {
                    // Every exception ends the run as "Error".
                    e.printStackTrace();
                    this.resultMessage = "Error";
                }
                return this.resultMessage;
        }
    }

    /**
     * Runs on the UI thread before doInBackground. Each mode shows the same dialog with a waiting
     * message in Kannada.
     */
    @Override
    public final void onPreExecute() {
        ProgressDialog progress;
        int modeInt = this.mode;
        switch (modeInt) {
            case 0:
                progress = this.progressDialog;
                progress.setMessage("ಮಾಲೀಕರ ಮತ್ತು ಬೆಳೆ ವಿವರಗಳು  ಅಪ್ಲೋಡ್ ಆಗುತ್ತಿದೆ, ನಿರೀಕ್ಷಿಸಿ...");
                // The dialog is not cancelable, so it stays up until onPostExecute dismisses it.
                progress.setCancelable(false);
                progress.show();
                return;
            case 1:
                progress = this.progressDialog;
                progress.setMessage("ಮಾಲೀಕರ ಮತ್ತು ಬೆಳೆ ವಿವರಗಳು ಅಪ್ಲೋಡ್ ಆಗುತ್ತಿದೆ, ನಿರೀಕ್ಷಿಸಿ...");
                progress.setCancelable(false);
                progress.show();
                return;
            default:
                progress = this.progressDialog;
                progress.setMessage("ಮಾಲೀಕರ ಮತ್ತು ಬೆಳೆ ವಿವರಗಳು ಅಪ್ಲೋಡ್ ಆಗುತ್ತಿದೆ, ನಿರೀಕ್ಷಿಸಿ...");
                progress.setCancelable(false);
                progress.show();
        }
    }

    /**
     * Runs on the UI thread after doInBackground and ignores its argument, reading resultMessage
     * and the flags instead. Each mode has two independent parts: an if-else chain that handles at
     * most one resultMessage value, and a flag block that runs when any flag is set and may start
     * the next upload step. Both parts can fire. For example, if an earlier head was out of range
     * and the last head was accepted, the user sees both the range message and the success
     * message.
     */
    @Override
    public final void onPostExecute(Object o) {
        Dialog progress;
        String text;
        int modeInt = this.mode;
        AppCompatActivity activity = this.activity;
        progress = this.progressDialog;
        switch (modeInt) {
            case 0: {
                CollectCropInfo collectCropInfo = (CollectCropInfo) activity;
                // Dismissed before any message or chained task, as in the other two modes.
                progress.dismiss();
                // "Error" and "InternetconectionProblem" show the same text, told apart by the 1)
                // and 2) prefixes. A token expiry hands the activity and the step name
                // "UploadDordeTorDetails" to a new SyncTask.
                if (this.resultMessage.equals("Error")) CollectCropInfo.showMessageDialog(collectCropInfo, "1)ಮಾಲೀಕರ ಮತ್ತು ಬೆಳೆ ವಿವರಗಳು ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                else if (this.resultMessage.equals("InternetconectionProblem")) CollectCropInfo.showMessageDialog(collectCropInfo, "2)ಮಾಲೀಕರ ಮತ್ತು ಬೆಳೆ ವಿವರಗಳು ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                else if (this.resultMessage.contains("Token Expired")) new SyncTask(collectCropInfo, "UploadDordeTorDetails").execute(new String[0]);
                else if (this.resultMessage.equals("Failed")) CollectCropInfo.showMessageDialog(collectCropInfo, "ಬೆಳೆ ವಿವರಗಳು ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ,ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಅಪ್ಲೋಡ್ ಬಟನ್ ಮೇಲೆ ಕ್ಲಿಕ್ ಮಾಡಿ");
                else if (this.resultMessage.equals("Failure")) CollectCropInfo.showMessageDialog(collectCropInfo, "ಬೆಳೆ ವಿವರಗಳು ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ,ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಅಪ್ಲೋಡ್ ಬಟನ್ ಮೇಲೆ ಕ್ಲಿಕ್ ಮಾಡಿ");
                else if (this.resultMessage.equalsIgnoreCase("User is Deactivated")) CollectCropInfo.showMessageDialog(collectCropInfo, "ಈ ಬಳಕೆದಾರನ ಲಾಗಿನ್ ಐಡಿ ಡಿಆಕ್ಟಿವೇಟ್ ಮಾಡಲಾಗಿದೆ ಆದ ಕಾರಣ ನಿಮ್ಮ ಬೆಳೆ ವಿವರ ಅಪ್ಲೋಡ್ ಆಗುವುದಿಲ್ಲ ಹೆಚ್ಚಿನ ಮಾಹಿತಿಗಾಗಿ ತಹಶೀಲ್ ಆಫೀಸ್ ಅಥವಾ ಹೆಲ್ಪ್ ಡೆಸ್ಕ್ ಅನ್ನು ಸಂಪರ್ಕಿಸಿ..");
                else if (this.resultMessage.contains("Allready two")) {
                    // surveyHeads is non-empty here, since this status is only set inside the
                    // loop. The last head of the run set it, as any later head would overwrite it.
                    collectCropInfo.cropDao.markCropCollected((Crop_Survey_Head) this.surveyHeads.get(this.surveyHeads.size() - 1));
                    CollectCropInfo.showMessageDialog(collectCropInfo, "Already two times Survey No as done for this plot");
                } else if (this.resultMessage.equalsIgnoreCase("Invalid IMEI Number")) CollectCropInfo.showMessageDialog(collectCropInfo, "ಬಳಕೆದಾರರು ನೊಂದಾಯಿಸಿದ ಲಾಗಿನ್ ಐಡಿ ಮತ್ತು  IMEI ನಂ. ಹೊಂದಾಣಿಕೆಯಾಗುತ್ತಿಲ್ಲ,ಆದ ಕಾರಣ ನಿಮ್ಮ ಬೆಳೆ ವಿವರ ಅಪ್ಲೋಡ್ ಆಗುವುದಿಲ್ಲ ಹೆಚ್ಚಿನ ಮಾಹಿತಿಗಾಗಿ ನಿಮ್ಮ ತಹಶೀಲ್ ಆಫೀಸ್ ಅಥವಾ ಹೆಲ್ಪ್ ಡೆಸ್ಕ್ ಅನ್ನು ಸಂಪರ್ಕಿಸಿ.. ");
                else if (this.resultMessage.equalsIgnoreCase("Survey Closed")) CollectCropInfo.showMessageDialog(collectCropInfo, "ಬೆಳೆ ಸಮೀಕ್ಷೆ ಅವಧಿ ಮುಗಿದಿದೆ , ನೀವು ಅಪ್ಲೋಡ್ ಮಾಡಲಾಗುವುದಿಲ್ಲ .");
                else if (this.resultMessage.equalsIgnoreCase("No Data")) {
                    // Reached when no heads were pending. The checks run in a fixed order and only
                    // the first true one starts a task: unuploaded main crop photos, then angles,
                    // then pending photo uploads, then a non-empty mainCropList, which starts a
                    // DordeTorUploadTask2 with 3.
                    DordeTorDao dordeTorDao = collectCropInfo.cropDao;
                    if (dordeTorDao.hasUnuploadedMainCropPhoto()) new SyncTask(collectCropInfo).execute(new String[0]);
                    else if (dordeTorDao.hasUnuploadedMainCropAngle()) new SyncTask(collectCropInfo, "UploadPhotoAngleDetails").execute(new String[0]);
                    else if (dordeTorDao.hasPendingPhotoUploads()) new SyncTask(collectCropInfo, "UploadFakePhotoValidationDetails").execute(new String[0]);
                    else if (collectCropInfo.mainCropList != null && collectCropInfo.mainCropList.size() > 0) new DordeTorUploadTask2(collectCropInfo, 3).execute(new String[0]);
                    // This dialog is shown even when one of the tasks above was started.
                    collectCropInfo.showDialog("ಅಪ್ಲೋಡ್ ಮಾಡಲು ಮಾಲೀಕರ ಮತ್ತು ಬೆಳೆ ವಿವರಗಳು ಮಾಹಿತಿ ಲಭ್ಯವಿಲ್ಲ.");
                }

                // Every flag was cleared at the start of doInBackground. This block therefore runs
                // only when at least one head was out of range, unassigned, skipped for photos, or
                // accepted.
                boolean outOfRange = this.outOfRange;
                if (outOfRange || photosMissing || noDataAssigned || uploaded) {
                    if (outOfRange) collectCropInfo.showDialog("ನಿಮಗೆ ಆಯ್ಕೆಯಾದ ಗ್ರಾಮದ ಸರ್ವೇ ನಂಬರ್ ಹೊಂದಾಣಿಕೆ ಆಗುತ್ತಿಲ್ಲ, ಆದ ಕಾರಣ ಈ ಬೆಳೆ ಸಮೀಕ್ಷೆ ವಿವರ ಅಪ್ಲೋಡ್ ಆಗುವುದಿಲ್ಲ. ಹೆಚ್ಚಿನ ಮಾಹಿತಿಗಾಗಿ ತಹಶೀಲ್ ಆಫೀಸ್ ಅಥವಾ ಹೆಲ್ಪ್ ಡೆಸ್ಕ್ ಅನ್ನು ಸಂಪರ್ಕಿಸಿ..");
                    if (noDataAssigned) collectCropInfo.showDialog("ಬೆಳೆ ಸಮೀಕ್ಷೆ ಕೈಗೊಳ್ಳಲು ಈ ಗ್ರಾಮವು ನಿಮಗೆ ಹಂಚಿಕೆಯಾಗಿಲ್ಲ, ಆದ ಕಾರಣ ನಿಮ್ಮ ಬೆಳೆ ವಿವರ ಅಪ್ಲೋಡ್ ಆಗುವುದಿಲ್ಲ ಹೆಚ್ಚಿನ ಮಾಹಿತಿಗಾಗಿ ನಿಮ್ಮ ತಹಶೀಲ್ ಆಫೀಸ್ ಅಥವಾ ಹೆಲ್ಪ್ ಡೆಸ್ಕ್ ಅನ್ನು ಸಂಪರ್ಕಿಸಿ.");
                    if (uploaded) collectCropInfo.showDialog("ಮಾಲೀಕರ ಮತ್ತು ಬೆಳೆ ವಿವರಗಳ ಅಪ್ಲೋಡ್ ಯಶಸ್ವಿಯಾಗಿದೆ.");
                    ArrayList arrayList = this.skippedSurveys;
                    if (arrayList != null && arrayList.size() > 0) {
                        text = "";
                        // Each skipped label is passed with a line break to StringUtils.concat and
                        // appended to text. The result follows the Kannada heading in one dialog.
                        for (Iterator iterator = this.skippedSurveys.iterator(); iterator.hasNext(); ) text = text + StringUtils.concat("\n", (String) iterator.next());
                        collectCropInfo.showDialog(StringUtils.concat("ಅಪ್ಲೋಡ್ ಮಾಡಲು ಕೆಳಕಂಡ ಸಮೀಕ್ಷೆ ಸಂಖ್ಯೆಯ ಛಾಯಾಚಿತ್ರಗಳು ಲಭ್ಯವಿಲ್ಲ.", text));
                    }
                    // Same ordered chain as in the no-data branch, except the photo step is named
                    // "UploadDordeTorPhotos". At most one follow-up starts per call.
                    DordeTorDao dordeTorDao = collectCropInfo.cropDao;
                    if (dordeTorDao.hasUnuploadedMainCropPhoto()) new SyncTask(collectCropInfo, "UploadDordeTorPhotos").execute(new String[0]);
                    else if (dordeTorDao.hasUnuploadedMainCropAngle()) new SyncTask(collectCropInfo, "UploadPhotoAngleDetails").execute(new String[0]);
                    else if (dordeTorDao.hasPendingPhotoUploads()) new SyncTask(collectCropInfo, "UploadFakePhotoValidationDetails").execute(new String[0]);
                    else if (collectCropInfo.mainCropList != null && collectCropInfo.mainCropList.size() > 0) new DordeTorUploadTask2(collectCropInfo, 3).execute(new String[0]);
                    else {
                        // When nothing is left to upload, the screen opens
                        // FarmerLandSurveyNosActivity with the year, season, user, current head,
                        // crop, district and user details as extras, then finishes itself.
                        // photoCount and cropCount travel as Year_Code and Season_Code, the same
                        // fields sent in the request body.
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
                    }
                }

                break;
            }
            // Mode 1 reports results through showAlert and toasts, and chains SurveyDownloadTask4
            // for the follow-up steps.
            case 1: {
                FarmerLandSurveyNosActivity farmerLandSurveyNosActivity = (FarmerLandSurveyNosActivity) activity;
                progress.dismiss();
                if (this.resultMessage.equals("Error")) {
                    // The error and connection states show a toast, run checkPendingUploads and
                    // show an alert. The prefixes E, F and FD in the alert text tell the three
                    // states apart.
                    Toast.makeText(farmerLandSurveyNosActivity, "Try Again", 1).show();
                    FarmerLandSurveyNosActivity.checkPendingUploads(farmerLandSurveyNosActivity);
                    farmerLandSurveyNosActivity.showAlert("(E)ಮಾಲೀಕರ ಮತ್ತು ಬೆಳೆ ವಿವರಗಳು ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (this.resultMessage.equals("InternetconectionProblem")) {
                    Toast.makeText(farmerLandSurveyNosActivity, "Respond failure", 1).show();
                    FarmerLandSurveyNosActivity.checkPendingUploads(farmerLandSurveyNosActivity);
                    farmerLandSurveyNosActivity.showAlert("(F)ಮಾಲೀಕರ ಮತ್ತು ಬೆಳೆ ವಿವರಗಳು ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (this.resultMessage.contains("Token Expired")) {
                    // Token expiry starts a SurveyDownloadTask4 with the step name
                    // "UploadDordeTorDetails".
                    SurveyDownloadTask4 surveyDownloadTask4 = new SurveyDownloadTask4(farmerLandSurveyNosActivity, "UploadDordeTorDetails");
                    String[] DetalsLists = new String[0];
                    surveyDownloadTask4.execute(DetalsLists);
                } else if (this.resultMessage.equals("Failed")) {
                    Toast.makeText(farmerLandSurveyNosActivity, "Internet Disconnected", 1).show();
                    FarmerLandSurveyNosActivity.checkPendingUploads(farmerLandSurveyNosActivity);
                    farmerLandSurveyNosActivity.showAlert("(FD)ಮಾಲೀಕರ ಮತ್ತು ಬೆಳೆ ವಿವರಗಳು ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (this.resultMessage.contains("Allready two")) {
                    // Marks the first head of the run as collected in dataStore. While dataStore
                    // still reports pending uploads, it starts a new upload task for the same
                    // activity, and that task repeats this check in its own onPostExecute.
                    int noFlag = FarmerLandSurveyNosActivity.NO_FLAG;
                    farmerLandSurveyNosActivity.showAlert("Already two times Survey has done for this plot");
                    DordeTorDao dordeTorDao = farmerLandSurveyNosActivity.dataStore;
                    dordeTorDao.markCropCollected((Crop_Survey_Head) this.surveyHeads.get(0));
                    if (dordeTorDao.hasPendingUploads()) {
                        DordeTorUploadTask dordeTorUploadTask = new DordeTorUploadTask(farmerLandSurveyNosActivity);
                        String[] DetalsLists = new String[0];
                        dordeTorUploadTask.execute(DetalsLists);
                    }
                } else if (this.resultMessage.equalsIgnoreCase("User is Deactivated")) {
                    int noFlag = FarmerLandSurveyNosActivity.NO_FLAG;
                    farmerLandSurveyNosActivity.showAlert("ಈ ಬಳಕೆದಾರನ ಲಾಗಿನ್ ಐಡಿ ಡಿಆಕ್ಟಿವೇಟ್ ಮಾಡಲಾಗಿದೆ ಆದ ಕಾರಣ ನಿಮ್ಮ ಬೆಳೆ ವಿವರ ಅಪ್ಲೋಡ್ ಆಗುವುದಿಲ್ಲ ಹೆಚ್ಚಿನ ಮಾಹಿತಿಗಾಗಿ ತಹಶೀಲ್ ಆಫೀಸ್ ಅಥವಾ ಹೆಲ್ಪ್ ಡೆಸ್ಕ್ ಅನ್ನು ಸಂಪರ್ಕಿಸಿ..");
                } else if (this.resultMessage.equalsIgnoreCase("Survey Closed")) {
                    int noFlag = FarmerLandSurveyNosActivity.NO_FLAG;
                    farmerLandSurveyNosActivity.showAlert("ಬೆಳೆ ಸಮೀಕ್ಷೆ ಅವಧಿ ಮುಗಿದಿದೆ , ನೀವು ಅಪ್ಲೋಡ್ ಮಾಡಲಾಗುವುದಿಲ್ಲ .");
                } else if (this.resultMessage.equalsIgnoreCase("Invalid IMEI Number")) {
                    int noFlag = FarmerLandSurveyNosActivity.NO_FLAG;
                    farmerLandSurveyNosActivity.showAlert("ಬಳಕೆದಾರರು ನೊಂದಾಯಿಸಿದ ಲಾಗಿನ್ ಐಡಿ ಮತ್ತು  IMEI ನಂ. ಹೊಂದಾಣಿಕೆಯಾಗುತ್ತಿಲ್ಲ,ಆದ ಕಾರಣ ನಿಮ್ಮ ಬೆಳೆ ವಿವರ ಅಪ್ಲೋಡ್ ಆಗುವುದಿಲ್ಲ ಹೆಚ್ಚಿನ ಮಾಹಿತಿಗಾಗಿ ನಿಮ್ಮ ತಹಶೀಲ್ ಆಫೀಸ್ ಅಥವಾ ಹೆಲ್ಪ್ ಡೆಸ್ಕ್ ಅನ್ನು ಸಂಪರ್ಕಿಸಿ.. ");
                } else if (this.resultMessage.equalsIgnoreCase("No Data")) {
                    // No-data branch with the same four-step order as mode 0; here a non-empty
                    // pendingList leads to "uploadOwnerContact". The alert below is shown whether
                    // or not a step was started.
                    DordeTorDao dordeTorDao = farmerLandSurveyNosActivity.dataStore;
                    if (dordeTorDao.hasUnuploadedMainCropPhoto()) {
                        SurveyDownloadTask4 surveyDownloadTask4 = new SurveyDownloadTask4(farmerLandSurveyNosActivity, "UploadDordeTorPhotos");
                        String[] DetalsLists = new String[0];
                        surveyDownloadTask4.execute(DetalsLists);
                    } else if (dordeTorDao.hasUnuploadedMainCropAngle()) {
                        SurveyDownloadTask4 surveyDownloadTask4 = new SurveyDownloadTask4(farmerLandSurveyNosActivity, "UploadPhotoAngleDetails");
                        String[] DetalsLists = new String[0];
                        surveyDownloadTask4.execute(DetalsLists);
                    } else if (dordeTorDao.hasPendingPhotoUploads()) {
                        SurveyDownloadTask4 surveyDownloadTask4 = new SurveyDownloadTask4(farmerLandSurveyNosActivity, "UploadFakePhotoValidationDetails");
                        String[] DetalsLists = new String[0];
                        surveyDownloadTask4.execute(DetalsLists);
                    } else if (farmerLandSurveyNosActivity.pendingList != null && farmerLandSurveyNosActivity.pendingList.size() > 0) {
                        SurveyDownloadTask4 surveyDownloadTask4 = new SurveyDownloadTask4(farmerLandSurveyNosActivity, "uploadOwnerContact");
                        String[] DetalsLists = new String[0];
                        surveyDownloadTask4.execute(DetalsLists);
                    }
                    farmerLandSurveyNosActivity.showAlert("ಅಪ್ಲೋಡ್ ಮಾಡಲು ಮಾಲೀಕರ ಮತ್ತು ಬೆಳೆ ವಿವರಗಳು ಮಾಹಿತಿ ಲಭ್ಯವಿಲ್ಲ.");
                }

                // As in mode 0 the flags drive extra alerts, but success shows only a toast. There
                // is no navigation when nothing is pending.
                boolean outOfRange = this.outOfRange;
                if (outOfRange || photosMissing || noDataAssigned || uploaded) {
                    if (outOfRange) {
                        int noFlag = FarmerLandSurveyNosActivity.NO_FLAG;
                        farmerLandSurveyNosActivity.showAlert("ನಿಮಗೆ ಆಯ್ಕೆಯಾದ ಗ್ರಾಮದ ಸರ್ವೇ ನಂಬರ್ ಹೊಂದಾಣಿಕೆ ಆಗುತ್ತಿಲ್ಲ, ಆದ ಕಾರಣ ಈ ಬೆಳೆ ಸಮೀಕ್ಷೆ ವಿವರ ಅಪ್ಲೋಡ್ ಆಗುವುದಿಲ್ಲ. ಹೆಚ್ಚಿನ ಮಾಹಿತಿಗಾಗಿ ತಹಶೀಲ್ ಆಫೀಸ್ ಅಥವಾ ಹೆಲ್ಪ್ ಡೆಸ್ಕ್ ಅನ್ನು ಸಂಪರ್ಕಿಸಿ..");
                    }
                    if (noDataAssigned) {
                        int noFlag = FarmerLandSurveyNosActivity.NO_FLAG;
                        farmerLandSurveyNosActivity.showAlert("ಬೆಳೆ ಸಮೀಕ್ಷೆ ಕೈಗೊಳ್ಳಲು ಈ ಗ್ರಾಮವು ನಿಮಗೆ ಹಂಚಿಕೆಯಾಗಿಲ್ಲ, ಆದ ಕಾರಣ ನಿಮ್ಮ ಬೆಳೆ ವಿವರ ಅಪ್ಲೋಡ್ ಆಗುವುದಿಲ್ಲ ಹೆಚ್ಚಿನ ಮಾಹಿತಿಗಾಗಿ ನಿಮ್ಮ ತಹಶೀಲ್ ಆಫೀಸ್ ಅಥವಾ ಹೆಲ್ಪ್ ಡೆಸ್ಕ್ ಅನ್ನು ಸಂಪರ್ಕಿಸಿ.");
                    }
                    if (uploaded)
                        Toast.makeText(farmerLandSurveyNosActivity, "survey details uploaded", Toast.LENGTH_SHORT).show();

                    ArrayList arrayList = this.skippedSurveys;
                    if (arrayList != null && arrayList.size() > 0) {
                        text = "";
                        for (Iterator iterator = this.skippedSurveys.iterator(); iterator.hasNext(); ) {
                            text = text + StringUtils.concat("\n", (String) iterator.next());
                        }
                        int noFlag = FarmerLandSurveyNosActivity.NO_FLAG;
                        farmerLandSurveyNosActivity.showAlert(StringUtils.concat("ಅಪ್ಲೋಡ್ ಮಾಡಲು ಕೆಳಕಂಡ ಸಮೀಕ್ಷೆ ಸಂಖ್ಯೆಯ ಛಾಯಾಚಿತ್ರಗಳು ಲಭ್ಯವಿಲ್ಲ.", text));
                    }
                    // Starts at most one follow-up step, checked in order: photos, angles, pending
                    // photo uploads, then owner contacts.
                    DordeTorDao dordeTorDao = farmerLandSurveyNosActivity.dataStore;
                    if (dordeTorDao.hasUnuploadedMainCropPhoto()) {
                        SurveyDownloadTask4 surveyDownloadTask4 = new SurveyDownloadTask4(farmerLandSurveyNosActivity, "UploadDordeTorPhotos");
                        String[] DetalsLists = new String[0];
                        surveyDownloadTask4.execute(DetalsLists);
                    } else if (dordeTorDao.hasUnuploadedMainCropAngle()) {
                        SurveyDownloadTask4 surveyDownloadTask4 = new SurveyDownloadTask4(farmerLandSurveyNosActivity, "UploadPhotoAngleDetails");
                        String[] DetalsLists = new String[0];
                        surveyDownloadTask4.execute(DetalsLists);
                    } else if (dordeTorDao.hasPendingPhotoUploads()) {
                        SurveyDownloadTask4 surveyDownloadTask4 = new SurveyDownloadTask4(farmerLandSurveyNosActivity, "UploadFakePhotoValidationDetails");
                        String[] DetalsLists = new String[0];
                        surveyDownloadTask4.execute(DetalsLists);
                    } else if (farmerLandSurveyNosActivity.pendingList != null && farmerLandSurveyNosActivity.pendingList.size() > 0) {
                        SurveyDownloadTask4 surveyDownloadTask4 = new SurveyDownloadTask4(farmerLandSurveyNosActivity, "uploadOwnerContact");
                        String[] DetalsLists = new String[0];
                        surveyDownloadTask4.execute(DetalsLists);
                    }
                }
                break;
            }
            // Mode 2 mirrors mode 1 for Login. Messages go through showMessage and follow-ups
            // through TpkAvailabilityTask, and the error states run no pending-upload check.
            default: {
                Login login = (Login) activity;
                progress.dismiss();
                if (this.resultMessage.equals("Error")) {
                    Toast.makeText(login, "Try Again", 1).show();
                    login.showMessage("(E)ಮಾಲೀಕರ ಮತ್ತು ಬೆಳೆ ವಿವರಗಳು ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (this.resultMessage.equals("InternetconectionProblem")) {
                    Toast.makeText(login, "Respond failure", 1).show();
                    login.showMessage("(F)ಮಾಲೀಕರ ಮತ್ತು ಬೆಳೆ ವಿವರಗಳು ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (this.resultMessage.contains("Token Expired")) {
                    // Token expiry hands "UploadDordeTorDetails" to a TpkAvailabilityTask.
                    TpkAvailabilityTask tpkAvailabilityTask = new TpkAvailabilityTask(login, "UploadDordeTorDetails");
                    String[] DetalsLists = new String[0];
                    tpkAvailabilityTask.execute(DetalsLists);
                } else if (this.resultMessage.equals("Failed")) {
                    Toast.makeText(login, "Internet Disconnected", 1).show();
                    login.showMessage("(FD)ಮಾಲೀಕರ ಮತ್ತು ಬೆಳೆ ವಿವರಗಳು ಸರಿಯಾಗಿ ಅಪ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (this.resultMessage.contains("Allready two")) {
                    // Marks the first head collected in login.db, then starts a fresh upload task
                    // while pending uploads remain.
                    login.showMessage("Already two times Survey has done for this plot");
                    DordeTorDao dordeTorDao = login.db;
                    dordeTorDao.markCropCollected((Crop_Survey_Head) this.surveyHeads.get(0));
                    if (dordeTorDao.hasPendingUploads()) {
                        DordeTorUploadTask dordeTorUploadTask = new DordeTorUploadTask(login);
                        String[] DetalsLists = new String[0];
                        dordeTorUploadTask.execute(DetalsLists);
                    }
                } else if (this.resultMessage.equalsIgnoreCase("User is Deactivated"))
                    login.showMessage("ಈ ಬಳಕೆದಾರನ ಲಾಗಿನ್ ಐಡಿ ಡಿಆಕ್ಟಿವೇಟ್ ಮಾಡಲಾಗಿದೆ ಆದ ಕಾರಣ ನಿಮ್ಮ ಬೆಳೆ ವಿವರ ಅಪ್ಲೋಡ್ ಆಗುವುದಿಲ್ಲ ಹೆಚ್ಚಿನ ಮಾಹಿತಿಗಾಗಿ ತಹಶೀಲ್ ಆಫೀಸ್ ಅಥವಾ ಹೆಲ್ಪ್ ಡೆಸ್ಕ್ ಅನ್ನು ಸಂಪರ್ಕಿಸಿ..");
                else if (this.resultMessage.equalsIgnoreCase("Survey Closed")) login.showMessage("ಬೆಳೆ ಸಮೀಕ್ಷೆ ಅವಧಿ ಮುಗಿದಿದೆ , ನೀವು ಅಪ್ಲೋಡ್ ಮಾಡಲಾಗುವುದಿಲ್ಲ .");
                else if (this.resultMessage.equalsIgnoreCase("Invalid IMEI Number")) login.showMessage("ಬಳಕೆದಾರರು ನೊಂದಾಯಿಸಿದ ಲಾಗಿನ್ ಐಡಿ ಮತ್ತು  IMEI ನಂ. ಹೊಂದಾಣಿಕೆಯಾಗುತ್ತಿಲ್ಲ,ಆದ ಕಾರಣ ನಿಮ್ಮ ಬೆಳೆ ವಿವರ ಅಪ್ಲೋಡ್ ಆಗುವುದಿಲ್ಲ ಹೆಚ್ಚಿನ ಮಾಹಿತಿಗಾಗಿ ನಿಮ್ಮ ತಹಶೀಲ್ ಆಫೀಸ್ ಅಥವಾ ಹೆಲ್ಪ್ ಡೆಸ್ಕ್ ಅನ್ನು ಸಂಪರ್ಕಿಸಿ.. ");
                else if (this.resultMessage.equalsIgnoreCase("No Data")) {
                    // Same four-way ordered check against login.db and itemList. The message below
                    // is shown either way.
                    DordeTorDao dordeTorDao = login.db;
                    if (dordeTorDao.hasUnuploadedMainCropPhoto()) {
                        TpkAvailabilityTask tpkAvailabilityTask = new TpkAvailabilityTask(login, "UploadDordeTorPhotos");
                        String[] DetalsLists = new String[0];
                        tpkAvailabilityTask.execute(DetalsLists);
                    } else if (dordeTorDao.hasUnuploadedMainCropAngle()) {
                        TpkAvailabilityTask tpkAvailabilityTask = new TpkAvailabilityTask(login, "UploadPhotoAngleDetails");
                        String[] DetalsLists = new String[0];
                        tpkAvailabilityTask.execute(DetalsLists);
                    } else if (dordeTorDao.hasPendingPhotoUploads()) {
                        TpkAvailabilityTask tpkAvailabilityTask = new TpkAvailabilityTask(login, "UploadFakePhotoValidationDetails");
                        String[] DetalsLists = new String[0];
                        tpkAvailabilityTask.execute(DetalsLists);
                    } else if (login.itemList != null && login.itemList.size() > 0) {
                        TpkAvailabilityTask tpkAvailabilityTask = new TpkAvailabilityTask(login, "uploadOwnerContact");
                        String[] DetalsLists = new String[0];
                        tpkAvailabilityTask.execute(DetalsLists);
                    }
                    login.showMessage("ಅಪ್ಲೋಡ್ ಮಾಡಲು ಮಾಲೀಕರ ಮತ್ತು ಬೆಳೆ ವಿವರಗಳು ಮಾಹಿತಿ ಲಭ್ಯವಿಲ್ಲ.");
                }

                // Flag block for Login: range and assignment messages, a toast for success, the
                // list of skipped labels, then at most one follow-up step.
                boolean outOfRange = this.outOfRange;
                if (outOfRange || photosMissing || noDataAssigned || uploaded) {
                    if (outOfRange)
                        login.showMessage("ನಿಮಗೆ ಆಯ್ಕೆಯಾದ ಗ್ರಾಮದ ಸರ್ವೇ ನಂಬರ್ ಹೊಂದಾಣಿಕೆ ಆಗುತ್ತಿಲ್ಲ, ಆದ ಕಾರಣ ಈ ಬೆಳೆ ಸಮೀಕ್ಷೆ ವಿವರ ಅಪ್ಲೋಡ್ ಆಗುವುದಿಲ್ಲ. ಹೆಚ್ಚಿನ ಮಾಹಿತಿಗಾಗಿ ತಹಶೀಲ್ ಆಫೀಸ್ ಅಥವಾ ಹೆಲ್ಪ್ ಡೆಸ್ಕ್ ಅನ್ನು ಸಂಪರ್ಕಿಸಿ..");
                    if (noDataAssigned)
                        login.showMessage("ಬೆಳೆ ಸಮೀಕ್ಷೆ ಕೈಗೊಳ್ಳಲು ಈ ಗ್ರಾಮವು ನಿಮಗೆ ಹಂಚಿಕೆಯಾಗಿಲ್ಲ, ಆದ ಕಾರಣ ನಿಮ್ಮ ಬೆಳೆ ವಿವರ ಅಪ್ಲೋಡ್ ಆಗುವುದಿಲ್ಲ ಹೆಚ್ಚಿನ ಮಾಹಿತಿಗಾಗಿ ನಿಮ್ಮ ತಹಶೀಲ್ ಆಫೀಸ್ ಅಥವಾ ಹೆಲ್ಪ್ ಡೆಸ್ಕ್ ಅನ್ನು ಸಂಪರ್ಕಿಸಿ.");
                    if (uploaded)
                        Toast.makeText(login, "survey details uploaded", Toast.LENGTH_SHORT).show();

                    ArrayList arrayList = this.skippedSurveys;
                    if (arrayList != null && arrayList.size() > 0) {
                        text = "";
                        for (Iterator iterator = this.skippedSurveys.iterator(); iterator.hasNext(); ) {
                            text = text + StringUtils.concat("\n", (String) iterator.next());
                        }
                        login.showMessage(StringUtils.concat("ಅಪ್ಲೋಡ್ ಮಾಡಲು ಕೆಳಕಂಡ ಸಮೀಕ್ಷೆ ಸಂಖ್ಯೆಯ ಛಾಯಾಚಿತ್ರಗಳು ಲಭ್ಯವಿಲ್ಲ.", text));
                    }
                    DordeTorDao dordeTorDao = login.db;
                    if (dordeTorDao.hasUnuploadedMainCropPhoto()) {
                        TpkAvailabilityTask tpkAvailabilityTask = new TpkAvailabilityTask(login, "UploadDordeTorPhotos");
                        String[] DetalsLists = new String[0];
                        tpkAvailabilityTask.execute(DetalsLists);
                    } else if (dordeTorDao.hasUnuploadedMainCropAngle()) {
                        TpkAvailabilityTask tpkAvailabilityTask = new TpkAvailabilityTask(login, "UploadPhotoAngleDetails");
                        String[] DetalsLists = new String[0];
                        tpkAvailabilityTask.execute(DetalsLists);
                    } else if (dordeTorDao.hasPendingPhotoUploads()) {
                        TpkAvailabilityTask tpkAvailabilityTask = new TpkAvailabilityTask(login, "UploadFakePhotoValidationDetails");
                        String[] DetalsLists = new String[0];
                        tpkAvailabilityTask.execute(DetalsLists);
                    } else if (login.itemList != null && login.itemList.size() > 0) {
                        TpkAvailabilityTask tpkAvailabilityTask = new TpkAvailabilityTask(login, "uploadOwnerContact");
                        String[] DetalsLists = new String[0];
                        tpkAvailabilityTask.execute(DetalsLists);
                    }
                }
            }
        }
    }

    /**
     * Mode 0 constructor. It starts resultMessage as an empty string; doInBackground resets the
     * field again before the loop.
     */
    public DordeTorUploadTask(CollectCropInfo collectCropInfo) {
        this.mode = 0;
        this.activity = collectCropInfo;
        // The dialog is bound to the passed activity, which is also the target of every cast in
        // this mode.
        this.progressDialog = new ProgressDialog(collectCropInfo);
        resultMessage = "";
        outOfRange = false;
        noDataAssigned = false;
        photosMissing = false;
        uploaded = false;
    }

    /**
     * Mode 1 constructor. resultMessage starts null and is set to an empty string at the top of
     * doInBackground, before onPostExecute can read it.
     */
    public DordeTorUploadTask(FarmerLandSurveyNosActivity farmerLandSurveyNosActivity) {
        this.mode = 1;
        this.activity = farmerLandSurveyNosActivity;
        this.progressDialog = new ProgressDialog(farmerLandSurveyNosActivity);
        this.resultMessage = null;
        outOfRange = false;
        noDataAssigned = false;
        photosMissing = false;
        uploaded = false;
    }

    /**
     * Mode 2 constructor for Login, otherwise the same as mode 1's.
     */
    public DordeTorUploadTask(Login login) {
        this.mode = 2;
        this.activity = login;
        this.progressDialog = new ProgressDialog(login);
        this.resultMessage = null;
        outOfRange = false;
        noDataAssigned = false;
        photosMissing = false;
        uploaded = false;
    }
}
