/*
 * Runs one of four background jobs, chosen by taskType, for a host activity. Types 0 to 2 stream a
 * .tpk file from the URL given as the first execute argument into a folder on external storage,
 * then compare the file's length with a value held by the host. Any other type posts an encrypted
 * configuration request and saves the parsed reply through DordeTorDao. onPreExecute opens a
 * progress display, doInBackground does the work and publishes whole-number percentages for
 * onProgressUpdate, and onPostExecute turns the returned status string into database updates, file
 * deletion, messages or a SyncTask. The status literals returned in the background step must match
 * those compared on the UI side, and the shared result field holds a status for map downloads but
 * the ProgressDialog for the configuration job.
 */
package app.dordetor.listeners;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dordalix.farmer23_24.dordetor.appActivities.AdditionalSurveyNoActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.DownloadActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.DownloadSurveyNo;
import com.dordalix.farmer23_24.dordetor.appActivities.YearSeason;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Configure_Files_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.RequestLogIDPojo;
import com.dordalix.farmer23_24.dordetor.appWebServices.EncryptionUtils;

import app.dordetor.db.DordeTorDao;
import util.NetworkUtils;
import com.google.gson.Gson;
import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

/**
 * Downloads a .tpk map file for the survey screens (task types 0 to 2) or the
 * configuration file for {@link YearSeason} (task type 3).
 */
public final class ConfigDownloadTask extends AsyncTask {
    /**
     * Picks the branch taken in every callback: 0 for AdditionalSurveyNoActivity, 1 for
     * DownloadActivity, 2 for DownloadSurveyNo, and any other value for YearSeason. host must be
     * an instance of the matching class, or the casts throw ClassCastException.
     */
    public final int taskType;
    /**
     * Read for its inputs in doInBackground and updated in the UI callbacks. Each callback casts
     * it to the class chosen by taskType.
     */
    public final AppCompatActivity host;
    // Download status for the map downloads, the progress dialog for the configuration download
    public Object result;

    /**
     * Runs on the AsyncTask worker thread and returns the status string that onPostExecute
     * receives. For map types, objArr must be a String[] whose first element is the download URL.
     * The configuration type ignores objArr and reads everything it sends from the YearSeason
     * host.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.taskType) {
            case 0:
                // The output file name comes from pendingText and the expected byte count from
                // pendingId. Both are read from the host on this worker thread.
                AdditionalSurveyNoActivity additionalSurveyNoActivity = (AdditionalSurveyNoActivity) this.host;
                try {
                    // A malformed URL or a failed connect lands in the outer catch. It is reported
                    // as internet disconnected, the same status as a network drop partway through
                    // the transfer.
                    URL url = new URL(((String[]) objArr)[0]);
                    URLConnection openConnection = url.openConnection();
                    openConnection.connect();
                    StringBuilder sb;
                    // The type argument given to getExternalFilesDir is the images content URI's
                    // string form followed by /FARMER_2025_26_MAPS, and the folder name is
                    // appended again to the returned directory. The deleted branch of
                    // onPostExecute builds the same path, so the two must change together.
                    File file = new File(
                            new ContextWrapper(
                                    additionalSurveyNoActivity).getApplicationContext()
                                    .getExternalFilesDir(
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/FARMER_2025_26_MAPS") + "/FARMER_2025_26_MAPS");
                    // mkdirs also creates missing parent directories. Its boolean result is not
                    // checked, so a folder that cannot be created surfaces as an exception from
                    // FileOutputStream below.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The content length comes from this first connection, while the bytes are
                    // read through a second stream opened by url.openStream. The percentage
                    // assumes both describe the same file.
                    int contentLength = openConnection.getContentLength();
                    // try-with-resources closes both streams before the size check below, so the
                    // length measured there counts every written byte. A file of the same name
                    // that already exists is overwritten from its start.
                    try (InputStream bufferedInputStream = new BufferedInputStream(url.openStream(), 8192);
                         OutputStream fileOutputStream = new FileOutputStream(
                                 file.toString() + "/" + additionalSurveyNoActivity.pendingText + ".tpk")) {
                        byte[] bArr = new byte[4096];
                        long j = 0;
                        // Each read returns up to 4096 bytes, or -1 at the end of the stream. The
                        // running total j drives the percentage.
                        while (true) {
                            int read = bufferedInputStream.read(bArr);
                            if (read == -1) {
                                break;
                            }
                            j += read;
                            String[] strArr = new String[1];
                            sb = new StringBuilder();
                            sb.append("");
                            // The product is computed as a long before dividing, so large files do
                            // not overflow. For example, 300000 bytes read of a 1200000 byte file
                            // gives 30000000 / 1200000 = 25, published as the string 25.
                            sb.append((int) ((100 * j) / ((long) contentLength)));
                            strArr[0] = sb.toString();
                            // publishProgress queues onProgressUpdate on the UI thread once per
                            // read, so a file taking N reads queues N updates.
                            publishProgress(strArr);
                            fileOutputStream.write(bArr, 0, read);
                        }
                        fileOutputStream.flush();
                    }
                    // Compares the finished file's length with the host's expected size. success
                    // and deleted are the only values set here. An exception in this block is only
                    // printed and leaves result at whatever it already held.
                    try {
                        sb = new StringBuilder();
                        sb.append(file.toString());
                        sb.append("/");
                        sb.append(additionalSurveyNoActivity.pendingText);
                        sb.append(".tpk");
                        // An incomplete download does not have the expected size
                        if (new File(sb.toString()).length() != additionalSurveyNoActivity.pendingId) {
                            this.result = "deleted";
                        } else {
                            this.result = "success";
                        }
                    } catch (Exception exception) {
                        System.out.println("File not found : " + exception.getMessage() + exception);
                    }
                } catch (Exception exception) {
                    // Any exception from URL parsing, connecting, creating the folder or copying
                    // collapses into this one status. A partly written file is left on disk.
                    this.result = "internet disconnected";
                    Log.e("Error: ", exception.getMessage());
                }
                // The returned string becomes onPostExecute's argument; the cast returns the same
                // object.
                return (String) this.result;
            case 1:

                // Same flow as type 0, but for DownloadActivity: the file name comes from
                // selectedName and the expected size from lastTimestamp.
                DownloadActivity downloadActivity = (DownloadActivity) this.host;
                try {
                    URL url = new URL(((String[]) objArr)[0]);
                    URLConnection openConnection = url.openConnection();
                    openConnection.connect();
                    StringBuilder sb;
                    // This folder sits under the shared external storage root, not the
                    // app-specific directory. onPostExecute's deleted branch rebuilds the
                    // identical path.
                    File file = new File(
                            Environment.getExternalStorageDirectory()
                                    + "/FARMER_SUMMER_CROP_MAPS");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    int contentLength = openConnection.getContentLength();
                    try (InputStream bufferedInputStream = new BufferedInputStream(url.openStream(), 8192);
                         OutputStream fileOutputStream = new FileOutputStream(
                                 file.toString() + "/" + downloadActivity.selectedName + ".tpk")) {
                        byte[] bArr = new byte[4096];
                        long j = 0;
                        while (true) {
                            int read = bufferedInputStream.read(bArr);
                            if (read == -1) {
                                break;
                            }
                            j += read;
                            String[] strArr = new String[1];
                            sb = new StringBuilder();
                            sb.append("");
                            sb.append((int) ((100 * j) / ((long) contentLength)));
                            strArr[0] = sb.toString();
                            publishProgress(strArr);
                            fileOutputStream.write(bArr, 0, read);
                        }
                        fileOutputStream.flush();
                    }
                    try {
                        sb = new StringBuilder();
                        sb.append(file.toString());
                        sb.append("/");
                        sb.append(downloadActivity.selectedName);
                        sb.append(".tpk");
                        // Equal length gives success. Any difference, shorter or longer, gives
                        // deleted.
                        if (new File(sb.toString()).length() != downloadActivity.lastTimestamp) {
                            this.result = "deleted";
                        } else {
                            this.result = "success";
                        }
                    } catch (Exception exception) {
                        System.out.println("File not found : " + exception.getMessage() + exception);
                    }
                } catch (Exception exception) {
                    this.result = "internet disconnected";
                    Log.e("Error: ", exception.getMessage());
                }
                return (String) this.result;

            case 2:
                // Third map flow, for DownloadSurveyNo. The file name comes from relation, the
                // expected size from downloadTimestamp, and the folder is
                // KHARIF_FARMER_2022_23_MAPS under the app's DCIM external files directory.
                DownloadSurveyNo activity = (DownloadSurveyNo) this.host;
                //Download du TPK
                try {
                    URL url = new URL(((String[]) objArr)[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    //Constructeur de chaine char
                    StringBuilder sb;
                    ContextWrapper cw = new ContextWrapper(activity);
                    // The deleted branch of onPostExecute resolves this same DCIM directory by
                    // calling getExternalFilesDir on the activity directly, not through a
                    // ContextWrapper.
                    File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DCIM);
                    File modelsDir = new File(directory + "/KHARIF_FARMER_2022_23_MAPS");
                    if (!modelsDir.exists()) {
                        //create new folder:
                        modelsDir.mkdirs();
                    }

                    //taille du fichier
                    int lenghtOfFile = conection.getContentLength();

                    // download the file
                    try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                         OutputStream output = new FileOutputStream(modelsDir.toString() + "/" + activity.relation + ".tpk")) {

                        byte data[] = new byte[4096];

                        long total = 0;
                        int count;
                        // Same loop as the other map types in compact form. total counts the bytes
                        // read so far, and the percentage is total * 100 / lenghtOfFile in long
                        // arithmetic.
                        while ((count = input.read(data)) != -1) {
                            total += count;
                            // publishing the progress....
                            publishProgress(new String[]{"" + (int) ((total * 100) / lenghtOfFile)});

                            // writing data to file
                            output.write(data, 0, count);
                        }

                        // flushing output
                        output.flush();
                    }

                    try {
                        sb = new StringBuilder();
                        sb.append(modelsDir.toString());
                        sb.append("/");
                        sb.append(activity.relation);
                        sb.append(".tpk");
                        // The same size rule as the other map types: an exact match gives success,
                        // anything else gives deleted.
                        if (new File(sb.toString()).length() != activity.downloadTimestamp) {
                            this.result = "deleted";
                        } else {
                            this.result = "success";
                        }
                    } catch (Exception exception) {
                        System.out.println("File not found : " + exception.getMessage() + exception);
                    }

                } catch (Exception exception) {
                    this.result = "internet disconnected";
                    Log.e("Error: ", exception.getMessage());
                }
                return (String) this.result;
            // Any taskType other than 0, 1 or 2 runs the configuration request below.
            default:

                // Status the server sends for a rejected user. It is matched ignoring case below
                // and rewritten to this exact spelling.
                String Invalid = "Invalid user";

                // From here the task reads appUserDetails, selectedYearCode, selectedSeasonCode,
                // loginToken and utility from the YearSeason host. All of them must be set before
                // execute is called.
                YearSeason activity1 = (YearSeason) this.host;
                try {
                    //Todays Date
                    SimpleDateFormat df_start_timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                    SimpleDateFormat currentDate = new SimpleDateFormat("d/M/yyyy");
                    java.util.Date startTimeStamp = new Date(System.currentTimeMillis());
                    String startDateWithHHss = currentDate.format(startTimeStamp);
                    Gson mapper = new Gson();
                    // dao writes whichever configuration is parsed from the reply. It is opened
                    // with the activity as its context.
                    DordeTorDao dao = new DordeTorDao(activity1);
                    SimpleDateFormat dateFormatInput = new SimpleDateFormat("dd/MM/yyyy");
                    java.util.Date inputdate = new Date(System.currentTimeMillis());
                    String date = dateFormatInput.format(inputdate);
                    // The inner request body carries the user ID, the selected year and season
                    // codes, and the login token. It is turned into a string before going into the
                    // wrapper, so it travels as one string field.
                    JSONObject mainJsonObject = new JSONObject();
                    mainJsonObject.put("loginId", activity1.appUserDetails.getUserID());
                    mainJsonObject.put("password", "1234");
                    mainJsonObject.put("IMEINo", " ");
                    mainJsonObject.put("Year_Code", activity1.selectedYearCode);
                    mainJsonObject.put("season_Code", activity1.selectedSeasonCode);
                    mainJsonObject.put("loginToken", activity1.loginToken);
                    // The wrapper repeats the token and login ID next to the body string; this
                    // whole object is what gets serialized and encrypted.
                    RequestLogIDPojo requestPojo = new RequestLogIDPojo();
                    requestPojo.setRequestToken(activity1.loginToken);
                    requestPojo.setRequestBody(mainJsonObject.toString());
                    requestPojo.setLoginID(activity1.appUserDetails.getUserID());
                    mapper = new Gson();
                    // Gson serializes the entire wrapper, and only that JSON text is passed to
                    // EncryptionUtils. The encrypted output is sent under the single key
                    // InputRequest.
                    String requestJson = mapper.toJson(requestPojo);
                    Log.d("requestJson:", "RequestJson DownloadConfigurationFile prepared");
                    requestJson = EncryptionUtils.encrypt(requestJson);
                    JSONObject finalJsonObject = new JSONObject();
                    finalJsonObject.put("InputRequest", requestJson);
                    // A blocking call on this worker thread. A thrown exception, or a null reply
                    // failing on contains, falls to the outer catch and returns Error.
                    String responseJson = activity1.utility.apiSurvey("Farmer/DownloadConfigurationFile",
                            activity1.appUserDetails.getUserID(), finalJsonObject.toString());
                    Log.d("doInBackgroundData", "ResponseJson DownloadConfigurationFile : " + responseJson);
                    String Result = "Failure";
                    // The reply is classified by substring in a fixed order: Token Expired first,
                    // then any occurrence of Result, then a quoted Data key. A reply containing
                    // both Result and Data takes the Result branch, and one matching none keeps
                    // Failure.
                    if (responseJson.contains(("Token Expired"))) {
                        Result = "Token Expired";
                    } else if (responseJson.contains("Result")) {
                        // The outer Result value is itself JSON text whose own Result key holds
                        // the status. For example, a reply whose Result string holds an object
                        // with Result set to Invalid user yields Invalid user. Any parse error
                        // gives Failure.
                        try {
                            JSONObject jsonObject = new JSONObject(responseJson);
                            final String EncryJsonStr = jsonObject.getString("Result");
                            jsonObject = new JSONObject(EncryJsonStr);
                            Result = jsonObject.getString("Result");
                        } catch (Exception e) {
                            e.printStackTrace();
                            Result = "Failure";
                        }
                    } else if (responseJson.contains(("\"Data\""))) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseJson);
                            // The Data value is read as a string and handed to Gson as the JSON
                            // for Configure_Files_Details.
                            final String EncryJsonStr = jsonObject.getString("Data");
                            Log.d("doInBackgroundData", "EncryptedJsonData: " + responseJson);
                            Result = "success";

                            // success is set before this block, and its catch only prints. So a
                            // Data reply that fails to map or save still reports success.
                            try {
                                mapper = new Gson();
                                Configure_Files_Details files_details = (Configure_Files_Details) mapper.fromJson(EncryJsonStr,
                                        Configure_Files_Details.class);
                                dao.saveConfiguration(files_details);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Result = "Failure";
                        }
                    }
                    // Normalizes the status for onPostExecute, which compares with plain equals.
                    // Failure in any letter case becomes InternetconectionProblem, and a server
                    // value such as invalid user becomes the exact spelling Invalid user.
                    if (Result.equalsIgnoreCase("Failure")) {
                        Result = "InternetconectionProblem";
                    } else if (Result.equalsIgnoreCase(Invalid)) {
                        Result = Invalid;
                    } else {
                        // Any other status passes through unchanged. One containing <NewDataSet>
                        // is also given to Gson as a configuration and saved, with any failure
                        // only printed.
                        if (Result.contains("<NewDataSet>")) {
                            System.out.println(Result);
                            try {
                                mapper = new Gson();
                                Configure_Files_Details files_details = (Configure_Files_Details) mapper.fromJson(Result,
                                        Configure_Files_Details.class);
                                dao.saveConfiguration(files_details);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Values that reach this return are Token Expired, success,
                    // InternetconectionProblem, Invalid user, or a server status passed through
                    // unchanged.
                    return Result;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Error is produced only for exceptions outside the inner handlers, such as
                    // building the request, encrypting it, or the network call itself.
                    return "Error";
                }

        }
    }

    /**
     * Runs on the UI thread with doInBackground's return value. Each map branch first dismisses
     * dialog 0, which onPreExecute opened, and then reacts to the three status strings. Any other
     * string matches no branch, so only the dialog is closed.
     */
    @Override
    public final void onPostExecute(Object o) {
        switch (this.taskType) {
            case 0:
                String path = (String) o;
                AdditionalSurveyNoActivity additionalSurveyNoActivity = (AdditionalSurveyNoActivity) this.host;
                additionalSurveyNoActivity.dismissDialog(0);
                // On success, the host's district, taluk, hobli and village selections are
                // recorded as downloaded in its data store before the form is reset.
                if (path.equals("success")) {

                    additionalSurveyNoActivity.surveyDataStore.markSpatialDataDownloaded(
                            additionalSurveyNoActivity.districtSelection,
                            additionalSurveyNoActivity.talukSelection,
                            additionalSurveyNoActivity.hobliSelection,
                            additionalSurveyNoActivity.villageSelection);

                    // The spinners are hidden and set back to their first item, so the next entry
                    // starts from a blank state.
                    additionalSurveyNoActivity.exceptionSpinner.setVisibility(View.GONE);
                    additionalSurveyNoActivity.reasonSpinner.setVisibility(View.GONE);
                    additionalSurveyNoActivity.reasonSpinner.setSelection(0);
                    additionalSurveyNoActivity.exceptionSpinner.setSelection(0);
                    additionalSurveyNoActivity.ownerNameSpinner.setSelection(0);

                    AlertDialog alertDialog13 = new AlertDialog.Builder(
                            additionalSurveyNoActivity)
                            .create();

                    alertDialog13.setTitle(
                            "\u0CB8\u0CC2\u0C9A\u0CA8\u0CC6  :");
                    alertDialog13.setMessage(
                            "\u0C9C\u0cbf.\u0c90.\u0c8e\u0cb8\u0ccd. \u0cae\u0ccd\u0caf\u0cbe\u0caa\u0ccd \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caf\u0cb6\u0cb6\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.");
                    alertDialog13.setCanceledOnTouchOutside(false);
                    // An outside touch cannot dismiss this dialog. Its single button hands control
                    // to DialogClickListener with mode 0 and this activity.
                    alertDialog13.setButton("\u0CB8\u0CB0\u0cbF", new DialogClickListener(0, additionalSurveyNoActivity));
                    alertDialog13.show();
                } else if (path.equals("deleted")) {
                    // The file is deleted from the folder the download wrote to. mkdirs
                    // runs first, so the folder exists even when there is nothing to delete.
                    String folder_main = "/FARMER_2025_26_MAPS";
                    // Rebuilds the path exactly as doInBackground wrote it, from the same content
                    // URI string, folder name and pendingText. If either side changes, the other
                    // must follow, or the wrong file is looked for.
                    java.io.File f = new java.io.File(
                            additionalSurveyNoActivity.getApplicationContext().getExternalFilesDir(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI + folder_main) + folder_main);
                    if (!f.exists()) {
                        f.mkdirs();
                    }
                    StringBuilder sb2 = new StringBuilder();

                    sb2.append(f.toString()).append("/").append(additionalSurveyNoActivity.pendingText).append(".tpk");

                    File file = new File(sb2.toString());
                    boolean deleted = false;
                    // Only an existing file is deleted. A delete that succeeds shows the retry
                    // messages here, and one that returns false gets its own toast.
                    if (file.exists()) {
                        deleted = file.delete();
                        if (deleted) {
                            Toast.makeText(additionalSurveyNoActivity, "Please download the tpk again", Toast.LENGTH_LONG).show();
                            additionalSurveyNoActivity.showAlert(
                                    "\u0c9c\u0cbf.\u0c90.\u0c8e\u0cb8\u0ccd. \u0cae\u0ccd\u0caf\u0cbe\u0caa\u0ccd \u0cb8\u0c82\u0caa\u0cc2\u0cb0\u0ccd\u0ca3\u0cb5\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                        } else {
                            Toast.makeText(additionalSurveyNoActivity, "troble in deleting file", Toast.LENGTH_LONG).show();

                        }
                    }

                    // Runs for every deleted status, after the inner messages when a file was
                    // removed. A successful delete therefore shows two toasts and two alerts.
                    Toast.makeText(additionalSurveyNoActivity, "Download the tpk file once again", Toast.LENGTH_LONG).show();
                    additionalSurveyNoActivity.showAlert(
                            "\u0c9c\u0cbf.\u0c90.\u0c8e\u0cb8\u0ccd. \u0cae\u0ccd\u0caf\u0cbe\u0caa\u0ccd \u0cb8\u0c82\u0caa\u0cc2\u0cb0\u0ccd\u0ca3\u0cb5\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                } else if (path.equals("internet disconnected")) {
                    // A network failure only informs the user; any partly written file stays in
                    // place.
                    Toast.makeText(additionalSurveyNoActivity, "Internet Disconnected", Toast.LENGTH_LONG).show();
                    String str = AdditionalSurveyNoActivity.selectedSurveyNo;
                    additionalSurveyNoActivity.showAlert(
                            "\u0c9c\u0cbf.\u0c90.\u0c8e\u0cb8\u0ccd. \u0cae\u0ccd\u0caf\u0cbe\u0caa\u0ccd \u0cb8\u0c82\u0caa\u0cc2\u0cb0\u0ccd\u0ca3\u0cb5\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                }
                return;
            case 1:
                String s = (String) o;
                DownloadActivity downloadActivity = (DownloadActivity) this.host;
                downloadActivity.dismissDialog(0);
                if (s.equals("success")) {
                    Toast.makeText(downloadActivity, "tpk downladed successfully", Toast.LENGTH_LONG).show();
                    DownloadActivity.showAlert(downloadActivity,
                            "\u0c9c\u0cbf. \u0c90. \u0c8e\u0cb8\u0ccd. \u0cae\u0ccd\u0caf\u0cbe\u0caa\u0ccd \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caf\u0cb6\u0cb6\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.");
                    // Unlike type 0, the user is alerted first and the download is recorded
                    // afterwards, using the host's district, taluk, hobli and village codes.
                    downloadActivity.database.markSpatialDataDownloaded(
                            downloadActivity.districtCode,
                            downloadActivity.talukCode,
                            downloadActivity.hobliCode,
                            downloadActivity.villageCode);
                } else if (s.equals("deleted")) {
                    // Mirrors the shared-storage folder and selectedName used by the type 1
                    // download.
                    String folder_main = "/FARMER_SUMMER_CROP_MAPS";
                    java.io.File f = new java.io.File(
                            Environment.getExternalStorageDirectory() + folder_main);
                    if (!f.exists()) {
                        f.mkdirs();
                    }
                    StringBuilder sb2 = new StringBuilder();

                    sb2.append(f.toString()).append("/").append(downloadActivity.selectedName).append(".tpk");

                    File file = new File(sb2.toString());
                    boolean deleted = false;
                    if (file.exists()) {
                        deleted = file.delete();
                        if (deleted) {
                            Toast.makeText(downloadActivity, "Please download the tpk again", Toast.LENGTH_LONG).show();
                            DownloadActivity.showAlert(downloadActivity,
                                    "\u0c9c\u0cbf. \u0c90. \u0c8e\u0cb8\u0ccd. \u0cae\u0ccd\u0caf\u0cbe\u0caa\u0ccd \u0cb8\u0c82\u0caa\u0cc2\u0cb0\u0ccd\u0ca3\u0cb5\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                        } else {
                            Toast.makeText(downloadActivity, "troble in deleting file", Toast.LENGTH_LONG).show();

                        }
                    }

                    // As in type 0, this toast and alert follow every outcome of the existence
                    // check above.
                    Toast.makeText(downloadActivity, "Download the tpk file once again", Toast.LENGTH_LONG).show();
                    DownloadActivity.showAlert(downloadActivity,
                            "\u0c9c\u0cbf. \u0c90. \u0c8e\u0cb8\u0ccd. \u0cae\u0ccd\u0caf\u0cbe\u0caa\u0ccd \u0cb8\u0c82\u0caa\u0cc2\u0cb0\u0ccd\u0ca3\u0cb5\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                } else if (s.equals("internet disconnected")) {
                    Toast.makeText(downloadActivity, "Internet Disconnected", Toast.LENGTH_LONG).show();
                    DownloadActivity.showAlert(downloadActivity,
                            "\u0c9c\u0cbf. \u0c90. \u0c8e\u0cb8\u0ccd. \u0cae\u0ccd\u0caf\u0cbe\u0caa\u0ccd \u0cb8\u0c82\u0caa\u0cc2\u0cb0\u0ccd\u0ca3\u0cb5\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                }

                return;
            case 2:
                String s1 = (String) o;
                DownloadSurveyNo downloadSurveyNo = (DownloadSurveyNo) this.host;
                downloadSurveyNo.dismissDialog(0);
                // repository both records the download and reloads the list of downloaded surveys.
                DordeTorDao surveyDataStore = downloadSurveyNo.repository;
                if (s1.equals("success")) {
                    Toast.makeText(downloadSurveyNo, "tpk downladed successfully", Toast.LENGTH_LONG).show();
                    String imagePath = DownloadSurveyNo.lastImagePath;
                    downloadSurveyNo.showMessage("\u0c9c\u0cbf. \u0c90. \u0c8e\u0cb8\u0ccd. \u0cae\u0ccd\u0caf\u0cbe\u0caa\u0ccd \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caf\u0cb6\u0cb6\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.");
                    surveyDataStore.markSpatialDataDownloaded(
                            downloadSurveyNo.districtCode,
                            downloadSurveyNo.talukCode,
                            downloadSurveyNo.hobliCode,
                            downloadSurveyNo.villageCode);
                    // The table is refilled from the reloaded list. A null list leaves the table
                    // as it was.
                    downloadSurveyNo.villageReportList = surveyDataStore.getDownloadedVillageSurveys();
                    if (!(downloadSurveyNo.villageReportList == null)) {
                        downloadSurveyNo.reportTable.setVisibility(View.VISIBLE);
                        downloadSurveyNo.fillSurveyTable(downloadSurveyNo.villageReportList);
                    }
                    // Clears the owner, Aadhaar, contact and photo fields, releases the image
                    // bitmaps, and sets the status views back to white, so the form is empty for
                    // the next survey number.
                    downloadSurveyNo.ownerContactField.setText("");
                    downloadSurveyNo.aadhaarScanLayout.setVisibility(View.GONE);
                    downloadSurveyNo.exceptionSpinner.setVisibility(View.GONE);
                    downloadSurveyNo.reasonSpinner.setVisibility(View.GONE);
                    downloadSurveyNo.reasonSpinner.setSelection(0);
                    downloadSurveyNo.exceptionSpinner.setSelection(0);
                    downloadSurveyNo.ownerRelationSpinner.setSelection(0);
                    downloadSurveyNo.aadhaarNoField.setText("");
                    downloadSurveyNo.aadhaarNameField.setText("");
                    downloadSurveyNo.mobileField.setText("");
                    downloadSurveyNo.dobField.setText("");
                    downloadSurveyNo.addressField.setText("");
                    downloadSurveyNo.fatherNameField.setText("");
                    downloadSurveyNo.genderField.setText("");
                    downloadSurveyNo.imageView.setImageBitmap(null);
                    downloadSurveyNo.photoView.setImageBitmap(null);
                    downloadSurveyNo.imageView.setVisibility(View.GONE);
                    downloadSurveyNo.photoView.setVisibility(View.GONE);
                    downloadSurveyNo.consentCheckBox.setChecked(false);

                    downloadSurveyNo.aadhaarStatusView.setBackgroundColor(Color.WHITE);
                    downloadSurveyNo.consentStatusView.setBackgroundColor(Color.WHITE);

                    downloadSurveyNo.ownerNameSpinner.setSelection(0);

                    downloadSurveyNo.consentStatusView.setBackgroundColor(Color.WHITE);
                    downloadSurveyNo.aadhaarStatusView.setBackgroundColor(Color.WHITE);
                } else if (s1.equals("deleted")) {
                    // The file is looked up in the folder the download wrote to, and
                    // mkdirs runs first.
                    String folder_main = "/KHARIF_FARMER_2022_23_MAPS";
                    // Uses the activity's DCIM external files directory, the same one
                    // doInBackground reached through a ContextWrapper, with relation as the file
                    // name.
                    java.io.File f = new java.io.File(
                            downloadSurveyNo.getExternalFilesDir(Environment.DIRECTORY_DCIM) + folder_main);
                    if (!f.exists()) {
                        f.mkdirs();
                    }
                    StringBuilder sb2 = new StringBuilder();

                    sb2.append(f.toString()).append("/").append(downloadSurveyNo.relation).append(".tpk");

                    File file = new File(sb2.toString());
                    boolean deleted = false;
                    if (file.exists()) {
                        deleted = file.delete();
                        if (deleted) {
                            Toast.makeText(downloadSurveyNo, "Please download the tpk again", Toast.LENGTH_LONG).show();
                            downloadSurveyNo.showMessage(
                                    "\u0c9c\u0cbf. \u0c90. \u0c8e\u0cb8\u0ccd. \u0cae\u0ccd\u0caf\u0cbe\u0caa\u0ccd \u0cb8\u0c82\u0caa\u0cc2\u0cb0\u0ccd\u0ca3\u0cb5\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                        } else {
                            Toast.makeText(downloadSurveyNo, "troble in deleting file", Toast.LENGTH_LONG).show();

                        }
                    }

                    Toast.makeText(downloadSurveyNo, "Download the tpk file once again", Toast.LENGTH_LONG).show();
                    downloadSurveyNo.showMessage(
                            "\u0c9c\u0cbf. \u0c90. \u0c8e\u0cb8\u0ccd. \u0cae\u0ccd\u0caf\u0cbe\u0caa\u0ccd \u0cb8\u0c82\u0caa\u0cc2\u0cb0\u0ccd\u0ca3\u0cb5\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                } else if (s1.equals("internet disconnected")) {
                    Toast.makeText(downloadSurveyNo, "Internet Disconnected", Toast.LENGTH_LONG).show();
                    String imagePath = DownloadSurveyNo.lastImagePath;
                    downloadSurveyNo.showMessage(
                            "\u0c9c\u0cbf. \u0c90. \u0c8e\u0cb8\u0ccd. \u0cae\u0ccd\u0caf\u0cbe\u0caa\u0ccd \u0cb8\u0c82\u0caa\u0cc2\u0cb0\u0ccd\u0ca3\u0cb5\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                }
                return;
            default:
                // Equality checks come before the contains checks. Error, InternetconectionProblem
                // and Invalid user are matched exactly, any other string containing success is
                // treated as success, and Not Downloaded is compared ignoring case.
                String Result = (String) o;
                YearSeason objYearSeason = (YearSeason) this.host;
                ((ProgressDialog) this.result).dismiss();
                // Error means an exception in the background step, and InternetconectionProblem
                // means a Failure from the server or from parsing. Invalid user shows nothing once
                // the progress dialog is closed.
                if (Result.equals("Error")) {
                    //Results fail
                    Toast.makeText(objYearSeason, "Internet Connection unavailable",
                            Toast.LENGTH_LONG).show();
                } else if (Result.equals("InternetconectionProblem")) {
                    //Results fail
                    Toast.makeText(objYearSeason, "Respond failed",
                            Toast.LENGTH_LONG).show();
                } else if (Result.equals("Invalid user")) {
                    // nothing is shown for an invalid user
                } else if (Result.contains("success")) {
                    // The configuration is read back through sessionHelper, not taken from the
                    // reply. A null value leads to a SyncTask when the network is available, and
                    // to an offline message otherwise.
                    objYearSeason.configureFilesDetails = objYearSeason.sessionHelper.getConfigurationDetails();
                    if (objYearSeason.configureFilesDetails != null) {
                        // Only the exact value Y lets the flow continue. Any other value shows a
                        // message instead.
                        if (objYearSeason.configureFilesDetails.getIsFunctional().toString().equals("Y")) {
                            App_User_Details DPIN = objYearSeason.sessionHelper.getAppUserDetails();
                            // Stored user details are required; without them a message is shown.
                            if (DPIN != null) {
                                DPIN.getDistrictCode();
                                // checkUserLogin must accept the stored user ID with this literal
                                // for the expiry check to run. Otherwise a message is shown.
                                if (objYearSeason.sessionHelper.checkUserLogin(DPIN.getUserID(), "123")) {
                                    if (objYearSeason.configureFilesDetails != null) {
                                        // Both configuration dates are parsed as dd/MM/yyyy, so
                                        // each becomes midnight of that day in the device time
                                        // zone.
                                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy");
                                        SimpleDateFormat dateFormatInput = new SimpleDateFormat("dd/MM/yyyy");

                                        String Configurationutcperiod = objYearSeason.configureFilesDetails.getConfigurationUpdatedDate();
                                        try {
                                            java.util.Date inputDate = simpleDateFormat2.parse(Configurationutcperiod);
                                            dateFormatInput = new SimpleDateFormat("dd/MM/yyyy");
                                            Calendar cal = Calendar.getInstance();
                                            //Setting the date to the given date
                                            cal.setTime(inputDate);
                                            //Number of Days to add
                                            cal.add(Calendar.DAY_OF_MONTH, 7);
                                            //Date after adding the days to the given date
                                            String newDate = dateFormatInput.format(cal.getTime());

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        // The expiry date from the configuration is parsed into
                                        // serverDate, which the comparisons below use. A parse
                                        // error is only printed and leaves serverDate as it was.
                                        String v = objYearSeason.configureFilesDetails.getDateofExpairy();
                                        String iTextMessage = v;

                                        try {
                                            objYearSeason.serverDate = simpleDateFormat2.parse(iTextMessage);

                                            long toDate = objYearSeason.serverDate.getTime() - (1000 * 60 * 60 * 24 * 7);
                                            java.util.Date toAdd = new java.util.Date(toDate);
                                            System.out.println(toAdd);

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        try {
                                            // currentDateText from the host is parsed with the
                                            // same pattern, so both sides of every comparison
                                            // below are midnights.
                                            objYearSeason.currentDate = simpleDateFormat2.parse(objYearSeason.currentDateText);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        // More than eight days before expiry the app goes on; within the last week
                                        // an update is offered, on the last day the app counts as expired
                                        if (objYearSeason.currentDate.before(new java.util.Date(objYearSeason.serverDate.getTime() - (1000 * 60 * 60 * 24 * 8)))) {
                                            objYearSeason.checkAppVersion();

                                        } else if (objYearSeason.currentDate.before(new java.util.Date(objYearSeason.serverDate.getTime() - (1000 * 60 * 60 * 24 * 7)))) {
                                            // The seven in-between branches build the same dialog.
                                            // Its positive button sends option 2 and its negative
                                            // button option 3 to YearSeasonOptionClick.
                                            AlertDialog.Builder builder = new AlertDialog.Builder(objYearSeason);
                                            builder.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");
                                            builder.setMessage("\u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0c86\u0caa\u0ccd \u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
                                            builder.setPositiveButton("\u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd  \u0cae\u0cbe\u0ca1\u0cc1",
                                                    new YearSeasonOptionClick(objYearSeason, 2));
                                            builder.setNegativeButton("\u0ca4\u0ca6\u0ca8\u0c82\u0ca4\u0cb0",
                                                    new YearSeasonOptionClick(objYearSeason, 3));
                                            builder.show();
                                        } else if (objYearSeason.currentDate.before(new java.util.Date(objYearSeason.serverDate.getTime() - (1000 * 60 * 60 * 24 * 6)))) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(objYearSeason);
                                            builder.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");
                                            builder.setMessage("\u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0c86\u0caa\u0ccd \u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
                                            builder.setPositiveButton("\u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd  \u0cae\u0cbe\u0ca1\u0cc1",
                                                    new YearSeasonOptionClick(objYearSeason, 2));
                                            builder.setNegativeButton("\u0ca4\u0ca6\u0ca8\u0c82\u0ca4\u0cb0",
                                                    new YearSeasonOptionClick(objYearSeason, 3));
                                            builder.show();
                                        } else if (objYearSeason.currentDate.before(new java.util.Date(objYearSeason.serverDate.getTime() - (1000 * 60 * 60 * 24 * 5)))) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(objYearSeason);
                                            builder.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");
                                            builder.setMessage("\u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0c86\u0caa\u0ccd \u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
                                            builder.setPositiveButton("\u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd  \u0cae\u0cbe\u0ca1\u0cc1",
                                                    new YearSeasonOptionClick(objYearSeason, 2));
                                            builder.setNegativeButton("\u0ca4\u0ca6\u0ca8\u0c82\u0ca4\u0cb0",
                                                    new YearSeasonOptionClick(objYearSeason, 3));
                                            builder.show();
                                        } else if (objYearSeason.currentDate.before(new java.util.Date(objYearSeason.serverDate.getTime() - (1000 * 60 * 60 * 24 * 4)))) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(objYearSeason);
                                            builder.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");
                                            builder.setMessage("\u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0c86\u0caa\u0ccd \u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
                                            builder.setPositiveButton("\u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd  \u0cae\u0cbe\u0ca1\u0cc1",
                                                    new YearSeasonOptionClick(objYearSeason, 2));
                                            builder.setNegativeButton("\u0ca4\u0ca6\u0ca8\u0c82\u0ca4\u0cb0",
                                                    new YearSeasonOptionClick(objYearSeason, 3));
                                            builder.show();
                                        } else if (objYearSeason.currentDate.before(new java.util.Date(objYearSeason.serverDate.getTime() - (1000 * 60 * 60 * 24 * 3)))) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(objYearSeason);
                                            builder.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");
                                            builder.setMessage("\u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0c86\u0caa\u0ccd \u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
                                            builder.setPositiveButton("\u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd  \u0cae\u0cbe\u0ca1\u0cc1",
                                                    new YearSeasonOptionClick(objYearSeason, 2));
                                            builder.setNegativeButton("\u0ca4\u0ca6\u0ca8\u0c82\u0ca4\u0cb0",
                                                    new YearSeasonOptionClick(objYearSeason, 3));
                                            builder.show();
                                        } else if (objYearSeason.currentDate.before(new java.util.Date(objYearSeason.serverDate.getTime() - (1000 * 60 * 60 * 24 * 2)))) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(objYearSeason);
                                            builder.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");
                                            builder.setMessage("\u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0c86\u0caa\u0ccd \u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
                                            builder.setPositiveButton("\u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd  \u0cae\u0cbe\u0ca1\u0cc1",
                                                    new YearSeasonOptionClick(objYearSeason, 2));
                                            builder.setNegativeButton("\u0ca4\u0ca6\u0ca8\u0c82\u0ca4\u0cb0",
                                                    new YearSeasonOptionClick(objYearSeason, 3));
                                            builder.show();
                                        } else if (objYearSeason.currentDate.before(new java.util.Date(objYearSeason.serverDate.getTime() - (1000 * 60 * 60 * 24)))) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(objYearSeason);
                                            builder.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");
                                            builder.setMessage("\u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0c86\u0caa\u0ccd \u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
                                            builder.setPositiveButton("\u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd  \u0cae\u0cbe\u0ca1\u0cc1",
                                                    new YearSeasonOptionClick(objYearSeason, 2));
                                            builder.setNegativeButton("\u0ca4\u0ca6\u0ca8\u0c82\u0ca4\u0cb0",
                                                    new YearSeasonOptionClick(objYearSeason, 3));
                                            builder.show();
                                        } else {
                                            // Reached from one day before expiry onward. This
                                            // single-button dialog sends option 4 instead of
                                            // offering a choice.
                                            AlertDialog alertDialog = new AlertDialog.Builder(objYearSeason)
                                                    .create();

                                            alertDialog.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");
                                            alertDialog.setMessage("\u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0c86\u0caa\u0ccd \u0c85\u0cb5\u0ca7\u0cbf \u0cae\u0cc1\u0c97\u0cbf\u0ca6\u0cbf\u0ca6\u0cc6, \u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0c86\u0caa\u0ccd \u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
                                            alertDialog.setButton("\u0CB8\u0CB0\u0cbF", new YearSeasonOptionClick(objYearSeason, 4));
                                            alertDialog.show();
                                        }
                                    } else {
                                        if (NetworkUtils.isNetworkAvailable(objYearSeason
                                                .getApplicationContext())) {

                                            new SyncTask(objYearSeason).execute(new String[0]);

                                        } else {
                                            objYearSeason.showMessageDialog("\u0c87\u0c82\u0c9f\u0cb0\u0ca8\u0cc6\u0c9f\u0ccd \u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                                        }

                                    }
                                } else {
                                    objYearSeason.showMessageDialog("\u0cb8\u0cae\u0cb0\u0ccd\u0caa\u0c95 \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf.");
                                }
                            } else {
                                objYearSeason.showMessageDialog("\u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0cb8\u0c95\u0ccd\u0cb0\u0cbf\u0caf\u0c97\u0cca\u0cb3\u0cbf\u0cb8\u0cbf.");
                            }
                        } else {
                            objYearSeason.showMessageDialog("\u0c9f\u0cc6\u0cb8\u0ccd\u0c9f\u0cbf\u0c82\u0c97\u0ccd \u0c86\u0caa\u0ccd \u0c85\u0cb5\u0ca7\u0cbf \u0cae\u0cc1\u0c97\u0cbf\u0ca6\u0cbf\u0ca6\u0cc6.");
                        }
                    } else {
                        // With no stored configuration, a SyncTask is started with no arguments if
                        // the network is available; otherwise an offline message dialog is shown.
                        if (NetworkUtils.isNetworkAvailable(objYearSeason
                                .getApplicationContext())) {

                            new SyncTask(objYearSeason).execute(new String[0]);
                        } else {
                            objYearSeason.showMessageDialog("\u0c87\u0c82\u0c9f\u0cb0\u0ca8\u0cc6\u0c9f\u0ccd \u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                        }
                    }
                } else if (Result.contains("Token Expired")) {

                    // An expired token starts a SyncTask directly, without the network check that
                    // the null-configuration path makes.
                    new SyncTask(objYearSeason).execute(new String[0]);

                } else if (Result.equalsIgnoreCase("Not Downloaded")) {
                    int code = YearSeason.defaultCode;
                    objYearSeason.showMessageDialog("\u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0c86\u0caa\u0ccd \u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd  \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, " + "\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0caa\u0cc1\u0ca8\u0c83 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
                }
                return;
        }
    }

    /**
     * Runs on the UI thread before doInBackground. Map types open dialog 0 on the host, which
     * onPostExecute dismisses. The configuration type shows the ProgressDialog held in result,
     * made non-cancelable so it stays up until onPostExecute closes it.
     */
    @Override
    public final void onPreExecute() {
        switch (this.taskType) {
            case 0:
                super.onPreExecute();
                ((AdditionalSurveyNoActivity) this.host).showDialog(0);
                return;
            case 1:
                super.onPreExecute();
                ((DownloadActivity) this.host).showDialog(0);
                return;
            case 2:
                super.onPreExecute();
                ((DownloadSurveyNo) this.host).showDialog(0);
                return;
            // result must already hold the ProgressDialog made by the YearSeason constructor. If
            // the other constructor was used with a type outside 0 to 2, result is null and these
            // calls throw NullPointerException.
            default:
                ((ProgressDialog) this.result).setMessage("\u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0c86\u0caa\u0ccd  \u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf...");
                ((ProgressDialog) this.result).setCancelable(false);
                ((ProgressDialog) this.result).show();
                YearSeason objYearSeason = (YearSeason) this.host;
                objYearSeason.appUserDetails.getDistrictCode();
                return;
        }
    }

    /**
     * Receives the one-element String[] given to publishProgress and parses it to set the host's
     * progressDialog; a non-numeric string would make parseInt throw. The configuration type never
     * publishes progress, so its branch only defers to AsyncTask.
     */
    @Override
    public void onProgressUpdate(Object[] values) {
        switch (this.taskType) {
            case 0:
                ((AdditionalSurveyNoActivity) this.host).progressDialog.setProgress(Integer.parseInt(((String[]) values)[0]));
                return;
            case 1:
                ((DownloadActivity) this.host).progressDialog.setProgress(Integer.parseInt(((String[]) values)[0]));
                return;
            case 2:
                ((DownloadSurveyNo) this.host).progressDialog.setProgress(Integer.parseInt(((String[]) values)[0]));
                return;
            default:
                super.onProgressUpdate(values);
                return;
        }
    }

    /**
     * General constructor. flag is stored as taskType and result starts null, which the map
     * branches overwrite with a status. Use it for types 0 to 2, because the configuration branch
     * needs the ProgressDialog that only the other constructor creates.
     */
    public ConfigDownloadTask(AppCompatActivity baseActivity, int flag) {
        this.taskType = flag;
        this.host = baseActivity;
        result = null;
    }

    /**
     * Constructor for the configuration job. It fixes taskType at 3 and creates the ProgressDialog
     * in result on the calling thread, before execute is called.
     */
    public ConfigDownloadTask(YearSeason yearSeason) {
        super();
        this.taskType = 3;
        this.host = yearSeason;
        result = new ProgressDialog(yearSeason);
        new DordeTorDao(yearSeason.getApplicationContext());
    }

}
