/*
 * Runs a chain of background downloads for an on-behalf farmer eKYC screen, choosing one of five
 * jobs by taskType: the farmer's survey details, village survey areas, survey vertices, an eKYC
 * lookup, or per-village GIS map files. Each job reads its inputs from public fields of the owning
 * BehalfEKYC activity. Results are written to the local database through SurveyDataParser and
 * DordeTorDao, or into the activity's farmerDetails object. doInBackground reduces each server
 * reply to a short status string, and onPostExecute turns that string into an alert, a UI update
 * or the next task. A successful type 0 starts type 1, which leads to type 2, then type 4, which
 * opens FarmerLandSurveyNosActivity; type 3 stands alone.
 */
package app.dordetor.listeners;

import com.dordalix.farmer23_24.dordetor.appWebServices.WebServiceConstants;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

import app.survey.parser.SurveyDataParser;
import app.survey.service.ServiceUtils;
import app.dordetor.db.DordeTorDao;
import dordetor.landsurvey.DialogButtonListener;

import com.dordalix.farmer23_24.dordetor.appActivities.BehalfEKYC;
import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.FarmerAadhaarDetails;

import org.json.JSONObject;

/**
 * With the raw AsyncTask type, params and results are plain Objects; the chain here passes an
 * empty String array, and every result is a String that onPostExecute casts back. An AsyncTask
 * instance can run only once, so each step of the chain builds a fresh instance with the next
 * taskType.
 */
public final class BehalfEkycTask extends AsyncTask {
    /**
     * The task reads this activity's fields and overwrites items, mapFileName and farmerDetails
     * from the background thread. So database, userDetails, yearCode and seasonCode must be set
     * before execute is called.
     */
    public final BehalfEKYC parentActivity;
    // 0 survey details, 1 village areas, 2 centroids and polygons, 3 eKYC check, any other GIS map
    public final int taskType;
    /**
     * Built in the constructor, shown as non-cancelable in onPreExecute, and dismissed at the
     * start of onPostExecute for every task type.
     */
    public final ProgressDialog progressDialog;
    /**
     * Holds the status string that doInBackground returns; the default branch of onPostExecute
     * reads this field instead of its argument, but both carry the same value.
     */
    public String downloadResult;

    public BehalfEkycTask(BehalfEKYC activity, int taskType) {
        this.parentActivity = activity;
        this.taskType = taskType;
        this.progressDialog = new ProgressDialog(activity);
        // Types 1, 2 and 4 loop over rows read from the database. Seeding "No Data" means an empty
        // or null row list skips the loop and still reports "No Data". Types 0 and 3 start with
        // null and assign a value before returning.
        if (taskType == 1 || taskType == 2 || taskType == 4) {
            this.downloadResult = "No Data";
        }
    }

    @Override
    public final void onPreExecute() {
        // Only the dialog message differs between cases. Java matches case labels whatever their
        // order, so default, though written before case 0, only catches values other than 0 to 3;
        // in the chain that value is 4.
        switch (taskType) {
            case 1:
                progressDialog.setMessage("ಗ್ರಾಮದ ಸರ್ವೇ ನಂಬರ್ ಗಳ ವಿಸ್ತೀರ್ಣ ಡೌನ್ಲೋಡ್ ಆಗುತ್ತಿದೆ ನಿರೀಕ್ಷಿಸಿ..");
                progressDialog.setCancelable(false);
                progressDialog.show();
                break;
            case 2:
                progressDialog.setMessage("ಸೆಂಟ್ರೋಯ್ಡ್ (ಕೇಂದ್ರ ಬಿಂದು) ಮತ್ತು ಪೋಲಿಗನ್ (ಗಡಿರೇಖೆ) ವಿವರ ಡೌನ್ಲೋಡ್ ಆಗುತ್ತಿದೆ, ನಿರೀಕ್ಷಿಸಿ.....");
                progressDialog.setCancelable(false);
                progressDialog.show();
                break;
            case 3:
                progressDialog.setMessage("farmer Details downloading. Please Wait....");
                progressDialog.setCancelable(false);
                progressDialog.show();
                break;
            default:
                progressDialog.setMessage("ಜಿ.ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್ ಆಗುತ್ತಿದೆ ನಿರೀಕ್ಷಿಸಿ....");
                progressDialog.setCancelable(false);
                progressDialog.show();
                break;
            case 0:
                progressDialog.setMessage("Farmer Fruits Survey No's Details Downloading. Please wait.");
                progressDialog.setCancelable(false);
                progressDialog.show();
                break;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (taskType) {
            // Loops over the survey numbers already stored for the current year and season and
            // fetches cadastral village data for each row's district, taluk, hobli and village. A
            // hard failure stops the loop. "No Data" moves on to the next row. A "<NewDataSet>"
            // reply is saved but kept as raw text, so the result is the reply of the last row
            // reached. Example: if row one saves data and row two returns "No Data", the result is
            // "No Data"; in the reverse order it is the XML text.
            case 1:
                try {
                    SurveyDataParser dataParser = new SurveyDataParser(parentActivity);
                    DordeTorDao database = parentActivity.database;
                    String userID = parentActivity.userDetails.getUserID();
                    parentActivity.items = database.getDownloadedSurveyNos(parentActivity.yearCode, parentActivity.seasonCode);
                    if (parentActivity.items != null && parentActivity.items.size() > 0) {
                        for (int i = 0; i < parentActivity.items.size(); ++i) {
                            downloadResult = ServiceUtils.downloadCadastralVillages(parentActivity.userDetails.getUserID(), parentActivity.yearCode, parentActivity.seasonCode, parentActivity.items.get(i).getDistrictCode(), parentActivity.items.get(i).getTalukCode(), parentActivity.items.get(i).getHobliCode(), parentActivity.items.get(i).getVillageCode());
                            // Hard failures are renamed to the status strings that onPostExecute
                            // checks, and they break out of the loop, so later rows are not
                            // fetched.
                            if (downloadResult.equalsIgnoreCase("Failure")) {
                                downloadResult = "InternetconectionProblem";
                                break;
                            } else if (downloadResult.equalsIgnoreCase("Failed")) {
                                downloadResult = "UserName does not exists!";
                                break;
                            } else if (downloadResult.equalsIgnoreCase("No Data")) {
                                downloadResult = "No Data";
                            } else if (downloadResult.contains("<NewDataSet>")) {
                                dataParser.saveCadastralVillage(downloadResult, parentActivity.userDetails.getUserID());
                            } else {
                                // None of type 1's branches in onPostExecute match this status, so
                                // no alert appears and the chain stops here.
                                downloadResult = "Please contact service ";
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception becomes "Error". This includes a null reply reaching
                    // equalsIgnoreCase.
                    e.printStackTrace();
                    downloadResult = "Error";
                }

                return downloadResult;

            // Re-reads the same stored survey rows. For each row it looks up the cadastral village
            // code, stores it in the activity's mapFileName, and requests vertices for that map
            // name, district and survey number. Any reply containing "Table" is saved and reduced
            // to just "Table" for onPostExecute. The loop stops on the same hard failures as type
            // 1.
            case 2:
                DordeTorDao database = parentActivity.database;
                try {
                    String userID = parentActivity.userDetails.getUserID();
                    parentActivity.items = database.getDownloadedSurveyNos(parentActivity.yearCode, parentActivity.seasonCode);
                    if (parentActivity.items != null && parentActivity.items.size() > 0) {
                        for (int i = 0; i < parentActivity.items.size(); ++i) {
                            parentActivity.mapFileName = database.getCadastralVillageCode(parentActivity.items.get(i).getDistrictCode(), parentActivity.items.get(i).getTalukCode(), parentActivity.items.get(i).getHobliCode(), parentActivity.items.get(i).getVillageCode());
                            SurveyDataParser dataParser = new SurveyDataParser(parentActivity);
                            downloadResult = ServiceUtils.downloadCadVerticesBySurveyNo(parentActivity.userDetails.getUserID(), parentActivity.mapFileName, parentActivity.yearCode, parentActivity.seasonCode, parentActivity.items.get(i).getDistrictCode(), parentActivity.items.get(i).getSurveyNo());
                            if (downloadResult.equalsIgnoreCase("Failure")) {
                                downloadResult = "InternetconectionProblem";
                                break;
                            } else if (downloadResult.equalsIgnoreCase("Failed")) {
                                downloadResult = "UserName does not exists!";
                                break;
                            } else if (downloadResult.equalsIgnoreCase("No Data")) {
                                downloadResult = "No Data";
                            } else if (downloadResult.contains("Table")) {
                                dataParser.saveCadastralVertices(downloadResult);
                                downloadResult = "Table";
                            } else {
                                downloadResult = "Please contact service ";
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    downloadResult = "Error";
                }
                return downloadResult;

            // Asks whether an eKYC record exists for this device and transaction. It passes the
            // activity's farmerType as the farmer id, along with the transaction's number and
            // timestamp. Only a reply containing "Table" is rewritten. Any unrecognised reply is
            // returned as it is, and onPostExecute shows nothing for it.
            case 3:
                try {
                    String deviceId = parentActivity.deviceId;
                    FarmerAadhaarDetails aadhaarDetails = parentActivity.farmerDetails;
                    int farmerId = parentActivity.farmerType;
                    String transactionNumber = parentActivity.transaction.getTransactionNo();
                    String webCaptureDate = parentActivity.transaction.getTransactiontimestamp();
                    downloadResult = ServiceUtils.checkDataInFruits(deviceId, farmerId, transactionNumber, webCaptureDate);
                    if (downloadResult.equals("EKYC not Successful")) {
                        downloadResult = "EKYC not Successful";
                    } else if (downloadResult.equals("Failure")) {
                        downloadResult = "Failure";
                    } else if (downloadResult.contains("Table")) {
                        try {
                            // Only the first row of the "Table" array is read. getString throws if
                            // a key is missing, and a null farmerDetails fails at the first
                            // setter. Either way control reaches the inner catch and reports
                            // "Failure", possibly after some fields were already set.
                            JSONObject jsonObj = new JSONObject(downloadResult).getJSONArray("Table").getJSONObject(0);
                            // Fills the activity's shared farmerDetails in place; onPostExecute
                            // later reads the name, COF_En, address, birth date and gender back
                            // from it.
                            aadhaarDetails.setAadhaarHash(jsonObj.getString("AadhaarHash"));
                            aadhaarDetails.setDob_En(jsonObj.getString("Dob_En"));
                            aadhaarDetails.setGender_En(jsonObj.getString("Gender_En"));
                            aadhaarDetails.setName_En(jsonObj.getString("Name_En"));
                            aadhaarDetails.setCOF_En(jsonObj.getString("COF_En"));
                            aadhaarDetails.setAddress(jsonObj.getString("Address"));

                            aadhaarDetails.setCountry_En(jsonObj.getString("Country_En"));
                            aadhaarDetails.setDist_En(jsonObj.getString("Dist_En"));
                            aadhaarDetails.setState_En(jsonObj.getString("State_En"));
                            aadhaarDetails.setSubDist_En(jsonObj.getString("SubDist_En"));
                            aadhaarDetails.setVTC_En(jsonObj.getString("VTC_En"));
                            downloadResult = "Success";

                        } catch (Exception exception) {
                            exception.printStackTrace();
                            downloadResult = "Failure";
                        }
                    } else if (downloadResult.equals("Need to register in fruits")) {
                        downloadResult = "Need to register in fruits";
                    } else if (downloadResult.equals("No Data")) {
                        downloadResult = "No Data";
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    downloadResult = "Failure";
                }
                return downloadResult;
            // Handles type 4 and any unlisted value. For each village key of the year and season,
            // it looks up the cadastral map name and asks the server whether a map file exists.
            // The loop never breaks, so the result reflects only the last village. Example: with
            // village A (map present) then B (no map), A's file is downloaded but the task reports
            // "No Tpk Map".
            default:
                try {
                    String applicationDbFileName;
                    database = parentActivity.database;
                    String userID1 = parentActivity.userDetails.getUserID();
                    parentActivity.items = database.getVillageKeys(parentActivity.yearCode, parentActivity.seasonCode);
                    if (parentActivity.items != null && parentActivity.items.size() > 0) {
                        for (int i = 0; i < parentActivity.items.size(); i++) {
                            parentActivity.mapFileName = database.getCadastralVillageCode(parentActivity.items.get(i).getDistrictCode(), parentActivity.items.get(i).getTalukCode(), parentActivity.items.get(i).getHobliCode(), parentActivity.items.get(i).getVillageCode());
                            // response is "<Yes|No>;<size>"
                            downloadResult = ServiceUtils.fileStatus(parentActivity.userDetails.getUserID(), parentActivity.mapFileName);
                            // If the reply has no ";", fileNamesize[1] throws; if the size is not
                            // a number, parseLong throws. Both reach the catch, report "Error" and
                            // skip the remaining villages.
                            String[] fileNamesize = downloadResult.split(";");
                            applicationDbFileName = fileNamesize[0];
                            long size = Long.parseLong(fileNamesize[1]);
                            // A "Yes" reply, in any letter case, downloads the map and marks the
                            // village's spatial data as downloaded. Any other reply marks it as
                            // not available.
                            if (applicationDbFileName.equalsIgnoreCase("Yes")) {
                                downloadResult = "success";

                                // The URL is the tile base from WebServiceConstants, then the
                                // district code, a slash, the map name and ".tpk". For district 5
                                // and map name X it ends in "5/X.tpk".
                                BehalfEKYC.downloadFile(parentActivity, new String[]{WebServiceConstants.getTpkBaseUrl() + parentActivity.items.get(i).getDistrictCode() + "/" + parentActivity.mapFileName + ".tpk"});
                                DordeTorDao dordeTorDao = database;
                                dordeTorDao.markSpatialDataDownloaded(parentActivity.items.get(i).getDistrictCode(), parentActivity.items.get(i).getTalukCode(), parentActivity.items.get(i).getHobliCode(), parentActivity.items.get(i).getVillageCode());
                            } else {
                                downloadResult = "No Tpk Map";
                                database.markSpatialDataNotAvailable(parentActivity.items.get(i).getDistrictCode(), parentActivity.items.get(i).getTalukCode(), parentActivity.items.get(i).getHobliCode(), parentActivity.items.get(i).getVillageCode());
                            }

                            if (downloadResult.equalsIgnoreCase("Failure")) {
                                downloadResult = "Download Again";
                            } else if (downloadResult.equalsIgnoreCase("Failed")) {
                                downloadResult = "UserName does not exists!";
                            } else if (downloadResult.equalsIgnoreCase("No Tpk Map")) {
                                downloadResult = "No Tpk Map";
                            } else if (downloadResult.contains("success")) {
                                System.out.println(downloadResult);
                                downloadResult = "success";
                            } else {
                                downloadResult = "Please contact service ";
                            }
                        }
                    }
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                    downloadResult = "Error";
                }
                return downloadResult;

            // Downloads the farmer's survey details using the activity's farmerDetails,
            // farmerType, extraText and userName. Known refusals become fixed status strings. Any
            // other reply is taken as land data and saved for the current year and season under
            // userName. It is then reported as "Success", which starts type 1.
            case 0:
                try {

                    SurveyDataParser dataParser = new SurveyDataParser(parentActivity);
                    downloadResult = ServiceUtils.downloadSurveyDetailsOnBehalf(parentActivity.farmerDetails, parentActivity.farmerType,
                            parentActivity.extraText, parentActivity.userName);

                    if (downloadResult.equalsIgnoreCase("Failure")) {
                        downloadResult = "InternetconectionProblem";
                    } else if (downloadResult.equalsIgnoreCase("No Data")) {
                        downloadResult = "No Data";
                    } else if (downloadResult.contains("Data Has been downloaded for 2 users")) {
                        downloadResult = "Data Has been downloaded for 2 users";
                    } else if (downloadResult.equalsIgnoreCase("User has downloaded data for 3 FIDS")) {
                        downloadResult = "User has downloaded data for 3 FIDS";
                    } else if (downloadResult.contains("Need to register in fruits")) {
                        downloadResult = "Need to register in fruits";
                    } else {
                        System.out.println(downloadResult);
                        dataParser.saveFarmerLandDetails(parentActivity.yearCode,
                                parentActivity.seasonCode, downloadResult, parentActivity.userName);

                        downloadResult = "Success";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    downloadResult = "Error";
                }

                return downloadResult;
        }
    }

    @Override
    public final void onPostExecute(Object object) {
        // The cast holds because every branch of doInBackground returns downloadResult, which is a
        // String. Dismissing the dialog first keeps it from staying over the alerts that follow.
        String resultString = (String) object;
        progressDialog.dismiss();

        switch (taskType) {
            case 1:
                // Error, connection and user-name failures all show the same retry alert and end
                // the chain.
                if (resultString.equals("Error")) {
                    parentActivity.showAlert("ಗ್ರಾಮದ ಎಲ್ಲಾ ಸರ್ವೇ ನಂಬರ್ ಗಳ ವಿಸ್ತೀರ್ಣ ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (resultString.equals("InternetconectionProblem")) {
                    parentActivity.showAlert("ಗ್ರಾಮದ ಎಲ್ಲಾ ಸರ್ವೇ ನಂಬರ್ ಗಳ ವಿಸ್ತೀರ್ಣ ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (resultString.equals("Failed") || resultString.equals("UserName does not exists!")) {
                    parentActivity.showAlert("ಗ್ರಾಮದ ಎಲ್ಲಾ ಸರ್ವೇ ನಂಬರ್ ಗಳ ವಿಸ್ತೀರ್ಣ ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (resultString.contains("<NewDataSet>")) {
                    new BehalfEkycTask(parentActivity, 2).execute(new String[0]);
                } else if (resultString.equalsIgnoreCase("No Data")) {
                    parentActivity.showAlert("ಡೌನ್ಲೋಡ್ ಮಾಡಲು  ಸರ್ವೇ ನಂಬರ್ ಗಳ ವಿಸ್ತೀರ್ಣದ ಮಾಹಿತಿ ವಿವರಗಳು ಲಭ್ಯವಿಲ್ಲ.");
                    new BehalfEkycTask(parentActivity, 2).execute(new String[0]);
                }
                break;
            case 2:
                if (resultString.equals("Error")) {
                    parentActivity.showAlert("ಪೋಲಿಗನ್ (ಗಡಿರೇಖೆ) ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (resultString.equals("InternetconectionProblem")) {
                    parentActivity.showAlert("ಪೋಲಿಗನ್ (ಗಡಿರೇಖೆ) ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (resultString.contains("Table")) {
                    new BehalfEkycTask(parentActivity, 4).execute(new String[0]);
                } else if (resultString.equalsIgnoreCase("No Data")) {
                    parentActivity.showAlert("ಈ ಗ್ರಾಮಕ್ಕೆ ಸೆಂಟ್ರೋಯ್ಡ್ (ಕೇಂದ್ರ ಬಿಂದು) ಮತ್ತು ಪೋಲಿಗನ್ (ಗಡಿರೇಖೆ) ವಿವರ ಲಭ್ಯವಿಲ್ಲ, ಬಾಕಿ ವಿವರ ಡೌನ್ಲೋಡ್ ಯಶಶ್ವಿಯಾಗಿದೆ, ನೀವು ಬೆಳೆ ಸಮೀಕ್ಷೆ ಮುಂದುವರೆಸಬಹುದು.");
                } else {
                    parentActivity.showAlert("1) ಸೆಂಟ್ರೋಯ್ಡ್ (ಕೇಂದ್ರ ಬಿಂದು) ಮತ್ತು ಪೋಲಿಗನ್ (ಗಡಿರೇಖೆ) ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                }

                break;
            case 3:
                // Each outcome that needs the user to act shows a non-cancelable dialog with a
                // single button. That button passes a different code to HomeDialogListener: 0 for
                // an unsuccessful eKYC, 1 for a failure, 2 when the farmer must register.
                if (resultString.equals("EKYC not Successful")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity);
                    builder.setTitle("ಸೂಚನೆ");
                    builder.setMessage("ನಿಮ್ಮ ಆಧಾರ್ (ekyc) ಯು ಯಶಸ್ವಿಯಾಗಿಲ್ಲ ಮತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                    builder.setPositiveButton("ಸರಿ", new HomeDialogListener(this, 0));
                    builder.setCancelable(false);
                    builder.show();
                } else if (resultString.equals("Failure")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity);
                    builder.setTitle("ಸೂಚನೆ");
                    builder.setMessage("ನಿಮ್ಮ ಆಧಾರ್ (ekyc) ಯು ಯಶಸ್ವಿಯಾಗಿಲ್ಲ ಮತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                    builder.setPositiveButton("ಸರಿ", new HomeDialogListener(this, 1));
                    builder.setCancelable(false);
                    builder.show();
                } else if (resultString.equals("Success")) {
                    // On success, the web view is hidden (8 is View.GONE) and the farmer layout is
                    // shown (0 is View.VISIBLE). The fields are then filled from the farmerDetails
                    // that doInBackground populated.
                    FarmerAadhaarDetails aadhaarDetails = parentActivity.farmerDetails;
                    parentActivity.webView.setVisibility(8);
                    parentActivity.farmerAadhaarLayout.setVisibility(0);
                    parentActivity.aadhaarNameEdit.setText(aadhaarDetails.getName_En());
                    parentActivity.fatherNameEdit.setText(aadhaarDetails.getCOF_En());
                    parentActivity.addressEdit.setText(aadhaarDetails.getAddress());
                    parentActivity.dobEdit.setText(aadhaarDetails.getDob_En());
                    parentActivity.genderEdit.setText(aadhaarDetails.getGender_En());
                } else if (resultString.equals("Need to register in fruits")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity);
                    builder.setTitle("ಸೂಚನೆ");
                    builder.setMessage("ಈ ಆಧಾರ್ ಸಂಖ್ಯೆಗೆ ಯಾವುದೇ ಸರ್ವೇ ನಂ. fruits ತಂತ್ರಾಂಶದಲ್ಲಿ ಲಿಂಕ್ ಆಗಿರುವುದಿಲ್ಲ . ಆದ್ದರಿಂದ ಹತ್ತಿರದ RSk ಗೆ ಭೇಟಿ ಕೊಡಿ. fruits ತಂತ್ರಾಂಶದಲ್ಲಿ ನಿಮ್ಮ ಸರ್ವೇ ನಂ. ಅನ್ನು ನೊಂದಾಯಿಸಿಕೊಳ್ಳಿ.");
                    builder.setPositiveButton("ಸರಿ", new HomeDialogListener(this, 2));
                    builder.setCancelable(false);
                    builder.show();
                } else if (resultString.equals("No Data")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity);
                    builder.setTitle("ಸೂಚನೆ");
                    builder.setMessage("No Data");
                    // "No Data" uses DialogButtonListener with code 4 instead of
                    // HomeDialogListener.
                    builder.setPositiveButton("ಸರಿ", new DialogButtonListener(4));
                    builder.setCancelable(false);
                    builder.show();
                }
                break;
            default:
                // Every failure status shows one retry alert. "success" opens the survey-number
                // list, passing year, season, user name and user details as extras. "No Tpk Map"
                // tells the user the survey can go on without a map.
                if (downloadResult.equals("Error")) {
                    parentActivity.showAlert("ಜಿ. ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್  ಆಗಿಲ್ಲ, ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (downloadResult.equals("InternetconectionProblem")) {
                    parentActivity.showAlert("ಜಿ. ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್  ಆಗಿಲ್ಲ, ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (downloadResult.equals("Failed") || downloadResult.equals("UserName does not exists!")) {
                    parentActivity.showAlert("ಜಿ. ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್  ಆಗಿಲ್ಲ, ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (downloadResult.contains("success")) {
                    Intent intent = new Intent(parentActivity, FarmerLandSurveyNosActivity.class);
                    intent.putExtra("Year_Code", parentActivity.yearCode);
                    intent.putExtra("Season_Code", parentActivity.seasonCode);
                    intent.putExtra("User_Name", parentActivity.userName);
                    intent.putExtra("appUserDetail", parentActivity.userDetails);
                    parentActivity.startActivity(intent);
                } else if (downloadResult.equalsIgnoreCase("No Tpk Map")) {
                    progressDialog.dismiss();
                    parentActivity.showAlert("ಡೌನ್ಲೋಡ್ ಮಾಡಲು ಜಿ. ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಲಭ್ಯವಿಲ್ಲ, ನೀವು ಬೆಳೆ ಸಮೀಕ್ಷೆಯನ್ನು ಮುಂದುವರೆಸಬಹುದು.");
                }

                break;
            case 0:
                // Every failure status shows the same retry alert. Only "Success" starts type 1,
                // so the area, vertex and map downloads run only after the farmer's land data has
                // been saved. The server's limit and registration refusals each get their own
                // alert and end the chain.
                if (resultString.equals("Error")) {
                    parentActivity.showAlert("ಬೇಸಿಗೆ ಸಮೀಕ್ಷೆಯ ವಿವರಗಳು ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                }
                //Checking Internet Problem
                else if (resultString.equals("InternetconectionProblem")) {

                    parentActivity.showAlert("ಬೇಸಿಗೆ ಸಮೀಕ್ಷೆಯ ವಿವರಗಳು ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (resultString.equals("Failed") || resultString.equals("UserName does not exists!")) {
                    parentActivity.showAlert("ಬೇಸಿಗೆ ಸಮೀಕ್ಷೆಯ ವಿವರಗಳು ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                }

                else if (resultString.equalsIgnoreCase("Success")) {
                    new BehalfEkycTask(parentActivity, 1).execute(new String[0]);
                }

                else if (resultString.equalsIgnoreCase("No Data")) {
                    parentActivity.showAlert("ಡೌನ್ಲೋಡ್ ಮಾಡಲು ಬೆಳೆ ಸಮೀಕ್ಷೆಯ ವಿವರಗಳು ಲಭ್ಯವಿಲ್ಲ.");
                }

                else if (resultString.equalsIgnoreCase("User has downloaded data for 3 FIDS")) {
                    parentActivity.showAlert("ತಾವು ಈಗಾಗಲೇ 3 ರೈತರ ಸರ್ವೇ ನಂ. ಮಾಹಿತಿಯನ್ನು  ಡೌನ್ಲೋಡ್ ಮಾಡಿದ್ದೀರಾ. ಹಾಗಾಗಿ ಇನ್ನೊಂದು ರೈತರ ಸರ್ವೇ ನಂ. ವಿವರವನ್ನು ಡೌನ್ಲೋಡ್ ಮಾಡಲು ಆಗುವುದಿಲ್ಲ.");
                }

                else if (resultString.equalsIgnoreCase("Data Has been downloaded for 2 users")) {
                    parentActivity.showAlert("ಈಗಾಗಲೇ ಈ ರೈತರ ಸರ್ವೇ ನಂ. ಮಾಹಿತಿಯನ್ನು ಇಬ್ಬರು ಬಳಕೆದಾರರು ಡೌನ್ಲೋಡ್ ಮಾಡಿರುವುದರಿಂದ ಮತ್ತೊಂದು ಬಳಕೆದಾರರಿಗೆ ಡೌನ್ಲೋಡ್ ಮಾಡಲು ಸಾಧ್ಯವಿಲ್ಲ.");
                }
                else if (resultString.equalsIgnoreCase("Need to register in fruits")) {
                    parentActivity.showAlert("ಈ FID ಗೆ ಯಾವುದೇ ಸರ್ವೇ ನಂ. ಜೋಡಣೆಯಾಗಿಲ್ಲ. ಕೃಷಿ/ತೋಟಗಾರಿಕೆ/ಕಂದಾಯ/ರೇಷ್ಮೆ ಇಲಾಖೆಯ ಮೂಲಕ ನಿಮ್ಮ ಸರ್ವೇ ನಂ. ಅನ್ನು ಫ್ರೂಟ್ಸ್ ತಂತ್ರಾಂಶದಲ್ಲಿ ನಿಮ್ಮ FIDಗೆ ಜೋಡಿಸಿರಿ");
                }
        }
    }
}
