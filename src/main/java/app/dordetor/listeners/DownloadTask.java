/*
 * Runs one of three background downloads for the village chosen in DownloadActivity, selected by
 * taskType, and shows a blocking progress dialog while it works. doInBackground calls a
 * ServiceUtils endpoint with the activity's user, year, season and location codes. It folds the
 * reply into a short status string kept in result, and saves the data through SurveyDataParser
 * when the reply carries it. onPostExecute dismisses the dialog, shows alerts, updates download
 * flags in the activity's DAO and may start a follow-up task. A type 0 success starts a type 1
 * task, and a map-status success starts a ConfigDownloadTask.
 */
package app.dordetor.listeners;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import app.dordetor.db.DordeTorDao;
import app.survey.parser.SurveyDataParser;
import app.survey.service.ServiceUtils;
import com.dordalix.farmer23_24.dordetor.appActivities.DownloadActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

/**
 * An AsyncTask instance can be executed only once, so each chained step creates a new DownloadTask
 * instead of re-running this one.
 */
public final class DownloadTask extends AsyncTask<String, String, String> {

    /**
     * 0 downloads village survey-number areas, 1 downloads cadastral vertices, and any other value
     * checks and starts the map download; onPreExecute, doInBackground and onPostExecute all
     * switch on it the same way.
     */
    public final int taskType;
    /**
     * Supplies every input (userName, codes, database, selectedName) and receives outputs such as
     * lastTimestamp and spinner resets, so it is read from the worker thread as well as the UI
     * thread.
     */
    public final DownloadActivity activity;
    public final ProgressDialog progressDialog;
    /**
     * Written by doInBackground and read again in onPostExecute; because doInBackground returns
     * this same value, the file_url parameter and this field hold the same string.
     */
    public String result = null;

    /**
     * Every branch stores the activity and builds a ProgressDialog on it, so the dialog exists for
     * any taskType before onPreExecute shows it.
     */
    public DownloadTask(DownloadActivity activity, int taskType) {
        this.taskType = taskType;
        if (taskType == 1)  {

            this.activity = activity;
            progressDialog = new ProgressDialog(activity);
        }
        else if (taskType == 2) {

            this.activity = activity;
            progressDialog = new ProgressDialog(activity);
        }
        else {
            this.activity = activity;
            progressDialog = new ProgressDialog(activity);
        }
    }

    @Override
    public void onPreExecute() {
        switch (taskType) {
            case 0 -> {
                progressDialog
                        .setMessage("ಗ್ರಾಮದ ಎಲ್ಲಾ ಸರ್ವೇ ನಂಬರ್ ಗಳ ವಿಸ್ತೀರ್ಣ ಡೌನ್ಲೋಡ್ ಆಗುತ್ತಿದೆ ನಿರೀಕ್ಷಿಸಿ..");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
            case 1 -> {
                progressDialog.setMessage("ಸೆಂಟ್ರೋಯ್ಡ್ (ಕೇಂದ್ರ ಬಿಂದು) ಮತ್ತು ಪೋಲಿಗನ್ (ಗಡಿರೇಖೆ) ವಿವರ ಡೌನ್ಲೋಡ್ ಆಗುತ್ತಿದೆ, ನಿರೀಕ್ಷಿಸಿ.....");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
            default -> {
                progressDialog.setMessage("ಜಿ.ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್ ಆಗುತ್ತಿದೆ ನಿರೀಕ್ಷಿಸಿ....");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        }
    }

    @Override
    public String doInBackground(String... f_url) {
        switch (taskType) {
            case 0 -> {
                try {
                    DownloadActivity act = activity;
                    SurveyDataParser parser = new SurveyDataParser(act);
                    // The reply is matched in order: "NoUpdates" is kept as is, while "Failure",
                    // "Failed" and "No Data" become the strings onPostExecute tests. Any other
                    // text without "<NewDataSet>" becomes the contact-service message.
                    result = ServiceUtils.downloadCadastralVillages(act.userName, act.yearCode,
                            act.seasonCode, act.districtCode, act.talukCode,
                            act.hobliCode, act.villageCode);

                    if (result.equalsIgnoreCase("NoUpdates")) {
                    } else if (result.equalsIgnoreCase("Failure")) {
                        result = "InternetconectionProblem";
                    } else if (result.equalsIgnoreCase("Failed")) {
                        result = "UserName does not exists!";
                    } else if (result.equalsIgnoreCase("No Data")) {
                        result = "No Data";
                    } else if (result.contains("<NewDataSet>")) {
                        System.out.println(result);

                        // Before parsing, the raw XML is written to
                        // CadastralVillage_<userName>.xml in a folder under external storage, and
                        // mkdirs creates that folder on first use. A write failure jumps to the
                        // catch below, skips the parse and yields "Error".
                        String iliPath = Environment.getExternalStorageDirectory().toString();
                        File myDir = new File(iliPath + "/Farmer_Summer_DordeTor_Xml");
                        if (!myDir.exists()) myDir.mkdirs();
                        File file = new File(myDir + "/CadastralVillage_" + act.userName + ".xml");
                        file.createNewFile();
                        try (FileOutputStream fOut = new FileOutputStream(file);
                             OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut)) {
                            myOutWriter.append(result);
                        }

                        // Parsing runs after the file is written, so if it throws, the file stays
                        // on disk while result becomes "Error".
                        parser.saveCadastralVillage(result, act.userName);
                    } else {
                        result = "Please contact service ";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "Error";
                }
                return result;
            }
            case 1 -> {
                try {
                    DownloadActivity act = activity;
                    // The vertex request is keyed by a value read from the local database for the
                    // four location codes, not by the village code itself.
                    String localKey =
                            act.database.getCadastralVillageCodeOne(act.districtCode,
                                    act.talukCode, act.hobliCode, act.villageCode);
                    SurveyDataParser parser = new SurveyDataParser(act);
                    result = ServiceUtils.downloadCadVertices(act.yearCode,
                            act.seasonCode, act.districtCode, act.userName,
                            localKey);

                    if (result.equalsIgnoreCase("NoUpdates")) {
                    } else if (result.equalsIgnoreCase("Failure")) {
                        result = "InternetconectionProblem";
                    } else if (result.equalsIgnoreCase("Failed")) {
                        result = "UserName does not exists!";
                    } else if (result.equalsIgnoreCase("No Data")) {
                        result = "No Data";
                    } else if (result.contains("Table")) {

                        parser.saveCadastralVertices(result, true);
                    } else {
                        result = "Please contact service ";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "Error";
                }
                return result;
            }
            default -> {
                try {
                    DownloadActivity act = activity;
                    // The reply is "<flag>;<timestamp>"
                    result = ServiceUtils.fileStatus(act.userName, act.selectedName);
                    // For example "Yes;12345" gives status "Yes", stores 12345 in
                    // act.lastTimestamp and yields "success", and any status other than Yes yields
                    // "No Tpk Map". A reply with no semicolon makes parts[1] throw, and a
                    // non-numeric timestamp makes parseLong throw; both end as "Error".
                    String[] parts = result.split(";");
                    String status = parts[0];
                    act.lastTimestamp = Long.parseLong(parts[1]);
                    if (status.equalsIgnoreCase("Yes"))
                        result="success";
                    else result="No Tpk Map";
                    // At this point result is either "success" or "No Tpk Map", so the chain ends
                    // by keeping one of those two values.
                    if (result.equalsIgnoreCase("Failure"))
                        result = "Download Again";
                    else if (result.equalsIgnoreCase("Failed"))
                        result = "UserName does not exists!";
                    else if (result.equalsIgnoreCase("No Tpk Map"))
                        result = "No Tpk Map";
                    else if (result.contains("success")) {
                        System.out.println(result);
                        result = "success";
                    } else result = "Please contact service ";
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "Error";
                }
                return result;
            }
        }
    }

    @Override
    public void onPostExecute(String file_url) {
        switch (taskType) {
            case 0 -> {
                progressDialog.dismiss();
                DownloadActivity act = activity;

                // Each failure shows a short English toast and then an alert; the Toast duration 1
                // is the value of Toast.LENGTH_LONG.
                if (result.equals("Error")) {
                    Toast.makeText(act, "Internet Connection unavailable", 1).show();
                    DownloadActivity.showAlert(act,
                            "ಗ್ರಾಮದ ಎಲ್ಲಾ ಸರ್ವೇ ನಂಬರ್ ಗಳ ವಿಸ್ತೀರ್ಣ ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (result.equals("InternetconectionProblem")) {
                    Toast.makeText(act, "Respond failure", 1).show();
                    DownloadActivity.showAlert(act,
                            "ಗ್ರಾಮದ ಎಲ್ಲಾ ಸರ್ವೇ ನಂಬರ್ ಗಳ ವಿಸ್ತೀರ್ಣ ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (result.equals("Failed") || result.equals("UserName does not exists!")) {
                    Toast.makeText(act, "Internet Disconnected", 1).show();
                    DownloadActivity.showAlert(act,
                            "ಗ್ರಾಮದ ಎಲ್ಲಾ ಸರ್ವೇ ನಂಬರ್ ಗಳ ವಿಸ್ತೀರ್ಣ ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (result.contains("<NewDataSet>")) {
                    // On success the village is flagged in the DAO before chaining. A fresh type 1
                    // task then downloads vertices for the same codes; this task's dialog is
                    // already dismissed, and the new task shows its own.
                    act.database.markSurveyNoDetailsDownloaded(act.districtCode,
                            act.talukCode, act.hobliCode, act.villageCode);
                    DownloadActivity.showAlert(act,
                            "ಗ್ರಾಮದ ಎಲ್ಲಾ ಸರ್ವೇ ನಂಬರ್ ಗಳ ವಿಸ್ತೀರ್ಣ ಡೌನ್ಲೋಡ್ ಯಶಶ್ವಿಯಾಗಿದೆ.");
                    new DownloadTask(act, 1).execute();
                } else if (result.equalsIgnoreCase("No Data")) {
                    DownloadActivity.showAlert(act,
                            "ಡೌನ್ಲೋಡ್ ಮಾಡಲು  ಸರ್ವೇ ನಂಬರ್ ಗಳ ವಿಸ್ತೀರ್ಣದ ಮಾಹಿತಿ ವಿವರಗಳು ಲಭ್ಯವಿಲ್ಲ.");
                }
            }
            case 1 -> {
                DownloadActivity act = activity;
                DordeTorDao db = act.database;
                progressDialog.dismiss();

                // Reads file_url instead of result, though both hold the same string. Replies not
                // matched here, including "NoUpdates" and the user-name message, fall to the final
                // generic alert.
                if (file_url.equals("Error")) {
                    DownloadActivity.showAlert(act,
                            "ಪೋಲಿಗನ್ (ಗಡಿರೇಖೆ) ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (file_url.equals("InternetconectionProblem")) {
                    DownloadActivity.showAlert(act,
                            "ಪೋಲಿಗನ್ (ಗಡಿರೇಖೆ) ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (file_url.contains("Table")) {
                    DownloadActivity.showAlert(act,
                            " ಸೆಂಟ್ರೋಯ್ಡ್ (ಕೇಂದ್ರ ಬಿಂದು) ಮತ್ತು ಪೋಲಿಗನ್ (ಗಡಿರೇಖೆ) ವಿವರ ಡೌನ್ಲೋಡ್ ಯಶಶ್ವಿಯಾಗಿದೆ.");
                    // Both the success and "No Data" branches then select, in each of the four
                    // location spinners, the adapter entry with the given literal text, returning
                    // the screen to its starting choices; ArrayAdapter.getPosition gives -1 when
                    // no entry equals that text.
                    db.markOwnerDetailsDownloaded(act.districtCode,
                            act.talukCode, act.hobliCode, act.villageCode);
                    int pos = act.districtAdapter.getPosition("-ಜಿಲ್ಲೆ ಆಯ್ಕೆ ಮಾಡಿ-");
                    act.districtSpinner.setSelection(pos);
                    int pos1 = act.talukAdapter.getPosition("-ತಾಲೂಕ ಆಯ್ಕೆ ಮಾಡಿ-");
                    act.talukSpinner.setSelection(pos1);
                    int pos2 = act.hobliAdapter.getPosition("-ಹೋಬಳಿ ಆಯ್ಕೆ ಮಾಡಿ-");
                    act.hobliSpinner.setSelection(pos2);
                    int pos3 = act.villageAdapter.getPosition("-ಗ್ರಾಮ ಆಯ್ಕೆ ಮಾಡಿ-");
                    act.villageSpinner.setSelection(pos3);
                } else if (file_url.equalsIgnoreCase("No Data")) {
                    DownloadActivity.showAlert(act,
                            "ಈ ಗ್ರಾಮಕ್ಕೆ ಸೆಂಟ್ರೋಯ್ಡ್ (ಕೇಂದ್ರ ಬಿಂದು) ಮತ್ತು ಪೋಲಿಗನ್ (ಗಡಿರೇಖೆ) ವಿವರ ಲಭ್ಯವಿಲ್ಲ, ಬಾಕಿ ವಿವರ ಡೌನ್ಲೋಡ್ ಯಶಶ್ವಿಯಾಗಿದೆ, ನೀವು ಬೆಳೆ ಸಮೀಕ್ಷೆ ಮುಂದುವರೆಸಬಹುದು.");
                    // With no vertices the owner-download flag is reset rather than set, even
                    // though the alert tells the user that the rest of the download succeeded.
                    db.resetOwnerDownloadFlag(act.districtCode,
                            act.talukCode, act.hobliCode, act.villageCode);
                    int pos = act.districtAdapter.getPosition("-ಜಿಲ್ಲೆ ಆಯ್ಕೆ ಮಾಡಿ-");
                    act.districtSpinner.setSelection(pos);
                    int pos1 = act.talukAdapter.getPosition("-ತಾಲೂಕ ಆಯ್ಕೆ ಮಾಡಿ-");
                    act.talukSpinner.setSelection(pos1);
                    int pos2 = act.hobliAdapter.getPosition("-ಹೋಬಳಿ ಆಯ್ಕೆ ಮಾಡಿ-");
                    act.hobliSpinner.setSelection(pos2);
                    int pos3 = act.villageAdapter.getPosition("-ಗ್ರಾಮ ಆಯ್ಕೆ ಮಾಡಿ-");
                    act.villageSpinner.setSelection(pos3);
                } else {
                    DownloadActivity.showAlert(act,
                            "1) ಸೆಂಟ್ರೋಯ್ಡ್ (ಕೇಂದ್ರ ಬಿಂದು) ಮತ್ತು ಪೋಲಿಗನ್ (ಗಡಿರೇಖೆ) ಸರಿಯಾಗಿ ಡೌನ್ಲೋಡ್ ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಇಂಟರ್ನೆಟ್ ಲಭ್ಯತೆ ಪರಿಶೀಲಿಸಿ ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                }
            }
            default -> {

                progressDialog.dismiss();
                DownloadActivity act = activity;

                // The dialog is dismissed first, so any alert or the ConfigDownloadTask started
                // below appears without this task's progress dialog behind it.
                if (result.equals("Error")) {
                    Toast.makeText(act, "Internet Connection unavailable", 1).show();
                    DownloadActivity.showAlert(act,
                            "ಜಿ. ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್  ಆಗಿಲ್ಲ, ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (result.equals("InternetconectionProblem")) {
                    Toast.makeText(act, "Respond failure", 1).show();
                    DownloadActivity.showAlert(act,
                            "ಜಿ. ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್  ಆಗಿಲ್ಲ, ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (result.equals("Failed")) {
                    Toast.makeText(act, "Internet Disconnected", 1).show();
                    DownloadActivity.showAlert(act,
                            "ಜಿ. ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್  ಆಗಿಲ್ಲ, ಮತ್ತೊಮ್ಮೆ ಪ್ರಯತ್ನಿಸಿ.");
                } else if (result.contains("success")) {
                    // The status dialog is already dismissed, so ConfigDownloadTask handles the
                    // actual map download with DownloadActivity.statusText.
                    new ConfigDownloadTask(act, 1).execute(new String[]{DownloadActivity.statusText});
                } else if (result.equalsIgnoreCase("No Tpk Map")) {
                    progressDialog.dismiss();
                    // When the server reports no map file, the village is marked in the DAO as
                    // having no spatial data, and the alert tells the user the survey can continue
                    // without it.
                    act.database.markSpatialDataNotAvailable(act.districtCode,
                            act.talukCode, act.hobliCode, act.villageCode);
                    DownloadActivity.showAlert(act,
                            "ಡೌನ್ಲೋಡ್ ಮಾಡಲು ಜಿ. ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಲಭ್ಯವಿಲ್ಲ, ನೀವು ಬೆಳೆ ಸಮೀಕ್ಷೆಯನ್ನು ಮುಂದುವರೆಸಬಹುದು.");
                }
            }
        }
    }
}
