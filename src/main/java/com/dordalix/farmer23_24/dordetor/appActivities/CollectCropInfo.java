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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Yield;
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
import base.BaseActivity;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.OwnerContact;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import app.dordetor.listeners.CollectCropInfoDialogListener;
import app.dordetor.listeners.CropInfoDialogListener2;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.widget.TableRow;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.t0_2;
import java.math.BigDecimal;
import java.util.LinkedHashSet;
import builders.UseCaseBuilder;
import callbacks.AnalyzerCallback;
import cameraconfig.AnalysisConfig;
import cameraconfig.ConfigOption;
import cameraconfig.LensFacingFilter;
import cameraconfig.MutableConfig;
import cameraconfig.OptionsBundle;
import cameraconfig.OutputConfig;
import cameraconfig.PreviewConfig;
import androidx.camera.core.CameraControl;
import cameracore.AnalysisUseCase;
import cameracore.AnalyzerHolder;
import cameracore.CaptureUseCase;
import cameracore.LensSelector;
import cameracore.PreviewUseCase;
import imaging.DoubleMat;
import app.dordetor.listeners.CaptureCountdownTimer;
import app.dordetor.listeners.CropInfoAlertTask;
import app.dordetor.listeners.CropInfoClickListener;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;
import app.db.ResourceHolder;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropSurveryOwners;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Farmer_NextSeaon_Crop;
import java.io.FileNotFoundException;
import android.content.res.AssetManager;
import androidx.emoji2.text.r_2;
import app.dordetor.listeners.CropImagePreviewTask;
import classifier.TfliteClassifier;
import dordetor.landsurvey.DialogButtonListener;
import org.pytorch.IValue;
import org.pytorch.Module;
import org.pytorch.Tensor;
import org.pytorch.torchvision.TensorImageUtils;
import prediction.ClassResult;
import prediction.PhotoPrediction;
import base.Detection;
import java.util.Collections;
import java.util.Iterator;
import app.dordetor.listeners.CropInfoMessageTask;
import app.dordetor.listeners.SavePhotoRunnable;
import util.DetectionComparator;
import app.compat.DefaultTimeSource;
import app.compat.MainDispatcher;
import location.LocationConstants;
import location.LocationRequestBuilder;
import android.content.Intent;
import android.os.Looper;
import com.dordalix.farmer23_24.dordetor.R;
import java.text.Format;
import app.dordetor.listeners.CalculateClickListener;
import app.dordetor.listeners.CropTextWatcher;
import android.content.ContextWrapper;
import android.os.Environment;
import androidx.core.content.FileProvider;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.AllAreaDO;
import app.dordetor.listeners.CropInfoClickListener2;
import app.dordetor.listeners.DialogDismissListener2;
import android.hardware.SensorEvent;
import async.CamCalCheckListener;
import camera.CameraRuntime;
import dialogs.ConfirmDialogTask;
import factory.ClientFactory;
import app.dordetor.listeners.CropInfoDialogClickListener;
import app.dordetor.listeners.DismissClickListener;
import preview.PreviewController;
import shared.TaskExecutor;
import shared.TaskExecutors;
import util.NetworkUtils;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.SQLException;
import androidx.core.app.ActivityCompat;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PerennialCrop_StanderdSpacing_Pojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.PerennialCrop_BearingPeriod_Pojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.PolygonVertiSize;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.SOTWFormatter;
import app.dordetor.listeners.CompassUiListener;
import app.dordetor.listeners.CropTypeCheckListener;
import app.dordetor.listeners.RadioCheckListener;
import app.dordetor.listeners.SpinnerItemListener;
import app.ui.RunnableTask;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import geometry.PolygonUtil;
import app.dordetor.listeners.CropInfoTaskCallback;
import app.dordetor.listeners.PermissionResponseListener;
import com.karumi.dexter.Dexter;
import java.util.List;
import com.google.android.gms.tasks.Task;

/**
 * Activity that collects crop details for a survey number, including field photos. It also listens
 * to sensor events for orientation and tilt while capturing.
 *
 * Activity for entering crop details that also listens for clicks and sensor events. The static
 * helpers take the activity as their first argument and read or write its public fields.
 *
 * Activity that captures a crop photo with CameraX, checks the photo's brightness and sharpness,
 * converts crop extents, and lists the perennial crops already collected.
 *
 * Activity that collects crop details for one survey record. It checks each crop photo with two
 * models before the photo is accepted, and can classify the land category.
 *
 * This screen collects crop details for a survey entry. It tracks the photo state and location
 * updates and keeps a running balance of the land extent not yet assigned to crops.
 *
 * Screen that collects the crops of one land parcel under dordeTorHead, with geotagged photos.
 * Each crop is checked against the available extent and appended to savedCropList before saving.
 *
 * Screen for recording crop details of one survey number. onCreate wires views, sensors and
 * location, loads spacing and bearing-period masters, and pre-fills mainCrop from the
 * survey head passed in the intent.
 */
public class CollectCropInfo extends BaseActivity implements View.OnClickListener, SensorEventListener {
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
    public int talukCode;
    public Integer maxCropId;
    public boolean isLocationReady;
    public int hobliCode;
    public boolean isIntercrop;
    public ArrayAdapter cropAdapter;

	/**
	 * Supplies the user id written into every CreatedUser and UpdatedUser element.
	 */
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
    public LinearLayout irrigationLayout;
    public AutoCompleteTextView intercropAutoComplete;
    public String cropGroupCode;
    public ArrayAdapter fallowReasonAdapter;
    public TextView angleText;
    public LatLng currentLatLng;
    public Spinner irrigationTypeSpinner;
    public LinearLayout fallowLayout;
    public Boolean isMockLocation;
    public double currentAccuracy;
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
    public EditText acreEdit;
    public double currentLongitude;
    public Spinner weekSpinner;
    public AlertDialog.Builder alertBuilder;
    public EditText guntaEdit;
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

    /**
     * Used as the year code: it travels as the Year_Code extra and is written with setYear_Code
     * when a crop is added.
     */
    public int photoCount;
    public TextView fallowText;
    public ImageView captureButton;
    public EditText pxpInMetreEdit;
    public TextView accuracyText;
    public TfliteClassifier classifier;
    public int photoAngle;
    public TextView lossText;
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
    public EditText lossExtentEdit;
    public TextView messageText;
    public Spinner landTypeSpinner;
    public EditText surveyAreaEdit;
    public EditText grossExtentEdit;
    public ArrayList villageList;
    public EditText ownerEdit;
    public ProcessCameraProvider cameraProvider;
    public TextView ownerNameText;
    public EditText farmerNameEdit;
    public TextView headNameText;
    public ConstraintLayout previewLayout;
    public EditText cropNameEdit;
    public TextView consumedExtentText;
    public TableLayout surveyTable;
    public AppCompatImageView capturedImage;
    public EditText intercropNameEdit;
    public CountDownTimer captureTimer;
    public Button nextButton;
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
    public ArrayAdapter monthAdapter;
    public ArrayList<DordeTorMainCrop> cropList;
    public LocationManager locationManager;
    public Spinner spacingSpinner;
    public ArrayAdapter weekAdapter;
    public Spinner intercropSpinner;
    public ArrayAdapter plantAgeAdapter;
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
    /**
     * Each executor runs its tasks one at a time in submission order; the two executors run
     * independently of each other.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();
    public ArrayList villageMasterList = new ArrayList<>();

    public final Integer zero;

	/**
	 * Source of the main-crop and next-season rows serialized for a survey.
	 */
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
    public boolean captureLocked;
    public boolean cameraOpen;
    public String cropStatus;
    public boolean isMotionDetected;
    public boolean isPhotoCaptured;
    public boolean captureWithAngle;
    public String croppingDate;
    public DordeTorMainCropPhoto firstPhoto;
    public DordeTorMainCropPhoto secondPhoto;
    public DordeTorMainCropPhoto thirdPhoto;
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
    public SurveyNo_Centroid_Details centroidDetails;
    public Configure_Files_Details configFiles;
    public final Handler handler;
    public Double pxPInMetre;
    public Double pxPInFeet;
    public Double rxRInMetre;
    public Double rxRInFeet;
    public Double cropNetValue;
    public Double lossValue;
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

    /**
     * Name of the bundled asset that onCreate copies into the cache directory.
     */
    public final String assetFileName;

    /**
     * Used as the season code: it travels as the Season_Code extra and is written with
     * setSeason_Code when a crop is added.
     */
    public int cropCount;
    public String serverId;
    public String cropName2;
    public double minimumRadius;
    public String selectedCropLabel;
    public Spinner cropCategorySpinner;
    public EditText inputField;
    public LinearLayout contentLayout;
    public final String createdDate;

    /**
     * A single-thread executor runs the tasks submitted to it one at a time, in submission order.
     */
    /**
     * One worker thread, so submitted tasks run one at a time in submission order and never on the
     * UI thread.
     */
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

    /**
     * SimpleDateFormat keeps mutable state, so use it from only one thread at a time.
     */
    /**
     * The pattern includes milliseconds, so two timestamps taken within the same second still
     * differ in text.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    public final Integer cropLimit;
    public AnalysisUseCase imageAnalysis;
    public TextView remainingLabel;
    public CaptureUseCase imageCapture;
    public PreviewUseCase preview;
    public CameraControl cameraControl;
    public TableLayout cropTable2;
    public ArrayList crops = new ArrayList<>();
    public String districtTalukCode;

    /**
     * Working record for the crop being entered, reused for every crop added on this screen.
     */
    public final DordeTorMainCrop mainCrop;
    public Integer rowCount;
    public double minSharpness;
    public double minBrightness;
	public TextView headneComment;
	public TextView harvestNoteView;
	public ArrayAdapter spinnerAdapter;
    public EditText areaInput;
    public TableLayout photoTable;
    public String[] cropNames;
    public String centroidFlag;
    public Integer selectedCropCode;
    public Double distanceValue;
    public final ArrayList mainCropPhotoList;
    public boolean captureEnabled;

    /**
     * Elements are cast to DordeTorMainCrop in showSurveySummary, so any other element type
     * throws ClassCastException there.
     */
    public ArrayList dordeTorCrops;

    /**
     * Percentage scale from 0 to 100. It is compared against the model confidence multiplied by
     * 100.
     */
    public double confidenceThreshold;
    public int orientation;
    public TextView noteText;
    public TextView headNameTwo;
    public Button calculateExtentButton;
    public LinearLayout fishPondLayout;
    public LinearLayout spinnerLinearLayout;
    public boolean isProcessing;
    public LocationRequestBundle locationRequest2;
    public Boolean isActive;
    public Integer currentCiniBeedSurveyId;
    public CameraProviderHolder locationTracker;
    public CameraProviderHolder locationTrackerSingle;
    public ClickTarget locationCallback;
    public String typeOfIrrigation;
    public boolean extentValidated;
    public AutoCompleteTextView cropNameInput;
    public AutoCompleteTextView harvestCropNameInput;
    public int perinalType;
    public Spinner cropLossSpinner;
    public Spinner fallowSpinner;
    public Spinner perennialSpacingSpinner;
    public EditText acreEntry;
    public EditText guntaEntry;
    public EditText annaEntry;
    public TextView remainingExtentValueText;
    public TextView consumedExtNoteText;
    public EditText grossAcreEntry;
    public TextView netHeadText;
    public EditText grossAnnaEntry;
    public EditText cropNameInput2;
    public TableLayout tableLayoutDownloaded;
    public EditText centsEdit1;
    public ArrayAdapter cropNameAdapter;
    public TextView imageOneText;
    public TextView imageTwoText;
    public Spinner standardSpacingSpinner;
    public Spinner plantingSeasonSpinner;
    public ArrayAdapter intercropAdapter;
    public boolean tableVisible;
    public boolean tableHasRows;
    public boolean photoOneSet;
    public boolean photoTwoSet;
    public final ArrayList firstTypeCrops;
    public final ArrayList secondTypeCrops;
    public ArrayList categoryNames;
    public ArrayList intercropCategoryNames;
    public Double remainingRaw;
    public Double otherCropsExtent;
    public Double roundedRemaining;
    public Double category6Extent;
    public Double category4Extent;
    public ArrayList savedCropList;
    public int intercropMode;
    private CropTextWatcher cropNameWatcher;

    /**
     * Static, so it is shared by every instance of this activity. The multiple-photo capture sets
     * it just before launching the camera.
     */
    public static Uri captureUri;
    public String spacingDetails;
    public String perinialCropType;
    public boolean hasFallowFlag;
    public String selectedPerinialInterCrop;
    public Dialog detailsDialog;
    public int cropState;
    public int cropCode;
    public Integer perennialTypeCode;
    public int cropType;
    public boolean isCropListChanged;
    public int irrigationType;
    public int irrigationSourceCode;
    public LinearLayout cropTypeLayout;
    public int irrigationTypeTwo;
    public int mainSurveyCropId;
    public int cropLossReasonId;
    public Village_Master villageMaster;
    public int sowingType;
    public TextView labelView;
    public TextView fallowLabelView;
    public TextView fallowNoteView;
    public TextView capturePhotoText;
    public CountDownTimer cTimer;
    public Button getLocationButton;
    public LinearLayout formLayout2;
    public LinearLayout normalCropLayout;
    public LinearLayout simpleLayout;
    public Integer fallowReasonId;
    public Button nextButton2;
    public Integer dordeTorId;
    public int perennialCropCode;
    public Button submitCropButton;
    public TextView chooseCropText;
    public int lookupCropType;
    public boolean savedFlag;
    public String mobileSurveyId2;
    public final DordeTorMainCrop extentCrop;
    public Double remainingAllotted;
    public Double intercropAreaSum;
    public Double totalAvailable;
    public Double referenceArea;
    public Double totalNewArea;
    public Double latitude1;
    public Double longitude1;
    public Double latitude2;
    public Double longitude2;
    public Double latitude3;
    public Double longitude3;
    public String isCropLoss;
    public Integer maxSurveyCropId;
    public int mixedCropCount;
    public String isCropPresentEarlier;
    public ConstraintLayout captureImageLayout, captureLayout;
    public t4.a_2 cameraFuture;
    public Boolean cameraDirectionEnabled;
    public String cameraDirection;
    public double cameraAzimuthDegrees;
    public float tiltAngleX;   // portrait tilt
    public float tiltAngleY;   // landscape tilt
    public long lastTiltUpdate;
    public float lastAccelX;
    public float lastAccelY;
    public float lastAccelZ;
    public boolean motionDetected;
    public ToggleButton gpsToggle;
    public String cadastralVillageCode;
    public Sensor orientationSensor;
    public TextView talukNameText;
    public TextView villageNameText;
    public TextView surveyText;
    public EditText calcRxrInFeetEdit;
    public TextView totalExtentText;
    public EditText calcRxrInMetreEdit;
    public String cropName3;
    public EditText calcPxpInFeetEdit;
    public EditText calcPxpInMetreEdit;
    public LinearLayoutCompat retakeImage;
    public Button captureButton2;
    public ArrayList livelinessLabels;
    public int minNumberOfPlants;
    public String mainCropName;
    public final ArrayList layoutList = new ArrayList();
    public ArrayList spacingList;
    public ArrayList bearingPeriodList;
    public boolean dataCollected;
    public Double surveyArea;
    public final ArrayList lossPercentageOptions;
    public final ArrayList lossReasonOptions;
    public Double fishPondAna;
    public Sensor accelerometer, gyroscope;
    public String surveyFlag;
    public TextView  imageThreeText, imageTakenView;
    public String surveyDate, hnFlag, userId, surveyNumber;
    public ArrayList photoList, polygonList;
    public TableLayout cropTable, cropTable3;
    public Integer fishPondAcre, fishPondGunta;
    public Double distanceMeters;

    /**
     * Runs before the activity lifecycle starts, so only plain values and collections are set up
     * here. Views, sensors and the camera are not available yet.
     */

    // Read and written by the listeners that drive this screen (SpinnerItemListener,
    // CropTextWatcher, RadioCheckListener, CropInfoClickListener2, ...), held nowhere else.
    public Double availableExtent;
    public Double enteredExtent;
    public double consumedArea;
    public String enteredAcre, enteredGunta, enteredFgunta, enteredTreeCount;
    public String extentAcre, extentGunta, extentFgunta;
    public String consumedAcre, consumedGunta, consumedFgunta;
    public String[] consumedAreaParts;
    public String interCropType, irrigationChoice, lossPercentage, lossReason, cropCategoryName, selectedYear;
    public int bearingAgeMonths, sowingDays, perennialSpacingIndex, cropId, imageOrientation;
    public boolean intercropSelected, suppressCheckChange;
    public ArrayList cropNameDisplayList = new ArrayList(), filteredMonths = new ArrayList(), filteredWeeks = new ArrayList();
    public ArrayList yearMonthCache = new ArrayList(), monthNameList = new ArrayList(), pendingList = new ArrayList();
    public ArrayList yearCropList = new ArrayList(), yearDescs = new ArrayList(), yearOptions = new ArrayList(), yearList;
    public ArrayAdapter mainCropAdapter;
    public Dialog perennialDialog;
    public TextView summaryAcreText, summaryGuntaText, summaryFguntaText, summaryTotalText;
    public TextView balanceAcreText, balanceGuntaText, balanceFguntaText, balanceTotalText, perennialNoteText;
    public LinearLayout consumedAreaLayout, excessAreaLayout, perennialDetailsLayout, plantCountLayout, treeCountLayout;
    public LinearLayout extraDetailsLayout, harvestedQuestionLayout, nextQuestionLayout;
    public TableLayout standardSpacingLayout, standardSpacingTable, standardBearingLayout, standardBearingTable;
    public RadioButton uncultivatedRadioButton, fallowRadioButton, harvestedRadioButton, selectedRadio;
    public Button drawDetailsButton;
    public Spinner harvestStageSpinner, stageSpinner;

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
        createdDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis()));
        cropPhotoList = new ArrayList<>();
        firstTypeCrops = new ArrayList<>();
        surveyOwnerList = new ArrayList<>();
        savedPath = "";
        isSaved = false;
        // All the Double fields below start out sharing this one boxed zero. Assigning a new value
        // to one field replaces that field's reference only, so the others keep 0.0.
        Double zeroValue = 0.0;
        cameraFlag = false;
        lossPercentageOptions = new ArrayList<>();
        lossReasonOptions = new ArrayList<>();
        captureLocked = false;
        cameraOpen = false;
        cropStatus = null;
        isMotionDetected = false;
        isPhotoCaptured = false;
        captureWithAngle = false;
        croppingDate = "";
        firstPhoto = new DordeTorMainCropPhoto();
        secondPhoto = new DordeTorMainCropPhoto();
        thirdPhoto = new DordeTorMainCropPhoto();
        mainCrop = new DordeTorMainCrop();
        extentCrop = new DordeTorMainCrop();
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
        cropLimit = 1;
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
        intercropCategoryNames = new ArrayList<>();
        landMaskFlag = "N";
        weekList = new ArrayList<>();
        yieldList = new ArrayList<>();
        monthList = new ArrayList<>();
        cropCodeMap = new HashMap<>();
        // The code and id fields start at zero, not null, so unboxing them before a selection is
        // made does not throw.
        cropLossId = zero;
        cropTypeMap = new HashMap<>();
        monthCode = zero;
        weekCode = zero;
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
        secondTypeCrops = new ArrayList<>();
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
        mainCropPhotoList = new ArrayList<>();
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

    public static String buildPhotoValidationXml(CollectCropInfo collectCropInfo, DordeTorMainCropPhoto dordeTorMainCropPhoto) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            // There is no startDocument call, so the output begins at <NewDataSet> with no XML
            // declaration; endDocument flushes the writer before it is read.
            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");
            serializer.startTag("", "Photo_Validation");

            serializer.startTag("", "MobileSurveyId");
            // toString() throws on a null id; like any exception here, it is caught, a Toast is
            // shown and "" is returned.
            serializer.text(dordeTorMainCropPhoto.getMobileSurveyId().toString());
            serializer.endTag("", "MobileSurveyId");

            serializer.startTag("", "SurveyCropId");
            // Concatenating with "" writes a null wrapper value as the text "null" instead of
            // failing.
            serializer.text(dordeTorMainCropPhoto.getSurveyCropId() + "");
            serializer.endTag("", "SurveyCropId");

            serializer.startTag("", "OwnerNo");
            serializer.text(dordeTorMainCropPhoto.getOwnerNo() + "");
            serializer.endTag("", "OwnerNo");

            serializer.startTag("", "MainOwnerNo");
            serializer.text(dordeTorMainCropPhoto.getMainOwnerNo() + "");
            serializer.endTag("", "MainOwnerNo");

            serializer.startTag("", "DistrictCode");
            serializer.text(dordeTorMainCropPhoto.getDistrict_Code() + "");
            serializer.endTag("", "DistrictCode");

            serializer.startTag("", "TalukCode");
            serializer.text(dordeTorMainCropPhoto.getTaluk_Code() + "");
            serializer.endTag("", "TalukCode");

            serializer.startTag("", "HobliCode");
            serializer.text(dordeTorMainCropPhoto.getHobli_code() + "");
            serializer.endTag("", "HobliCode");

            serializer.startTag("", "VillageCode");
            serializer.text(dordeTorMainCropPhoto.getVillage_Code() + "");
            serializer.endTag("", "VillageCode");

            serializer.startTag("", "LandCode");
            serializer.text(dordeTorMainCropPhoto.getLand_Code() + "");
            serializer.endTag("", "LandCode");

            serializer.startTag("", "YearCode");
            serializer.text(dordeTorMainCropPhoto.getYear_Code() + "");
            serializer.endTag("", "YearCode");

            serializer.startTag("", "SeasonCode");
            serializer.text(dordeTorMainCropPhoto.getSeason_Code() + "");
            serializer.endTag("", "SeasonCode");

            serializer.startTag("", "PhotoId");
            serializer.text(dordeTorMainCropPhoto.getPhotoID() + "");
            serializer.endTag("", "PhotoId");

            serializer.startTag("", "Mobile_Percentage");
            serializer.text(dordeTorMainCropPhoto.getMobilePercentage() + "");
            serializer.endTag("", "Mobile_Percentage");

            serializer.startTag("", "Photograph_Percentage");
            serializer.text(dordeTorMainCropPhoto.getPhotographPercentage() + "");
            serializer.endTag("", "Photograph_Percentage");

            serializer.startTag("", "Real_Percentage");
            serializer.text(dordeTorMainCropPhoto.getRealPercentage() + "");
            serializer.endTag("", "Real_Percentage");

            serializer.startTag("", "Final_Prediction");
            serializer.text(dordeTorMainCropPhoto.getFinalPrediction());
            serializer.endTag("", "Final_Prediction");

            serializer.startTag("", "Final_Prediction_Percentage");
            serializer.text(dordeTorMainCropPhoto.getFinalPredictionPercentage() + "");
            serializer.endTag("", "Final_Prediction_Percentage");

            serializer.startTag("", "ServerMobileSurveyId");
            serializer.text(dordeTorMainCropPhoto.getServerMobileSurveyId());
            serializer.endTag("", "ServerMobileSurveyId");

            serializer.startTag("", "CreatedDate");
            serializer.text(dordeTorMainCropPhoto.getCreatedDate());
            serializer.endTag("", "CreatedDate");

            // XML tag names are case-sensitive: this element is "createdby", while
            // buildPhotoDetailXml writes "CreatedBy".
            serializer.startTag("", "createdby");
            serializer.text(collectCropInfo.userDetails.getUserID());
            serializer.endTag("", "createdby");

            serializer.startTag("", "UpdatedBy");
            serializer.text(collectCropInfo.userDetails.getUserID());
            serializer.endTag("", "UpdatedBy");

            serializer.endTag("", "Photo_Validation");
            serializer.endTag("", "NewDataSet");
            serializer.endDocument();
            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(collectCropInfo.getApplicationContext(), "Xml File not created"
                    , Toast.LENGTH_LONG).show();

        }
        return "";
    }

    public static String buildOwnerContactXml(CollectCropInfo collectCropInfo, OwnerContact ownerContact) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");
            serializer.startTag("", "Owner_Contact");

            // District Code
            serializer.startTag("", "DistrictCode");
            // toString() throws on a null district code; this is caught and turns the whole result
            // into "".
            serializer.text(ownerContact.getDistrictCode().toString());
            serializer.endTag("", "DistrictCode");

            // Taluk Code
            serializer.startTag("", "TalukCode");
            serializer.text(ownerContact.getTalukCode() + "");
            serializer.endTag("", "TalukCode");

            // Hobli Code
            serializer.startTag("", "HobliCode");
            serializer.text(ownerContact.getHobliCode() + "");
            serializer.endTag("", "HobliCode");

            // Village Code
            serializer.startTag("", "VillageCode");
            serializer.text(ownerContact.getVillageCode() + "");
            serializer.endTag("", "VillageCode");

            // Year Code
            serializer.startTag("", "YearCode");
            serializer.text(ownerContact.getYearCode() + "");
            serializer.endTag("", "YearCode");

            // Season Code
            serializer.startTag("", "SeasonCode");
            serializer.text(ownerContact.getSeasonCode() + "");
            serializer.endTag("", "SeasonCode");

            // Owner No
            serializer.startTag("", "OwnerNo");
            serializer.text(ownerContact.getOwnerNo() + "");
            serializer.endTag("", "OwnerNo");

            // Owner Name (left empty)
            serializer.startTag("", "OwnerName");
            serializer.endTag("", "OwnerName");

            // Main Owner No
            serializer.startTag("", "MainOwnerNo");
            serializer.text(ownerContact.getMainOwnerNo() + "");
            serializer.endTag("", "MainOwnerNo");

            // Mobile No
            serializer.startTag("", "MobileNo");
            serializer.text(ownerContact.getContactNumber());
            serializer.endTag("", "MobileNo");

            // Land Code
            serializer.startTag("", "LandCode");
            serializer.text(ownerContact.getLandCode() + "");
            serializer.endTag("", "LandCode");

            // Relative ID
            serializer.startTag("", "relativeid");
            serializer.text(ownerContact.getRelationShipTypeID() + "");
            serializer.endTag("", "relativeid");

            serializer.endTag("", "Owner_Contact");
            serializer.endTag("", "NewDataSet");
            serializer.endDocument();
            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(collectCropInfo.getApplicationContext(), "Xml File not created"
                    , Toast.LENGTH_LONG).show();
        }
        return "";
    }

    public static String buildPhotoDetailXml(CollectCropInfo collectCropInfo, DordeTorMainCropPhoto dordeTorMainCropPhoto) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");
            // Uses the same Photo_Validation row name as buildPhotoValidationXml but a different
            // set of fields, keyed by the server survey id.
            serializer.startTag("", "Photo_Validation");

            serializer.startTag("", "SurveyId");
            serializer.text("" + dordeTorMainCropPhoto.getServerMobileSurveyId());
            serializer.endTag("", "SurveyId");

            serializer.startTag("", "DistrictCode");
            serializer.text(dordeTorMainCropPhoto.getDistrict_Code() + "");
            serializer.endTag("", "DistrictCode");

            serializer.startTag("", "TalukCode");
            serializer.text(dordeTorMainCropPhoto.getTaluk_Code() + "");
            serializer.endTag("", "TalukCode");

            serializer.startTag("", "HobliCode");
            serializer.text(dordeTorMainCropPhoto.getHobli_code() + "");
            serializer.endTag("", "HobliCode");

            serializer.startTag("", "VillageCode");
            serializer.text(dordeTorMainCropPhoto.getVillage_Code() + "");
            serializer.endTag("", "VillageCode");

            serializer.startTag("", "LandCode");
            serializer.text(dordeTorMainCropPhoto.getLand_Code() + "");
            serializer.endTag("", "LandCode");

            serializer.startTag("", "YearCode");
            serializer.text(dordeTorMainCropPhoto.getYear_Code() + "");
            serializer.endTag("", "YearCode");

            serializer.startTag("", "SeasonCode");
            serializer.text(dordeTorMainCropPhoto.getSeason_Code() + "");
            serializer.endTag("", "SeasonCode");

            serializer.startTag("", "OwnerNo");
            serializer.text(dordeTorMainCropPhoto.getOwnerNo() + "");
            serializer.endTag("", "OwnerNo");

            serializer.startTag("", "MainOwnerNo");
            serializer.text(dordeTorMainCropPhoto.getMainOwnerNo() + "");
            serializer.endTag("", "MainOwnerNo");

            serializer.startTag("", "SurveyCropId");
            serializer.text(dordeTorMainCropPhoto.getSurveyCropId() + "");
            serializer.endTag("", "SurveyCropId");

            serializer.startTag("", "PhotoId");
            serializer.text(dordeTorMainCropPhoto.getPhotoID() + "");
            serializer.endTag("", "PhotoId");

            serializer.startTag("", "MobileDirection");
            // A null direction is sent as "0".
            serializer.text(dordeTorMainCropPhoto.getMobileDirection() != null
                    ? dordeTorMainCropPhoto.getMobileDirection().toString() : "0");
            serializer.endTag("", "MobileDirection");

            serializer.startTag("", "MobileAngle");
            serializer.text(dordeTorMainCropPhoto.getMobileAngle() + "");
            serializer.endTag("", "MobileAngle");

            serializer.startTag("", "PhotoAngle");
            serializer.text(dordeTorMainCropPhoto.getPhotoAngle() + "");
            serializer.endTag("", "PhotoAngle");

            serializer.startTag("", "CreatedBy");
            serializer.text(collectCropInfo.userDetails.getUserID());
            serializer.endTag("", "CreatedBy");

            serializer.startTag("", "UpdatedBy");
            serializer.text(collectCropInfo.userDetails.getUserID());
            serializer.endTag("", "UpdatedBy");

            serializer.endTag("", "Photo_Validation");
            serializer.endTag("", "NewDataSet");
            serializer.endDocument();

            return writer.toString();
        } catch (Exception e) {
            // Unlike the other builders, a failure here shows no Toast; callers only see the empty
            // string.
            e.printStackTrace();
        }
        return "";
    }

    public static String buildGpsMockHistoryXml(CollectCropInfo collectCropInfo, ArrayList gpsMockArrayList) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");

            // The raw list must hold only Gps_Mock_History. Any other element throws
            // ClassCastException, which is caught below, and the method returns "". An empty list
            // yields a NewDataSet element with no rows.
            for (Object obj : gpsMockArrayList) {
                Gps_Mock_History history = (Gps_Mock_History) obj;

                serializer.startTag("", "Gps_Mock_History");

                serializer.startTag("", "mockId");
                serializer.text("" + history.getMockId());
                serializer.endTag("", "mockId");

                serializer.startTag("", "user_id");
                // Every row gets the activity's userId and createdDate, not values taken from the
                // history entry.
                serializer.text(collectCropInfo.userId);
                serializer.endTag("", "user_id");

                serializer.startTag("", "created_date");
                serializer.text(collectCropInfo.createdDate);
                serializer.endTag("", "created_date");

                serializer.endTag("", "Gps_Mock_History");
            }

            serializer.endTag("", "NewDataSet");
            serializer.endDocument();

            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(collectCropInfo.getApplicationContext(), "Xml File not created"
                    , Toast.LENGTH_LONG).show();
        }

        return "";
    }

    public static void applyServerIds(CollectCropInfo collectCropInfo, String responseJson) {
        try {
            JSONObject jsonObject = new JSONObject(responseJson);
            JSONArray itemList = jsonObject.getJSONArray("data");
            // Each item overwrites mobileSurveyId and serverId on the activity, so after the loop
            // they hold the last item's values; an empty "data" array leaves them unchanged.
            for (int i = 0; i < itemList.length(); i++) {
                jsonObject = itemList.getJSONObject(i);
                collectCropInfo.mobileSurveyId = jsonObject.getInt("MobileSurveyId");
                collectCropInfo.serverId = jsonObject.getInt("ServerId") + "";
                // These values are not kept, but getInt throws JSONException if either key is
                // missing or not numeric. That aborts the loop as a RuntimeException after earlier
                // items have already been written through the DAO.
                jsonObject.getInt("year_Code");
                jsonObject.getInt("season_Code");
                collectCropInfo.cropDao.updateServerSurveyId(collectCropInfo.mobileSurveyId, collectCropInfo.serverId);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public static void showMessageDialog(CollectCropInfo collectCropInfo, String message) {
        AlertDialog dialog = new AlertDialog.Builder(collectCropInfo).create();
        dialog.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :");
        dialog.setMessage(message);

        DialogInterface.OnClickListener okClickListener = new CollectCropInfoDialogListener(collectCropInfo, 14);
        dialog.setButton("\u0cb8\u0cb0\u0cbf", okClickListener);
        // Only outside touches are blocked; the back key can still cancel this dialog because
        // setCancelable is not set to false.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void showConfirmDialog(CollectCropInfo collectCropInfo, String crop) {
        // Replaces any builder stored earlier on the activity. setCancelable(false) below leaves
        // the two buttons as the only way to close the dialog.
        collectCropInfo.alertBuilder = new AlertDialog.Builder(collectCropInfo);
        collectCropInfo.alertBuilder.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");
        collectCropInfo.alertBuilder.setMessage("\u0ca8\u0cc0\u0cb5\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf\u0ca6 \u0cac\u0cbf\u0ca4\u0ccd\u0ca4\u0ca8\u0cc6 \u0ca6\u0cbf\u0ca8\u0cbe\u0c82\u0c95\u0ca6\u0c82\u0ca4\u0cc6 \u0c88 \u0cac\u0cc6\u0cb3\u0cc6\u0caf\u0cc1 \u0cb9\u0cbf\u0c82\u0ca6\u0cbf\u0ca8 "
                + crop
                + " \u0cb9\u0c82\u0c97\u0cbe\u0cae\u0cbf\u0ca8 \u0cac\u0cc6\u0cb3\u0cc6\u0caf\u0cbe\u0c97\u0cbf\u0cb0\u0cc1\u0ca4\u0ccd\u0ca4\u0ca6\u0cc6. \u0cac\u0cbf\u0ca4\u0ccd\u0ca4\u0ca8\u0cc6 \u0ca6\u0cbf\u0ca8\u0cbe\u0c82\u0c95 \u0cac\u0ca6\u0cb2\u0cbe\u0caf\u0cbf\u0cb8\u0cb2\u0cc1 \u0c87\u0c9a\u0ccd\u0c9b\u0cbf\u0cb8\u0cc1\u0cb5\u0cbf\u0cb0\u0cbe ?");
        collectCropInfo.alertBuilder.setPositiveButton("\u0cb9\u0ccc\u0ca6\u0cc1", new CollectCropInfoDialogListener(collectCropInfo, 0));
        collectCropInfo.alertBuilder.setNegativeButton("\u0c87\u0cb2\u0ccd\u0cb2", new CropInfoDialogListener2(collectCropInfo, crop, 0));
        collectCropInfo.alertBuilder.setCancelable(false);
        collectCropInfo.alertBuilder.show();
    }

    public static void updateAccuracyTitle(CollectCropInfo collectCropInfo) {
        if (collectCropInfo.currentLocation != null) {
            // The accuracy is truncated, not rounded: 12.9 m shows as 12 m.
            collectCropInfo.setTitle("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0ca6\u0cbe\u0c96\u0cb2\u0cbf\u0cb8\u0cbf GPS Acc: "
                    + (int) collectCropInfo.currentLocation.getAccuracy() + " m ");
        } else {
            // Without a location the title is not changed; this branch only asks for location
            // access and starts updates.
            collectCropInfo.requestLocationPermission();
            collectCropInfo.startLocationUpdates();
        }
    }

    public static DordeTorMainCropPhoto copyPhoto(DordeTorMainCropPhoto photo) {

        // Field-by-field copy: a field added to DordeTorMainCropPhoto is left out of the copy
        // unless a line is added here. A null photo throws.
        DordeTorMainCropPhoto copyPhoto = new DordeTorMainCropPhoto();

        copyPhoto.setMobileSurveyId(photo.getMobileSurveyId());
        copyPhoto.setSurveyCropId(photo.getSurveyCropId());
        copyPhoto.setOwnerNo(photo.getOwnerNo());
        copyPhoto.setMainOwnerNo(photo.getMainOwnerNo());
        copyPhoto.setPhotoID(photo.getPhotoID());
        copyPhoto.setDistrict_Code(photo.getDistrict_Code());
        copyPhoto.setTaluk_Code(photo.getTaluk_Code());
        copyPhoto.setHobli_code(photo.getHobli_code());
        copyPhoto.setVillage_Code(photo.getVillage_Code());
        copyPhoto.setLand_Code(photo.getLand_Code());
        copyPhoto.setYear_Code(photo.getYear_Code());
        copyPhoto.setSeason_Code(photo.getSeason_Code());
        copyPhoto.setPhotoPath(photo.getPhotoPath());
        copyPhoto.setLatitude(photo.getLatitude());
        copyPhoto.setLongtitude(photo.getLongtitude());
        copyPhoto.setIsCropPresentEarlier(photo.getIsCropPresentEarlier());
        copyPhoto.setFallowReasonId(photo.getFallowReasonId());
        copyPhoto.setCreatedDate(photo.getCreatedDate());
        copyPhoto.setCreatedUser(photo.getCreatedUser());
        copyPhoto.setUpdatedDate(photo.getUpdatedDate());
        copyPhoto.setUpdatedUser(photo.getUpdatedUser());
        copyPhoto.setServerMobileSurveyId(photo.getServerMobileSurveyId());
        copyPhoto.setIsUploaded(photo.getIsUploaded());
        copyPhoto.setDistanceFromCentroid(photo.getDistanceFromCentroid());
        copyPhoto.setIsDataCollected(photo.getIsDataCollected());
        copyPhoto.setPhotoAngle(photo.getPhotoAngle());
        copyPhoto.setMobileDirection(photo.getMobileDirection());
        copyPhoto.setMobileAngle(photo.getMobileAngle());
        copyPhoto.setPhotoPitch(photo.getPhotoPitch());
        copyPhoto.setPhotoRoll(photo.getPhotoRoll());
        copyPhoto.setMobilePercentage(photo.getMobilePercentage());
        copyPhoto.setPhotographPercentage(photo.getPhotographPercentage());
        copyPhoto.setRealPercentage(photo.getRealPercentage());
        copyPhoto.setFinalPrediction(photo.getFinalPrediction());
        copyPhoto.setFinalPredictionPercentage(photo.getFinalPredictionPercentage());

        return copyPhoto;
    }

    // Draws the current date and time in red at the bottom centre of a mutable copy
    public static Bitmap stampDateOnBitmap(Bitmap original) {
        // Formatted in the device's default locale and time zone at the moment of the call.
        String dateTimeStr = DateFormat.getDateTimeInstance().format(new Date());
        // Canvas needs a mutable bitmap, so the drawing goes onto an ARGB_8888 copy and the
        // original is left untouched.
        Bitmap temp = original.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(temp);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.RED);
        // Sizes scale with the height: for a 1000 px tall image the text is 40 px, its baseline
        // sits 30 px above the bottom edge and the shadow radius is 4 px.
        float textSize = temp.getHeight() * 0.04f;
        paint.setTextSize(textSize);
        float margin = temp.getHeight() * 0.03f;
        float x = temp.getWidth() / 2f;
        float y = temp.getHeight() - margin;
        paint.setShadowLayer(textSize * 0.1f, 1, 1, Color.BLACK);
        canvas.drawText(dateTimeStr, x, y, paint);
        return temp;
    }

    public static double calculateArea(Double acre, Double gunta, Double anke, Integer landCode, String language) {
        double area;
        if (language.equalsIgnoreCase("G")) {
            // Any language other than "G" (case-insensitive) uses the divisors 100 and 10000.
            // Example with "G": acre 1, gunta 20, anke 0 and landCode 2 give 2 + 1 + 0 = 3. A null
            // argument throws on unboxing.
            area = (acre * landCode) + ((gunta / 40 * landCode) + (anke / 640 * landCode));
        } else {
            area = (acre * landCode) + ((gunta / 100 * landCode) + (anke / 10000 * landCode));
        }
        return area;
    }

    // Haversine distance in metres
    public static double distanceBetweenLatLng(LatLng latLng1, LatLng latLng2) {
        // 3958.75 is the earth's radius in miles, turned into metres by the 1609.344 factor below.
        // One degree of latitude gives about 0.01745 rad × 3958.75 ≈ 69.09 miles ≈ 111,190 m.
        double earthRadius = 3958.75;
        double latDiff = Math.toRadians(latLng2.latitude - latLng1.latitude);
        double lngDiff = Math.toRadians(latLng2.longitude - latLng1.longitude);
        double a = Math.cos(Math.toRadians(latLng2.latitude)) * (Math.cos(Math.toRadians(latLng1.latitude)) * Math.pow(Math.sin(lngDiff / 2), 2))
                + Math.pow(Math.sin(latDiff / 2), 2);
        double distance = Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 2 * earthRadius;
        return distance * 1609.344;
    }

    // Haversine distance in metres
    public static double distanceBetweenCoords(Double lat1, Double lon1, Double lat2, Double lon2) {
        // Same miles-based formula as distanceBetweenLatLng, taking boxed coordinates. A null
        // argument throws on unboxing.
        double earthRadius = 3958.75;
        double latDiff = Math.toRadians(lat2 - lat1);
        double lngDiff = Math.toRadians(lon2 - lon1);
        double a = Math.cos(Math.toRadians(lat2)) * (Math.cos(Math.toRadians(lat1)) * Math.pow(Math.sin(lngDiff / 2), 2))
                + Math.pow(Math.sin(latDiff / 2), 2);
        double distance = Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 2 * earthRadius;
        return distance * 1609.344;
    }

    public static Double roundedArea(Integer acres, Integer gunta, double anke, String language) {
        Double areaInGunta;
        if (language.equalsIgnoreCase("G")) {
            // The multiplication is done in int before widening, so more than 3,355,443 acres (G)
            // or 214,748 acres (other) overflows. Example with "G": 1 acre, 2 gunta and 3 anke
            // give 640 + 32 + 3 = 675.
            areaInGunta = (double) ((acres * 640) + (gunta * 16) + anke);
        } else {
            areaInGunta = (double) ((acres * 10000) + (gunta * 100) + anke);
        }

        // Rounds to five decimals, so 675.1234567 becomes 675.12346; this only matters because
        // anke may be fractional.
        double roundedValue = Math.round(areaInGunta * 100000) / 100000.0;
        return roundedValue;
    }

    public static String getCompassDirection(float azimuth) {
        String[] directions = new String[]{"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
        // Java's % keeps the sign, so an azimuth below -22.5 gives a negative index and throws;
        // values from -22.5 upward are expected. Each label covers 45 degrees centred on it: 22.4
        // rounds to 0 (N), 22.5 to 1 (NE), and 350 rounds to 8, which wraps to N.
        return directions[Math.round(azimuth / 45) % 8];
    }

    // Writes a date-stamped JPEG to the file and returns the unstamped JPEG-compressed bitmap
    public static Bitmap saveStampedJpeg(Bitmap originalBitmap, File file) {
        Bitmap bitmap = null;
        try {
            ByteArrayOutputStream compressedStream = new ByteArrayOutputStream();
            originalBitmap.compress(Bitmap.CompressFormat.JPEG, 85, compressedStream);
            byte[] byteArray = compressedStream.toByteArray();
            // The returned bitmap is decoded from the compressed bytes, so it has the same
            // quality-85 JPEG artefacts as the file but no date stamp.
            bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

            Bitmap finalBitmap = stampDateOnBitmap(originalBitmap);

            // If opening or writing the file throws IOException, the exception is dropped and the
            // unstamped bitmap decoded above is still returned; the file may then be missing or
            // partial.
            try (FileOutputStream fileStream = new FileOutputStream(file)) {
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 85, fileStream);
                fileStream.flush();
            }
            compressedStream.close();
        } catch (IOException e) {
            e.toString();
        }
        return bitmap;
    }

    // Builds the preview, capture and analysis use cases and binds them to the activity
    public static void startCamera(ProcessCameraProvider cameraProvider, CollectCropInfo activity, File photoFile) {
        UseCaseBuilder previewBuilder = new UseCaseBuilder(6);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        MutableConfig previewOptions = previewBuilder.config;
        ConfigOption targetRotation = OutputConfig.OPTION_TARGET_ROTATION;
        previewOptions.insertOption(targetRotation, rotation);
        previewOptions.insertOption(OutputConfig.OPTION_DISPLAY_ROTATION, rotation);
        PreviewConfig previewConfig = new PreviewConfig(OptionsBundle.from(previewBuilder.config));
        OutputConfig.validate(previewConfig);
        PreviewUseCase previewUseCase = new PreviewUseCase(previewConfig);
        previewUseCase.surfaceProviderExecutor = PreviewUseCase.DEFAULT_SURFACE_PROVIDER_EXECUTOR;
        activity.preview = previewUseCase;
        LinkedHashSet filters = new LinkedHashSet<>();
        filters.add(new LensFacingFilter(1));
        LensSelector selector = new LensSelector();
        selector.filters = filters;
        UseCaseBuilder captureBuilder = new UseCaseBuilder(5);
        int captureRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        captureBuilder.config.insertOption(targetRotation, captureRotation);
        // Requested output is 612 wide by 816 high, a 3:4 portrait size.
        Size size = new Size(612, 816);
        captureBuilder.config.insertOption(OutputConfig.OPTION_TARGET_RESOLUTION, size);
        activity.imageCapture = captureBuilder.build();
        UseCaseBuilder analysisBuilder = new UseCaseBuilder(4);
        Integer zero = 0;
        analysisBuilder.config.insertOption(OutputConfig.OPTION_TARGET_ASPECT_RATIO, zero);
        analysisBuilder.config.insertOption(AnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, zero);
        analysisBuilder.config.insertOption(AnalysisConfig.OPTION_OUTPUT_FORMAT, 2);
        AnalysisConfig analysisConfig = new AnalysisConfig(OptionsBundle.from(analysisBuilder.config));
        OutputConfig.validate(analysisConfig);
        AnalysisUseCase analysisUseCase = new AnalysisUseCase(analysisConfig);
        activity.imageAnalysis = analysisUseCase;
        // Sets the activity's analyzer on the analysis use case
        AnalyzerCallback analyzer = new AnalyzerCallback(14, activity);
        synchronized (analysisUseCase.analysisLock) {
            AnalyzerHolder holder = analysisUseCase.analyzerHolder;
            new AnalyzerCallback(22, analyzer);
            synchronized (holder.lock) {}
            // notifyActive runs only on the change from no analyzer to one. Replacing an existing
            // analyzer does not notify again.
            if (analysisUseCase.subscribedAnalyzer == null) {
                analysisUseCase.notifyActive();
            }
            analysisUseCase.subscribedAnalyzer = analyzer;
        }
        // Clears every use case this provider bound earlier, so only the preview, capture and
        // analysis built here are bound below.
        cameraProvider.unbindAll();
        // The surface provider is attached before binding, so the preview has a target as soon as
        // the camera starts.
        activity.preview.setSurfaceProvider(activity.cameraPreview.getSurfaceProvider());
        (activity.cameraControl = cameraProvider.bindToLifecycle(activity, selector, activity.preview,
                activity.imageCapture, activity.imageAnalysis).getCameraControl()).setZoomRatio(1.8F);
        CollectOrientationListener listener = new CollectOrientationListener(activity, activity);
        listener.enable();
        activity.orientationListener = listener;
        activity.cameraPreview.setVisibility(View.VISIBLE);
        // Capture is enabled only after the camera is bound. The click listener and the countdown
        // timer both receive the same provider and photo file.
        activity.captureButton.setEnabled(true);
        activity.captureButton.setOnClickListener(new CropInfoClickListener(cameraProvider, activity, photoFile));
        // The timer is started last and kept in captureTimer, so it begins only once the camera
        // and capture button are ready.
        activity.captureTimer = new CaptureCountdownTimer(activity, cameraProvider).start();
    }

    // Copies the server survey id of uploaded survey heads to their pending photo angle rows
    public static void syncPhotoAngleServerIds(CollectCropInfo activity) {
        DordeTorDao cropDao = activity.cropDao;
        // The tables must exist before the join query runs against them.
        cropDao.ensureSurveyHeadTable();
        cropDao.ensureMainCropTable();
        cropDao.ensureMainCropPhotoTable();
        cropDao.ensurePhotoAngleTable();
        ResourceHolder database = (ResourceHolder) cropDao.database;
        try {
            database.openDatabase();
            // Selects survey heads that are uploaded and have a server id, joined to photo angle
            // rows that are still pending with server id 0. The group by yields each head once, so
            // each head's angle rows are updated in a single statement.
            Cursor cursor = database.rawQuery2("select csh.ServerMobileSurveyId, csh.MobileSurveyId  from Crop_Survey_Head as csh inner join Crop_Survey_MainCrop_Photo_Angle as csmpa on csh.MobileSurveyId=csmpa.MobileSurveyId where csh.ServerMobileSurveyId!=0 and csmpa.ServerMobileSurveyId=0 and csh.isUploaded='Y' and csmpa.isUploaded='N' group by csh.ServerMobileSurveyId, csh.MobileSurveyId",
                    null);
            // Rows are read in query order, and each one updates every angle row of its
            // MobileSurveyId.
            if (cursor.getCount() > 0) {
                while (!cursor.isAfterLast()) {
                    ContentValues values = new ContentValues();
                    values.put("ServerMobileSurveyId",
                            Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("ServerMobileSurveyId"))));
                    // A failed update is logged and the loop moves on to the next survey head.
                    try {
                        database.updateRows("Crop_Survey_MainCrop_Photo_Angle", values,
                                "MobileSurveyId = " + cursor.getInt(cursor.getColumnIndexOrThrow("MobileSurveyId")),
                                null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The database is closed even when the query or an update throws.
            database.close();
        }
    }

    /**
     * Splits a raw extent into {acre, gunta, fraction} strings, assuming districtTalukCode is not null.
     * With unit "G" (any case), 16 input units make a gunta and 640 make an acre (40 guntas). With
     * any other unit, 100 units make a gunta and 10000 make an acre.
     */
    public final String[] toExtentParts(double extentInGuntas) {
        Integer acre, gunta;
        Double fgunta;
        // Both branches assign all three values, so these defaults are always replaced.
        String[] parts = {"0", "0", "0.0"};
        if (districtTalukCode.equalsIgnoreCase("G")) {
            double result = Double.parseDouble(String.valueOf(extentInGuntas / 640.0));
            // toPlainString keeps the value out of exponent form. A quotient like 1.0E-4 then
            // splits on "." into "0", not "1".
            String Value1 = BigDecimal.valueOf(result).toPlainString();
            System.out.println(result);
            acre = Integer.parseInt(String.valueOf(Value1).split("\\.")[0]);
            System.out.println(acre);

            // Worked example for 1000 units: 1000 / 640 = 1.5625 gives acre 1, and 1000 % 640 =
            // 360. Then 360 / 16 = 22.5 gives gunta 22, and 360 % 16 = 8 goes to roundToTwoDecimals.
            result = Double.parseDouble(BigDecimal.valueOf(Double.parseDouble(String.valueOf(extentInGuntas % 640.0)))
                    .toPlainString());

            Value1 = BigDecimal.valueOf(Double.parseDouble(String.valueOf(result / 16.0))).toPlainString();
            int wholeGuntas = Integer.parseInt(String.valueOf(Value1).split("\\.")[0]);
            gunta = wholeGuntas;
            System.out.println(gunta);

            Value1 = BigDecimal.valueOf(Double.parseDouble(String.valueOf(result % 16.0))).toPlainString();
            fgunta = roundToTwoDecimals(Double.parseDouble(Value1));

            System.out.println(fgunta);

            // A fraction that reaches a full 16 is carried into one more whole gunta.
            if (fgunta.doubleValue() == 16D) {
                gunta = wholeGuntas + 1;
                fgunta = 0D;
            }
            if (gunta.intValue() == 40) {
                acre = acre + 1;
                gunta = 0;
            }

        } else {
            String Value1 = BigDecimal.valueOf(Double.parseDouble(String.valueOf(extentInGuntas / 10000.0)))
                    .toPlainString();
            acre = Integer.parseInt(String.valueOf(Value1).split("\\.")[0]);
            System.out.println(acre);

            // Worked example for 12345 units: acre is 1 and the remainder is 2345. Then 2345 / 100
            // gives gunta 23, and 2345 % 100 = 45 goes to roundToTwoDecimals.
            double result = Double.parseDouble(BigDecimal.valueOf(Double.parseDouble(String.valueOf(extentInGuntas % 10000.0)))
                    .toPlainString());

            Value1 = BigDecimal.valueOf(Double.parseDouble(String.valueOf(result / 100.0))).toPlainString();
            gunta = Integer.parseInt(String.valueOf(Value1).split("\\.")[0]);
            System.out.println(gunta);

            Value1 = BigDecimal.valueOf(result % 100.0).toPlainString();
            fgunta = roundToTwoDecimals(Double.parseDouble(Value1));

            System.out.println(fgunta);
        }
        parts[0] = "" + acre;
        parts[1] = "" + gunta;
        parts[2] = "" + fgunta;
        return parts;
    }

    public final DordeTorMainCrop copyCrop(DordeTorMainCrop dordeTorMainCrop) {
        DordeTorMainCrop dordeTorMainCrop2 = new DordeTorMainCrop();
        dordeTorMainCrop2.setMobileSurveyId(dordeTorMainCrop.getMobileSurveyId());
        dordeTorMainCrop2.setSurveyCropId(dordeTorMainCrop.getSurveyCropId());
        dordeTorMainCrop2.setMobileSurveyNo(dordeTorMainCrop.getMobileSurveyNo());
        dordeTorMainCrop2.setDistrict_Code(dordeTorMainCrop.getDistrict_Code());
        dordeTorMainCrop2.setTaluk_Code(dordeTorMainCrop.getTaluk_Code());
        dordeTorMainCrop2.setHobli_Code(dordeTorMainCrop.getHobli_Code());
        dordeTorMainCrop2.setVillage_Code(dordeTorMainCrop.getVillage_Code());
        dordeTorMainCrop2.setLand_Code(dordeTorMainCrop.getLand_Code());
        dordeTorMainCrop2.setYear_Code(dordeTorMainCrop.getYear_Code());
        dordeTorMainCrop2.setSeason_Code(dordeTorMainCrop.getSeason_Code());
        dordeTorMainCrop2.setOwnerNo(dordeTorMainCrop.getOwnerNo());
        dordeTorMainCrop2.setMainOwnerNo(dordeTorMainCrop.getMainOwnerNo());
        dordeTorMainCrop2.setIsThisMainCrop(dordeTorMainCrop.getIsThisMainCrop());
        dordeTorMainCrop2.setMainSurveyCropId(dordeTorMainCrop.getMainSurveyCropId());
        dordeTorMainCrop2.setCropCategory(dordeTorMainCrop.getCropCategory());
        dordeTorMainCrop2.setCropType(dordeTorMainCrop.getCropType());
        dordeTorMainCrop2.setCrop_Code(dordeTorMainCrop.getCrop_Code());
        dordeTorMainCrop2.setIrrig_Type(dordeTorMainCrop.getIrrig_Type());
        dordeTorMainCrop2.setIrrig_Source(dordeTorMainCrop.getIrrig_Source());
        dordeTorMainCrop2.setCrop_Ext_Acre(dordeTorMainCrop.getCrop_Ext_Acre());
        dordeTorMainCrop2.setCrop_Ext_Gunta(dordeTorMainCrop.getCrop_Ext_Gunta());
        dordeTorMainCrop2.setCrop_Ext_FGunta(dordeTorMainCrop.getCrop_Ext_FGunta());
        dordeTorMainCrop2.setCreatedDate(dordeTorMainCrop.getCreatedDate());
        dordeTorMainCrop2.setCreatedUser(dordeTorMainCrop.getCreatedUser());
        dordeTorMainCrop2.setUpdatedDate(dordeTorMainCrop.getUpdatedDate());
        dordeTorMainCrop2.setUpdatedUser(dordeTorMainCrop.getUpdatedUser());
        dordeTorMainCrop2.setServerMobileSurveyId(dordeTorMainCrop.getServerMobileSurveyId());
        dordeTorMainCrop2.setIsUploaded(dordeTorMainCrop.getIsUploaded());
        dordeTorMainCrop2.setIsDataCollected(dordeTorMainCrop.getIsDataCollected());
        // Taken from the activity field, not from the passed crop, so every copy carries the
        // current screen's answer.
        dordeTorMainCrop2.setIsCropPresentEarlier(cropPresentEarlier);
        dordeTorMainCrop2.setFallowReasonId(dordeTorMainCrop.getFallowReasonId());
        dordeTorMainCrop2.setIsCropLoss(dordeTorMainCrop.getIsCropLoss());
        dordeTorMainCrop2.setCropLossId(dordeTorMainCrop.getCropLossId());
        dordeTorMainCrop2.setCropLossReasonId(dordeTorMainCrop.getCropLossReasonId());
        dordeTorMainCrop2.setIrrig_Source(dordeTorMainCrop.getIrrig_Source());
        dordeTorMainCrop2.setNoOftrees(dordeTorMainCrop.getNoOftrees());
        dordeTorMainCrop2.setMonthCode(dordeTorMainCrop.getMonthCode());
        dordeTorMainCrop2.setWeekCode(dordeTorMainCrop.getWeekCode());
        dordeTorMainCrop2.setYieldCode(dordeTorMainCrop.getYieldCode());
        dordeTorMainCrop2.setPerinal_Type(dordeTorMainCrop.getPerinal_Type());
        dordeTorMainCrop2.setSpacingDetails(dordeTorMainCrop.getSpacingDetails());
        dordeTorMainCrop2.setIsPerennial_crop_InterCrop(dordeTorMainCrop.getIsPerennial_crop_InterCrop());
        dordeTorMainCrop2.setmPerinialCropType(dordeTorMainCrop.getmPerinialCropType());
        dordeTorMainCrop2.setPerinialTotalExtent(dordeTorMainCrop.getPerinialTotalExtent());
        dordeTorMainCrop2.setSelectedPerinialInterCropType(dordeTorMainCrop.getSelectedPerinialInterCropType());
        // These entered extents, the consumed perennial extents and the tree spacing come from the
        // activity's mainCrop, not from the argument. The copy therefore mixes the passed crop
        // with mainCrop.
        dordeTorMainCrop2.setCrop_Ext_Ent_Acre(mainCrop.getCrop_Ext_Ent_Acre());
        dordeTorMainCrop2.setCrop_Ext_Ent_Gunta(mainCrop.getCrop_Ext_Ent_Gunta());
        dordeTorMainCrop2.setCrop_Ext_Ent_FGunta(mainCrop.getCrop_Ext_Ent_FGunta());
        dordeTorMainCrop2.setPerinialTotalExtentConsumed_Acre(mainCrop.getPerinialTotalExtentConsumed_Acre());
        dordeTorMainCrop2.setPerinialTotalExtentConsumed_Gunta(mainCrop.getPerinialTotalExtentConsumed_Gunta());
        dordeTorMainCrop2.setPerinialTotalExtentConsumed_FGunta(mainCrop.getPerinialTotalExtentConsumed_FGunta());
        dordeTorMainCrop2.setTree_Row_X_Row_Inmeters(mainCrop.getTree_Row_X_Row_Inmeters());
        dordeTorMainCrop2.setTree_Row_X_Row_InFeet(mainCrop.getTree_Row_X_Row_InFeet());
        dordeTorMainCrop2.setTree_Plant_X_Plant_Inmeters(mainCrop.getTree_Plant_X_Plant_Inmeters());
        dordeTorMainCrop2.setTree_Plant_X_Plant_InFeet(mainCrop.getTree_Plant_X_Plant_InFeet());
        return dordeTorMainCrop2;
    }

    public final boolean checkBrightness(Bitmap bitmap, File photoFile) {
        double parseDouble;
        Mat mat = new Mat();
        Mat mat2 = new Mat();
        Utils.bitmapToMat(bitmap, mat);
        Imgproc.b(mat, mat2);
        DoubleMat mean = new DoubleMat();
        Core.b(mat2, mean, new DoubleMat());
        double[] means = mean.toArray();
        double d = means[0];
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // The first mean value is rounded to two decimals before the comparison, so 79.996 is
        // compared as 80.0. A value below minBrightness raises alert 1 on the UI thread and
        // rejects the photo.
        parseDouble = Double.parseDouble(decimalFormat.format(d));
        Log.d("TAG", "CollectCropInfo: Brightness Score: " + parseDouble);
        if (parseDouble < minBrightness) {
            runOnUiThread(new CropInfoAlertTask(CollectCropInfo.this, photoFile, 1));
            return false;
        }
        return true;
    }

    public final boolean hasPermissions() {
        int checkSelfPermission = ActivityCompat.checkSelfPermission(this.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION");
        int checkSelfPermission2 = ActivityCompat.checkSelfPermission(this.getApplicationContext(), "android.permission.CAMERA");
        int checkSelfPermission3 = ActivityCompat.checkSelfPermission(this.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE");
        int checkSelfPermission4 = ActivityCompat.checkSelfPermission(this.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
        // From API 30 on, only location and camera are required. Below 30, both storage
        // permissions must also be granted. A result of 0 counts as granted.
        if (Build.VERSION.SDK_INT >= 30) {
            return checkSelfPermission == 0 && checkSelfPermission2 == 0;
        }
        return checkSelfPermission == 0 && checkSelfPermission2 == 0 && checkSelfPermission3 == 0 && checkSelfPermission4 == 0;
    }

    public final boolean checkBlurriness(Bitmap bitmap, File photoFile) {
        double pow;
        Mat mat = new Mat();
        Mat mat2 = new Mat();
        Mat mat3 = new Mat();
        Utils.bitmapToMat(bitmap, mat);
        Imgproc.b(mat, mat2);
        Imgproc.a(mat2, mat3);
        DoubleMat mean = new DoubleMat();
        DoubleMat stdDev = new DoubleMat();
        Core.b(mat3, mean, stdDev);
        double[] deviations = stdDev.toArray();
        double d = deviations[0];
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // The score is the square of the first standard deviation value, rounded to two decimals.
        // For example, 12.5 gives 156.25. A score below minSharpness raises alert 9 on the UI
        // thread and rejects the photo.
        pow = Double.parseDouble(decimalFormat.format(Math.pow(d, 2.0d)));
        Log.d("TAG", "CollectCropInfo: CheckBlurriness Sharpness: " + pow);
        if (pow < minSharpness) {
            runOnUiThread(new CropInfoAlertTask(CollectCropInfo.this, photoFile, 9));
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the perennial crop table. A null or empty list hides the table and clears its rows.
     */
    public final void showPerennialRows(ArrayList arrayList) {
        if (arrayList != null) {
            if (arrayList.size() > 0) {
                new ArrayList<>();
                new ArrayList<>();
                // rowCount starts at 1 so the header row is always added first. It is 2 once the
                // header is in place.
                this.rowCount = 1;
                this.bearingPeriodTable.setVisibility(View.VISIBLE);
                this.cropTable2.removeAllViews();
                if (this.rowCount == 1) {
                    View inflate = (TableRow) getLayoutInflater().inflate(com.dordalix.farmer23_24.dordetor.R.layout.table_row_perinial_collected, null, false);
                    TextView findViewById = inflate.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView1);
                    TextView findViewById2 = inflate.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView2);
                    TextView findViewById3 = inflate.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView3);
                    TextView findViewById4 = inflate.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView4);
                    TextView findViewById5 = inflate.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView5);
                    TextView findViewById6 = inflate.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView6);
                    TextView findViewById7 = inflate.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView7);
                    findViewById.setSingleLine(false);
                    findViewById2.setSingleLine(true);
                    findViewById3.setSingleLine(false);
                    findViewById4.setSingleLine(false);
                    findViewById5.setSingleLine(false);
                    findViewById6.setSingleLine(false);
                    findViewById7.setSingleLine(false);
                    findViewById7.setBackgroundColor(t0_2.e(findViewById5, t0_2.e(findViewById3, t0_2.e(findViewById, Color.parseColor("#8BC34A"), "#8BC34A", findViewById2, "#8BC34A"), "#8BC34A", findViewById4, "#8BC34A"), "#8BC34A", findViewById6, "#8BC34A"));
                    findViewById.setText("\u0c95\u0ccd\u0cb0.\u0cb8\u0c82.\n");
                    findViewById2.setText("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb9\u0cc6\u0cb8\u0cb0\u0cc1\n");
                    findViewById3.setText("\u0c97\u0cbf\u0ca1\u0c97\u0cb3 \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\n");
                    findViewById4.setText("\u0caa\u0ccd\u0cb0\u0cae\u0cbe\u0ca3\u0cbf\u0ca4 \u0c97\u0cbf\u0ca1\u0c97\u0cb3 \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf \u0c86\u0ca7\u0cbe\u0cb0\u0ca6 \n \u0cae\u0cc7\u0cb2\u0cc6 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0ca8\u0cbf\u0cb5\u0ccd\u0cb5\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3");

                    findViewById5.setText("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0cb0\u0cc1\u0cb5 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\n");
                    findViewById6.setText("\u0ca4\u0cbe\u0c95\u0cbf\u0ca8 \u0c92\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\n");
                    findViewById7.setText("\u0caa\u0cb0\u0cbf\u0c97\u0ca3\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cc1\u0cb5 \u0ca8\u0cbf\u0cb5\u0ccd\u0cb5\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\n");
                    findViewById.setTextColor(Color.BLACK);
                    findViewById2.setTextColor(Color.BLACK);
                    findViewById3.setTextColor(Color.BLACK);
                    findViewById4.setTextColor(Color.BLACK);
                    findViewById5.setTextColor(Color.BLACK);
                    findViewById6.setTextColor(Color.BLACK);
                    findViewById7.setTextColor(Color.BLACK);
                    this.cropTable2.addView(inflate);
                    this.rowCount++;
                }
                // One row is added per crop, numbered from 1. Each element must be a
                // DordeTorMainCrop.
                for (int i = 0; i < arrayList.size(); i++) {
                    new DordeTorMainCrop();
                    int i2 = i + 1;
                    DordeTorMainCrop dordeTorMainCrop2 = (DordeTorMainCrop) arrayList.get(i);
                    View inflate43 = (TableRow) getLayoutInflater().inflate(com.dordalix.farmer23_24.dordetor.R.layout.table_row_perinial_collected, null, false);
                    TextView findViewById11 = inflate43.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView1);
                    TextView findViewById21 = inflate43.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView2);
                    TextView findViewById31 = inflate43.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView3);
                    TextView findViewById41 = inflate43.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView4);
                    TextView findViewById51 = inflate43.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView5);
                    TextView findViewById61 = inflate43.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView6);
                    TextView findViewById71 = inflate43.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView7);
                    // Data rows are single-line with white text. The header lets most of its cells
                    // wrap.
                    findViewById11.setSingleLine(true);
                    findViewById21.setSingleLine(true);
                    findViewById31.setSingleLine(true);
                    findViewById41.setSingleLine(true);
                    findViewById51.setSingleLine(true);
                    findViewById61.setSingleLine(true);
                    findViewById71.setSingleLine(true);
                    findViewById11.setTextColor(-1);
                    findViewById21.setTextColor(-1);
                    findViewById31.setTextColor(-1);
                    findViewById41.setTextColor(-1);
                    findViewById51.setTextColor(-1);
                    findViewById61.setTextColor(-1);
                    findViewById71.setTextColor(-1);

                    findViewById71.setBackgroundColor(t0_2.e(findViewById51, t0_2.e(findViewById31, t0_2.e(findViewById11, Color.parseColor("#673ab7"), "#673ab7", findViewById21, "#673ab7"), "#673ab7", findViewById41, "#673ab7"), "#673ab7", findViewById61, "#673ab7"));
                    findViewById11.setText("" + i2);
                    // The crop name is looked up by crop code through cropDao.
                    findViewById21.setText(this.cropDao.getCropNameKnForCode(dordeTorMainCrop2.getCrop_Code()));

                    findViewById31.setText("" + dordeTorMainCrop2.getNoOftrees());
                    // Extents are shown as acre-gunta-fraction, for example "1-22-0.5".
                    String cropExtAcre = dordeTorMainCrop2.getCrop_Ext_Acre() + "-" + dordeTorMainCrop2.getCrop_Ext_Gunta() + "-" + dordeTorMainCrop2.getCrop_Ext_FGunta();
                    String cropExtEntAcre = dordeTorMainCrop2.getCrop_Ext_Ent_Acre() + "-" + dordeTorMainCrop2.getCrop_Ext_Ent_Gunta() + "-" + dordeTorMainCrop2.getCrop_Ext_Ent_FGunta();
                    String perinialTotalExtent = dordeTorMainCrop2.getPerinialTotalExtent();
                    String perinialTotalExtentTemp = dordeTorMainCrop2.getPerinialTotalExtentTemp();

                    findViewById41.setText(cropExtAcre);
                    findViewById51.setText(cropExtEntAcre);
                    findViewById61.setText(perinialTotalExtent);
                    findViewById71.setText(perinialTotalExtentTemp);
                    this.cropTable2.addView(inflate43);
                }
                return;
            }
            this.bearingPeriodTable.setVisibility(View.GONE);
            this.cropTable2.removeAllViews();
            return;
        }
        this.bearingPeriodTable.setVisibility(View.GONE);
        this.cropTable2.removeAllViews();
    }

	/**
	 * Builds the upload XML for one survey. Under the NewDataSet root come the head, then the
	 * owner section if there is one, then one element per main crop and one per next-season crop,
	 * with the crop rows loaded from cropDao by survey id and number. Any exception shows a toast
	 * and returns "", so the caller gets either a complete document or an empty string.
	 */
	public final String buildSurveyXml(Crop_Survey_Head head, CropSurveryOwners owner) {

		XmlSerializer serializer;
		StringWriter writer;

		serializer = Xml.newSerializer();
		writer = new StringWriter();

		String file = "";

		try {

			serializer.setOutput(writer);
			serializer.startTag("", "NewDataSet");

			serializer.startTag("", "Crop_Survey_Number_Head_Details");

			serializer.startTag("", "MobileSurveyId");
			// Values joined with "" + turn a null object into the text "null", not an empty
			// element.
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

			// Owner_Name is always written as an empty element.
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
			// A null Surnoc throws here, and the outer catch then returns "" for the whole
			// document.
			serializer.text(head.getSurnoc().trim());
			serializer.endTag("", "Surnoc");

			// Hissa_No is opened before the branch, so exactly one element is closed below on
			// every path.
			serializer.startTag("", "Hissa_No");

			// The hissa number is sent Base64-encoded; a blank one is sent as empty text
			String input = head.getHissaNo();
			if (input!=null && !input.isEmpty()) 
			{

			String compressedStored = "";
			try {

				// Flag 0 is Base64.DEFAULT, which ends the output with a newline, so the trim
				// below strips it. For example "1" encodes to "MQ==\n" and is sent as "MQ==". If
				// encoding throws, nothing is written and Hissa_No goes out as an empty element.
				compressedStored = Base64.encodeToString(input.getBytes("UTF-8"),
						0);

				System.out.println("Compressed" + compressedStored);

				serializer.text("" + compressedStored.toString().trim());
				
			} catch (Exception e) {

				e.printStackTrace();

			}
			}
			else
			{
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
			serializer.text(head.getLatitude());
			serializer.endTag("", "Latitude");

			serializer.startTag("", "Longtitude");
			serializer.text(head.getLongitude());
			serializer.endTag("", "Longtitude");

			serializer.startTag("", "isCentroidAvailable");
			serializer.text(head.getIsCentroidAvailable());
			serializer.endTag("", "isCentroidAvailable");

			serializer.startTag("", "isCentroidOverridden");
			serializer.text(head.getIsCentroidOverriden());
			serializer.endTag("", "isCentroidOverridden");

			serializer.startTag("", "DistanceFromCentroid");
			serializer.text("" + head.getDistance());
			serializer.endTag("", "DistanceFromCentroid");

			serializer.startTag("", "CreatedDate");
			serializer.text(head.getCreatedDate());
			serializer.endTag("", "CreatedDate");

			serializer.startTag("", "CreatedUser");
			// The created and updated user always come from the logged-in userDetails, not from
			// the stored record.
			serializer.text(userDetails.getUserID());
			serializer.endTag("", "CreatedUser");

			serializer.startTag("", "UpdatedDate");
			serializer.text(head.getUpdatedDate());
			serializer.endTag("", "UpdatedDate");

			serializer.startTag("", "UpdatedUser");
			serializer.text(userDetails.getUserID());
			serializer.endTag("", "UpdatedUser");

			serializer.endTag("", "Crop_Survey_Number_Head_Details");

			// With no owner, the owner section is left out entirely.
			if (owner != null) {

				serializer.startTag("", "Crop_Survey_Owner_Details");
				serializer.startTag("", "MobileSurveyId");
				serializer.text("" + owner.getMobileSurveyId());
				serializer.endTag("", "MobileSurveyId");

				serializer.startTag("", "MobileSurveyNo");
				serializer.text("" + owner.getMobileSurveyNo());
				serializer.endTag("", "MobileSurveyNo");

				serializer.startTag("", "District_code");
				serializer.text("" + owner.getDistrictCode());
				serializer.endTag("", "District_code");

				serializer.startTag("", "Taluk_code");
				serializer.text("" + owner.getTalukCode());
				serializer.endTag("", "Taluk_code");

				serializer.startTag("", "Hobli_code");
				serializer.text("" + owner.getHobliCode());
				serializer.endTag("", "Hobli_code");

				serializer.startTag("", "Village_code");
				serializer.text("" + owner.getVillageCode());
				serializer.endTag("", "Village_code");

				serializer.startTag("", "Land_Code");
				serializer.text("" + owner.getLandCode());
				serializer.endTag("", "Land_Code");

				serializer.startTag("", "Year_Code");
				serializer.text("" + owner.getYearCode());
				serializer.endTag("", "Year_Code");

				serializer.startTag("", "Season_Code");
				serializer.text("" + owner.getSeasonCode());
				serializer.endTag("", "Season_Code");

				serializer.startTag("", "OwnerNo");
				serializer.text("" + owner.getOwnerNo());
				serializer.endTag("", "OwnerNo");

				serializer.startTag("", "Owner_Name");
				serializer.endTag("", "Owner_Name");

				serializer.startTag("", "MainOwnerNo");
				serializer.text("" + owner.getMainOwnerNo());
				serializer.endTag("", "MainOwnerNo");

				serializer.startTag("", "Ext_Acre");
				serializer.text("" + owner.getExtAcre());
				serializer.endTag("", "Ext_Acre");

				serializer.startTag("", "Ext_Gunta");
				serializer.text("" + owner.getExtGunta());
				serializer.endTag("", "Ext_Gunta");

				serializer.startTag("", "Ext_FGunta");
				serializer.text("" + owner.getExtFGunta());
				serializer.endTag("", "Ext_FGunta");

				serializer.startTag("", "BinCom");
				serializer.text("" + owner.getBinCom());
				serializer.endTag("", "BinCom");

				serializer.startTag("", "RelativeName");
				serializer.text( owner.getRelativeName());
				serializer.endTag("", "RelativeName");

				serializer.startTag("", "ServerMobileSurveyId");
				serializer.text( owner.getSurveyMobileServeyId());
				serializer.endTag("", "ServerMobileSurveyId");
				
				serializer.startTag("", "CreatedDate");
				serializer.text(owner.getCreatedDate());
				serializer.endTag("", "CreatedDate");

				serializer.startTag("", "CreatedUser");
				serializer.text(userDetails.getUserID());
				serializer.endTag("", "CreatedUser");

				serializer.endTag("", "Crop_Survey_Owner_Details");

			}

			ArrayList<DordeTorMainCrop> cropList = cropDao
					.getMainCrops(head.getMobileSurveyId(),
							head.getMobileSurveyNo());

			// A null or empty crop list writes no crop elements.
			if (cropList != null && cropList.size() > 0) {

				for (DordeTorMainCrop crop : cropList) {
					serializer.startTag("", "Crop_Survey_Crop_Details");

					serializer.startTag("", "MobileSurveyId");
					// A null survey id on a crop row throws here and aborts the whole document.
					serializer.text(crop.getMobileSurveyId().toString());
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
					serializer.text(crop.getIsCropLoss());
					serializer.endTag("", "IsCropLoss");

					serializer.startTag("", "cropLossId");
					serializer.text("" + crop.getCropLossId());
					serializer.endTag("", "cropLossId");

					serializer.startTag("", "cropLossReasonId");
					serializer.text("" + crop.getCropLossReasonId());
					serializer.endTag("", "cropLossReasonId");

					serializer.startTag("", "IsThisMainCrop");
					serializer.text(crop.getIsThisMainCrop());
					serializer.endTag("", "IsThisMainCrop");

					
					 serializer.startTag("", "Crop_Ext_Acre");
					 serializer.text("" + crop.getCrop_Ext_Acre());
					 serializer.endTag("","Crop_Ext_Acre");
					
					 serializer.startTag("", "Crop_Ext_Gunta");
					 serializer.text("" + crop.getCrop_Ext_Gunta());
					 serializer.endTag("","Crop_Ext_Gunta");
					  
					 serializer.startTag("", "Crop_Ext_FGunta");
					 serializer.text("" + crop.getCrop_Ext_FGunta());
					 serializer.endTag("","Crop_Ext_FGunta");
					

					serializer.startTag("", "isCropPresentEarlier");
					serializer.text(crop.getIsCropPresentEarlier());
					serializer.endTag("", "isCropPresentEarlier");

					serializer.startTag("", "fallowReasonId");
					serializer.text("" + crop.getFallowReasonId());
					serializer.endTag("", "fallowReasonId");

					serializer.startTag("", "CreatedDate");
					serializer.text(crop.getCreatedDate());
					serializer.endTag("", "CreatedDate");

					serializer.startTag("", "CreatedUser");
					serializer.text(userDetails.getUserID());
					serializer.endTag("", "CreatedUser");
					
					serializer.startTag("", "monthCode");
					serializer.text(""+crop.getMonthCode());
					serializer.endTag("", "monthCode");
					
					serializer.startTag("", "weekCode");
					serializer.text(""+crop.getWeekCode());
					serializer.endTag("", "weekCode");
					
					serializer.startTag("", "yieldCode");
					serializer.text(""+crop.getYieldCode());
					serializer.endTag("", "yieldCode");
					
					serializer.startTag("", "PerennialCropType");
					serializer.text(""+crop.getPerinal_Type());
					serializer.endTag("", "PerennialCropType");
					
					serializer.startTag("", "SpacingDetails");
					serializer.text("" + crop.getSpacingDetails());
					serializer.endTag("", "SpacingDetails");
					
					 // A null consumed extent is sent as "0" rather than the "null" that
					 // concatenation would produce.
					 if(crop.getPerinialTotalExtentConsumed_Acre()==null)
					 {
					
					  serializer.startTag("", "Con_Ext_Acre"); 
					  serializer.text("0");
					  serializer.endTag("","Con_Ext_Acre");
					
					 }
					 else
					 {
						 
						  serializer.startTag("", "Con_Ext_Acre"); 
						  serializer.text(""+crop.getPerinialTotalExtentConsumed_Acre());
						  serializer.endTag("","Con_Ext_Acre");
					 }
					 
					 // Same null-to-"0" rule as Con_Ext_Acre.
					 if(crop.getPerinialTotalExtentConsumed_Gunta()==null)
					 {
					
					  serializer.startTag("", "Con_Ext_Gunta"); 
					  serializer.text("0");
					  serializer.endTag("","Con_Ext_Gunta");
					
					 }
					 else
					 {
						 serializer.startTag("", "Con_Ext_Gunta"); 
						  serializer.text(""+crop.getPerinialTotalExtentConsumed_Gunta());
						  serializer.endTag("","Con_Ext_Gunta");
					 }

					 serializer.startTag("", "Con_Ext_FGunta"); 
					 serializer.text(""+crop.getPerinialTotalExtentConsumed_FGunta());
					 serializer.endTag("","Con_Ext_FGunta");
					
					 
					 serializer.startTag("", "Tree_Row_X_Row_Inmeters"); 
					 serializer.text(""+crop.getTree_Row_X_Row_Inmeters());
					 serializer.endTag("","Tree_Row_X_Row_Inmeters");
					 
					 serializer.startTag("", "Tree_Plant_X_Plant_Inmeters"); 
					 serializer.text(""+crop.getTree_Plant_X_Plant_Inmeters());
					 serializer.endTag("","Tree_Plant_X_Plant_Inmeters");
					 
					 
					 serializer.startTag("", "Tree_Row_X_Row_InFeet"); 
					 serializer.text(""+crop.getTree_Row_X_Row_InFeet());
					 serializer.endTag("","Tree_Row_X_Row_InFeet");
					 
					 serializer.startTag("", "Tree_Plant_X_Plant_InFeet"); 
					 serializer.text(""+crop.getTree_Plant_X_Plant_InFeet());
					 serializer.endTag("","Tree_Plant_X_Plant_InFeet");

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

			ArrayList<Crop_Survey_Farmer_NextSeaon_Crop> cropList1 = cropDao
					.getNextSeasonCrops(head.getMobileSurveyId(),
							head.getMobileSurveyNo());

			// A null or empty list writes no next-season elements.
			if (cropList1 != null && cropList1.size() > 0) {

				for (Crop_Survey_Farmer_NextSeaon_Crop crop : cropList1) {
					serializer
							.startTag("", "Crop_Survey_Farmer_NextSeaon_Crop");

					serializer.startTag("", "MobileSurveyId");
					// Each stored next-season row is sent with its own values.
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
					serializer.text("" + crop.getCreatedUser());
					serializer.endTag("", "CreatedUser");
					
					serializer.endTag("", "Crop_Survey_Farmer_NextSeaon_Crop");
				}
			}

			serializer.endTag("", "NewDataSet");
			// endDocument comes after the root is closed and flushes the output into the writer
			// before it is read.
			serializer.endDocument();

			file = writer.toString();

		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this.getApplicationContext(), "Xml File not created",
					Toast.LENGTH_LONG).show();
		}

		return file;
	}

	/**
	 * Decodes the image at uri, downsampled by a power of two so that a large photo is not loaded
	 * at full size. A FileNotFoundException from opening the uri propagates to the caller.
	 */
	public final Bitmap decodeScaledBitmap(Uri uri) throws FileNotFoundException {

		BitmapFactory.Options options = new BitmapFactory.Options();
		// This first pass reads only the dimensions and allocates no pixels. The stream is opened
		// again for the real decode because this one has been read.
		options.inJustDecodeBounds = true;
		InputStream boundsStream = getContentResolver().openInputStream(uri);
		try {
			BitmapFactory.decodeStream(boundsStream, null, options);
		} finally {
			closeQuietly(boundsStream);
		}
		int width = options.outWidth;
		int height = options.outHeight;
		int scale = 1;
		while (true) {

			// Both sides are halved each round, and the loop stops as soon as either half drops
			// below 500. For example, 4000x3000 gives 2000x1500 (scale 2), then 1000x750 (scale
			// 4), then 500x375 stops, so the image is decoded at 1000x750. Images under 1000 on
			// either side, or with unknown bounds (-1 / 2 is 0), keep scale 1.
			if ((width /= 2) < 500 || (height /= 2) < 500) {
				break;
			}
			scale *= 2;
		}

		// Decode the bitmap with scale (power of 2) factor
		options = new BitmapFactory.Options();
		// A fresh Options object is used so that inJustDecodeBounds is off and pixels are actually
		// decoded.
		options.inSampleSize = scale;
		InputStream pixelStream = getContentResolver().openInputStream(uri);
		Bitmap bitmap;
		try {
			bitmap = BitmapFactory.decodeStream(pixelStream, null, options);
		} finally {
			closeQuietly(pixelStream);
		}
		return bitmap;
	}

	private static void closeQuietly(InputStream stream) {
		if (stream == null) {
			return;
		}
		try {
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Deletes the captured file if it exists, ignoring the result of delete, and returns from the
	 * camera view to the form. 8 is View.GONE and 0 is View.VISIBLE. progressDialog must already
	 * be set, since it is dismissed unconditionally.
	 */
	public final void discardFileAndShowForm(File file) {

		if (file != null && file.exists())
			file.delete();

		cameraLayout.setVisibility(8);
		closeCameraImage.setVisibility(8);
		formLayout.setVisibility(0);
		progressDialog.dismiss();
	}

    /**
     * Builds the confirmation text from the survey head and each crop, then shows it in a dialog
     * the user must answer. If dordeTorCrops is null, only the owner, survey number and extent
     * lines are shown.
     */
    public final void showSurveySummary() {

        String summaryMessage = "ಮಾಲೀಕನ ಹೆಸರು: "+ surveyHead.getOwner_Name()
                + "\n ಸರ್ವೇ ನಂ. :"+ surveyHead.getSurveyNo()+"/"+surveyHead.getSurnoc()+"/"+surveyHead.getHissaNo()+
                "\n ರೈತನ ಒಟ್ಟು ವಿಸ್ತೀರ್ಣ :"+surveyHead.getExtAcre()+"."+surveyHead.getExtGunta()+"."+surveyHead.getExtFGunta()+"\n";

        if (dordeTorCrops != null) {
            int count=0;
            for (Object item : dordeTorCrops) {
                DordeTorMainCrop dordeTorMainCrop = (DordeTorMainCrop) item;
                Integer cropCode = dordeTorMainCrop.getCrop_Code();
                String cropNameKn = cropDao.getCropNameKnForCode(cropCode);

                // Extent is joined as acre.gunta.fgunta, so 2 acres, 10 guntas and 0 fgunta read
                // "2.10.0".
                String area = dordeTorMainCrop.getCrop_Ext_Acre() + "." + dordeTorMainCrop.getCrop_Ext_Gunta() + "." + dordeTorMainCrop.getCrop_Ext_FGunta();

                String cropCategoryKn = cropDao.getCropCategoryKn(dordeTorMainCrop.getCropCategory());

                String cropTypeKn = cropDao.getCropTypeKn(dordeTorMainCrop.getCropType());

                // A missing Kannada name from the DAO becomes four spaces, so the line shows a
                // blank rather than "null".
                if(cropNameKn==null)
                {
                    cropNameKn="    ";
                }
                if(cropCategoryKn==null)
                {
                    cropCategoryKn="    ";
                }
                if(cropTypeKn==null)
                {
                    cropTypeKn="    ";
                }
                // Append the crop details to the summary message
                count=count+1;
                summaryMessage += count+")" +cropNameKn + " - " + area + " - " +cropCategoryKn + " - " + cropTypeKn + "\n";
            }
            summaryMessage = t0_2.j(summaryMessage,"ಮಾಹಿತಿ ದೃಡೀಕರಿಸಿ");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(CollectCropInfo.this);

        builder.setTitle("ಸೂಚನೆ :");
        builder.setMessage(summaryMessage);

        // Add OK button
        builder.setPositiveButton("ಮಾಹಿತಿ ಸರಿಯಾಗಿದೆ", new CollectCropInfoDialogListener(this, 5));

        // Add Cancel button
        builder.setNegativeButton("ಇಲ್ಲ", new DialogButtonListener(15));

        // Prevent dismissing the dialog by back press or outside touch
        builder.setCancelable(false);

        // Show the AlertDialog
        builder.show();


    }

    /**
     * Returns a new photo record and leaves both inputs unchanged. Survey keys and the creating
     * user come from mainCrop, and sensor readings and prediction fields come from mainCropPhoto.
     * Created and updated user and date get the same values.
     */
    public final DordeTorMainCropPhoto createCropPhoto(DordeTorMainCrop mainCrop, Double latitude, Double longitude, String formattedDateTime, DordeTorMainCropPhoto mainCropPhoto) {
        DordeTorMainCropPhoto  mainCropPhoto3 =new DordeTorMainCropPhoto();
        mainCropPhoto3.setMobileSurveyId(mainCrop.getMobileSurveyId());
        mainCropPhoto3.setSurveyCropId(mainCrop.getSurveyCropId());
        mainCropPhoto3.setDistrict_Code(mainCrop.getDistrict_Code());
        mainCropPhoto3.setTaluk_Code(mainCrop.getTaluk_Code());
        mainCropPhoto3.setHobli_code(mainCrop.getHobli_Code());
        mainCropPhoto3.setVillage_Code(mainCrop.getVillage_Code());
        mainCropPhoto3.setOwnerNo(mainCrop.getOwnerNo());
        mainCropPhoto3.setMainOwnerNo(mainCrop.getMainOwnerNo());
        mainCropPhoto3.setLand_Code(mainCrop.getLand_Code());
        mainCropPhoto3.setYear_Code(mainCrop.getYear_Code());
        mainCropPhoto3.setSeason_Code(mainCrop.getSeason_Code());
        mainCropPhoto3.setLatitude(String.valueOf(latitude));
        mainCropPhoto3.setLongtitude(String.valueOf(longitude));
        mainCropPhoto3.setCreatedUser(mainCrop.getCreatedUser());
        mainCropPhoto3.setUpdatedUser(mainCrop.getCreatedUser());
        mainCropPhoto3.setCreatedDate(formattedDateTime);
        mainCropPhoto3.setUpdatedDate(formattedDateTime);
        mainCropPhoto3.setPhotoPath(mainCropPhoto.getPhotoPath());
        mainCropPhoto3.setPhotoID(mainCropPhoto.getPhotoID());
        mainCropPhoto3.setPhotoAngle(mainCropPhoto.getPhotoAngle());
        mainCropPhoto3.setMobileDirection(mainCropPhoto.getMobileDirection());
        mainCropPhoto3.setMobileAngle(mainCropPhoto.getMobileAngle());
        mainCropPhoto3.setPhotoPitch(mainCropPhoto.getPhotoPitch());
        mainCropPhoto3.setPhotoRoll(mainCropPhoto.getPhotoRoll());
        mainCropPhoto3.setMobilePercentage(mainCropPhoto.getMobilePercentage());
        mainCropPhoto3.setPhotographPercentage(mainCropPhoto.getPhotographPercentage());
        mainCropPhoto3.setRealPercentage(mainCropPhoto.getRealPercentage());
        mainCropPhoto3.setFinalPrediction(mainCropPhoto.getFinalPrediction());
        mainCropPhoto3.setFinalPredictionPercentage(mainCropPhoto.getFinalPredictionPercentage());
        // centroidFlag must be non-null. Any value other than "Y" or "y" stores 0.0, so 0.0 also
        // means no centroid was used.
        if (centroidFlag.equalsIgnoreCase("Y")) {
            // Centroid coordinates are stored as strings. A non-numeric value throws
            // NumberFormatException.
            mainCropPhoto3.setDistanceFromCentroid(distanceBetweenCoords(latitude, longitude, Double.parseDouble(centroidDetails.getLatitude()), Double.parseDouble(centroidDetails.getLongitude())));
        }
        else
        {
            mainCropPhoto3.setDistanceFromCentroid(0.0);
        }
        return mainCropPhoto3;
    }

    /**
     * Two-stage check of a captured photo. The TFLite model must pick class 1 ("Real"), or alert 8
     * is shown and the method returns. Then the PyTorch model must label it "Real" with enough
     * confidence before the preview is shown. Otherwise alert 2 is shown.
     */
    public final void classifyPhoto(Bitmap capturedBitmap, File fileCrop) {
        ClassResult classResult=null;
        try {
            // Loaded on first use and reused on later calls.
            if(tfliteClassifier==null)
            {
                AssetManager assets=getAssets();
                tfliteClassifier=new TfliteClassifier(assets, "in224_out2_EfficientnetB0_2_class_un_aug.tflite");
            }

            HashMap<Integer, Float> hashMap=tfliteClassifier.predict(capturedBitmap,224,2);
            String predLabel_0 = decimalFormat.format(hashMap.get(0));
            String predLabel_1 = decimalFormat.format(hashMap.get(1));
            String[] predLabelArr = new String[]{ "Edge", "Real"};
            // Only a value strictly greater wins. Ties keep the lower index, and if no score is
            // above zero, index 0 ("Edge") is picked and the photo is rejected.
            float maxValue = 0;
            int max = 0;
            for (int i1 = 0; i1 < hashMap.size(); i1++) {
                if (hashMap.get(i1) > maxValue) {
                    maxValue = hashMap.get(i1);
                    max = i1;
                }
            }
            String predLabel = predLabelArr[max];
            classResult=new ClassResult();
            classResult.classIndex=max;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // If the TFLite step threw, classResult stays null and the photo goes on to the second
        // stage unchecked.
        if(classResult!=null) {
            if(classResult.classIndex!=1)
            {
                runOnUiThread(new CropInfoAlertTask(CollectCropInfo.this, fileCrop, 8));
                return;
            }
        }

        PhotoPrediction results=null;
        if((Module) modelHolder.module!=null) {
            try {

            Bitmap photoBitmap = capturedBitmap;

            // Resize the bitmap
            int width = 256; // desired width
            int height = 256; // desired height
            // Stretched to exactly 256x256, so the aspect ratio is not kept.
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(photoBitmap, width, height, true);

            // Convert the resized bitmap to a tensor
            Tensor inputTensor = TensorImageUtils.bitmapToFloat32Tensor(resizedBitmap, TensorImageUtils.TORCHVISION_NORM_MEAN_RGB,
                    TensorImageUtils.TORCHVISION_NORM_STD_RGB);

            // Run the model
            Tensor outputTensor = ((Module) modelHolder.module).forward(IValue.from(inputTensor)).toTensor();

            float[] logits = outputTensor.getDataAsFloatArray();

            // Apply softmax
            float maxLogit = logits[0];

            // Find the maximum logit value
            for (int i = 1; i < logits.length; i++) {
                if (logits[i] > maxLogit) {
                    maxLogit = logits[i];
                }
            }

            float sumExp = 0;
            float[] expLogits = new float[logits.length];

            for (int i = 0; i < logits.length; i++) {
                // Subtracting the largest logit keeps exp from overflowing and leaves the result
                // unchanged. For logits [2,1,0,0]: exp gives 1, 0.368, 0.135, 0.135, the sum is
                // 1.638, and the probabilities are 0.61, 0.22, 0.08, 0.08.
                expLogits[i] = (float) Math.exp(logits[i] - maxLogit);
                sumExp += expLogits[i];
            }

            // Normalize the exponentiated logits by the sum of exponentiated logits to get probabilities
            float[] probabilities = new float[logits.length];
            for (int i = 0; i < logits.length; i++) {
                probabilities[i] = expLogits[i] / sumExp;
            }

                int maxIndex = 0;
                for(int i=0; i< probabilities.length;i++)
                {
                    Log.d("PytorchUtils", i + " th index >> " + Math.round(100 * probabilities[i]));
                    if(probabilities[i] > probabilities[maxIndex])
                        maxIndex = i;
                }
                // Assumes at least four outputs in the order mobile, photograph, real, other. With
                // fewer, the index throws, is caught below, and results stays null.
                float mobilePercentage = probabilities[0];
                float photographPercentage = probabilities[1];
                float realPercentage = probabilities[2];
                float otherPercentage = probabilities[3];

                // labels must have an entry for every output index.
                String predictedLabel = ((String[]) modelHolder.labels)[maxIndex];
                float confidence = probabilities[maxIndex];

                results = new PhotoPrediction();
                results.label = predictedLabel;
                results.otherPercentage = otherPercentage;
                results.realPercentage = realPercentage;
                results.photographPercentage = photographPercentage;
                results.mobilePercentage = mobilePercentage;
                results.confidence = confidence;

                Log.d("PytorchUtils", results.toString());

            } catch (Exception e) {
                Log.e("PytorchUtils", "Error processing image: " + e);
            }
        }



        Log.d("TAG", "resultsFINAL: "+results);
        if (results == null) {
            runOnUiThread(new CropInfoAlertTask(CollectCropInfo.this, fileCrop, 2));
            return;
        }
        float finalConfidence = results.confidence;
        Log.d("TAG", "finalConfidence: "+finalConfidence);

        String finalLabel = results.label;
        Log.d("TAG", "finalLabel: "+finalLabel);

        // Rounded to whole percent for display only, so 0.614 becomes 61. The acceptance test
        // below uses the unrounded value.
        float confidence=Math.round(finalConfidence*100);
        Log.d("TAG", "confidence: "+confidence);

        float mobilePct = Math.round(results.mobilePercentage*100);
        Log.d("TAG", "mobilePct: "+mobilePct);

        float photographPct = Math.round(results.photographPercentage*100);
        Log.d("TAG", "photographPct: "+photographPct);

        float realPct = Math.round(results.realPercentage*100);
        Log.d("TAG", "realPct: "+realPct);

        // Case-sensitive exact match on the PyTorch label.
        boolean isValid = "Real".equals(results.label);
        // Strictly greater: with a threshold of 80, a confidence of 0.80 is rejected and 0.85
        // passes.
        boolean isConfident = (results.confidence * 100) > confidenceThreshold;
        if(isValid && isConfident) {
            runOnUiThread(new CropImagePreviewTask(CollectCropInfo.this, capturedBitmap, fileCrop, mobilePct, photographPct, realPct, confidence, finalLabel));
        } else {
            runOnUiThread(new CropInfoAlertTask(CollectCropInfo.this, fileCrop, 2));
        }
    }

    // Method to classify the image for land category
    public final r_2 classifyLandCategory(Bitmap capturedBitmap) {
        r_2 results = null;
        TfliteClassifier tfliteClassifier2 = null;

        try {
            // Unlike the photo classifier, this model is loaded again on every call.
            tfliteClassifier2 = new TfliteClassifier(getAssets(), "in512_out4_EfficientNetB0.tflite");
            HashMap<Integer, Float> hashMap = tfliteClassifier2.predict(capturedBitmap, 512, 4);

            // Format the predicted labels
            String predLabel_0 = decimalFormat.format(hashMap.get(0));
            String predLabel_1 = decimalFormat.format(hashMap.get(1));
            String predLabel_2 = decimalFormat.format(hashMap.get(2));
            String predLabel_3 = decimalFormat.format(hashMap.get(3));

            // Define the predicted labels
            String[] predLabelArr = new String[]{"Fallow_Land", "NA_Land", "Real", "Sprout"};
            // A strict comparison means ties keep the lower index. If no score is above zero,
            // "Fallow_Land" is returned.
            float maxValue = 0;
            int max = 0; // Index 0 unless a probability above zero is found

            // Find the class with the highest probability
            for (int i = 0; i < hashMap.size(); i++) {
                if (hashMap.get(i) > maxValue) {
                    maxValue = hashMap.get(i);
                    max = i;
                }
            }
            String predLabel = predLabelArr[max]; // Get the corresponding class label
            results = new r_2(); // Create a new r_2 object
            results.a = predLabel;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (tfliteClassifier2 != null && tfliteClassifier2.interpreter != null) {
                tfliteClassifier2.interpreter.close();
                tfliteClassifier2.interpreter = null;
            }
        }

        // Null when the model fails to load with an IOException. Other exceptions reach the
        // caller.
        return results;

    }

    /**
     * The switch branches on cameraFacing as the user-chosen land category and compares it with
     * the model label in predicted. Matching or unknown labels go on to classifyPhoto. Conflicting
     * ones either ask for confirmation or only show a message.
     */
    public final void handleCategory(int cameraFacing,String predicted,Bitmap bitmapCopy,File file) {
        switch (cameraFacing) {
            case 4: // Fallow selected
                if(predicted.equalsIgnoreCase("NA_Land")){
                    showConfirmDialog("ತಾವು ಪಾಳು ಎಂದು ಆಯ್ಕೆ ಮಾಡಿದ್ದು, ಛಾಯಾಚಿತ್ರದಲ್ಲಿ ಕೃಷಿಯೇತರ ಉಪಯೋಗ ಇರುವ ಹಾಗೆ ಕಾಣಿಸುತ್ತಿದ್ದು, ಮುಂದುವರೆಯಲು ಬಯಸುವಿರಾ?",
                            new SavePhotoRunnable(this, bitmapCopy,file,3),
                            new CropInfoAlertTask( this, file,6));
                }else if (predicted.equalsIgnoreCase("Real") || predicted.equalsIgnoreCase("Sprout")){
                    showConfirmDialog("ತಾವು ಪಾಳು ಎಂದು ಆಯ್ಕೆ ಮಾಡಿದ್ದು, ಛಾಯಾಚಿತ್ರದಲ್ಲಿ ಬೆಳೆ ಇರುವ ಹಾಗೆ ಕಾಣಿಸುತ್ತಿದ್ದು, ಮುಂದುವರೆಯಲು ಬಯಸುವಿರಾ?",
                            new SavePhotoRunnable(this, bitmapCopy,file,4),
                            new CropInfoAlertTask( this, file,7));
                }else {

                    classifyPhoto(bitmapCopy, file);
                }
                break;
            case 5: // Non-agricultural selected
                if (predicted.equalsIgnoreCase("Fallow_Land")) {
                    Log.d("TAG", "handleNonAgriCategory: predicted >> " + predicted);
                    // Here, as in the other message-only branches, nothing is saved and
                    // classifyPhoto is not called.
                    runOnUiThread(new CropInfoMessageTask(this, "ತಾವು ಕೃಷಿಯೇತರ ಎಂದು ಆಯ್ಕೆ ಮಾಡಿದ್ದು ಛಾಯಾಚಿತ್ರದಲ್ಲಿ ಪಾಳು ಇರುವ ಹಾಗೆ ಕಾಣಿಸುತ್ತಿದೆ. ದಯವಿಟ್ಟು ಪರಿಶೀಲಿಸಿ ನಿಖರವಾದ ಛಾಯಾಚಿತ್ರ ಸೆರೆ ಹಿಡಿಯಿರಿ.",file,1));
                }else if (predicted.equalsIgnoreCase("Real") || predicted.equalsIgnoreCase("Sprout")){
                    Log.d("TAG", "handleNonAgriCategory: predicted >> " + predicted);
                    runOnUiThread(new CropInfoMessageTask(this, "ತಾವು ಕೃಷಿಯೇತರ ಎಂದು ಆಯ್ಕೆ ಮಾಡಿದ್ದು ಛಾಯಾಚಿತ್ರದಲ್ಲಿ ಬೆಳೆ ಇರುವ ಹಾಗೆ ಕಾಣಿಸುತ್ತಿದೆ. ದಯವಿಟ್ಟು ಪರಿಶೀಲಿಸಿ.",file,1));
                }else {
                    classifyPhoto(bitmapCopy, file);
                }
                break;
            case 6: // Harvested area selected
                if(predicted.equalsIgnoreCase("NA_Land")){
                    showConfirmDialog("ತಾವು ಕಟಾವಾದ ಪ್ರದೇಶ ಎಂದು ಆಯ್ಕೆ ಮಾಡಿದ್ದು, ಛಾಯಾಚಿತ್ರದಲ್ಲಿ ಕೃಷಿಯೇತರ ಉಪಯೋಗ ಇರುವ ಹಾಗೆ ಕಾಣಿಸುತ್ತಿದ್ದು, ಮುಂದುವರೆಯಲು ಬಯಸುವಿರಾ?",
                            new SavePhotoRunnable(this, bitmapCopy,file,0),
                            new CropInfoAlertTask( this, file,3));
                }else if(predicted.equalsIgnoreCase("Fallow_Land")){
                    showConfirmDialog("ತಾವು ಕಟಾವಾದ ಪ್ರದೇಶ ಎಂದು ಆಯ್ಕೆ ಮಾಡಿದ್ದು, ಛಾಯಾಚಿತ್ರದಲ್ಲಿ ಪಾಳು ಇರುವ ಹಾಗೆ ಕಾಣಿಸುತ್ತಿದ್ದು, ಮುಂದುವರೆಯಲು ಬಯಸುವಿರಾ?",
                            new SavePhotoRunnable(this, bitmapCopy,file,1),
                            new CropInfoAlertTask( this, file,4));
                }else if(predicted.equalsIgnoreCase("Real") || predicted.equalsIgnoreCase("Sprout")){
                    showConfirmDialog("ತಾವು ಕಟಾವಾದ ಪ್ರದೇಶ ಎಂದು ಆಯ್ಕೆ ಮಾಡಿದ್ದು, ಛಾಯಾಚಿತ್ರದಲ್ಲಿ ಬೆಳೆ ಇರುವ ಹಾಗೆ ಕಾಣಿಸುತ್ತಿದ್ದು, ಮುಂದುವರೆಯಲು ಬಯಸುವಿರಾ?",
                            new SavePhotoRunnable(this, bitmapCopy,file,2),
                            new CropInfoAlertTask( this, file,5));
                }
                // Labels other than the three checked here get no dialog, no message and no
                // classification.
                break;
            default: // Crop selected
                if (predicted.equalsIgnoreCase("NA_Land")) {
                    String crop_name_local = "ತಾವು "+ cropName +" ಬೆಳೆಯನ್ನು ಆಯ್ಕೆ ಮಾಡಿದ್ದು, ಛಾಯಾಚಿತ್ರದಲ್ಲಿ ಕೃಷಿಯೇತರ ಉಪಯೋಗ ಇರುವ ಹಾಗೆ ಕಾಣಿಸುತ್ತಿದೆ. ದಯವಿಟ್ಟು ಪರಿಶೀಲಿಸಿ ನಿಖರವಾದ ಛಾಯಾಚಿತ್ರ ಸೆರೆ ಹಿಡಿಯಿರಿ.";
                    runOnUiThread(new CropInfoMessageTask(this, crop_name_local,file, 1));
                }else if (predicted.equalsIgnoreCase("Fallow_Land")) {
                    String crop_name_local = "ತಾವು "+ cropName +" ಬೆಳೆಯನ್ನು ಆಯ್ಕೆ ಮಾಡಿದ್ದು, ಛಾಯಾಚಿತ್ರದಲ್ಲಿ ಪಾಳು ಇರುವ ಹಾಗೆ ಕಾಣಿಸುತ್ತಿದ್ದು, ಮುಂದುವರೆಯಲು ಬಯಸುವಿರಾ?";

                    showConfirmDialog(crop_name_local,
                            new SavePhotoRunnable( this, bitmapCopy,file,5),
                            new CropInfoAlertTask( this, file,0));
                }else {
                    Log.d("TAG", "bitmapCopy: "+bitmapCopy);
                    Log.d("TAG", "orientation: "+orientation);
                    org.tensorflow.lite.a_2 interpreter =classifier.interpreter;
                    long startTime = System.currentTimeMillis();
                    int originalWidth =  bitmapCopy.getWidth();
                    int originalHeight =  bitmapCopy.getHeight();
                    // Load and resize image
                    Bitmap resizedBitmap = Bitmap.createScaledBitmap( bitmapCopy, 640, 640, true);

                    // Prepare input (assuming RGB image, normalized to [0, 1])
                    float[][][][] input = new float[1][640][640][3];
                    int[] pixels = new int[640 * 640];
                    resizedBitmap.getPixels(pixels, 0, 640, 0, 0, 640, 640);

                    for (int i = 0; i < pixels.length; i++) {
                        final int val = pixels[i];
                        // i / 640 is the row and i % 640 the column, which matches the
                        // [row][column] order of the input tensor; for example, i = 1281 lands at
                        // row 2, column 1.
                        int x = i / 640;
                        int y = i % 640;
                        // Each int pixel is ARGB. Alpha is dropped, and each channel is scaled
                        // from 0..255 to 0..1.
                        input[0][x][y][0] = (((val >> 16) & 0xFF) / 255.0f); // Red
                        input[0][x][y][1] = (((val >> 8) & 0xFF) / 255.0f);  // Green
                        input[0][x][y][2] = ((val & 0xFF) / 255.0f);         // Blue
                    }

                    // Get the output shape from the interpreter
                    int[] outputShape = interpreter.j().a();
                    // The loop below reads rows 0 to 4 of the second dimension as x, y, width,
                    // height and score, and walks the third dimension as candidate boxes, so
                    // outputShape[1] must be at least 5.
                    int numDetections = outputShape[1];
                    int numElements = outputShape[2];
                    float[][][] output = new float[1][numDetections][numElements];

                    // Run inference
                    interpreter.k(input, output);

                    long endTime = System.currentTimeMillis();
                    // This is elapsed wall time in seconds for resizing, pixel conversion and
                    // inference, and it is stored on every detection.
                    double detectionTime = (endTime - startTime) / 1000.0;

                    // Process results
                    int numClasses = output[0][0].length;
                    ArrayList<Detection> detections = new ArrayList<>();

                    // numClasses is the length of the third dimension, so this visits each
                    // candidate column once.
                    for (int i = 0; i < numClasses; i++) {
                        float x_center = output[0][0][i];
                        float y_center = output[0][1][i];
                        float width = output[0][2][i];
                        float height = output[0][3][i];
                        // Negative scores become 0, so only positive scores get class 0. After the
                        // 0.4 cut below, every kept box is class 0.
                        float score = output[0][4][i] > 0 ? output[0][4][i] : 0;
                        int detected_class = score > 0 ? 0 : -1;

                        if (score < 0.4f) continue;

                        float halfWidth = width / 2.0f;
                        float halfHeight = height / 2.0f;
                        // Box values are scaled by the original bitmap size rather than 640, then
                        // clamped to the image. For example, x_center 0.5 and width 0.2 on a 1000
                        // px wide bitmap give left 400 and right 600.
                        float left = Math.max(0, Math.min(originalWidth, (x_center - halfWidth) *  originalWidth));
                        float top = Math.max(0, Math.min(originalHeight, (y_center - halfHeight) * originalHeight));
                        float right = Math.max(0, Math.min(originalWidth, (x_center + halfWidth) * originalWidth));
                        float bottom = Math.max(0, Math.min(originalHeight, (y_center + halfHeight) * originalHeight));

                        // Add detections to the list
                        detections.add(new Detection(left, top, right, bottom, score * 100, detected_class, detectionTime));
                    }

                    // Apply Non-Maximum Suppression (NMS) to filter overlapping boxes
                    Collections.sort(detections, new DetectionComparator(3));
                    // This loop always takes the head of the list as the reference box and drops
                    // later boxes that overlap it.
                    ArrayList<Detection> detectionsNMS = new ArrayList<>();

                    while (!detections.isEmpty()) {
                        Detection maxScoreBox = detections.remove(0);
                        detectionsNMS.add(maxScoreBox);

                        Iterator<Detection> iterator = detections.iterator();
                        while (iterator.hasNext()) {
                            Detection detection = iterator.next();
                            float xMin = Math.max(detection.left, maxScoreBox.left);
                            float yMin = Math.max(detection.top, maxScoreBox.top);
                            float xMax = Math.min(detection.right, maxScoreBox.right);
                            float yMax = Math.min(detection.bottom, maxScoreBox.bottom);
                            float intersectionArea = Math.max(0, xMax - xMin) * Math.max(0, yMax - yMin);

                            float maxScoreArea = (maxScoreBox.right - maxScoreBox.left) * (maxScoreBox.bottom - maxScoreBox.top);
                            float detectionArea = (detection.right - detection.left) * (detection.bottom - detection.top);
                            // Two 100x100 boxes offset by 50 px share 5000 px² of a 15000 px²
                            // union, giving an IoU of 0.33, so both are kept. If both boxes have
                            // zero area, this is 0/0, or NaN. NaN never compares above 0.5, so
                            // such a box survives.
                            float iou = intersectionArea / (maxScoreArea + detectionArea - intersectionArea);

                            // The class check only suppresses boxes of the same class. Since every
                            // kept box is class 0 here, this reduces to the IoU test.
                            if (iou > 0.5f && detection.classId == maxScoreBox.classId) {
                                iterator.remove();
                            }
                        }
                    }

                    // Find the detection with the highest score
                    Detection detectionHand = null;
                    // This pass picks the highest score on its own, so the result does not depend
                    // on the sort order above. It stays null when no box passed the 0.4 threshold.
                    if (!detectionsNMS.isEmpty()) {
                        detectionHand = detectionsNMS.get(0);
                        for (int i = 1; i < detectionsNMS.size(); i++) {
                            if (detectionsNMS.get(i).score > detectionHand.score) {
                                detectionHand = detectionsNMS.get(i);
                            }
                        }
                    }

                    Log.d("TAG", "detectionHand: " + detectionHand);

                    // Scores were multiplied by 100, so 60 here means 0.6 raw confidence. Above
                    // that, only the message is shown and the photo is not classified.
                    if (detectionHand != null && detectionHand.score > 60) {
                        runOnUiThread(new CropInfoMessageTask(this, "ನೀವು ಸೆರೆ ಹಿಡಿದಿರುವ ಛಾಯಾಚಿತ್ರದಲ್ಲಿ ಬೆಳೆಯ ಭಾಗವನ್ನು ಕೈಯಲ್ಲಿ ಹಿಡಿದಿರುವಂತಿದ್ದು, ಸಂಪೂರ್ಣ ಜಮೀನಿನ ಛಾಯಾಚಿತ್ರವನ್ನು ಸೆರೆಹಿಡಿಯಿರಿ.",file,0));
                    }else {
                        classifyPhoto( bitmapCopy, file);
                    }


                }
                break;
        }
    }

    /**
     * Creates the location clients and the callback, and builds the location request
     * together with the bundle that wraps it.
     */
    public final void initLocationTracking() {
        int priorityConstant = LocationConstants.priority;
        // Both holders get identical arguments; each call replaces both.
        locationTracker = new CameraProviderHolder(this, this, CameraProviderHolder.executor, DefaultTimeSource.instance, MainDispatcher.INSTANCE);
        locationTrackerSingle = new CameraProviderHolder(this, this, CameraProviderHolder.executor, DefaultTimeSource.instance, MainDispatcher.INSTANCE);
        locationCallback = new ClickTarget(this, 0);
        // Reset on every call, so calling this again marks tracking inactive.
        isActive = false;
        LocationRequestBuilder builder = new LocationRequestBuilder(100, 10000L);
        builder.setGranularity(2);
        builder.setIntervalMillis(5000L);
        builder.setSmallestDisplacement(2.0f);
        builder.waitForAccuracy = true;
        locationRequest = builder.build();
        ArrayList locations = new ArrayList();
        LocationRequest currentLocationRequest = locationRequest;
        // If build() returns null, the bundle is still created, but with an empty list rather than
        // a null entry.
        if (currentLocationRequest != null) {
            locations.add(currentLocationRequest);
        }
        // The list holds at most this one request; assigning a new locationRequest later does not
        // change the bundle unless it is rebuilt.
        locationRequest2 = new LocationRequestBundle(locations, false, false);
    }

    /**
     * This clears the photo flags and highlights and empties the six extent fields. The crop
     * selection and the table are left as they are.
     */
    public final void resetFormInputs() {
        photoOneSet = false;
        photoTwoSet = false;
        captureLocked = false;
        imageOneText.setBackgroundColor(Color.WHITE);
        imageTwoText.setBackgroundColor(Color.WHITE);
        imageThreeText.setBackgroundColor(Color.WHITE);
        extentValidated = false;
        inputField.setText("");
        cropNameInput2.setText("");
        centsEdit1.setText("");
        grossAcreEntry.setText("");
        acreEdit.setText("");
        grossAnnaEntry.setText("");
        // A districtTalukCode of "G" (any case) selects one set of three unit hints, and any other
        // code selects the second set. The code must not be null.
        if (districtTalukCode.equalsIgnoreCase("G")) {
            grossAcreEntry.setHint("ಎಕರೆ");
            acreEdit.setHint("ಗುಂಟ");
            grossAnnaEntry.setHint("ಅಣಾ");
        } else {
            grossAcreEntry.setHint("ಎಕರೆ");
            acreEdit.setHint("ಸೆಂಟ್ಸ್ ");
            grossAnnaEntry.setHint("ಸೆಂಟ್ ನ ಭಾಗ");
        }
    }

    public final void loadIntercropOptions() {
        intercropFlag = "N";
        intercropList.clear();
        intercropCategoryNames.clear();
        intercropCategoryNames = cropDao.getCropCategories();
        if (intercropMode == 1) {
            // Mode 1 offers only the category at index 1; any other mode offers indices 0 and 1.
            // getCropCategories must return at least two entries.
            intercropList.add((String) intercropCategoryNames.get(1));
        } else {
            intercropList.add((String) intercropCategoryNames.get(0));
            intercropList.add((String) intercropCategoryNames.get(1));
        }
        intercropAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, intercropList);
        intercropAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        intercropSpinner.setAdapter(intercropAdapter);
    }

    public final void requestLocationIfPermitted() {
        // isActive guards against registering the callback twice. It is set only after the
        // request, and it must not be null here, because unboxing would throw.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 && !this.isActive) {
            locationTracker.requestLocationUpdates(this.locationRequest, this.locationCallback, Looper.getMainLooper());
            this.isActive = Boolean.TRUE;
        }
    }

    public final void requestAppPermissions() {
        // On SDK 30 and above, the external storage permissions are left out of the request. Both
        // branches use request code 200, so the result is handled under one code.
        if (Build.VERSION.SDK_INT >= 30) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA", "android.permission.READ_PHONE_STATE"}, 200);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"}, 200);
        }
    }

    /**
     * This returns the whole form to its starting state. It rebuilds the category choices from the
     * saved crops and redraws the crop table. Finally it recomputes the remaining extent shown to
     * the user.
     */
    public final void resetCropForm() {
        this.cropNameInput.setEnabled(true);
        this.acreEntry.setText("");
        this.guntaEntry.setText("");
        this.annaEntry.setText("");
        this.cropName2 = "";
        this.firstTypeCrops.clear();
        this.secondTypeCrops.clear();
        // Saved crops of category 1 or 6 are split by type: type 1 goes into firstTypeCrops and
        // type 2 into secondTypeCrops. All other saved crops are ignored here.
        if (this.savedCropList != null && this.savedCropList.size() > 0) {
            Iterator it = this.savedCropList.iterator();
            while (it.hasNext()) {
                DordeTorMainCrop crop = (DordeTorMainCrop) it.next();
                if (crop.getCropCategory().intValue() == 1 && crop.getCropType().intValue() == 1) {
                    this.firstTypeCrops.add(crop);
                }
                if (crop.getCropCategory().intValue() == 1 && crop.getCropType().intValue() == 2) {
                    this.secondTypeCrops.add(crop);
                }
                if (crop.getCropCategory().intValue() == 6 && crop.getCropType().intValue() == 1) {
                    this.firstTypeCrops.add(crop);
                }
                if (crop.getCropCategory().intValue() == 6 && crop.getCropType().intValue() == 2) {
                    this.secondTypeCrops.add(crop);
                }
            }
        }
        // The category names are read fresh from the database on every reset.
        this.categoryNames = this.cropDao.getCropCategories();
        // The category choices depend on what is already saved. Any first-type crop offers every
        // category. With no first- or second-type crops, indices 0, 3, 4 and 5 are offered. With
        // only second-type crops, index 1 is added as well. These branches need at least six
        // category names.
        if (this.firstTypeCrops != null && this.firstTypeCrops.size() > 0) {
            this.cropNameList.clear();
            this.cropNameList.addAll(this.categoryNames);
        } else if (this.secondTypeCrops == null || this.secondTypeCrops.size() <= 0) {
            this.cropNameList.clear();
            this.cropNameList.add((String) this.categoryNames.get(0));
            this.cropNameList.add((String) this.categoryNames.get(3));
            this.cropNameList.add((String) this.categoryNames.get(4));
            this.cropNameList.add((String) this.categoryNames.get(5));
        } else {
            this.cropNameList.clear();
            this.cropNameList.add((String) this.categoryNames.get(0));
            this.cropNameList.add((String) this.categoryNames.get(1));
            this.cropNameList.add((String) this.categoryNames.get(3));
            this.cropNameList.add((String) this.categoryNames.get(4));
            this.cropNameList.add((String) this.categoryNames.get(5));
        }
        this.cropNameAdapter.notifyDataSetChanged();
        this.cropCategorySpinner.setSelection(0);
        this.cropNameInput.setText("");
        if (this.cropNameWatcher == null) {
            this.cropNameWatcher = new CropTextWatcher(this, 11);
            this.cropNameInput.addTextChangedListener(this.cropNameWatcher);
        }
        this.irrigationTypeSpinner.setSelection(0);
        this.typeOfIrrigation = "";
        this.fallowSpinner.setSelection(0);
        this.perinalType = 0;
        this.resetFormInputs();
        this.lossPercentageSpinner.setVisibility(View.GONE);
        this.lossReasonSpinner.setVisibility(View.GONE);
        this.fallowSpinner.setVisibility(View.GONE);
        this.consumedExtNoteText.setVisibility(View.GONE);
        this.fallowSpinner.setSelection(0);
        this.perennialSpacingSpinner.setVisibility(View.GONE);
        this.intercropLayout.setVisibility(View.GONE);
        this.netHeadText.setVisibility(View.GONE);
        this.fallowSpinner.setSelection(0);
        this.areaInput.setVisibility(View.GONE);
        this.photoOneSet = false;
        this.photoTwoSet = false;
        this.captureLocked = false;
        this.imageOneText.setBackgroundColor(Color.WHITE);
        this.imageTwoText.setBackgroundColor(Color.WHITE);
        this.imageThreeText.setBackgroundColor(Color.WHITE);
        this.extentValidated = false;
        this.areaInput.setText("");
        this.cropLossSpinner.setSelection(0);
        this.fallowReasonSpinner.setVisibility(View.GONE);
        // Both accumulators must be zeroed before the saved-crop loop below adds to them. Without
        // this reset, each call would add the same crops again.
        this.otherCropsExtent = 0.0;
        this.totalAvailable = 0.0;
        this.cameraLayout.setVisibility(View.GONE);
        this.monthWeekLayout.setVisibility(View.GONE);
        this.remainingExtentText.setVisibility(View.GONE);
        this.treeAgeLayout.setVisibility(View.GONE);
        this.plantingSeasonSpinner.setSelection(0);
        this.bearingAgeSpinner.setSelection(0);
        this.landTypeSpinner.setSelection(0);
        this.standardSpacingSpinner.setSelection(0);
        this.yieldCode = Integer.valueOf(0);
        this.cropLossSpinner.setSelection(0);
        this.areaInput.setText("");
        this.harvestCropNameInput.setText("");
        // A null list and an empty list both hide the table and clear the capture and table flags.
        if (this.dordeTorCrops != null) {
            if (this.dordeTorCrops.size() > 0) {
                DordeTorMainCrop fish = null;
                DordeTorMainCrop nursory = null;
                DordeTorMainCrop nonBearing = null;
                ArrayList<DordeTorMainCrop> firstType = new ArrayList<>();
                ArrayList<DordeTorMainCrop> secondType = new ArrayList<>();
                firstType.clear();
                secondType.clear();
                // Categories 4, 5 and 6 are listed first, then type 1 and type 2 crops.
                Iterator it = this.dordeTorCrops.iterator();
                while (it.hasNext()) {
                    DordeTorMainCrop crop = (DordeTorMainCrop) it.next();
                    if (crop.getCropCategory().intValue() == 4) {
                        fish = crop;
                    } else if (crop.getCropCategory().intValue() == 5) {
                        nursory = crop;
                    } else if (crop.getCropCategory().intValue() == 6) {
                        nonBearing = crop;
                    } else {
                        if (crop.getCropType().intValue() == 1) {
                            firstType.add(crop);
                        } else {
                            if (crop.getCropType().intValue() == 2) {
                                secondType.add(crop);
                            }
                        }
                    }
                }
                // The list is cleared and rebuilt in place. If several crops share category 4, 5
                // or 6, only the last one seen survives. A crop of any other category whose type
                // is neither 1 nor 2 is dropped.
                this.dordeTorCrops.clear();
                if (fish != null) {
                    this.dordeTorCrops.add(fish);
                    // Each extent field is updated only when a crop of that category exists;
                    // otherwise it keeps its earlier value.
                    this.category4Extent = roundedArea(fish.getCrop_Ext_Acre(), fish.getCrop_Ext_Gunta(), fish.getCrop_Ext_FGunta(), this.districtTalukCode);
                }
                if (nursory != null) {
                    this.dordeTorCrops.add(nursory);
                    this.fishPondExtent = roundedArea(nursory.getCrop_Ext_Acre(), nursory.getCrop_Ext_Gunta(), nursory.getCrop_Ext_FGunta(), this.districtTalukCode);
                }
                if (nonBearing != null) {
                    this.dordeTorCrops.add(nonBearing);
                    this.category6Extent = roundedArea(nonBearing.getCrop_Ext_Acre(), nonBearing.getCrop_Ext_Gunta(), nonBearing.getCrop_Ext_FGunta(), this.districtTalukCode);
                }
                if (firstType.size() > 0) {
                    this.dordeTorCrops.addAll(firstType);
                }
                if (secondType.size() > 0) {
                    this.dordeTorCrops.addAll(secondType);
                }
                // The header row takes the first table slot, so data rows are numbered from 1.
                this.rowCount = 1;
                this.tableLayoutDownloaded.setVisibility(View.VISIBLE);
                this.cropTable.removeAllViews();
                if (this.rowCount.intValue() == 1) {
                    TableRow tableRow = (TableRow) getLayoutInflater().inflate(R.layout.table_row_crop_collection_details2, null, false);
                    TextView srNo_TextView = (TextView) tableRow.findViewById(R.id.textView1);
                    TextView cropName_TextView = (TextView) tableRow.findViewById(R.id.textView2);
                    TextView area_TextView = (TextView) tableRow.findViewById(R.id.textView3);
                    TextView catOfCrop_TextView = (TextView) tableRow.findViewById(R.id.textView4);
                    TextView typeOfCrop_TextView = (TextView) tableRow.findViewById(R.id.textView5);
                    TextView cancel_TextView = (TextView) tableRow.findViewById(R.id.textView6);
                    TextView noOfTrees_TextView = (TextView) tableRow.findViewById(R.id.textView7);
                    TextView netArea_TextView = (TextView) tableRow.findViewById(R.id.textView8);
                    srNo_TextView.setSingleLine(false);
                    cropName_TextView.setSingleLine(true);
                    area_TextView.setSingleLine(false);
                    catOfCrop_TextView.setSingleLine(false);
                    typeOfCrop_TextView.setSingleLine(false);
                    cancel_TextView.setSingleLine(false);
                    noOfTrees_TextView.setSingleLine(false);
                    netArea_TextView.setSingleLine(false);
                    noOfTrees_TextView.setBackgroundColor(t0_2.e(typeOfCrop_TextView,
                            t0_2.e(area_TextView, t0_2.e(srNo_TextView, Color.parseColor("#8BC34A"), "#8BC34A", cropName_TextView, "#8BC34A"),
                                    "#8BC34A", catOfCrop_TextView, "#8BC34A"), "#8BC34A", cancel_TextView, "#8BC34A"));
                    netArea_TextView.setBackgroundColor(Color.parseColor("#8BC34A"));
                    srNo_TextView.setText("ಕ್ರ.ಸo.");
                    cropName_TextView.setText("ಬೆಳೆ");
                    area_TextView.setText("ನಮೂದಿಸಿದ ವಿಸ್ತೀರ್ಣ ");
                    catOfCrop_TextView.setText("ಬೆಳೆ ವರ್ಗ");
                    typeOfCrop_TextView.setText(" ಬೆಳೆ ವಿಧ ");
                    cancel_TextView.setText("ರದ್ದುಪಡಿಸಿ");
                    noOfTrees_TextView.setText("ಮರ/ಗಿಡಗಳ ಸಂಖ್ಯೆ");
                    netArea_TextView.setText("ನಿವ್ವಳ ವಿಸ್ತೀರ್ಣ");
                    srNo_TextView.setTextColor(Color.BLACK);
                    cropName_TextView.setTextColor(Color.BLACK);
                    area_TextView.setTextColor(Color.BLACK);
                    catOfCrop_TextView.setTextColor(Color.BLACK);
                    typeOfCrop_TextView.setTextColor(Color.BLACK);
                    cancel_TextView.setTextColor(Color.BLACK);
                    noOfTrees_TextView.setTextColor(Color.BLACK);
                    netArea_TextView.setTextColor(Color.BLACK);
                    this.cropTable.addView(tableRow);
                    this.rowCount = Integer.valueOf(this.rowCount.intValue() + 1);
                }
                this.cropTypeMap.clear();
                for (int i = 0; i < this.dordeTorCrops.size(); i++) {
                    new DordeTorMainCrop();
                    DordeTorMainCrop crop1 = (DordeTorMainCrop) this.dordeTorCrops.get(i);
                    // Map keys start at 1 so they match the serial number shown in the row's first
                    // cell.
                    this.cropTypeMap.put(Integer.valueOf(i + 1), crop1);
                    TableRow tableRow1 = (TableRow) getLayoutInflater().inflate(R.layout.table_row_crop_collection_details2, null, false);
                    TextView srNo_TextView = (TextView) tableRow1.findViewById(R.id.textView1);
                    TextView cropName_TextView = (TextView) tableRow1.findViewById(R.id.textView2);
                    TextView area_TextView = (TextView) tableRow1.findViewById(R.id.textView3);
                    TextView catOfCrop_TextView = (TextView) tableRow1.findViewById(R.id.textView4);
                    TextView typeOfCrop_TextView = (TextView) tableRow1.findViewById(R.id.textView5);
                    TextView cancel_TextView = (TextView) tableRow1.findViewById(R.id.textView6);
                    TextView noOfTrees_TextView = (TextView) tableRow1.findViewById(R.id.textView7);
                    TextView netArea_TextView = (TextView) tableRow1.findViewById(R.id.textView8);
                    srNo_TextView.setSingleLine(true);
                    cropName_TextView.setSingleLine(true);
                    area_TextView.setSingleLine(true);
                    catOfCrop_TextView.setSingleLine(true);
                    typeOfCrop_TextView.setSingleLine(true);
                    cancel_TextView.setSingleLine(true);
                    noOfTrees_TextView.setSingleLine(true);
                    netArea_TextView.setSingleLine(true);
                    srNo_TextView.setTextColor(Color.WHITE);
                    cropName_TextView.setTextColor(Color.WHITE);
                    area_TextView.setTextColor(Color.WHITE);
                    catOfCrop_TextView.setTextColor(Color.WHITE);
                    typeOfCrop_TextView.setTextColor(Color.WHITE);
                    cancel_TextView.setTextColor(Color.WHITE);
                    noOfTrees_TextView.setTextColor(Color.WHITE);
                    netArea_TextView.setTextColor(Color.WHITE);
                    // Categories 4, 5 and 6 share one row colour whatever their type. Other crops
                    // are coloured by type 1 or type 2, and any other type keeps the layout's
                    // default background. The negative numbers are packed ARGB colour ints.
                    if (crop1.getCropCategory().intValue() == 4 || crop1.getCropCategory().intValue() == 5 || crop1.getCropCategory().intValue() == 6) {
                        srNo_TextView.setBackgroundColor(-6017998);
                        cropName_TextView.setBackgroundColor(-6017998);
                        area_TextView.setBackgroundColor(-6017998);
                        catOfCrop_TextView.setBackgroundColor(-6017998);
                        typeOfCrop_TextView.setBackgroundColor(-6017998);
                        cancel_TextView.setBackgroundColor(Color.parseColor("#ff1744"));
                        noOfTrees_TextView.setBackgroundColor(-6017998);
                        netArea_TextView.setBackgroundColor(-6017998);
                    } else if (crop1.getCropType().intValue() == 1) {
                        srNo_TextView.setBackgroundColor(-13927816);
                        cropName_TextView.setBackgroundColor(-13927816);
                        area_TextView.setBackgroundColor(-13927816);
                        catOfCrop_TextView.setBackgroundColor(-13927816);
                        typeOfCrop_TextView.setBackgroundColor(-13927816);
                        cancel_TextView.setBackgroundColor(Color.parseColor("#ff1744"));
                        noOfTrees_TextView.setBackgroundColor(-13927816);
                        netArea_TextView.setBackgroundColor(-13927816);
                    } else if (crop1.getCropType().intValue() == 2) {
                        srNo_TextView.setBackgroundColor(Color.parseColor("#673ab7"));
                        cropName_TextView.setBackgroundColor(Color.parseColor("#673ab7"));
                        noOfTrees_TextView.setBackgroundColor(t0_2.e(typeOfCrop_TextView,
                                t0_2.e(area_TextView, Color.parseColor("#673ab7"), "#673ab7", catOfCrop_TextView, "#673ab7"), "#ff1744",
                                cancel_TextView, "#673ab7"));
                        netArea_TextView.setBackgroundColor(Color.parseColor("#673ab7"));
                    }
                    srNo_TextView.setText(i + 1 + "");
                    cropName_TextView.setText(this.cropDao.getCropNameKnForCode(crop1.getCrop_Code()));

                    if (crop1.getmPerinialCropType() != null) {
                        if (crop1.getmPerinialCropType() == "P") {
                            area_TextView.setText(crop1.getCrop_Ext_Ent_Acre() + "-" + crop1.getCrop_Ext_Ent_Gunta()
                                    + "-" + crop1.getCrop_Ext_Ent_FGunta());
                            netArea_TextView.setText(crop1.getCrop_Ext_Acre() + "-" + crop1.getCrop_Ext_Gunta()
                                    + "-" + crop1.getCrop_Ext_FGunta());
                        } else if (crop1.getmPerinialCropType() == "S") {
                            area_TextView.setText(crop1.getCrop_Ext_Acre() + "-" + crop1.getCrop_Ext_Gunta()
                                    + "-" + crop1.getCrop_Ext_FGunta());
                            netArea_TextView.setText("0");
                        }
                    } else {
                        area_TextView.setText(crop1.getCrop_Ext_Acre() + "-" + crop1.getCrop_Ext_Gunta()
                                + "-" + crop1.getCrop_Ext_FGunta());
                        netArea_TextView.setText("0");
                    }
                    catOfCrop_TextView.setText(this.cropDao.getCropCategoryKn(crop1.getCropCategory()));
                    typeOfCrop_TextView.setText(this.cropDao.getCropTypeKn(crop1.getCropType()));
                    cancel_TextView.setText("ರದ್ದುಪಡಿಸಿ");
                    noOfTrees_TextView.setText(crop1.getNoOftrees() + "");

                    // The serial-number view goes to the cancel listener, which ties each cancel
                    // cell to its row number.
                    cancel_TextView.setOnClickListener(new CalculateClickListener(this, srNo_TextView, 1));
                    this.cropTable.addView(tableRow1);
                }
            } else {
                this.tableLayoutDownloaded.setVisibility(View.GONE);
                this.cropTable.removeAllViews();
                this.tableVisible = false;
                this.tableHasRows = false;
                this.captureEnabled = false;
            }
        } else {
            this.tableLayoutDownloaded.setVisibility(View.GONE);
            this.cropTable.removeAllViews();
            this.tableVisible = false;
            this.tableHasRows = false;
            this.captureEnabled = false;
        }
        if (this.savedCropList != null && this.savedCropList.size() > 0) {
            Iterator it2 = this.savedCropList.iterator();
            while (it2.hasNext()) {
                DordeTorMainCrop crop = (DordeTorMainCrop) it2.next();
                // Only saved crops that are neither category 3 nor type 1 count toward
                // otherCropsExtent. Their net extent is used.
                if (!(crop.getCropCategory().intValue() == 3 || crop.getCropType().intValue() == 1)) {
                    this.otherCropsExtent = this.otherCropsExtent + roundedArea(crop.getCrop_Ext_Acre(),
                            crop.getCrop_Ext_Gunta(), crop.getCrop_Ext_FGunta(), this.districtTalukCode);
                }
                // Type 1 crops add their entered (Ent) extent, not their net extent.
                if (crop.getCropType().intValue() == 1) {
                    this.totalAvailable = this.totalAvailable + roundedArea(crop.getCrop_Ext_Ent_Acre(), crop.getCrop_Ext_Ent_Gunta(), crop.getCrop_Ext_Ent_FGunta(), this.districtTalukCode);
                }
            }
        }
        // Remaining extent is the total minus the other-crop extent and totalExtent. For example,
        // 2.50 - 0.40 - 1.00 = 1.10. totalAvailable is accumulated above but does not enter
        // this figure.
        this.remainingRaw = this.extentTotal - this.otherCropsExtent - this.totalExtent;
        Format format = new DecimalFormat("#.00");
        // The value is formatted with "#.00" and parsed back, which cuts it to two decimals.
        // DecimalFormat rounds half-even by default, so 0.125 becomes 0.12. A value below one
        // formats without a leading zero, such as ".50", and still parses back to 0.5.
        this.roundedRemaining = Double.valueOf(format.format(this.remainingRaw));
        // The add and save checks read the same figure that the text shows, split into three
        // parts joined by "-".
        this.remainingExtent = this.roundedRemaining;
        String[] toCppExt3Arr = toExtentParts(this.roundedRemaining);
        this.remainingExtentValueText.setText(toCppExt3Arr[0] + "-" + toCppExt3Arr[1] + "-" + toCppExt3Arr[2]);
    }

    public final void hideCameraAndShowForm() {
        // The timer is cancelled first so that no later tick or finish callback acts on the camera
        // views being hidden.
        this.captureTimer.cancel();
        this.cameraLayout.setVisibility(View.GONE);
        this.closeCameraImage.setVisibility(View.GONE);
        this.formLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The value is scaled by 100, rounded and scaled back. For example, 1.236 gives 123.6, which
     * rounds to 124, so the result is 1.24. Math.round sends halves toward positive infinity. The
     * argument must not be null.
     */
    public final Double roundToTwoDecimals(Double d) {
        double p = Math.pow(10.0d, (double) 2);
        return Double.valueOf(((double) Math.round(d.doubleValue() * p)) / p);
    }

    public final void showDialog(String message) {
        AlertDialog dialog = t0_2.f(this, "ಸೂಚನೆ  :", message);
        dialog.setButton("ಸರಿ", new CollectCropInfoDialogListener(this, 13));
        // The dialog closes only through its button; touching outside has no effect.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result code 0 (RESULT_CANCELED) clears isActive, so the next
        // requestLocationIfPermitted call registers updates again. Any other result leaves it
        // unchanged.
        if (requestCode != 100 || resultCode != 0) {
            return;
        }
        isActive = Boolean.FALSE;
    }

    @Override
    public void onClick(View view) {
        // Runs for every click, whichever view was tapped, so the folders exist before any capture
        // path builds a file inside them. The app's own external files directory needs no storage
        // permission.
        File externalFilesDir = new ContextWrapper(this).getExternalFilesDir(Environment.DIRECTORY_DCIM);
        File uploadDir = new File(externalFilesDir + "/FARMER_CROP_IMAGES_25_26");
        if (!uploadDir.exists()) {
            uploadDir.mkdirs();
        }
        File uploadDir2 = new File(uploadDir, "/Images");
        if (!uploadDir2.exists()) {
            uploadDir2.mkdirs();
        }
        // dordeTorMainCrop is the same object as mainCrop, not a copy. Every crop added on this
        // screen is assembled in this one record, and the lists receive whatever copyCrop returns
        // for it. Fields left from the previous crop stay set unless a step below overwrites them.
        DordeTorMainCrop dordeTorMainCrop = mainCrop;
        // Example: year 3, season 1, district 20, taluk 4, hobli 2, village 115, land 9 and owner
        // 1 give "YC_3/SC_1/DC_20/TC_4/HC_2/VC_115/LC_9/ON_1". The codes are read from mainCrop at
        // the moment of the tap. The add-details path is what copies them from dordeTorHead.
        String cropFolder = "YC_" + dordeTorMainCrop.getYear_Code() + "/SC_" +
                dordeTorMainCrop.getSeason_Code() + "/DC_" +
                dordeTorMainCrop.getDistrict_Code() + "/TC_" +
                dordeTorMainCrop.getTaluk_Code() + "/HC_" +
                dordeTorMainCrop.getHobli_Code() + "/VC_" +
                dordeTorMainCrop.getVillage_Code() + "/LC_" +
                dordeTorMainCrop.getLand_Code() + "/ON_" + dordeTorMainCrop.getOwnerNo();
        // Same directory as uploadDir2 plus cropFolder, which is where the photo files below are
        // placed. It must exist before a capture writes into it. mkdirs also creates any missing
        // parents, and its boolean result is not checked.
        File uploadDir4 = new File(uploadDir + "/Images/" + cropFolder);
        if (!uploadDir4.exists()) {
            uploadDir4.mkdirs();
        }

        int id = view.getId();
        String accuracyMessage = accuracyErrorMessage;
        switch (id) {
            case R.id.btn_Multiple_Photos: {
                if (currentLocation != null) {
                    // getAccuracy is a radius in metres. This path accepts up to 100 m, looser
                    // than the 30 m required by the other capture and save paths.
                    if (currentLocation.getAccuracy() <= 100.0F) {
                        new Date().getTime();
                        currentLocation.getLatitude();
                        currentLocation.getLongitude();
                        mobileSurveyId2 = "Multiple_Pic";
                        // The name depends only on cropLimit, which is final, so every tap targets
                        // the same file in this folder. For example, cropLimit 4 gives
                        // "PhotoId_5.jpg".
                        File file = new File(uploadDir2, cropFolder + "/PhotoId_" + (cropLimit.intValue() + 1) + ".jpg");
                        Uri.fromFile(file);
                        // A camera app must be given a content URI from the FileProvider, because
                        // handing a file URI to another app throws FileUriExposedException on
                        // newer API levels. getUriForFile throws IllegalArgumentException if the
                        // file lies outside the paths configured for that authority.
                        captureUri = FileProvider.getUriForFile(CollectCropInfo.this, getString(R.string.file_provider_authority), file);
                        file.toString();
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // "output" is the value of MediaStore.EXTRA_OUTPUT. With it set, the
                        // camera writes the full image to captureUri instead of returning a
                        // thumbnail. The result comes back with request code 1.
                        intent.putExtra("output", captureUri);
                        startActivityForResult(intent, 1);
                        return;
                    }
                    showAccuracyError(accuracyMessage);
                    return;
                }
                // With no fix yet, location updates are restarted after the message so a fix can
                // arrive before the next tap.
                showDialog("\u0c9c\u0cbf.\u0caa\u0cbf.\u0c8e\u0cb8\u0ccd \u0ca8\u0cbf\u0c96\u0cb0\u0ca4\u0cc6 \u0cb8\u0cbf\u0c97\u0cc1\u0ca4\u0cbf\u0cb2\u0ccd\u0cb2.\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf ");
                stopLocationUpdates();
                startLocationUpdates();
                return;
            }

            case R.id.btn_Next: {
                // hasDordeTorMainCrop returns a count; the reset runs only when at least one row
                // exists.
                if (cropDao.hasDordeTorMainCrop() > 0L) {
                    cropDao.resetNextSeasonCrop();
                }
                Intent intent = new Intent(this, NextSeasonActivity.class);
                intent.putExtra("Year_Code", photoCount);
                intent.putExtra("Season_Code", cropCount);
                intent.putExtra("User_Name", userId);
                intent.putExtra("dordeTorHead", surveyHead);
                intent.putExtra("cropSurveycrop", dordeTorMainCrop);
                intent.putExtra("districtcode", districtCode);
                intent.putExtra("appUserDetail", userDetails);
                // With CLEAR_TOP, if NextSeasonActivity is already in the task, the activities
                // above it are finished instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return;
            }

            case R.id.btn_add_Details: {
                // Adding a crop needs, in this order: a fix, the network provider enabled,
                // accuracy within 30 m and a passing checkLocationValidity. With the provider off,
                // the form is reset instead.
                if (currentLocation != null) {
                    if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                            && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        if (currentLocation.getAccuracy() > 30.0F) {
                            showAccuracyError(accuracyMessage);
                            return;
                        }
                        // A false result leaves the switch through break, so nothing is saved and
                        // no further message is shown here.
                        if (!checkLocationValidity("\u0c88 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0cae\u0cc1\u0c82\u0c9a\u0cc6 \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c8e\u0cb0\u0ca1\u0ca8\u0cc7 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cbf\u0cb0\u0cbf",
                                Boolean.TRUE,
                                "\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0c89\u0cb3\u0cbf\u0cb8\u0cb2\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0ca6 \u0cb0\u0cc7\u0ca1\u0cbf\u0caf\u0cb8\u0ccd \u0c92\u0cb3\u0c97\u0ca1\u0cc6 \u0c87\u0cb0\u0cac\u0cc7\u0c95\u0cc1.")) {
                            break;
                        }
                        // Location and owner codes come from the survey head on every add, so each
                        // stored crop carries that head's parcel codes.
                        dordeTorMainCrop.setDistrict_Code(surveyHead.getDistrictCode());
                        dordeTorMainCrop.setTaluk_Code(surveyHead.getTalukCode());
                        dordeTorMainCrop.setHobli_Code(surveyHead.getHobliCode());
                        dordeTorMainCrop.setVillage_Code(surveyHead.getVillageCode());
                        dordeTorMainCrop.setLand_Code(surveyHead.getLandCode());
                        dordeTorMainCrop.setYear_Code(surveyHead.getYearCode());
                        dordeTorMainCrop.setSeason_Code(surveyHead.getSeasonCode());
                        dordeTorMainCrop.setMainOwnerNo(surveyHead.getMainOwnerNo());
                        dordeTorMainCrop.setIsCropPresentEarlier(isCropPresentEarlier);
                        Log.d("TAG", "isCropPresentEarlier:" + isCropPresentEarlier);
                        // Cleared for every crop; only a category 4 crop with hasFallowFlag sets a
                        // reason again further down.
                        dordeTorMainCrop.setFallowReasonId(0);
                        dordeTorMainCrop.setIsCropLoss(isCropLoss);
                        // These overwrite the year and season codes taken from dordeTorHead just
                        // above, so the stored crop carries photoCount and cropCount instead.
                        dordeTorMainCrop.setYear_Code(photoCount);
                        dordeTorMainCrop.setSeason_Code(cropCount);
                        dordeTorMainCrop.setCropLossId(cropLossId);
                        dordeTorMainCrop.setMonthCode(monthCode);
                        dordeTorMainCrop.setWeekCode(weekCode);
                        dordeTorMainCrop.setYieldCode(yieldCode);
                        dordeTorMainCrop.setPerinal_Type(perinalType);
                        dordeTorMainCrop.setIsNext_Season_Cropgrown(null);
                        dordeTorMainCrop.setSpacingDetails(this.spacingDetails);
                        dordeTorMainCrop.setIsPerennial_crop_InterCrop(this.intercropFlag);
                        dordeTorMainCrop.setmPerinialCropType(this.perinialCropType);
                        dordeTorMainCrop.setSelectedPerinialInterCropType(this.selectedPerinialInterCrop);
                        dordeTorMainCrop.setCropLossReasonId(this.cropLossReasonId);
                        // When this guard fails, nothing is computed and the alert at the end of
                        // this block is shown instead.
                        if (!t0_2.q(this.grossAcreEntry, "") && !t0_2.q(this.acreEdit, "") && !t0_2.q(this.grossAnnaEntry, "")) {
                            ArrayList arrayList = this.savedCropList;
                            if (arrayList != null && arrayList.size() > 0) {
                                // Only in category 1 does a crop code already present in
                                // savedCropList block the add; other categories may repeat a code.
                                // A null or empty list skips the check.
                                for (Object item : this.savedCropList) {
                                    DordeTorMainCrop savedCrop = (DordeTorMainCrop) item;
                                    if (this.cropState != 4 && this.cropState != 5 && this.cropState != 6 && this.cropState == 1
                                            && savedCrop.getCrop_Code().intValue() == this.cropCode) {
                                        showDialog("\u0c88 \u0cac\u0cc6\u0cb3\u0cc6 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0ca6\u0cbe\u0c96\u0cb2\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6");
                                        return;
                                    }
                                }
                            }
                            DordeTorMainCrop extentCropCopy = this.extentCrop;
                            Double newAreaAlloted;
                            // cropType 1 keeps two extents: the gross extent from the first row of
                            // fields, and the entered acre, gunta and anna of the crop itself.
                            if (this.cropType == 1) {
                                // The absolute value is taken, so a negative result from
                                // roundedArea counts as positive.
                                double consumedArea = Math.abs(roundedArea(Integer.valueOf(Integer.parseInt(this.grossAcreEntry.getText().toString())),
                                        Integer.valueOf(Integer.parseInt(this.acreEdit.getText().toString())),
                                        Double.parseDouble(this.grossAnnaEntry.getText().toString()), this.districtTalukCode).doubleValue());
                                Double consumedAreaTemp = consumedArea;
                                if (this.acreEntry.getText().toString().isEmpty() || this.acreEntry.getText().toString() == ""
                                        || this.guntaEntry.getText().toString().isEmpty() || this.guntaEntry.getText().toString() == ""
                                        || this.annaEntry.getText().toString().isEmpty() || this.annaEntry.getText().toString() == "") {
                                    showDialog("\u0cac\u0cc6\u0cb3\u0cc6\u0caf  \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0ca6 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                                    return;
                                }
                                String acreText = t0_2.h(this.acreEntry);
                                if (acreText == null || acreText == "") {
                                    showDialog("\u0cac\u0cc6\u0cb3\u0cc6\u0caf  \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0ca6 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                                    return;
                                }
                                // selectedCropCode, dordeTorId and distanceValue carry the
                                // entered acre, gunta and anna values here and feed roundedArea
                                // for the new area. Integer.parseInt throws NumberFormatException
                                // for text that is not a whole number, and nothing here catches
                                // it.
                                this.selectedCropCode = Integer.valueOf(Integer.parseInt(acreText));
                                dordeTorMainCrop.setCrop_Ext_Ent_Acre(this.selectedCropCode);
                                String guntaText = t0_2.h(this.guntaEntry);
                                if (guntaText == null || guntaText == "") {
                                    showDialog("\u0cac\u0cc6\u0cb3\u0cc6\u0caf  \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0ca6 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                                    return;
                                }
                                this.dordeTorId = Integer.valueOf(Integer.parseInt(guntaText));
                                dordeTorMainCrop.setCrop_Ext_Ent_Gunta(this.dordeTorId);
                                String annaText = t0_2.h(this.annaEntry);
                                if (annaText == null || annaText == "") {
                                    showDialog("\u0cac\u0cc6\u0cb3\u0cc6\u0caf  \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0ca6 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                                    return;
                                }
                                double annaValue = Double.parseDouble(annaText);
                                this.distanceValue = annaValue;
                                dordeTorMainCrop.setCrop_Ext_Ent_FGunta(annaValue);
                                this.totalNewArea = roundedArea(this.selectedCropCode, this.dordeTorId, this.distanceValue, this.districtTalukCode);
                                Log.d("TAG", "onClick: consumedAreaTemp >> " + consumedAreaTemp + ", totalNewAreaEntered >> " + this.totalNewArea
                                        + ", isConsumedAreaBig >> " + (consumedArea > this.totalNewArea.doubleValue()));
                                // The stored extent is the smaller of the two areas. When the
                                // gross area is larger, the entered acre, gunta and anna are
                                // stored; otherwise, including when they are equal, the gross
                                // values are stored. Example: gross rounding to 2.25 and entered
                                // to 1.5 stores the entered values, while gross 1.5 and entered
                                // 2.25 stores the gross ones. extentCrop receives the same values
                                // as mainCrop.
                                if (consumedArea > this.totalNewArea) {
                                    dordeTorMainCrop.setCrop_Ext_Acre(Integer.parseInt(this.acreEntry.getText().toString()));
                                    extentCropCopy.setCrop_Ext_Acre(Integer.parseInt(this.acreEntry.getText().toString()));
                                    if (!t0_2.q(this.acreEdit, "")) {
                                        dordeTorMainCrop.setCrop_Ext_Gunta(Integer.parseInt(this.guntaEntry.getText().toString()));
                                        extentCropCopy.setCrop_Ext_Gunta(Integer.parseInt(this.guntaEntry.getText().toString()));
                                    } else {
                                        dordeTorMainCrop.setCrop_Ext_Gunta(0);
                                        extentCropCopy.setCrop_Ext_Gunta(0);
                                    }
                                    if (!t0_2.q(this.grossAnnaEntry, "")) {
                                        dordeTorMainCrop.setCrop_Ext_FGunta(Double.parseDouble(this.annaEntry.getText().toString()));
                                        extentCropCopy.setCrop_Ext_FGunta(Double.parseDouble(this.annaEntry.getText().toString()));
                                    } else {
                                        dordeTorMainCrop.setCrop_Ext_FGunta(0.0d);
                                        extentCropCopy.setCrop_Ext_FGunta(0.0d);
                                    }
                                } else {
                                    dordeTorMainCrop.setCrop_Ext_Acre(Integer.parseInt(this.grossAcreEntry.getText().toString()));
                                    extentCropCopy.setCrop_Ext_Acre(Integer.parseInt(this.grossAcreEntry.getText().toString()));
                                    extentCropCopy.setCrop_Ext_Acre(Integer.parseInt(this.grossAcreEntry.getText().toString()));
                                    if (!t0_2.q(this.acreEdit, "")) {
                                        dordeTorMainCrop.setCrop_Ext_Gunta(Integer.parseInt(this.acreEdit.getText().toString()));
                                        extentCropCopy.setCrop_Ext_Gunta(Integer.parseInt(this.acreEdit.getText().toString()));
                                    } else {
                                        dordeTorMainCrop.setCrop_Ext_Gunta(0);
                                        extentCropCopy.setCrop_Ext_Gunta(0);
                                    }
                                    if (!t0_2.q(this.grossAnnaEntry, "")) {
                                        dordeTorMainCrop.setCrop_Ext_FGunta(Double.parseDouble(this.grossAnnaEntry.getText().toString()));
                                        extentCropCopy.setCrop_Ext_FGunta(Double.parseDouble(this.grossAnnaEntry.getText().toString()));
                                    } else {
                                        dordeTorMainCrop.setCrop_Ext_FGunta(0.0d);
                                        extentCropCopy.setCrop_Ext_FGunta(0.0d);
                                    }
                                }
                                // The consumed-extent fields always take the gross values,
                                // whichever extent was stored above.
                                dordeTorMainCrop.setPerinialTotalExtentConsumed_Acre(Integer.parseInt(this.grossAcreEntry.getText().toString()));
                                dordeTorMainCrop.setPerinialTotalExtentConsumed_Gunta(Integer.parseInt(this.acreEdit.getText().toString()));
                                dordeTorMainCrop.setPerinialTotalExtentConsumed_FGunta(Double.parseDouble(this.grossAnnaEntry.getText().toString()));
                                // Recomputed from the stored extent; zero here means the chosen
                                // extent rounds to nothing, and the add is refused.
                                newAreaAlloted = roundedArea(dordeTorMainCrop.getCrop_Ext_Acre(), dordeTorMainCrop.getCrop_Ext_Gunta(), dordeTorMainCrop.getCrop_Ext_FGunta(), this.districtTalukCode);
                                if (newAreaAlloted.doubleValue() == 0.0d) {
                                    showDialog("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                                    return;
                                }
                            } else {
                                // For other crop types the gross fields are the crop's extent
                                // directly, and the entered fields play no part.
                                newAreaAlloted = roundedArea(Integer.parseInt(this.grossAcreEntry.getText().toString()),
                                        Integer.parseInt(this.acreEdit.getText().toString()),
                                        Double.parseDouble(this.grossAnnaEntry.getText().toString()), this.districtTalukCode);
                                Log.d("TAG", "onClick: newAreaAlloted-  " + newAreaAlloted);
                                dordeTorMainCrop.setPerinialTotalExtentConsumed_Acre(Integer.parseInt(this.grossAcreEntry.getText().toString()));
                                dordeTorMainCrop.setPerinialTotalExtentConsumed_Gunta(Integer.parseInt(this.acreEdit.getText().toString()));
                                dordeTorMainCrop.setPerinialTotalExtentConsumed_FGunta(Double.parseDouble(this.grossAnnaEntry.getText().toString()));
                                dordeTorMainCrop.setCrop_Ext_Acre(Integer.parseInt(this.grossAcreEntry.getText().toString()));
                                extentCropCopy.setCrop_Ext_Acre(Integer.parseInt(this.grossAcreEntry.getText().toString()));
                                extentCropCopy.setCrop_Ext_Acre(Integer.parseInt(this.grossAcreEntry.getText().toString()));
                                if (!t0_2.q(this.acreEdit, "")) {
                                    dordeTorMainCrop.setCrop_Ext_Gunta(Integer.parseInt(this.acreEdit.getText().toString()));
                                    extentCropCopy.setCrop_Ext_Gunta(Integer.parseInt(this.acreEdit.getText().toString()));
                                } else {
                                    dordeTorMainCrop.setCrop_Ext_Gunta(0);
                                    extentCropCopy.setCrop_Ext_Gunta(0);
                                }
                                if (!t0_2.q(this.grossAnnaEntry, "")) {
                                    dordeTorMainCrop.setCrop_Ext_FGunta(Double.parseDouble(this.grossAnnaEntry.getText().toString()));
                                    extentCropCopy.setCrop_Ext_FGunta(Double.parseDouble(this.grossAnnaEntry.getText().toString()));
                                } else {
                                    dordeTorMainCrop.setCrop_Ext_FGunta(0.0d);
                                    extentCropCopy.setCrop_Ext_FGunta(0.0d);
                                }
                                // mixedCropCount is raised at save time, once for each saved crop
                                // with cropType 2 and category 2. With exactly one such crop, a
                                // cropType 2 crop in category 1 covering the whole remainingExtent
                                // is refused. With none, a cropType 2 crop in category 2 covering
                                // it is refused.
                                if (this.mixedCropCount >= 1) {
                                    // Comparing the text forms compares the double values rather
                                    // than the boxed Double references: 1.5 and 1.5 both give
                                    // "1.5". A value that differs only in its last digits does not
                                    // match.
                                    if (this.mixedCropCount == 1 && this.cropType == 2 && this.cropState == 1 && String.valueOf(this.remainingExtent).equals(String.valueOf(newAreaAlloted))) {
                                        AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                                "\u0ca8\u0cc0\u0cb5\u0cc1 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0cb5\u0c82\u0ca6\u0cc1 \u0cae\u0cbf\u0cb6\u0ccd\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0c95\u0cbe\u0cb0\u0ca3 , \u0c87\u0ca8\u0ccd\u0ca8\u0cca\u0c82\u0ca6\u0cc1 \u0cae\u0cbf\u0cb6\u0ccd\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cac\u0cc7\u0c95\u0cc1");
                                        dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(24));
                                        dialog.show();
                                        dialog.setCanceledOnTouchOutside(false);
                                        return;
                                    }
                                } else if (this.cropType == 2 && this.cropState == 2 && String.valueOf(this.remainingExtent).equals(String.valueOf(newAreaAlloted))) {
                                    AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                            "\u0cae\u0cbf\u0cb6\u0ccd\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb0\u0cc1\u0cb5 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0c95\u0ca1\u0cbf\u0cae\u0cc6 \u0c87\u0cb0\u0cac\u0cc7\u0c95\u0cc1");
                                    dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(23));
                                    dialog.show();
                                    dialog.setCanceledOnTouchOutside(false);
                                    return;
                                }
                            }
                            if (this.cropType == 1) {
                                // While isProcessing is set, no cropType 1 crop can be added.
                                if (this.isProcessing) {
                                    showDialog("\u0ca8\u0cc0\u0cb5\u0cc1 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0cac\u0cc6\u0cb3\u0cc6\u0c97\u0cb3 \u0cae\u0cbe\u0caa\u0ca8\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0cae\u0cbe\u0ca1\u0cbf\u0ca6 \u0c95\u0cbe\u0cb0\u0ca3, \u0cb8\u0cc7\u0cb0\u0cbf\u0cb8\u0cbf\u0ca6 \u0c8e\u0cb2\u0ccd\u0cb2 \u0cac\u0cc6\u0cb3\u0cc6\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb0\u0ca6\u0ccd\u0ca6\u0cc1\u0caa\u0ca1\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0cb8\u0cc7\u0cb0\u0cbf\u0cb8\u0cbf");
                                    return;
                                }
                                if (this.yieldCode.intValue() == 0) {
                                    showDialog("\u0c87\u0cb3\u0cc1\u0cb5\u0cb0\u0cbf \u0c86\u0caf\u0ccd\u0c95\u0cc6\u0cae\u0cbe\u0ca1\u0cbf");
                                    return;
                                }
                                // A nonzero remainingExtent is stored as the three parts from
                                // toExtentParts joined with "-"; parts "1", "20" and "0" give
                                // "1-20-0".
                                if (this.remainingExtent.doubleValue() != 0.0d) {
                                    String[] extentParts = toExtentParts(this.remainingExtent);
                                    dordeTorMainCrop.setPerinialTotalExtent(extentParts[0] + "-" + extentParts[1] + "-" + extentParts[2]);
                                }
                                // Both sides are unboxed. The new area may not exceed
                                // remainingExtent, but an equal area is accepted.
                                if (this.remainingExtent < newAreaAlloted) {
                                    showDialog("\u0cae\u0cc1\u0c96\u0ccd\u0caf \u0cac\u0cc6\u0cb3\u0cc6\u0c97\u0cb3 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0cb5\u0cc1, \u0cb9\u0cca\u0cb2\u0ca6 \u0c92\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0cb9\u0cc6\u0c9a\u0ccd\u0c9a\u0cbf\u0cb0\u0cac\u0cbe\u0cb0\u0ca6\u0cc1");
                                    return;
                                }
                                if (this.areaInput.getText().toString() == null || this.areaInput.getText().toString().length() <= 0) {
                                    showDialog("\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0cae\u0cb0\u0c97\u0cb3 \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf.");
                                    return;
                                }
                                // Long.parseLong throws NumberFormatException on text that is not
                                // a whole number. The count must then be greater than 0.
                                long parseLong = Long.parseLong(this.areaInput.getText().toString());
                                if (parseLong <= 0L) {
                                    showDialog("\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0cae\u0cb0\u0c97\u0cb3 \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf.");
                                    return;
                                }
                                dordeTorMainCrop.setNoOftrees(parseLong);
                                dordeTorMainCrop.setPerinal_Type(perinalType);
                                // Month and week are stored as 0 for this crop type.
                                dordeTorMainCrop.setMonthCode(0);
                                dordeTorMainCrop.setWeekCode(0);
                                int selectedPerinalType = this.perinalType;
                                if (selectedPerinalType == 0) {
                                    showDialog("\u0cac\u0cc6\u0cb3\u0cc6 \u0cb5\u0cbf\u0ca7 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                    return;
                                }
                                // Any perinalType from 1 to 5 sets cropState to 1, so the crop
                                // takes the category 1 branch below whatever category was chosen.
                                // Other nonzero values leave cropState as it was.
                                if (selectedPerinalType == 2 || selectedPerinalType == 4) {
                                    this.cropState = 1;
                                } else if (selectedPerinalType == 1 || selectedPerinalType == 3 || selectedPerinalType == 5) {
                                    this.cropState = 1;
                                }
                                if (this.perennialTypeCode.intValue() == 0) {
                                    showDialog("\u0cac\u0cb9\u0cc1\u0cb5\u0cbe\u0cb0\u0ccd\u0cb7\u0cbf\u0c95 \u0cac\u0cc6\u0cb3\u0cc6 \u0c85\u0c82\u0ca4\u0cb0\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6\u0cae\u0cbe\u0ca1\u0cbf");
                                    return;
                                }
                            } else {
                                // mainCrop is reused from crop to crop, so the entered extent,
                                // tree count and spacing are zeroed here. This keeps values from
                                // an earlier cropType 1 crop from being stored with this one.
                                dordeTorMainCrop.setCrop_Ext_Ent_Gunta(0);
                                dordeTorMainCrop.setCrop_Ext_Ent_Acre(0);
                                dordeTorMainCrop.setCrop_Ext_Ent_FGunta(0.0d);
                                dordeTorMainCrop.setNoOftrees(0L);
                                dordeTorMainCrop.setTree_Row_X_Row_Inmeters(0.0d);
                                dordeTorMainCrop.setTree_Row_X_Row_InFeet(0.0d);
                                dordeTorMainCrop.setTree_Plant_X_Plant_Inmeters(0.0d);
                                dordeTorMainCrop.setTree_Plant_X_Plant_InFeet(0.0d);
                                // For cropType 2, these codes are checked in this order and only
                                // the first missing one is reported: cropLossId, weekCode,
                                // monthCode, sowingType.
                                if (this.cropType == 2) {
                                    if (this.cropLossId.intValue() == 0) {
                                        showDialog("\u0cb5\u0cb0\u0ccd\u0cb7 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                        return;
                                    } else if (this.weekCode.intValue() == 0) {
                                        showDialog("\u0cb5\u0cbe\u0cb0 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                        return;
                                    } else if (this.monthCode.intValue() == 0) {
                                        showDialog("\u0ca4\u0cbf\u0c82\u0c97\u0cb3\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                        return;
                                    } else if (this.sowingType == 0) {
                                        showDialog("\u0cb6\u0cc1\u0ca6\u0ccd\u0ca7/\u0cae\u0cbf\u0cb6\u0ccd\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf ");
                                        return;
                                    }
                                }
                            }
                            // The first photo is required for every crop; the second only for
                            // cropType 1.
                            if (!this.photoOneSet) {
                                AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                        "\u0cae\u0cca\u0ca6\u0cb2\u0ca8\u0cc6 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cbf\u0cb0\u0cbf");
                                dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(25));
                                dialog.show();
                                dialog.setCanceledOnTouchOutside(false);
                                return;
                            }
                            if (this.cropType == 1 && !this.photoTwoSet) {
                                AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                        "\u0ca8\u0cc0\u0cb5\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf\u0ca6 \u0ca4\u0cbe\u0c95\u0cbf\u0ca8\u0cb2\u0ccd\u0cb2\u0cbf \u0cac\u0cb9\u0cc1\u0cb5\u0cbe\u0cb0\u0ccd\u0cb7\u0cbf\u0c95 \u0cac\u0cc6\u0cb3\u0cc6 \u0c87\u0ca6\u0ccd\u0ca6\u0cb0\u0cc6 \u0cac\u0cb9\u0cc1\u0cb5\u0cbe\u0cb0\u0ccd\u0cb7\u0cbf\u0c95 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6 \n \u0ca8\u0cc6\u0cb2\u0cb9\u0c82\u0ca4\u0ca6 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0c95\u0ca1\u0ccd\u0ca1\u0cbe\u0caf\u0cb5\u0cbe\u0c97\u0cbf  \u0cb8\u0cc6\u0cb0\u0cc6\u0caf\u0cbf\u0ca1\u0cbf\u0caf\u0cbf\u0cb0\u0cbf.");
                                dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(26));
                                dialog.show();
                                dialog.setCanceledOnTouchOutside(false);
                                return;
                            }
                            // Category 3 is left out here because its area is checked against
                            // remainingAllotted plus the intercrops already added. An area equal
                            // to remainingExtent passes.
                            if (this.cropState != 3 && this.cropType != 1 && this.remainingExtent < newAreaAlloted) {
                                AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                        "\u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0c92\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0c9c\u0cbe\u0cb8\u0ccd\u0ca4\u0cbf \u0c87\u0cb0\u0cac\u0cbe\u0cb0\u0ca6\u0cc1");
                                dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(27));
                                dialog.show();
                                dialog.setCanceledOnTouchOutside(false);
                                return;
                            }
                            // cropState decides how ids and codes are filled. Categories 1 and 2
                            // are recorded as their own main crop, and 3 is linked to
                            // mainSurveyCropId. Category 6 takes its code and type from the
                            // perennial fields, and 4 and 5 take the fallow handling. Any other
                            // value is refused.
                            int category = this.cropState;
                            if (category == 1 || category == 2) {
                                if (this.remainingExtent < newAreaAlloted) {
                                    AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                            "\u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0c92\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0c9c\u0cbe\u0cb8\u0ccd\u0ca4\u0cbf \u0c87\u0cb0\u0cac\u0cbe\u0cb0\u0ca6\u0cc1");
                                    dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(28));
                                    dialog.show();
                                    dialog.setCanceledOnTouchOutside(false);
                                    return;
                                }
                                if (this.cropCode != 0 && this.cropType != 0 && this.irrigationType != 0) {
                                    if (this.irrigationType == 1 && this.irrigationSourceCode == 0) {
                                        AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                                "\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0c85\u0c82\u0c95\u0ca3\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                        dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(29));
                                        dialog.show();
                                        dialog.setCanceledOnTouchOutside(false);
                                        return;
                                    }
                                    // A crop in this branch is its own main crop: both ids are
                                    // maxSurveyCropId + 1, so 3 gives 4. maxSurveyCropId is raised
                                    // only once the crop has been put into the lists, so a refused
                                    // add leaves the next id unchanged.
                                    dordeTorMainCrop.setSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                    dordeTorMainCrop.setMainSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                    dordeTorMainCrop.setIsThisMainCrop("Y");
                                    dordeTorMainCrop.setCropCategory(this.cropState);
                                    dordeTorMainCrop.setCrop_Code(this.cropCode);
                                    dordeTorMainCrop.setSpacingDetails(this.spacingDetails);
                                    dordeTorMainCrop.setIsPerennial_crop_InterCrop(this.intercropFlag);
                                    dordeTorMainCrop.setCropType(this.cropType);
                                    dordeTorMainCrop.setIrrig_Type(this.irrigationType);
                                    dordeTorMainCrop.setPerinal_Type(this.perinalType);
                                    dordeTorMainCrop.setIrrig_Source(this.irrigationSourceCode);
                                    dordeTorMainCrop.setIsNext_Season_Cropgrown(null);
                                } else {
                                    if (this.cropCode == 0 || this.cropType == 0 || this.irrigationType == 0) {
                                        AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                                "\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0c85\u0c82\u0c95\u0ca3\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                        dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(1));
                                        dialog.show();
                                        dialog.setCanceledOnTouchOutside(false);
                                        return;
                                    }
                                    if (this.irrigationType == 1 && this.irrigationSourceCode == 0) {
                                        AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                                "\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0c85\u0c82\u0c95\u0ca3\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                        dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(0));
                                        dialog.show();
                                        dialog.setCanceledOnTouchOutside(false);
                                        return;
                                    }
                                    dordeTorMainCrop.setSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                    dordeTorMainCrop.setMainSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                    dordeTorMainCrop.setIsThisMainCrop("Y");
                                    dordeTorMainCrop.setCropCategory(this.cropState);
                                    dordeTorMainCrop.setCrop_Code(this.cropCode);
                                    dordeTorMainCrop.setCropType(this.cropType);
                                    dordeTorMainCrop.setIrrig_Type(this.irrigationType);
                                    dordeTorMainCrop.setPerinal_Type(this.perinalType);
                                    dordeTorMainCrop.setIrrig_Source(this.irrigationSourceCode);
                                    dordeTorMainCrop.setSpacingDetails(this.spacingDetails);
                                    dordeTorMainCrop.setIsPerennial_crop_InterCrop(this.intercropFlag);
                                }
                            } else if (category == 2 || category == 3) {
                                dordeTorMainCrop.setIsThisMainCrop("N");
                                // Category 3 also needs irrigationTypeTwo, which may not equal
                                // cropCode.
                                if (this.cropCode == 0 || this.cropType == 0 || this.irrigationType == 0 || this.irrigationTypeTwo == 0) {
                                    AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                            "\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0c85\u0c82\u0c95\u0ca3\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                    dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(5));
                                    dialog.show();
                                    dialog.setCanceledOnTouchOutside(false);
                                    return;
                                }
                                if (this.irrigationType == 1 && this.irrigationSourceCode == 0) {
                                    AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                            "\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0c85\u0c82\u0c95\u0ca3\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                    dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(2));
                                    dialog.show();
                                    dialog.setCanceledOnTouchOutside(false);
                                    return;
                                }
                                if (this.irrigationTypeTwo == this.cropCode) {
                                    AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                            "\u0ca8\u0cc0\u0cb5\u0cc1 \u0c89\u0caa \u0cac\u0cc6\u0cb3\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0cae\u0cc1\u0c96\u0ccd\u0caf \u0cac\u0cc6\u0cb3\u0cc6\u0caf\u0cbe\u0c97\u0cbf \u0cb8\u0cc7\u0cb0\u0cbf\u0cb8\u0cb2\u0cc1 \u0cb8\u0cbe\u0ca7\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2");
                                    dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(4));
                                    dialog.show();
                                    dialog.setCanceledOnTouchOutside(false);
                                    return;
                                }
                                if (this.cropState != 2 && this.cropState == 3) {
                                    // Sum the extents of the intercrops already added
                                    ArrayList intercropAreas = new ArrayList<>();
                                    for (Object item : this.savedCropList) {
                                        DordeTorMainCrop savedCrop = (DordeTorMainCrop) item;
                                        if (savedCrop.getCropCategory().intValue() == 3) {
                                            AllAreaDO allAreaDO = new AllAreaDO();
                                            allAreaDO.setExtAcre(savedCrop.getCrop_Ext_Acre());
                                            allAreaDO.setExtFgunta(savedCrop.getCrop_Ext_FGunta());
                                            allAreaDO.setExtGunta(savedCrop.getCrop_Ext_Gunta());
                                            intercropAreas.add(allAreaDO);
                                        }
                                    }
                                    // Reset before summing, so a sum from an earlier tap is not
                                    // carried into this one.
                                    this.intercropAreaSum = 0.0d;
                                    for (Object item : intercropAreas) {
                                        AllAreaDO allAreaDO = (AllAreaDO) item;
                                        double previousSum = this.intercropAreaSum;
                                        this.intercropAreaSum = roundedArea(allAreaDO.getExtAcre(), allAreaDO.getExtGunta(), allAreaDO.getExtFgunta(), this.districtTalukCode)
                                                + previousSum;
                                    }
                                    double allotted = this.remainingAllotted;
                                    double intercropSum = this.intercropAreaSum;
                                    // Example: remainingAllotted 2.0, with intercrops of 0.5 and
                                    // 0.75 already added, gives a sum of 1.25. A new area of 1.0
                                    // totals 2.25 and is refused, while 0.75 totals exactly 2.0
                                    // and passes.
                                    if (allotted < newAreaAlloted + intercropSum) {
                                        AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                                "\u0c85\u0c82\u0ca4\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6 \u0cae\u0cc1\u0c96\u0ccd\u0caf \u0cac\u0cc6\u0cb3\u0cc6\u0c97\u0cbf\u0c82\u0ca4 \u0c9c\u0cbe\u0cb8\u0ccd\u0ca4\u0cbf \u0c87\u0cb0\u0cac\u0cbe\u0cb0\u0ca6\u0cc1, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c85\u0c82\u0ca4\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf");
                                        dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(3));
                                        dialog.show();
                                        dialog.setCanceledOnTouchOutside(false);
                                        return;
                                    }
                                }
                                dordeTorMainCrop.setSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                // Links this crop to its main crop through mainSurveyCropId, while
                                // its own id is the next free one.
                                dordeTorMainCrop.setMainSurveyCropId(this.mainSurveyCropId);
                                dordeTorMainCrop.setCropCategory(this.cropState);
                                dordeTorMainCrop.setCrop_Code(this.cropCode);
                                dordeTorMainCrop.setCropType(this.cropType);
                                dordeTorMainCrop.setIrrig_Type(this.irrigationType);
                                dordeTorMainCrop.setSpacingDetails(this.spacingDetails);
                                dordeTorMainCrop.setIsPerennial_crop_InterCrop(this.intercropFlag);
                                dordeTorMainCrop.setPerinal_Type(this.perinalType);
                                dordeTorMainCrop.setMainSurveyCropId(this.mainSurveyCropId);
                                dordeTorMainCrop.setIsNext_Season_Cropgrown(null);
                            } else if (category == 6) {
                                if (this.remainingExtent < newAreaAlloted) {
                                    AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                            "\u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0c92\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0c9c\u0cbe\u0cb8\u0ccd\u0ca4\u0cbf \u0c87\u0cb0\u0cac\u0cbe\u0cb0\u0ca6\u0cc1");
                                    dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(6));
                                    dialog.show();
                                    dialog.setCanceledOnTouchOutside(false);
                                    return;
                                }
                                // Category 6 takes its crop code from perennialCropCode and its
                                // crop type from lookupCropType, so both must be nonzero.
                                if (this.perennialCropCode == 0 || this.lookupCropType == 0) {
                                    AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                            "\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0c85\u0c82\u0c95\u0ca3\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                    dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(7));
                                    dialog.show();
                                    dialog.setCanceledOnTouchOutside(false);
                                    return;
                                }
                                dordeTorMainCrop.setSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                dordeTorMainCrop.setMainSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                dordeTorMainCrop.setCropType(this.lookupCropType);
                                dordeTorMainCrop.setCrop_Code(this.perennialCropCode);
                                dordeTorMainCrop.setCropType(this.lookupCropType);
                                dordeTorMainCrop.setCropCategory(this.cropState);
                                dordeTorMainCrop.setIsThisMainCrop("N");
                            } else {
                                // Any category other than 1 to 6 is refused here.
                                if (category != 4 && category != 5) {
                                    dordeTorMainCrop.setIsThisMainCrop("N");
                                    AlertDialog create = new AlertDialog.Builder(this).create();
                                    create.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :");
                                    create.setMessage("\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0c85\u0c82\u0c95\u0ca3\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                    create.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(10));
                                    create.show();
                                    create.setCanceledOnTouchOutside(false);
                                    return;
                                }
                                if (this.remainingExtent < newAreaAlloted) {
                                    AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                            "\u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0c92\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0c9c\u0cbe\u0cb8\u0ccd\u0ca4\u0cbf \u0c87\u0cb0\u0cac\u0cbe\u0cb0\u0ca6\u0cc1");
                                    dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(8));
                                    dialog.show();
                                    dialog.setCanceledOnTouchOutside(false);
                                    return;
                                }
                                dordeTorMainCrop.setIsThisMainCrop("N");
                                dordeTorMainCrop.setSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                dordeTorMainCrop.setMainSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                dordeTorMainCrop.setCropCategory(this.cropState);
                                if (this.cropState == 4) {
                                    if (this.hasFallowFlag) {
                                        dordeTorMainCrop.setCropType(this.cropType);
                                        dordeTorMainCrop.setSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                        dordeTorMainCrop.setMainSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                        dordeTorMainCrop.setIsCropPresentEarlier(this.isCropPresentEarlier);
                                        // fallowReasonId is unboxed, and a category 4 crop with
                                        // hasFallowFlag must have a reason. The next check refuses
                                        // only when both irrigationType and cropCode are 0.
                                        if (this.fallowReasonId.intValue() == 0) {
                                            showDialog("\u0caa\u0cbe\u0cb3\u0cc1 \u0c95\u0cbe\u0cb0\u0ca3 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf.");
                                            return;
                                        }
                                        int selectedIrrigationType = this.irrigationType;
                                        if (selectedIrrigationType == 0 && this.cropCode == 0) {
                                            showDialog("\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0c85\u0c82\u0c95\u0ca3\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                            return;
                                        }
                                        if (selectedIrrigationType == 1 && this.irrigationSourceCode == 0) {
                                            AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                                    "\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0c85\u0c82\u0c95\u0ca3\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                            dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(9));
                                            dialog.show();
                                            dialog.setCanceledOnTouchOutside(false);
                                            return;
                                        }
                                        dordeTorMainCrop.setFallowReasonId(this.fallowReasonId);
                                        dordeTorMainCrop.setIrrig_Type(this.irrigationType);
                                        dordeTorMainCrop.setPerinal_Type(this.perinalType);
                                        dordeTorMainCrop.setCrop_Code(this.cropCode);
                                        dordeTorMainCrop.setIsNext_Season_Cropgrown(null);
                                    } else {
                                        // Without hasFallowFlag, and for category 5, crop code,
                                        // crop type, irrigation type and main id are zeroed.
                                        dordeTorMainCrop.setCrop_Code(0);
                                        dordeTorMainCrop.setCropType(0);
                                        dordeTorMainCrop.setIrrig_Type(0);
                                        dordeTorMainCrop.setMainSurveyCropId(0);
                                    }
                                } else {
                                    dordeTorMainCrop.setCrop_Code(0);
                                    dordeTorMainCrop.setCropType(0);
                                    dordeTorMainCrop.setIrrig_Type(0);
                                    dordeTorMainCrop.setMainSurveyCropId(0);
                                }
                            }
                            // Runs after every category branch, so Irrig_Type ends up as
                            // irrigationType for all categories. Perinal_Type and the user fields
                            // also come out the same for every category.
                            dordeTorMainCrop.setIrrig_Type(this.irrigationType);
                            dordeTorMainCrop.setPerinal_Type(this.perinalType);
                            dordeTorMainCrop.setCreatedUser(surveyHead.getCreatedUser());
                            dordeTorMainCrop.setUpdatedUser(surveyHead.getUpdatedUser());
                            dordeTorMainCrop.setIsNext_Season_Cropgrown(null);
                            // Each taken photo adds one entry to photoList. It carries the
                            // coordinates recorded when its capture began, not the ones at this
                            // tap.
                            if (this.photoOneSet) {
                                this.firstPhoto = createCropPhoto(this.mainCrop, this.latitude1, this.longitude1, this.cropName2, this.firstPhoto);
                                this.photoList.add(copyPhoto(this.firstPhoto));
                            }
                            if (this.photoTwoSet) {
                                this.secondPhoto = createCropPhoto(this.mainCrop, this.latitude2, this.longitude2, this.photoPath, this.secondPhoto);
                                this.photoList.add(copyPhoto(this.secondPhoto));
                            }
                            if (this.captureLocked) {
                                this.thirdPhoto = createCropPhoto(this.mainCrop, this.latitude3, this.longitude3, this.photoName, this.thirdPhoto);
                                this.photoList.add(copyPhoto(this.thirdPhoto));
                            }
                            this.submitCropButton.setEnabled(false);
                            // A null token removes every pending callback and message on
                            // handler.
                            this.handler.removeCallbacksAndMessages(null);
                            dordeTorMainCrop.setCreatedUser(surveyHead.getCreatedUser());
                            Date date = new Date();
                            // Formatted with millisecond precision in the device's default time
                            // zone.
                            dordeTorMainCrop.setCreatedDate(this.dateFormat.format(date));
                            // The comparison is exact on doubles, so the confirmation appears only
                            // when the stored extent rounds to precisely extentTotal. The method
                            // returns here before the crop is put into the lists.
                            if (this.cropState == 5 && roundedArea(extentCropCopy.getCrop_Ext_Acre(), extentCropCopy.getCrop_Ext_Gunta(),
                                    extentCropCopy.getCrop_Ext_FGunta(), this.districtTalukCode).doubleValue() == this.extentTotal.doubleValue()) {
                                // Whole extent marked as non-agricultural use: ask for confirmation
                                Dialog dialog = new Dialog(this, R.style.df_dialog);
                                this.detailsDialog = dialog;
                                dialog.setContentView(R.layout.dialog_layout);
                                this.detailsDialog.setCancelable(false);
                                this.detailsDialog.setCanceledOnTouchOutside(false);
                                TextView textView = (TextView) this.detailsDialog.findViewById(R.id.dg_body);
                                Button button = (Button) this.detailsDialog.findViewById(R.id.dgbtn_close);
                                Button button2 = (Button) this.detailsDialog.findViewById(R.id.dgbtn_cancle);
                                textView.setText("\u0ca8\u0cc0\u0cb5\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf\u0cb0\u0cc1\u0cb5 \u0ca4\u0cbe\u0c95\u0cbf\u0ca8 \u0caa\u0cc2\u0cb0\u0ccd\u0ca3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb5\u0ccd\u0caf\u0cb5\u0cb8\u0cbe\u0caf\u0c95\u0ccd\u0c95\u0cc6 \u0cac\u0cb3\u0c95\u0cc6\u0caf\u0cbe\u0c97\u0ca6 \u0caa\u0ccd\u0cb0\u0ca6\u0cc7\u0cb6 (\u0c95\u0cc3\u0cb7\u0cbf\u0caf\u0cc7\u0ca4\u0cb0 \u0cac\u0cb3\u0c95\u0cc6\u0c97\u0cbe\u0c97\u0cbf) \u0c8e\u0c82\u0ca6\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0cb0\u0cc1\u0ca4\u0ccd\u0ca4\u0cc0\u0cb0\u0cbf. \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6\u0caf\u0cc6\u0c82\u0ca6\u0cc1 \u0cb8\u0ccd\u0caa\u0cb7\u0ccd\u0c9f \u0caa\u0ca1\u0cbf\u0cb8\u0cc1\u0cb5\u0cbf\u0cb0?");
                                button.setText("\u0cb9\u0ccc\u0ca6\u0cc1 - \u0cb8\u0c82\u0caa\u0cc2\u0cb0\u0ccd\u0ca3 \u0caa\u0ccd\u0cb0\u0ca6\u0cc7\u0cb6 \n \u0c95\u0cc3\u0cb7\u0cbf\u0caf\u0cc7\u0ca4\u0cb0 \u0cac\u0cb3\u0c95\u0cc6\u0caf\u0cb2\u0ccd\u0cb2\u0cbf\u0ca6\u0cc6 \n \u0c8e\u0c82\u0ca6\u0cc1 \u0cb8\u0ccd\u0caa\u0cb7\u0ccd\u0c9f \u0caa\u0ca1\u0cbf\u0cb8\u0cc1\u0ca4\u0ccd\u0ca4\u0cc7\u0ca8\u0cc6.");
                                button2.setText("\u0c87\u0cb2\u0ccd\u0cb2 - \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf.");
                                button.setOnClickListener(new CropInfoClickListener2(this, 3));
                                button2.setOnClickListener(new CropInfoClickListener2(this, 4));
                                this.detailsDialog.show();
                                return;
                            }
                            if (this.villageMaster != null && this.isCropLoss.equalsIgnoreCase("Y")) {
                                if (this.villageMaster.getCropLossSurveyVillage().equalsIgnoreCase("Y")
                                        || this.villageMaster.getCropLossSurveyVillage().equalsIgnoreCase("R")) {
                                    // A loss-percentage selection equal to this fixed text is
                                    // refused with a message, and nothing is added.
                                    if (this.lossPercentageSpinner.getSelectedItem()
                                            .equals("\u0cb6\u0cc7\u0c95\u0ca1\u0cbe\u0cb5\u0cbe\u0cb0\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb9\u0cbe\u0ca8\u0cbf \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf")) {
                                        showDialog("\u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0cac\u0cc6\u0cb3\u0cc6 \u0cb9\u0cbe\u0ca8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb9\u0cbe\u0ca8\u0cbf\u0caf \u0c95\u0cbe\u0cb0\u0ca3 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                    } else {
                                        this.savedCropList.add(copyCrop(dordeTorMainCrop));
                                        this.dordeTorCrops.add(copyCrop(dordeTorMainCrop));
                                        // Raised after the crop is added, so the next crop gets
                                        // the next id. Example: with maxSurveyCropId at 3, this
                                        // crop was saved as 4, the field becomes 4, and the next
                                        // crop is saved as 5.
                                        this.maxSurveyCropId = Integer.valueOf(this.maxSurveyCropId.intValue() + 1);
                                        AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                                "\u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0c89\u0cb3\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6");
                                        dialog.setButton("\u0cb8\u0cb0\u0cbf", new CollectCropInfoDialogListener(this, 11));
                                        dialog.show();
                                        dialog.setCanceledOnTouchOutside(false);
                                        // The loss spinners and isCropLoss return to their
                                        // starting state so the next crop begins without loss
                                        // details.
                                        this.lossPercentageSpinner.setSelection(0);
                                        this.lossReasonSpinner.setSelection(0);
                                        this.lossPercentageSpinner.setVisibility(View.GONE);
                                        this.lossReasonSpinner.setVisibility(View.GONE);
                                        this.isCropLoss = "N";
                                        resetCropForm();
                                        this.isCropListChanged = true;
                                        int savedCategory = this.cropState;
                                        // After a category 4 crop the form returns to category 1
                                        // with the crop entry layouts visible. After category 5
                                        // the crop entry parts are hidden.
                                        if (savedCategory == 4) {
                                            this.cropState = 1;
                                            this.contentLayout.setVisibility(View.GONE);
                                            this.cropLayout.setVisibility(View.GONE);
                                            this.normalCropLayout.setVisibility(View.VISIBLE);
                                            this.cropTypeLayout.setVisibility(View.VISIBLE);
                                            this.irrigationLayout.setVisibility(View.VISIBLE);
                                            this.addDetailsButton.setVisibility(View.VISIBLE);
                                            this.headNameText.setVisibility(View.VISIBLE);
                                            this.capturePhotoText.setVisibility(View.VISIBLE);
                                            this.normalCropLayout.setVisibility(View.VISIBLE);
                                            this.saveButton.setVisibility(View.VISIBLE);
                                            this.harvestCropNameInput.setText("");
                                            this.cropNameInput.requestFocus();
                                            this.harvestCropNameInput.setVisibility(View.GONE);
                                        } else if (savedCategory == 5) {
                                            this.cropLayout.setVisibility(View.GONE);
                                            this.contentLayout.setVisibility(View.VISIBLE);
                                            this.formLayout2.setVisibility(View.GONE);
                                            this.harvestCropNameInput.setVisibility(View.GONE);
                                            this.cropTypeLayout.setVisibility(View.GONE);
                                            this.irrigationLayout.setVisibility(View.GONE);
                                            this.addDetailsButton.setVisibility(View.GONE);
                                            this.fallowNoteView.setVisibility(View.GONE);
                                            this.headNameText.setVisibility(View.GONE);
                                            this.capturePhotoText.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } else {
                                this.savedCropList.add(copyCrop(dordeTorMainCrop));
                                this.dordeTorCrops.add(copyCrop(dordeTorMainCrop));
                                this.maxSurveyCropId = Integer.valueOf(this.maxSurveyCropId.intValue() + 1);
                                int savedCategory = this.cropState;
                                if (savedCategory == 4) {
                                    this.cropState = 1;
                                    this.contentLayout.setVisibility(View.GONE);
                                    this.cropLayout.setVisibility(View.GONE);
                                    this.normalCropLayout.setVisibility(View.VISIBLE);
                                    this.cropTypeLayout.setVisibility(View.VISIBLE);
                                    this.irrigationLayout.setVisibility(View.VISIBLE);
                                    this.addDetailsButton.setVisibility(View.VISIBLE);
                                    this.headNameText.setVisibility(View.VISIBLE);
                                    this.capturePhotoText.setVisibility(View.VISIBLE);
                                    this.normalCropLayout.setVisibility(View.VISIBLE);
                                    this.saveButton.setVisibility(View.VISIBLE);
                                    this.harvestCropNameInput.setText("");
                                    this.cropNameInput.requestFocus();
                                    this.harvestCropNameInput.setVisibility(View.GONE);
                                } else if (savedCategory == 5) {
                                    this.cropLayout.setVisibility(View.GONE);
                                    this.contentLayout.setVisibility(View.VISIBLE);
                                    this.formLayout2.setVisibility(View.GONE);
                                    this.harvestCropNameInput.setVisibility(View.GONE);
                                    this.cropTypeLayout.setVisibility(View.GONE);
                                    this.irrigationLayout.setVisibility(View.GONE);
                                    this.addDetailsButton.setVisibility(View.GONE);
                                    this.fallowNoteView.setVisibility(View.GONE);
                                    this.headNameText.setVisibility(View.GONE);
                                    this.capturePhotoText.setVisibility(View.GONE);
                                }
                                this.lossPercentageSpinner.setSelection(0);
                                this.lossReasonSpinner.setSelection(0);
                                this.lossPercentageSpinner.setVisibility(View.GONE);
                                this.lossReasonSpinner.setVisibility(View.GONE);
                                this.isCropLoss = "N";
                                resetCropForm();
                                this.isCropListChanged = true;
                                this.intercropGroup.clearCheck();
                                AlertDialog create = new AlertDialog.Builder(this).create();
                                create.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :");
                                create.setMessage("\u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0c89\u0cb3\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6");
                                create.setButton("\u0cb8\u0cb0\u0cbf", new CollectCropInfoDialogListener(this, 12));
                                create.show();
                                create.setCanceledOnTouchOutside(false);
                            }
                            // With remainingExtent exactly 0, the save and back buttons are shown
                            // again.
                            if (this.cropState == 4) {
                                this.cropState = 1;
                                if (this.remainingExtent.doubleValue() == 0.0d) {
                                    this.saveButton.setVisibility(View.VISIBLE);
                                    this.backButton.setVisibility(View.VISIBLE);
                                    this.formLayout2.setVisibility(View.GONE);
                                    this.normalCropLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            // Category 6 with remainingExtent exactly 0 hides the entry form and
                            // leaves only save and back.
                            if (this.cropState == 6 && this.remainingExtent.doubleValue() == 0.0d) {
                                this.saveButton.setVisibility(View.VISIBLE);
                                this.backButton.setVisibility(View.VISIBLE);
                                this.addDetailsButton.setVisibility(View.GONE);
                                this.formLayout2.setVisibility(View.GONE);
                                this.nextButton2.setVisibility(View.GONE);
                                this.harvestCropNameInput.setVisibility(View.GONE);
                                this.guntaLayout.setVisibility(View.GONE);
                                this.headNameText.setVisibility(View.GONE);
                                this.labelView.setVisibility(View.GONE);
                                this.capturePhotoText.setVisibility(View.GONE);
                                this.irrigationLayout.setVisibility(View.GONE);
                                this.fallowNoteView.setVisibility(View.GONE);
                                this.fallowLabelView.setVisibility(View.GONE);
                                this.harvestNoteView.setVisibility(View.GONE);
                                this.normalCropLayout.setVisibility(View.GONE);
                            }
                            if (this.remainingExtent.doubleValue() == 0.0d) {
                                this.saveButton.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                        AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                "\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0ca6 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                        dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(22));
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(false);
                        return;
                    }
                    // Reached when a fix exists but the network provider is off: the form fields
                    // are reset and nothing is added.
                    resetFormInputs();
                    return;
                }
                showDialog("\u0c9c\u0cbf.\u0caa\u0cbf.\u0c8e\u0cb8\u0ccd \u0ca8\u0cbf\u0c96\u0cb0\u0ca4\u0cc6 \u0cb8\u0cbf\u0c97\u0cc1\u0ca4\u0cbf\u0cb2\u0ccd\u0cb2.\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf ");
                stopLocationUpdates();
                startLocationUpdates();
                return;
            }

            case R.id.btn_back: {
                Intent intent = new Intent(this, FarmerLandSurveyNosActivity.class);
                intent.putExtra("Year_Code", photoCount);
                intent.putExtra("Season_Code", cropCount);
                intent.putExtra("User_Name", userId);
                intent.putExtra("dordeTorHead", surveyHead);
                intent.putExtra("cropSurveycrop", dordeTorMainCrop);
                intent.putExtra("districtcode", districtCode);
                intent.putExtra("appUserDetail", userDetails);
                startActivity(intent);
                return;
            }

            case R.id.btn_calculateExtent: {
                // Goes on only when the gross acre field is empty; otherwise a message is shown.
                if (!this.grossAcreEntry.getText().toString().equalsIgnoreCase("")) {
                    showDialog("\u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb8\u0cc7\u0cb0\u0cbf\u0cb8\u0cbf");
                    return;
                }
                // When isProcessing is false, a yes/no dialog asks before going on. The yes answer
                // is handled by CollectCropInfoDialogListener.
                if (!this.isProcessing) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");
                    builder.setMessage("\u0ca8\u0cc0\u0cb5\u0cc1 \u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0cac\u0cc6\u0cb3\u0cc6\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb8\u0cc7\u0cb0\u0cbf\u0cb8\u0cbf\u0ca6\u0ccd\u0ca6\u0cb2\u0ccd\u0cb2\u0cbf, \u0cae\u0cc1\u0c82\u0ca6\u0cc1\u0cb5\u0cb0\u0cc6\u0caf\u0cb2\u0cc1 \u0cac\u0caf\u0cb8\u0cc1\u0cb5\u0cbf\u0cb0\u0cbe ?");
                    builder.setPositiveButton("\u0cb9\u0ccc\u0ca6\u0cc1", new CollectCropInfoDialogListener(this, 8));
                    builder.setNegativeButton("\u0c87\u0cb2\u0ccd\u0cb2", new DialogButtonListener(21));
                    builder.show();
                    return;
                }
                showDialog("\u0ca8\u0cc0\u0cb5\u0cc1 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0cac\u0cc6\u0cb3\u0cc6\u0c97\u0cb3 \u0cae\u0cbe\u0caa\u0ca8\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0cae\u0cbe\u0ca1\u0cbf\u0ca6\u0ccd\u0ca6\u0cc0\u0cb0\u0cbf , \u0cae\u0cbe\u0caa\u0ca8 \u0cae\u0cbe\u0ca1\u0cb2\u0cc1  \u0cac\u0cc6\u0cb3\u0cc6\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb0\u0ca6\u0ccd\u0ca6\u0cc1\u0caa\u0ca1\u0cbf\u0cb8\u0cbf, \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0cb8\u0cc7\u0cb0\u0cbf\u0cb8\u0cbf");
                return;
            }

            case R.id.btn_save_details: {
                if (currentLocation != null) {
                    if (currentLocation.getAccuracy() > 30.0F) {
                        showAccuracyError(accuracyMessage);
                        return;
                    }
                    // Example: with referenceArea 1.0, a totalAvailable of 3.5 exceeds three times
                    // the reference. A save with captureEnabled set and savedFlag false is then
                    // refused. A totalAvailable of exactly 3.0 does not trigger the check.
                    if (this.totalAvailable > this.referenceArea * 3.0) {
                        if (this.captureEnabled && !this.savedFlag) {
                            showDialog("\u0cac\u0cc6\u0cb3\u0cc6\u0c97\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0cae\u0cbe\u0caa\u0ca8 \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 '\u0cb2\u0cc6\u0c95\u0ccd\u0c95 \u0cb9\u0cbe\u0c95\u0cbf' \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf ");
                            return;
                        }
                    } else {
                        ArrayList arrayList = this.savedCropList;
                        if (arrayList != null && arrayList.size() > 0) {
                            for (int i = 0; i < this.savedCropList.size(); i++) {
                            }
                        }
                    }
                    // Before saving, the entered extents are aligned with the stored ones. Every
                    // saved crop whose mPerinialCropType is not "P" (case ignored) gets its
                    // Crop_Ext values copied into its Ent fields. A crop with no type also gets
                    // them copied into its consumed fields. Crops of type "P" keep what was
                    // entered. The list elements are changed in place.
                    ArrayList arrayList2 = this.savedCropList;
                    if (arrayList2 != null && arrayList2.size() > 0) {
                        for (int i3 = 0; i3 < this.savedCropList.size(); i3++) {
                            if (((DordeTorMainCrop) this.savedCropList.get(i3)).getmPerinialCropType() != null) {
                                if (!((DordeTorMainCrop) this.savedCropList.get(i3)).getmPerinialCropType().equalsIgnoreCase("P")) {
                                    ((DordeTorMainCrop) this.savedCropList.get(i3)).setCrop_Ext_Ent_Acre(((DordeTorMainCrop) this.savedCropList.get(i3)).getCrop_Ext_Acre());
                                    ((DordeTorMainCrop) this.savedCropList.get(i3)).setCrop_Ext_Ent_Gunta(((DordeTorMainCrop) this.savedCropList.get(i3)).getCrop_Ext_Gunta());
                                    ((DordeTorMainCrop) this.savedCropList.get(i3)).setCrop_Ext_Ent_FGunta(((DordeTorMainCrop) this.savedCropList.get(i3)).getCrop_Ext_FGunta());
                                }
                            } else {
                                ((DordeTorMainCrop) this.savedCropList.get(i3)).setPerinialTotalExtentConsumed_Acre(((DordeTorMainCrop) this.savedCropList.get(i3)).getCrop_Ext_Acre());
                                ((DordeTorMainCrop) this.savedCropList.get(i3)).setPerinialTotalExtentConsumed_Gunta(((DordeTorMainCrop) this.savedCropList.get(i3)).getCrop_Ext_Gunta());
                                ((DordeTorMainCrop) this.savedCropList.get(i3)).setPerinialTotalExtentConsumed_FGunta(((DordeTorMainCrop) this.savedCropList.get(i3)).getCrop_Ext_FGunta());
                                ((DordeTorMainCrop) this.savedCropList.get(i3)).setCrop_Ext_Ent_Acre(((DordeTorMainCrop) this.savedCropList.get(i3)).getCrop_Ext_Acre());
                                ((DordeTorMainCrop) this.savedCropList.get(i3)).setCrop_Ext_Ent_Gunta(((DordeTorMainCrop) this.savedCropList.get(i3)).getCrop_Ext_Gunta());
                                ((DordeTorMainCrop) this.savedCropList.get(i3)).setCrop_Ext_Ent_FGunta(((DordeTorMainCrop) this.savedCropList.get(i3)).getCrop_Ext_FGunta());
                            }
                        }
                    }
                    this.mixedCropCount = 0;
                    ArrayList arrayList3 = this.savedCropList;
                    if (arrayList3 != null && arrayList3.size() > 0) {
                        for (int i4 = 0; i4 < this.savedCropList.size(); i4++) {
                            if (((DordeTorMainCrop) this.savedCropList.get(i4)).getCropType().intValue() == 2
                                    && ((DordeTorMainCrop) this.savedCropList.get(i4)).getCropCategory().intValue() == 2) {
                                this.mixedCropCount++;
                            }
                        }
                    }
                    // Exactly one saved crop with cropType 2 in category 2 blocks the save.
                    if (this.mixedCropCount == 1) {
                        showDialog("\u0ca8\u0cc0\u0cb5\u0cc1 \u0cae\u0cbf\u0cb6\u0ccd\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb8\u0cc6\u0cb2\u0cc6\u0c95\u0ccd\u0c9f\u0ccd \u0cae\u0cbe\u0ca1\u0cbf\u0ca6\u0ccd\u0ca6\u0cc0\u0cb0\u0cbf \u0c86\u0ca6 \u0c95\u0cbe\u0cb0\u0ca3 \u0cb5\u0c82\u0ca6\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0cb9\u0cc6\u0c9a\u0ccd\u0c9a\u0cc1 \u0cae\u0cbf\u0cb6\u0ccd\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb8\u0cc7\u0cb0\u0cbf\u0cb8\u0cbf");
                        return;
                    }
                    // A positive remainingExtent above totalAvailable blocks the save. A zero or
                    // negative one goes straight to checkPhotoFlag.
                    if (this.remainingExtent > 0.0d) {
                        if (this.remainingExtent > this.totalAvailable) {
                            AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                    "\u0cb8\u0c82\u0caa\u0cc2\u0cb0\u0ccd\u0ca3 \u0cb9\u0cca\u0cb2\u0ca6 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cbf\u0cb0\u0ccd\u0ca3\u0ca6 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf, \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf ");
                            dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(20));
                            dialog.show();
                            dialog.setCanceledOnTouchOutside(false);
                            return;
                        }
                        checkPhotoFlag();
                        return;
                    }
                    checkPhotoFlag();
                    return;
                }
                showDialog("\u0c9c\u0cbf.\u0caa\u0cbf.\u0c8e\u0cb8\u0ccd \u0ca8\u0cbf\u0c96\u0cb0\u0ca4\u0cc6 \u0cb8\u0cbf\u0c97\u0cc1\u0ca4\u0cbf\u0cb2\u0ccd\u0cb2.\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf ");
                stopLocationUpdates();
                startLocationUpdates();
                return;
            }

            case R.id.image_view_farmer: {
                // Permission is checked before location, so a missing permission is reported even
                // when there is no fix.
                if (hasPermissions()) {
                    if (currentLocation != null) {
                        if (checkLocationValidity("\u0c88 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0cae\u0cc1\u0c82\u0c9a\u0cc6 \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0cae\u0cca\u0ca6\u0cb2\u0ca8\u0cc6 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cbf\u0cb0\u0cbf",
                                this.photoOneSet,
                                "\u0c88 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cb2\u0cc1 \u0ca8\u0cc0\u0cb5\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0ca6 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0ca8 \u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6\u0caf\u0cca\u0cb3\u0c97\u0cc6 \u0c87\u0cb0\u0cac\u0cc7\u0c95\u0cc1.")) {
                            if (currentLocation.getAccuracy() <= 30.0F) {
                                // Decimal epoch milliseconds give each tap a new name, such as
                                // "Two_<millis>.jpg", unlike the fixed multiple-photo name.
                                String createdDate = "" + new Date().getTime();
                                // Taken when the capture starts; these become the second photo's
                                // coordinates when the crop is added.
                                this.latitude2 = currentLocation.getLatitude();
                                this.longitude2 = currentLocation.getLongitude();
                                mobileSurveyId2 = "second_photo";
                                File file = new File(uploadDir2, cropFolder + "/Two_" + createdDate + ".jpg");
                                Uri.fromFile(file);
                                // This photo uses the in-app camera view rather than an external
                                // app, and the form stays hidden while the view is open.
                                cameraLayout.setVisibility(View.VISIBLE);
                                closeCameraImage.setVisibility(View.VISIBLE);
                                formLayout.setVisibility(View.GONE);
                                startCameraCapture(file, mobileSurveyId2);
                                return;
                            }
                            showAccuracyError(accuracyMessage);
                            return;
                        }
                        break;
                    }
                    showDialog("\u0c9c\u0cbf.\u0caa\u0cbf.\u0c8e\u0cb8\u0ccd \u0ca8\u0cbf\u0c96\u0cb0\u0ca4\u0cc6 \u0cb8\u0cbf\u0c97\u0cc1\u0ca4\u0cbf\u0cb2\u0ccd\u0cb2.\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf ");
                    stopLocationUpdates();
                    startLocationUpdates();
                    return;
                }
                showDialog("Please Allow the Camera permission");
                requestAppPermissions();
                return;
            }

            case R.id.image_view_full_field: {
                if (hasPermissions()) {
                    if (currentLocation != null) {
                        // The first photo needs the gross extent already entered and a nonzero
                        // area. For cropType 2 the area must also lie within remainingExtent, and
                        // the mixed-crop rules match the add path.
                        if (!t0_2.q(this.grossAcreEntry, "") && !t0_2.q(this.acreEdit, "") && !t0_2.q(this.grossAnnaEntry, "")) {
                            Double enteredArea = roundedArea(Integer.parseInt(this.grossAcreEntry.getText().toString()),
                                    Integer.parseInt(this.acreEdit.getText().toString()),
                                    Double.parseDouble(this.grossAnnaEntry.getText().toString()), this.districtTalukCode);
                            if (enteredArea.doubleValue() == 0.0d) {
                                showDialog("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                                return;
                            }
                            if (this.cropType == 2 && this.remainingExtent < enteredArea) {
                                AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                        "\u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0c92\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0c9c\u0cbe\u0cb8\u0ccd\u0ca4\u0cbf \u0c87\u0cb0\u0cac\u0cbe\u0cb0\u0ca6\u0cc1");
                                dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(17));
                                dialog.show();
                                dialog.setCanceledOnTouchOutside(false);
                                return;
                            }
                            if (this.mixedCropCount < 1) {
                                if (this.cropType == 2 && this.cropState == 2 && String.valueOf(this.remainingExtent).equals(String.valueOf(enteredArea))) {
                                    AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                            "\u0cae\u0cbf\u0cb6\u0ccd\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb0\u0cc1\u0cb5 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0c95\u0ca1\u0cbf\u0cae\u0cc6 \u0c87\u0cb0\u0cac\u0cc7\u0c95\u0cc1");
                                    dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(18));
                                    dialog.show();
                                    dialog.setCanceledOnTouchOutside(false);
                                    return;
                                }
                            } else if (this.mixedCropCount == 1 && this.cropType == 2 && this.cropState == 1 && String.valueOf(this.remainingExtent).equals(String.valueOf(enteredArea))) {
                                AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                        "\u0ca8\u0cc0\u0cb5\u0cc1 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 1 \u0cae\u0cbf\u0cb6\u0ccd\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0c95\u0cbe\u0cb0\u0ca3 , \u0c87\u0ca8\u0ccd\u0ca8\u0cca\u0c82\u0ca6\u0cc1 \u0cae\u0cbf\u0cb6\u0ccd\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cac\u0cc7\u0c95\u0cc1");
                                dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(19));
                                dialog.show();
                                dialog.setCanceledOnTouchOutside(false);
                                return;
                            }
                            // Unlike the second and third photo, this check receives TRUE rather
                            // than a photo flag.
                            if (checkLocationValidity("Please capture atleast one fencing photo", Boolean.TRUE,
                                    "\u0c88 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cb2\u0cc1 \u0ca8\u0cc0\u0cb5\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0ca6 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0ca8 \u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6\u0caf\u0cca\u0cb3\u0c97\u0cc6 \u0c87\u0cb0\u0cac\u0cc7\u0c95\u0cc1.")) {
                                if (currentLocation != null && currentLocation.getAccuracy() <= 30.0F) {
                                    String createdDate = "" + new Date().getTime();
                                    // These become the first photo's coordinates when the crop is
                                    // added.
                                    this.latitude1 = currentLocation.getLatitude();
                                    this.longitude1 = currentLocation.getLongitude();
                                    mobileSurveyId2 = "first_photo";
                                    File file = new File(uploadDir2, cropFolder + "/One_" + createdDate + ".jpg");
                                    Uri.fromFile(file);
                                    cameraLayout.setVisibility(View.VISIBLE);
                                    closeCameraImage.setVisibility(View.VISIBLE);
                                    formLayout.setVisibility(View.GONE);
                                    startCameraCapture(file, mobileSurveyId2);
                                    return;
                                }
                                showAccuracyError(accuracyMessage);
                                return;
                            }
                            break;
                        }
                        AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                "\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0ca6 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                        dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(16));
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(false);
                        return;
                    }
                    showDialog("\u0c9c\u0cbf.\u0caa\u0cbf.\u0c8e\u0cb8\u0ccd. \u0ca8\u0cbf\u0c96\u0cb0\u0ca4\u0cc6 \u0cb8\u0cbf\u0c97\u0cc1\u0ca4\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf ");
                    stopLocationUpdates();
                    startLocationUpdates();
                    return;
                }
                showDialog("Please Allow the permission");
                requestAppPermissions();
                return;
            }

            case R.id.image_view_generic: {
                if (hasPermissions()) {
                    if (currentLocation != null) {
                        if (checkLocationValidity("\u0c88 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0cae\u0cc1\u0c82\u0c9a\u0cc6 \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c8e\u0cb0\u0ca1\u0ca8\u0cc7 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cbf\u0cb0\u0cbf",
                                this.photoTwoSet,
                                "\u0c88 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cb2\u0cc1 \u0ca8\u0cc0\u0cb5\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0ca6 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0ca8 \u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6\u0caf\u0cca\u0cb3\u0c97\u0cc6 \u0c87\u0cb0\u0cac\u0cc7\u0c95\u0cc1.")) {
                            if (currentLocation.getAccuracy() <= 30.0F) {
                                String createdDate = "" + new Date().getTime();
                                // These become the third photo's coordinates when the crop is
                                // added; the entry is built only while captureLocked is set.
                                this.latitude3 = currentLocation.getLatitude();
                                this.longitude3 = currentLocation.getLongitude();
                                mobileSurveyId2 = "third_photo";
                                File file = new File(uploadDir2, cropFolder + "/Three_" + createdDate + ".jpg");
                                Uri.fromFile(file);
                                cameraLayout.setVisibility(View.VISIBLE);
                                closeCameraImage.setVisibility(View.VISIBLE);
                                formLayout.setVisibility(View.GONE);
                                startCameraCapture(file, mobileSurveyId2);
                                return;
                            }
                            showAccuracyError(accuracyMessage);
                            return;
                        }
                        break;
                    }
                    showDialog("\u0c9c\u0cbf.\u0caa\u0cbf.\u0c8e\u0cb8\u0ccd. \u0ca8\u0cbf\u0c96\u0cb0\u0ca4\u0cc6 \u0cb8\u0cbf\u0c97\u0cc1\u0ca4\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf. ");
                    stopLocationUpdates();
                    startLocationUpdates();
                    return;
                }
                showDialog("Please Allow the Camera permission");
                requestAppPermissions();
                return;
            }

            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        Compass compass = this.compass;
        if (compass != null) {
            compass.stop();
        }
        ImageSaveTask holder = modelHolder;
        if (holder != null) {
            Module module = (Module) holder.module;
            if (module != null) {
                module.destroy();
            }
        }
        TfliteClassifier classifier = tfliteClassifier;
        if (classifier != null) {
            org.tensorflow.lite.a_2 interpreter = classifier.interpreter;
            if (interpreter != null) {
                interpreter.close();
                classifier.interpreter = null;
            }
            tfliteClassifier = null;
        }
        if (locationTracker != null) {
            stopLocationUpdates();
        }
        super.onDestroy();
    }

    /**
     * Refreshes location first; the dialog can't be cancelled, only closed with OK.
     */
    public final void showTiltWarning() {
        requestLocationIfPermitted();
        new AlertDialog.Builder(this).setTitle("Alert!").setCancelable(false)
                .setMessage("\u0ca4\u0cae\u0ccd\u0cae \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0c9c\u0cae\u0cc0\u0ca8\u0cbf\u0ca8 \u0c95\u0ccb\u0ca8 (Tilt Angle)\u0cb5\u0cc1 30\u00b0-150\u00b0 \u0c87\u0cb0\u0ca4\u0c95\u0ccd\u0c95\u0ca6\u0ccd\u0ca6\u0cc1.")
                .setPositiveButton("OK", new DismissClickListener(1)).show();
    }

    /**
     * Switches to the capture layout before the camera is ready; the image file and output path go
     * to the listener that runs once the provider resolves.
     */
    public final void startCameraCapture(File imageFile, String outputPath) {
        captureLayout.setVisibility(View.GONE);
        captureImageLayout.setVisibility(View.VISIBLE);

        // Obtain the camera provider, creating its initialisation future only once
        ProcessCameraProvider provider = ProcessCameraProvider.e;
        // The shared lock ensures only one initialisation future is ever created; later calls
        // reuse the one stored in provider.b.
        Object lock = provider.a;
        t4.a_2 initFuture;
        synchronized (lock) {
            initFuture = provider.b;
            if (initFuture == null) {
                CameraRuntime runtime = new CameraRuntime(this);
                initFuture = ClientFactory.create(new androidx.camera.lifecycle.CameraTask(provider, 0, runtime));
                provider.b = initFuture;
            }
        }
        androidx.camera.lifecycle.GpsRefreshListener providerFunction = new androidx.camera.lifecycle.GpsRefreshListener(this);
        TaskExecutor executor = TaskExecutors.direct();
        cameraFuture = b0.f.f(initFuture, new PreviewController(5, providerFunction), executor);
        // The transform runs on the direct executor, while the capture check listener is posted to
        // the main-thread executor.
        cameraFuture.a(new CamCalCheckListener(this, imageFile, outputPath), NetworkUtils.mainThreadExecutor());
    }

    /**
     * Posted with runOnUiThread so it can be called from background threads.
     */
    public final void showConfirmDialog(String message, Runnable onYes, Runnable onNo) {
        runOnUiThread(new ConfirmDialogTask(this, message, onYes, onNo, 1));
    }

    public final void showAccuracyError(String message) {
        AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :", message);
        dialog.setButton("\u0cb8\u0cb0\u0cbf", new CropInfoDialogListener2(this, message, 1));
        // The user must press the button; tapping outside doesn't close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public final void showAlertAndDelete(String title, String message, File file) {
        // progressDialog must already exist. The file is deleted right after the dialog is shown,
        // whichever button is pressed.
        progressDialog.dismiss();
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton("OK", new CropInfoDialogClickListener(this, 0))
                .show();

        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops compass, tilt and motion callbacks while the activity is paused.
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();

        // Compass
        if (this.cameraDirectionEnabled && event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            float[] rotationMatrix = new float[9];
            float[] adjustedRotationMatrix = new float[9];

            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);

            this.getWindowManager().getDefaultDisplay().getRotation();

            // Axis remapping based on display rotation in degrees
            switch (displayRotation) {
                case 0: {
                    SensorManager.remapCoordinateSystem(
                            rotationMatrix,
                            SensorManager.AXIS_X,
                            SensorManager.AXIS_Y,
                            adjustedRotationMatrix);
                    break;
                }
                case 90: {
                    SensorManager.remapCoordinateSystem(
                            rotationMatrix,
                            SensorManager.AXIS_Y,
                            SensorManager.AXIS_MINUS_X,
                            adjustedRotationMatrix);
                    break;
                }
                case 180: {
                    SensorManager.remapCoordinateSystem(
                            rotationMatrix,
                            SensorManager.AXIS_MINUS_X,
                            SensorManager.AXIS_MINUS_Y,
                            adjustedRotationMatrix);
                    break;
                }
                case 270: {
                    SensorManager.remapCoordinateSystem(
                            rotationMatrix,
                            SensorManager.AXIS_MINUS_Y,
                            SensorManager.AXIS_X,
                            adjustedRotationMatrix);
                    break;
                }
            }

            // Obtain orientation
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            SensorManager.remapCoordinateSystem(
                    rotationMatrix,
                    SensorManager.AXIS_X,
                    SensorManager.AXIS_Z,
                    adjustedRotationMatrix);

            float[] orientation = new float[3];
            SensorManager.getOrientation(adjustedRotationMatrix, orientation);

            // Get azimuth in degrees (range: 0 to 360)
            float azimuthRad = orientation[0];
            float azimuthDeg = (float) Math.toDegrees(azimuthRad);
            // getOrientation gives azimuth in radians within [-π, π]; negative results are shifted
            // into 0..360, so -90° becomes 270°.
            if (azimuthDeg < 0) azimuthDeg += 360;

            // Apply smoothing (low-pass filter)
            float alpha = 0.2f; // smoothing factor (0-1)
            // Take the shorter way round the circle so the filter doesn't swing through south when
            // crossing north. For example, smoothed 350 and new 10 give delta -340, wrapped to
            // +20, so the filter moves to 354 rather than 282.
            float delta = azimuthDeg - smoothedAzimuth;
            if ((double) delta > 180.0D) {
                delta -= (float) 360;
            } else if ((double) delta < -180.0D) {
                delta += (float) 360;
            }

            // Java's % keeps the sign of the dividend, so 360 is added first to keep the result in
            // [0, 360). For example, smoothed 2 with delta -20 gives 2 - 4 + 360 = 358.
            smoothedAzimuth = (smoothedAzimuth + alpha * delta + 360) % 360;
            float smoothedAzimuth = this.smoothedAzimuth;

            // Convert angle to a readable direction
            cameraDirection = getCompassDirection(smoothedAzimuth);
            Log.d("TAG", "directions: " + cameraDirection);
            getCompassDirection(0.0F);
            Log.d("TAG", "updateCameraDirectionUI: direction: " + directionTag);

            // Display the smoothed azimuth in degrees
            cameraAzimuthDegrees = Math.round(smoothedAzimuth);

            if (this.crops != null) {
                int lowerLimit = Math.abs(Math.round(-40.0F));

                int upperLimit = Math.abs(Math.round(40.0F));

                int roundedAzimuth = Math.round(smoothedAzimuth);
                String cameraFocusText = "Camera Facing: " + cameraDirection + " (" + roundedAzimuth + "\u00b0)";
                // remove text if direction null
                if (cameraDirection == null) {
                    this.cameraDirectionText.setVisibility(View.GONE);
                    this.cameraDirectionText.setText("");
                } else {
                    this.cameraDirectionText.setText(cameraFocusText);
                    this.cameraDirectionText.setVisibility(View.VISIBLE);
                }
            }
        }

        //  ===Tilt Angle==  Handle accelerometer for tilt angle calculation
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accelerometerValues = event.values;

            // Calculate roll (portrait tilt) and pitch (landscape tilt)
            float roll = (float) Math.atan2(accelerometerValues[1], accelerometerValues[2]);
            float pitch = (float) Math.atan2(accelerometerValues[0], accelerometerValues[2]);
            tiltAngleX = (float) Math.toDegrees(roll);
            // The absolute value drops the side of the lean, so the same 30..150 band covers both
            // landscape rotations.
            tiltAngleY = Math.abs((float) Math.toDegrees(pitch));
        }

        // display current angle
        int rotation = displayRotation;

        // displayRotation is compared in degrees. Any other value leaves the text untouched. This
        // block runs for every sensor type, using the last accelerometer tilt.
        if (rotation == 0) {

            // ---- Portrait mode
            if (tiltAngleX < 30 || tiltAngleX > 170) {
                angleText.setTextColor(getResources().getColor(R.color.red));
            }
            else {
                angleText.setTextColor(getResources().getColor(R.color.theme_green));
            }
            // Update UI only if 300 ms has passed since the last update
            if (now - lastTiltUpdate >= 300) {
                String displayText = "Tilt angle: " + decimalFormat.format(tiltAngleX) + "\u00b0";
                angleText.setText(displayText);
                lastTiltUpdate = now;
            }

        } else if (rotation == 270) {

            // ---- Reverse landscape mode
            if (tiltAngleY < 30 || tiltAngleY > 150) {
                angleText.setTextColor(getResources().getColor(R.color.red));
            } else {
                angleText.setTextColor(getResources().getColor(R.color.theme_green));
            }
            // Update UI only if 300 ms has passed since the last update
            if (now - lastTiltUpdate >= 300) {
                String displayText = "Tilt angle: " + decimalFormat.format(tiltAngleY) + "\u00b0";
                angleText.setText(displayText);
                lastTiltUpdate = now;
            }

        } else if (rotation == 90) {

            // --- Landscape mode
            if (tiltAngleY < 30 || tiltAngleY > 150) {
                angleText.setTextColor(getResources().getColor(R.color.red));
            } else {
                angleText.setTextColor(getResources().getColor(R.color.theme_green));
            }
            // Update UI only if 300 ms has passed since the last update
            if (now - lastTiltUpdate >= 300) {
                String displayText = "Tilt angle: " + decimalFormat.format(tiltAngleY) + "\u00b0";
                angleText.setText(displayText);
                lastTiltUpdate = now;
            }

        } else if (rotation == 180) {

            // --- Reverse portrait mode
            if (tiltAngleX < 30 || tiltAngleX > 170) {
                angleText.setTextColor(getResources().getColor(R.color.red));
            }
            else {
                angleText.setTextColor(getResources().getColor(R.color.theme_green));
            }
            // Update UI only if 300 ms has passed since the last update
            if (now - lastTiltUpdate >= 300) {
                String displayText = "Tilt angle: " + decimalFormat.format(tiltAngleX) + "\u00b0";
                angleText.setText(displayText);
                lastTiltUpdate = now;
            }
        }

        // Smart Capture, Motion detection using the accelerometer
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            long currentTime = System.currentTimeMillis();
            // Check and update only if 150 milliseconds have passed since the last update
            if ((currentTime - lastMotionTime) > 150) {
                lastMotionTime = currentTime;
                // Gets x, y, z values from accelerometer
                float currentX = event.values[0];
                float currentY = event.values[1];
                float currentZ = event.values[2];
                // The difference between the current value and the last value is calculated.
                float deltaX = currentX - lastAccelX;
                float deltaY = currentY - lastAccelY;
                float deltaZ = currentZ - lastAccelZ;
                // Take the absolute value of the difference (handle both up and down motion)
                float absX = Math.abs(deltaX);
                float absY = Math.abs(deltaY);
                float absZ = Math.abs(deltaZ);
                // Compares the difference to the threshold value.
                boolean motionX = (absX > 0.8f);
                boolean motionY = (absY > 0.8f);
                // Any axis changing by more than 0.8 m/s² counts. For example, z going from 0.5 to
                // 1.4 (a change of 0.9) sets motionDetected.
                boolean motionZ = (absZ > 0.8f);

                // Update last known position
                lastAccelX = currentX;
                lastAccelY = currentY;
                lastAccelZ = currentZ;

                // Motion is detected if any axis changed beyond the threshold
                motionDetected = (motionX || motionY || motionZ);
            }
        }
    }

    /**
     * Takes no Bundle argument, so this is the BaseActivity hook. Being final, subclasses cannot
     * reorder the setup steps below.
     */
    @Override
    public final void onCreate() {
        // Any Throwable in setup, checked or not, ends up at the catch at the bottom and is
        // rethrown unchecked.
        try {


            setContentView(R.layout.activity_collect_crop_info);
            // The DAO must open its database before its handle is cast and used for the raw
            // queries further down.
            cropDao.openDatabase();

            ResourceHolder database = (ResourceHolder) cropDao.database;
            gpsToggle = findViewById(R.id.btn_Gps_Start_Stop);

            multiplePhotosButton = findViewById(R.id.btn_Multiple_Photos);


            // Both buttons start disabled. Setting a click listener does not enable a view, so the
            // photo button stays off until something else enables it.
            gpsToggle.setEnabled(false);
            multiplePhotosButton.setEnabled(false);

            multiplePhotosButton.setOnClickListener(this);

            multiplePhotosButton.setEnabled(false);

            tableLayoutDownloaded = findViewById(R.id.TableLayoutDownloadedVillageReport);
            cropTable = findViewById(R.id.TableDownloadedVillageReport);
            alertMixedCropText = findViewById(R.id.txt_alertMixedCrop);
            consumedExtNoteText = findViewById(R.id.tv_consumed_ext_note);
            consumedExtNoteText.setVisibility(View.GONE);


            fallowLayout = findViewById(R.id.ll_fallowlandquestion);
            captureButton2 = findViewById(R.id.btn_viewStandardSpacing);
            nextButton = findViewById(R.id.btn_viewStandardBearingAge);
            intercropLayout = findViewById(R.id.ll_intercrop);
            perennialSpacingSpinner = findViewById(R.id.sp_perennia_spacing);
            entAgaLayout = findViewById(R.id.ll_ent_aga);
            headNameTwo = findViewById(R.id.head_name_two);
            noteText = findViewById(R.id.text_view_note);
            plantAgeSpinner = findViewById(R.id.spn_tree_Age);


            toolbar = findViewById(R.id.toolbar);


            formLayout = findViewById(R.id.ll_Mainlyt);
            cameraLayout = findViewById(R.id.rl_camerax);
            captureButton = findViewById(R.id.captureImg);


            TextView closeCameraText = (TextView) findViewById(R.id.txt_closeCamera);
            Button closeCameraButton = findViewById(R.id.btn_closeCamera);
            closeCameraImage = findViewById(R.id.img_closeCamera);
            timerText = findViewById(R.id.txt_timer);
            cameraPreview = findViewById(R.id.camera);
            cameraDirectionText = findViewById(R.id.directionText);
            captureImageLayout = findViewById(R.id.capture_image_layout);

            captureLayout = findViewById(R.id.confirm_captured_image_layout);
            capturedImage = findViewById(R.id.iv_captured_image);
            retakeImage = findViewById(R.id.iv_retake_image);
            confirmImage = findViewById(R.id.iv_confirm_image);


            rxrInMetreLayout = findViewById(R.id.ll_RXR_InMetre);
            pxpInMetreLayout = findViewById(R.id.ll_PXP_InMetre);
            netHeadText = findViewById(R.id.head_name_net);
            rxrInMetreEdit = findViewById(R.id.edit_RXR_InMetre);
            pxpInMetreEdit = findViewById(R.id.edit_PXP_InMetre);
            rxrInFeetEdit = findViewById(R.id.edit_RXR_InFeet);
            pxpInFeetEdit = findViewById(R.id.edit_PXP_InFeet);
            calcRxrInFeetEdit = findViewById(R.id.edit_Calc_RXR_InFeet);
            calcRxrInMetreEdit = findViewById(R.id.edit_Calc_RXR_InMetre);
            calcPxpInFeetEdit = findViewById(R.id.edit_Calc_PXP_InFeet);
            calcPxpInMetreEdit = findViewById(R.id.edit_Calc_PXP_InMetre);

            intercropGroup = findViewById(R.id.rg_intercrop);


            surveyHead = new Crop_Survey_Head();
            toolbar = findViewById(R.id.toolbar);

            new SOTWFormatter(this);

            compass = new Compass(this);
            compass.setListener(new CompassUiListener(this));
            compass.start();

            userDetails = new App_User_Details();
            Intent intent = getIntent();
            // The intent's year code is kept in photoCount and the season code in cropCount. Both
            // default to 0 when the extra is absent, and they are written to dordeTorMainCrop as
            // Year_Code and Season_Code further down.
            photoCount = intent.getIntExtra("Year_Code", 0);
            cropCount = intent.getIntExtra("Season_Code", 0);
            userId = intent.getStringExtra("User_Name");
            String selectedSeason = intent.getStringExtra("Season_name");
            districtCode = intent.getIntExtra("districtcode", 0);
            hnFlag = intent.getStringExtra("HNflag");
            // getSerializableExtra returns null when the key is absent, so userDetails may end up
            // null here.
            userDetails = (App_User_Details) intent.getSerializableExtra("appUserDetail");


            // The value shown in the toolbar subtitle is the DAO's current user id.
            selectedCropLabel = cropDao.getCurrentUserId();

            intercropLayout.setVisibility(View.GONE);

            setSupportActionBar(toolbar);


            toolbar.setSubtitleTextColor(Color.WHITE);
            toolbar.setSubtitle("User ID:-   "+selectedCropLabel);

            toolbar.setTitle("ಬೆಳೆಯ ವಿವರ ದಾಖಲಿಸಿ");
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setTitleTextColor(Color.WHITE);

            // Replaces the empty head created earlier. Every step from the village-code lookup on
            // dereferences surveyHead, so a missing "dordeTorHead" extra causes a
            // NullPointerException that the outer catch rethrows.
            surveyHead = (Crop_Survey_Head) intent.getSerializableExtra("dordeTorHead");

            // Fish-pond extent defaults to 0 in each unit, so with no extras the whole extent
            // counts as remaining.
            fishPondAcre = intent.getIntExtra("fishPondAcre", 0);
            fishPondGunta = intent.getIntExtra("fishPondGunta", 0);
            fishPondAna = intent.getDoubleExtra("fishPondAna", 0);

            // getDefaultSensor returns null when the device lacks that sensor type. Only the
            // rotation-vector sensor is null-checked below.
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);

            // Task 15 runs on the background executor while setup continues on the UI thread.
            Runnable sendFilesRunnable = new RunnableTask(15, this);

            backgroundExecutor.execute(sendFilesRunnable);

            // Copy the bundled asset into the cache directory
            Uri uri = null;
            // FileOutputStream truncates, so the cached copy is rewritten on every onCreate.
            File outputFile = new File(getCacheDir(), assetFileName);
            AssetManager assetManager = getAssets();
            try (InputStream inputStream = assetManager.open(assetFileName);
                 FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                byte[] buffer = new byte[1024];
                int bytesRead;
                // read returns -1 at end of stream, which ends the loop. A 1024-byte buffer means
                // a 3000-byte asset takes three reads: 1024, 1024 and 952 bytes.
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                // Set only after the whole copy succeeds. On IOException uri stays null.
                uri = Uri.fromFile(outputFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Objects.toString(uri);


            // Camera direction is offered only on devices with a rotation-vector sensor.
            if (orientationSensor != null) {
                cameraDirectionEnabled = true;
            } else {
                cameraDirectionEnabled = false;
            }

            angleText = findViewById(R.id.txtAngle);

            // Formats to at most two decimals and drops trailing zeros, e.g. 3.14159 gives "3.14"
            // and 5.0 gives "5".
            decimalFormat = new DecimalFormat("###.##");
            livelinessLabels = new ArrayList<>();
            try {
                // One label per line, kept in file order. If reading fails part way, the list
                // keeps the lines read so far, or stays empty.
                InputStream inputStream = getAssets().open("labels_liveliness_1405_01.txt");
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    livelinessLabels.add(line);
                }
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }


            initLocationTracking();

            // When permission is missing, updates do not start here. The answer arrives in
            // onRequestPermissionsResult with request code 123.
            if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 123);
            }


            centroidDetails = (SurveyNo_Centroid_Details) intent.getSerializableExtra("doPureCropFunctionality");

            cadastralVillageCode = cropDao.getCadastralVillageCodeOne(surveyHead.getDistrictCode(), surveyHead.getTalukCode(), surveyHead.getHobliCode(), surveyHead.getVillageCode());

            int surNo = surveyHead.getSurveyNo();


            polygonList = cropDao.getCadastralVertices(cadastralVillageCode, surNo, surveyHead.getSurnoc(), surveyHead.getHissaNo());

            // When cadastral vertices exist, the first vertex becomes the reference point,
            // replacing any centroid passed in the intent, and centroidFlag is "Y". Otherwise the
            // intent value is kept and the flag is "N".
            if (polygonList != null && polygonList.size() > 0) {
                centroidDetails = new SurveyNo_Centroid_Details();
                centroidFlag = "Y";
                // Appending "" turns the numeric coordinate into the String the setter takes.
                centroidDetails.setLatitude(((PolygonVertiSize) polygonList.get(0)).getLattitude() + "");
                centroidDetails.setLongitude(((PolygonVertiSize) polygonList.get(0)).getLongitude() + "");
            } else {
                centroidFlag = "N";
            }

            cropPresentEarlier = "N";

            configFiles = cropDao.getConfigurationDetails();

            if (configFiles != null) {


                // A stored threshold of 0 is treated as unset, giving defaults of 130 for
                // sharpness and 75 for confidence. When configFiles is null, neither field is
                // assigned here.
                if (configFiles.getThresholdBlur() != 0.0) {
                    minSharpness = configFiles.getThresholdBlur();
                } else {
                    minSharpness = 130;
                }
                if (configFiles.getThresholdConfidence() != 0.0) {
                    confidenceThreshold = configFiles.getThresholdConfidence();

                } else {
                    confidenceThreshold = 75;
                }

            }


            ownerNameText = findViewById(R.id.tv_ownername);
            surveyText = findViewById(R.id.tv_survey);
            totalExtentText = findViewById(R.id.tv_totalextent);
            remainingExtentText = findViewById(R.id.tv_remainingextent);
            imageOneText = findViewById(R.id.tv_image_one);
            imageTwoText = findViewById(R.id.tv_image_two);
            imageThreeText = findViewById(R.id.tv_image_three);
            talukNameText = findViewById(R.id.tv_taluk_name);
            villageNameText = findViewById(R.id.tv_village_name);
            lossPercentageSpinner = findViewById(R.id.sp_loss_percentage);
            // Optional widgets start hidden. The radio and spinner listeners attached below reveal
            // them as choices are made.
            lossPercentageSpinner.setVisibility(View.GONE);
            lossReasonSpinner = findViewById(R.id.sp_loss_reason);
            lossReasonSpinner.setVisibility(View.GONE);
            fallowSpinner = findViewById(R.id.spn_perinaltype);
            fallowSpinner.setVisibility(View.GONE);
            perennialSpacingSpinner.setVisibility(View.GONE);
            noteText.setVisibility(View.GONE);
            entAgaLayout.setVisibility(View.GONE);
            headNameTwo.setVisibility(View.GONE);
            rxrInMetreLayout.setVisibility(View.GONE);
            pxpInMetreLayout.setVisibility(View.GONE);
            captureButton2.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            netHeadText.setVisibility(View.GONE);

            String selectedTaluk = cropDao.getTalukNameKn(surveyHead.getTalukCode(), surveyHead.getDistrictCode());
            String villageName = cropDao.getVillageName(surveyHead.getDistrictCode(), surveyHead.getTalukCode(), surveyHead.getHobliCode(), surveyHead.getVillageCode());
            guntaLayout = findViewById(R.id.linear_layout_gunta);
            LinearLayout centsLayout = findViewById(R.id.linear_layout_cents);


            irrigationLayout = findViewById(R.id.ll_Multiple_image);
            LinearLayout perinialLayout = findViewById(R.id.ll_perinaltype);

            fallowNoteView = findViewById(R.id.tv_photo_one_compusory);

            headNameText = findViewById(R.id.head_name);

            capturePhotoText = findViewById(R.id.tv_capture_photo);

            talukNameText.setText(selectedTaluk);
            villageNameText.setText(villageName);
            ownerNameText.setText(surveyHead.getOwner_Name());


            surveyText.setText(surveyHead.getSurveyNo() + "/" + surveyHead.getSurnoc() + "/" + surveyHead.getHissaNo());
            // Extent is shown as acre-gunta-fgunta, joined with hyphens.
            totalExtentText.setText("ರೈತನ ಒಟ್ಟು ವಿಸ್ತೀರ್ಣ : " + surveyHead.getExtAcre() + "-" + surveyHead.getExtGunta() + "-" + surveyHead.getExtFGunta());

            database.openDatabase();
            Cursor cursor = database.rawQuery2("Select * from Master_PerennialCrop_StanderdSpacing", null);

            // spacingList stays null, not empty, when the master table has no rows, so readers
            // must check for null.
            spacingList = null;
            try {

                if (cursor.getCount() > 0) {
                    spacingList = new ArrayList<>();
                    while (!cursor.isAfterLast()) {
                        Master_PerennialCrop_StanderdSpacing_Pojo master_perennialCrop_standerdSpacing_pojo = new Master_PerennialCrop_StanderdSpacing_Pojo();
                        // getColumnIndexOrThrow throws IllegalArgumentException for a missing
                        // column. Only SQLException is caught here, so that error reaches the
                        // outer catch and aborts onCreate.
                        master_perennialCrop_standerdSpacing_pojo.setID(cursor.getInt(cursor.getColumnIndexOrThrow("ID")));
                        master_perennialCrop_standerdSpacing_pojo.setSpacing_InFeet(cursor.getString(cursor.getColumnIndexOrThrow("Spacing_InFeet")));
                        master_perennialCrop_standerdSpacing_pojo.setSpacing_InMeters(cursor.getString(cursor.getColumnIndexOrThrow("Spacing_InMeters")));
                        master_perennialCrop_standerdSpacing_pojo.setNo_OF_Plants_Acre(cursor.getInt(cursor.getColumnIndexOrThrow("No_OF_Plants_Acre")));
                        master_perennialCrop_standerdSpacing_pojo.setNo_OF_Plants_Heacters(cursor.getInt(cursor.getColumnIndexOrThrow("No_OF_Plants_Heacters")));

                        spacingList.add(master_perennialCrop_standerdSpacing_pojo);
                        cursor.moveToNext();
                    }
                }

            } catch (SQLException ex) {

                ex.printStackTrace();
            } finally {
                cursor.close();
            }

            database.openDatabase();
            Cursor bearingPeriodCursor = database.rawQuery2("Select * from Master_PerennialCrop_BearingPeriods", null);

            // Same rule as spacingList: null when the bearing-period table is empty.
            bearingPeriodList = null;
            try {

                if (bearingPeriodCursor.getCount() > 0) {
                    bearingPeriodList = new ArrayList<>();
                    while (!bearingPeriodCursor.isAfterLast()) {
                        PerennialCrop_BearingPeriod_Pojo perennialCropBearingPeriodPojo = new PerennialCrop_BearingPeriod_Pojo();
                        perennialCropBearingPeriodPojo.setCrop_Name_Kan(bearingPeriodCursor.getString(bearingPeriodCursor.getColumnIndexOrThrow("Crop_Name_Kan")));
                        perennialCropBearingPeriodPojo.setPreBearing_Periods(bearingPeriodCursor.getString(bearingPeriodCursor.getColumnIndexOrThrow("PreBearing_Periods")));

                        bearingPeriodList.add(perennialCropBearingPeriodPojo);
                        bearingPeriodCursor.moveToNext();
                    }
                }

            } catch (SQLException ex) {

                ex.printStackTrace();
            } finally {
                bearingPeriodCursor.close();
            }

            mainCrop.setMobileSurveyId(surveyHead.getMobileSurveyId());
            mainCrop.setMobileSurveyNo(surveyHead.getMobileSurveyId());
            mainCrop.setDistrict_Code(surveyHead.getDistrictCode());


            mainCrop.setTaluk_Code(surveyHead.getTalukCode());
            mainCrop.setHobli_Code(surveyHead.getHobliCode());
            mainCrop.setVillage_Code(surveyHead.getVillageCode());
            mainCrop.setLand_Code(surveyHead.getLandCode());

            mainCrop.setYear_Code(photoCount);
            mainCrop.setSeason_Code(cropCount);

            mainCrop.setMainOwnerNo(surveyHead.getMainOwnerNo());
            mainCrop.setOwnerNo(surveyHead.getOwnerNo());

            mainCrop.setCreatedUser(userId);
            // These fields are copied as they stand before any listener is attached below, so this
            // records their values at creation time.
            mainCrop.setCropLossId(cropLossId);
            mainCrop.setMonthCode(monthCode);
            mainCrop.setWeekCode(weekCode);
            mainCrop.setYieldCode(yieldCode);
            mainCrop.setIrrig_Source(irrigationSourceCode);
            mainCrop.setPerinal_Type(perinalType);
            mainCrop.setIsNext_Season_Cropgrown(null);
            mainCrop.setCropLossReasonId(cropLossReasonId);
            mainCrop.setSpacingDetails(spacingDetails);
            mainCrop.setIsPerennial_crop_InterCrop(intercropFlag);

            // When a head is already stored, its mobile survey id and number are adopted so this
            // crop record links to it. This must come before the duplicate-check query, which
            // filters on those ids.
            Crop_Survey_Head dordeTorHeadResp = cropDao.findSurveyHead(surveyHead);

            if (dordeTorHeadResp != null) {
                surveyHead.setMobileSurveyId(dordeTorHeadResp.getMobileSurveyId());
                surveyHead.setMobileSurveyNo(dordeTorHeadResp.getMobileSurveyNo());
                mainCrop.setMobileSurveyId(surveyHead.getMobileSurveyId());
                mainCrop.setMobileSurveyNo(surveyHead.getMobileSurveyId());
            }


            // trim() on a null result throws, so the DAO must return a value for every district
            // and taluk. The trimmed text selects the unit handling in roundedArea.
            districtTalukCode = cropDao.getGuntaCent(mainCrop.getDistrict_Code(), mainCrop.getTaluk_Code()).trim();


            fishPondExtent = roundedArea(fishPondAcre, fishPondGunta, fishPondAna, districtTalukCode);
            extentTotal = roundedArea(surveyHead.getExtAcre(), surveyHead.getExtGunta(), surveyHead.getExtFGunta(), districtTalukCode);
            // Remaining extent is total minus fish pond, e.g. a total of 2.5 and a pond of 0.75
            // leave 1.75.
            remainingExtent = extentTotal - fishPondExtent;


            // Counts only rows already marked isDataCollected='Y' for this exact owner, land, year
            // and season.
            String query = "Select * from Crop_Survey_MainCrop where MobileSurveyId=" + surveyHead.getMobileSurveyId() + " and MobileSurveyNo=" + surveyHead.getMobileSurveyNo() + " and District_code=" + surveyHead.getDistrictCode() + " and Taluk_code=" + surveyHead.getTalukCode() + " and Hobli_code=" + surveyHead.getHobliCode() + " and Village_code=" + surveyHead.getVillageCode() + " and Land_Code=" + surveyHead.getLandCode() + " and Year_Code=" + surveyHead.getYearCode() + " and Season_Code=" + surveyHead.getSeasonCode() + " and OwnerNo=" + surveyHead.getOwnerNo() + " and MainOwnerNo=" + surveyHead.getMainOwnerNo() + " and isDataCollected='Y'";

            // Any failure while querying leaves the flag false, so the screen behaves as if
            // nothing was collected yet.
            boolean isDataCollected = false;
            try {
                database.openDatabase();
                Cursor cursor7 = database.rawQuery2(query, null);
                if (cursor7.getCount() > 0) {
                    isDataCollected = true;
                }
                cursor7.close();

            } catch (Exception e) {
                e.printStackTrace();
            }

            dataCollected = isDataCollected;


            // Must run before the listener wiring below. answerGroup, fallowRadioGroup,
            // irrigationGroup, areaInput and most spinners used there are not looked up in this
            // method and must be non-null by then.
            loadSurveyDetails();


            // Each listener class is shared by several widgets. The int passed with this tells
            // each instance which widget it serves.
            answerGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 0));
            fallowRadioGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 1));
            irrigationGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 2));
            intercropGroup.setOnCheckedChangeListener(new CropTypeCheckListener(CollectCropInfo.this));
            rxrInMetreEdit.addTextChangedListener(new CropTextWatcher(this, 8));
            rxrInFeetEdit.addTextChangedListener(new CropTextWatcher(this, 9));
            pxpInMetreEdit.addTextChangedListener(new CropTextWatcher(CollectCropInfo.this, 10));
            pxpInFeetEdit.addTextChangedListener(new CropTextWatcher(CollectCropInfo.this, 12));
            areaInput.addTextChangedListener(new CropTextWatcher(CollectCropInfo.this, 13));
            captureButton2.setOnClickListener(new CropInfoClickListener2(this, 0));
            nextButton.setOnClickListener(new CropInfoClickListener2(this, 1));
            // Spinner positions follow this order: 0 is below 33% loss, 1 is 33–50%, 2 is above
            // 50%.
            lossPercentageOptions.add("33% ಗಿಂತ ಕಡಿಮೆ ಹಾನಿ");
            lossPercentageOptions.add("33% ರಿಂದ 50% ಒಳಗೆ ಹಾನಿ");
            lossPercentageOptions.add("50% ಗಿಂತ ಹೆಚ್ಚಿನ ಹಾನಿ");
            lossPercentageAdapter = new ArrayAdapter<>(CollectCropInfo.this, android.R.layout.simple_spinner_item, lossPercentageOptions);
            lossPercentageAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
            lossPercentageSpinner.setAdapter(lossPercentageAdapter);
            villageMaster = new Village_Master();
            Integer villageCode = surveyHead.getVillageCode();
            Village_Master vm = new Village_Master();
            // Only the first matching row is read. If the query fails or finds nothing, vm keeps a
            // null flag and no loss reasons are added.
            try {
                String query2 = "select * from Village_Master where Village_code = " + villageCode;
                Cursor cursor8 = database.rawQuery2(query2, null);

                if (cursor8.getCount() > 0) {
                    vm.setCropLossSurveyVillage(cursor8.getString(cursor8.getColumnIndexOrThrow("cropLossSurveyVillage")));
                    vm.setYearCode(cursor8.getInt(cursor8.getColumnIndexOrThrow("yearCode")));
                    vm.setSeasonCode(cursor8.getInt(cursor8.getColumnIndexOrThrow("seasonCode")));
                }
                cursor8.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
            villageMaster = vm;

            // "Y" villages get three reasons: rain deficit (June–August), flood
            // (September–October) and pest damage. "R" villages get only flood and pest, so
            // position 0 means a different reason in each. Any other value leaves the reason list
            // empty.
            if (villageMaster.getCropLossSurveyVillage() != null) {
                if (villageMaster.getCropLossSurveyVillage().equalsIgnoreCase("Y")) {

                    lossReasonOptions.add("ಮಳೆಯ ಕೊರತೆಯಿಂದ (ಜೂನ್-ಆಗಸ್ಟ್)");
                    lossReasonOptions.add("ಮಳೆಯಿಂದ ಪ್ರವಾಹ(ಸೆಪ್ಟೆಂಬರ್-ಅಕ್ಟೋಬರ್)");
                    lossReasonOptions.add("ಕೀಟದಿಂದ ಹಾನಿಯಾಗಿದೆ");

                } else if (villageMaster.getCropLossSurveyVillage().equalsIgnoreCase("R")) {
                    lossReasonOptions.add("ಮಳೆಯಿಂದ ಪ್ರವಾಹ(ಸೆಪ್ಟೆಂಬರ್-ಅಕ್ಟೋಬರ್)");
                    lossReasonOptions.add("ಕೀಟದಿಂದ ಹಾನಿಯಾಗಿದೆ");

                }

            }



            closeCameraImage.setOnClickListener(new CropInfoClickListener2(this, 2));

            lossReasonAdapter = new ArrayAdapter<>(CollectCropInfo.this, android.R.layout.simple_spinner_item, lossReasonOptions);
            lossReasonAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
            lossReasonSpinner.setAdapter(lossReasonAdapter);


            cropCategorySpinner.setOnItemSelectedListener(new SpinnerItemListener(this, 0));
            intercropSpinner.setOnItemSelectedListener(new SpinnerItemListener(this, 1));
            mainCropSpinner.setOnItemSelectedListener(new SpinnerItemListener(this, 2));
            plantingSeasonSpinner.setOnItemSelectedListener(new SpinnerItemListener(this, 3));
            bearingAgeSpinner.setOnItemSelectedListener(new SpinnerItemListener(this, 4));
            landTypeSpinner.setOnItemSelectedListener(new SpinnerItemListener(CollectCropInfo.this, 5));
            standardSpacingSpinner.setOnItemSelectedListener(new SpinnerItemListener(CollectCropInfo.this, 6));
            irrigationTypeSpinner.setOnItemSelectedListener(new SpinnerItemListener(CollectCropInfo.this, 7));
            perennialSpacingSpinner.setOnItemSelectedListener(new SpinnerItemListener(CollectCropInfo.this, 8));
            fallowSpinner.setOnItemSelectedListener(new SpinnerItemListener(CollectCropInfo.this, 9));

            acreEntry.addTextChangedListener(new CropTextWatcher(CollectCropInfo.this, 0));
            guntaEntry.addTextChangedListener(new CropTextWatcher(CollectCropInfo.this, 1));
            annaEntry.addTextChangedListener(new CropTextWatcher(CollectCropInfo.this, 2));

            cropLossSpinner.setOnItemSelectedListener(new SpinnerItemListener(CollectCropInfo.this, 10));
            plantAgeSpinner.setOnItemSelectedListener(new SpinnerItemListener(CollectCropInfo.this, 11));
            lossPercentageSpinner.setOnItemSelectedListener(new SpinnerItemListener(CollectCropInfo.this, 12));
            lossReasonSpinner.setOnItemSelectedListener(new SpinnerItemListener(CollectCropInfo.this, 13));
            fallowReasonSpinner.setOnItemSelectedListener(new SpinnerItemListener(CollectCropInfo.this, 14));
            acreEdit.addTextChangedListener(new CropTextWatcher(CollectCropInfo.this, 3));
            grossAnnaEntry.addTextChangedListener(new CropTextWatcher(CollectCropInfo.this, 4));
            centsEdit.addTextChangedListener(new CropTextWatcher(CollectCropInfo.this, 5));

            inputField.addTextChangedListener(new CropTextWatcher(CollectCropInfo.this, 6));

            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        } catch (Throwable th) {
            // Lets checked exceptions escape an override that declares none, without wrapping them
            // in a new type.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Throws th as it is, checked or not; the return type only lets callers write
     * "throw rethrowUnchecked(th)".
     */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> T rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Looks up the form views that onCreate does not, registers this activity for the clicks
     * that onClick handles, fills the master spinners and sets the crop lists and extents that the
     * form starts from.
     */
    public final void loadSurveyDetails() {
        cropCategorySpinner = findViewById(R.id.sp_crop_category);
        intercropSpinner = findViewById(R.id.sp_intercrop);
        mainCropSpinner = findViewById(R.id.sp_main_crop);
        cropTypeSpinner = findViewById(R.id.sp_crop_type);
        plantingSeasonSpinner = findViewById(R.id.sp_sowing_year);
        bearingAgeSpinner = findViewById(R.id.sp_sowing_month);
        landTypeSpinner = findViewById(R.id.sp_sowing_week);
        standardSpacingSpinner = findViewById(R.id.sp_yield);
        irrigationTypeSpinner = findViewById(R.id.sp_irrigation_type);
        cropLossSpinner = findViewById(R.id.sp_irrigation_source);
        fallowReasonSpinner = findViewById(R.id.sp_fallow_reason);
        harvestStageSpinner = findViewById(R.id.sp_harvest_stage);
        stageSpinner = findViewById(R.id.sp_stage);
        answerGroup = findViewById(R.id.rg_uncultivated);
        fallowRadioGroup = findViewById(R.id.rg_fallow);
        irrigationGroup = findViewById(R.id.rg_harvested);
        cropNameInput = findViewById(R.id.autoCompleteTextCropName);
        harvestCropNameInput = findViewById(R.id.autoCompleteTextHarvestCropName);
        cropNameInput2 = findViewById(R.id.edit_crop_name);
        grossAcreEntry = findViewById(R.id.edit_gross_acre);
        acreEdit = findViewById(R.id.edit_gross_gunta);
        grossAnnaEntry = findViewById(R.id.edit_gross_fgunta);
        acreEntry = findViewById(R.id.edit_acre);
        guntaEntry = findViewById(R.id.edit_gunta);
        annaEntry = findViewById(R.id.edit_fgunta);
        centsEdit = findViewById(R.id.edit_cents);
        centsEdit1 = findViewById(R.id.edit_cents_fraction);
        inputField = findViewById(R.id.edit_gross_cents);
        areaInput = findViewById(R.id.edit_tree_count);
        cropLayout = findViewById(R.id.ll_crop);
        contentLayout = findViewById(R.id.ll_content);
        formLayout2 = findViewById(R.id.ll_form);
        normalCropLayout = findViewById(R.id.ll_normal_crop);
        cropTypeLayout = findViewById(R.id.ll_crop_type);
        monthWeekLayout = findViewById(R.id.ll_month_week);
        spacingLayout = findViewById(R.id.ll_spacing);
        treeAgeLayout = findViewById(R.id.ll_tree_age);
        buttonLayout = findViewById(R.id.ll_buttons);
        consumedAreaLayout = findViewById(R.id.ll_consumed_area);
        excessAreaLayout = findViewById(R.id.ll_excess_area);
        perennialDetailsLayout = findViewById(R.id.ll_perennial_details);
        plantCountLayout = findViewById(R.id.ll_plant_count);
        treeCountLayout = findViewById(R.id.ll_tree_count);
        extraDetailsLayout = findViewById(R.id.ll_extra_details);
        harvestedQuestionLayout = findViewById(R.id.ll_harvestedquestion);
        nextQuestionLayout = findViewById(R.id.ll_nextquestion);
        cropTypeText = findViewById(R.id.tv_crop_type);
        messageText = findViewById(R.id.tv_message);
        labelView = findViewById(R.id.tv_label);
        fallowLabelView = findViewById(R.id.tv_fallow_label);
        harvestNoteView = findViewById(R.id.tv_harvest_note);
        perennialNoteText = findViewById(R.id.tv_perennial_note);
        remainingExtentValueText = findViewById(R.id.tv_available_extent);
        summaryAcreText = findViewById(R.id.tv_summary_acre);
        summaryGuntaText = findViewById(R.id.tv_summary_gunta);
        summaryFguntaText = findViewById(R.id.tv_summary_fgunta);
        summaryTotalText = findViewById(R.id.tv_summary_total);
        balanceAcreText = findViewById(R.id.tv_balance_acre);
        balanceGuntaText = findViewById(R.id.tv_balance_gunta);
        balanceFguntaText = findViewById(R.id.tv_balance_fgunta);
        balanceTotalText = findViewById(R.id.tv_balance_total);
        drawDetailsButton = findViewById(R.id.btn_draw_details);
        submitCropButton = findViewById(R.id.btn_submit_crop);
        addDetailsButton = findViewById(R.id.btn_add_Details);
        saveButton = findViewById(R.id.btn_save_details);
        backButton = findViewById(R.id.btn_back);
        nextButton2 = findViewById(R.id.btn_Next);
        calculateExtentButton = findViewById(R.id.btn_calculateExtent);
        addDetailsButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        nextButton2.setOnClickListener(this);
        calculateExtentButton.setOnClickListener(this);
        findViewById(R.id.image_view_full_field).setOnClickListener(this);
        findViewById(R.id.image_view_farmer).setOnClickListener(this);
        findViewById(R.id.image_view_generic).setOnClickListener(this);

        cropNameAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, cropNameList);
        cropNameAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        cropCategorySpinner.setAdapter(cropNameAdapter);
        irrigationTypeAdapter = loadMasterNames(irrigationTypeSpinner, irrigationTypeList, "-ನೀರಾವರಿ ವಿಧ ಆಯ್ಕೆ ಮಾಡಿ-",
                "select IrrigationType_kn from Master_Irrigation_Type", "IrrigationType_kn");
        irrigationSourceAdapter = loadMasterNames(cropLossSpinner, irrigationSourceList, "-ನೀರಾವರಿ ಮೂಲ-",
                "select Irrigation_Source_kn from Master_Irrigation_Source", "Irrigation_Source_kn");
        fallowReasonAdapter = loadMasterNames(fallowReasonSpinner, fallowReasonList, "-ಕಾರಣ ಆಯ್ಕೆ ಮಾಡಿ-",
                "select Reason_kn from Master_Fallow_Crop_Reason", "Reason_kn");
        plantAgeAdapter = loadMasterNames(plantAgeSpinner, plantAgeList, "ಗಿಡದ ವಯಸ್ಸು (ವರ್ಷಗಳಲ್ಲಿ)",
                "select Plant_Age from Master_PlantAge", "Plant_Age");
        // Position 0 of the yield spinner is a prompt row; the others are Master_Yield rows.
        Master_Yield yieldPrompt = new Master_Yield();
        yieldPrompt.setYieldId(0);
        yieldPrompt.setYieldName("-ಇಳುವರಿ ಆಯ್ಕೆಮಾಡಿ-");
        yieldList.add(yieldPrompt);
        if (cropDao.getYields() != null) {
            yieldList.addAll(cropDao.getYields());
        }
        ArrayAdapter yieldAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, yieldList);
        yieldAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        standardSpacingSpinner.setAdapter(yieldAdapter);

        // Crops are collected in memory until the survey is saved; their ids continue after the
        // highest SurveyCropId already stored for this survey.
        savedCropList = new ArrayList();
        dordeTorCrops = new ArrayList();
        photoList = new ArrayList();
        maxSurveyCropId = 0;
        try {
            Cursor cursor = ((ResourceHolder) cropDao.database).rawQuery2(
                    "select max(SurveyCropId) as MaxId from Crop_Survey_MainCrop where MobileSurveyId=? and MobileSurveyNo=?",
                    new String[]{String.valueOf(mainCrop.getMobileSurveyId()), String.valueOf(mainCrop.getMobileSurveyNo())});
            if (cursor.getCount() > 0) {
                maxSurveyCropId = cursor.getInt(cursor.getColumnIndexOrThrow("MaxId"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isCropLoss = "N";
        perennialTypeCode = 0;
        referenceArea = extentTotal;
        category4Extent = 0.0;
        category6Extent = 0.0;
        resetCropForm();
    }

    /**
     * Fills list with the prompt and the column of every row of the query, and sets it on spinner.
     */
    public final ArrayAdapter loadMasterNames(Spinner spinner, ArrayList list, String prompt, String sql, String column) {
        list.clear();
        list.add(prompt);
        try {
            Cursor cursor = ((ResourceHolder) cropDao.database).rawQuery2(sql, null);
            while (cursor.getCount() > 0 && !cursor.isAfterLast()) {
                list.add(cursor.getString(cursor.getColumnIndexOrThrow(column)));
                cursor.moveToNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinner.setAdapter(adapter);
        return adapter;
    }

    public final void requestLocationPermission() {
        Dexter.withActivity(this)
                .withPermission("android.permission.ACCESS_FINE_LOCATION")
                .withListener(new PermissionResponseListener(this, 0))
                .check();
    }

    @Override
    public final void resumeLocationAndSensors() {
        // Without fine or coarse location, nothing is registered and no permission is requested.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0
                && ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }

        // With coarse location only, fine location is requested, and the camera and sensors are
        // still set up below.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            // ✅ Ensure location tracker is NOT null
            if (locationTracker == null || locationCallback == null) {
                // Updates are started only after both the tracker and its callback exist.
                initLocationTracking(); // Reinitialize tracking
            }

            // ✅ Start location updates
            startLocationUpdates();
        } else {
            this.requestLocationPermission();
        }

        if (cameraControl != null) cameraControl.setZoomRatio(1.8f);
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_NORMAL);
        // Orientation uses the faster UI rate, while the motion sensors use the normal rate.
        sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_UI);
    }

    public final void startLocationUpdates() {
        Task locationTask = locationTrackerSingle.requestLocation(locationRequest2);
        // Success and failure each get their own CropInfoTaskCallback, bound to this activity's
        // lifecycle.
        locationTask.addOnSuccessListener(this, new CropInfoTaskCallback(this));
        locationTask.addOnFailureListener(this, new CropInfoTaskCallback(this));
    }

    /**
     * Removes the updates of locationCallback and clears isActive, so that the next
     * requestLocationIfPermitted registers them again.
     */
    public final void stopLocationUpdates() {
        if (locationCallback != null) {
            locationTracker.removeLocationUpdates(locationCallback);
        }
        isActive = Boolean.FALSE;
    }

    /**
     * Every path ends with surveyFlag set to "N" and the summary shown. A null centroidFlag throws
     * before either happens.
     */
    public final void checkPhotoFlag() {
        if (this.centroidFlag.equalsIgnoreCase("Y")) {

            if (photoList != null && photoList.size() > 0) {
                Iterator it = photoList.iterator();

                while (it.hasNext()) {
                    DordeTorMainCropPhoto photoItem = (DordeTorMainCropPhoto) it.next();
                    surveyFlag = "N";
                }
            }
            surveyFlag = "N";
            showSurveySummary();

        } else {
            surveyFlag = "N";
            showSurveySummary();
        }
    }

    /**
     * Returns true when the fix is inside any polygon, when there are no polygons, or when hnFlag
     * is "HN" and the nearest edge is closer than minimumRadius. Every other outcome returns
     * false, usually after showing a dialog.
     */
    public final boolean checkLocationValidity(String message, Boolean isValid, String id) {
        if (!isValid) {
            showDialog(message);
            return false;
        } else if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestLocationPermission();
        }
        // A fix whose reported accuracy radius is over 30 m is rejected before any mock or polygon
        // check. currentLocation is read here before the null test further down.
        if (currentLocation.getAccuracy() > 30.0f) {
            showAccuracyError(accuracyErrorMessage);
            return false;
        }

        boolean isMockMode = Settings.Secure.getString(getContentResolver(), "mock_location").equals("0");
        PackageManager packageManager = getPackageManager();

        List<ApplicationInfo> installedApps = packageManager.getInstalledApplications(128);
        for (ApplicationInfo app : installedApps) {
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(app.packageName, 4096);
                if (!packageInfo.packageName.contains("samsung") &&
                        !packageInfo.packageName.contains("com.android.contacts") &&
                        !packageInfo.packageName.contains("com.android.mms") &&
                        !packageInfo.packageName.contains("com.sec.enterprise.knox.cloudmdm.smdms")) {

                    String[] permissions = packageInfo.requestedPermissions;
                    if (permissions != null) {
                        for (String permission : permissions) {
                            if (permission.equals("android.permission.ACCESS_MOCK_LOCATION") &&
                                    !app.packageName.equals(getPackageName())) {
                            }
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.getMessage();
            }
        }

        // The date has day granularity, so the history check compares per calendar day.
        String currentDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis()));

        boolean isLocationMocked = (currentLocation != null) && currentLocation.isFromMockProvider();
        // The polygon check runs only when the mock location setting is off and the fix is not mocked
        if (isMockMode && !isLocationMocked) {

            if (polygonList != null && polygonList.size() > 0) {

                // The radius comes from the first polygon only and is applied to all of them.
                minimumRadius = ((PolygonVertiSize) polygonList.get(0)).getMinimumRadius();

                Iterator it = polygonList.iterator();
                // crops is rebuilt on every call and collects the vertices of every polygon, not
                // only the one that matched.
                this.crops = new ArrayList();
                boolean foundInside = false;
                while (it.hasNext()) {

                    PolygonVertiSize polygonItem = (PolygonVertiSize) it.next();

                    // The input is expected as "(lng lat, lng lat, ...)". For example, "(77.5
                    // 12.9, 77.6 12.9)" gives LatLng(12.9, 77.5) and LatLng(12.9, 77.6). A pair
                    // that lacks a space or a number throws, and nothing here catches it.
                    String[] coordinates = polygonItem.getPolyogoan_co_ordinate()
                            .trim()
                            .replaceAll("\\)", "")
                            .trim()
                            .replaceAll("\\(", "")
                            .split(",");

                    currentLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

                    ArrayList<LatLng> polygonLatLngList = new ArrayList<>();

                    for (String coordinate : coordinates) {
                        String[] latLngArray = coordinate.trim().split(" ");
                        double longitude = Double.parseDouble(latLngArray[0].trim());
                        double latitude = Double.parseDouble(latLngArray[1].trim());

                        crops.add(new LatLng(latitude, longitude));
                        polygonLatLngList.add(new LatLng(latitude, longitude));
                    }

                    // After one polygon contains the fix, the remaining polygons are still parsed
                    // into crops but are not tested.
                    if (!foundInside) {
                        foundInside = PolygonUtil.containsPoint(currentLatLng, polygonLatLngList);
                        insidePolygon = foundInside;
                    }
                }

                if (!insidePolygon) {
                    Iterator polygonIt = polygonList.iterator();
                    double shortestDist = 0.0;

                    int polyInd = 0;
                    while (polygonIt.hasNext()) {

                        PolygonVertiSize polygonItem = (PolygonVertiSize) polygonIt.next();

                        String[] coordinates = polygonItem.getPolyogoan_co_ordinate()
                                .trim()
                                .replaceAll("\\)", "")
                                .trim()
                                .replaceAll("\\(", "")
                                .split(",");

                        currentLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

                        ArrayList<LatLng> polygonLatLngList = new ArrayList<>();

                        for (String coordinate : coordinates) {
                            String[] latLngArray = coordinate.trim().split(" ");
                            double longitude = Double.parseDouble(latLngArray[0].trim());
                            double latitude = Double.parseDouble(latLngArray[1].trim());

                            polygonLatLngList.add(new LatLng(latitude, longitude));
                        }

                        int edge = 0;
                        // Edges run from vertex i to i+1 only. The closing side is measured only
                        // when the ring repeats its first vertex at the end.
                        while (edge < polygonLatLngList.size() - 1) { // Iterate over each edge of the polygon
                            LatLng segStart = polygonLatLngList.get(edge);
                            LatLng segEnd = polygonLatLngList.get(edge + 1);

                            double lat;

                            if (segStart.equals(segEnd)) {
                                // If segment is a single point, calculate distance to that point
                                lat = distanceBetweenLatLng(segEnd, currentLatLng);
                            } else {
                                // Convert to radians
                                double px = Math.toRadians(currentLatLng.latitude);
                                double py = Math.toRadians(currentLatLng.longitude);
                                double x1 = Math.toRadians(segStart.latitude);
                                double y1 = Math.toRadians(segStart.longitude);
                                double x2 = Math.toRadians(segEnd.latitude);
                                double y2 = Math.toRadians(segEnd.longitude);

                                // Segment vectors
                                double segX = x2 - x1;
                                double segY = y2 - y1;

                                // Projection of the point onto the segment
                                double dot = (px - x1) * segX + (py - y1) * segY;
                                double lenSq = segX * segX + segY * segY;
                                // lenSq is non-zero here because equal endpoints took the branch
                                // above. t is the projection in segment lengths: 0 is segStart and
                                // 1 is segEnd.
                                double t = dot / lenSq;

                                if (t <= 0) {
                                    // Closest point is segment start
                                    lat = distanceBetweenLatLng(currentLatLng, segStart);
                                } else if (t >= 1) {
                                    // Closest point is segment end
                                    lat = distanceBetweenLatLng(currentLatLng, segEnd);
                                } else {
                                    // Closest point lies on segment
                                    LatLng closestPoint = new LatLng(currentLatLng.latitude - segStart.latitude, currentLatLng.longitude - segStart.longitude);
                                    LatLng end1 = new LatLng((segEnd.latitude - segStart.latitude) * t, (segEnd.longitude - segStart.longitude) * t);
                                    lat = distanceBetweenLatLng(closestPoint, end1);
                                }
                            }

                            // The first edge of the first polygon seeds the minimum. If no polygon
                            // has two vertices, shortestDist stays 0.0, so an "HN" survey with a
                            // positive minimumRadius passes.
                            if (polyInd == 0 && edge == 0) {
                                shortestDist = lat; // Initialize with the first computed distance
                            } else if (shortestDist > lat) {
                                shortestDist = lat; // Update shortest distance
                            }

                            edge++;
                        }

                        polyInd++;
                    }


                    if (polygonList == null) {
                        return false;
                    } else if (hnFlag == null) {
                        return false;
                    } else if (hnFlag.equals("HN")) {
                        // A zero radius gives "HN" surveys no tolerance outside the polygon.
                        if (minimumRadius == 0f) {
                            showDialog("1)".concat(id));
                            return false;
                        } else if (shortestDist < minimumRadius) {

                        } else {
                            showDialog("1)".concat(id));
                            return false;
                        }

                    } else if (hnFlag.equals("SN")) {
                        showDialog("1)".concat(id));
                        return false;

                    } else return false;
                }
            }
            return true;
        }
        // This point is reached only when the mock setting is on or the fix reports a mock
        // provider.
        mockHistory.setUser_id(userId);
        mockHistory.setCreated_date(currentDate);
        // A history row is inserted only when hasMockHistory returns 0 for this user_id and
        // created_date.
        if (cropDao.hasMockHistory(mockHistory) == 0L) {
            cropDao.insertGpsMockHistory(mockHistory);
        }
        AlertDialog mockLocationDialog = t0_2.f(this, "ಸೂಚನೆ :", "ದಯವಿಟ್ಟು ತಮ್ಮ ಮೊಬೈಲ್ ಸಾಧನದ ಸೆಟ್ಟಿಂಗ್ಸ್ ಬಳಸಿ ಮಾಕ್ ಲೊಕೇಶನ್ ಆಫ್ ಮಾಡಿ ಅಥವ ಮಾಕ್ ಲೊಕೇಶನ್ ಬಳಸುವ ಅಪ್ಲಿಕೇಶನ್ ಅನ್-ಇನ್ಸ್ಟಾಲ್ ಮಾಡಿ.");
        mockLocationDialog.setButton("ಸರಿ", new DialogDismissListener2(17));
        // The dialog can only be closed through its button. The method returns false whatever the
        // user does.
        mockLocationDialog.setCanceledOnTouchOutside(false);
        mockLocationDialog.show();

        return false;
    }
}

