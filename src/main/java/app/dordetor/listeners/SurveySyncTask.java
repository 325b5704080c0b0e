/*
 * Runs one of nine survey sync jobs off the UI thread, picked by taskType. Downloads cover
 * cadastral villages, master tables, survey-number polygons, village centroids and the user's
 * survey details; uploads cover delink records, photo validation, photo angles and owner phone
 * numbers. doInBackground sends one encrypted request per item through the activity's restClient,
 * saves replies through SurveyDataParser or the DAO, and reduces each reply to a status word in
 * result. onPostExecute turns that word into alerts and often starts the next task, so downloads
 * chain 3, 0, 2, 4, then SurveyDownloadTask4. Tasks share state through activity fields such as
 * spinnerPosition, surveyNoList, pendingNotice and pendingList.
 */
package app.dordetor.listeners;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.SQLException;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_SurveyNo_Download_Main;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.OwnerContact;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.RequestLogIDPojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.RequestMainBody;
import com.dordalix.farmer23_24.dordetor.appWebServices.EncryptionUtils;

import app.dordetor.db.DordeTorDao;
import app.db.ResourceHolder;
import com.google.gson.Gson;
import app.survey.parser.SurveyDataParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the raw AsyncTask type, so doInBackground takes and returns Object. Callers pass an
 * empty String array that is never read, and the returned status String reaches onPostExecute as
 * obj.
 */
public final class SurveySyncTask extends AsyncTask {
    /**
     * Chooses the branch in onPreExecute, doInBackground and onPostExecute. Values 0 to 7 have
     * their own branches; any other value runs the owner-contact upload found in the default
     * branches.
     */
    public final int taskType;
    /**
     * Host screen. Every branch reads year and season codes, user ids and the login token
     * (pendingText) from it, and writes lists, indexes and flags back for onPostExecute and for
     * later tasks to read.
     */
    public final FarmerLandSurveyNosActivity activity;
    /**
     * Created in the constructor, shown as non-cancelable in onPreExecute and dismissed at the
     * start of each onPostExecute branch, so it stays up for the whole request loop.
     */
    public final ProgressDialog dialog;
    /**
     * The status word shared between doInBackground and onPostExecute. Each loop overwrites it, so
     * it reflects the last item processed (in the village loops, the first that failed).
     */
    public String result;

    /**
     * Every arm stores the activity and a new ProgressDialog bound to it. The arms differ only in
     * statement order and in whether result is set to null, and a field starts null anyway, so the
     * constructed object is the same for any value of i.
     */
    public SurveySyncTask(FarmerLandSurveyNosActivity activity, int i) {
        super();
        this.taskType = i;
        switch (i) {
            case 1:
                this.activity = activity;
                this.dialog = new ProgressDialog(activity);
                this.result = null;
                return;
            case 2:
                this.activity = activity;
                this.dialog = new ProgressDialog(activity);
                this.result = null;
                return;
            case 3:
                this.activity = activity;
                this.dialog = new ProgressDialog(activity);
                this.result = null;
                return;
            case 4:
                this.activity = activity;
                this.result = null;
                this.dialog = new ProgressDialog(activity);
                return;
            case 5:
                this.activity = activity;
                this.dialog = new ProgressDialog(activity);
                return;
            case 6:
                this.activity = activity;
                this.result = null;
                this.dialog = new ProgressDialog(activity);
                return;
            case 7:
                this.activity = activity;
                this.result = null;
                this.dialog = new ProgressDialog(activity);
                return;
            case 8:
                this.activity = activity;
                this.dialog = new ProgressDialog(activity);
                return;
            default:
                this.activity = activity;
                this.dialog = new ProgressDialog(activity);
                this.result = null;
                return;
        }
    }

    /**
     * Runs on a worker thread and ignores objArr. Each branch returns the status word it left in
     * result, except the null-reply path of taskType 3, which returns the literal string null
     * while result keeps its earlier value.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (taskType) {
            // taskType 0: downloads cadastral village data, with one request per village key for
            // the activity's current year and season.
            case 0: {
                FarmerLandSurveyNosActivity surveyActivity = this.activity;
                try {
                    SurveyDataParser parser = new SurveyDataParser(surveyActivity);
                    DordeTorDao dordeTorDao = surveyActivity.dataStore;
                    surveyActivity.appUser.getUserID();
                    // Keys come from the DAO for the current year and season codes and are stored
                    // on the activity, so the loop below and later steps work from the same list.
                    ArrayList villageKeys = dordeTorDao.getVillageKeys(surveyActivity.yearCode, surveyActivity.seasonCode);
                    surveyActivity.surveyNoList = villageKeys;
                    // Default when the key list is null or empty. onPostExecute then shows the
                    // no-data alert and still starts taskType 2.
                    this.result = "No Data";
                    if (villageKeys != null && villageKeys.size() > 0) {
                        // Sends one request per village key. result is overwritten on every pass,
                        // and a failed village ends the loop, so onPostExecute sees that failure
                        // or else the last village's status.
                        for (int i = 0; i < surveyActivity.surveyNoList.size(); i++) {
                            // Each surveyNoList element is cast to Crop_SurveyNo_Download_Main; an
                            // element of any other type throws ClassCastException, which the outer
                            // catch reports as Error.
                            JSONObject requestJson = new JSONObject();
                            requestJson.put("loginId", surveyActivity.appUser.getUserID());
                            requestJson.put("districtCode", ((Crop_SurveyNo_Download_Main) surveyActivity.surveyNoList.get(i)).getDistrictCode());
                            requestJson.put("TalukCode", ((Crop_SurveyNo_Download_Main) surveyActivity.surveyNoList.get(i)).getTalukCode());
                            requestJson.put("hobliCode", ((Crop_SurveyNo_Download_Main) surveyActivity.surveyNoList.get(i)).getHobliCode());
                            requestJson.put("VillageCode", ((Crop_SurveyNo_Download_Main) surveyActivity.surveyNoList.get(i)).getVillageCode());
                            requestJson.put("Year_Code", surveyActivity.yearCode);
                            requestJson.put("season_Code", surveyActivity.seasonCode);
                            // The same pendingText is sent twice: as loginToken inside the JSON
                            // body and as the request token of the envelope built next.
                            requestJson.put("loginToken", surveyActivity.pendingText);
                            RequestMainBody requestMainBody = new RequestMainBody();
                            requestMainBody.setRequestToken(surveyActivity.pendingText);
                            requestMainBody.setRequestBody(requestJson.toString());
                            requestMainBody.setLoginID(surveyActivity.appUser.getUserID());
                            // The envelope's district code is taken straight from the key here,
                            // while taskType 1 has to parse its district string to an int.
                            requestMainBody.setDistrictCode(((Crop_SurveyNo_Download_Main) surveyActivity.surveyNoList.get(i)).getDistrictCode());
                            // This request envelope is used by every step. The parameters go in as
                            // a JSON string inside RequestMainBody, the body is serialised by
                            // Gson and encrypted, and only the cipher text is posted under
                            // InputRequest.
                            String encrypted = EncryptionUtils.encrypt(new Gson().toJson(requestMainBody));
                            JSONObject inputJson = new JSONObject();
                            inputJson.put("InputRequest", encrypted);
                            // apiSurvey takes the endpoint path, the user id and the wrapped body.
                            // The reply is then classified by plain substring tests, not by
                            // parsing, so the order of the tests below decides the outcome.
                            String response = surveyActivity.restClient.apiSurvey("Farmer/DownloadCadastralVillages", surveyActivity.appUser.getUserID(), inputJson.toString());
                            // Token Expired is tested first and neither breaks the loop nor is
                            // remapped, so the next village's request is still sent and its status
                            // can overwrite it. A reply holding both Result and "Data" takes the
                            // Result branch.
                            if (response.contains("Token Expired")) {
                                this.result = "Token Expired";
                            } else if (response.contains("Result")) {
                                try {
                                    // The outer Result field is itself a JSON string that holds
                                    // another Result field. Example: an outer object whose Result
                                    // is the string {"Result":"No Data"} yields No Data; a reply
                                    // that does not parse this way becomes Failure.
                                    this.result = new JSONObject(new JSONObject(response).getString("Result")).getString("Result");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    this.result = "Failure";
                                }
                            } else if (response.contains("\"Data\"")) {
                                try {
                                    // A reply carrying a "Data" key is handed whole to the parser
                                    // along with the user id; only an exception from the parser
                                    // turns it into Failure.
                                    parser.saveCadastralVillage(response, surveyActivity.appUser.getUserID());
                                    this.result = "Success";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    this.result = "Failure";
                                }
                            } else {
                                this.result = "Failure";
                            }
                            // Failure and Failed stop the loop and are remapped to the words
                            // onPostExecute tests for. No Data and Success let the loop go on to
                            // the next village.
                            if (this.result.equalsIgnoreCase("Failure")) {
                                this.result = "InternetconectionProblem";
                                break;
                            } else if (this.result.equalsIgnoreCase("Failed")) {
                                this.result = "UserName does not exists!";
                                break;
                            } else if (this.result.equalsIgnoreCase("No Data")) {
                                // No Data does not stop the loop, so a later village that succeeds
                                // replaces it with Success.
                                this.result = "No Data";
                            } else if (this.result.contains("<NewDataSet>")) {
                                parser.saveCadastralVillage(this.result, surveyActivity.appUser.getUserID());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    this.result = "Error";
                }
                return this.result;
            }
            // taskType 1: downloads each master table named in mapUrls, all for the district the
            // DAO returns first for the current year and season.
            case 1: {
                FarmerLandSurveyNosActivity surveyActivity = this.activity;
                try {
                    // This district code is sent as a string in the JSON but parsed with
                    // Integer.parseInt for the envelope. A non-numeric or null value therefore
                    // throws, and the branch reports Error before any table is fetched.
                    String firstDistrictCode = surveyActivity.dataStore.getFirstDistrictCode(surveyActivity.yearCode, surveyActivity.seasonCode);
                    // Twenty-three table names, fetched in this order. spinnerPosition is an index
                    // into this array, so its valid range is 0 to 22.
                    surveyActivity.mapUrls = new String[]{
                            "Crop_Master",
                            "Master_CropCategory",
                            "Master_CropType",
                            "Master_Irrigation_Type",
                            "Master_Irrigation_Source",
                            "Master_ChangeOwner_Reasons",
                            "Master_Fallow_Crop_Reason",
                            "Master_Month",
                            "Master_Weeks",
                            "Master_Yield",
                            "Master_PerennialType",
                            "Year_Master",
                            "Season_Master",
                            "Master_YearCrop",
                            "Master_Relationship",
                            "Master_Execption_ForSurveyNo_Download",
                            "Master_Reason_Foraadhar_Change",
                            "Master_PerennialCrop_Spacing",
                            "Master_PlantAge",
                            "Master_PerennialCrop_BearingPeriods",
                            "Master_PerennialCrop_StanderdSpacing",
                            "Crop_Master_Sowning",
                            "Season_Wise_Sowning_Master"
                    };
                    // Resumes from the last table reached
                    for (int i = surveyActivity.spinnerPosition; i < surveyActivity.mapUrls.length; i++) {
                        // Stored before the request, so if an exception ends the loop,
                        // spinnerPosition names the table that was being fetched. onPreExecute for
                        // this type sets it to 0, so each run starts with Crop_Master.
                        surveyActivity.spinnerPosition = i;
                        SurveyDataParser parser = new SurveyDataParser(surveyActivity);
                        JSONObject requestJson = new JSONObject();
                        requestJson.put("loginId", surveyActivity.appUser.getUserID());
                        requestJson.put("districtCode", firstDistrictCode);
                        // The table name is the only request field that changes from one pass to
                        // the next.
                        requestJson.put("tableName", surveyActivity.mapUrls[i]);
                        requestJson.put("loginToken", surveyActivity.pendingText);
                        RequestMainBody requestMainBody = new RequestMainBody();
                        requestMainBody.setRequestToken(surveyActivity.pendingText);
                        requestMainBody.setRequestBody(requestJson.toString());
                        requestMainBody.setLoginID(surveyActivity.appUser.getUserID());
                        requestMainBody.setDistrictCode(Integer.parseInt(firstDistrictCode));
                        String requestText = new Gson().toJson(requestMainBody);
                        String encrypted = EncryptionUtils.encrypt(requestText);
                        JSONObject inputJson = new JSONObject();
                        inputJson.put("InputRequest", encrypted);
                        String response = surveyActivity.restClient.apiSurvey("Farmer/DownloadMasterTables", surveyActivity.appUser.getUserID(), inputJson.toString());
                        if (response.contains("Token Expired")) {
                            this.result = "Token Expired";
                        } else if (response.contains("Result")) {
                            try {
                                // Unlike the village and survey replies, this reply is a JSON
                                // array whose first element is a JSON string. Example: an array
                                // whose first element is the string {"Result":"NoUpdates"} yields
                                // NoUpdates.
                                this.result = new JSONObject(new JSONArray(response).getString(0)).getString("Result");
                            } catch (Exception e) {
                                e.printStackTrace();
                                this.result = "Failure";
                            }
                        } else if (response.contains("\"Table\"")) {
                            try {
                                parser.saveMasterTable(surveyActivity.mapUrls[i], response, surveyActivity.appUser.getUserID());
                                this.result = "success";
                            } catch (Exception e) {
                                e.printStackTrace();
                                this.result = "Failure";
                            }
                        } else {
                            this.result = "Failure";
                        }
                        // NoUpdates is left as it is and the loop moves on to the next table.
                        if (!this.result.equalsIgnoreCase("NoUpdates")) {
                            // Failure and Failed are remapped but do not break, so a later table's
                            // status overwrites them. For example, Failure on table 0 followed by
                            // a saved table 22 leaves success, and onPostExecute shows the success
                            // alert.
                            if (this.result.equalsIgnoreCase("Failure")) {
                                this.result = "InternetconectionProblem";
                            } else if (this.result.equalsIgnoreCase("Failed")) {
                                this.result = "UserName does not exists!";
                            } else {
                                // Only No Data ends this loop early. The remaining tables are not
                                // fetched, and spinnerPosition stays on this table.
                                if (this.result.equalsIgnoreCase("No Data")) {
                                    this.result = "No Data";
                                    break;
                                }
                                // An XML <NewDataSet> result is printed to standard output and
                                // saved under loggedUserId. result keeps the XML text, which
                                // onPostExecute handles only if it contains lowercase success.
                                if (this.result.contains("<NewDataSet>")) {
                                    System.out.println(this.result);
                                    parser.saveMasterTable(surveyActivity.mapUrls[i], this.result, surveyActivity.loggedUserId);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception ends the loop with Error, including the parseInt failure
                    // above.
                    e.printStackTrace();
                    this.result = "Error";
                }
                return this.result;
            }
            // taskType 2: downloads polygon vertices for each survey number the DAO lists for the
            // current year and season.
            case 2: {
                FarmerLandSurveyNosActivity surveyActivity = this.activity;
                try {
                    DordeTorDao dordeTorDao = surveyActivity.dataStore;
                    surveyActivity.appUser.getUserID();
                    ArrayList surveyNoKeys = dordeTorDao.getSurveyNoDownloadKeys(surveyActivity.yearCode, surveyActivity.seasonCode);
                    surveyActivity.surveyNoList = surveyNoKeys;
                    this.result = "No Data";
                    if (surveyNoKeys != null && surveyNoKeys.size() > 0) {
                        for (int i = 0; i < surveyActivity.surveyNoList.size(); i++) {
                            // Looks up the cadastral village code from this key's four location
                            // codes. tpkFileName is overwritten on each pass, so after the loop it
                            // holds the last key's code.
                            surveyActivity.tpkFileName = surveyActivity.dataStore.getCadastralVillageCode(((Crop_SurveyNo_Download_Main) surveyActivity.surveyNoList.get(i)).getDistrictCode(), ((Crop_SurveyNo_Download_Main) surveyActivity.surveyNoList.get(i)).getTalukCode(), ((Crop_SurveyNo_Download_Main) surveyActivity.surveyNoList.get(i)).getHobliCode(), ((Crop_SurveyNo_Download_Main) surveyActivity.surveyNoList.get(i)).getVillageCode());
                            SurveyDataParser parser = new SurveyDataParser(surveyActivity);
                            JSONObject requestJson = new JSONObject();
                            requestJson.put("loginId", surveyActivity.appUser.getUserID());
                            requestJson.put("Cadastral_Village_Code", surveyActivity.tpkFileName);
                            requestJson.put("Year_Code", surveyActivity.yearCode);
                            requestJson.put("season_Code", surveyActivity.seasonCode);
                            requestJson.put("districtCode", ((Crop_SurveyNo_Download_Main) surveyActivity.surveyNoList.get(i)).getDistrictCode());
                            requestJson.put("SurveyNo", ((Crop_SurveyNo_Download_Main) surveyActivity.surveyNoList.get(i)).getSurveyNo());
                            requestJson.put("loginToken", surveyActivity.pendingText);
                            RequestMainBody requestMainBody = new RequestMainBody();
                            requestMainBody.setRequestToken(surveyActivity.pendingText);
                            requestMainBody.setRequestBody(requestJson.toString());
                            requestMainBody.setLoginID(surveyActivity.appUser.getUserID());
                            requestMainBody.setDistrictCode(((Crop_SurveyNo_Download_Main) surveyActivity.surveyNoList.get(i)).getDistrictCode());
                            String encrypted = EncryptionUtils.encrypt(new Gson().toJson(requestMainBody));
                            JSONObject inputJson = new JSONObject();
                            inputJson.put("InputRequest", encrypted);
                            String response = surveyActivity.restClient.apiSurvey("Farmer/DownloadCad_Vertices_BySurveyNo", surveyActivity.appUser.getUserID(), inputJson.toString());
                            if (response.contains("Token Expired")) {
                                this.result = "Token Expired";
                            } else if (response.contains("Result")) {
                                try {
                                    this.result = new JSONObject(new JSONObject(response).getString("Result")).getString("Result");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    this.result = "Failure";
                                }
                            } else if (response.contains("\"Data\"")) {
                                try {
                                    // A "Data" reply is saved as vertices and reported as Table,
                                    // the word onPostExecute uses to continue to taskType 4.
                                    parser.saveCadastralVertices(response);
                                    this.result = "Table";
                                    // pendingNotice tells onPostExecute that at least one request
                                    // got a data or no-data answer. This branch only ever sets it
                                    // to true and never clears it, so a true value can remain from
                                    // an earlier run.
                                    surveyActivity.pendingNotice = true;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    this.result = "Failure";
                                }
                            } else {
                                this.result = "Failure";
                            }
                            // Failure and Failed end the loop. No Data continues, so a later
                            // survey number can turn the status back into Table.
                            if (this.result.equalsIgnoreCase("Failure")) {
                                this.result = "InternetconectionProblem";
                                break;
                            } else if (this.result.equalsIgnoreCase("Failed")) {
                                this.result = "UserName does not exists!";
                                break;
                            } else if (this.result.equalsIgnoreCase("No Data")) {
                                this.result = "No Data";
                                // Flagging pendingNotice here means a final No Data still leads on
                                // to taskType 4 in onPostExecute, rather than to the no-polygon
                                // alert.
                                surveyActivity.pendingNotice = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception, including a null reply or a failed code lookup, ends the loop
                    // with Error.
                    e.printStackTrace();
                    this.result = "Error";
                }
                return this.result;
            }
            // taskType 3: sends one request for the whole user, asking for survey details tied to
            // the user's Aadhaar value. A Success result starts taskType 0.
            case 3: {
                FarmerLandSurveyNosActivity surveyActivity = this.activity;
                try {
                    SurveyDataParser parser = new SurveyDataParser(surveyActivity);
                    JSONObject requestJson = new JSONObject();
                    // Uses displayUserId, not appUser.getUserID(), as the JSON login id, the
                    // envelope login id and the user id passed to apiSurvey.
                    requestJson.put("loginId", surveyActivity.displayUserId);
                    requestJson.put("hashOfAadhaar", surveyActivity.appUser.getAadhaarNo());
                    requestJson.put("flag", "1");
                    requestJson.put("loginToken", surveyActivity.pendingText);
                    // This step wraps the request in RequestLogIDPojo, which is given no district
                    // code, unlike the RequestMainBody used by the other branches.
                    RequestLogIDPojo requestLogIDPojo = new RequestLogIDPojo();
                    requestLogIDPojo.setRequestToken(surveyActivity.pendingText);
                    requestLogIDPojo.setRequestBody(requestJson.toString());
                    requestLogIDPojo.setLoginID(surveyActivity.displayUserId);
                    String encrypted = EncryptionUtils.encrypt(new Gson().toJson(requestLogIDPojo));
                    JSONObject inputJson = new JSONObject();
                    inputJson.put("InputRequest", encrypted);
                    String response = surveyActivity.restClient.apiSurvey("Farmer/DownloadSurveyDetails", surveyActivity.displayUserId, inputJson.toString());
                    // A null reply returns the string null at once and leaves result unchanged.
                    // onPostExecute for this type reads obj, so it shows the strange-response
                    // alert.
                    if (response == null) {
                        return "null";
                    }
                    if (response.contains("Token Expired")) {
                        this.result = "Token Expired";
                    } else if (response.contains("Result")) {
                        try {
                            this.result = new JSONObject(new JSONObject(response).getString("Result")).getString("Result");
                        } catch (Exception e) {
                            e.printStackTrace();
                            this.result = "Failure";
                        }
                    } else if (response.contains("\"Data\"")) {
                        try {
                            // A "Data" reply updates the farmer land details for the current year
                            // and season under displayUserId.
                            parser.updateFarmerLandDetails(surveyActivity.yearCode, surveyActivity.seasonCode, response, surveyActivity.displayUserId);
                            this.result = "Success";
                        } catch (Exception e) {
                            e.printStackTrace();
                            this.result = "Failure";
                        }
                    } else {
                        this.result = "Failure";
                    }
                    // Server messages are matched with contains, in this order, and cut down to
                    // the exact words onPostExecute compares with equalsIgnoreCase. For example, a
                    // Result holding Joint Owner plus other text becomes Joint Owner.
                    if (this.result.equalsIgnoreCase("Failure")) {
                        this.result = "InternetconectionProblem";
                    } else if (this.result.contains("Need to register in fruits")) {
                        this.result = "Need to register in fruits";
                    } else if (this.result.contains("Joint Owner")) {
                        this.result = "Joint Owner";
                    } else if (this.result.contains("Rabi Excluded")) {
                        this.result = "Rabi Excluded";
                    } else if (this.result.contains("PR Surveyed")) {
                        this.result = "PR Surveyed";
                    } else if (this.result.equalsIgnoreCase("No Data")) {
                        this.result = "No Data";
                    } else if (this.result.contains("Table")) {
                        System.out.println(this.result);
                        parser.updateFarmerLandDetails(surveyActivity.yearCode, surveyActivity.seasonCode, this.result, surveyActivity.loggedUserId);
                        this.result = "Success";
                    } else if (this.result.equalsIgnoreCase("User has downloaded data for 3 FIDS")) {
                        this.result = "User has downloaded data for 3 FIDS";
                    } else if (this.result.contains("Data Has been downloaded for 2 users")) {
                        this.result = "Data Has been downloaded for 2 users";
                    }
                } catch (JSONException e) {
                    this.result = "Error";
                }
                return this.result;
            }
            // taskType 4: downloads village centroid vertices, sending one request per
            // survey-number key from the same DAO list that taskType 2 uses.
            case 4: {
                FarmerLandSurveyNosActivity surveyActivity = this.activity;
                try {
                    DordeTorDao dordeTorDao = surveyActivity.dataStore;
                    surveyActivity.appUser.getUserID();
                    ArrayList surveyNoKeys = dordeTorDao.getSurveyNoDownloadKeys(surveyActivity.yearCode, surveyActivity.seasonCode);
                    surveyActivity.surveyNoList = surveyNoKeys;
                    this.result = "No Data";
                    if (surveyNoKeys != null && surveyNoKeys.size() > 0) {
                        for (int i = 0; i < surveyActivity.surveyNoList.size(); i++) {
                            surveyActivity.tpkFileName = surveyActivity.dataStore.getCadastralVillageCode(((Crop_SurveyNo_Download_Main) surveyActivity.surveyNoList.get(i)).getDistrictCode(), ((Crop_SurveyNo_Download_Main) surveyActivity.surveyNoList.get(i)).getTalukCode(), ((Crop_SurveyNo_Download_Main) surveyActivity.surveyNoList.get(i)).getHobliCode(), ((Crop_SurveyNo_Download_Main) surveyActivity.surveyNoList.get(i)).getVillageCode());
                            SurveyDataParser parser = new SurveyDataParser(surveyActivity);
                            JSONObject requestJson = new JSONObject();
                            requestJson.put("loginId", surveyActivity.appUser.getUserID());
                            // tpkFileName, the cadastral village code looked up just above, is
                            // sent as KGISVillageCode.
                            requestJson.put("KGISVillageCode", surveyActivity.tpkFileName);
                            requestJson.put("loginToken", surveyActivity.pendingText);
                            RequestMainBody requestMainBody = new RequestMainBody();
                            requestMainBody.setRequestToken(surveyActivity.pendingText);
                            requestMainBody.setRequestBody(requestJson.toString());
                            requestMainBody.setLoginID(surveyActivity.appUser.getUserID());
                            requestMainBody.setDistrictCode(((Crop_SurveyNo_Download_Main) surveyActivity.surveyNoList.get(i)).getDistrictCode());
                            String encrypted = EncryptionUtils.encrypt(new Gson().toJson(requestMainBody));
                            JSONObject inputJson = new JSONObject();
                            inputJson.put("InputRequest", encrypted);
                            String response = surveyActivity.restClient.apiSurvey("Farmer/Download_Village_Centroid_vertices", surveyActivity.appUser.getUserID(), inputJson.toString());
                            if (response.contains("Token Expired")) {
                                this.result = "Token Expired";
                            } else if (response.contains("Result")) {
                                try {
                                    this.result = new JSONObject(new JSONObject(response).getString("Result")).getString("Result");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    this.result = "Failure";
                                }
                            } else if (response.contains("\"Table\"")) {
                                try {
                                    parser.saveVillageCentroidVertices(response);
                                    this.result = "Table";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    this.result = "Failure";
                                }
                            } else {
                                this.result = "Failure";
                            }
                            // Failure and Failed end the loop. No Data and Token Expired do not,
                            // so a later key's status can replace them.
                            if (this.result.equalsIgnoreCase("Failure")) {
                                this.result = "InternetconectionProblem";
                                break;
                            } else if (this.result.equalsIgnoreCase("Failed")) {
                                this.result = "UserName does not exists!";
                                break;
                            } else if (this.result.equalsIgnoreCase("No Data")) {
                                this.result = "No Data";
                            }
                            if (this.result.contains("Token Expired")) {
                                this.result = "Token Expired";
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    this.result = "Error";
                }
                return this.result;
            }
            // taskType 5: uploads each land record that getFarmerLandDetails returns, with one
            // request per record.
            case 5: {
                FarmerLandSurveyNosActivity surveyActivity = this.activity;
                try {
                    // Starts as the empty string. An empty list leaves it that way, and it then
                    // matches none of the status branches in onPostExecute, so only the
                    // pending-photo reminders run there.
                    this.result = "";
                    ArrayList delinkList = surveyActivity.dataStore.getFarmerLandDetails();
                    if (delinkList != null) {
                        for (Object item : delinkList) {
                            CropFarmerLandDetails landDetails = (CropFarmerLandDetails) item;
                            JSONObject requestJson = new JSONObject();
                            // loggedUserId is sent under both loginId and Login_Id, and is also
                            // the envelope login id and the apiSurvey user id.
                            requestJson.put("loginId", surveyActivity.loggedUserId);
                            requestJson.put("DistrictCode", landDetails.getDIST_BH_code());
                            requestJson.put("Taluk_Code", landDetails.getTALUK_BH_code());
                            requestJson.put("Hobli_Code", landDetails.getHobli_BH_code());
                            requestJson.put("Village_Code", landDetails.getVILLAGE_BH_code());
                            requestJson.put("Land_Code", landDetails.getLandCode());
                            requestJson.put("OwnerNo", landDetails.getOwnerNo());
                            requestJson.put("MainOwnerNo", landDetails.getMainOwnerNo());
                            requestJson.put("FID", landDetails.getFarmerRegNo());
                            requestJson.put("Login_Id", surveyActivity.loggedUserId);
                            requestJson.put("loginToken", surveyActivity.pendingText);
                            RequestMainBody requestMainBody = new RequestMainBody();
                            requestMainBody.setRequestToken(surveyActivity.pendingText);
                            requestMainBody.setRequestBody(requestJson.toString());
                            requestMainBody.setLoginID(surveyActivity.loggedUserId);
                            requestMainBody.setDistrictCode(landDetails.getDIST_BH_code());
                            String encrypted = EncryptionUtils.encrypt(new Gson().toJson(requestMainBody));
                            JSONObject inputJson = new JSONObject();
                            inputJson.put("InputRequest", encrypted);
                            String response = surveyActivity.restClient.apiSurvey("Farmer/UploadFarmerDelinkData", surveyActivity.loggedUserId, inputJson.toString());
                            if (response.contains("Token Expired")) {
                                this.result = "Token Expired";
                            } else if (response.contains("Result")) {
                                try {
                                    // Upload replies carry Result directly, one level deep.
                                    // Example: {"Result":"Success"} yields Success.
                                    this.result = new JSONObject(response).getString("Result");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    this.result = "Failure";
                                }
                            } else {
                                this.result = "Failure";
                            }
                            // Each record overwrites result and the loop never breaks, so
                            // onPostExecute sees only the last record's outcome. Any word not
                            // listed becomes lowercase not uploaded.
                            if (this.result.equalsIgnoreCase("Success")) {
                                this.result = "Success";
                            } else if (this.result.equalsIgnoreCase("Failure")) {
                                this.result = "Failure";
                            } else if (this.result.contains("Token Expired")) {
                                this.result = "Token Expired";
                            } else {
                                this.result = "not uploaded";
                            }
                        }
                    } else {
                        // Only a null list gives No Data; an empty list leaves the empty string.
                        this.result = "No Data";
                    }
                } catch (Exception e) {
                    // Exceptions here report Failure rather than Error, and onPostExecute for this
                    // type has no Error branch.
                    e.printStackTrace();
                    this.result = "Failure";
                }
                return this.result;
            }
            // taskType 6: uploads photo validation details for the current year and season, with
            // one request per photo from getUnuploadedPhotos.
            case 6: {
                FarmerLandSurveyNosActivity surveyActivity = this.activity;
                try {
                    // displayUserId is refreshed from the DAO before the loop. Every request in
                    // this run, and any later reader of the field, uses that id.
                    surveyActivity.displayUserId = surveyActivity.dataStore.getCurrentUserId();
                    this.result = "";
                    ArrayList photoList = surveyActivity.dataStore.getUnuploadedPhotos();
                    if (photoList != null) {
                        for (Object item : photoList) {
                            DordeTorMainCropPhoto dordeTorMainCropPhoto = (DordeTorMainCropPhoto) item;
                            // A static activity helper builds the XML payload for one photo, which
                            // is sent as strXML.
                            String photoValidationXml = FarmerLandSurveyNosActivity.buildPhotoValidationXml(surveyActivity, dordeTorMainCropPhoto);
                            JSONObject requestJson = new JSONObject();
                            requestJson.put("loginId", surveyActivity.displayUserId);
                            requestJson.put("DistrictCode", dordeTorMainCropPhoto.getDistrict_Code());
                            requestJson.put("Year_Code", surveyActivity.yearCode);
                            requestJson.put("Season_Code", surveyActivity.seasonCode);
                            requestJson.put("strXML", photoValidationXml);
                            requestJson.put("loginToken", surveyActivity.pendingText);
                            RequestMainBody requestMainBody = new RequestMainBody();
                            requestMainBody.setRequestToken(surveyActivity.pendingText);
                            requestMainBody.setRequestBody(requestJson.toString());
                            requestMainBody.setLoginID(surveyActivity.displayUserId);
                            requestMainBody.setDistrictCode(dordeTorMainCropPhoto.getDistrict_Code());
                            String encrypted = EncryptionUtils.encrypt(new Gson().toJson(requestMainBody));
                            JSONObject inputJson = new JSONObject();
                            inputJson.put("InputRequest", encrypted);
                            String response = surveyActivity.restClient.apiSurvey("Farmer/UploadFakePhotoValidationDetails", surveyActivity.displayUserId, inputJson.toString());
                            if (response.contains("Token Expired")) {
                                this.result = "Token Expired";
                            } else if (response.contains("Result")) {
                                try {
                                    this.result = new JSONObject(response).getString("Result");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    this.result = "Failure";
                                }
                            } else {
                                this.result = "Failure";
                            }
                            // Only Success marks this photo as uploaded in the DAO. Other outcomes
                            // leave it as it was, and the loop goes on to the next photo without
                            // breaking.
                            if (this.result.equalsIgnoreCase("Success")) {
                                surveyActivity.dataStore.markPhotoUploaded(dordeTorMainCropPhoto);
                                this.result = "Success";
                            } else if (this.result.equalsIgnoreCase("Failure")) {
                                this.result = "InternetconectionProblem";
                            } else if (this.result.equalsIgnoreCase("Failed")) {
                                this.result = "UserName does not exists!";
                            } else if (this.result.contains("Token Expired")) {
                                this.result = "Token Expired";
                            } else {
                                // Words not listed become Not uploaded with a capital N, the exact
                                // form that onPostExecute tests with equals.
                                this.result = "Not uploaded";
                            }
                        }
                    } else {
                        // Only a null list gives No Data; an empty list leaves the empty string,
                        // which no onPostExecute branch for this type matches.
                        this.result = "No Data";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    this.result = "Error";
                }
                return this.result;
            }
            // taskType 7: uploads photo angle details for each photo the DAO lists as pending.
            case 7: {
                FarmerLandSurveyNosActivity surveyActivity = this.activity;
                try {
                    surveyActivity.displayUserId = surveyActivity.dataStore.getCurrentUserId();
                    this.result = "";
                    // Pending photo angles are selected by season code only, while each request
                    // still sends both the year and the season code.
                    ArrayList photoAngleList = surveyActivity.dataStore.getPendingPhotoAngles(surveyActivity.seasonCode);
                    if (photoAngleList != null) {
                        for (Object item : photoAngleList) {
                            DordeTorMainCropPhoto dordeTorMainCropPhoto = (DordeTorMainCropPhoto) item;
                            String photoAngleXml = FarmerLandSurveyNosActivity.buildPhotoAngleXml(surveyActivity, dordeTorMainCropPhoto);
                            JSONObject requestJson = new JSONObject();
                            requestJson.put("loginId", surveyActivity.displayUserId);
                            requestJson.put("DistrictCode", dordeTorMainCropPhoto.getDistrict_Code());
                            requestJson.put("Year_Code", surveyActivity.yearCode);
                            requestJson.put("Season_Code", surveyActivity.seasonCode);
                            requestJson.put("strXML", photoAngleXml);
                            requestJson.put("loginToken", surveyActivity.pendingText);
                            RequestMainBody requestMainBody = new RequestMainBody();
                            requestMainBody.setRequestToken(surveyActivity.pendingText);
                            requestMainBody.setRequestBody(requestJson.toString());
                            requestMainBody.setLoginID(surveyActivity.displayUserId);
                            requestMainBody.setDistrictCode(dordeTorMainCropPhoto.getDistrict_Code());
                            String encrypted = EncryptionUtils.encrypt(new Gson().toJson(requestMainBody));
                            JSONObject inputJson = new JSONObject();
                            inputJson.put("InputRequest", encrypted);
                            String response = surveyActivity.restClient.apiSurvey("Farmer/UploadPhotoAngleDetails", surveyActivity.displayUserId, inputJson.toString());
                            if (response.contains("Token Expired")) {
                                this.result = "Token Expired";
                            } else if (response.contains("Result")) {
                                try {
                                    this.result = new JSONObject(response).getString("Result");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    this.result = "Failure";
                                }
                            } else {
                                this.result = "Failure";
                            }
                            if (this.result.equalsIgnoreCase("Success")) {
                                // Success marks this photo angle as uploaded; any other outcome
                                // leaves it pending and the loop continues.
                                surveyActivity.dataStore.markPhotoAngleUploaded(dordeTorMainCropPhoto);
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
                        }
                    } else {
                        this.result = "No Data";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    this.result = "Error";
                }
                return this.result;
            }
            // Default branch, for any taskType above 7: uploads owner phone numbers, with one
            // request per contact from the DAO.
            default: {
                FarmerLandSurveyNosActivity surveyActivity = this.activity;
                try {
                    this.result = "";
                    ArrayList ownerContacts = surveyActivity.dataStore.getUnuploadedOwnerContacts();
                    // Stored on the activity so that onPostExecute for taskType 7 can later tell
                    // whether contacts are waiting.
                    surveyActivity.pendingList = ownerContacts;
                    if (ownerContacts != null) {
                        for (Object item : ownerContacts) {
                            OwnerContact ownerContact = (OwnerContact) item;
                            // A static activity helper builds the XML payload for one contact,
                            // which is sent as strXML with the year and season codes.
                            String ownerContactXml = FarmerLandSurveyNosActivity.buildOwnerContactXml(surveyActivity, ownerContact);
                            JSONObject requestJson = new JSONObject();
                            requestJson.put("loginId", surveyActivity.loggedUserId);
                            requestJson.put("DistrictCode", ownerContact.getDistrictCode());
                            requestJson.put("Year_Code", surveyActivity.yearCode);
                            requestJson.put("Season_Code", surveyActivity.seasonCode);
                            requestJson.put("strXML", ownerContactXml);
                            requestJson.put("loginToken", surveyActivity.pendingText);
                            RequestMainBody requestMainBody = new RequestMainBody();
                            requestMainBody.setRequestToken(surveyActivity.pendingText);
                            requestMainBody.setRequestBody(requestJson.toString());
                            requestMainBody.setLoginID(surveyActivity.loggedUserId);
                            requestMainBody.setDistrictCode(ownerContact.getDistrictCode());
                            String encrypted = EncryptionUtils.encrypt(new Gson().toJson(requestMainBody));
                            JSONObject inputJson = new JSONObject();
                            inputJson.put("InputRequest", encrypted);
                            String response = surveyActivity.restClient.apiSurvey("Farmer/UploadOwnerPhoneNumber", surveyActivity.loggedUserId, inputJson.toString());
                            if (response.contains("Token Expired")) {
                                this.result = "Token Expired";
                            } else if (response.contains("Result")) {
                                try {
                                    this.result = new JSONObject(response).getString("Result");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    this.result = "Failure";
                                }
                            } else {
                                this.result = "Failure";
                            }
                            // Success and Owner already exists both mark the contact as uploaded,
                            // so a contact the server already holds is treated as done.
                            if (this.result.equalsIgnoreCase("Success")) {
                                this.result = "Success";
                                surveyActivity.dataStore.markOwnerContactUploaded(ownerContact);
                            } else if (this.result.equalsIgnoreCase("Owner already exists")) {
                                this.result = "Owner already exists";
                                surveyActivity.dataStore.markOwnerContactUploaded(ownerContact);
                            } else if (this.result.equalsIgnoreCase("Failure")) {
                                this.result = "Failure";
                            } else {
                                this.result = "not uploaded";
                            }
                        }
                    } else {
                        this.result = "No Data";
                    }
                } catch (Exception e) {
                    // Any exception reports Failure, which onPostExecute answers with
                    // checkPendingUploads and an alert.
                    e.printStackTrace();
                    this.result = "Failure";
                }
                return this.result;
            }
        }
    }

    /**
     * Runs on the UI thread after doInBackground. Most branches read this.result while taskTypes 2
     * to 4 read obj; both hold the same string except for taskType 3's null reply.
     */
    @Override
    public final void onPostExecute(Object obj) {
        switch (taskType) {
            case 0:
                dialog.dismiss();
                if (this.result.equals("Error")) {
                    // Toast duration 1 is LENGTH_LONG. Error, InternetconectionProblem and the
                    // user-name failure share one fixed alert text here and differ only in the
                    // toast.
                    Toast.makeText(this.activity, "Internet Connection unavailable", 1).show();
                    this.activity.showAlert("\u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0c97\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                } else if (this.result.equals("InternetconectionProblem")) {
                    Toast.makeText(this.activity, "Respond failure", 1).show();
                    this.activity.showAlert("\u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0c97\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                } else if (this.result.equals("Failed") || this.result.equals("UserName does not exists!")) {
                    Toast.makeText(this.activity, "Internet Disconnected", 1).show();
                    this.activity.showAlert("\u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0c97\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                } else if (this.result.contains("Success")) {
                    new SurveySyncTask(this.activity, 2).execute(new String[0]);
                } else if (this.result.contains("Token Expired")) {
                    // An expired token hands off to SurveyDownloadTask4 with the string tag
                    // DownloadCadastralVillageList, and no alert is shown.
                    new SurveyDownloadTask4(this.activity, "DownloadCadastralVillageList").execute(new String[0]);
                } else if (this.result.equalsIgnoreCase("No Data")) {
                    this.activity.showAlert("\u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1  \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0c97\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0ca6 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                    new SurveySyncTask(this.activity, 2).execute(new String[0]);
                }
                return;
            case 1:
                dialog.dismiss();
                if (this.result.equals("Error")) {
                    Toast.makeText(this.activity, "Internet Connection unavailable", 1).show();
                    this.activity.showAlert("\u0cae\u0cbe\u0cb8\u0ccd\u0c9f\u0cb0\u0ccd\u0cb8\u0ccd \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                } else if (this.result.equals("InternetconectionProblem")) {
                    Toast.makeText(this.activity, "Respond failure", 1).show();
                    this.activity.showAlert("\u0cae\u0cbe\u0cb8\u0ccd\u0c9f\u0cb0\u0ccd\u0cb8\u0ccd \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                } else if (this.result.equals("Failed") || this.result.equals("UserName does not exists!")) {
                    Toast.makeText(this.activity, "Internet Disconnected", 1).show();
                    this.activity.showAlert("\u0cae\u0cbe\u0cb8\u0ccd\u0c9f\u0cb0\u0ccd\u0cb8\u0ccd \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                } else if (this.result.contains("success") || this.result.equalsIgnoreCase("NoUpdates")) {
                    this.activity.showAlert("\u0cae\u0cbe\u0cb8\u0ccd\u0c9f\u0cb0\u0ccd\u0cb8\u0ccd \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caf\u0cb6\u0cb8\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.");
                    this.activity.loadFarmerLands();
                } else if (this.result.contains("Token Expired")) {
                    // An expired token hands off to SurveyDownloadTask4 tagged
                    // DownloadMasterTables; the table index is left where the loop stopped.
                    new SurveyDownloadTask4(this.activity, "DownloadMasterTables").execute(new String[0]);
                } else if (this.result.equalsIgnoreCase("No Data")) {
                    // No Data shows an alert only; loadFarmerLands is not called on this path.
                    this.activity.showAlert("\u0cae\u0cbe\u0cb8\u0ccd\u0c9f\u0cb0\u0ccd\u0cb8\u0ccd \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                }
                return;
            case 2: {
                // Reads the returned status instead of this.result; for this type both hold the
                // same word.
                String status = (String) obj;
                this.dialog.dismiss();
                if (status.equals("Error")) {
                    this.activity.showAlert("1. \u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                } else if (status.equals("InternetconectionProblem")) {
                    this.activity.showAlert("2. \u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                    // A connection problem still moves on to taskType 4 after its alert.
                    new SurveySyncTask(this.activity, 4).execute(new String[0]);
                } else if (status.contains("Table")) {
                    // Table means the last survey number processed returned vertices, so the
                    // centroid download runs next.
                    new SurveySyncTask(this.activity, 4).execute(new String[0]);
                } else if (status.contains("Token Expired")) {
                    new SurveyDownloadTask4(this.activity, "DownloadNewPolyGonVertiSize").execute(new String[0]);
                } else if (status.equalsIgnoreCase("No Data")) {
                    // With pendingNotice true, some survey number answered with data or No Data,
                    // in this run or an earlier one, so taskType 4 runs. Example: an empty key
                    // list leaves No Data, and with pendingNotice false only the alert is shown.
                    if (this.activity.pendingNotice) {
                        new SurveySyncTask(this.activity, 4).execute(new String[0]);
                    } else {
                        this.activity.showAlert("\u0c88 \u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0c95\u0ccd\u0c95\u0cc6 \u0cb8\u0cc6\u0c82\u0c9f\u0ccd\u0cb0\u0ccb\u0caf\u0ccd\u0ca1\u0ccd (\u0c95\u0cc7\u0c82\u0ca6\u0ccd\u0cb0 \u0cac\u0cbf\u0c82\u0ca6\u0cc1) \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2, \u0cac\u0cbe\u0c95\u0cbf \u0cb5\u0cbf\u0cb5\u0cb0 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caf\u0cb6\u0cb8\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6, \u0ca8\u0cc0\u0cb5\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0cae\u0cc1\u0c82\u0ca6\u0cc1\u0cb5\u0cb0\u0cc6\u0cb8\u0cac\u0cb9\u0cc1\u0ca6\u0cc1.");
                    }
                } else {
                    // Any other word, such as UserName does not exists!, ends the chain with an
                    // alert.
                    this.activity.showAlert("1) \u0cb8\u0cc6\u0c82\u0c9f\u0ccd\u0cb0\u0ccb\u0caf\u0ccd\u0ca1\u0ccd (\u0c95\u0cc7\u0c82\u0ca6\u0ccd\u0cb0 \u0cac\u0cbf\u0c82\u0ca6\u0cc1) \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                }
                return;
            }
            case 3: {
                String status = (String) obj;
                this.dialog.dismiss();
                if (status.equals("Error")) {
                    Toast.makeText(this.activity, "Internet Connection unavailable", 1).show();
                    // Alert texts are prefixed 1. to 4. to tell the failure kinds apart, and each
                    // embeds the current_season string resource.
                    this.activity.showAlert("1. " + this.activity.getString(R.string.current_season) + " \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                } else if (status.equals("InternetconectionProblem")) {
                    Toast.makeText(this.activity, "Respond failure", 1).show();
                    this.activity.showAlert("2. " + this.activity.getString(R.string.current_season) + " \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                } else if (status.equals("null")) {
                    Toast.makeText(this.activity, "Strange Response", 1).show();
                    this.activity.showAlert("3. " + this.activity.getString(R.string.current_season) + " \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                } else if (status.equals("Failed") || status.equals("UserName does not exists!")) {
                    Toast.makeText(this.activity, "Internet Disconnected", 1).show();
                    this.activity.showAlert("4. " + this.activity.getString(R.string.current_season) + " \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                } else if (status.equalsIgnoreCase("Success")) {
                    // Success starts taskType 0, the first step of the village and polygon
                    // download chain.
                    new SurveySyncTask(this.activity, 0).execute(new String[0]);
                } else if (status.equalsIgnoreCase("Token Expired")) {
                    // An expired token hands off to SurveyDownloadTask4 tagged
                    // DownloadSurveyFruits.
                    new SurveyDownloadTask4(this.activity, "DownloadSurveyFruits").execute(new String[0]);
                } else if (status.equalsIgnoreCase("No Data")) {
                    this.activity.showAlert("\u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6 \u0cae\u0cb0\u0cc1 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                } else if (status.equalsIgnoreCase("User has downloaded data for 3 FIDS")) {
                    // Both download-limit messages arrive already cut to these exact words by
                    // doInBackground.
                    this.activity.showAlert("\u0ca4\u0cbe\u0cb5\u0cc1 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 3 \u0cb0\u0cc8\u0ca4\u0cb0 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cbf\u0ca6\u0ccd\u0ca6\u0cc0\u0cb0\u0cbf, \u0cb9\u0cbe\u0c97\u0cbe\u0c97\u0cbf \u0c87\u0ca8\u0ccd\u0ca8\u0cca\u0c82\u0ca6\u0cc1 \u0cb0\u0cc8\u0ca4\u0cb0 \u0cb5\u0cbf\u0cb5\u0cb0\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cb8\u0cbe\u0ca7\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2. ");
                } else if (status.equalsIgnoreCase("Data Has been downloaded for 2 users")) {
                    this.activity.showAlert("\u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0c88 \u0cb0\u0cc8\u0ca4\u0cb0 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82. \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0c87\u0cac\u0ccd\u0cac\u0cb0\u0cc1 \u0cac\u0cb3\u0c95\u0cc6\u0ca6\u0cbe\u0cb0\u0cb0\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cbf\u0cb0\u0cc1\u0cb5\u0cc1\u0ca6\u0cb0\u0cbf\u0c82\u0ca6 \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0c82\u0ca6\u0cc1 \u0cac\u0cb3\u0c95\u0cc6\u0ca6\u0cbe\u0cb0\u0cb0\u0cbf\u0c97\u0cc6 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cb8\u0cbe\u0ca7\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                } else if (status.equalsIgnoreCase("Need to register in fruits")) {
                    this.activity.showAlert("\u0c88 FID \u0c97\u0cc6 \u0caf\u0cbe\u0cb5\u0cc1\u0ca6\u0cc7 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82. \u0c9c\u0ccb\u0ca1\u0ca3\u0cc6\u0caf\u0cbe\u0c97\u0cbf\u0cb2\u0ccd\u0cb2. \u0c95\u0cc3\u0cb7\u0cbf/\u0ca4\u0ccb\u0c9f\u0c97\u0cbe\u0cb0\u0cbf\u0c95\u0cc6/\u0c95\u0c82\u0ca6\u0cbe\u0caf/\u0cb0\u0cc7\u0cb7\u0ccd\u0cae\u0cc7 \u0c87\u0cb2\u0cbe\u0c96\u0cc6\u0caf \u0cae\u0cc2\u0cb2\u0c95 \u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82. \u0c85\u0ca8\u0ccd\u0ca8\u0cc1 \u0cab\u0ccd\u0cb0\u0cc2\u0c9f\u0ccd\u0cb8\u0ccd \u0ca4\u0c82\u0ca4\u0ccd\u0cb0\u0cbe\u0c82\u0cb6\u0ca6\u0cb2\u0ccd\u0cb2\u0cbf \u0ca8\u0cbf\u0cae\u0ccd\u0cae FID\u0c97\u0cc6 \u0c9c\u0ccb\u0ca1\u0cbf\u0cb8\u0cbf\u0cb0");
                } else if (status.equalsIgnoreCase("Joint Owner")) {
                    this.activity.showAlert("\u0c88 \u0ca4\u0cbe\u0c95\u0cc1 \u0c9c\u0c82\u0c9f\u0cbf \u0c96\u0cbe\u0ca4\u0cc6\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0ccd\u0ca6\u0cc1, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0c96\u0cbe\u0cb8\u0c97\u0cbf \u0ca8\u0cbf\u0cb5\u0cbe\u0cb8\u0cbf (\u0caa\u0cbf.\u0c86\u0cb0\u0ccd.) \u0caf \u0cae\u0cc2\u0cb2\u0c95 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0c95\u0cc8\u0c97\u0cca\u0cb3\u0ccd\u0cb3\u0cb2\u0cc1 \u0c95\u0ccb\u0cb0\u0cbf\u0ca6\u0cc6.");
                } else if (status.equalsIgnoreCase("Rabi Excluded")) {
                    // Builds the text from the previous_season and current_season string resources
                    // placed around fixed words.
                    this.activity.showAlert("\u0c88 \u0ca4\u0cbe\u0c95\u0cbf\u0ca8\u0cb2\u0ccd\u0cb2\u0cbf " + this.activity.getString(R.string.previous_season) + " \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf\u0cb2\u0ccd\u0cb2\u0cc7 " + this.activity.getString(R.string.current_season) + " \u0c8b\u0ca4\u0cc1\u0cb5\u0cbf\u0ca8 \u0cac\u0cc6\u0cb3\u0cc6 \u0ca6\u0cbe\u0c96\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0ccd\u0ca6\u0cc1, \u0caa\u0ccd\u0cb0\u0cb8\u0ccd\u0ca4\u0cc1\u0ca4 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0c95\u0cc8\u0c97\u0cca\u0cb3\u0ccd\u0cb3\u0cc1\u0cb5 \u0c85\u0cb5\u0cb6\u0ccd\u0caf\u0c95\u0ca4\u0cc6 \u0c87\u0cb0\u0cc1\u0cb5\u0cc1\u0ca6\u0cbf\u0cb2\u0ccd\u0cb2.");
                } else if (status.equalsIgnoreCase("Kharif Excluded")) {
                    this.activity.showAlert("\u0c88 \u0ca4\u0cbe\u0c95\u0cbf\u0ca8\u0cb2\u0ccd\u0cb2\u0cbf \u0cae\u0cc1\u0c82\u0c97\u0cbe\u0cb0\u0cc1 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf\u0cb2\u0ccd\u0cb2\u0cc7 \u0cb9\u0cbf\u0c82\u0c97\u0cbe\u0cb0\u0cc1 \u0c8b\u0ca4\u0cc1\u0cb5\u0cbf\u0ca8 \u0cac\u0cc6\u0cb3\u0cc6 \u0ca6\u0cbe\u0c96\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0ccd\u0ca6\u0cc1, \u0caa\u0ccd\u0cb0\u0cb8\u0ccd\u0ca4\u0cc1\u0ca4 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0c95\u0cc8\u0c97\u0cca\u0cb3\u0ccd\u0cb3\u0cc1\u0cb5 \u0c85\u0cb5\u0cb6\u0ccd\u0caf\u0c95\u0ca4\u0cc6 \u0c87\u0cb0\u0cc1\u0cb5\u0cc1\u0ca6\u0cbf\u0cb2\u0ccd\u0cb2.");
                } else if (status.equalsIgnoreCase("Summer Excluded")) {
                    this.activity.showAlert("\u0c88 \u0ca4\u0cbe\u0c95\u0cbf\u0ca8\u0cb2\u0ccd\u0cb2\u0cbf \u0cb9\u0cbf\u0c82\u0c97\u0cbe\u0cb0\u0cc1 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf\u0cb2\u0ccd\u0cb2\u0cc7 \u0cac\u0cc7\u0cb8\u0cbf\u0c97\u0cc6 \u0c8b\u0ca4\u0cc1\u0cb5\u0cbf\u0ca8 \u0cac\u0cc6\u0cb3\u0cc6 \u0ca6\u0cbe\u0c96\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0ccd\u0ca6\u0cc1, \u0caa\u0ccd\u0cb0\u0cb8\u0ccd\u0ca4\u0cc1\u0ca4 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0c95\u0cc8\u0c97\u0cca\u0cb3\u0ccd\u0cb3\u0cc1\u0cb5 \u0c85\u0cb5\u0cb6\u0ccd\u0caf\u0c95\u0ca4\u0cc6 \u0c87\u0cb0\u0cc1\u0cb5\u0cc1\u0ca6\u0cbf\u0cb2\u0ccd\u0cb2.");
                } else if (status.equalsIgnoreCase("PR Surveyed")) {
                    this.activity.showAlert("\u0c88 \u0ca4\u0cbe\u0c95\u0cbf\u0ca8\u0cb2\u0ccd\u0cb2\u0cbf \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0c96\u0cbe\u0cb8\u0c97\u0cbf \u0ca8\u0cbf\u0cb5\u0cbe\u0cb8\u0cbf (\u0caa\u0cbf.\u0c86\u0cb0\u0ccd.)\u0caf\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0c95\u0cc8\u0c97\u0cca\u0c82\u0ca1\u0cbf\u0ca6\u0ccd\u0ca6\u0cc1, \u0cac\u0cc6\u0cb3\u0cc6 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6 \u0ca6\u0cb0\u0ccd\u0cb6\u0c95\u0ccd \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0c86\u0caa\u0ccd\u0ca8\u0cb2\u0ccd\u0cb2\u0cbf \u0cb5\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cac\u0cb9\u0cc1\u0ca6\u0cc1.");
                }
                return;
            }
            case 4: {
                String status = (String) obj;
                this.dialog.dismiss();
                // Error for this type only dismisses the dialog, without an alert.
                if (!status.equals("Error")) {
                    if (status.equals("InternetconectionProblem")) {
                        this.activity.showAlert("2) \u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                        // SurveyDownloadTask4 is started without a tag here and for Table, unlike
                        // on the token-expired path below.
                        new SurveyDownloadTask4(this.activity).execute(new String[0]);
                    } else if (status.contains("Table")) {
                        new SurveyDownloadTask4(this.activity).execute(new String[0]);
                    } else if (status.contains("Token Expired")) {
                        new SurveyDownloadTask4(this.activity, "DownloadVillageCentroidVertices").execute(new String[0]);
                    } else if (status.equalsIgnoreCase("No Data")) {
                        // No Data continues only when pendingNotice is true; otherwise nothing
                        // follows.
                        if (this.activity.pendingNotice) {
                            new SurveyDownloadTask4(this.activity).execute(new String[0]);
                        }
                    } else {
                        // Any other word, such as UserName does not exists!, gets an alert and no
                        // follow-on task.
                        this.activity.showAlert("1) \u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0cb8\u0cc6\u0c82\u0c9f\u0ccd\u0cb0\u0ccb\u0caf\u0ccd\u0ca1\u0ccd (\u0c95\u0cc7\u0c82\u0ca6\u0ccd\u0cb0 \u0cac\u0cbf\u0c82\u0ca6\u0cc1) \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                    }
                }
                return;
            }
            case 5:
                dialog.dismiss();
                // Tested with contains, so the toast shows only when the last record's result
                // holds Success.
                if (this.result.contains("Success")) {
                    Toast.makeText(this.activity, "dlink uploaded", 0).show();
                } else if (!this.result.equalsIgnoreCase("No Data")) {
                    // Of the other words taskType 5 can return, Token Expired hands off to
                    // SurveyDownloadTask4 and Failure triggers checkPendingUploads and an alert.
                    // Lowercase not uploaded and the empty string show nothing here.
                    if (this.result.contains("Token Expired")) {
                        new SurveyDownloadTask4(this.activity, "UploadDLinkData").execute(new String[0]);
                    } else if (!this.result.equalsIgnoreCase("Owner already exists") && !this.result.equalsIgnoreCase("No Data") && this.result.equalsIgnoreCase("Failure")) {
                        FarmerLandSurveyNosActivity.checkPendingUploads(this.activity);
                        this.activity.showAlert("\u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0 \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0cae\u0ca4\u0ccd\u0ca4\u0cc6\u0cae\u0cc1 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                    }
                }
                // Runs whatever the result was. If main crop photos, or photos for loggedUserId,
                // are still not uploaded, one reminder alert is shown, and the main crop check
                // takes priority.
                if (this.activity.dataStore.hasUnuploadedMainCropPhoto()) {
                    this.activity.showAlert("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
                } else if (this.activity.dataStore.hasUnuploadedPhotos(this.activity.loggedUserId)) {
                    this.activity.showAlert("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
                }
                return;
            case 6:
                dialog.dismiss();
                // Each failure word calls checkPendingUploads on the activity before a numbered
                // alert; the bracketed tag at the end of some texts names the word.
                if (this.result.equals("Error")) {
                    FarmerLandSurveyNosActivity.checkPendingUploads(this.activity);
                    this.activity.showAlert("1. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf. (ERROR)");
                } else if (this.result.equals("InternetconectionProblem")) {
                    FarmerLandSurveyNosActivity.checkPendingUploads(this.activity);
                    this.activity.showAlert("2. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                } else if (this.result.equals("Failed") || this.result.equals("UserName does not exists!")) {
                    FarmerLandSurveyNosActivity.checkPendingUploads(this.activity);
                    this.activity.showAlert("3. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf. (FAILED)");
                } else if (this.result.equals("Failure")) {
                    FarmerLandSurveyNosActivity.checkPendingUploads(this.activity);
                    this.activity.showAlert("4. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.(FAILURE)");
                } else if (this.result.contains("Token Expired")) {
                    // An expired token hands off to SurveyDownloadTask4 tagged
                    // UploadFakePhotoValidationDetails.
                    new SurveyDownloadTask4(this.activity, "UploadFakePhotoValidationDetails").execute(new String[0]);
                } else if (this.result.equals("Not uploaded")) {
                    Toast.makeText(this.activity, "Not uploaded", 1).show();
                    this.activity.showAlert("5. \u0cac\u0cc6\u0cb3\u0cc6 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf");
                } else if (this.result.equalsIgnoreCase("Success")) {
                    // Count of surveys already uploaded with collected data
                    int totalUploadedCount = 0;
                    DordeTorDao dordeTorDao = this.activity.dataStore;
                    try {
                        // The raw query reads through the DAO's database object, cast to
                        // ResourceHolder, instead of a DAO method. COUNT(*) always returns one
                        // row, read back through the total alias.
                        Cursor cursor = ((ResourceHolder) dordeTorDao.database).rawQuery2("SELECT COUNT(*) AS total FROM Crop_Survey_Head WHERE isUploaded = 'Y' AND isDataCollected = 'Y'", null);
                        if (cursor.moveToFirst()) {
                            totalUploadedCount = cursor.getInt(cursor.getColumnIndexOrThrow("total"));
                        }
                        cursor.close();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    // The success text ends with the count of surveys flagged as both uploaded and
                    // collected.
                    this.activity.showAlert("\u0cac\u0cc6\u0cb3\u0cc6 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0caf\u0cb6\u0cb8\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb5\u0cc6. \u0c85\u0caa\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0ca6 \u0c9c\u0cae\u0cc0\u0ca8\u0cc1\u0c97\u0cb3\u0cc1: " + totalUploadedCount);
                } else if (this.result.equalsIgnoreCase("No Data")) {
                    // No Data uses a separate AlertDialog with a single button handled by
                    // DialogCodeClick(2), which touching outside does not dismiss.
                    AlertDialog create = new AlertDialog.Builder(this.activity).create();
                    create.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :");
                    create.setMessage("\u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2 .");
                    create.setButton("\u0cb8\u0cb0\u0cbf", new DialogCodeClick(2));
                    create.show();
                    create.setCanceledOnTouchOutside(false);
                }
                return;
            case 7:
                dialog.dismiss();
                // Same failure handling and alert texts as taskType 6; only the token-expired tag
                // and the success and no-data paths differ.
                if (this.result.equals("Error")) {
                    FarmerLandSurveyNosActivity.checkPendingUploads(this.activity);
                    this.activity.showAlert("1. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf. (ERROR)");
                } else if (this.result.equals("InternetconectionProblem")) {
                    FarmerLandSurveyNosActivity.checkPendingUploads(this.activity);
                    this.activity.showAlert("2. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                } else if (this.result.equals("Failed") || this.result.equals("UserName does not exists!")) {
                    FarmerLandSurveyNosActivity.checkPendingUploads(this.activity);
                    this.activity.showAlert("3. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf. (FAILED)");
                } else if (this.result.equals("Failure")) {
                    FarmerLandSurveyNosActivity.checkPendingUploads(this.activity);
                    this.activity.showAlert("4. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.(FAILURE)");
                } else if (this.result.contains("Token Expired")) {
                    // An expired token hands off to SurveyDownloadTask4 tagged
                    // UploadPhotoAngleDetails.
                    new SurveyDownloadTask4(this.activity, "UploadPhotoAngleDetails").execute(new String[0]);
                } else if (this.result.equals("Not uploaded")) {
                    Toast.makeText(this.activity, "Not uploaded", 1).show();
                    this.activity.showAlert("5. \u0cac\u0cc6\u0cb3\u0cc6 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf");
                } else if (this.result.equalsIgnoreCase("Success")) {
                    this.activity.showAlert("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caf\u0cb6\u0cb8\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.");
                    // After a successful angle upload, pending photo validation uploads go first.
                    // The owner contact list is checked only when none are pending.
                    if (this.activity.dataStore.hasPendingPhotoUploads()) {
                        new SurveyDownloadTask4(this.activity, "UploadFakePhotoValidationDetails").execute(new String[0]);
                    } else {
                        // pendingList is read as it is set on the activity, for example by the
                        // default branch of doInBackground; a null or empty list skips the owner
                        // upload.
                        List ownerContacts = this.activity.pendingList;
                        if (ownerContacts != null && ownerContacts.size() > 0) {
                            new SurveyDownloadTask4(this.activity, "uploadOwnerContact").execute(new String[0]);
                        }
                    }
                } else if (this.result.equalsIgnoreCase("No Data")) {
                    // No Data takes the same photo-or-owner step, then also starts taskType 5 and
                    // shows a dialog whose button is handled by DialogCodeClick(3).
                    if (this.activity.dataStore.hasPendingPhotoUploads()) {
                        new SurveyDownloadTask4(this.activity, "UploadFakePhotoValidationDetails").execute(new String[0]);
                    } else {
                        List ownerContacts = this.activity.pendingList;
                        if (ownerContacts != null && ownerContacts.size() > 0) {
                            new SurveyDownloadTask4(this.activity, "uploadOwnerContact").execute(new String[0]);
                        }
                    }
                    // After No Data this can start two tasks from one callback: the
                    // SurveyDownloadTask4 above and this delink upload.
                    new SurveySyncTask(this.activity, 5).execute(new String[0]);
                    AlertDialog create2 = new AlertDialog.Builder(this.activity).create();
                    create2.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :");
                    create2.setMessage("\u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2 .");
                    create2.setButton("\u0cb8\u0cb0\u0cbf", new DialogCodeClick(3));
                    create2.show();
                    create2.setCanceledOnTouchOutside(false);
                }
                return;
            default:
                dialog.dismiss();
                // Success goes on to taskType 5, the delink upload, after a short toast (duration
                // 0 is LENGTH_SHORT).
                if (this.result.contains("Success")) {
                    Toast.makeText(this.activity, "owner uploaded", 0).show();
                    new SurveySyncTask(this.activity, 5).execute(new String[0]);
                } else if (this.result.equalsIgnoreCase("No Data")) {
                    // No Data also proceeds to taskType 5 after its alert.
                    this.activity.showAlert("\u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0 \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                    new SurveySyncTask(this.activity, 5).execute(new String[0]);
                } else if (this.result.contains("Token Expired")) {
                    // An expired token hands off to SurveyDownloadTask4 tagged uploadOwnerContact.
                    new SurveyDownloadTask4(this.activity, "uploadOwnerContact").execute(new String[0]);
                } else if (this.result.equalsIgnoreCase("Owner already exists")) {
                    // Owner already exists shows an alert only and starts no further task, though
                    // doInBackground already marked that contact uploaded.
                    this.activity.showAlert("\u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0\u0cc1 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0c85\u0cb8\u0ccd\u0ca4\u0cbf\u0ca4\u0ccd\u0cb5\u0ca6\u0cb2\u0ccd\u0cb2\u0cbf\u0ca6\u0ccd\u0ca6\u0cbe\u0cb0\u0cc6");
                } else if (this.result.equalsIgnoreCase("No Data")) {
                    this.activity.showAlert("\u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0 \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                    new SurveySyncTask(this.activity, 5).execute(new String[0]);
                } else if (this.result.equalsIgnoreCase("Failure")) {
                    // Failure calls checkPendingUploads on the activity and then shows the
                    // owner-number failure alert.
                    FarmerLandSurveyNosActivity.checkPendingUploads(this.activity);
                    this.activity.showAlert("\u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0 \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0cae\u0ca4\u0ccd\u0ca4\u0cc6\u0cae\u0cc1 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                }
                // As in taskType 5, a pending-photo reminder follows whatever the result was, with
                // main crop photos checked first.
                if (this.activity.dataStore.hasUnuploadedMainCropPhoto()) {
                    this.activity.showAlert("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
                } else if (this.activity.dataStore.hasUnuploadedPhotos(this.activity.loggedUserId)) {
                    this.activity.showAlert("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
                }
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (taskType) {
            case 0:
                this.dialog.setMessage("\u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0c97\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf..");
                this.dialog.setCancelable(false);
                this.dialog.show();
                return;
            case 1:
                this.dialog.setMessage("\u0cae\u0cbe\u0cb8\u0ccd\u0c9f\u0cb0\u0ccd\u0cb8\u0ccd \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf...");
                this.dialog.setCancelable(false);
                this.dialog.show();
                // Resetting the index here, before doInBackground reads it, makes each master
                // table run start from the first entry of mapUrls.
                this.activity.spinnerPosition = 0;
                return;
            case 2:
                this.dialog.setMessage("\u0cb8\u0cc6\u0c82\u0c9f\u0ccd\u0cb0\u0ccb\u0caf\u0ccd\u0ca1\u0ccd (\u0c95\u0cc7\u0c82\u0ca6\u0ccd\u0cb0 \u0cac\u0cbf\u0c82\u0ca6\u0cc1) \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb5\u0cbf\u0cb5\u0cb0 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6, \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf...");
                this.dialog.setCancelable(false);
                this.dialog.show();
                return;
            case 3:
                this.dialog.setMessage("\u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82. \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf.");
                this.dialog.setCancelable(false);
                this.dialog.show();
                return;
            case 4:
                this.dialog.setMessage("\u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0cb8\u0cc6\u0c82\u0c9f\u0ccd\u0cb0\u0ccb\u0caf\u0ccd\u0ca1\u0ccd (\u0c95\u0cc7\u0c82\u0ca6\u0ccd\u0cb0 \u0cac\u0cbf\u0c82\u0ca6\u0cc1) \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb5\u0cbf\u0cb5\u0cb0 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6, \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf...");
                this.dialog.setCancelable(false);
                this.dialog.show();
                return;
            case 5:
                // taskType 5 and the default branch both show the progress_owner_contact string
                // resource instead of inline text.
                String dialogMsg = this.activity.getResources().getString(R.string.progress_owner_contact);
                this.dialog.setMessage(dialogMsg);
                this.dialog.setCancelable(false);
                this.dialog.show();
                return;
            case 6:
                this.dialog.setMessage("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cbe\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf...");
                this.dialog.setCancelable(false);
                this.dialog.show();
                return;
            case 7:
                this.dialog.setMessage("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cbe\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf...");
                this.dialog.setCancelable(false);
                this.dialog.show();
                return;
            default:
                String dialogMsg2 = this.activity.getResources().getString(R.string.progress_owner_contact);
                this.dialog.setMessage(dialogMsg2);
                this.dialog.setCancelable(false);
                this.dialog.show();
                return;
        }
    }
}
