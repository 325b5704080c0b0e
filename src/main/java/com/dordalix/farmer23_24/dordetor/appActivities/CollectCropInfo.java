package com.dordalix.farmer23_24.dordetor.appActivities;

import imaging.ImageSaveTask;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Base64;
import android.util.Xml;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.lifecycle.f;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.ButtonClickListener;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Compass;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Configure_Files_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Gps_Mock_History;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.SurveyNo_Centroid_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Village_Master;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dordetor.db.CameraProviderHolder;
import app.dordetor.db.DordeTorDao;
import app.dordetor.listeners.ClickTarget;
import app.dordetor.listeners.CollectOrientationListener;
import app.network.RestClient;

import location.LocationRequestBundle;
import org.xmlpull.v1.XmlSerializer;

import ml.TfliteClassifier;

import base.BaseActivity;

import core.CameraConfig;
import core.DatabaseConnection;
import core.SyncTask;
import device.Camera;

/**
 * Activity that collects crop details for a survey number, including field photos. It also listens
 * to sensor events for orientation and tilt while capturing.
 */
public class CollectCropInfo extends BaseActivity implements View.OnClickListener, SensorEventListener {
    public static Uri capturedPhotoUri;
    public String ownerName;
    public String cropGroupName;
    public int displayRotation;
    public String ownerNumber;
    public String cropTypeName;
    public ToggleButton toggleButton;
    public String villageName;
    public String cropName;
    public Crop_Survey_Head surveyHead;
    public boolean isToggleChecked;
    public float azimuth;
    public String hobliName;
    public String irrigationName;
    public Dialog dialog;
    public float pitch;
    public int districtCode;
    public String fallowReason;
    public float roll;
    public ClickTarget clickTarget;
    public int talukCode;
    public Integer maxCropId;
    public boolean isLocationReady;
    public int hobliCode;
    public boolean isIntercrop;
    public ArrayAdapter cropAdapter;
    public App_User_Details userDetails;
    public Spinner cropTypeSpinner;
    public ArrayAdapter lossPercentageAdapter;
    public String directionText;
    public String createdUser;
    public int villageCode;
    public LinearLayout intercropLayout;
    public AutoCompleteTextView cropAutoComplete;
    public Spinner cropGroupSpinner;
    public ArrayAdapter lossReasonAdapter;
    public Sensor magneticSensor;
    public int yearCode;
    public LinearLayout irrigationLayout;
    public AutoCompleteTextView intercropAutoComplete;
    public String cropGroupCode;
    public ArrayAdapter fallowReasonAdapter;
    public TextView angleText;
    public LatLng currentLatLng;
    public Spinner irrigationTypeSpinner;
    public int seasonCode;
    public LinearLayout fallowLayout;
    public String cropCode;
    public Boolean isMockLocation;
    public double currentAccuracy;
    public Spinner irrigationSourceSpinner;
    public int surveyNo;
    public LinearLayout lossLayout;
    public Spinner fallowReasonSpinner;
    public int ownerNo;
    public LinearLayout monthWeekLayout;
    public Village_Master village;
    public String latitudeText;
    public String seasonName;
    public Spinner lossPercentageSpinner;
    public int mainOwnerNo;
    public LinearLayout yieldLayout;
    public String longitudeText;
    public String yearName;
    public Spinner lossReasonSpinner;
    public int mobileSurveyId;
    public LinearLayout spacingLayout;
    public double currentLatitude;
    public String surveyNoText;
    public Spinner monthSpinner;
    public int maxSurveyCropId;
    public EditText acreEdit;
    public double currentLongitude;
    public Spinner weekSpinner;
    public AlertDialog.Builder alertBuilder;
    public EditText guntaEdit;
    public CameraConfig cameraConfig;
    public TextView districtText;
    public Spinner plantAgeSpinner;
    public AlertDialog.Builder confirmBuilder;
    public EditText centsEdit;
    public float gpsAccuracy;
    public ProgressDialog progressDialog;
    public TextView talukText;
    public TextView cropText;
    public TextView remainingExtentText;
    public EditText annaEdit;
    public String cropLabel;
    public ImageSaveTask modelHolder;
    public TextView hobliText;
    public TextView cropTypeText;
    public LinearLayout formLayout;
    public EditText rxrInMetreEdit;
    public LocationRequest locationRequest;
    public TfliteClassifier tfliteClassifier;
    public TextView villageText;
    public TextView irrigationText;
    public RelativeLayout cameraLayout;
    public EditText rxrInFeetEdit;
    public TextView gpsLocationText;
    public String gpsStatus;
    public int photoCount;
    public TextView fallowText;
    public ImageView captureButton;
    public EditText pxpInMetreEdit;
    public TextView accuracyText;
    public TfliteClassifier classifier;
    public int photoAngle;
    public TextView lossText;
    public ImageView retakeImage;
    public EditText pxpInFeetEdit;
    public TextView distanceText;
    public int imageCount;
    public String photoPath;
    public TextView monthWeekText;
    public PreviewView cameraPreview;
    public EditText cropNetEdit;
    public TextView timerText;
    public String photoName;
    public TextView yieldText;
    public ButtonClickListener buttonClickListener;
    public EditText lossExtentEdit;
    public TextView messageText;
    public Spinner landTypeSpinner;
    public EditText surveyAreaEdit;
    public DatabaseConnection databaseConnection;
    public EditText grossExtentEdit;
    public ArrayList villageList;
    public EditText ownerEdit;
    public f cameraProvider;
    public TextView ownerNameText;
    public ConstraintLayout captureLayout;
    public EditText farmerNameEdit;
    public SyncTask imageAnalysis;
    public TextView headNameText;
    public ConstraintLayout previewLayout;
    public EditText cropNameEdit;
    public Camera camera;
    public TextView consumedExtentText;
    public TableLayout surveyTable;
    public AppCompatImageView capturedImage;
    public EditText intercropNameEdit;
    public CountDownTimer captureTimer;
    public Button nextButton;
    public TableLayout cropTable;
    public LinearLayout pxpInMetreLayout;
    public LinearLayoutCompat confirmImage;
    public EditText treeAgeEdit;
    public Button saveButton;
    public TableLayout harvestTable;
    public LinearLayout rxrInMetreLayout;
    public LinearLayoutCompat confirmImage2;
    public EditText remarksEdit;
    public Button addDetailsButton;
    public TableLayout fishPondTable;
    public LinearLayout guntaLayout;
    public Compass compass;
    public LinearLayout buttonLayout;
    public HashSet selectedItems;
    public TableLayout bearingPeriodTable;
    public LinearLayout entAgaLayout;
    public Toolbar toolbar;
    public TableLayout mainCropTable;
    public LinearLayout treeAgeLayout;
    public int pageIndex;
    public String cropDate;
    public TableLayout intercropTable;
    public LinearLayout cropLayout;
    public int photoMaxCount;
    public TableLayout lossTable;
    public RadioGroup irrigationGroup;
    public String imageName;
    public int rowIndex;
    public RadioGroup intercropGroup;
    public CameraProviderHolder cameraProviderHolder;
    public ArrayList ownerList;
    public String[] mainCropItems;
    public Integer monthCode;
    public RadioGroup fallowRadioGroup;
    public CameraProviderHolder previewProviderHolder;
    public ArrayList photoAngleList;
    public ImageView farmerImage;
    public String monthWeekName;
    public RadioGroup answerGroup;
    public LocationRequestBundle locationRequestBundle;
    public Integer weekCode;
    public ImageView fullFieldImage;
    public Button mainCropNextButton;
    public RadioButton yesRadio;
    public CollectOrientationListener orientationListener;
    public Integer yieldCode;
    public ImageView closeCameraImage;
    public RadioButton noRadio;
    public Location currentLocation;
    public Double cropExtent;
    public Button multiplePhotosButton;
    public RadioButton cropRadio;
    public Boolean isPermissionGranted;
    public ArrayAdapter landTypeAdapter;
    public Dialog confirmDialog;
    public Button cameraButton;
    public TextView imageCountText;
    public RadioButton otherRadio;
    public ArrayList resultList;
    public ArrayAdapter irrigationTypeAdapter;
    public Button backButton;
    public TextView imageTakenText;
    public int selectedPosition;
    public DecimalFormat decimalFormat;
    public ArrayAdapter irrigationSourceAdapter;
    public Button saveCropButton;
    public TextView alertMixedCropText;
    public int spinnerPosition;
    public SensorManager sensorManager;
    public ArrayAdapter fallowAdapter;
    public Spinner bearingAgeSpinner;
    public Sensor accelerometer;
    public ArrayAdapter monthAdapter;
    public ArrayList cropList;
    public LocationManager locationManager;
    public Spinner spacingSpinner;
    public Sensor gyroscope;
    public ArrayAdapter weekAdapter;
    public Spinner intercropSpinner;
    public ArrayAdapter plantAgeAdapter;
    public String surveyDate;
    public Spinner mainCropSpinner;
    public double distanceFromCentroid;
    public ArrayAdapter spacingAdapter;
    public String latitude;
    public long lastUpdateTime;
    public String landTypeName;
    public String longitude;
    public TextView cameraDirectionText;
    public String surveyCertainFlag;
    public String accuracy;
    public float smoothedAzimuth;
    /**
     * Each executor has one thread, so tasks submitted to the same executor run one at a time in
     * submission order. Work on executor and work on uploadExecutor can still overlap.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();
    public ArrayList villageMasterList = new ArrayList<>();
    /**
     * The pattern includes milliseconds, so two timestamps taken within the same second still
     * differ in text.
     */
    public final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    public final Integer zero;
    public final DordeTorDao cropDao;
    public final ArrayList categoryList;
    public final ArrayList cropNameList;
    public final ArrayList cropTypeList;
    public ArrayList irrigationTypeList;
    public ArrayList irrigationSourceList;
    public ArrayList fallowReasonList;
    public ArrayList fallowList;
    public ArrayList plantAgeList;
    public String intercropFlag;
    public final RestClient dataStore;
    public final ArrayList mainCropNames;
    public final String currentDate;
    public final ArrayList cropPhotoList;
    public final ArrayList surveyOwnerList;
    public String savedPath;
    public boolean isSaved;
    public boolean cameraFlag;
    public ArrayList lossPercentageList;
    public ArrayList lossReasonList;
    public boolean captureLocked;
    public boolean cameraOpen;
    public String cropStatus;
    public boolean isMotionDetected;
    public boolean isPhotoCaptured;
    public boolean captureWithAngle;
    public String croppingDate;
    public DordeTorMainCropPhoto frontPhoto;
    public DordeTorMainCropPhoto sidePhoto;
    public DordeTorMainCropPhoto backPhoto;
    public final DordeTorMainCrop mainCrop2;
    public final DordeTorMainCrop originalMainCrop;
    public final ArrayList pendingCrops;
    public final ArrayList pendingPhotos;
    public ArrayList nonYieldList;
    public ArrayList yieldsList;
    public boolean insidePolygon;
    public Double extentTotal;
    public Double extentCent;
    public Double extentRood;
    public Double extentFeet;
    public Double extentMetre;
    public Double remainingExtent;
    public Double fishPondExtent;
    public Double totalExtent;
    public Double cropAreaGunta;
    public Double cropAreaCent;
    public Double intercropExtent;
    public Double lossExtent;
    public Double netExtent;
    public Double grossExtent;
    public Double surveyAreaAcre;
    public Double surveyAreaGunta;
    public Double consumedExtent;
    public Integer defaultCount;
    public SurveyNo_Centroid_Details centroidDetails;
    public Configure_Files_Details configFiles;
    public final Handler handler;
    public Double pxPInMetre;
    public Double pxPInFeet;
    public Double rxRInMetre;
    public Double rxRInFeet;
    public Double cropNetValue;
    public Double lossValue;
    public final ArrayList spacingList;
    public final ArrayList intercropList;
    public String landMaskFlag;
    public ArrayList weekList;
    public ArrayList yieldList;
    public ArrayList monthList;
    public final HashMap cropCodeMap;
    public Integer cropLossId;
    public final HashMap cropTypeMap;
    public Integer monthCodeInt;
    public Integer weekCodeInt;
    public Double cropAreaValue;
    public ArrayList fetchedCrops;
    public final ArrayList fetchedLabels;
    public final ArrayList capturedImages;
    public final ArrayList pendingSelections;
    public ArrayList mainCropList;
    public final ArrayList irrigationNames;
    public ArrayList fallowNames;
    public final ArrayList plantingSeasons;
    public ArrayList hourList;
    public final ArrayList monthWeekList;
    public Integer irrigationSourceCode;
    public Integer fallowCode;
    public Integer lossReasonCode;
    public Integer plantAgeCode;
    public final String accuracyErrorMessage;
    public final String currentMonth;
    public final Integer currentYear;
    public int capturedCount;
    public final Gps_Mock_History mockHistory;
    public final String directionTag;
    public double maxTiltThreshold;
    public double minTiltThreshold;
    public final double defaultTilt;
    public float[] accelerometerValues;
    public long lastMotionTime;
    public boolean isTiltValid;
    public String cropPresentEarlier;
    public float tiltAngle;
    public final String assetFileName;

    /**
     * Runs before the activity lifecycle starts, so only plain values and collections are set up
     * here. Views, sensors and the camera are not available yet.
     */
    public CollectCropInfo() {
        new SimpleDateFormat("yyyy-MM-dd");
        zero = 0;
        cropDao = new DordeTorDao(this);
        categoryList = new ArrayList<>();
        cropNameList = new ArrayList<>();
        cropTypeList = new ArrayList<>();
        irrigationTypeList = new ArrayList<>();
        irrigationSourceList = new ArrayList<>();
        fallowReasonList = new ArrayList<>();
        fallowList = new ArrayList<>();
        plantAgeList = new ArrayList<>();
        intercropFlag = "";
        dataStore = new RestClient();
        mainCropNames = new ArrayList<>();
        // The date strings are formatted once, at construction. An activity kept open past
        // midnight keeps the date from when it was created.
        currentDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis()));
        new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis()));
        cropPhotoList = new ArrayList<>();
        new ArrayList<>();
        surveyOwnerList = new ArrayList<>();
        savedPath = "";
        isSaved = false;
        // All the Double fields below start out sharing this one boxed zero. Assigning a new value
        // to one field replaces that field's reference only, so the others keep 0.0.
        Double zeroValue = 0.0;
        cameraFlag = false;
        lossPercentageList = new ArrayList<>();
        lossReasonList = new ArrayList<>();
        captureLocked = false;
        cameraOpen = false;
        cropStatus = null;
        isMotionDetected = false;
        isPhotoCaptured = false;
        captureWithAngle = false;
        croppingDate = "";
        frontPhoto = new DordeTorMainCropPhoto();
        sidePhoto = new DordeTorMainCropPhoto();
        backPhoto = new DordeTorMainCropPhoto();
        mainCrop2 = new DordeTorMainCrop();
        originalMainCrop = new DordeTorMainCrop();
        pendingCrops = new ArrayList<>();
        pendingPhotos = new ArrayList<>();
        nonYieldList = new ArrayList<>();
        yieldsList = new ArrayList<>();
        insidePolygon = false;
        extentTotal = zeroValue;
        extentCent = zeroValue;
        extentRood = zeroValue;
        extentFeet = zeroValue;
        extentMetre = zeroValue;
        remainingExtent = zeroValue;
        fishPondExtent = zeroValue;
        totalExtent = zeroValue;
        cropAreaGunta = zeroValue;
        cropAreaCent = zeroValue;
        intercropExtent = zeroValue;
        lossExtent = zeroValue;
        netExtent = zeroValue;
        grossExtent = zeroValue;
        surveyAreaAcre = zeroValue;
        surveyAreaGunta = zeroValue;
        consumedExtent = zeroValue;
        // The count starts at 1, not 0.
        defaultCount = 1;
        centroidDetails = new SurveyNo_Centroid_Details();
        configFiles = new Configure_Files_Details();
        // The no-argument Handler posts to the looper of the thread that constructs the activity.
        handler = new Handler();
        pxPInMetre = zeroValue;
        pxPInFeet = zeroValue;
        rxRInMetre = zeroValue;
        rxRInFeet = zeroValue;
        cropNetValue = zeroValue;
        lossValue = zeroValue;
        spacingList = new ArrayList<>();
        intercropList = new ArrayList<>();
        landMaskFlag = "N";
        weekList = new ArrayList<>();
        yieldList = new ArrayList<>();
        monthList = new ArrayList<>();
        cropCodeMap = new HashMap<>();
        // The code and id fields start at zero, not null, so unboxing them before a selection is
        // made does not throw.
        cropLossId = zero;
        cropTypeMap = new HashMap<>();
        monthCodeInt = zero;
        weekCodeInt = zero;
        cropAreaValue = zeroValue;
        new Date();
        fetchedCrops = new ArrayList<>();
        fetchedLabels = new ArrayList<>();
        capturedImages = new ArrayList<>();
        pendingSelections = new ArrayList<>();
        mainCropList = new ArrayList<>();
        irrigationNames = new ArrayList<>();
        fallowNames = new ArrayList<>();
        plantingSeasons = new ArrayList<>();
        hourList = new ArrayList<>();
        new ArrayList<>();
        monthWeekList = new ArrayList<>();
        irrigationSourceCode = zero;
        fallowCode = zero;
        lossReasonCode = zero;
        plantAgeCode = zero;
        accuracyErrorMessage = "\u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0c9c\u0cbf.\u0caa\u0cbf.\u0c8e\u0cb8\u0ccd. \u0ca8\u0cbf\u0c96\u0cb0\u0ca4\u0cc6 30 \u0cae\u0cc0\u0c9f\u0cb0\u0ccd\u0c97\u0cbf\u0c82\u0ca4 \u0c95\u0ca1\u0cbf\u0cae\u0cc6 \u0c87\u0cb0\u0cac\u0cc7\u0c95\u0cc1 \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c9c\u0cbf.\u0caa\u0cbf.\u0c8e\u0cb8\u0ccd. \u0ca8\u0cbf\u0c96\u0cb0\u0ca4\u0cc6\u0c97\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf.";
        String[] monthNames = {"january", "february", "march", "april", "may", "june", "july", "august", "september", "october",
                "november", "december"};
        // Two-digit month with a leading zero, for example "03" for March.
        currentMonth = new SimpleDateFormat("MM").format(new Date(System.currentTimeMillis()));
        Calendar calendar = Calendar.getInstance();
        // The four-digit year text is parsed back to an Integer. For a year of 2000 this gives the
        // number 2000, not the string.
        currentYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date(System.currentTimeMillis())));
        // Calendar.MONTH is zero-based, so index 0 is january. The twelve names cover indices 0 to
        // 11.
        String monthName = monthNames[calendar.get(Calendar.MONTH)];
        capturedCount = 0;
        mockHistory = new Gps_Mock_History();
        directionTag = "0";
        // The bounds of the tilt window, in degrees: anything from 70 to 130 falls inside. Both
        // bounds are mutable, while defaultTilt is final.
        maxTiltThreshold = 130.0;
        minTiltThreshold = 70.0;
        defaultTilt = 45.0;
        // Three slots, one per accelerometer axis, matching the x, y and z values a sensor event
        // delivers.
        accelerometerValues = new float[3];
        lastMotionTime = 0L;
        isTiltValid = false;
        cropPresentEarlier = "N";
        tiltAngle = 0.0F;
        new ArrayList<>();
        // The TensorFlow Lite model is looked up by this exact file name, so renaming the file
        // requires changing this string.
        assetFileName = "image_segmentation_best_float32_20nov2025_yolo.tflite";
    }

    // Builds the XML payload for one crop photo; the image itself goes in as a Base64 JPEG.
    public static String buildPhotoXml(CollectCropInfo info, DordeTorMainCropPhoto photo) {
        String s = "";
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");
            serializer.startTag("", "Crop_Survey_Photo_Details");
            serializer.startTag("", "MobileSurveyId");
            // This is the only field that calls toString() directly. A null survey id throws here,
            // the outer catch shows the second Toast, and the method returns an empty string.
            serializer.text(photo.getMobileSurveyId().toString());
            serializer.endTag("", "MobileSurveyId");
            serializer.startTag("", "SurveyCropId");
            // When a getter returns a boxed null, string concatenation writes the literal text
            // null instead of failing.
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
            serializer.text(photo.getPhotoPath());
            serializer.endTag("", "PhotoPath");
            serializer.startTag("", "Latitude");
            serializer.text(photo.getLatitude());
            serializer.endTag("", "Latitude");
            // The element and getter names are kept exactly as spelled. Renaming the tag changes
            // the payload's element name.
            serializer.startTag("", "Longtitude");
            serializer.text(photo.getLongtitude());
            serializer.endTag("", "Longtitude");
            serializer.startTag("", "ServerMobileSurveyId");
            serializer.text(photo.getServerMobileSurveyId());
            serializer.endTag("", "ServerMobileSurveyId");
            serializer.startTag("", "CreatedDate");
            serializer.text(photo.getCreatedDate());
            serializer.endTag("", "CreatedDate");
            serializer.startTag("", "CreatedUser");
            // info.userDetails must be set before this runs. A null userDetails throws and ends in
            // the outer catch with an empty result.
            serializer.text(info.userDetails.getUserID());
            serializer.endTag("", "CreatedUser");
            // UpdatedDate repeats the photo's created date. Both user fields take the logged-in
            // user's id, not a value stored on the photo, so every payload has matching created
            // and updated pairs.
            serializer.startTag("", "UpdatedDate");
            serializer.text(photo.getCreatedDate());
            serializer.endTag("", "UpdatedDate");
            serializer.startTag("", "UpdatedUser");
            serializer.text(info.userDetails.getUserID());
            serializer.endTag("", "UpdatedUser");
            serializer.startTag("", "DistanceFromCentroid");
            serializer.text("" + photo.getDistanceFromCentroid());
            serializer.endTag("", "DistanceFromCentroid");
            serializer.startTag("", "PhotoAngle");
            serializer.text("" + photo.getPhotoAngle());
            serializer.endTag("", "PhotoAngle");
            serializer.startTag("", "RollAngle");
            serializer.text("" + photo.getPhotoRoll());
            serializer.endTag("", "RollAngle");
            serializer.startTag("", "PitchAngle");
            serializer.text("" + photo.getPhotoPitch());
            serializer.endTag("", "PitchAngle");
            serializer.startTag("", "Photo");
            try {
                File file = new File(photo.getPhotoPath());
                // A missing file is not an error here. The record is still sent, with an empty
                // Photo element and no Toast.
                if (file.exists()) {
                    // BitmapFactory.decodeFile returns null when the file can't be decoded. The
                    // compress call below then throws, and the inner catch leaves the Photo
                    // element empty instead of dropping the whole record.
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The stored image is decoded and re-encoded as JPEG at quality 70 on every
                    // call. The payload is therefore not a byte copy of the file, and building it
                    // twice costs two full decodes.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
                    // Base64.DEFAULT wraps its output with line breaks, so the Photo element holds
                    // multi-line text. Only the wrapped Base64 characters go into the element, so
                    // the XML stays well formed.
                    serializer.text(Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
                }
            } catch (Exception e1) {
                // The Toast calls in both catch blocks need a thread with a Looper. A failure
                // while this runs on a plain worker thread would throw from inside the catch.
                e1.printStackTrace();
                Toast.makeText(info.getApplicationContext(), "1) Xml File not created", Toast.LENGTH_LONG).show();
            }
            // These closing tags run even after the inner catch fires. The document stays well
            // formed with an empty Photo element, and the outer catch is reserved for failures in
            // the other fields.
            serializer.endTag("", "Photo");
            serializer.endTag("", "Crop_Survey_Photo_Details");
            serializer.endTag("", "NewDataSet");
            // endDocument flushes the serializer before the writer is read. startDocument is never
            // called, so the text has no XML declaration and starts at the NewDataSet element.
            serializer.endDocument();
            s = writer.toString();
        } catch (Exception e1) {
            e1.printStackTrace();
            Toast.makeText(info.getApplicationContext(), "2) Xml File not created", Toast.LENGTH_LONG).show();
        }
        return s;
    }
}
