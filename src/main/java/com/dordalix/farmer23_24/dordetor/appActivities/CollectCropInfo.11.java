package com.dordalix.farmer23_24.dordetor.appActivities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import base.BaseActivity;
import camera.CaptureUseCase;
import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Compass;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Configure_Files_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PerennialCrop_StanderdSpacing_Pojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.PerennialCrop_BearingPeriod_Pojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.PolygonVertiSize;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.SOTWFormatter;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.SurveyNo_Centroid_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Village_Master;
import app.dordetor.db.DordeTorDao;
import database.DatabaseConnection;
import app.dordetor.listeners.CompassUiListener;
import app.dordetor.listeners.CropInfoClickListener2;
import app.dordetor.listeners.CropTextWatcher;
import app.dordetor.listeners.CropTypeCheckListener;
import app.dordetor.listeners.RadioCheckListener;
import app.dordetor.listeners.SpinnerItemListener;
import app.ui.RunnableTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Screen for recording crop details of one survey number. onCreate wires views, sensors and
 * location, loads spacing and bearing-period masters, and pre-fills dordeTorMainCrop from the
 * survey head passed in the intent.
 */
public class CollectCropInfo extends BaseActivity implements View.OnClickListener, SensorEventListener {
    public String spacingDetails;
    public ToggleButton gpsToggle;
    public Crop_Survey_Head surveyHead;
    public ArrayAdapter lossPercentageAdapter;
    public ArrayAdapter lossReasonAdapter;
    public App_User_Details userDetails;
    public Spinner lossPercentageSpinner;
    public String cadastralVillageCode;
    public int irrigationSourceCode;
    public LinearLayout guntaLayout;
    public Spinner lossReasonSpinner;
    public Sensor orientationSensor;
    public LinearLayout irrigationLayout;
    public TextView cameraDirectionText;
    public Spinner mainCropSpinner;
    public LinearLayout entAgaLayout;
    public Boolean cameraDirectionEnabled;
    public Spinner irrigationTypeSpinner;
    public int perinalType;
    public LinearLayout rxrInMetreLayout;
    public Spinner fallowReasonSpinner;
    public int cropLossReasonId;
    public LinearLayout pxpInMetreLayout;
    public Village_Master villageMaster;
    public Spinner cropLossSpinner;
    public LinearLayout intercropLayout;
    public Spinner fallowSpinner;
    public Spinner perennialSpacingSpinner;
    public EditText acreEntry;
    public Spinner plantAgeSpinner;
    public EditText guntaEntry;
    public Spinner intercropSpinner;
    public EditText annaEntry;
    public TextView timerText;
    public EditText rxrInMetreEdit;
    public TextView ownerNameText;
    public LinearLayout formLayout;
    public EditText pxpInMetreEdit;
    public TextView talukNameText;
    public RelativeLayout cameraLayout;
    public EditText rxrInFeetEdit;
    public TextView fallowNoteView;
    public String hnFlag;
    public int photoCount;
    public TextView villageNameText;
    public ImageView captureButton;
    public EditText pxpInFeetEdit;
    public TextView headNameText;
    public int cropCount;
    public TextView surveyText;
    public ImageView closeCameraImage;
    public EditText calcRxrInFeetEdit;
    public TextView capturePhotoText;
    public String userId;
    public TextView totalExtentText;
    public PreviewView cameraPreview;
    public EditText calcRxrInMetreEdit;
    public TextView alertMixedCropText;
    public String cropName3;
    public TextView remainingExtentText;
    public EditText calcPxpInFeetEdit;
    public TextView consumedExtNoteText;
    public Spinner cropCategorySpinner;
    public EditText calcPxpInMetreEdit;
    public ArrayList polygonList;
    public EditText acreEdit;
    public TextView netHeadText;
    public ConstraintLayout captureImageLayout;
    public EditText grossAnnaEntry;
    public CaptureUseCase captureUseCase;
    public TextView headNameTwo;
    public ConstraintLayout captureLayout;
    public TextView noteText;
    public TableLayout tableLayoutDownloaded;
    public AppCompatImageView capturedImage;
    public EditText centsEdit;
    public TableLayout cropTable;
    public LinearLayoutCompat retakeImage;
    public EditText inputField;
    public Button captureButton2;
    public TableLayout bearingPeriodTable;
    public LinearLayout cropTypeLayout;
    public LinearLayoutCompat confirmImage;
    public EditText areaInput;
    public Button nextButton;
    public Compass compass;
    public Toolbar toolbar;
    public String selectedCropLabel;
    public RadioGroup fallowRadioGroup;
    public int districtCode;
    public RadioGroup answerGroup;
    public ArrayList irrigationTypeList;
    public String[] cropNames;
    public RadioGroup irrigationGroup;
    public String centroidFlag;
    public RadioGroup intercropGroup;
    public Integer selectedCropCode;
    public TextView imageOneText;
    public ArrayList livelinessLabels;
    public TextView imageTwoText;
    public DecimalFormat decimalFormat;
    public Button multiplePhotosButton;
    public TextView imageThreeText;
    public int minNumberOfPlants;
    public SensorManager sensorManager;
    public Spinner bearingAgeSpinner;
    public Sensor accelerometer;
    public LocationManager locationManager;
    public Spinner landTypeSpinner;
    public Sensor gyroscope;
    public Spinner standardSpacingSpinner;
    public Spinner plantingSeasonSpinner;
    public TextView angleText;
    /**
     * One worker thread, so submitted tasks run one at a time in submission order and never on the
     * UI thread.
     */
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    public final DordeTorDao cropDao;
    public ArrayList categoryList;
    public String mainCropName;
    public final ArrayList layoutList;
    public String intercropFlag;
    public ArrayList spacingList;
    public ArrayList bearingPeriodList;
    public final DordeTorMainCrop dordeTorMainCrop;
    public boolean dataCollected;
    public Double extentTotal;
    public Double remainingExtent;
    public Double fishPondExtent;
    public Double surveyArea;
    public SurveyNo_Centroid_Details centroidDetails;
    public Configure_Files_Details configFiles;
    public final ArrayList lossPercentageOptions;
    public final ArrayList lossReasonOptions;
    public Integer fishPondAcre;
    public Integer fishPondGunta;
    public Double fishPondAna;
    public Integer monthCode;
    public Integer weekCode;
    public Integer yieldCode;
    public Integer cropLossId;
    public double minSharpness;
    public double confidenceThreshold;
    public String cropPresentEarlier;
    /**
     * Name of the bundled asset that onCreate copies into the cache directory.
     */
    public final String assetFileName;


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

            DatabaseConnection database = (DatabaseConnection) cropDao.database;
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


            LinearLayout fallowLayout = findViewById(R.id.ll_fallowlandquestion);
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
            }

            dordeTorMainCrop.setMobileSurveyId(surveyHead.getMobileSurveyId());
            dordeTorMainCrop.setMobileSurveyNo(surveyHead.getMobileSurveyId());
            dordeTorMainCrop.setDistrict_Code(surveyHead.getDistrictCode());


            dordeTorMainCrop.setTaluk_Code(surveyHead.getTalukCode());
            dordeTorMainCrop.setHobli_Code(surveyHead.getHobliCode());
            dordeTorMainCrop.setVillage_Code(surveyHead.getVillageCode());
            dordeTorMainCrop.setLand_Code(surveyHead.getLandCode());

            dordeTorMainCrop.setYear_Code(photoCount);
            dordeTorMainCrop.setSeason_Code(cropCount);

            dordeTorMainCrop.setMainOwnerNo(surveyHead.getMainOwnerNo());
            dordeTorMainCrop.setOwnerNo(surveyHead.getOwnerNo());

            dordeTorMainCrop.setCreatedUser(userId);
            // These fields are copied as they stand before any listener is attached below, so this
            // records their values at creation time.
            dordeTorMainCrop.setCropLossId(cropLossId);
            dordeTorMainCrop.setMonthCode(monthCode);
            dordeTorMainCrop.setWeekCode(weekCode);
            dordeTorMainCrop.setYieldCode(yieldCode);
            dordeTorMainCrop.setIrrig_Source(irrigationSourceCode);
            dordeTorMainCrop.setPerinal_Type(perinalType);
            dordeTorMainCrop.setIsNext_Season_Cropgrown(null);
            dordeTorMainCrop.setCropLossReasonId(cropLossReasonId);
            dordeTorMainCrop.setSpacingDetails(spacingDetails);
            dordeTorMainCrop.setIsPerennial_crop_InterCrop(intercropFlag);

            // When a head is already stored, its mobile survey id and number are adopted so this
            // crop record links to it. This must come before the duplicate-check query, which
            // filters on those ids.
            Crop_Survey_Head dordeTorHeadResp = cropDao.findSurveyHead(surveyHead);

            if (dordeTorHeadResp != null) {
                surveyHead.setMobileSurveyId(dordeTorHeadResp.getMobileSurveyId());
                surveyHead.setMobileSurveyNo(dordeTorHeadResp.getMobileSurveyNo());
                dordeTorMainCrop.setMobileSurveyId(surveyHead.getMobileSurveyId());
                dordeTorMainCrop.setMobileSurveyNo(surveyHead.getMobileSurveyId());
            }


            // trim() on a null result throws, so the DAO must return a value for every district
            // and taluk. The trimmed text selects the unit handling in roundedArea.
            cropName3 = cropDao.getGuntaCent(dordeTorMainCrop.getDistrict_Code(), dordeTorMainCrop.getTaluk_Code()).trim();


            fishPondExtent = roundedArea(fishPondAcre, fishPondGunta, fishPondAna, cropName3);
            extentTotal = roundedArea(surveyHead.getExtAcre(), surveyHead.getExtGunta(), surveyHead.getExtFGunta(), cropName3);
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



}
