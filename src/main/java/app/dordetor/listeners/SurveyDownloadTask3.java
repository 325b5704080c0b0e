/*
 * Runs the survey-number download flow for the DownloadSurveyNo screen as a chain of background
 * tasks, one web-service call per task type. onPreExecute shows a progress dialog, doInBackground
 * calls one ServiceUtils method, hands replies that carry data to SurveyDataParser and reduces the
 * reply to a short status string, and onPostExecute dismisses the dialog, shows messages and
 * usually starts the next task. Started at type 0, a fully successful run goes 0, 2, 3, 4, 1, 5
 * and then, when the map file is needed, 7, whose success hands off to ConfigDownloadTask. All
 * tasks read and write fields of the one shared activity, and the static
 * DownloadSurveyNo.lastImagePath carries the map URL from the type 5 handler to the type 7
 * handler.
 */
package app.dordetor.listeners;

import com.dordalix.farmer23_24.dordetor.appWebServices.WebServiceConstants;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.dordalix.farmer23_24.dordetor.appActivities.DownloadSurveyNo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.OwnerContact;

import app.dordetor.db.DordeTorDao;
import app.db.ResourceHolder;
import app.survey.parser.SurveyDataParser;
import app.survey.service.ServiceUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * AsyncTask used with raw types: no branch reads the arguments passed to execute, and the Object
 * returned by doInBackground is the status string that onPostExecute casts back to String. An
 * AsyncTask instance can be executed only once, so each step of the chain creates a new instance
 * with the next task type instead of reusing this one.
 */
public final class SurveyDownloadTask3 extends AsyncTask
{
    /**
     * Screen that supplies every input code (district, taluk, hobli, village, the three survey
     * codes, year, season, user name) and receives the results. doInBackground reads it on the
     * worker thread, and the default task also writes its downloadTimestamp there; onPostExecute
     * reads and writes it on the UI thread.
     */
    public final DownloadSurveyNo activity;
    /**
     * Created on the activity in the constructor, shown by onPreExecute and dismissed at the start
     * of every onPostExecute branch, so it is visible exactly while the background call runs.
     */
    public final ProgressDialog progressDialog;
    /**
     * Status string shared by doInBackground and onPostExecute. It starts null, first receives the
     * raw web-service reply and is then replaced by a short status. The type 1, type 6 and default
     * handlers in onPostExecute read this field instead of the argument; both are the same
     * reference because doInBackground returns this field.
     */
    public String result;
    /**
     * Chooses the service call, the progress message and the follow-up handling. The values used
     * are 0 to 7; type 7, and any value without its own case, goes to the default branches, which
     * check and fetch the map file.
     */
    public final int taskType;

    /**
     * AsyncTask instances are created and executed on the UI thread, which is also where the
     * ProgressDialog must be built with the activity as its context.
     */
    public SurveyDownloadTask3(final DownloadSurveyNo downloadSurveyNo, final int taskType) {
        this.taskType = taskType;

        // taskType is set before the switch, and every case, including the default, assigns the
        // other three fields identically, so the task type only affects behaviour later in the
        // three callbacks.
        switch (taskType) {
            default: {
                this.activity = downloadSurveyNo;
                this.progressDialog = new ProgressDialog(downloadSurveyNo);
                this.result = null;
                break;
            }
            // Type 7 is the map-file task started from the type 5 handler in onPostExecute.
            case 7: {
                this.activity = downloadSurveyNo;
                this.progressDialog = new ProgressDialog(downloadSurveyNo);
                this.result = null;
                break;
            }
            case 5: {
                this.activity = downloadSurveyNo;
                this.progressDialog = new ProgressDialog(downloadSurveyNo);
                this.result = null;
                break;
            }
            case 6: {
                this.activity = downloadSurveyNo;
                this.progressDialog = new ProgressDialog(downloadSurveyNo);
                this.result = null;
                break;
            }
            case 1: {
                this.activity = downloadSurveyNo;
                this.progressDialog = new ProgressDialog(downloadSurveyNo);
                this.result = null;
                break;
            }
            case 2: {
                this.activity = downloadSurveyNo;
                this.progressDialog = new ProgressDialog(downloadSurveyNo);
                this.result = null;
                break;
            }
            case 3: {
                this.activity = downloadSurveyNo;
                this.progressDialog = new ProgressDialog(downloadSurveyNo);
                this.result = null;
                break;
            }
            case 4: {
                this.activity = downloadSurveyNo;
                this.progressDialog = new ProgressDialog(downloadSurveyNo);
                this.result = null;
                break;
            }
        }
    }

    // Each task type calls one web service and stores the reply locally.
    @Override
    public final Object doInBackground(final Object... array) {

        // Runs on the worker thread. Each data branch follows one pattern: call the service, leave
        // "NoUpdates" unchanged, map "Failure" to "InternetconectionProblem" and "Failed" to
        // "UserName does not exists!", save recognised data through a new SurveyDataParser, and
        // turn any other reply into "Please contact service ". Any exception, including a
        // NullPointerException from a null reply, is caught and the status becomes "Error", so
        // onPostExecute receives a non-null string in every case except type 0 without user
        // details.
        switch (this.taskType) {

            // Type 5 downloads the cadastral vertices of the village. The DAO first looks up the
            // cadastral village code for the selected district, taluk, hobli and village, and only
            // that code, not the village code, is sent with year, season, district and user name.
            case 5: {

                final DordeTorDao repository = this.activity.repository;
                final DownloadSurveyNo activity = this.activity;

                try {
                    // The lookup sits inside the try, so a failing query also ends as "Error" and
                    // the service is never called.
                    final String cadastralVillageCodeOne = repository.getCadastralVillageCodeOne(activity.districtCode, this.activity.talukCode, this.activity.hobliCode, this.activity.villageCode);

                    final SurveyDataParser surveyDataParser = new SurveyDataParser(this.activity);

                    this.result = ServiceUtils.downloadCadVertices(this.activity.yearCode, this.activity.seasonCode, this.activity.districtCode, this.activity.userName, cadastralVillageCodeOne);

                    // "NoUpdates" skips every mapping and is returned as is; the type 5 handler in
                    // onPostExecute has no branch for it, so it reaches that handler's final else.
                    if (!this.result.equalsIgnoreCase("NoUpdates")) {
                        if (this.result.equalsIgnoreCase("Failure")) {
                            this.result = "InternetconectionProblem";
                        }
                        else if (this.result.equalsIgnoreCase("Failed")) {
                            this.result = "UserName does not exists!";
                        }
                        else if (this.result.equalsIgnoreCase("No Data")) {
                            this.result = "No Data";
                        }
                        else if (this.result.contains("Table")) {
                            // A reply containing "Table" is saved with the second argument true
                            // and reduced to the bare word "Table", which is exactly what the type
                            // 5 handler matches with contains.
                            surveyDataParser.saveCadastralVertices(this.result, true);
                            this.result = "Table";
                        }
                        else {
                            this.result = "Please contact service ";
                        }
                    }
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                    this.result = "Error";
                }
                return this.result;
            }
            // Type 1 downloads the village's cadastral survey-number list. Unlike the other data
            // branches, a reply containing "<NewDataSet>" is saved but result is not reassigned,
            // so the whole reply travels to onPostExecute, whose type 1 branch recognises it with
            // the same contains check.
            case 1: {

                final DownloadSurveyNo activity2 = this.activity;

                try {
                    final SurveyDataParser surveyDataParser2 = new SurveyDataParser(this.activity);

                    this.result = ServiceUtils.downloadCadastralVillages(activity2.userName, this.activity.yearCode, this.activity.seasonCode, this.activity.districtCode, this.activity.talukCode, this.activity.hobliCode, this.activity.villageCode);

                    if (!this.result.equalsIgnoreCase("NoUpdates")) {
                        if (this.result.equalsIgnoreCase("Failure")) {
                            this.result = "InternetconectionProblem";
                        }
                        else if (this.result.equalsIgnoreCase("Failed")) {
                            this.result = "UserName does not exists!";
                        }
                        else if (this.result.equalsIgnoreCase("No Data")) {
                            this.result = "No Data";
                        }
                        else if (this.result.contains("<NewDataSet>")) {
                            // saveCadastralVillage receives the user name alongside the reply.
                            surveyDataParser2.saveCadastralVillage(this.result, activity2.userName);
                        }
                        else {
                            this.result = "Please contact service ";
                        }
                    }
                }
                catch (Exception ex3) {
                    ex3.printStackTrace();
                    this.result = "Error";
                }
                return this.result;
            }

            // Type 2 downloads owner details for one survey, identified by survey codes A, B and C
            // within the selected village; a reply containing "Table" is stored as "Owner" data
            // and reported as "Success".
            case 2: {

                final DownloadSurveyNo activity3 = this.activity;

                try {
                    final SurveyDataParser surveyDataParser3 = new SurveyDataParser(this.activity);

                    this.result = ServiceUtils.downloadOwnerDetails(activity3.userName, this.activity.yearCode, this.activity.seasonCode, this.activity.districtCode, this.activity.talukCode, this.activity.hobliCode, this.activity.villageCode, this.activity.surveyCodeA, this.activity.surveyCodeB, this.activity.surveyCodeC);

                    if (!this.result.equalsIgnoreCase("NoUpdates")) {
                        if (this.result.equalsIgnoreCase("Failure")) {
                            this.result = "InternetconectionProblem";
                        }
                        else if (this.result.equalsIgnoreCase("Failed")) {
                            this.result = "UserName does not exists!";
                        }
                        else if (this.result.equalsIgnoreCase("No Data")) {
                            this.result = "No Data";
                        }
                        else if (this.result.contains("Table")) {
                            // The first argument names the kind of data being saved; type 0 calls
                            // the same method with "SurveyNo".
                            surveyDataParser3.saveDownloadedMainData("Owner", this.result, activity3.userName);
                            this.result = "Success";
                        }
                        else {
                            this.result = "Please contact service ";
                        }
                    }
                }
                catch (Exception ex4) {
                    ex4.printStackTrace();
                    this.result = "Error";
                }
                return this.result;
            }
            // Type 3 fetches head details for the survey, with year and season passed last;
            // replies are matched on "NewDataSet" without angle brackets, so either form of the
            // tag qualifies.
            case 3: {

                final DownloadSurveyNo activity4 = this.activity;
                try {
                    final SurveyDataParser surveyDataParser4 = new SurveyDataParser(activity4);

                    this.result = ServiceUtils.downloadSurveyHeadDetailsKharif(activity4.userName, this.activity.districtCode, this.activity.talukCode, this.activity.hobliCode, this.activity.villageCode, this.activity.surveyCodeA, this.activity.surveyCodeB, this.activity.surveyCodeC, this.activity.yearCode, this.activity.seasonCode);

                    if (!this.result.equalsIgnoreCase("NoUpdates")) {
                        if (this.result.equalsIgnoreCase("Failure")) {
                            this.result = "InternetconectionProblem";
                        }
                        else if (this.result.equalsIgnoreCase("Failed")) {
                            this.result = "UserName does not exists!";
                        }
                        else if (this.result.equalsIgnoreCase("No Data")) {
                            this.result = "No Data";
                        }
                        else if (this.result.contains("NewDataSet")) {
                            // The raw reply is written to standard output before it is parsed and
                            // saved.
                            System.out.println(this.result);
                            surveyDataParser4.saveDordeTorHead(this.result);
                            this.result = "Success";
                        }
                        else {
                            this.result = "Please contact service ";
                        }
                    }
                }
                catch (Exception ex5) {
                    ex5.printStackTrace();
                    this.result = "Error";
                }

                return this.result;
            }
            // Type 4 mirrors type 3 with the main crop-details service and saveMainDordeTor; its
            // "Success" and "No Data" results both make onPostExecute start type 1.
            case 4: {

                final DownloadSurveyNo activity5 = this.activity;
                try {
                    final SurveyDataParser surveyDataParser5 = new SurveyDataParser(activity5);

                    this.result = ServiceUtils.downloadSurveyMainCropDetailsKharif(activity5.userName, this.activity.districtCode, this.activity.talukCode, this.activity.hobliCode, this.activity.villageCode, this.activity.surveyCodeA, this.activity.surveyCodeB, this.activity.surveyCodeC, this.activity.yearCode, this.activity.seasonCode);

                    if (!this.result.equalsIgnoreCase("NoUpdates")) {
                        if (this.result.equalsIgnoreCase("Failure")) {
                            this.result = "InternetconectionProblem";
                        }
                        else if (this.result.equalsIgnoreCase("Failed")) {
                            this.result = "UserName does not exists!";
                        }
                        else if (this.result.equalsIgnoreCase("No Data")) {
                            this.result = "No Data";
                        }
                        else if (this.result.contains("NewDataSet")) {
                            System.out.println(this.result);
                            surveyDataParser5.saveMainDordeTor(this.result);
                            this.result = "Success";
                        }
                        else {
                            this.result = "Please contact service ";
                        }
                    }
                }
                catch (Exception ex6) {
                    ex6.printStackTrace();
                    this.result = "Error";
                }

                return this.result;
            }
            // Type 0 calls farmerAuthentication with the user, year, season, location and survey
            // codes plus selection state from the activity: savedSelection, pendingCount,
            // userDetails, the selected position and index, and the mobile number text. When
            // userDetails is null nothing is called and result keeps the null set by the
            // constructor, which the type 0 handler checks before casting.
            case 0: {

                final DownloadSurveyNo activity6 = this.activity;
                try {
                    final SurveyDataParser surveyDataParser6 = new SurveyDataParser(activity6);
                    if (activity6.userDetails != null) {
                        this.result = ServiceUtils.farmerAuthentication(activity6.userName, this.activity.yearCode, this.activity.seasonCode, this.activity.districtCode, this.activity.talukCode, this.activity.hobliCode, this.activity.villageCode, this.activity.surveyCodeA, this.activity.surveyCodeB, this.activity.surveyCodeC, this.activity.savedSelection, this.activity.pendingCount, this.activity.userDetails, this.activity.selectedPosition, this.activity.selectedIndex, this.activity.mobileNumberText);
                        // Unlike the other branches, every check here returns at once, so the
                        // first check that matches decides the status and later checks never see
                        // the reply.
                        if (this.result.equalsIgnoreCase("NoUpdates")) {
                            return this.result;
                        }
                        if (this.result.equalsIgnoreCase("Failure")) {
                            this.result = "InternetconectionProblem";
                            return this.result;
                        }
                        if (this.result.equalsIgnoreCase("Failed")) {
                            this.result = "UserName does not exists!";
                            return this.result;
                        }
                        // The data check comes before all message checks, so any reply containing
                        // "Table" is saved as "SurveyNo" data and becomes "Success", which makes
                        // onPostExecute start type 2.
                        if (this.result.contains("Table")) {
                            final String s = "SurveyNo";
                            System.out.println(this.result);
                            surveyDataParser6.saveDownloadedMainData(s, this.result, activity6.userName);
                            this.result = "Success";
                            return this.result;
                        }
                        if (this.result.equalsIgnoreCase("Not Success")) {
                            this.result = "Not Success";
                            return this.result;
                        }
                        // Replies recognised by substring are returned unchanged, so onPostExecute
                        // can show the server's own text to the user.
                        if (this.result.contains("AadhaarName and Owner Name ")) {
                            System.out.println(this.result);
                            return this.result;
                        }
                        if (this.result.contains("No Data In Farmer Aadhar Details")) {
                            System.out.println(this.result);
                            return this.result;
                        }
                        if (this.result.contains("Not success")) {
                            System.out.println(this.result);
                            return this.result;
                        }
                        if (this.result.contains("Aadhaar Details Already Exists")) {
                            System.out.println(this.result);
                            return this.result;
                        }
                        if (this.result.equalsIgnoreCase("Failure")) {
                            this.result = "Failure";
                            return this.result;
                        }
                        if (this.result.equalsIgnoreCase("Not Success")) {
                            this.result = "Not Success";
                            return this.result;
                        }
                        // The markers "1:" to "8:" are tested as substrings in this order, and
                        // onPostExecute tests them in the same order; for example a reply "3: ...
                        // 1: ..." is returned here by the "1:" check and there opens the "1:"
                        // dialog.
                        if (this.result.contains("1:")) {
                            System.out.println(this.result);
                            return this.result;
                        }
                        // Matched with case-sensitive equals, so only this exact spelling is
                        // recognised; any other spelling continues down the chain.
                        if (this.result.equals("Data Already Collected")) {
                            this.result = "Data Already Collected";
                            return this.result;
                        }
                        // These equalsIgnoreCase checks rewrite the reply to one fixed spelling.
                        // onPostExecute compares "Downloaded Ten SurveyNo", "Kharif Surveyed" and
                        // "Early Kharif Surveyed" with case-sensitive equals, so a reply such as
                        // "kharif surveyed" only reaches its message because it was rewritten
                        // here.
                        if (this.result.equalsIgnoreCase("Downloaded Ten SurveyNo")) {
                            this.result = "Downloaded Ten SurveyNo";
                            return this.result;
                        }
                        if (this.result.equalsIgnoreCase("Kharif Surveyed")) {
                            this.result = "Kharif Surveyed";
                            return this.result;
                        }
                        if (this.result.equalsIgnoreCase("Early Kharif Surveyed")) {
                            this.result = "Early Kharif Surveyed";
                            return this.result;
                        }
                        if (this.result.contains("2:")) {
                            System.out.println(this.result);
                            return this.result;
                        }
                        if (this.result.contains("3:")) {
                            System.out.println(this.result);
                            return this.result;
                        }
                        if (this.result.contains("4:")) {
                            System.out.println(this.result);
                            return this.result;
                        }
                        if (this.result.contains("5:")) {
                            System.out.println(this.result);
                            return this.result;
                        }
                        if (this.result.contains("6:")) {
                            System.out.println(this.result);
                            return this.result;
                        }
                        if (this.result.contains("7:")) {
                            System.out.println(this.result);
                            return this.result;
                        }
                        if (this.result.contains("8:")) {
                            System.out.println(this.result);
                            return this.result;
                        }
                        // For a reply that matches none of the checks, result still holds the raw
                        // reply and is returned as is; the type 0 handler then matches none of its
                        // branches, unless the text contains one of its substrings, and only
                        // dismisses the dialog.
                        if (this.result.equalsIgnoreCase("Failure")) {
                            this.result = "Failure";
                        }
                    }
                }
                catch (Exception ex7) {
                    ex7.printStackTrace();
                    this.result = "Error";
                }

                return this.result;
            }
            // Type 6 loads the survey numbers of the village for the text in surveyNoText and
            // sends no user name. A reply containing "OwnerDetailsTable" is saved through
            // saveOwnerSurveyNos and becomes "Success"; "RabiExculdedPlots" is passed through
            // unchanged so the type 6 handler can show its own message.
            case 6: {

                try {
                    final SurveyDataParser surveyDataParser7 = new SurveyDataParser(this.activity);

                    this.result = ServiceUtils.getVillageSurveyNoDetails(this.activity.yearCode, this.activity.seasonCode, this.activity.districtCode, this.activity.talukCode, this.activity.hobliCode, this.activity.villageCode, this.activity.surveyNoText);

                    if (!this.result.equalsIgnoreCase("NoUpdates")) {
                        if (this.result.equalsIgnoreCase("No Data")) {
                            this.result = "No Data";
                        }
                        else if (this.result.equalsIgnoreCase("Failure")) {
                            this.result = "InternetconectionProblem";
                        }
                        else if (this.result.equalsIgnoreCase("Failed")) {
                            this.result = "UserName does not exists!";
                        }
                        else if (this.result.equalsIgnoreCase("No Data")) {
                            this.result = "No Data";
                        }
                        else if (this.result.equalsIgnoreCase("RabiExculdedPlots")) {
                            this.result = "RabiExculdedPlots";
                        }
                        else if (this.result.contains("OwnerDetailsTable")) {
                            System.out.println(this.result);
                            surveyDataParser7.saveOwnerSurveyNos(this.result);
                            this.result = "Success";
                        }
                        else {
                            this.result = "Please contact service ";
                        }
                    }
                }
                catch (Exception ex8) {
                    ex8.printStackTrace();
                    this.result = "Error";
                }
                return this.result;
            }

            // Reached by type 7. fileStatus is asked about the user and activity.relation, and the
            // reply is split on ";": the first part decides the status and the second is parsed as
            // a long into activity.downloadTimestamp. Example: "Yes;42" stores 42 and gives
            // "success", "No;42" gives "No Tpk Map", while a reply without ";" fails on split[1]
            // and a non-numeric second part fails in parseLong, both caught as "Error".
            default: {

                final DownloadSurveyNo activity8 = this.activity;

                try {
                    this.result = ServiceUtils.fileStatus(activity8.userName, this.activity.relation);

                    final String[] split = this.result.split(";");

                    final String s2 = split[0];
                    // The timestamp is stored before the first part is examined, so it is written
                    // for both "Yes" and other replies.
                    this.activity.downloadTimestamp = Long.parseLong(split[1]);

                    // Only "Yes", in any case, counts as a map being available; every other first
                    // part gives "No Tpk Map".
                    if (s2.equalsIgnoreCase("Yes")) {
                        this.result = "success";
                    }
                    else {
                        this.result = "No Tpk Map";
                    }

                    // At this point result has been set to either "success" or "No Tpk Map", and
                    // the chain below keeps that value.
                    if (this.result.equalsIgnoreCase("Failure")) {
                        this.result = "Download Again";
                    }
                    else if (this.result.equalsIgnoreCase("Failed")) {
                        this.result = "UserName does not exists!";
                    }
                    else if (this.result.equalsIgnoreCase("No Tpk Map")) {
                        this.result = "No Tpk Map";
                    }
                    else if (this.result.contains("success")) {
                        System.out.println(this.result);
                        this.result = "success";
                    }
                    else {
                        this.result = "Please contact service ";
                    }
                }
                catch (Exception ex9) {
                    ex9.printStackTrace();
                    this.result = "Error";
                }

                return this.result;
            }

        }
    }

    /**
     * Runs on the UI thread with the status returned by doInBackground. Each branch dismisses the
     * progress dialog first, then shows a Toast and/or a message through activity.showMessage,
     * updates the activity and often starts the next task type. Because the next task is only
     * started from here, each step of the chain begins after the previous one has finished and its
     * dialog is gone.
     */
    @Override
    public final void onPostExecute(final Object o) {

        final Object o2 = o;

        // dialog and activity are the same objects as the fields; the type 1, type 6 and default
        // branches use these locals.
        final Dialog dialog = this.progressDialog;
        final DownloadSurveyNo activity = this.activity;

        switch (this.taskType) {
            // Type 5 handles the vertices download. "Error" and "InternetconectionProblem" show
            // the same message; "Table" records the village as downloaded and prepares the map;
            // "No Data" resets the village flag and may still fetch the map; every other status,
            // including "NoUpdates" and "Please contact service ", reaches the final else.
            case 5: {
                final Dialog dialog2 = this.progressDialog;

                final DordeTorDao repository = this.activity.repository;
                dialog2.dismiss();

                // o2 is cast without a null check; for type 5 every path in doInBackground assigns
                // a non-null string before returning, because a null reply fails at the first
                // comparison and becomes "Error".
                if (((String)o2).equals("Error")) {
                    final DownloadSurveyNo activity2 = this.activity;
                    final String lastImagePath = DownloadSurveyNo.lastImagePath;
                    activity2.showMessage("\u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                }
                else if (((String)o2).equals("InternetconectionProblem")) {
                    final DownloadSurveyNo activity3 = this.activity;
                    final String lastImagePath2 = DownloadSurveyNo.lastImagePath;
                    activity3.showMessage("\u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                }
                else if (((String)o2).contains("Table")) {
                    final DownloadSurveyNo activity4 = this.activity;
                    final String lastImagePath3 = DownloadSurveyNo.lastImagePath;
                    activity4.showMessage(" \u0cb8\u0cc6\u0c82\u0c9f\u0ccd\u0cb0\u0ccb\u0caf\u0ccd\u0ca1\u0ccd (\u0c95\u0cc7\u0c82\u0ca6\u0ccd\u0cb0 \u0cac\u0cbf\u0c82\u0ca6\u0cc1) \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb5\u0cbf\u0cb5\u0cb0 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caf\u0cb6\u0cb6\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.");
                    // The return value of markOwnerDetailsDownloaded takes part in the refresh
                    // test below: the report table is refilled only when the activity's
                    // lastSyncTime is non-zero (set by the type 1 handler), this update returned
                    // non-zero and the DAO returned a record list. The assignment inside the
                    // condition runs only when the first two tests pass.
                    final long markOwnerDetailsDownloaded = repository.markOwnerDetailsDownloaded(this.activity.districtCode, this.activity.talukCode, this.activity.hobliCode, this.activity.villageCode);

                    if (this.activity.lastSyncTime != 0L && markOwnerDetailsDownloaded != 0L && (this.activity.villageReportList = repository.getDownloadedVillageSurveyRecords()) != null) {
                        // Visibility 0 is VISIBLE; the table is shown only when there are records
                        // to fill it with.
                        this.activity.reportTable.setVisibility(0);
                        this.activity.fillSurveyTable(this.activity.villageReportList);
                    }
                    // Each of the four selectors is moved to the position that its adapter reports
                    // for a fixed string literal, resetting district, taluk, hobli and village in
                    // that order.
                    final int position = this.activity.districtAdapter.getPosition("-\u0c9c\u0cbf\u0cb2\u0ccd\u0cb2\u0cc6 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf-");
                    this.activity.districtSpinner.setSelection(position);
                    final int position2 = this.activity.talukAdapter.getPosition("-\u0ca4\u0cbe\u0cb2\u0cc2\u0c95 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf-");
                    this.activity.talukSpinner.setSelection(position2);
                    final int position3 = this.activity.hobliAdapter.getPosition("-\u0cb9\u0ccb\u0cac\u0cb3\u0cbf \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf-");
                    this.activity.hobliSpinner.setSelection(position3);
                    final int position4 = this.activity.villageAdapter.getPosition("-\u0c97\u0ccd\u0cb0\u0cbe\u0cae \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf-");
                    this.activity.villageSpinner.setSelection(position4);
                    // The map step runs only when the DAO returns a downloaded-survey list.
                    // relation is refreshed to the cadastral village code, which becomes the file
                    // name of the map and the key that type 7 sends to fileStatus.
                    if (repository.getDownloadedVillageSurveys() != null) {
                        this.activity.relation = repository.getCadastralVillageCodeOne(this.activity.districtCode, this.activity.talukCode, this.activity.hobliCode, this.activity.villageCode);
                        // queryVillageNameEn is called with the village code; its return value is
                        // not kept here.
                        repository.queryVillageNameEn(this.activity.villageCode);
                        // With spatial data present, the map is fetched only if the .tpk file for
                        // this relation is missing from the maps folder under the app's DCIM
                        // external files directory; without spatial data the fetch is always
                        // started.
                        if (repository.hasSpatialVillageData(this.activity.districtCode, this.activity.talukCode, this.activity.hobliCode, this.activity.villageCode) > 0L) {
                            final File externalFilesDir = new ContextWrapper(this.activity).getExternalFilesDir(Environment.DIRECTORY_DCIM);
                            final File file = new File(externalFilesDir + "/KHARIF_FARMER_2022_23_MAPS");
                            // The folder is created when absent so the existence test below looks
                            // in a real directory.
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            try {
                                if (!new File(file.toString() + "/" + this.activity.relation + ".tpk").exists()) {
                                    // The URL is the configured base followed by the district
                                    // code, a slash and the relation with ".tpk", for example
                                    // district 20 and relation "567" give base + "20/567.tpk". It
                                    // goes into the static lastImagePath because the type 7
                                    // handler reads it there when handing off to
                                    // ConfigDownloadTask.
                                    DownloadSurveyNo.lastImagePath = WebServiceConstants.getTpkBaseUrl() + this.activity.districtCode + "/" + this.activity.relation + ".tpk";
                                    new SurveyDownloadTask3(this.activity, 7).execute(new String[0]);
                                }
                            }
                            catch (Exception ex) {
                                System.out.println("File not found : " + ex.getMessage() + ex);
                            }

                            // -1 is the ARGB int 0xFFFFFFFF, opaque white, so both status views
                            // are set to white in either path.
                            this.activity.consentStatusView.setBackgroundColor(-1);
                            this.activity.aadhaarStatusView.setBackgroundColor(-1);
                        }
                        else {
                            this.activity.consentStatusView.setBackgroundColor(-1);
                            this.activity.aadhaarStatusView.setBackgroundColor(-1);
                            // Same URL construction as above, built from the relation just looked
                            // up.
                            DownloadSurveyNo.lastImagePath = WebServiceConstants.getTpkBaseUrl() + this.activity.districtCode + "/" + this.activity.relation + ".tpk";
                            new SurveyDownloadTask3(this.activity, 7).execute(new String[0]);
                        }
                    }
                    else {
                        // Without a downloaded-survey list only a message is shown and no map
                        // download starts.
                        this.activity.showMessage("\u0cae\u0cca\u0ca6\u0cb2\u0cc1 \u0caa\u0cb9\u0ca3\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0 \u0cb5\u0cbf\u0cb5\u0cb0 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
                    }
                    // The entry form is cleared and its optional parts hidden (visibility 8 is
                    // GONE) after the map step, whichever path it took.
                    this.activity.ownerContactField.setText("");
                    this.activity.aadhaarScanLayout.setVisibility(8);
                    this.activity.exceptionSpinner.setVisibility(8);
                    this.activity.reasonSpinner.setVisibility(8);
                    this.activity.reasonSpinner.setSelection(0);
                    this.activity.exceptionSpinner.setSelection(0);
                    this.activity.ownerRelationSpinner.setSelection(0);
                    this.activity.aadhaarNoField.setText("");
                    this.activity.aadhaarNameField.setText("");
                    this.activity.mobileField.setText("");
                    this.activity.dobField.setText("");
                    this.activity.addressField.setText("");
                    this.activity.fatherNameField.setText("");
                    this.activity.genderField.setText("");
                    // Passing null to setImageBitmap removes the shown image before both image
                    // views are hidden.
                    this.activity.imageView.setImageBitmap(null);
                    this.activity.photoView.setImageBitmap(null);
                    this.activity.photoView.setVisibility(8);
                    this.activity.imageView.setVisibility(8);

                } else if (((String)o2).equalsIgnoreCase("No Data")) {
                    // For "No Data" the owner-download flag of the village is reset instead of
                    // set, and the report refresh uses the same three-part test as the "Table"
                    // branch with this update's return value.
                    final DownloadSurveyNo activity12 = this.activity;
                    final String lastImagePath22 = DownloadSurveyNo.lastImagePath;
                    activity12.showMessage("\u0c88 \u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0c95\u0ccd\u0c95\u0cc6 \u0cb8\u0cc6\u0c82\u0c9f\u0ccd\u0cb0\u0ccb\u0caf\u0ccd\u0ca1\u0ccd (\u0c95\u0cc7\u0c82\u0ca6\u0ccd\u0cb0 \u0cac\u0cbf\u0c82\u0ca6\u0cc1) \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2, \u0cac\u0cbe\u0c95\u0cbf \u0cb5\u0cbf\u0cb5\u0cb0 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caf\u0cb6\u0cb6\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6, \u0ca8\u0cc0\u0cb5\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0cae\u0cc1\u0c82\u0ca6\u0cc1\u0cb5\u0cb0\u0cc6\u0cb8\u0cac\u0cb9\u0cc1\u0ca6\u0cc1.");
                    final long resetOwnerDownloadFlag = repository.resetOwnerDownloadFlag(this.activity.districtCode, this.activity.talukCode, this.activity.hobliCode, this.activity.villageCode);
                    if (this.activity.lastSyncTime != 0L && resetOwnerDownloadFlag != 0L && (this.activity.villageReportList = repository.getDownloadedVillageSurveyRecords()) != null) {
                        this.activity.reportTable.setVisibility(0);
                        this.activity.fillSurveyTable(this.activity.villageReportList);
                    }
                    // Here the map fetch starts only when the village has no spatial data, and the
                    // URL uses whatever relation the activity already holds, because this branch
                    // does not look the code up again.
                    if (repository.hasSpatialVillageData(this.activity.districtCode, this.activity.talukCode, this.activity.hobliCode, this.activity.villageCode) <= 0L) {
                        DownloadSurveyNo.lastImagePath = WebServiceConstants.getTpkBaseUrl() + this.activity.districtCode + "/" + this.activity.relation + ".tpk";
                        new SurveyDownloadTask3(this.activity, 7).execute(new String[0]);
                    }
                    // The four selectors are reset after the map decision here, the reverse of the
                    // "Table" branch, where they are reset before it.
                    final int position5 = this.activity.districtAdapter.getPosition("-\u0c9c\u0cbf\u0cb2\u0ccd\u0cb2\u0cc6 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf-");
                    this.activity.districtSpinner.setSelection(position5);
                    final int position6 = this.activity.talukAdapter.getPosition("-\u0ca4\u0cbe\u0cb2\u0cc2\u0c95 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf-");
                    this.activity.talukSpinner.setSelection(position6);
                    final int position7 = this.activity.hobliAdapter.getPosition("-\u0cb9\u0ccb\u0cac\u0cb3\u0cbf \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf-");
                    this.activity.hobliSpinner.setSelection(position7);
                    final int position8 = this.activity.villageAdapter.getPosition("-\u0c97\u0ccd\u0cb0\u0cbe\u0cae \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf-");
                    this.activity.villageSpinner.setSelection(position8);
                } else {
                    final DownloadSurveyNo activity14 = this.activity;
                    final String lastImagePath24 = DownloadSurveyNo.lastImagePath;
                    // Shown for every status not matched above.
                    activity14.showMessage("1) \u0cb8\u0cc6\u0c82\u0c9f\u0ccd\u0cb0\u0ccb\u0caf\u0ccd\u0ca1\u0ccd (\u0c95\u0cc7\u0c82\u0ca6\u0ccd\u0cb0 \u0cac\u0cbf\u0c82\u0ca6\u0cc1) \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                }
                break;
            }

            // Type 0 is the only handler that checks for null, the status produced when the
            // activity had no user details; in that case it just dismisses the dialog and shows
            // nothing.
            case 0: {
                final Dialog dialog3 = this.progressDialog;

                dialog3.dismiss();

                if (o2 == null) {
                    break;
                }

                // The statuses from the common mapping get fixed English Toasts; the Toast
                // duration 1 is LENGTH_LONG.
                if (((String)o2).equals("Error")) {
                    Toast.makeText(this.activity, "Internet Connection unavailable", 1).show();
                }
                else if (((String)o2).equals("InternetconectionProblem")) {
                    Toast.makeText(this.activity, "Respond failure", 1).show();
                }
                else if (((String)o2).equals("Failure")) {
                    Toast.makeText(this.activity, "Respond failure", 1).show();
                }
                else if (((String)o2).equals("UserName does not exists!")) {
                    Toast.makeText(this.activity, "Internet Disconnected", 1).show();
                }
                else if (((String)o2).equalsIgnoreCase("Success")) {
                    final DownloadSurveyNo activity6 = this.activity;
                    final String lastImagePath5 = DownloadSurveyNo.lastImagePath;
                    activity6.showMessage("\u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0c97\u0cb3 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caf\u0cb6\u0cb6\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.");
                    new SurveyDownloadTask3(this.activity, 2).execute(new String[0]);
                }
                else if (((String)o2).equalsIgnoreCase("No Data")) {
                    final DownloadSurveyNo activity7 = this.activity;
                    final String lastImagePath6 = DownloadSurveyNo.lastImagePath;
                    activity7.showMessage("\u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0c97\u0cb3 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                }
                else if (((String)o2).equals("Data Already Collected")) {
                    // These exact comparisons rely on doInBackground having rewritten the reply to
                    // this spelling.
                    final DownloadSurveyNo activity8 = this.activity;
                    final String lastImagePath7 = DownloadSurveyNo.lastImagePath;
                    activity8.showMessage("\u0ca8\u0cc0\u0cb5\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf\u0ca6 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb0\u0cc8\u0ca4\u0cb0\u0cc1 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0c8e\u0cb0\u0ca1\u0cc1 \u0cac\u0cbe\u0cb0\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cbf\u0ca6\u0ccd\u0ca6\u0cbe\u0cb0\u0cc6 \u0c86\u0ca6\u0ccd\u0ca6\u0cb0\u0cbf\u0c82\u0ca6 \u0ca8\u0cc0\u0cb5\u0cc1 \u0c88 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cb8\u0cbe\u0ca7\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                }
                else if (((String)o2).equals("Early Kharif Surveyed")) {
                    final DownloadSurveyNo activity9 = this.activity;
                    final String lastImagePath8 = DownloadSurveyNo.lastImagePath;
                    activity9.showMessage("\u0ca8\u0cc0\u0cb5\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf\u0ca6 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0cae\u0cc1\u0c82\u0c97\u0cbe\u0cb0\u0cc1 \u0ca8\u0cb2\u0ccd\u0cb2\u0cbf \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0cae\u0cbe\u0ca1\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6...");
                }
                else if (((String)o2).equals("Kharif Surveyed")) {
                    final DownloadSurveyNo activity10 = this.activity;
                    final String lastImagePath9 = DownloadSurveyNo.lastImagePath;
                    activity10.showMessage("\u0ca8\u0cc0\u0cb5\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf\u0ca6 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0cae\u0cc1\u0c82\u0c97\u0cbe\u0cb0\u0cc1 \u0ca8\u0cb2\u0ccd\u0cb2\u0cbf \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0cae\u0cbe\u0ca1\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6...");
                }
                else if (((String)o2).equals("Downloaded Ten SurveyNo")) {
                    final DownloadSurveyNo activity11 = this.activity;
                    final String lastImagePath10 = DownloadSurveyNo.lastImagePath;
                    activity11.showMessage("\u0ca8\u0cc0\u0cb5\u0cc1 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0c88 \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0cbe\u0ca7\u0ca8\u0ca6\u0cbf\u0c82\u0ca6 20 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cbf\u0ca6\u0ccd\u0ca6\u0cc0\u0cb0\u0cbf. \n \u0c87\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb9\u0cc6\u0c9a\u0ccd\u0c9a\u0cbf\u0ca8 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0c85\u0cb5\u0c95\u0cbe\u0cb6\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2..");
                }
                else if (((String)o2).equalsIgnoreCase("Not Success")) {
                    final DownloadSurveyNo activity15 = this.activity;
                    final String lastImagePath30 = DownloadSurveyNo.lastImagePath;
                    activity15.showMessage("Data not Success");
                }
                else if (((String)o2).contains("AadhaarName and Owner Name")) {
                    // The Aadhaar-name reply is shown as sent, and the exception selector is made
                    // visible (0 is VISIBLE) so the user can record an exception.
                    final DownloadSurveyNo activity16 = this.activity;
                    final String lastImagePath31 = DownloadSurveyNo.lastImagePath;
                    activity16.showMessage((String)o2);
                    this.activity.exceptionSpinner.setVisibility(0);
                }
                else if (((String)o2).contains("Aadhaar Details Already Exists")) {
                    // The already-exists reply is shown as sent and the reason selector is hidden.
                    final DownloadSurveyNo activity17 = this.activity;
                    final String lastImagePath32 = DownloadSurveyNo.lastImagePath;
                    activity17.showMessage((String)o2);
                    this.activity.reasonSpinner.setVisibility(8);
                }
                else if (((String)o2).contains("Not success")) {
                    final DownloadSurveyNo activity18 = this.activity;
                    final String lastImagePath33 = DownloadSurveyNo.lastImagePath;
                    activity18.showMessage((String)o2);
                }
                else if (((String)o2).contains("No Data In Farmer Aadhar Details")) {
                    final DownloadSurveyNo activity19 = this.activity;
                    final String lastImagePath34 = DownloadSurveyNo.lastImagePath;
                    activity19.showMessage((String)o2);
                }
                else if (((String)o2).contains("1:")) {
                    // "1:" replies open a titled dialog with the server text and two buttons,
                    // which pass this task and the codes 0 and 1 to DownloadDialogListener.
                    final AlertDialog.Builder negativeButton = new AlertDialog.Builder(this.activity);
                    negativeButton.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");
                    negativeButton.setMessage((String)o2);
                    negativeButton.setPositiveButton("\u0cb9\u0ccc\u0ca6\u0cc1", new DownloadDialogListener(this, 0));
                    negativeButton.setNegativeButton("\u0c87\u0cb2\u0ccd\u0cb2", new DownloadDialogListener(this, 1));
                    negativeButton.show();
                }
                else if (((String)o2).contains("2:")) {
                    final DownloadSurveyNo activity20 = this.activity;
                    final String lastImagePath35 = DownloadSurveyNo.lastImagePath;
                    activity20.showMessage((String)o2);
                }
                else if (((String)o2).contains("3:")) {
                    // "3:" replies get a single button passing code 2.
                    final AlertDialog.Builder negativeButton2 = new AlertDialog.Builder(this.activity);
                    negativeButton2.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");
                    negativeButton2.setMessage((String)o2);
                    negativeButton2.setPositiveButton("\u0cb8\u0cb0\u0cbf", new DownloadDialogListener(this, 2));
                    negativeButton2.show();
                }
                else if (((String)o2).contains("4:")) {
                    // "4:" replies get two buttons passing codes 3 and 4.
                    final AlertDialog.Builder negativeButton3 = new AlertDialog.Builder(this.activity);
                    negativeButton3.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");
                    negativeButton3.setMessage((String)o2);
                    negativeButton3.setPositiveButton("\u0cb9\u0ccc\u0ca6\u0cc1", new DownloadDialogListener(this, 3));
                    negativeButton3.setNegativeButton("\u0c87\u0cb2\u0ccd\u0cb2", new DownloadDialogListener(this, 4));
                    negativeButton3.show();
                }
                else if (((String)o2).contains("5:")) {
                    // "5:" and "6:" replies go through the activity's static showAlertDialog
                    // instead of showMessage.
                    DownloadSurveyNo.showAlertDialog(this.activity, (String)o2);
                }
                else if (((String)o2).contains("6:")) {
                    DownloadSurveyNo.showAlertDialog(this.activity, (String)o2);
                }
                else if (((String)o2).contains("7:")) {
                    // "7:" and "8:" replies are shown as plain messages with the server text.
                    final DownloadSurveyNo activity21 = this.activity;
                    final String lastImagePath36 = DownloadSurveyNo.lastImagePath;
                    activity21.showMessage((String)o2);
                }
                else if (((String)o2).contains("8:")) {
                    final DownloadSurveyNo activity22 = this.activity;
                    final String lastImagePath37 = DownloadSurveyNo.lastImagePath;
                    activity22.showMessage((String)o2);
                }
                break;
            }
            case 1: {

                // Type 1 reads the result field; a null reply already became "Error" in
                // doInBackground, so these equals calls never meet null.
                dialog.dismiss();

                // Each failure status shows a Toast plus a message and stops the chain here.
                if (this.result.equals("Error")) {

                    Toast.makeText(this.activity, "Internet Connection unavailable", 1).show();

                    final DownloadSurveyNo activity23 = this.activity;

                    final String lastImagePath11 = DownloadSurveyNo.lastImagePath;

                    activity23.showMessage("\u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0c97\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");

                }
                else if (this.result.equals("InternetconectionProblem")) {
                    final DownloadSurveyNo activity24 = this.activity;

                    Toast.makeText(activity24, "Respond failure", 1).show();

                    final DownloadSurveyNo activity25 = this.activity;

                    final String lastImagePath12 = DownloadSurveyNo.lastImagePath;

                    activity25.showMessage("\u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0c97\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");

                }
                else if (this.result.equals("Failed") || this.result.equals("UserName does not exists!")) {
                    final DownloadSurveyNo activity26 = this.activity;

                    Toast.makeText(activity26, "Internet Disconnected", 1).show();

                    final DownloadSurveyNo activity27 = this.activity;

                    final String lastImagePath13 = DownloadSurveyNo.lastImagePath;

                    activity27.showMessage("\u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0c97\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");

                }
                else if (this.result.contains("<NewDataSet>")) {

                    // lastSyncTime takes the DAO's return value here; the type 5 handler refills
                    // the report table only when it is non-zero, so this must run before type 5 is
                    // started.
                    activity.lastSyncTime = this.activity.repository.markSurveyNoDetailsDownloaded(this.activity.districtCode, this.activity.talukCode, this.activity.hobliCode, this.activity.villageCode);

                    final DownloadSurveyNo activity28 = this.activity;

                    activity28.showMessage("\u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0c97\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caf\u0cb6\u0cb6\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.");

                    // Both the data outcome and "No Data" continue with type 5, so the vertices
                    // download runs even when the village list had no rows; "NoUpdates" and
                    // "Please contact service " end the chain without a message.
                    new SurveyDownloadTask3(this.activity, 5).execute(new String[0]);

                } else if (this.result.equalsIgnoreCase("No Data")) {

                    final DownloadSurveyNo activity29 = this.activity;

                    final String lastImagePath39 = DownloadSurveyNo.lastImagePath;

                    activity29.showMessage("\u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1  \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0c97\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0ca6 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                    new SurveyDownloadTask3(this.activity, 5).execute(new String[0]);
                }

                break;
            }
            case 2: {

                // Type 2 handles owner details; failure statuses show a Toast and a message and
                // stop, "Success" also saves the owner contact, and both "Success" and "No Data"
                // start type 3.
                final Dialog dialog5 = this.progressDialog;

                dialog5.dismiss();

                if (((String)o2).equals("Error")) {
                    Toast.makeText(this.activity, "Internet Connection unavailable", 1).show();
                    final DownloadSurveyNo activity32 = this.activity;
                    final String lastImagePath40 = DownloadSurveyNo.lastImagePath;
                    activity32.showMessage("\u0caa\u0cb9\u0ca3\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd  \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                }
                else if (((String)o2).equals("InternetconectionProblem")) {
                    Toast.makeText(this.activity, "Respond failure", 1).show();
                    final DownloadSurveyNo activity33 = this.activity;
                    final String lastImagePath41 = DownloadSurveyNo.lastImagePath;
                    activity33.showMessage("\u0caa\u0cb9\u0ca3\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd  \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                }
                else if (((String)o2).equals("Failed") || ((String)o2).equals("UserName does not exists!")) {
                    Toast.makeText(this.activity, "Internet Disconnected", 1).show();
                    final DownloadSurveyNo activity34 = this.activity;
                    final String lastImagePath42 = DownloadSurveyNo.lastImagePath;
                    activity34.showMessage("\u0caa\u0cb9\u0ca3\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd  \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                }
                else if (((String)o2).contains("Success")) {
                    // On success the report table is refilled from the downloaded village surveys,
                    // then the owner contact for this survey is written to the OwnerContact table
                    // before type 3 starts.
                    final DownloadSurveyNo activity35 = this.activity;
                    final String lastImagePath43 = DownloadSurveyNo.lastImagePath;
                    activity35.showMessage("\u0caa\u0cb9\u0ca3\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caf\u0cb6\u0cb6\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.");
                    final DordeTorDao repository = this.activity.repository;
                    final ArrayList downloadedVillageSurveys = repository.getDownloadedVillageSurveys();
                    // The DAO's database field is cast to ResourceHolder, which supplies
                    // openDatabase, rawQuery2, updateRows and insertRow used below.
                    final ResourceHolder database = (ResourceHolder) repository.database;
                    // villageReportList is replaced even when the DAO returns null; only the table
                    // refresh is skipped then.
                    this.activity.villageReportList = downloadedVillageSurveys;
                    if (downloadedVillageSurveys != null) {
                        this.activity.reportTable.setVisibility(0);
                        this.activity.fillSurveyTable(this.activity.villageReportList);
                    }
                    // The trimmed text of the owner contact field is kept in districtText and
                    // becomes the mobile number unless downloadMode is 1, in which case the user
                    // name is stored instead; downloadMode itself is stored as RelationShipTypeID.
                    this.activity.districtText = this.activity.ownerContactField.getText().toString().trim();
                    // The new OwnerContact maps the activity's values onto its fields: surveyCodeA
                    // is the land code, surveyCodeB the owner number, surveyCodeC the main owner
                    // number, savedSelection the owner name, and IsUploaded starts as "N".
                    this.activity.ownerContact = new OwnerContact();
                    this.activity.ownerContact.setDistrictCode(this.activity.districtCode);
                    this.activity.ownerContact.setTalukCode(this.activity.talukCode);
                    this.activity.ownerContact.setHobliCode(this.activity.hobliCode);
                    this.activity.ownerContact.setVillageCode(this.activity.villageCode);
                    this.activity.ownerContact.setYearCode(this.activity.yearCode);
                    this.activity.ownerContact.setSeasonCode(this.activity.seasonCode);
                    this.activity.ownerContact.setOwnerName(this.activity.savedSelection);
                    this.activity.ownerContact.setOwnerNo(this.activity.surveyCodeB);
                    this.activity.ownerContact.setMainOwnerNo(this.activity.surveyCodeC);
                    this.activity.ownerContact.setIsUploaded("N");
                    this.activity.ownerContact.setLandCode(this.activity.surveyCodeA);
                    this.activity.ownerContact.setRelationShipTypeID(this.activity.downloadMode);
                    if (this.activity.downloadMode != 1) {
                        this.activity.ownerContact.setContactNumber(this.activity.districtText);
                    }
                    else {
                        this.activity.ownerContact.setContactNumber(this.activity.userName);
                    }
                    final OwnerContact contact = this.activity.ownerContact;
                    // The seven columns in the WHERE clause identify one owner row; the update
                    // below uses the same seven columns in a different order, with each argument
                    // array built to match its own placeholder order.
                    final String countOwnerContact = "SELECT * FROM OwnerContact where DistrictCode=? and TalukCode=? and HobliCode=? and VillageCode=? and OwnerNo=? and MainOwnerNo=? and LandCode=?";
                    final String[] countOwnerContactArgs = new String[] { String.valueOf(contact.getDistrictCode()), String.valueOf(contact.getTalukCode()), String.valueOf(contact.getHobliCode()), String.valueOf(contact.getVillageCode()), String.valueOf(contact.getOwnerNo()), String.valueOf(contact.getMainOwnerNo()), String.valueOf(contact.getLandCode()) };
                    // n stays 0 when no row matches and becomes -1 when the count query throws;
                    // both lead to the insert path. Example: 2 matching rows give n = 2 and an
                    // update of those rows.
                    long n = 0L;

                    long n2 = 0L;

                    try {
                        database.openDatabase();
                        final Cursor rawQuery2 = database.rawQuery2(countOwnerContact, countOwnerContactArgs);
                        // The count is copied only when positive, so an empty cursor leaves n2,
                        // and then n, at 0.
                        if (rawQuery2.getCount() > 0) {
                            n2 = rawQuery2.getCount();
                        }
                        n = n2;
                        rawQuery2.close();
                    }
                    catch (Exception ex2) {
                        ex2.printStackTrace();
                        n = -1L;
                    }
                    // An existing row is overwritten with all thirteen columns, including the
                    // possibly new mobile number and relationship type.
                    if (n > 0L) {
                        final ContentValues values = new ContentValues();
                        values.put("DistrictCode", contact.getDistrictCode());
                        values.put("TalukCode", contact.getTalukCode());
                        values.put("HobliCode", contact.getHobliCode());
                        values.put("VillageCode", contact.getVillageCode());
                        values.put("YearCode", contact.getYearCode());
                        values.put("SeasonCode", contact.getSeasonCode());
                        values.put("OwnerName", contact.getOwnerName());
                        values.put("OwnerNo", contact.getOwnerNo());
                        values.put("MainOwnerNo", contact.getMainOwnerNo());
                        values.put("IsUploaded", contact.getIsUploaded());
                        values.put("MobileNo", contact.getContactNumber());
                        values.put("LandCode", contact.getLandCode());
                        values.put("RelationShipTypeID", contact.getRelationShipTypeID());
                        try {
                            database.openDatabase();
                            // The update's WHERE clause lists LandCode before VillageCode, and its
                            // argument array follows that same order.
                            database.updateRows("OwnerContact", values, "DistrictCode=? and TalukCode=? and HobliCode=? and LandCode=?  and VillageCode=? and OwnerNo=? and MainOwnerNo=?", new String[] { String.valueOf(contact.getDistrictCode()), String.valueOf(contact.getTalukCode()), String.valueOf(contact.getHobliCode()), String.valueOf(contact.getLandCode()), String.valueOf(contact.getVillageCode()), String.valueOf(contact.getOwnerNo()), String.valueOf(contact.getMainOwnerNo()) });
                        }
                        catch (Exception ex3) {
                            ex3.printStackTrace();
                        }
                        this.activity.showMessage("\u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6 \u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.");
                    }
                    else {
                        // The insert path takes year and season from the activity through
                        // Integer.valueOf rather than from the contact; insert failures are only
                        // printed and the message below is still shown.
                        final ContentValues values = new ContentValues();
                        values.put("DistrictCode", contact.getDistrictCode());
                        values.put("TalukCode", contact.getTalukCode());
                        values.put("HobliCode", contact.getHobliCode());
                        values.put("VillageCode", contact.getVillageCode());
                        values.put("YearCode", Integer.valueOf(this.activity.yearCode));
                        values.put("SeasonCode", Integer.valueOf(this.activity.seasonCode));
                        values.put("OwnerName", contact.getOwnerName());
                        values.put("OwnerNo", contact.getOwnerNo());
                        values.put("MainOwnerNo", contact.getMainOwnerNo());
                        values.put("IsUploaded", contact.getIsUploaded());
                        values.put("MobileNo", contact.getContactNumber());
                        values.put("LandCode", contact.getLandCode());
                        values.put("RelationShipTypeID", contact.getRelationShipTypeID());
                        try {
                            database.insertRow("OwnerContact", values);
                        }
                        catch (Exception ex4) {
                            ex4.printStackTrace();
                        }
                        this.activity.showMessage("\u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6 \u0c89\u0cb3\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.");
                    }
                    // Type 3 starts whether the contact was updated, inserted or failed to save.
                    new SurveyDownloadTask3(this.activity, 3).execute(new String[0]);
                }
                else if (((String)o2).equalsIgnoreCase("No Data")) {
                    // "No Data" also continues to type 3, without touching OwnerContact.
                    final DownloadSurveyNo activity36 = this.activity;

                    final String lastImagePath44 = DownloadSurveyNo.lastImagePath;
                    activity36.showMessage("\u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0caa\u0cb9\u0ca3\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                    new SurveyDownloadTask3(this.activity, 3).execute(new String[0]);
                }
                break;
            }
            case 3: {
                // Type 3 handles head details with the same status handling as type 2; "Success"
                // and "No Data" both start type 4, and failure statuses stop the chain after a
                // Toast and a message.
                final Dialog dialog6 = this.progressDialog;
                dialog6.dismiss();

                if (((String)o2).equals("Error")) {

                    Toast.makeText(this.activity, "Internet Connection unavailable", 1).show();

                    final DownloadSurveyNo activity38 = this.activity;
                    final String lastImagePath45 = DownloadSurveyNo.lastImagePath;
                    activity38.showMessage("\u0cac\u0cc7\u0cb8\u0cbf\u0c97\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");

                }
                else if (((String)o2).equals("InternetconectionProblem")) {

                    Toast.makeText(this.activity, "Respond failure", 1).show();

                    final DownloadSurveyNo activity39 = this.activity;
                    final String lastImagePath46 = DownloadSurveyNo.lastImagePath;
                    activity39.showMessage("\u0cac\u0cc7\u0cb8\u0cbf\u0c97\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");

                }
                else if (((String)o2).equals("Failed") || ((String)o2).equals("UserName does not exists!")) {

                    Toast.makeText(this.activity, "Internet Disconnected", 1).show();

                    final DownloadSurveyNo activity40 = this.activity;
                    final String lastImagePath47 = DownloadSurveyNo.lastImagePath;
                    activity40.showMessage("\u0cac\u0cc7\u0cb8\u0cbf\u0c97\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");

                }
                else if (((String)o2).equalsIgnoreCase("Success")) {

                    final DownloadSurveyNo activity41 = this.activity;
                    final String lastImagePath48 = DownloadSurveyNo.lastImagePath;
                    activity41.showMessage("\u0cac\u0cc7\u0cb8\u0cbf\u0c97\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caf\u0cb6\u0cb6\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.");
                    new SurveyDownloadTask3(this.activity, 4).execute(new String[0]);

                }
                else if (((String)o2).equalsIgnoreCase("No Data")) {

                    final DownloadSurveyNo activity42 = this.activity;
                    final String lastImagePath49 = DownloadSurveyNo.lastImagePath;
                    activity42.showMessage("\u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6 \u0cae\u0cb0\u0cc1 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                    new SurveyDownloadTask3(this.activity, 4).execute(new String[0]);
                }
                break;
            }
            case 4: {

                // Type 4 handles main crop details the same way and continues with type 1 on
                // "Success" or "No Data".
                final Dialog dialog8 = this.progressDialog;
                dialog8.dismiss();
                if (((String)o2).equals("Error")) {

                    Toast.makeText(this.activity, "Internet Connection unavailable", 1).show();
                    final DownloadSurveyNo activity46 = this.activity;
                    final String lastImagePath56 = DownloadSurveyNo.lastImagePath;
                    activity46.showMessage("\u0cac\u0cc7\u0cb8\u0cbf\u0c97\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cae\u0cc1\u0c96\u0ccd\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2,\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                }
                else if (((String)o2).equals("InternetconectionProblem")) {

                    Toast.makeText(this.activity, "Respond failure", 1).show();
                    final DownloadSurveyNo activity47 = this.activity;
                    final String lastImagePath57 = DownloadSurveyNo.lastImagePath;
                    activity47.showMessage("\u0cac\u0cc7\u0cb8\u0cbf\u0c97\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cae\u0cc1\u0c96\u0ccd\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2,\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                }
                else if (((String)o2).equals("Failed") || ((String)o2).equals("UserName does not exists!")) {
                    Toast.makeText(this.activity, "Internet Disconnected", 1).show();
                    final DownloadSurveyNo activity48 = this.activity;
                    final String lastImagePath58 = DownloadSurveyNo.lastImagePath;
                    activity48.showMessage("\u0cac\u0cc7\u0cb8\u0cbf\u0c97\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cae\u0cc1\u0c96\u0ccd\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2,\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                }
                else if (((String)o2).equalsIgnoreCase("Success")) {
                    final DownloadSurveyNo activity49 = this.activity;
                    final String lastImagePath59 = DownloadSurveyNo.lastImagePath;
                    activity49.showMessage("\u0cac\u0cc7\u0cb8\u0cbf\u0c97\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cae\u0cc1\u0c96\u0ccd\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caf\u0cb6\u0cb6\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.");
                    new SurveyDownloadTask3(this.activity, 1).execute(new String[0]);
                }
                else if (((String)o2).equalsIgnoreCase("No Data")) {

                    final DownloadSurveyNo activity50 = this.activity;
                    final String lastImagePath60 = DownloadSurveyNo.lastImagePath;
                    activity50.showMessage("\u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cac\u0cc7\u0cb8\u0cbf\u0c97\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cae\u0cc1\u0c96\u0ccd\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                    new SurveyDownloadTask3(this.activity, 1).execute(new String[0]);
                }
                break;
            }
            case 6: {
                // list is the activity's surveyNoNames, the list that is cleared and refilled
                // below.
                final ArrayList list = this.activity.surveyNoNames;
                dialog.dismiss();

                // Only "Error" gets a Toast; an "InternetconectionProblem" status matches none of
                // the inner branches and only dismisses the dialog.
                if (this.result.equals("Error")) {
                    Toast.makeText(this.activity, "Internet Connection unavailable", 1).show();
                }
                else if (!this.result.equals("InternetconectionProblem")) {
                    if (this.result.equals("Failed") || this.result.equals("UserName does not exists!")) {
                        Toast.makeText(this.activity, "Internet Disconnected", 1).show();
                    }
                    else if (this.result.equalsIgnoreCase("Success")) {
                        // The survey numbers are reloaded from the database that
                        // saveOwnerSurveyNos just filled; surveyNoList is emptied as well, and if
                        // the DAO returns null the names list stays empty while the selector is
                        // still made visible.
                        final DownloadSurveyNo activity59 = this.activity;
                        final String lastImagePath70 = DownloadSurveyNo.lastImagePath;
                        activity59.showMessage("\u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0caf\u0cb6\u0cb8\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0caa\u0ca1\u0cc6\u0caf\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6");
                        list.clear();
                        this.activity.surveyNoList.clear();
                        final ArrayList surveyNumbers = this.activity.repository.getSurveyNumbers();
                        if (surveyNumbers != null) {
                            list.addAll(surveyNumbers);
                        }
                        // The adapter is told about the change after the list contents are
                        // replaced, then the selector is shown.
                        this.activity.surveyNoAdapter.notifyDataSetChanged();
                        this.activity.surveyNoSpinner.setVisibility(0);
                    }
                    else if (this.result.equalsIgnoreCase("No Data")) {
                        // With no survey numbers, both lists are emptied and the owner, extent and
                        // download controls are hidden and reset, so the previous survey's choices
                        // and extent fields are cleared.
                        final DownloadSurveyNo activity60 = this.activity;
                        final String lastImagePath71 = DownloadSurveyNo.lastImagePath;
                        activity60.showMessage("\u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2");
                        list.clear();
                        this.activity.surveyNoList.clear();
                        this.activity.ownerContactLayout.setVisibility(8);
                        this.activity.ownerNameSpinner.setVisibility(8);
                        this.activity.ownerNameSpinner.setSelection(0);
                        this.activity.ownerRelationSpinner.setVisibility(8);
                        this.activity.ownerRelationSpinner.setSelection(0);
                        this.activity.ownerContactField.setVisibility(8);
                        this.activity.ownerContactField.setText("");
                        this.activity.fullExtentLayout.setVisibility(8);
                        this.activity.acreField.setText("");
                        this.activity.guntaField.setText("");
                        this.activity.fragmentField.setText("");
                        this.activity.surveyNoSpinner.setVisibility(8);
                        this.activity.surveyNoSpinner.setSelection(0);
                        this.activity.downloadButton.setVisibility(8);
                    }
                    else if (this.result.equalsIgnoreCase("RabiExculdedPlots")) {
                        // "RabiExculdedPlots" only shows a message and leaves the current lists
                        // and controls as they are.
                        final DownloadSurveyNo activity61 = this.activity;
                        final String lastImagePath72 = DownloadSurveyNo.lastImagePath;
                        activity61.showMessage("\u0ca8\u0cc0\u0cb5\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0ca1\u0cbf\u0ca6 \u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0cb5\u0cc1 \u0caa\u0cc1\u0cb0\u0ccd\u0cb5 \u0cac\u0cc7\u0cb8\u0cbf\u0c97\u0cc6 \u0c97\u0cc6 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2 ..");
                    }
                }
                break;
            }

            default: {
                // Handles type 7, the map-file status. Failure statuses show a Toast and a
                // message, "success" hands the map URL onward, and "No Tpk Map" records that the
                // village has no map.
                final DordeTorDao repository2 = this.activity.repository;

                dialog.dismiss();

                if (this.result.equals("Error")) {

                    Toast.makeText(this.activity, "Internet Connection unavailable", 1).show();

                    final DownloadSurveyNo activity51 = this.activity;

                    final String lastImagePath61 = DownloadSurveyNo.lastImagePath;

                    activity51.showMessage("\u0c9c\u0cbf. \u0c90. \u0c8e\u0cb8\u0ccd. \u0cae\u0ccd\u0caf\u0cbe\u0caa\u0ccd \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd  \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");

                }
                else if (this.result.equals("InternetconectionProblem")) {

                    Toast.makeText(this.activity, "Respond failure", 1).show();
                    final DownloadSurveyNo activity52 = this.activity;

                    final String lastImagePath62 = DownloadSurveyNo.lastImagePath;

                    activity52.showMessage("\u0c9c\u0cbf. \u0c90. \u0c8e\u0cb8\u0ccd. \u0cae\u0ccd\u0caf\u0cbe\u0caa\u0ccd \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd  \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");

                }
                else if (this.result.equals("Failed") || this.result.equals("UserName does not exists!")) {

                    Toast.makeText(this.activity, "Internet Disconnected", 1).show();

                    final DownloadSurveyNo activity53 = this.activity;

                    final String lastImagePath63 = DownloadSurveyNo.lastImagePath;

                    activity53.showMessage("\u0c9c\u0cbf. \u0c90. \u0c8e\u0cb8\u0ccd. \u0cae\u0ccd\u0caf\u0cbe\u0caa\u0ccd \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd  \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");

                }
                else if (this.result.contains("success")) {
                    // The URL stored in lastImagePath by the type 5 handler is passed as the
                    // argument of a new ConfigDownloadTask with mode 2.
                    new ConfigDownloadTask(this.activity, 2).execute(new String[] { DownloadSurveyNo.lastImagePath });
                }
                else if (this.result.equalsIgnoreCase("No Tpk Map")) {
                    dialog.dismiss();
                    // The village is marked through the DAO as having no spatial data, then the
                    // report table is refilled whenever the DAO returns a record list.
                    repository2.markSpatialDataNotAvailable(this.activity.districtCode, this.activity.talukCode, this.activity.hobliCode, this.activity.villageCode);
                    if ((this.activity.villageReportList = repository2.getDownloadedVillageSurveyRecords()) != null) {
                        this.activity.reportTable.setVisibility(0);
                        this.activity.fillSurveyTable(this.activity.villageReportList);
                    }
                    this.activity.showMessage("\u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0c9c\u0cbf. \u0c90. \u0c8e\u0cb8\u0ccd. \u0cae\u0ccd\u0caf\u0cbe\u0caa\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca8\u0cc0\u0cb5\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0cae\u0cc1\u0c82\u0ca6\u0cc1\u0cb5\u0cb0\u0cc6\u0cb8\u0cac\u0cb9\u0cc1\u0ca6\u0cc1.");
                }
                break;
            }
        }
    }

    /**
     * Runs on the UI thread before doInBackground and sets the dialog message for the task type;
     * type 7 and any other type without its own case use the default message. The dialog is made
     * non-cancellable, so the user cannot close it and it stays up until onPostExecute dismisses
     * it.
     */
    @Override
    public final void onPreExecute() {
        switch (this.taskType) {
            case 0: {
                this.progressDialog.setMessage("\u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf...");
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
                break;
            }
            case 5: {
                this.progressDialog.setMessage("\u0cb8\u0cc6\u0c82\u0c9f\u0ccd\u0cb0\u0ccb\u0caf\u0ccd\u0ca1\u0ccd (\u0c95\u0cc7\u0c82\u0ca6\u0ccd\u0cb0 \u0cac\u0cbf\u0c82\u0ca6\u0cc1) \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb5\u0cbf\u0cb5\u0cb0 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6, \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf.....");
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
                break;
            }
            case 1: {
                this.progressDialog.setMessage("\u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0c97\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf..");
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
                break;
            }
            case 2: {
                this.progressDialog.setMessage("\u0caa\u0cb9\u0ca3\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf...");
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
                break;
            }
            case 3: {
                this.progressDialog.setMessage("\u0cac\u0cc7\u0cb8\u0cbf\u0c97\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6, \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf..");
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
                break;
            }
            case 4: {
                this.progressDialog.setMessage("\u0cac\u0cc7\u0cb8\u0cbf\u0c97\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cae\u0cc1\u0c96\u0ccd\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6, \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf..");
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
                break;
            }
            case 6: {
                this.progressDialog.setMessage("\u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf...");
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
                break;
            }
            // Message for the map-file task, the only type that reaches this branch in the chain.
            default: {
                this.progressDialog.setMessage("\u0c9c\u0cbf.\u0c90. \u0c8e\u0cb8\u0ccd. \u0cae\u0ccd\u0caf\u0cbe\u0caa\u0ccd \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf....");
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
                break;
            }
        }
    }
}
