/*
 * The activity lists local farmer land records that are not yet linked, lets the user move through
 * them, and builds the XML payloads that upload survey heads, owners, crops, photos, contacts and
 * GPS mock history. initialize runs first. It binds the views, loads the user from the DAO, copies
 * the SQLite file to an app-specific folder and fills the farmer-name spinner. It then starts a
 * master download if none exists, loads the land list, and settles notification permission before
 * it queues a pending-upload check. refresh, onRequestPermissionsResult and
 * showNotificationSettingsDialog share the "first_launch" preference and the
 * notificationDialogShown flag to decide between warning the user and running the check. The
 * static builders take the activity as a parameter and read appUser and todayDate from it, so
 * initialize must have set appUser before any XML is built.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import androidx.core.app.ActivityCompat;

import dordetor.landsurvey.SurveyNoAdapter;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Xml;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropSurveryOwners;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Farmer_NextSeaon_Crop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Gps_Mock_History;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.OwnerContact;
import com.google.android.material.datepicker.l_2;

import app.dordetor.db.DordeTorDao;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dordetor.listeners.DialogCodeClick;
import app.dordetor.listeners.PendingUploadNotifier;
import app.dordetor.listeners.SurveyDownloadTask4;
import app.dordetor.listeners.SurveyNosClickListener;
import app.dordetor.listeners.UploadSettingsDialogListener;

import app.network.RestClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlSerializer;

import app.db.ResourceHolder;

import util.NetworkUtils;

import base.BaseActivity;

import app.ui2.ItemSelectionListener;

/**
 * activity to show the all the land Owners
 */
public class FarmerLandSurveyNosActivity extends BaseActivity {

    public static final int NO_FLAG = 0;
    public Spinner farmerSpinner;
    public TextView farmerIdText;
    public TextView farmerNameText;
    public ArrayAdapter<String> spinnerAdapter;
    public String[] mapUrls;
    public LinearLayout farmLayout;
    public LinearLayout farmerIdLayout;
    public Button nextButton;
    public LinearLayout mapLayout;
    public Button backButton;
    public LinearLayout nextBackLayout;
    public Button addItButton;
    /**
     * Raw list of CropFarmerLandDetails. loadFarmerLands replaces it, and it becomes null rather
     * than empty when the query returns no rows, so readers must check for null.
     */
    public ArrayList farmerLands;
    public ConstraintLayout reportLayout;
    public ConstraintLayout downloadLayout;
    public ArrayList pendingList;
    public ConstraintLayout uploadLayout;
    public RecyclerView recyclerView;
    /**
     * initialize sets this to a new empty list before the land list is loaded.
     */
    public ArrayList surveyNoList;
    /**
     * setupFarmerList builds a new adapter on every call and stores it here, so the field is null
     * until that method has run once.
     */
    public SurveyNoAdapter farmerAdapter;
    /**
     * Comes from DordeTorDao.getCurrentUserId and is shown only in the toolbar subtitle. It is
     * kept apart from loggedUserId, which comes from appUser.
     */
    public String displayUserId;
    /**
     * Copied from appUser in initialize. refresh skips all its pending-data alerts while this is
     * null.
     */
    public String loggedUserId;
    /**
     * Read from the "Year_Code" intent extra, with a default of 0 when the extra is missing, and
     * handed to each new SurveyNoAdapter.
     */
    public int yearCode;
    /**
     * Read from the "Season_Code" intent extra, with a default of 0, and passed to the adapter the
     * same way as yearCode.
     */
    public int seasonCode;
    /**
     * Every XML builder uses this user's id for the created and updated user tags. It therefore
     * has to be non-null before any build call, or the call fails inside its try block and returns
     * an empty string.
     */
    public App_User_Details appUser;
    public ProgressDialog progressDialog;
    public Crop_Survey_Head surveyHead;
    public Toolbar toolbar;
    /**
     * saveServerSurveyIds overwrites this pair for every row it reads, so after a response it
     * holds the local and server ids of the last row.
     */
    public int lastMobileSurveyId;
    public String lastServerId;
    public TextView telephoneText;
    public AlertDialog notificationDialog;
    public int retryCount;
    public final ArrayList<String> farmerNames = new ArrayList<>();
    /**
     * The DAO is created with the activity as its context when the instance is built. Its database
     * is opened only in initialize, so queries must not run before then.
     */
    public final DordeTorDao dataStore = new DordeTorDao(this);
    public String selectedFarmerId = null;
    /**
     * Base name of the map file. downloadTpkFile writes to this name with ".tpk" appended, so it
     * must be set before a download starts.
     */
    public String tpkFileName = "";
    /**
     * Starts as an empty record. loadFarmerLands replaces it with the details returned by
     * getLandDetailsByName for the first land's name.
     */
    public CropFarmerLandDetails selectedFarmer = new CropFarmerLandDetails();
    /**
     * Formatted once, when the activity object is built, as two-digit day, two-digit month and
     * four-digit year separated by slashes. An activity kept open past midnight goes on stamping
     * the earlier date onto GPS mock entries.
     */
    public final String todayDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis()));
    public boolean pendingNotice = false;
    public Integer spinnerPosition = 0;
    public String pendingText = "";
    public final RestClient restClient = new RestClient();
    /**
     * Uses one worker thread, so PendingUploadNotifier tasks run one at a time in submission
     * order. onDestroy shuts it down, and after that any execute call throws
     * RejectedExecutionException.
     */
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Guard that lets showNotificationSettingsDialog open only one dialog until refresh or a
     * granted permission result resets it to false.
     */
    public Boolean notificationDialogShown = Boolean.FALSE;

    static {
        // Loaded when the class is initialised so that the native getTPKFileUrl can be bound. If
        // the library is missing, class loading fails with UnsatisfiedLinkError before any
        // instance exists.
        System.loadLibrary("native-lib");
    }

    /**
     * Builds the photo validation XML of a crop photo.
     */
    public static String buildPhotoValidationXml(FarmerLandSurveyNosActivity activity, DordeTorMainCropPhoto photo) {
        // The output has a NewDataSet root holding one Photo_Validation element. Numeric values
        // are turned into text with "" +, so a getter that returns null writes the literal text
        // null instead of failing.
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");
            serializer.startTag("", "Photo_Validation");
            serializer.startTag("", "MobileSurveyId");
            // toString is called directly here, so a null MobileSurveyId throws. The catch below
            // then returns an empty string for the whole document.
            serializer.text(photo.getMobileSurveyId().toString());
            serializer.endTag("", "MobileSurveyId");
            serializer.startTag("", "SurveyCropId");
            serializer.text("" + photo.getSurveyCropId());
            serializer.endTag("", "SurveyCropId");
            serializer.startTag("", "OwnerNo");
            serializer.text("" + photo.getOwnerNo());
            serializer.endTag("", "OwnerNo");
            serializer.startTag("", "MainOwnerNo");
            serializer.text("" + photo.getMainOwnerNo());
            serializer.endTag("", "MainOwnerNo");
            serializer.startTag("", "DistrictCode");
            serializer.text("" + photo.getDistrict_Code());
            serializer.endTag("", "DistrictCode");
            serializer.startTag("", "TalukCode");
            serializer.text("" + photo.getTaluk_Code());
            serializer.endTag("", "TalukCode");
            serializer.startTag("", "HobliCode");
            serializer.text("" + photo.getHobli_code());
            serializer.endTag("", "HobliCode");
            serializer.startTag("", "VillageCode");
            serializer.text("" + photo.getVillage_Code());
            serializer.endTag("", "VillageCode");
            serializer.startTag("", "LandCode");
            serializer.text("" + photo.getLand_Code());
            serializer.endTag("", "LandCode");
            serializer.startTag("", "YearCode");
            serializer.text("" + photo.getYear_Code());
            serializer.endTag("", "YearCode");
            serializer.startTag("", "SeasonCode");
            serializer.text("" + photo.getSeason_Code());
            serializer.endTag("", "SeasonCode");
            serializer.startTag("", "PhotoId");
            serializer.text("" + photo.getPhotoID());
            serializer.endTag("", "PhotoId");
            serializer.startTag("", "Mobile_Percentage");
            serializer.text("" + photo.getMobilePercentage());
            serializer.endTag("", "Mobile_Percentage");
            serializer.startTag("", "Photograph_Percentage");
            serializer.text("" + photo.getPhotographPercentage());
            serializer.endTag("", "Photograph_Percentage");
            serializer.startTag("", "Real_Percentage");
            serializer.text("" + photo.getRealPercentage());
            serializer.endTag("", "Real_Percentage");
            serializer.startTag("", "Final_Prediction");
            serializer.text(photo.getFinalPrediction());
            serializer.endTag("", "Final_Prediction");
            serializer.startTag("", "Final_Prediction_Percentage");
            serializer.text("" + photo.getFinalPredictionPercentage());
            serializer.endTag("", "Final_Prediction_Percentage");
            serializer.startTag("", "ServerMobileSurveyId");
            serializer.text(photo.getServerMobileSurveyId());
            serializer.endTag("", "ServerMobileSurveyId");
            serializer.startTag("", "CreatedDate");
            serializer.text(photo.getCreatedDate());
            serializer.endTag("", "CreatedDate");
            serializer.startTag("", "createdby");
            // XML tag names are case sensitive. The lowercase createdby here and CreatedBy in
            // buildPhotoAngleXml are different names, so each must keep its exact spelling for
            // whatever parses it.
            serializer.text(activity.appUser.getUserID());
            serializer.endTag("", "createdby");
            serializer.startTag("", "UpdatedBy");
            serializer.text(activity.appUser.getUserID());
            serializer.endTag("", "UpdatedBy");
            serializer.endTag("", "Photo_Validation");
            serializer.endTag("", "NewDataSet");
            serializer.endDocument();
            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), "Xml File not created", Toast.LENGTH_LONG).show();
            return "";
        }
    }

    /**
     * Builds the owner contact XML.
     */
    public static String buildOwnerContactXml(FarmerLandSurveyNosActivity activity, OwnerContact contact) {
        // Builds one Owner_Contact element under a NewDataSet root from the contact's location
        // codes, owner numbers, mobile number and relationship id.
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");
            serializer.startTag("", "Owner_Contact");
            serializer.startTag("", "DistrictCode");
            // Only DistrictCode uses an explicit toString, so a null district code makes this
            // builder return an empty string, while other null fields become the text null.
            serializer.text(contact.getDistrictCode().toString());
            serializer.endTag("", "DistrictCode");
            serializer.startTag("", "TalukCode");
            serializer.text("" + contact.getTalukCode());
            serializer.endTag("", "TalukCode");
            serializer.startTag("", "HobliCode");
            serializer.text("" + contact.getHobliCode());
            serializer.endTag("", "HobliCode");
            serializer.startTag("", "VillageCode");
            serializer.text("" + contact.getVillageCode());
            serializer.endTag("", "VillageCode");
            serializer.startTag("", "YearCode");
            serializer.text("" + contact.getYearCode());
            serializer.endTag("", "YearCode");
            serializer.startTag("", "SeasonCode");
            serializer.text("" + contact.getSeasonCode());
            serializer.endTag("", "SeasonCode");
            serializer.startTag("", "OwnerNo");
            serializer.text("" + contact.getOwnerNo());
            serializer.endTag("", "OwnerNo");
            // OwnerName is written as an empty element with no text, so the name never appears in
            // this payload.
            serializer.startTag("", "OwnerName");
            serializer.endTag("", "OwnerName");
            serializer.startTag("", "MainOwnerNo");
            serializer.text("" + contact.getMainOwnerNo());
            serializer.endTag("", "MainOwnerNo");
            serializer.startTag("", "MobileNo");
            serializer.text("" + contact.getContactNumber());
            serializer.endTag("", "MobileNo");
            serializer.startTag("", "LandCode");
            serializer.text("" + contact.getLandCode());
            serializer.endTag("", "LandCode");
            serializer.startTag("", "relativeid");
            // The relationship type id goes out under the tag relativeid.
            serializer.text("" + contact.getRelationShipTypeID());
            serializer.endTag("", "relativeid");
            serializer.endTag("", "Owner_Contact");
            serializer.endTag("", "NewDataSet");
            serializer.endDocument();
            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), "Xml File not created", Toast.LENGTH_LONG).show();
            return "";
        }
    }

    /**
     * Builds the photo validation XML with the direction and angles of a crop photo.
     */
    public static String buildPhotoAngleXml(FarmerLandSurveyNosActivity activity, DordeTorMainCropPhoto photo) {
        // Like buildPhotoValidationXml but carries the direction and angle readings. The server
        // survey id goes out as SurveyId and there is no MobileSurveyId tag.
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");
            serializer.startTag("", "Photo_Validation");
            serializer.startTag("", "SurveyId");
            serializer.text("" + photo.getServerMobileSurveyId());
            serializer.endTag("", "SurveyId");
            serializer.startTag("", "DistrictCode");
            serializer.text("" + photo.getDistrict_Code());
            serializer.endTag("", "DistrictCode");
            serializer.startTag("", "TalukCode");
            serializer.text("" + photo.getTaluk_Code());
            serializer.endTag("", "TalukCode");
            serializer.startTag("", "HobliCode");
            serializer.text("" + photo.getHobli_code());
            serializer.endTag("", "HobliCode");
            serializer.startTag("", "VillageCode");
            serializer.text("" + photo.getVillage_Code());
            serializer.endTag("", "VillageCode");
            serializer.startTag("", "LandCode");
            serializer.text("" + photo.getLand_Code());
            serializer.endTag("", "LandCode");
            serializer.startTag("", "YearCode");
            serializer.text("" + photo.getYear_Code());
            serializer.endTag("", "YearCode");
            serializer.startTag("", "SeasonCode");
            serializer.text("" + photo.getSeason_Code());
            serializer.endTag("", "SeasonCode");
            serializer.startTag("", "OwnerNo");
            serializer.text("" + photo.getOwnerNo());
            serializer.endTag("", "OwnerNo");
            serializer.startTag("", "MainOwnerNo");
            serializer.text("" + photo.getMainOwnerNo());
            serializer.endTag("", "MainOwnerNo");
            serializer.startTag("", "SurveyCropId");
            serializer.text("" + photo.getSurveyCropId());
            serializer.endTag("", "SurveyCropId");
            serializer.startTag("", "PhotoId");
            serializer.text("" + photo.getPhotoID());
            serializer.endTag("", "PhotoId");
            serializer.startTag("", "MobileDirection");
            // A null direction is written as "0", while a null MobileAngle or PhotoAngle goes
            // through "" + and becomes the text null.
            serializer.text(photo.getMobileDirection() != null ? photo.getMobileDirection().toString() : "0");
            serializer.endTag("", "MobileDirection");
            serializer.startTag("", "MobileAngle");
            serializer.text("" + photo.getMobileAngle());
            serializer.endTag("", "MobileAngle");
            serializer.startTag("", "PhotoAngle");
            serializer.text("" + photo.getPhotoAngle());
            serializer.endTag("", "PhotoAngle");
            serializer.startTag("", "CreatedBy");
            serializer.text(activity.appUser.getUserID());
            serializer.endTag("", "CreatedBy");
            serializer.startTag("", "UpdatedBy");
            serializer.text(activity.appUser.getUserID());
            serializer.endTag("", "UpdatedBy");
            serializer.endTag("", "Photo_Validation");
            serializer.endTag("", "NewDataSet");
            serializer.endDocument();
            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds the XML of the GPS mock history entries.
     */
    public static String buildGpsMockHistoryXml(FarmerLandSurveyNosActivity activity, ArrayList list) {
        // Writes one Gps_Mock_History element per list entry under a single NewDataSet root. An
        // empty list gives a root with no children.
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");
            for (Object o : list) {
                // The raw list must hold only Gps_Mock_History objects. Any other type throws
                // ClassCastException, which the catch turns into an empty string.
                Gps_Mock_History history = (Gps_Mock_History) o;
                serializer.startTag("", "Gps_Mock_History");
                serializer.startTag("", "mockId");
                serializer.text("" + history.getMockId());
                serializer.endTag("", "mockId");
                serializer.startTag("", "user_id");
                // The user id and date come from the activity, not from the entry, so every
                // element in one call carries the same user and the same date.
                serializer.text("" + activity.appUser.getUserID());
                serializer.endTag("", "user_id");
                serializer.startTag("", "created_date");
                serializer.text("" + activity.todayDate);
                serializer.endTag("", "created_date");
                serializer.endTag("", "Gps_Mock_History");
            }
            serializer.endTag("", "NewDataSet");
            serializer.endDocument();
            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), "Xml File not created", Toast.LENGTH_LONG).show();
            return "";
        }
    }

    /**
     * Delegates to the native getTPKFileUrl, since native methods are private and static helpers
     * elsewhere need the URL.
     */
    public static String fetchTpkFileUrl(FarmerLandSurveyNosActivity activity) {
        return activity.getTPKFileUrl();
    }

    /**
     * Downloads the tpk map file from the first url into the maps directory.
     */
    public static void downloadTpkFile(FarmerLandSurveyNosActivity activity, String[] urls) throws Exception {
        // Only urls[0] is used. An empty array throws ArrayIndexOutOfBoundsException, which the
        // outer catch rethrows to the caller.
        try {
            URL url = new URL(urls[0]);
            URLConnection connection = url.openConnection();
            String fileUrl = url.toString();
            int connectTimeout = connection.getConnectTimeout();
            int readTimeout = connection.getReadTimeout();
            // The body is read further down through url.openStream, which opens its own stream
            // from the URL.
            connection.connect();
            ContextWrapper cw = new ContextWrapper(activity);
            // getExternalFilesDir returns null when shared storage is unavailable. Calling exists
            // on null then throws a NullPointerException, which reaches the caller through the
            // rethrow.
            File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DCIM);
            if (directory.exists()) {
                directory.delete();
            }
            // The folder name is the text form of the MediaStore images content URI with a
            // subfolder appended. It is used as a relative path under the app's own external files
            // directory.
            File mapsDirectory = cw.getApplicationContext().getExternalFilesDir(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + "FARMER_2025_26_MAPS");
            if (mapsDirectory.exists()) {
                mapsDirectory.delete();
                mapsDirectory.mkdirs();
            }
            // The map is written into a nested folder of the same name inside mapsDirectory, not
            // into mapsDirectory itself.
            File mpDir = new File(mapsDirectory + "/" + "FARMER_2025_26_MAPS");
            if (mpDir.exists()) {
                mpDir.delete();
            }
            // Both branches call mkdirs, so the target folder exists before the output stream is
            // opened whatever the earlier delete did.
            if (!mpDir.exists()) {
                mpDir.mkdirs();
            } else {
                mpDir.mkdirs();
            }
            // getting file length
            int fileLength = connection.getContentLength();
            // input stream to read file - with 8k buffer
            try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                 // Output stream to write file
                 OutputStream output = new FileOutputStream(mpDir.toString() + "/" + activity.tpkFileName + ".tpk")) {
                // Copies in 4096-byte chunks. read returns -1 at the end, and a short read, such
                // as 1000 bytes on the last chunk, writes only those count bytes.
                byte[] data = new byte[4096];
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
                output.flush();
            }
            try {
                final long fileSize = new File(mpDir.toString() + "/" + activity.tpkFileName + ".tpk").length();
            } catch (Exception e) {
                System.out.println("File not found : " + e.getMessage() + e);
            }
        } catch (Exception e) {
            // The exception is rethrown unchanged, so callers see the original error type and
            // message.
            String exception_string = e.getMessage();
            throw e;
        }
    }

    /**
     * Stores the server ids returned for the uploaded surveys.
     */
    public static void saveServerSurveyIds(FarmerLandSurveyNosActivity activity, String response) {
        // Expects a JSON object whose "data" array holds rows with MobileSurveyId, ServerId,
        // year_Code and season_Code. Each row updates the matching local survey with its server
        // id.
        try {
            JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                activity.lastMobileSurveyId = jsonObject.getInt("MobileSurveyId");
                // The integer server id is stored as text, for example 4512 becomes "4512",
                // because updateServerSurveyId takes it as a String.
                activity.lastServerId = "" + jsonObject.getInt("ServerId");
                // The year and season values are read and discarded, but getInt still throws
                // JSONException when either key is missing or not numeric, which stops the loop at
                // that row.
                jsonObject.getInt("year_Code");
                jsonObject.getInt("season_Code");
                // Updates happen row by row, so rows processed before a bad row stay written in
                // the local database.
                activity.dataStore.updateServerSurveyId(activity.lastMobileSurveyId, activity.lastServerId);
            }
        } catch (JSONException e) {
            // A JSON error is rethrown unchecked, so a malformed response ends in a
            // RuntimeException at the caller.
            throw new RuntimeException(e);
        }
    }

    public static void checkPendingUploads(FarmerLandSurveyNosActivity activity) {
        // Queues a PendingUploadNotifier with code 2 on the single-thread executor, behind any
        // task already waiting.
        activity.backgroundExecutor.execute(new PendingUploadNotifier(activity, 2));
    }

    /**
     * Builds the crop photo XML with the photo as Base64 JPEG.
     */
    public static String buildCropPhotoXml(FarmerLandSurveyNosActivity activity, DordeTorMainCropPhoto photo) {
        // Builds one Crop_Survey_Photo_Details element that also carries the image itself as
        // Base64 in a Photo tag. The result starts empty and stays empty if anything outside the
        // inner photo block fails.
        String result = "";
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");
            serializer.startTag("", "Crop_Survey_Photo_Details");
            serializer.startTag("", "MobileSurveyId");
            serializer.text(photo.getMobileSurveyId().toString());
            serializer.endTag("", "MobileSurveyId");
            serializer.startTag("", "SurveyCropId");
            serializer.text("" + photo.getSurveyCropId());
            serializer.endTag("", "SurveyCropId");
            serializer.startTag("", "OwnerNo");
            serializer.text("" + photo.getOwnerNo());
            serializer.endTag("", "OwnerNo");
            serializer.startTag("", "MainOwnerNo");
            serializer.text("" + photo.getMainOwnerNo());
            serializer.endTag("", "MainOwnerNo");
            serializer.startTag("", "District_Code");
            serializer.text("" + photo.getDistrict_Code());
            serializer.endTag("", "District_Code");
            serializer.startTag("", "Taluk_Code");
            serializer.text("" + photo.getTaluk_Code());
            serializer.endTag("", "Taluk_Code");
            serializer.startTag("", "Hobli_Code");
            serializer.text("" + photo.getHobli_code());
            serializer.endTag("", "Hobli_Code");
            serializer.startTag("", "Village_Code");
            serializer.text("" + photo.getVillage_Code());
            serializer.endTag("", "Village_Code");
            serializer.startTag("", "Land_Code");
            serializer.text("" + photo.getLand_Code());
            serializer.endTag("", "Land_Code");
            serializer.startTag("", "Year_Code");
            serializer.text("" + photo.getYear_Code());
            serializer.endTag("", "Year_Code");
            serializer.startTag("", "Season_Code");
            serializer.text("" + photo.getSeason_Code());
            serializer.endTag("", "Season_Code");
            serializer.startTag("", "PhotoID");
            serializer.text("" + photo.getPhotoID());
            serializer.endTag("", "PhotoID");
            serializer.startTag("", "PhotoPath");
            serializer.text("" + photo.getPhotoPath());
            serializer.endTag("", "PhotoPath");
            serializer.startTag("", "Latitude");
            serializer.text("" + photo.getLatitude());
            serializer.endTag("", "Latitude");
            serializer.startTag("", "Longtitude");
            serializer.text("" + photo.getLongtitude());
            serializer.endTag("", "Longtitude");
            serializer.startTag("", "ServerMobileSurveyId");
            serializer.text("" + photo.getServerMobileSurveyId());
            serializer.endTag("", "ServerMobileSurveyId");
            serializer.startTag("", "CreatedDate");
            serializer.text("" + photo.getCreatedDate());
            serializer.endTag("", "CreatedDate");
            serializer.startTag("", "CreatedUser");
            serializer.text(activity.appUser.getUserID() + "");
            serializer.endTag("", "CreatedUser");
            serializer.startTag("", "UpdatedDate");
            // UpdatedDate is filled from the photo's created date, so both date tags always match
            // in this payload.
            serializer.text("" + photo.getCreatedDate());
            serializer.endTag("", "UpdatedDate");
            serializer.startTag("", "UpdatedUser");
            serializer.text("" + activity.appUser.getUserID());
            serializer.endTag("", "UpdatedUser");
            serializer.startTag("", "DistanceFromCentroid");
            serializer.text("" + photo.getDistanceFromCentroid());
            serializer.endTag("", "DistanceFromCentroid");
            serializer.startTag("", "PhotoAngle");
            serializer.text("" + photo.getPhotoAngle());
            serializer.endTag("", "PhotoAngle");
            serializer.startTag("", "RollAngle");
            // The roll and pitch readings go out under RollAngle and PitchAngle, beside
            // PhotoAngle.
            serializer.text("" + photo.getPhotoRoll());
            serializer.endTag("", "RollAngle");
            serializer.startTag("", "PitchAngle");
            serializer.text("" + photo.getPhotoPitch());
            serializer.endTag("", "PitchAngle");
            serializer.startTag("", "Photo");
            // The inner try means a missing or unreadable image still yields a complete document,
            // just with an empty Photo element.
            try {
                File file = new File(photo.getPhotoPath());
                if (file.exists()) {
                    // decodeFile returns null when the file cannot be decoded. The compress call
                    // then throws, and the inner catch leaves Photo empty.
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The bitmap is decoded at full size and re-encoded as JPEG at quality 70.
                    // Base64.DEFAULT then adds a line break after every 76 output characters, so
                    // the Photo text spans many lines.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
                    serializer.text(Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            serializer.endTag("", "Photo");
            serializer.endTag("", "Crop_Survey_Photo_Details");
            serializer.endTag("", "NewDataSet");
            serializer.endDocument();
            result = writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), "Xml File not created", Toast.LENGTH_LONG).show();
        }
        return result;
    }

    /**
     * Initialises all views and loads the farmer details.
     */
    @Override
    public final void initialize() {
        // setContentView has to run before any findViewById call, or every lookup below returns
        // null.
        setContentView(R.layout.activity_farmer_land_survey_nos);
        // The database is opened before the first query. The same ResourceHolder instance serves
        // both the spinner query and the download check.
        dataStore.openDatabase();
        ResourceHolder database = (ResourceHolder) dataStore.database;
        farmerSpinner = findViewById(R.id.spinner_farmer);
        farmLayout = findViewById(R.id.ll_farmlayout);
        nextButton = findViewById(R.id.btn_next);
        backButton = findViewById(R.id.button_back);
        ImageView downButton = findViewById(R.id.img_down);
        ImageView uploadButton = findViewById(R.id.img_upload);
        ImageView reportButton = findViewById(R.id.img_report);
        recyclerView = findViewById(R.id.rcy_farme);
        // The farm layout and the list stay hidden until loadFarmerLands finds rows and calls
        // setupFarmerList.
        farmLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        mapLayout = findViewById(R.id.ll_map);
        nextBackLayout = findViewById(R.id.ll_nexbac);
        farmerIdText = findViewById(R.id.txt_fid);
        farmerNameText = findViewById(R.id.txt_fname);
        farmerIdLayout = findViewById(R.id.ll_fid);
        addItButton = findViewById(R.id.button_addit);
        toolbar = findViewById(R.id.toolbar);
        telephoneText = findViewById(R.id.telephone);

        TextView txtButton = findViewById(R.id.txt_down);
        TextView txtUpload = findViewById(R.id.txt_upload);
        TextView txtNotice = findViewById(R.id.txt_alert);
        TextView txtReport  = findViewById(R.id.txt_report);
        LinearLayout alertLayout = findViewById(R.id.ll_alert);
        downloadLayout = findViewById(R.id.downloadLayout);
        uploadLayout = findViewById(R.id.uploadLayout);
        reportLayout = findViewById(R.id.reportLayout);
        // Six controls share SurveyNosClickListener, and the integer code passed to each, 0 to 5,
        // is the only thing that tells them apart. Keep the codes unique when adding controls.
        nextButton.setOnClickListener(new SurveyNosClickListener(this, 0));
        addItButton.setOnClickListener(new SurveyNosClickListener(this, 1));
        backButton.setOnClickListener(new SurveyNosClickListener(this, 2));
        downloadLayout.setOnClickListener(new SurveyNosClickListener(this, 3));
        reportLayout.setOnClickListener(new SurveyNosClickListener(this, 4));
        uploadLayout.setOnClickListener(new SurveyNosClickListener(this, 5));
        telephoneText.setOnClickListener(new l_2(6, this));
        //Get user details
        appUser = new App_User_Details();
        Intent intent = getIntent();
        // Both codes default to 0 when the launching intent does not carry them.
        yearCode = intent.getIntExtra("Year_Code", 0);
        seasonCode = intent.getIntExtra("Season_Code", 0);
        // The serialized user from the intent is replaced two lines later by the DAO's copy, which
        // is the value the rest of the activity uses.
        appUser = (App_User_Details) intent.getSerializableExtra("appUserDetail");
        surveyHead = new Crop_Survey_Head();
        appUser = dataStore.getAppUserDetails();
        loggedUserId = appUser.getUserID();
        Paint p = telephoneText.getPaint();
        // The underline flag is OR-ed into the existing paint flags so that the flags already set
        // are kept.
        p.setFlags(p.getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Backup of the database to the app's own external files folder
        try {
            // Creates the folder tree FARMER_CROP_2025_DB/DATA_BASE with DatabaseBackup and
            // Database subfolders, then copies the live database file into DatabaseBackup. This
            // runs on every initialize and overwrites the previous backup.
            File f = getExternalFilesDir(
                    "Farmer_App_2025_26");
            File d = Environment.getDataDirectory();
            File myDirectory = new File(f + "/FARMER_CROP_2025_DB");
            if (!myDirectory.exists()) {
                myDirectory.mkdirs();
            }
            File myDirectory1 = new File(myDirectory.getPath() + "/DATA_BASE");
            if (!myDirectory1.exists()) {
                myDirectory1.mkdirs();
            }
            File myDirectory2 = new File(myDirectory1.getPath() + "/DatabaseBackup");
            if (!myDirectory2.exists()) {
                myDirectory2.mkdirs();
            }
            File myDirectory3 = new File(myDirectory1.getPath() + "/Database");
            if (!myDirectory3.exists()) {
                myDirectory3.mkdirs();
            }
            if (f.canWrite()) {
                String currentDBPath = "//data//" + "com.dordalix.farmer23_24.dordetor" + "//databases//" + "Farmer_23_24DB.db";
                String backupDBPath = "//FARMER_CROP_2025_DB//DATA_BASE//DatabaseBackup//" + "Farmer_23_24DB.db";
                File currentDB = new File(d, currentDBPath);
                File backupDB = new File(f, backupDBPath);

                if (currentDB.exists()) {
                    try (FileChannel src = new FileInputStream(currentDB).getChannel();
                         FileChannel dst = new FileOutputStream(backupDB).getChannel()) {
                        // transferFrom copies src.size() bytes starting at position 0. Both
                        // channels are closed by the try-with-resources even if the copy fails.
                        dst.transferFrom(src, 0, src.size());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Cursor cursor1 = null;
        ArrayList<String> arrayList = null;
        try {
            // Reads each distinct non-null farmer name once for the spinner. On any error the list
            // is reset to null and the spinner stays empty.
            String selectArea = "select Distinct Name from CropFarmerLandDetails where Name IS NOT NULL";
            cursor1 = database.rawQuery2(selectArea, null);
            if (cursor1.getCount() > 0) {
                arrayList = new ArrayList<>();
                // Like loadFarmerLands, this loop never calls moveToFirst, so it depends on
                // rawQuery2 returning a cursor already on the first row.
                while (!cursor1.isAfterLast()) {
                    arrayList.add(cursor1.getString(cursor1.getColumnIndexOrThrow("Name")));
                    cursor1.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            arrayList = null;
        } finally {
            if (cursor1 != null) {
                cursor1.close();
            }
        }
        if (arrayList != null) {
            farmerNames.addAll(arrayList);
        }
        surveyNoList = new ArrayList<>();
        displayUserId = dataStore.getCurrentUserId();
        setSupportActionBar(toolbar);
        toolbar.setSubtitleTextColor(Color.WHITE);
        toolbar.setSubtitle("User ID:-  " + displayUserId);
        toolbar.setTitle("\u0cb0\u0cc8\u0ca4\u0ca8 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82. \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf");
        toolbar.setTitleTextColor(Color.WHITE);
        // The adapter is backed by the farmerNames list itself, so names added to that list later
        // show up after notifyDataSetChanged.
        spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, farmerNames);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        farmerSpinner.setAdapter(spinnerAdapter);

        // Any row in Crop_SurveyNo_Download_Main means the master data is already on the device.
        // Only an empty table triggers a download, or an alert when there is no network.
        boolean isDownload = false;
        database.openDatabase();
        String selectArea = "Select * from Crop_SurveyNo_Download_Main";
        Cursor cursor = database.rawQuery2(selectArea, null);
        try {
            if (cursor.getCount() > 0) {
                isDownload = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        if (!isDownload) {
            boolean isAvailable = NetworkUtils.isNetworkAvailable(this);
            if (isAvailable) {
                (new SurveyDownloadTask4(this, "DownloadSurveyFruits")).execute(new String[0]);
            } else {
                showAlert("\u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb8\u0ccc\u0cb2\u0cad\u0ccd\u0caf \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0cae\u0cbe\u0cb8\u0ccd\u0c9f\u0cb0\u0ccd \u0cb5\u0cbf\u0cb5\u0cb0 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
            }
        }
        // Spinner selections go to ItemSelectionListener with code 1. It is attached after the
        // adapter is set.
        farmerSpinner.setOnItemSelectedListener(new ItemSelectionListener(1, this));
        //To load data from data base
        loadFarmerLands();
        // The "first_launch" value is true until markFirstLaunchDone writes false, so despite its
        // local name this is true on the first run.
        boolean isFirstUploadDone = getSharedPreferences("app_prefs", MODE_PRIVATE).getBoolean("first_launch", true);
        // On Android 13 and later without POST_NOTIFICATIONS, the permission is requested with
        // code 101 and the rest of the startup continues in onRequestPermissionsResult. Below
        // Android 13 it is not a runtime permission, so the else branch runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.POST_NOTIFICATIONS
            }, 101);

        } else {
            // Permission already granted (Android 12 and below or already approved)
            if (isFirstUploadDone) {
                markFirstLaunchDone();
            }

            if (!isFirstUploadDone && isPendingUploadBlocked()) {
                showNotificationSettingsDialog();
            } else {
                PendingUploadNotifier runnable = new PendingUploadNotifier(FarmerLandSurveyNosActivity.this, 0);
                backgroundExecutor.execute(runnable);
            }
        }
    }

    /**
     * Re-checks the pending uploads and the notification settings.
     */
    @Override
    public final void refresh() {
        // The alerts are checked in order: pending uploads, then unuploaded main-crop photos, then
        // the user's unuploaded photos. Only the first match shows, so at most one alert appears
        // per refresh.
        if (loggedUserId != null) {
            if (dataStore.hasPendingUploads()) {
                showAlert("\u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf");
            } else if (dataStore.hasUnuploadedMainCropPhoto()) {
                showAlert("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
            } else if (dataStore.hasUnuploadedPhotos(loggedUserId)) {
                showAlert("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
            }
        }
        // While the first-launch flag is still true, refresh stops here and leaves the
        // notification check to initialize or the permission result.
        boolean isFirstLaunch = getSharedPreferences("app_prefs", MODE_PRIVATE).getBoolean("first_launch", true);
        if (isFirstLaunch) {
            return;
        } else {

            // The guard is cleared so that each refresh can show the settings dialog again if
            // notifications are still blocked.
            notificationDialogShown = false;
            if (isPendingUploadBlocked()) {
                showNotificationSettingsDialog();
            } else {
                PendingUploadNotifier runnable = new PendingUploadNotifier(FarmerLandSurveyNosActivity.this, 0);
                backgroundExecutor.execute(runnable);
            }

            isPendingUploadBlocked();
        }
    }

    public final boolean isPendingUploadBlocked() {
        // Returns true when notifications are off for the whole app, or when the
        // "pending_upload_channel" channel exists with IMPORTANCE_NONE. A channel that has not
        // been created yet counts as not blocked.
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (!notificationManager.areNotificationsEnabled()) {
            return true;
        }
        NotificationChannel channel = notificationManager.getNotificationChannel("pending_upload_channel");
        return channel != null && channel.getImportance() == NotificationManager.IMPORTANCE_NONE;
    }

    /**
     * Builds the XML of a survey head with its owner, crops and next season crops.
     */
    public final String buildSurveyHeadXml(Crop_Survey_Head head, CropSurveryOwners owners) {
        // The root holds one head element, an optional owner element, then one element for each
        // main crop and each next-season crop. The crop lists are fetched from the DAO by the
        // head's mobile survey id and number.
        String result = "";
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");
            serializer.startTag("", "Crop_Survey_Number_Head_Details");
            serializer.startTag("", "MobileSurveyId");
            serializer.text("" + head.getMobileSurveyId());
            serializer.endTag("", "MobileSurveyId");
            serializer.startTag("", "MobileSurveyNo");
            serializer.text("" + head.getMobileSurveyNo());
            serializer.endTag("", "MobileSurveyNo");
            serializer.startTag("", "District_code");
            serializer.text("" + head.getDistrictCode());
            serializer.endTag("", "District_code");
            serializer.startTag("", "Taluk_code");
            serializer.text("" + head.getTalukCode());
            serializer.endTag("", "Taluk_code");
            serializer.startTag("", "Hobli_code");
            serializer.text("" + head.getHobliCode());
            serializer.endTag("", "Hobli_code");
            serializer.startTag("", "Village_code");
            serializer.text("" + head.getVillageCode());
            serializer.endTag("", "Village_code");
            serializer.startTag("", "Land_Code");
            serializer.text("" + head.getLandCode());
            serializer.endTag("", "Land_Code");
            serializer.startTag("", "Year_Code");
            serializer.text("" + head.getYearCode());
            serializer.endTag("", "Year_Code");
            serializer.startTag("", "Season_Code");
            serializer.text("" + head.getSeasonCode());
            serializer.endTag("", "Season_Code");
            // Owner_Name is written empty here and again in the owner block, so no owner name is
            // sent.
            serializer.startTag("", "Owner_Name");
            serializer.endTag("", "Owner_Name");
            serializer.startTag("", "OwnerNo");
            serializer.text("" + head.getOwnerNo());
            serializer.endTag("", "OwnerNo");
            serializer.startTag("", "MainOwnerNo");
            serializer.text("" + head.getMainOwnerNo());
            serializer.endTag("", "MainOwnerNo");
            serializer.startTag("", "SurveyNo");
            serializer.text("" + head.getSurveyNo());
            serializer.endTag("", "SurveyNo");
            serializer.startTag("", "Surnoc");
            // trim is called on getSurnoc directly, so a null value throws and the whole method
            // returns an empty string.
            serializer.text("" + head.getSurnoc().trim());
            serializer.endTag("", "Surnoc");
            serializer.startTag("", "Hissa_No");
            String hissaNo = head.getHissaNo();
            if (hissaNo != null && !hissaNo.isEmpty()) {
                // Hissa number is sent Base64 encoded
                try {
                    // The hissa number is sent as Base64 of its UTF-8 bytes. For example, "2"
                    // encodes to "Mg==" plus a newline, and trim removes that newline. Values
                    // longer than 57 bytes still keep the inner line breaks that DEFAULT inserts.
                    String encoded = Base64.encodeToString(hissaNo.getBytes("UTF-8"), Base64.DEFAULT);
                    System.out.println("Compressed" + encoded);
                    serializer.text("" + encoded.trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                serializer.text("");
            }
            serializer.endTag("", "Hissa_No");
            serializer.startTag("", "Ext_Acre");
            serializer.text("" + head.getExtAcre());
            serializer.endTag("", "Ext_Acre");
            serializer.startTag("", "Ext_Gunta");
            serializer.text("" + head.getExtGunta());
            serializer.endTag("", "Ext_Gunta");
            serializer.startTag("", "Ext_FGunta");
            serializer.text("" + head.getExtFGunta());
            serializer.endTag("", "Ext_FGunta");
            serializer.startTag("", "Latitude");
            serializer.text("" + head.getLatitude());
            serializer.endTag("", "Latitude");
            serializer.startTag("", "Longtitude");
            serializer.text("" + head.getLongitude());
            serializer.endTag("", "Longtitude");
            serializer.startTag("", "isCentroidAvailable");
            serializer.text("" + head.getIsCentroidAvailable());
            serializer.endTag("", "isCentroidAvailable");
            serializer.startTag("", "isCentroidOverridden");
            serializer.text("" + head.getIsCentroidOverriden());
            serializer.endTag("", "isCentroidOverridden");
            serializer.startTag("", "DistanceFromCentroid");
            serializer.text("" + head.getDistance());
            serializer.endTag("", "DistanceFromCentroid");
            serializer.startTag("", "CreatedDate");
            serializer.text("" + head.getCreatedDate());
            serializer.endTag("", "CreatedDate");
            serializer.startTag("", "CreatedUser");
            serializer.text("" + appUser.getUserID());
            serializer.endTag("", "CreatedUser");
            serializer.startTag("", "UpdatedDate");
            serializer.text("" + head.getUpdatedDate());
            serializer.endTag("", "UpdatedDate");
            serializer.startTag("", "UpdatedUser");
            serializer.text("" + appUser.getUserID());
            serializer.endTag("", "UpdatedUser");
            serializer.endTag("", "Crop_Survey_Number_Head_Details");
            // With a null owner the owner element is left out entirely, and the crop elements
            // follow the head directly.
            if (owners != null) {
                serializer.startTag("", "Crop_Survey_Owner_Details");
                serializer.startTag("", "MobileSurveyId");
                serializer.text("" + owners.getMobileSurveyId());
                serializer.endTag("", "MobileSurveyId");
                serializer.startTag("", "MobileSurveyNo");
                serializer.text("" + owners.getMobileSurveyNo());
                serializer.endTag("", "MobileSurveyNo");
                serializer.startTag("", "District_code");
                serializer.text("" + owners.getDistrictCode());
                serializer.endTag("", "District_code");
                serializer.startTag("", "Taluk_code");
                serializer.text("" + owners.getTalukCode());
                serializer.endTag("", "Taluk_code");
                serializer.startTag("", "Hobli_code");
                serializer.text("" + owners.getHobliCode());
                serializer.endTag("", "Hobli_code");
                serializer.startTag("", "Village_code");
                serializer.text("" + owners.getVillageCode());
                serializer.endTag("", "Village_code");
                serializer.startTag("", "Land_Code");
                serializer.text("" + owners.getLandCode());
                serializer.endTag("", "Land_Code");
                serializer.startTag("", "Year_Code");
                serializer.text("" + owners.getYearCode());
                serializer.endTag("", "Year_Code");
                serializer.startTag("", "Season_Code");
                serializer.text("" + owners.getSeasonCode());
                serializer.endTag("", "Season_Code");
                serializer.startTag("", "OwnerNo");
                serializer.text("" + owners.getOwnerNo());
                serializer.endTag("", "OwnerNo");
                serializer.startTag("", "Owner_Name");
                serializer.endTag("", "Owner_Name");
                serializer.startTag("", "MainOwnerNo");
                serializer.text("" + owners.getMainOwnerNo());
                serializer.endTag("", "MainOwnerNo");
                serializer.startTag("", "Ext_Acre");
                serializer.text("" + owners.getExtAcre());
                serializer.endTag("", "Ext_Acre");
                serializer.startTag("", "Ext_Gunta");
                serializer.text("" + owners.getExtGunta());
                serializer.endTag("", "Ext_Gunta");
                serializer.startTag("", "Ext_FGunta");
                serializer.text("" + owners.getExtFGunta());
                serializer.endTag("", "Ext_FGunta");
                serializer.startTag("", "BinCom");
                serializer.text("" + owners.getBinCom());
                serializer.endTag("", "BinCom");
                serializer.startTag("", "RelativeName");
                serializer.text("" + owners.getRelativeName());
                serializer.endTag("", "RelativeName");
                serializer.startTag("", "ServerMobileSurveyId");
                serializer.text("" + owners.getSurveyMobileServeyId());
                serializer.endTag("", "ServerMobileSurveyId");
                serializer.startTag("", "CreatedDate");
                serializer.text("" + owners.getCreatedDate());
                serializer.endTag("", "CreatedDate");
                serializer.startTag("", "CreatedUser");
                serializer.text("" + appUser.getUserID());
                serializer.endTag("", "CreatedUser");
                serializer.endTag("", "Crop_Survey_Owner_Details");
            }
            // A null or empty crop list adds no Crop_Survey_Crop_Details elements. The document is
            // still valid with only the head element.
            ArrayList cropList = dataStore.getMainCrops(head.getMobileSurveyId(), head.getMobileSurveyNo());
            if (cropList != null && cropList.size() > 0) {
                for (Object o : cropList) {
                    // The DAO list is raw, so each entry must be a DordeTorMainCrop or the cast
                    // throws and the whole build returns an empty string.
                    DordeTorMainCrop crop = (DordeTorMainCrop) o;
                    serializer.startTag("", "Crop_Survey_Crop_Details");
                    serializer.startTag("", "MobileSurveyId");
                    serializer.text("" + crop.getMobileSurveyId().toString());
                    serializer.endTag("", "MobileSurveyId");
                    serializer.startTag("", "MobileSurveyNo");
                    serializer.text("" + crop.getMobileSurveyNo());
                    serializer.endTag("", "MobileSurveyNo");
                    serializer.startTag("", "SurveyCropId");
                    serializer.text("" + crop.getSurveyCropId());
                    serializer.endTag("", "SurveyCropId");
                    serializer.startTag("", "MainSurveyCropId");
                    serializer.text("" + crop.getMainSurveyCropId());
                    serializer.endTag("", "MainSurveyCropId");
                    serializer.startTag("", "District_Code");
                    serializer.text("" + crop.getDistrict_Code());
                    serializer.endTag("", "District_Code");
                    serializer.startTag("", "Taluk_Code");
                    serializer.text("" + crop.getTaluk_Code());
                    serializer.endTag("", "Taluk_Code");
                    serializer.startTag("", "Hobli_Code");
                    serializer.text("" + crop.getHobli_Code());
                    serializer.endTag("", "Hobli_Code");
                    serializer.startTag("", "Village_Code");
                    serializer.text("" + crop.getVillage_Code());
                    serializer.endTag("", "Village_Code");
                    serializer.startTag("", "Land_Code");
                    serializer.text("" + crop.getLand_Code());
                    serializer.endTag("", "Land_Code");
                    serializer.startTag("", "Year_Code");
                    serializer.text("" + crop.getYear_Code());
                    serializer.endTag("", "Year_Code");
                    serializer.startTag("", "Season_Code");
                    serializer.text("" + crop.getSeason_Code());
                    serializer.endTag("", "Season_Code");
                    serializer.startTag("", "OwnerNo");
                    serializer.text("" + crop.getOwnerNo());
                    serializer.endTag("", "OwnerNo");
                    serializer.startTag("", "MainOwnerNo");
                    serializer.text("" + crop.getMainOwnerNo());
                    serializer.endTag("", "MainOwnerNo");
                    serializer.startTag("", "CropCategory");
                    serializer.text("" + crop.getCropCategory());
                    serializer.endTag("", "CropCategory");
                    serializer.startTag("", "CropType");
                    serializer.text("" + crop.getCropType());
                    serializer.endTag("", "CropType");
                    serializer.startTag("", "Crop_Code");
                    serializer.text("" + crop.getCrop_Code());
                    serializer.endTag("", "Crop_Code");
                    serializer.startTag("", "Irrig_Type");
                    serializer.text("" + crop.getIrrig_Type());
                    serializer.endTag("", "Irrig_Type");
                    serializer.startTag("", "Irrig_Source");
                    serializer.text("" + crop.getIrrig_Source());
                    serializer.endTag("", "Irrig_Source");
                    serializer.startTag("", "noOftrees");
                    serializer.text("" + crop.getNoOftrees());
                    serializer.endTag("", "noOftrees");
                    serializer.startTag("", "IsCropLoss");
                    serializer.text("" + crop.getIsCropLoss());
                    serializer.endTag("", "IsCropLoss");
                    serializer.startTag("", "cropLossId");
                    serializer.text("" + crop.getCropLossId());
                    serializer.endTag("", "cropLossId");
                    serializer.startTag("", "cropLossReasonId");
                    serializer.text("" + crop.getCropLossReasonId());
                    serializer.endTag("", "cropLossReasonId");
                    serializer.startTag("", "IsThisMainCrop");
                    serializer.text("" + crop.getIsThisMainCrop());
                    serializer.endTag("", "IsThisMainCrop");
                    serializer.startTag("", "Crop_Ext_Acre");
                    serializer.text("" + crop.getCrop_Ext_Acre());
                    serializer.endTag("", "Crop_Ext_Acre");
                    serializer.startTag("", "Crop_Ext_Gunta");
                    serializer.text("" + crop.getCrop_Ext_Gunta());
                    serializer.endTag("", "Crop_Ext_Gunta");
                    serializer.startTag("", "Crop_Ext_FGunta");
                    serializer.text("" + crop.getCrop_Ext_FGunta());
                    serializer.endTag("", "Crop_Ext_FGunta");
                    serializer.startTag("", "isCropPresentEarlier");
                    serializer.text("" + crop.getIsCropPresentEarlier());
                    serializer.endTag("", "isCropPresentEarlier");
                    serializer.startTag("", "fallowReasonId");
                    serializer.text("" + crop.getFallowReasonId());
                    serializer.endTag("", "fallowReasonId");
                    serializer.startTag("", "CreatedDate");
                    serializer.text("" + crop.getCreatedDate());
                    serializer.endTag("", "CreatedDate");
                    serializer.startTag("", "CreatedUser");
                    serializer.text(appUser.getUserID() + "");
                    serializer.endTag("", "CreatedUser");
                    serializer.startTag("", "monthCode");
                    serializer.text("" + crop.getMonthCode());
                    serializer.endTag("", "monthCode");
                    serializer.startTag("", "weekCode");
                    serializer.text("" + crop.getWeekCode());
                    serializer.endTag("", "weekCode");
                    serializer.startTag("", "yieldCode");
                    serializer.text("" + crop.getYieldCode());
                    serializer.endTag("", "yieldCode");
                    serializer.startTag("", "PerennialCropType");
                    serializer.text("" + crop.getPerinal_Type());
                    serializer.endTag("", "PerennialCropType");
                    serializer.startTag("", "SpacingDetails");
                    serializer.text("" + crop.getSpacingDetails());
                    serializer.endTag("", "SpacingDetails");
                    // A null consumed extent in acres is written as "0". Con_Ext_FGunta further
                    // down is written directly without this substitution.
                    if (crop.getPerinialTotalExtentConsumed_Acre() == null) {
                        serializer.startTag("", "Con_Ext_Acre");
                        serializer.text("0");
                        serializer.endTag("", "Con_Ext_Acre");
                    } else {
                        serializer.startTag("", "Con_Ext_Acre");
                        serializer.text("" + crop.getPerinialTotalExtentConsumed_Acre());
                        serializer.endTag("", "Con_Ext_Acre");
                    }
                    if (crop.getPerinialTotalExtentConsumed_Gunta() == null) {
                        serializer.startTag("", "Con_Ext_Gunta");
                        serializer.text("0");
                        serializer.endTag("", "Con_Ext_Gunta");
                    } else {
                        serializer.startTag("", "Con_Ext_Gunta");
                        serializer.text("" + crop.getPerinialTotalExtentConsumed_Gunta());
                        serializer.endTag("", "Con_Ext_Gunta");
                    }
                    serializer.startTag("", "Con_Ext_FGunta");
                    serializer.text("" + crop.getPerinialTotalExtentConsumed_FGunta());
                    serializer.endTag("", "Con_Ext_FGunta");
                    serializer.startTag("", "Tree_Row_X_Row_Inmeters");
                    serializer.text("" + crop.getTree_Row_X_Row_Inmeters());
                    serializer.endTag("", "Tree_Row_X_Row_Inmeters");
                    serializer.startTag("", "Tree_Plant_X_Plant_Inmeters");
                    serializer.text("" + crop.getTree_Plant_X_Plant_Inmeters());
                    serializer.endTag("", "Tree_Plant_X_Plant_Inmeters");
                    serializer.startTag("", "Tree_Row_X_Row_InFeet");
                    serializer.text("" + crop.getTree_Row_X_Row_InFeet());
                    serializer.endTag("", "Tree_Row_X_Row_InFeet");
                    serializer.startTag("", "Tree_Plant_X_Plant_InFeet");
                    serializer.text("" + crop.getTree_Plant_X_Plant_InFeet());
                    serializer.endTag("", "Tree_Plant_X_Plant_InFeet");
                    serializer.startTag("", "Ent_Ext_Acre");
                    serializer.text("" + crop.getCrop_Ext_Ent_Acre());
                    serializer.endTag("", "Ent_Ext_Acre");
                    serializer.startTag("", "Ent_Ext_Gunta");
                    serializer.text("" + crop.getCrop_Ext_Ent_Gunta());
                    serializer.endTag("", "Ent_Ext_Gunta");
                    serializer.startTag("", "Ent_Ext_FGunta");
                    serializer.text("" + crop.getCrop_Ext_Ent_FGunta());
                    serializer.endTag("", "Ent_Ext_FGunta");
                    serializer.endTag("", "Crop_Survey_Crop_Details");
                }
            }
            // Next-season crops are looked up with the same survey id and number pair as the main
            // crops.
            ArrayList nextSeasonList = dataStore.getNextSeasonCrops(head.getMobileSurveyId(), head.getMobileSurveyNo());
            if (nextSeasonList != null && nextSeasonList.size() > 0) {
                for (Object o : nextSeasonList) {
                    Crop_Survey_Farmer_NextSeaon_Crop crop = (Crop_Survey_Farmer_NextSeaon_Crop) o;
                    serializer.startTag("", "Crop_Survey_Farmer_NextSeaon_Crop");
                    serializer.startTag("", "MobileSurveyId");
                    // The loop emits one block per next-season entry, with the entry's values.
                    serializer.text("" + crop.getMobileSurveyId());
                    serializer.endTag("", "MobileSurveyId");
                    serializer.startTag("", "MobileSurveyNo");
                    serializer.text("" + crop.getMobileSurveyNo());
                    serializer.endTag("", "MobileSurveyNo");
                    serializer.startTag("", "SurveyCropId");
                    serializer.text("" + crop.getSurveyCropId());
                    serializer.endTag("", "SurveyCropId");
                    serializer.startTag("", "MainSurveyCropId");
                    serializer.text("" + crop.getMainSurveyCropId());
                    serializer.endTag("", "MainSurveyCropId");
                    serializer.startTag("", "District_Code");
                    serializer.text("" + crop.getDistrict_Code());
                    serializer.endTag("", "District_Code");
                    serializer.startTag("", "Taluk_Code");
                    serializer.text("" + crop.getTaluk_Code());
                    serializer.endTag("", "Taluk_Code");
                    serializer.startTag("", "Hobli_Code");
                    serializer.text("" + crop.getHobli_Code());
                    serializer.endTag("", "Hobli_Code");
                    serializer.startTag("", "Village_Code");
                    serializer.text("" + crop.getVillage_Code());
                    serializer.endTag("", "Village_Code");
                    serializer.startTag("", "Land_Code");
                    serializer.text("" + crop.getLand_Code());
                    serializer.endTag("", "Land_Code");
                    serializer.startTag("", "Year_Code");
                    serializer.text("" + crop.getYear_Code());
                    serializer.endTag("", "Year_Code");
                    serializer.startTag("", "Season_Code");
                    serializer.text("" + crop.getSeason_Code());
                    serializer.endTag("", "Season_Code");
                    serializer.startTag("", "OwnerNo");
                    serializer.text("" + crop.getOwnerNo());
                    serializer.endTag("", "OwnerNo");
                    serializer.startTag("", "MainOwnerNo");
                    serializer.text("" + crop.getMainOwnerNo());
                    serializer.endTag("", "MainOwnerNo");
                    serializer.startTag("", "Crop_Code");
                    serializer.text("" + crop.getCrop_Code());
                    serializer.endTag("", "Crop_Code");
                    serializer.startTag("", "NewSeasonCode");
                    serializer.text("" + crop.getNewSeasonCode());
                    serializer.endTag("", "NewSeasonCode");
                    serializer.startTag("", "Crop_Ext_Acre");
                    serializer.text("" + crop.getCrop_Ext_Acre());
                    serializer.endTag("", "Crop_Ext_Acre");
                    serializer.startTag("", "Crop_Ext_Gunta");
                    serializer.text("" + crop.getCrop_Ext_Gunta());
                    serializer.endTag("", "Crop_Ext_Gunta");
                    serializer.startTag("", "Crop_Ext_FGunta");
                    serializer.text("" + crop.getCrop_Ext_FGunta());
                    serializer.endTag("", "Crop_Ext_FGunta");
                    serializer.startTag("", "CreatedDate");
                    serializer.text("" + crop.getCreatedDate());
                    serializer.endTag("", "CreatedDate");
                    serializer.startTag("", "CreatedUser");
                    // Unlike the crop block, which uses the logged-in user, CreatedUser here comes
                    // from the next-season entry itself.
                    serializer.text("" + crop.getCreatedUser());
                    serializer.endTag("", "CreatedUser");
                    serializer.endTag("", "Crop_Survey_Farmer_NextSeaon_Crop");
                }
            }
            serializer.endTag("", "NewDataSet");
            serializer.endDocument();
            return writer.toString();
        } catch (Exception e) {
            // On failure the caller receives an empty string after the toast.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Xml File not created", Toast.LENGTH_LONG).show();
            return result;
        }
    }

    //To load data from data base
    public final void loadFarmerLands() {
        // The list is rebuilt from scratch on each call and then replaced by the query result,
        // which is null when no rows match.
        farmerLands = new ArrayList<>();
        farmerLands.clear();
        DordeTorDao dao = dataStore;
        ResourceHolder database = (ResourceHolder) dao.database;
        database.openDatabase();
        //this query for get farmer details
        ArrayList<Object> arrayList = null;
        // The left join with the IS NULL filter keeps only land rows that have no row in
        // DLink_CropFarmerLandDetails matching all eleven columns. Lands already linked are
        // therefore excluded.
        String selectQuery = "Select cfl. * from CropFarmerLandDetails as cfl Left Join DLink_CropFarmerLandDetails as dcf on  cfl.DIST_BH_code=dcf.DIST_BH_code and cfl.TALUK_BH_code =dcf.TALUK_BH_code and cfl.Hobli_BH_code=dcf.Hobli_BH_code  and cfl.VILLAGE_BH_code=dcf.VILLAGE_BH_code and cfl.surveyno=dcf.surveyno and cfl.surnoc=dcf.surnoc  and cfl.hissano=dcf.hissano and cfl.LandCode=dcf.LandCode and cfl.OwnerNo=dcf.OwnerNo  and cfl.MainOwnerNo=dcf.MainOwnerNo and cfl.OwnerName=dcf.OwnerName where dcf.DIST_BH_code is Null ";
        Cursor cursor = database.rawQuery2(selectQuery, null);
        try {
            if (cursor.getCount() > 0) {
                arrayList = new ArrayList<>();
                // The loop reads without calling moveToFirst, so it relies on rawQuery2 returning a
                // cursor already positioned on the first row.
                while (!cursor.isAfterLast()) {
                    CropFarmerLandDetails farmerLand = new CropFarmerLandDetails();
                    // getColumnIndexOrThrow throws IllegalArgumentException for a missing column.
                    // The catch below handles only SQLException, so that error propagates after
                    // finally closes the cursor.
                    farmerLand.setAadharHash(cursor.getString(cursor.getColumnIndexOrThrow("AadharHash")));
                    farmerLand.setName(cursor.getString(cursor.getColumnIndexOrThrow("Name")));
                    farmerLand.setFarmerRegNo(cursor.getString(cursor.getColumnIndexOrThrow("FarmerRegNo")));
                    farmerLand.setFatherName(cursor.getString(cursor.getColumnIndexOrThrow("FatherName")));
                    farmerLand.setRelatioonshipType(cursor.getString(cursor.getColumnIndexOrThrow("RelatioonshipType")));
                    farmerLand.setOwner_Category(cursor.getString(cursor.getColumnIndexOrThrow("Owner_Category")));
                    farmerLand.setMobile(cursor.getString(cursor.getColumnIndexOrThrow("Mobile")));
                    farmerLand.setDIST_BH_code(cursor.getInt(cursor.getColumnIndexOrThrow("DIST_BH_code")));
                    farmerLand.setTALUK_BH_code(cursor.getInt(cursor.getColumnIndexOrThrow("TALUK_BH_code")));
                    farmerLand.setHobli_BH_code(cursor.getInt(cursor.getColumnIndexOrThrow("Hobli_BH_code")));
                    farmerLand.setVILLAGE_BH_code(cursor.getInt(cursor.getColumnIndexOrThrow("VILLAGE_BH_code")));

                    farmerLand.setLandCode(cursor.getInt(cursor.getColumnIndexOrThrow("LandCode")));
                    farmerLand.setSurveyno(cursor.getInt(cursor.getColumnIndexOrThrow("surveyno")));
                    farmerLand.setSurnoc(cursor.getString(cursor.getColumnIndexOrThrow("surnoc")));
                    farmerLand.setHissano(cursor.getString(cursor.getColumnIndexOrThrow("hissano")));

                    farmerLand.setOwnerName(cursor.getString(cursor.getColumnIndexOrThrow("OwnerName")));
                    farmerLand.setOwnerNo(cursor.getInt(cursor.getColumnIndexOrThrow("OwnerNo")));
                    farmerLand.setMainOwnerNo(cursor.getInt(cursor.getColumnIndexOrThrow("MainOwnerNo")));

                    farmerLand.setExt_acre(cursor.getInt(cursor.getColumnIndexOrThrow("ext_acre")));
                    farmerLand.setExt_gunta(cursor.getInt(cursor.getColumnIndexOrThrow("ext_gunta")));
                    // The fractional gunta is read as a double, while acre and gunta are read as
                    // integers.
                    farmerLand.setExt_fgunta(cursor.getDouble(cursor.getColumnIndexOrThrow("ext_fgunta")));
                    arrayList.add(farmerLand);
                    cursor.moveToNext();
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        farmerLands = arrayList;

        if (arrayList != null && arrayList.size() > 0) {
            // The first row drives the initial selection. Its registration number and name fill
            // the header, and its name is used to load selectedFarmer.
            String fno = ((CropFarmerLandDetails) farmerLands.get(0)).getFarmerRegNo();
            String fname = ((CropFarmerLandDetails) farmerLands.get(0)).getName();
            //To get selected land details and assign to global object
            selectedFarmer = dao.getLandDetailsByName(((CropFarmerLandDetails) farmerLands.get(0)).getName());
            // Registration numbers that are null, empty or stored as the literal text "null" all
            // count as missing, and the id header then stays in its earlier visibility.
            if (fno != null && !fno.isEmpty() && !fno.equals("null")) {
                farmerIdLayout.setVisibility(View.VISIBLE);
                //to set farmer id number in the text-view
                farmerIdText.setText(fno);
                //farmerNameText use to display selected farmer name
                farmerNameText.setText(fname);
            }
            List lands = farmerLands;
            if (lands != null && lands.size() > 0) {
                for (int i = 0; i < farmerLands.size(); i++) {
                    farmLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    // setupFarmerList ends by making the farm layout and the list visible again,
                    // overriding the GONE values set just before it.
                    mapLayout.setVisibility(View.VISIBLE);
                    nextBackLayout.setVisibility(View.VISIBLE);
                    setupFarmerList(farmerLands); // initialize your custom list
                }
            } else {
                farmLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                mapLayout.setVisibility(View.GONE);
                nextBackLayout.setVisibility(View.GONE);
                farmerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Set up farmer farm list
     *
     * @param filtered to set it as recycler view adapter
     */
    public final void setupFarmerList(ArrayList filtered) {
        // Makes the farm layout and the list visible, then builds a new SurveyNoAdapter. Its
        // fields are set directly instead of through a constructor.
        farmLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        int yearCode = this.yearCode;
        int seasonCode = this.seasonCode;
        DordeTorDao clickHandler = new DordeTorDao(3, this);
        SurveyNoAdapter adapter = new SurveyNoAdapter();
        // The adapter starts with selectedPosition -1 and dataCollected "N".
        adapter.selectedPosition = -1;
        adapter.dataCollected = "N";
        adapter.activity = this;
        adapter.databaseHolder = new DordeTorDao(adapter.activity);
        // The adapter gets the same list object that was passed in, so later changes to that list
        // are seen through it after a notify.
        adapter.surveyList = filtered;
        adapter.activityHolder = clickHandler;
        adapter.yearCode = yearCode;
        adapter.seasonCode = seasonCode;
        // The field is replaced before the adapter is attached, so loadFarmerLands and other
        // callers always reach the newest adapter.
        this.farmerAdapter = adapter;

        // setHasFixedSize tells the RecyclerView that content changes do not alter its own size,
        // which lets it skip a full relayout on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(farmerAdapter);
        this.farmerAdapter.notifyDataSetChanged();
    }

    /**
     * Progress dialog shown while the GIS map is downloaded.
     *
     * @return Dialog box
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        // Only id 0 produces a dialog: a horizontal progress bar from 0 to 100 that neither the
        // back key nor an outside tap can dismiss. Any other id returns null.
        switch (id) {
            case 0:
                // The dialog is stored in the field so that download code can update its progress
                // and dismiss it.
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("\u0c9c\u0cbf.\u0c90. \u0c8e\u0cb8\u0ccd. \u0cae\u0ccd\u0caf\u0cbe\u0caa\u0ccd \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf....");
                progressDialog.setIndeterminate(false);
                progressDialog.setMax(100);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                return progressDialog;

            default:
                return null;
        }
    }

    public final void showAlert(String message) {
        // A new dialog is created on every call, so repeated calls stack several alerts. An
        // outside tap does not close them, and the single button uses DialogCodeClick with code 1.
        AlertDialog alertDialog;
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");
        alertDialog.setMessage(message);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogCodeClick(1));
        alertDialog.show();
    }

    public final void showNotificationSettingsDialog() {
        // The preference is marked before the guard, so even a call that shows nothing clears the
        // first-launch flag.
        markFirstLaunchDone();
        // The guard stops a second dialog from stacking while one is already pending.
        if (notificationDialogShown) return;
        notificationDialogShown = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Notifications Disabled");
        builder.setMessage("\u0cac\u0cbe\u0c95\u0cbf \u0c87\u0cb0\u0cc1\u0cb5 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0c97\u0cb3 \u0cb8\u0cc2\u0c9a\u0ca8\u0cc6\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0caa\u0ca1\u0cc6\u0caf\u0cb2\u0cc1 \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb8\u0cc6\u0c9f\u0ccd\u0c9f\u0cbf\u0c82\u0c97\u0ccd\u0cb8\u0ccd\u200c\u0ca8\u0cb2\u0ccd\u0cb2\u0cbf notification \u0c85\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb8\u0c95\u0ccd\u0cb0\u0cbf\u0caf\u0c97\u0cca\u0cb3\u0cbf\u0cb8\u0cbf.");
        // Not cancelable, so the back key does not close it and only the settings button acts.
        builder.setCancelable(false);

        builder.setPositiveButton("Open Settings", new UploadSettingsDialogListener(this, 1));

        notificationDialog = builder.create();
        notificationDialog.setCanceledOnTouchOutside(false);
        notificationDialog.show();
    }

    //Request for notification
    @Override
    public final void onRequestPermissionsResult(int protocol, String[] strern, int[] results) {
        super.onRequestPermissionsResult(protocol, strern, results);
        // Only 101, the code used by initialize, is handled. Other request codes pass through to
        // super only.
        if (protocol == 101) {
            // The flag is read before any markFirstLaunchDone call below, so the branches see the
            // value from before this result. On a first-run grant it is true, the flag is cleared,
            // the blocked check is skipped and the notifier is queued.
            boolean isFirstLaunch = getSharedPreferences("app_prefs", MODE_PRIVATE)
                    .getBoolean("first_launch", true);
            // An empty results array, which Android delivers when the request is interrupted,
            // takes the denied path below.
            if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
                // User allowed - proceed
                if (isFirstLaunch) {
                    markFirstLaunchDone();
                }

                // After the first run, a grant with the app-level switch or the channel still
                // muted shows the settings dialog instead of running the check.
                if (!isFirstLaunch && isPendingUploadBlocked()) {
                    showNotificationSettingsDialog();
                    return;
                }
                // A settings dialog left open from earlier is dismissed, and the guard is reset so
                // a later block can show it again.
                if (notificationDialog != null && notificationDialog.isShowing()) {
                    notificationDialog.dismiss();
                }
                notificationDialogShown = false;
                PendingUploadNotifier runnable = new PendingUploadNotifier(FarmerLandSurveyNosActivity.this, 0);
                backgroundExecutor.execute(runnable);
                return;
            }
            // A denial, including one with "never ask again", clears the first-launch flag and
            // opens the settings dialog.
            markFirstLaunchDone();
            // User denied (even if possibly "never ask again")
            showNotificationSettingsDialog();
        }
    }

    public final void markFirstLaunchDone() {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // reads later in the same process already see false.
        getSharedPreferences("app_prefs", MODE_PRIVATE)
                .edit()
                .putBoolean("first_launch", false)
                .apply();
    }

    @Override
    protected void onDestroy() {
        // shutdown lets queued notifier tasks finish but rejects new ones. It runs before
        // super.onDestroy.
        backgroundExecutor.shutdown();
        super.onDestroy();
    }

    /**
     * Implemented in the library loaded in the static block. fetchTpkFileUrl is its only caller in
     * this class.
     */
    private native String getTPKFileUrl();

}
