/*
 * Runs one of six background jobs for the crop survey screens, chosen by the constructor used: an
 * e-KYC status check, a login-token fetch that then starts a named upload or a configuration
 * download, or an upload of stored crop photos from one of three screens. doInBackground leaves a
 * status string in result (in extra for mode 0), and onPostExecute reads it on the main thread to
 * show messages and start the next task. In mode 2 the jobs form a loop: "Token Expired" starts a
 * token fetch, whose "UploadDordeTorPhotos" follow-up runs the photo upload again.
 */
package app.dordetor.listeners;

import com.google.gson.Gson;
import com.dordalix.farmer23_24.dordetor.appWebServices.WebServiceConstants;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import app.dordetor.db.DordeTorDao;
import app.network.RestClient;
import app.survey.parser.StringUtils;
import com.dordalix.farmer23_24.dordetor.appActivities.BehalfEKYC;
import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.Login;
import com.dordalix.farmer23_24.dordetor.appActivities.YearSeason;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.RequestMainBody;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.TokenResult;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.TransactionTable;
import com.dordalix.farmer23_24.dordetor.appWebServices.EncryptionUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SyncTask extends AsyncTask
{
   // 0: e-KYC status, 1: token for CollectCropInfo, 2-4: crop photo upload, 5: token for YearSeason
   public final int mode;
   /**
    * The screen that started the task. Each mode casts it back to its own screen type and reads or
    * writes that screen's public fields, such as the user id, the token and the year and season
    * codes.
    */
   public final AppCompatActivity activity;
   /**
    * Status string that onPostExecute branches on. doInBackground turns server replies into a
    * small set of values such as "token generated", "Success", "Token Expired", "No Data" or
    * "Error" before returning it.
    */
   public String result;
   /**
    * Created in every constructor. Modes 1 and 5 replace it with a fresh dialog in onPreExecute,
    * and mode 0 never shows it but still dismisses it in onPostExecute.
    */
   public ProgressDialog progressDialog;
   // task type name, status text or list of surveys without photos, depending on mode
   public Serializable extra;

   /**
    * Photo upload from the crop info screen (mode 2). The empty list collects
    * "SurveyNo/Surnoc/HissaNo" labels of surveys whose photo files are missing on disk, and
    * onPostExecute lists them.
    */
   public SyncTask(CollectCropInfo info) {
      mode = 2;
      activity = info;
      this.progressDialog = new ProgressDialog(info);
      this.extra = new ArrayList<>();
      this.result = null;
   }
   /**
    * Token fetch (mode 1). taskType names the upload that onPostExecute starts once a token
    * arrives. It must match one of the names tested there, or nothing further is started.
    */
   public SyncTask(CollectCropInfo info, String taskType){
      mode = 1;
      activity = info;
      this.result = null;
      this.extra = "";
      this.progressDialog = new ProgressDialog(info);
      this.extra = taskType;
   }
   /**
    * Photo upload from the survey numbers screen (mode 3), with the same empty list for surveys
    * whose photo files are missing.
    */
   public SyncTask(FarmerLandSurveyNosActivity surveyActivity){
      mode = 3;
      activity = surveyActivity;
      this.progressDialog = new ProgressDialog(surveyActivity);
      this.result = null;
      this.extra = new ArrayList<>();
   }
   /**
    * Photo upload from the login screen (mode 4), with the same empty list for surveys whose photo
    * files are missing.
    */
   public SyncTask(Login login){
      mode = 4;
      activity = login;
      this.progressDialog = new ProgressDialog(login);
      this.result = null;
      this.extra = new ArrayList<>();
   }
   /**
    * Token fetch for the year and season screen (mode 5). The fixed name
    * "DownloadConfigurationFile" makes onPostExecute start ConfigDownloadTask after a token
    * arrives.
    */
   public SyncTask(YearSeason season){
      mode = 5;
      activity = season;
      this.result = null;
      this.extra = "";
      this.progressDialog = new ProgressDialog(season);
      this.extra = "DownloadConfigurationFile";
   }
   /**
    * e-KYC status check (mode 0). result starts empty and extra is left unset, because this mode
    * writes its outcome to extra.
    */
   public SyncTask(BehalfEKYC ekyc){
      mode = 0;
      activity = ekyc;
      this.result = "";
      this.progressDialog = new ProgressDialog(ekyc);
   }

   /**
    * Shows a progress dialog for every mode except 0. setCancelable(false) keeps the back key from
    * dismissing it, so it stays up until onPostExecute dismisses it.
    */
   @Override
   public final void onPreExecute() {
      switch(this.mode) {
         case 0:
            break;
         case 1: {
            // The token field is cleared first, so the "received" or "empty" log in doInBackground
            // and the follow-up upload see only the token from this fetch, not one left from an
            // earlier run.
            CollectCropInfo info = (CollectCropInfo)this.activity;
            info.savedPath = "";
            // A fresh dialog replaces the one built in the constructor. Both are bound to the same
            // screen.
            this.progressDialog = new ProgressDialog(info);
            this.progressDialog.setMessage("\u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf..");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            break;
         }
         case 2: {
            // Modes 2 to 4 show the dialog built in the constructor, each with the same message.
            ProgressDialog dialog = this.progressDialog;
            dialog.setMessage("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0cb5\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf...");
            dialog.setCancelable(false);
            dialog.show();
            return;
         }
         case 3: {
            ProgressDialog dialog = this.progressDialog;
            dialog.setMessage("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0cb5\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf...");
            dialog.setCancelable(false);
            dialog.show();
            return;
         }
         case 4: {
            ProgressDialog dialog = this.progressDialog;
            dialog.setMessage("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0cb5\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf...");
            dialog.setCancelable(false);
            dialog.show();
            return;
         }
         // Any mode other than 0 to 4 lands here. Of the constructors, only the YearSeason one
         // sets such a mode (5), so the cast holds.
         default: {
            YearSeason season = (YearSeason)this.activity;
            // Cleared for the same reason as in mode 1, so the log in doInBackground reports this
            // fetch alone.
            season.loginToken = "";
            this.progressDialog = new ProgressDialog(season);
            this.progressDialog.setMessage("\u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf ...");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            return;
         }
      }
   }

   /**
    * Runs on a worker thread. Each branch catches its own exceptions and turns them into a status
    * string, so onPostExecute always gets a string to branch on. Mode 0 returns extra; the other
    * modes return result.
    */
   @Override
   public final Object doInBackground(Object[] params) {
      switch(this.mode) {
         case 0: {
            BehalfEKYC ekyc = (BehalfEKYC)this.activity;

            try {
               // The device id, transaction number and timestamp held by the BehalfEKYC screen go
               // into the query string in that order, and the whole URL is posted through
               // RestClient.postRequest.
               String url = WebServiceConstants.getEkycStatusUrl() + "?deviceID=" + ekyc.deviceId + "&transactionNo=" + ekyc.transaction.getTransactionNo() + "&transactionTimeStamp=" + ekyc.transaction.getTransactiontimestamp();
               this.result = RestClient.postRequest(url);
               // A reply containing "Table" is parsed as JSON with a "Table" array. extra first
               // holds the raw reply, so a status other than the three known values leaves the raw
               // text there. Example: status "Pending" keeps the raw reply in extra, and
               // onPostExecute then only dismisses the dialog.
               if(this.result.contains("Table")) {
                  this.extra = this.result;
                  JSONArray table = (new JSONObject(this.result)).getJSONArray("Table");
                  new TransactionTable();
                  // Only the first row is read. getJSONObject(0) throws JSONException on an empty
                  // array, and the catch below turns that into "Failure".
                  JSONObject row = table.getJSONObject(0);
                  // The server's DeviceID overwrites the screen's deviceId, so later calls from
                  // that screen use the returned value.
                  ekyc.deviceId = row.getString("DeviceID");
                  // These two values are read and then dropped. getString still throws when a key
                  // is missing, so a row without TransactionNo or TransactionTimeStamp also ends
                  // as "Failure".
                  row.getString("TransactionNo");
                  row.getString("TransactionTimeStamp");
                  String status = row.getString("TransactionStatus");
                  // "Failed" and "Failure" both map to "Failure", the only failure value that
                  // onPostExecute checks for mode 0.
                  if(status != null) {
                     if(status.equals("Success")) {
                        this.extra = "Success";
                     } else if(status.equals("Failed")) {
                        this.extra = "Failure";
                     } else if(status.equals("Failure")) {
                        this.extra = "Failure";
                     }
                  }
               } else if(this.result.contains("Failed")) {
                  // A reply without "Table" but containing "Failed" counts as failure. Any other
                  // reply leaves extra as it was, null on a first run.
                  this.extra = "Failure";
               }
            } catch (Exception ex) {
               // Any exception from the request or from parsing, such as an empty Table or a
               // missing key, ends as "Failure".
               ex.printStackTrace();
               this.extra = "Failure";
            }

            // Mode 0 reports through extra rather than result, and onPostExecute reads this.extra
            // too.
            return (String)this.extra;
         }
         case 1: {
            CollectCropInfo info = (CollectCropInfo)this.activity;

            try {
               Uri uri = CollectCropInfo.captureUri;
               // The body is a single loginId taken from selectedCropLabel, the field in which
               // mode 2 stores the current user id.
               JSONObject request = new JSONObject();

               try {
                  request.put("loginId", info.selectedCropLabel);
               } catch (JSONException ex) {
                  // A failed put is only logged, and the body is still sent.
                  ex.printStackTrace();
               }

               String body = request.toString();
               // Whether a token came back is decided by a substring test: any reply containing
               // "Token" is parsed with Gson as TokenResult. The token is stored in savedPath,
               // which the mode 2 upload sends as loginToken.
               this.result = info.dataStore.generateToken("Farmer/GetLoginTokenActiveFarmer", info.selectedCropLabel, body);
               if(this.result.contains("Token")) {
                  // A reply that contains "Token" but is not valid TokenResult JSON makes Gson
                  // throw. The catch then sets "Error" rather than "token not generated".
                  info.savedPath = ((TokenResult)(new Gson()).fromJson(this.result, TokenResult.class)).getToken();
                  this.result = "token generated";
               } else {
                  this.result = "token not generated";
               }

               Log.d("tokenResponse", this.result);
               // Only whether the token is empty is logged, not the token itself.
               Log.d("token", info.savedPath.isEmpty() ? "empty" : "received");
            } catch (Exception ex) {
               // Any exception gives "Error", which onPostExecute reports with the "(O)" message.
               ex.printStackTrace();
               this.result = "Error";
            }
            return this.result;
         }
         case 2: {
            CollectCropInfo info = (CollectCropInfo)this.activity;

            try {
               // result starts empty. If survey heads exist but no photo is sent and no file is
               // missing, for example when every season list is empty, it stays empty and
               // onPostExecute shows the "(PU)" message with nothing appended.
               this.result = "";
               DordeTorDao dao = info.cropDao;
               // The current user id is kept in selectedCropLabel and sent as loginId and LoginID
               // in every upload request below.
               info.selectedCropLabel = dao.getCurrentUserId();
               // syncPhotoAngleServerIds runs before the survey heads are read, so any rows it
               // changes are already changed when the list is built.
               CollectCropInfo.syncPhotoAngleServerIds(info);
               List<Crop_Survey_Head> heads = dao.getUnuploadedSurveyHeads();
               // The id is read again after the heads query, and this second value is the one the
               // requests use.
               info.selectedCropLabel = dao.getCurrentUserId();
               // A null list gives "No Data" and an empty list gives "No data". onPostExecute
               // compares with equalsIgnoreCase, so both take the same branch.
               if(heads != null) {
                  if(!heads.isEmpty()) {
                     // result is overwritten for each head and each photo, so it ends with the
                     // outcome of the last photo or head processed. Example: if the first photo
                     // fails with "Failure" and the second succeeds, onPostExecute sees "Success".
                     for(int i = 0; i < heads.size(); ++i) {
                        ArrayList<DordeTorMainCropPhoto> photos = info.cropDao.getUnuploadedPhotos((Crop_Survey_Head)heads.get(i));
                        // Counts the survey's unuploaded photos whose local files still exist. A
                        // survey is uploaded only when all of them do. With no photos the test is
                        // 0 == 0, so the survey still goes on to the season query.
                        int existingCount = 0;

                        for(DordeTorMainCropPhoto photo : photos) {
                           if((new File(photo.getPhotoPath())).exists()) {
                              ++existingCount;
                           }
                        }

                        if(existingCount == photos.size()) {
                           // photoCount and cropCount are passed to this query and are also sent
                           // below as Year_Code and Season_Code.
                           ArrayList<DordeTorMainCropPhoto> seasonPhotos = info.cropDao.getUnuploadedPhotosForSeason((Crop_Survey_Head)heads.get(i), info.photoCount, info.cropCount);
                           if(seasonPhotos != null) {
                              for(DordeTorMainCropPhoto photo : seasonPhotos) {
                                 // Each photo is sent in its own request, with the XML from
                                 // CollectCropInfo.buildPhotoXml as strXML.
                                 String xml = CollectCropInfo.buildPhotoXml(info, photo);
                                 // The inner JSON carries the login id, district, codes, XML and
                                 // token. It is then embedded as a string in RequestMainBody,
                                 // which repeats the token, login id and district at the outer
                                 // level.
                                 JSONObject request = new JSONObject();
                                 request.put("loginId", info.selectedCropLabel);
                                 request.put("DistrictCode", photo.getDistrict_Code());
                                 request.put("Year_Code", info.photoCount);
                                 request.put("Season_Code", info.cropCount);
                                 request.put("strXML", xml);
                                 request.put("loginToken", info.savedPath);
                                 RequestMainBody body = new RequestMainBody();
                                 body.setRequestToken(info.savedPath);
                                 body.setRequestBody(request.toString());
                                 body.setLoginID(info.selectedCropLabel);
                                 body.setDistrictCode(photo.getDistrict_Code());
                                 String json = (new Gson()).toJson(body);
                                 Log.d("requestJson:", "RequestJson UploadDordeTorPhotos prepared");
                                 // The Gson JSON of the body goes through EncryptionUtils.b, and
                                 // the returned string is sent as InputRequest, the only field of
                                 // the posted JSON.
                                 String encrypted = EncryptionUtils.b(json);
                                 JSONObject input = new JSONObject();
                                 input.put("InputRequest", encrypted);
                                 // A reply containing "Token Expired" takes precedence over one
                                 // containing "Result". A reply with neither, or whose Result
                                 // field cannot be read, counts as "Failure".
                                 String response = info.dataStore.apiSurvey("Farmer/UploadDordeTorPhotos", info.selectedCropLabel, input.toString());
                                 Log.d("doInBackgroundResult", "ResponseJson UploadDordeTorPhotos: " + response);
                                 if(response.contains("Token Expired")) {
                                    this.result = "Token Expired";
                                 } else if(response.contains("Result")) {
                                    try {
                                       this.result = (new JSONObject(response)).getString("Result");
                                    } catch (Exception ex) {
                                       ex.printStackTrace();
                                       this.result = "Failure";
                                    }
                                 } else {
                                    this.result = "Failure";
                                 }

                                 Log.d("strResult", this.result);
                                 // Maps the server's Result to the values onPostExecute knows.
                                 // Success marks the photo uploaded and deletes its file;
                                 // "Failure" becomes "InternetconectionProblem"; "Failed" becomes
                                 // "UserName does not exists!"; anything else becomes "Not
                                 // uploaded". Matching ignores case, so "SUCCESS" also counts as
                                 // success.
                                 if(this.result.equalsIgnoreCase("Success")) {
                                    // The row is marked uploaded before the file is deleted. The
                                    // delete is reached only when the database update returns
                                    // without throwing.
                                    info.cropDao.markMainCropPhotoUploadedWithServerId(photo);
                                    this.result = "Success";
                                    File file = new File(photo.getPhotoPath());
                                    if(file.exists()) {
                                       file.delete();
                                    }
                                 } else if(this.result.equalsIgnoreCase("Failure")) {
                                    // The loop goes on to the next photo after a failure, and a
                                    // later success replaces this value.
                                    this.result = "InternetconectionProblem";
                                 } else if(this.result.equalsIgnoreCase("Failed")) {
                                    this.result = "UserName does not exists!";
                                 } else if(this.result.contains("Token Expired")) {
                                    this.result = "Token Expired";
                                 } else {
                                    this.result = "Not uploaded";
                                 }
                              }
                           } else {
                              // A null season list gives "No Data", which onPostExecute handles
                              // like a survey list with nothing to upload.
                              this.result = "No Data";
                           }
                        } else {
                           // When any photo file is missing, the survey's photo availability is
                           // reset and none of its photos are sent. Its label is added to extra;
                           // for example, survey 12, surnoc 1 and hissa 3 give "12/1/3".
                           info.cropDao.resetPhotoAvailability((Crop_Survey_Head)heads.get(i));
                           ((ArrayList)this.extra).add(((Crop_Survey_Head)heads.get(i)).getSurveyNo() + "/" + ((Crop_Survey_Head)heads.get(i)).getSurnoc() + "/" + ((Crop_Survey_Head)heads.get(i)).getHissaNo());
                           Log.d("photo", "deleted " + ((Crop_Survey_Head)heads.get(i)).getMainOwnerNo());
                           this.result = "photo is not there to upload";
                        }
                     }
                  } else {
                     this.result = "No data";
                  }
               } else {
                  this.result = "No Data";
               }
            } catch (Exception ex) {
               // Any exception, such as a JSONException from put or a failing request, stops the
               // remaining uploads and returns "Error". Photos already marked stay marked, and
               // their files stay deleted.
               ex.printStackTrace();
               this.result = "Error";
            }
            return this.result;
         }
         case 3:
            // Modes 3 and 4 follow the same steps in the helpers below, each reading its own
            // screen's fields.
            return this.uploadSurveyNosPhotos(params);
         case 4:
            return this.uploadLoginPhotos(params);
         // Mode 5 runs the same token fetch as mode 1. The user id comes from
         // season.appUserDetails, and the token goes to season.loginToken.
         default: {
            YearSeason season = (YearSeason)this.activity;

            try {
               int code = YearSeason.defaultCode;
               JSONObject request = new JSONObject();

               try {
                  request.put("loginId", season.appUserDetails.getUserID());
               } catch (JSONException ex) {
                  // A failed put is only logged, and the body is still sent.
                  ex.printStackTrace();
               }

               String body = request.toString();
               Log.d(season.logTag, "JsonRequestBody GetLoginTokenActiveFarmer >> " + body);
               // Uses the same substring test as mode 1: any reply containing "Token" is parsed as
               // TokenResult, and a parse failure ends as "Error".
               this.result = season.utility.generateToken("Farmer/GetLoginTokenActiveFarmer", season.appUserDetails.getUserID(), body);
               if(this.result.contains("Token")) {
                  season.loginToken = ((TokenResult)(new Gson()).fromJson(this.result, TokenResult.class)).getToken();
                  this.result = "token generated";
               } else {
                  this.result = "token not generated";
               }

               Log.d("tokenResponse", this.result);
               Log.d("token", season.loginToken.isEmpty() ? "empty" : "received");
            } catch (Exception ex) {
               // Exceptions give "Error", shown with the "(O)" message in onPostExecute.
               ex.printStackTrace();
               this.result = "Error";
            }
            return this.result;
         }
      }
   }

   /**
    * Runs on the main thread after doInBackground. Every branch dismisses the progress dialog and
    * then branches on the fields result or extra, not on the output argument.
    */
   @Override
   public final void onPostExecute(Object output) {
      switch(this.mode) {
         case 0: {
            BehalfEKYC ekyc = (BehalfEKYC)this.activity;
            this.progressDialog.dismiss();
            // "Success" moves on to BehalfEkycTask. "Failure" shows an alert the user cannot
            // cancel, whose button is handled by DialogClickListener with this task. Any other
            // value leaves only the dismissed dialog.
            if("Success".equals(this.extra)) {
               (new BehalfEkycTask(ekyc, 3)).execute(new String[0]);
            } else if("Failure".equals(this.extra)) {
               // The alert is built on the BehalfEKYC screen, and its only button goes to
               // DialogClickListener.
               AlertDialog.Builder builder = new AlertDialog.Builder(ekyc);
               builder.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6");
               builder.setMessage("\u0c92\u0c9f\u0cbf\u0caa\u0cbf \u0ca4\u0caa\u0ccd\u0caa\u0cbe\u0c97\u0cbf\u0ca6\u0cc6 \u0cae\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c87-\u0c95\u0cc6\u0cb5\u0cc8\u0cb8\u0cbf \u0ca8\u0cca\u0c82\u0ca6\u0cbe\u0caf\u0ccd\u0cb8\u0cbf\u0c95\u0cca\u0cb3\u0ccd\u0cb3\u0cbf.");
               builder.setPositiveButton("\u0cb8\u0cb0\u0cbf", new DialogClickListener(1, this));
               builder.setCancelable(false);
               builder.show();
            }
            return;
         }
         case 1: {
            // The task type given to the mode 1 constructor.
            String uploadType = (String)this.extra;
            CollectCropInfo info = (CollectCropInfo)this.activity;
            this.progressDialog.dismiss();
            // Each known name starts its follow-up task only after savedPath holds the new token.
            // "UploadDordeTorPhotos" starts mode 2 again, which closes the token-refresh loop.
            if(this.result.equals("token generated")) {
               if(uploadType.equals("UploadMockDetails")) {
                  (new UploadTask(info)).execute(new String[0]);
               } else if(uploadType.equals("UploadDordeTorDetails")) {
                  (new DordeTorUploadTask(info)).execute(new String[0]);
               } else if(uploadType.equals("uploadOwnerContact")) {
                  (new DordeTorUploadTask2(info, 3)).execute(new String[0]);
               } else if(uploadType.equals("UploadDLinkData")) {
                  (new DordeTorUploadTask2(info, 0)).execute(new String[0]);
               } else if(uploadType.equals("UploadDordeTorPhotos")) {
                  (new SyncTask(info)).execute(new String[0]);
               } else if(uploadType.equals("UploadPhotoAngleDetails")) {
                  (new DordeTorUploadTask2(info, 2)).execute(new String[0]);
               } else if(uploadType.equals("UploadFakePhotoValidationDetails")) {
                  (new DordeTorUploadTask2(info, 1)).execute(new String[0]);
               }
            } else if(this.result.equals("token not generated")) {
               // The "(TN)" prefix marks a reply without a token, while the "(O)" message below
               // covers "Error" from an exception.
               CollectCropInfo.showMessageDialog(info, "(TN)\u0ca4\u0cbe\u0c82\u0ca4\u0ccd\u0cb0\u0cbf\u0c95 \u0ca4\u0cca\u0c82\u0ca6\u0cb0\u0cc6\u0c97\u0cb3\u0cbf\u0cb5\u0cc6, \u0cb8\u0ccd\u0cb5\u0cb2\u0ccd\u0caa \u0cb8\u0cae\u0caf\u0ca6 \u0ca8\u0c82\u0ca4\u0cb0 \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
            } else {
               CollectCropInfo.showMessageDialog(info, "(O)\u0ca4\u0cbe\u0c82\u0ca4\u0ccd\u0cb0\u0cbf\u0c95 \u0ca4\u0cca\u0c82\u0ca6\u0cb0\u0cc6\u0c97\u0cb3\u0cbf\u0cb5\u0cc6, \u0cb8\u0ccd\u0cb5\u0cb2\u0ccd\u0caa \u0cb8\u0cae\u0caf\u0ca6 \u0ca8\u0c82\u0ca4\u0cb0 \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
            }

            Log.d("TAG", "onPostExecute: Token-" + this.result);
            return;
         }
         case 2: {
            // Labels of surveys skipped because a photo file was missing, filled by
            // doInBackground.
            ArrayList missingSurveys = (ArrayList)this.extra;
            CollectCropInfo info = (CollectCropInfo)this.activity;
            this.progressDialog.dismiss();
            // "Error", "InternetconectionProblem", "Failed" and "Failure" show the same message.
            // "Token Expired" starts mode 1 for "UploadDordeTorPhotos", which fetches a new
            // token and then runs mode 2 again.
            if(this.result.equals("Error")) {
               // The first four branches show the same message text, whatever the failure.
               CollectCropInfo.showMessageDialog(info, "\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
            } else if(this.result.equals("InternetconectionProblem")) {
               CollectCropInfo.showMessageDialog(info, "\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
            } else if(this.result.equals("Failed") || this.result.equals("UserName does not exists!")) {
               CollectCropInfo.showMessageDialog(info, "\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
            } else if(this.result.equals("Failure")) {
               CollectCropInfo.showMessageDialog(info, "\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
            } else if(this.result.contains("Token Expired")) {
               (new SyncTask(info, "UploadDordeTorPhotos")).execute(new String[0]);
            } else if(this.result.equals("Not uploaded")) {
               // "Not uploaded" shows a toast as well as a dialog.
               Toast.makeText(info, "Not uploaded", 1).show();
               CollectCropInfo.showMessageDialog(info, "\u0cac\u0cc6\u0cb3\u0cc6 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
            } else if(this.result.equalsIgnoreCase("Success")) {
               Uri uri = CollectCropInfo.captureUri;
               // After success, the next upload is chosen in a fixed order: angle details first,
               // then photo validation details, each through a mode 1 token fetch, then owner
               // contacts. The "(NDP)" message appears only when none of these is pending.
               info.showDialog("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caf\u0cb6\u0cb8\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6");
               DordeTorDao dao = info.cropDao;
               if(dao.hasUnuploadedMainCropAngle()) {
                  (new SyncTask(info, "UploadPhotoAngleDetails")).execute(new String[0]);
               } else if(dao.hasPendingPhotoUploads()) {
                  (new SyncTask(info, "UploadFakePhotoValidationDetails")).execute(new String[0]);
               } else {
                  List pending = info.pendingList;
                  // A non-empty pendingList starts DordeTorUploadTask2 with 3, the same task that
                  // mode 1 starts for "uploadOwnerContact", but here without fetching a new token
                  // first.
                  if(pending != null && pending.size() > 0) {
                     (new DordeTorUploadTask2(info, 3)).execute(new String[0]);
                  } else {
                     CollectCropInfo.showMessageDialog(info, "(NDP)\u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                  }
               }
            } else if(this.result.equalsIgnoreCase("No Data")) {
               Uri uri = CollectCropInfo.captureUri;
               // "No Data" shows its own message and then follows the same chain as success.
               info.showDialog("\u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
               DordeTorDao dao = info.cropDao;
               if(dao.hasUnuploadedMainCropAngle()) {
                  (new SyncTask(info, "UploadPhotoAngleDetails")).execute(new String[0]);
               } else if(dao.hasPendingPhotoUploads()) {
                  (new SyncTask(info, "UploadFakePhotoValidationDetails")).execute(new String[0]);
               } else {
                  List pending = info.pendingList;
                  if(pending != null && pending.size() > 0) {
                     (new DordeTorUploadTask2(info, 3)).execute(new String[0]);
                  } else {
                     CollectCropInfo.showMessageDialog(info, "(NDP)\u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                  }
               }
            } else {
               // Any other value, such as "photo is not there to upload" or an empty string, is
               // shown after the "(PU)" prefix.
               CollectCropInfo.showMessageDialog(info, "(PU)\u0ca4\u0cbe\u0c82\u0ca4\u0ccd\u0cb0\u0cbf\u0c95 \u0ca4\u0cca\u0c82\u0ca6\u0cb0\u0cc6\u0c97\u0cb3\u0cbf\u0cb5\u0cc6. " + this.result);
            }

            // Runs after the branch above whatever the result, so a second dialog listing the
            // skipped surveys can follow. Each label goes with a line break through
            // StringUtils.concat, and the joined text follows the fixed message.
            if(missingSurveys != null && missingSurveys.size() > 0) {
               String surveys = "";
               for(Object survey : missingSurveys) {
                  surveys = surveys + StringUtils.concat("\n", (String)survey);
               }

               String message = StringUtils.concat("\u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0c95\u0cc6\u0cb3\u0c95\u0c82\u0ca1 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.", surveys);
               Uri uri = CollectCropInfo.captureUri;
               info.showDialog(message);
            }
            return;
         }
         case 3: {
            // Labels of surveys skipped because a photo file was missing.
            ArrayList missingSurveys = (ArrayList)this.extra;
            FarmerLandSurveyNosActivity surveyActivity = (FarmerLandSurveyNosActivity)this.activity;
            // In mode 3, "Token Expired" starts SurveyDownloadTask4 instead of a SyncTask.
            this.progressDialog.dismiss();
            // The three failure branches also call checkPendingUploads before the alert.
            if(this.result.equals("Error")) {
               // Each failure branch has its own toast text, and its alert carries a number prefix
               // 1 to 4, so the message shows which branch was taken.
               Toast.makeText(surveyActivity, "Internet Connection unavailable", 1).show();
               FarmerLandSurveyNosActivity.checkPendingUploads(surveyActivity);
               surveyActivity.showAlert("1. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
            } else if(this.result.equals("InternetconectionProblem")) {
               Toast.makeText(surveyActivity, "Respond failure", 1).show();
               FarmerLandSurveyNosActivity.checkPendingUploads(surveyActivity);
               surveyActivity.showAlert("2. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
            } else if(this.result.contains("Token Expired")) {
               (new SurveyDownloadTask4(surveyActivity, "UploadDordeTorPhotos")).execute(new String[0]);
            } else if(this.result.equals("Failed") || this.result.equals("UserName does not exists!")) {
               Toast.makeText(surveyActivity, "Internet Disconnected", 1).show();
               FarmerLandSurveyNosActivity.checkPendingUploads(surveyActivity);
               surveyActivity.showAlert("3. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
            } else if(this.result.equals("Not uploaded")) {
               Toast.makeText(surveyActivity, "Not uploaded", 1).show();
               int flag = FarmerLandSurveyNosActivity.NO_FLAG;
               surveyActivity.showAlert("4. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
            } else if(this.result.equalsIgnoreCase("Success")) {
               int flag = FarmerLandSurveyNosActivity.NO_FLAG;
               surveyActivity.showAlert("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caf\u0cb6\u0cb8\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.");
               // Same order as mode 2, but each step is a SurveyDownloadTask4 named after the
               // upload. When nothing is pending, no further message follows.
               DordeTorDao dao = surveyActivity.dataStore;
               if(dao.hasUnuploadedMainCropAngle()) {
                  (new SurveyDownloadTask4(surveyActivity, "UploadPhotoAngleDetails")).execute(new String[0]);
               } else if(dao.hasPendingPhotoUploads()) {
                  (new SurveyDownloadTask4(surveyActivity, "UploadFakePhotoValidationDetails")).execute(new String[0]);
               } else {
                  List pending = surveyActivity.pendingList;
                  if(pending != null && pending.size() > 0) {
                     (new SurveyDownloadTask4(surveyActivity, "uploadOwnerContact")).execute(new String[0]);
                  }
               }
            } else if(this.result.equalsIgnoreCase("No Data")) {
               int flag = FarmerLandSurveyNosActivity.NO_FLAG;
               surveyActivity.showAlert("\u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
               // "No Data" follows the same chain as "Success" and also starts SurveySyncTask
               // with 5.
               DordeTorDao dao = surveyActivity.dataStore;
               if(dao.hasUnuploadedMainCropAngle()) {
                  (new SurveyDownloadTask4(surveyActivity, "UploadPhotoAngleDetails")).execute(new String[0]);
               } else if(dao.hasPendingPhotoUploads()) {
                  (new SurveyDownloadTask4(surveyActivity, "UploadFakePhotoValidationDetails")).execute(new String[0]);
               } else {
                  List pending = surveyActivity.pendingList;
                  if(pending != null && pending.size() > 0) {
                     (new SurveyDownloadTask4(surveyActivity, "uploadOwnerContact")).execute(new String[0]);
                  }
               }

               (new SurveySyncTask(surveyActivity, 5)).execute(new String[0]);
            }

            // Checked after every result, so these alerts can come on top of the ones above. "5."
            // appears while unuploaded main crop photos remain; otherwise "6." appears while
            // unuploaded photos for loggedUserId remain.
            if(surveyActivity.dataStore.hasUnuploadedMainCropPhoto()) {
               surveyActivity.showAlert("5. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
            } else if(surveyActivity.dataStore.hasUnuploadedPhotos(surveyActivity.loggedUserId)) {
               surveyActivity.showAlert("6. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
            }

            // Lists the skipped surveys as in mode 2, joined to the fixed message by plain string
            // concatenation.
            if(missingSurveys != null && missingSurveys.size() > 0) {
               String surveys = "";
               for(Object survey : missingSurveys) {
                  surveys = surveys + StringUtils.concat("\n", (String)survey);
               }

               surveyActivity.showAlert("\u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0c95\u0cc6\u0cb3\u0c95\u0c82\u0ca1 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2." + surveys);
            }
            return;
         }
         case 4: {
            ArrayList missingSurveys = (ArrayList)this.extra;
            Login login = (Login)this.activity;
            // In mode 4, "Token Expired" starts TpkAvailabilityTask, and "No Data" also starts
            // DownloadTask2 with 5.
            this.progressDialog.dismiss();
            // The same four failure branches as mode 3, with the same toasts and numbered
            // messages, but without a pending-upload check.
            if(this.result.equals("Error")) {
               Toast.makeText(login, "Internet Connection unavailable", 1).show();
               Uri uri = Login.photoUri;
               login.showMessage("1. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
            } else if(this.result.equals("InternetconectionProblem")) {
               Toast.makeText(login, "Respond failure", 1).show();
               Uri uri = Login.photoUri;
               login.showMessage("2. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
            } else if(this.result.contains("Token Expired")) {
               (new TpkAvailabilityTask(login, "UploadDordeTorPhotos")).execute(new String[0]);
            } else if(this.result.equals("Failed") || this.result.equals("UserName does not exists!")) {
               Toast.makeText(login, "Internet Disconnected", 1).show();
               Uri uri = Login.photoUri;
               login.showMessage("3. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
            } else if(this.result.equals("Not uploaded")) {
               Toast.makeText(login, "Not uploaded", 1).show();
               Uri uri = Login.photoUri;
               login.showMessage("4. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
            } else if(this.result.equalsIgnoreCase("Success")) {
               Uri uri = Login.photoUri;
               login.showMessage("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caf\u0cb6\u0cb8\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.");
               // Follows the same order as mode 2, with a TpkAvailabilityTask for each follow-up
               // and login.itemList as the pending list.
               DordeTorDao dao = login.db;
               if(dao.hasUnuploadedMainCropAngle()) {
                  (new TpkAvailabilityTask(login, "UploadPhotoAngleDetails")).execute(new String[0]);
               } else if(dao.hasPendingPhotoUploads()) {
                  (new TpkAvailabilityTask(login, "UploadFakePhotoValidationDetails")).execute(new String[0]);
               } else {
                  List pending = login.itemList;
                  if(pending != null && pending.size() > 0) {
                     (new TpkAvailabilityTask(login, "uploadOwnerContact")).execute(new String[0]);
                  }
               }
            } else if(this.result.equalsIgnoreCase("No Data")) {
               Uri uri = Login.photoUri;
               login.showMessage("\u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
               DordeTorDao dao = login.db;
               if(dao.hasUnuploadedMainCropAngle()) {
                  (new TpkAvailabilityTask(login, "UploadPhotoAngleDetails")).execute(new String[0]);
               } else if(dao.hasPendingPhotoUploads()) {
                  (new TpkAvailabilityTask(login, "UploadFakePhotoValidationDetails")).execute(new String[0]);
               } else {
                  List pending = login.itemList;
                  if(pending != null && pending.size() > 0) {
                     (new TpkAvailabilityTask(login, "uploadOwnerContact")).execute(new String[0]);
                  }
               }

               (new DownloadTask2(login, 5)).execute(new String[0]);
            }

            // Shows "5." and "6." as in mode 3, but hasUnuploadedPhotos is given null instead of a
            // user id.
            if(login.db.hasUnuploadedMainCropPhoto()) {
               login.showMessage("5. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
            } else if(login.db.hasUnuploadedPhotos(null)) {
               login.showMessage("6. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
            }

            if(missingSurveys != null && missingSurveys.size() > 0) {
               String surveys = "";
               for(Object survey : missingSurveys) {
                  surveys = surveys + StringUtils.concat("\n", (String)survey);
               }

               login.showMessage("\u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0c95\u0cc6\u0cb3\u0c95\u0c82\u0ca1 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2." + surveys);
            }
            return;
         }
         default: {
            YearSeason season = (YearSeason)this.activity;
            this.progressDialog.dismiss();
            // ConfigDownloadTask starts only when a token was stored and extra still holds the
            // name set by the YearSeason constructor.
            if(this.result.equals("token generated")) {
               if(((String)this.extra).equals("DownloadConfigurationFile")) {
                  (new ConfigDownloadTask(season)).execute(new String[0]);
               }
            } else if(this.result.equals("token not generated")) {
               this.progressDialog.dismiss();
               int code = YearSeason.defaultCode;
               // The "(TG)" prefix marks a reply without a token, while the "(O)" message below
               // covers "Error" from an exception.
               season.showMessageDialog("(TG)\u0ca4\u0cbe\u0c82\u0ca4\u0ccd\u0cb0\u0cbf\u0c95 \u0ca4\u0cca\u0c82\u0ca6\u0cb0\u0cc6\u0c97\u0cb3\u0cbf\u0cb5\u0cc6, \u0cb8\u0ccd\u0cb5\u0cb2\u0ccd\u0caa \u0cb8\u0cae\u0caf\u0ca6 \u0ca8\u0c82\u0ca4\u0cb0 \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
            } else {
               this.progressDialog.dismiss();
               int code = YearSeason.defaultCode;
               season.showMessageDialog("(O)\u0ca4\u0cbe\u0c82\u0ca4\u0ccd\u0cb0\u0cbf\u0c95 \u0ca4\u0cca\u0c82\u0ca6\u0cb0\u0cc6\u0c97\u0cb3\u0cbf\u0cb5\u0cc6, \u0cb8\u0ccd\u0cb5\u0cb2\u0ccd\u0caa \u0cb8\u0cae\u0caf\u0ca6 \u0ca8\u0c82\u0ca4\u0cb0 \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
            }
            return;
         }
      }

   }

   private final void noOp() {}

   /**
    * Mode 4 upload. It follows mode 2, but keeps the user in statusText, the token in tempCode and
    * the client in stateMutex, and runs five sync calls first.
    */
   private final Object uploadLoginPhotos(Object[] params) {
      // The photo upload for the login screen, run on the worker thread from doInBackground.
      Login login = (Login)this.activity;

      try {
         this.result = "";
         DordeTorDao dao = login.db;
         // statusText holds the user id sent as loginId and LoginID. It is read before the calls
         // below and read again after the heads query, and the second value is the one sent.
         login.statusText = dao.getCurrentUserId();
         // These calls run before the survey heads are read, so any rows they change are already
         // changed when the list is built. An exception in any of them skips the uploads and
         // returns "Error".
         dao.updateOwnerServerIds();
         dao.markMainCropUploaded();
         dao.syncPhotoServerIds2();
         dao.syncServerSurveyIds();
         dao.syncPhotoServerIds();
         List<Crop_Survey_Head> heads = dao.getUnuploadedSurveyHeads();
         login.statusText = dao.getCurrentUserId();
         // A null list gives "No Data" and an empty list gives "No data", and onPostExecute
         // matches both with equalsIgnoreCase.
         if(heads == null) {
            this.result = "No Data";
         } else if(heads.isEmpty()) {
            this.result = "No data";
         } else {
            // result is overwritten for each head and photo, so onPostExecute sees the outcome of
            // the last one processed.
            for(int i = 0; i < heads.size(); ++i) {
               ArrayList<DordeTorMainCropPhoto> photos = login.db.getUnuploadedPhotos((Crop_Survey_Head)heads.get(i));
               // A survey is uploaded only when every one of its unuploaded photo files exists.
               // With no photos the test is 0 == 0, so it still goes on.
               int existingCount = 0;

               for(DordeTorMainCropPhoto photo : photos) {
                  if((new File(photo.getPhotoPath())).exists()) {
                     ++existingCount;
                  }
               }

               if(existingCount == photos.size()) {
                  // year_Code and season_Code are passed to the query and are also sent as
                  // Year_Code and Season_Code.
                  ArrayList<DordeTorMainCropPhoto> seasonPhotos = login.db.getUnuploadedPhotosForSeason((Crop_Survey_Head)heads.get(i), login.year_Code, login.season_Code);
                  if(seasonPhotos == null) {
                     this.result = "No Data";
                  } else {
                     for(DordeTorMainCropPhoto photo : seasonPhotos) {
                        String xml = Login.buildPhotoXml(login, photo);
                        JSONObject request = new JSONObject();
                        request.put("loginId", login.statusText);
                        request.put("DistrictCode", photo.getDistrict_Code());
                        request.put("Year_Code", login.year_Code);
                        request.put("Season_Code", login.season_Code);
                        request.put("strXML", xml);
                        // tempCode is sent as the token both inside the request JSON and in
                        // RequestMainBody.
                        request.put("loginToken", login.tempCode);
                        RequestMainBody body = new RequestMainBody();
                        body.setRequestToken(login.tempCode);
                        body.setRequestBody(request.toString());
                        body.setLoginID(login.statusText);
                        body.setDistrictCode(photo.getDistrict_Code());
                        // The Gson JSON of the body goes through EncryptionUtils.b, and its result
                        // becomes InputRequest.
                        String encrypted = EncryptionUtils.b((new Gson()).toJson(body));
                        JSONObject input = new JSONObject();
                        input.put("InputRequest", encrypted);
                        // stateMutex makes the post. A reply containing "Token Expired" takes
                        // precedence over one containing "Result", and any other reply counts as
                        // "Failure".
                        String response = login.stateMutex.apiSurvey("Farmer/UploadDordeTorPhotos", login.statusText, input.toString());
                        if(response.contains("Token Expired")) {
                           this.result = "Token Expired";
                        } else if(response.contains("Result")) {
                           try {
                              this.result = (new JSONObject(response)).getString("Result");
                           } catch (Exception ex) {
                              ex.printStackTrace();
                              this.result = "Failure";
                           }
                        } else {
                           this.result = "Failure";
                        }

                        // Uses the same mapping as mode 2: Success marks the photo uploaded and
                        // then deletes its file, and each failure value becomes the string that
                        // onPostExecute checks.
                        if(this.result.equalsIgnoreCase("Success")) {
                           login.db.markMainCropPhotoUploadedWithServerId(photo);
                           this.result = "Success";
                           File file = new File(photo.getPhotoPath());
                           if(file.exists()) {
                              file.delete();
                           }
                        } else if(this.result.equalsIgnoreCase("Failure")) {
                           this.result = "InternetconectionProblem";
                        } else if(this.result.equalsIgnoreCase("Failed")) {
                           this.result = "UserName does not exists!";
                        } else if(this.result.contains("Token Expired")) {
                           this.result = "Token Expired";
                        } else {
                           this.result = "Not uploaded";
                        }
                     }
                  }
               } else {
                  // A missing file resets the survey's photo availability and adds its
                  // "SurveyNo/Surnoc/HissaNo" label to extra, and none of its photos are sent.
                  login.db.resetPhotoAvailability((Crop_Survey_Head)heads.get(i));
                  ((ArrayList)this.extra).add(((Crop_Survey_Head)heads.get(i)).getSurveyNo() + "/" + ((Crop_Survey_Head)heads.get(i)).getSurnoc() + "/" + ((Crop_Survey_Head)heads.get(i)).getHissaNo());
                  ((Crop_Survey_Head)heads.get(i)).getMainOwnerNo();
                  this.result = "photo is not there to upload";
               }
            }
         }
      } catch (Exception ex) {
         // Any exception stops the remaining uploads. Photos already marked stay marked.
         ex.printStackTrace();
         this.result = "Error";
      }
      return this.result;
   }

   /**
    * Mode 3 upload. It follows mode 2, but keeps the user in loggedUserId, the token in
    * pendingText and the client in restClient.
    */
   private final Object uploadSurveyNosPhotos(Object[] params) {
      // The photo upload for the survey numbers screen, run on the worker thread from
      // doInBackground.
      FarmerLandSurveyNosActivity surveyActivity = (FarmerLandSurveyNosActivity)this.activity;

      try {
         this.result = "";
         DordeTorDao dao = surveyActivity.dataStore;
         // loggedUserId holds the user id sent as loginId and LoginID. It is read again after the
         // heads query, and that value is the one sent.
         surveyActivity.loggedUserId = dao.getCurrentUserId();
         // Runs the same five DAO calls as the login upload, before the heads are read. An
         // exception in any of them skips the uploads and returns "Error".
         dao.updateOwnerServerIds();
         dao.markMainCropUploaded();
         dao.syncPhotoServerIds2();
         dao.syncServerSurveyIds();
         dao.syncPhotoServerIds();
         List<Crop_Survey_Head> heads = dao.getUnuploadedSurveyHeads();
         surveyActivity.loggedUserId = dao.getCurrentUserId();
         // A null list gives "No Data" and an empty list gives "No data", and onPostExecute
         // matches both with equalsIgnoreCase.
         if(heads == null) {
            this.result = "No Data";
         } else if(heads.isEmpty()) {
            this.result = "No data";
         } else {
            // result ends with the outcome of the last head or photo processed.
            for(int i = 0; i < heads.size(); ++i) {
               ArrayList<DordeTorMainCropPhoto> photos = surveyActivity.dataStore.getUnuploadedPhotos((Crop_Survey_Head)heads.get(i));
               // A survey is uploaded only when all of its unuploaded photo files exist; zero
               // photos also pass.
               int existingCount = 0;

               for(DordeTorMainCropPhoto photo : photos) {
                  if((new File(photo.getPhotoPath())).exists()) {
                     ++existingCount;
                  }
               }

               if(existingCount == photos.size()) {
                  // yearCode and seasonCode are passed to the query and are also sent as Year_Code
                  // and Season_Code.
                  ArrayList<DordeTorMainCropPhoto> seasonPhotos = surveyActivity.dataStore.getUnuploadedPhotosForSeason((Crop_Survey_Head)heads.get(i), surveyActivity.yearCode, surveyActivity.seasonCode);
                  if(seasonPhotos == null) {
                     this.result = "No Data";
                  } else {
                     for(DordeTorMainCropPhoto photo : seasonPhotos) {
                        // The XML from FarmerLandSurveyNosActivity.buildCropPhotoXml becomes
                        // strXML. pendingText is sent as the token in both layers.
                        String xml = FarmerLandSurveyNosActivity.buildCropPhotoXml(surveyActivity, photo);
                        JSONObject request = new JSONObject();
                        request.put("loginId", surveyActivity.loggedUserId);
                        request.put("DistrictCode", photo.getDistrict_Code());
                        request.put("Year_Code", surveyActivity.yearCode);
                        request.put("Season_Code", surveyActivity.seasonCode);
                        request.put("strXML", xml);
                        request.put("loginToken", surveyActivity.pendingText);
                        RequestMainBody body = new RequestMainBody();
                        body.setRequestToken(surveyActivity.pendingText);
                        body.setRequestBody(request.toString());
                        body.setLoginID(surveyActivity.loggedUserId);
                        body.setDistrictCode(photo.getDistrict_Code());
                        String encrypted = EncryptionUtils.b((new Gson()).toJson(body));
                        JSONObject input = new JSONObject();
                        input.put("InputRequest", encrypted);
                        // restClient makes the post. The reply is classified as in mode 2, with
                        // "Token Expired" taking precedence.
                        String response = surveyActivity.restClient.apiSurvey("Farmer/UploadDordeTorPhotos", surveyActivity.loggedUserId, input.toString());
                        if(response.contains("Token Expired")) {
                           this.result = "Token Expired";
                        } else if(response.contains("Result")) {
                           try {
                              this.result = (new JSONObject(response)).getString("Result");
                           } catch (Exception ex) {
                              ex.printStackTrace();
                              this.result = "Failure";
                           }
                        } else {
                           this.result = "Failure";
                        }

                        // Success marks the photo uploaded, then deletes its file. Failure values
                        // are renamed for onPostExecute as in mode 2.
                        if(this.result.equalsIgnoreCase("Success")) {
                           surveyActivity.dataStore.markMainCropPhotoUploadedWithServerId(photo);
                           this.result = "Success";
                           File file = new File(photo.getPhotoPath());
                           if(file.exists()) {
                              file.delete();
                           }
                        } else if(this.result.equalsIgnoreCase("Failure")) {
                           this.result = "InternetconectionProblem";
                        } else if(this.result.equalsIgnoreCase("Failed")) {
                           this.result = "UserName does not exists!";
                        } else if(this.result.contains("Token Expired")) {
                           this.result = "Token Expired";
                        } else {
                           this.result = "Not uploaded";
                        }
                     }
                  }
               } else {
                  // A missing file resets the survey's photo availability and records its label in
                  // extra, and none of its photos are sent.
                  surveyActivity.dataStore.resetPhotoAvailability((Crop_Survey_Head)heads.get(i));
                  ((ArrayList)this.extra).add(((Crop_Survey_Head)heads.get(i)).getSurveyNo() + "/" + ((Crop_Survey_Head)heads.get(i)).getSurnoc() + "/" + ((Crop_Survey_Head)heads.get(i)).getHissaNo());
                  ((Crop_Survey_Head)heads.get(i)).getMainOwnerNo();
                  this.result = "photo is not there to upload";
               }
            }
         }
      } catch (Exception ex) {
         // Any exception stops the remaining uploads and returns "Error". Photos already marked
         // stay marked.
         ex.printStackTrace();
         this.result = "Error";
      }
      return this.result;
   }
   
}
