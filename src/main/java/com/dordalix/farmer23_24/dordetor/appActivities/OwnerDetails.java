package com.dordalix.farmer23_24.dordetor.appActivities;

import androidx.core.app.ActivityCompat;
import com.google.android.gms.common.api.Api;

import app.compat.DefaultTimeSource;
import app.compat.MainDispatcher;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import dialog.ConfirmDialogBuilder;
import base.DialogParams;

import base.BaseActivity;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropSurveryOwners;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_SurveyNo_Download_Main;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Gps_Mock_History;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.PolygonVertiSize;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.SurveyNo_Centroid_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Village_Centroid_Vertices_Pojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Village_Master;
import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.karumi.dexter.Dexter;

import app.dordetor.db.CameraProviderHolder;
import app.dordetor.db.DordeTorDao;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.dordetor.listeners.ClickTarget;
import app.dordetor.listeners.DialogCodeClick;
import app.dordetor.listeners.LocationResultHandler;
import app.dordetor.listeners.MapMarkerTask;
import app.dordetor.listeners.OwnerDetailsClickListener;
import app.dordetor.listeners.OwnerDetailsDialogListener;
import app.dordetor.listeners.OwnerDetailsSpinnerListener;
import app.dordetor.listeners.OwnerLocationListener;
import app.dordetor.listeners.PermissionResponseListener;

import location.LocationRequestBuilder;
import location.LocationRequestBundle;

import geometry.PolygonUtil;

import com.google.android.gms.tasks.Task;

import app.tasks.DispatchTask;

/**
 * Handles only the collect, back and joint-owner views itself through onClick; the spinners,
 * contact views, dialogs and location results go to separate listener classes that receive this
 * activity.
 */
public class OwnerDetails extends BaseActivity implements
        View.OnClickListener  {
    /**
     * Static, so each onCreate replaces the overlay that any earlier instance of this activity
     * assigned here.
     */
    public static GraphicsOverlay ownerDetailsGraphicsOverlay;
    /**
     * Built when the activity object is constructed, before onCreate runs; the raw queries below
     * reach the database through its database field, cast to app.db.ResourceHolder.
     */
    public final DordeTorDao dordeTorDBH = new DordeTorDao(this);
    /**
     * Filled from the "Year_Code" extra, 0 when absent, and used both in the CropUploadedDetails
     * query and as an extra on every screen this activity opens.
     */
    public int mYearCode;
    public int mSeasonCode;
    public String mUserName;
    public TextView ownerNameTextView,acreTextView,guntaTextView,fragmentTextView,mapMessageTextView,distanceTextView;
    public ArrayList<String> jointOwners;
    public App_User_Details appUserDetails;
    public Crop_Survey_Head surveyHead;
    /**
     * Never reassigned; onClick checks its data-collected flag only when collectCropInservey holds
     * exactly two entries.
     */
    public final Crop_Survey_Head dordeTorMainActivityToCollectCrop=new Crop_Survey_Head();
    public EditText ownerContact;
    public ImageView ownerContactEdit,jointOwnersIcon;
    public Button skipContactButton,submitButton;
    public TextView dataCollectedTextView,gpsTextView;
    /**
     * True when isInsidePolygon finds the fix inside a polygon row, and also forced true when
     * hnFlag is "HN" and the edge distance is below a nonzero minimumRadius; onClick lets the user
     * through without the radius test while it is true.
     */
    public boolean insidePolygon;
    /**
     * Overwritten by every distanceBetweenLatLng call, so right after distanceToPolygon it holds
     * the last segment's distance until the caller assigns the returned minimum.
     */
    public double distance=0.00;
    /**
     * Rebuilt on each joint-owner click as one name per line; contactNumber is not set anywhere in
     * this class.
     */
    public String contactNumber,jointOwnerName="";
    /**
     * KGISVillageCode (set in loadVillageData) and cadastralVillageCode (set in onCreate) both
     * come from getCadastralVillageCodeOne with the same four codes; hnFlag is "SN", "HN" or null
     * and is passed on as the "HNflag" extra.
     */
    public String KGISVillageCode,cadastralVillageCode,hnFlag;
    /**
     * Each element's coordinate string holds "x y" pairs separated by commas, optionally wrapped
     * in parentheses; the list holds either the plot's rows from getCadastralVertices or one
     * element built from the village boundary.
     */
    public ArrayList<PolygonVertiSize> villagePolygon;
    /**
     * Picks the plot branch in onClick; loadVillageData sets it false for a village-boundary
     * fallback, while updateLocationUi sets it true for any nonempty villagePolygon just before
     * calling loadVillageData, which may set it false again.
     */
    public boolean polygonExist;
    public SurveyNo_Centroid_Details centroidDetails;
    /**
     * Read from the first polygon row and compared with metre distances; a value of exactly 0
     * turns the "HN" inside-by-radius rule off.
     */
    public double minimumRadius;
    public ProgressDialog mProgressDialog;
    public final Gps_Mock_History gpsMockHistory=new Gps_Mock_History();
    /**
     * Formatted once when the activity object is created, as two-digit day, two-digit month and
     * four-digit year separated by slashes, so a screen left open past midnight keeps the earlier
     * day.
     */
    public final String todayDate=new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis()));

    public Button collectCropDetail, aadhaarDetail, backButton;
    /**
     * Only its size is read, in onClick; exactly two entries enable the already-collected check on
     * dordeTorMainActivityToCollectCrop.
     */
    public final ArrayList<String> collectCropInservey=new ArrayList<>();
    public AutoCompleteTextView hissaNumberActacTextView;
    public String userId,userType;
    /**
     * Shown by the collect click when the fix is less accurate than 29 metres.
     */
    public final String ACCURACY_MESSAGE="\u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd  \u0c9c\u0cbf \u0caa\u0cbf \u0c8e\u0cb8\u0ccd \u0ca8\u0cbf\u0c96\u0cb0\u0ca4\u0cc6 30 \u0cae\u0cc0\u0c9f\u0cb0\u0ccd\u0c97\u0cbf\u0c82\u0ca4 \u0c95\u0ca1\u0cbf\u0cae\u0cc6 \u0c87\u0cb0\u0cac\u0cc7\u0c95\u0cc1 \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c9c\u0cbf \u0caa\u0cbf \u0c8e\u0cb8\u0ccd \u0ca8\u0cbf\u0c96\u0cb0\u0ca4\u0cc6\u0c97\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf.";

    public MapView mMapView;
    public ArcGISMap map;
    public PointCollection polygon;
    public ArcGISTiledLayer tpkLayer;
    public GraphicsOverlay polyGOverlay;
    public GraphicsOverlay graphicsOverlay;
    public Graphic graphic;
    public Toolbar toolbar;
    public LocationRequest locationRequest;
    public LocationManager locationManager;
    /**
     * locationHolder carries the continuous updates and the last known location; dataHolder
     * carries the one-shot requests made by observeLocation.
     */
    public CameraProviderHolder locationHolder, dataHolder;

    /**
     * Guards requestLocationUpdates against registering the same callback twice;
     * initLocationRequest and stopLocationUpdates reset it to false.
     */
    public Boolean mRequestingLocationUpdates;
    public ClickTarget locationCallback;
    public LocationRequestBundle locationRequestBundle;

    /**
     * True only when onCreate found the village tile package; updateLocationUi and loadVillageData
     * add map markers only while it is true.
     */
    public boolean mapReady;

    public Location mCurrentLocation;
    public LatLng currentLatLng;
    /**
     * Rebuilt by every isInsidePolygon call with the vertices of all polygon rows, then handed to
     * a DispatchTask in loadVillageData.
     */
    public ArrayList<LatLng> polygonPoints=new ArrayList<>();
    /**
     * True only after loadVillageData has built a polygon from the village boundary because the
     * plot had no cadastral vertices.
     */
    public boolean villagePolygonExist=false;

    public Spinner spinnerVillageName, spinnerOwnerName, spinnerDistrict, spinnerTaluk, spinnerHobli;
    public ArrayAdapter<String> districtAdapter, talukAdapter, hobliAdapter, villageAdapter, ownerAdapter;
    public final ArrayList<String> districtList=new ArrayList<>();
    public final ArrayList<String> talukList=new ArrayList<>();
    public final ArrayList<String> hobliList=new ArrayList<>();
    public ArrayList<String> villageList=new ArrayList<>();
    /**
     * Keys are positions in villageList, so the village spinner's selected position looks up the
     * matching Village_Master directly.
     */
    public final HashMap<Integer, Village_Master> villageMap=new HashMap<>();
    public String[] ownerNamesList;
    /**
     * The plots of the owner spinner's entries, keyed by spinner position, as refresh lists them.
     */
    public final HashMap<Integer, Crop_Survey_Head> ownerPlots=new HashMap<>();
    /**
     * The owner form that OwnerDetailsSpinnerListener blanks.
     */
    public String selectedOwner;
    public LinearLayout detailsLayout, ownerFormLayout;
    public TextView nameField, fatherField, addressField, areaField;

    /**
     * Builds the screen in one pass: binds views, creates the location clients, reads the intent,
     * and when a survey head with a survey number arrived, shows its extent, loads the village
     * tile package if present and runs loadVillageData. It then fills the district and village
     * spinners, gives the owner spinner an empty adapter and attaches the spinner and contact
     * listeners last.
     */
    @Override
    public final void onCreate() {

        setContentView(R.layout.activity_owner_details);
        setTitle("\u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0 \u0cb5\u0cbf\u0cb5\u0cb0");
        ownerContact=findViewById(R.id.ownercontact);
        ownerContactEdit=findViewById(R.id.edit);
        submitButton=findViewById(R.id.savecontact);
        skipContactButton=findViewById(R.id.skipcontact);
        spinnerVillageName =findViewById(R.id.spinnerVillageName);
        spinnerOwnerName =findViewById(R.id.spinnerOwnerName);
        aadhaarDetail=findViewById(R.id.buttonAdharDetails);
        collectCropDetail=findViewById(R.id.buttonCollectCropDetails);
        LinearLayout ownerContactLayout=findViewById(R.id.ll_contact);
        // The contact row starts hidden; its skip and edit views still get listeners at the end of
        // onCreate.
        ownerContactLayout.setVisibility(View.GONE);
        backButton=findViewById(R.id.button_back);
        acreTextView=findViewById(R.id.acre);
        guntaTextView=findViewById(R.id.gunta);
        fragmentTextView=findViewById(R.id.fragment);
        detailsLayout=findViewById(R.id.ll_details);
        ownerFormLayout=findViewById(R.id.ll_owner_form);
        nameField=findViewById(R.id.owner_name);
        fatherField=findViewById(R.id.owner_father);
        addressField=findViewById(R.id.owner_address);
        areaField=findViewById(R.id.owner_area);
        mMapView=findViewById(R.id.map);
        mapMessageTextView=findViewById(R.id.text);
        toolbar = findViewById(R.id.toolbar);

        spinnerDistrict = findViewById(R.id.spinnerdistrict);

        spinnerTaluk = findViewById(R.id.spinnertaluk);

        spinnerHobli = findViewById(R.id.spinnerHobliName);

        hissaNumberActacTextView=findViewById(R.id.autoCompleteTextViewHissaNumber);
        ownerNameTextView=findViewById(R.id.txtOwner);
        dataCollectedTextView=findViewById(R.id.tv_is_data_collected);
        dataCollectedTextView.setVisibility(View.GONE);
        jointOwnersIcon=(ImageView)findViewById(R.id.imageviewJointOwners);

        // Must run before the permission branch below, which calls locationHolder.getLastLocation
        // and observeLocation; both need the holders this call creates.
        initLocationRequest();

        collectCropDetail.setOnClickListener(this);
        aadhaarDetail.setOnClickListener(this);
        backButton.setOnClickListener(this);

        gpsTextView=findViewById(R.id.gps);
        distanceTextView=findViewById(R.id.text_view_distance);

        appUserDetails=new App_User_Details();
        // These two placeholder objects are replaced by the intent extras below, so surveyHead
        // ends up null when no "cropHeadfar" extra was sent, which is what refresh and the collect
        // click test for.
        surveyHead=new Crop_Survey_Head();
        // Get the intent from another activity
        // And then get the survey data from that activity
        Intent intent1 = getIntent();
        // getIntExtra falls back to 0 when the caller sent no year or season code.
        mYearCode=intent1.getIntExtra("Year_Code",0);
        mSeasonCode=intent1.getIntExtra("Season_Code",0);
        mUserName=intent1.getStringExtra("User_Name");
        appUserDetails=(App_User_Details)intent1.getSerializableExtra("appUserDetail");

        surveyHead=(Crop_Survey_Head)intent1.getSerializableExtra("cropHeadfar");

        dordeTorDBH.getConfigurationDetails();
        // One cast reused by every raw query in onCreate.
        app.db.ResourceHolder database = (app.db.ResourceHolder) dordeTorDBH.database;

        userId=dordeTorDBH.getCurrentUserId();
        // ADD the toolbar
        setSupportActionBar(toolbar);
        toolbar.setSubtitleTextColor(Color.WHITE);
        toolbar.setSubtitle("User ID:-"+"   "+userId);
        // MENU TITLE
        toolbar.setTitle("\u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0 \u0cb5\u0cbf\u0cb5\u0cb0");
        toolbar.setTitleTextColor(Color.WHITE);

        // Use a spatial reference of WGS84 to define the point locations contained
        // in the point collection
        SpatialReference spatialReference = SpatialReferences.getWgs84();

        // create an object to contain a collection of points
        polygon = new PointCollection(spatialReference);

        ownerDetailsGraphicsOverlay = new GraphicsOverlay();

        map = new ArcGISMap();

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Without fine-location permission, the permission is requested below and onCreate still
        // sets up the survey details, map, spinners and all the listeners further down.

        // Get current Location using fusedLocationClient

        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            if(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // The last known location goes to LocationResultHandler, and observeLocation then
                // asks for a fresh one-shot fix through dataHolder.
                locationHolder.getLastLocation().addOnSuccessListener(this, new LocationResultHandler(this));
            }
            observeLocation();

        }else{
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 123);

        }
        /// GET SURVEY NUMBER HISSA NUMBER
        if(surveyHead!=null)
            if(surveyHead.getSurveyNo() != null)
            {

                // Acre and gunta become whole-number text and the fragment becomes decimal text
                // such as "2.5"; onClick later parses these views back with parseInt and
                // parseDouble, so they must keep plain numbers.
                String acre=String.valueOf(surveyHead.getExtAcre());
                String gunta=String.valueOf(surveyHead.getExtGunta());
                String fragment=String.valueOf(surveyHead.getExtFGunta());
                ownerNameTextView.setText(surveyHead.getOwner_Name());
                acreTextView.setText(acre);
                guntaTextView.setText(gunta);
                fragmentTextView.setText(fragment);
                int districtCd=surveyHead.getDistrictCode();
                int talukCd=surveyHead.getTalukCode();
                int hobliCd=surveyHead.getHobliCode();
                int villageCd=surveyHead.getVillageCode();
                Village_Master village_master;
                village_master = new Village_Master();

                try {
                    // The four codes are ints, so concatenation yields a plain numeric filter; the
                    // row fills a local Village_Master that nothing below reads.
                    String queryVillageDetails = "select * from Village_Master where District_code="+districtCd+" and  Taluk_code="+talukCd+" and Hobli_code="+hobliCd+" and Village_code="+villageCd;
                    Cursor cursor = database.rawQuery2(queryVillageDetails, null);
                    if (cursor.getCount() > 0) {
                        village_master.setDistrictCode(cursor.getInt(cursor.getColumnIndexOrThrow("District_code")));
                        village_master.setTalukCode(cursor.getInt(cursor.getColumnIndexOrThrow("Taluk_code")));
                        village_master.setHobliCode(cursor.getInt(cursor.getColumnIndexOrThrow("Hobli_code")));
                        village_master.setVillageCode(cursor.getInt(cursor.getColumnIndexOrThrow("Village_code")));
                        village_master.setIsSpatialDataDownloaded(cursor.getString(cursor.getColumnIndexOrThrow("isSpatialDataDownloaded")));
                    }
                    cursor.close();

                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                // This code names the village's tile package file checked below.
                cadastralVillageCode = dordeTorDBH.getCadastralVillageCodeOne(surveyHead.getDistrictCode(), surveyHead.getTalukCode(),
                        surveyHead.getHobliCode(), surveyHead.getVillageCode());

                dordeTorDBH.queryVillageNameEn(surveyHead.getVillageCode());
                // The directory passed to getExternalFilesDir is the media content URI text plus a
                // folder name, and the same folder name is appended once more; mkdirs creates the
                // whole chain when it is missing.
                String filePath= new ContextWrapper(this).getApplicationContext().getExternalFilesDir(MediaStore.Images.Media.EXTERNAL_CONTENT_URI+"/FARMER_2025_26_MAPS")+"/FARMER_2025_26_MAPS";
                File directory1 = new File(filePath);
                try {
                    directory1.mkdirs();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The package file is expected as "<cadastralVillageCode>.tpk" inside that folder.
                File file=new File(directory1.toString() + "/" + cadastralVillageCode+".tpk");

                if (file.exists()) {
                    mapMessageTextView.setVisibility(View.GONE);
                    file =new File(directory1.toString() + "/" + cadastralVillageCode+".tpk");
                    if(file.exists()){
                        String tPKLayerPath = String.valueOf(file);
                        // The local tile package becomes the single layer of the basemap, so the
                        // map works from device storage alone.
                        tpkLayer = new ArcGISTiledLayer(tPKLayerPath);
                        // Clears overlays a previous map on this view may have left.
                        if(mMapView.getGraphicsOverlays().size()!=0){
                            mMapView.getGraphicsOverlays().clear();
                        }
                        mapMessageTextView.setVisibility(View.GONE);
                        Basemap basemap = new Basemap(tpkLayer);
                        map = new ArcGISMap(basemap);

                        mMapView.setMap(map);
                        Log.d("mapview","mapview"+"1");
                        ArcGISRuntimeEnvironment.setLicense("YOUR_ARCGIS_RUNTIME_LICENSE_KEY");
                        // mapReady is set before loadVillageData runs, so that call may already
                        // queue its centroid marker on the new map.
                        mapReady=true;
                        loadVillageData();

                    }else{

                        mapReady=false;

                    }

                }
                else{

                    // mapReady goes false before loadVillageData so it queues no marker, and the
                    // view then shows the missing-map text.
                    mapReady=false;
                    loadVillageData();
                    mMapView.getGraphicsOverlays().clear();
                    mapMessageTextView.setVisibility(View.VISIBLE);
                    mapMessageTextView.setText("Gis Map not availalble!");
                    Toast.makeText(OwnerDetails.this,"Gis Map not availalble", Toast.LENGTH_LONG).show();
                }

                // The arguments go in village, district, hobli, taluk order.
                userType=dordeTorDBH.getUserType((surveyHead.getVillageCode()),(surveyHead.getDistrictCode()),(surveyHead.getHobliCode()),(surveyHead.getTalukCode()));
                // Each of the three branches ends with the Aadhaar button hidden and the collect
                // button shown, so every user type gets the same buttons; updateActionButtons sets
                // the same state.
                if (userType.trim().equals("C"))
                {
                    aadhaarDetail.setVisibility(View.GONE);
                    collectCropDetail.setVisibility(View.VISIBLE);
                }
                else if (userType.trim().equals("A"))

                {
                    collectCropDetail.setVisibility(View.VISIBLE);
                    aadhaarDetail.setVisibility(View.GONE);
                }
                else
                {
                    aadhaarDetail.setVisibility(View.GONE);
                    collectCropDetail.setVisibility(View.VISIBLE);
                }

                int districtCode=surveyHead.getDistrictCode();
                int talukCode=surveyHead.getTalukCode();
                int hobliCode=surveyHead.getHobliCode();
                int villageCode=surveyHead.getVillageCode();
                try {

                    String queryDownloadMain = "select * from Crop_SurveyNo_Download_Main where District_Code = " + districtCode +
                            "  and Taluk_Code = " + talukCode + " and Hobli_code = " + hobliCode + " and Village_Code = " + villageCode;
                    Cursor cursor1 = database.rawQuery2(queryDownloadMain, null);

                    String globalTextViewSurvey = "";
                    if (cursor1.getCount() > 0) {
                        ArrayList<String> hissaNumbers= new ArrayList<>();

                        // Labels repeat only when consecutive rows match; for rows 12/1/1, 12/1/1,
                        // 12/1/2 and 12/1/1 the list becomes 12/1/1, 12/1/2, 12/1/1.
                        while (!cursor1.isAfterLast()) {

                            Crop_SurveyNo_Download_Main dordeTorNoDownloadMain = new Crop_SurveyNo_Download_Main();
                            String sunoc = cursor1.getString(cursor1.getColumnIndexOrThrow("surnoc"));
                            dordeTorNoDownloadMain.setSunocNo(sunoc);
                            int surveyNo = cursor1.getInt(cursor1.getColumnIndexOrThrow("SurveyNo"));
                            dordeTorNoDownloadMain.setSurveyNo(surveyNo);
                            String hissaNumber = cursor1.getString(cursor1.getColumnIndexOrThrow("Hissa_No"));
                            dordeTorNoDownloadMain.setHissaNo(hissaNumber);
                            // Survey number, surnoc and hissa are joined with slashes after
                            // trimming the two strings.
                            String textViewSurvey = dordeTorNoDownloadMain.getSurveyNo() + "/" + dordeTorNoDownloadMain.getSunocNo().trim() + "/" + dordeTorNoDownloadMain.getHissaNo().trim();
                            if (!textViewSurvey.equals(globalTextViewSurvey)) {
                                hissaNumbers.add(textViewSurvey);
                            }
                            cursor1.moveToNext();
                            globalTextViewSurvey = textViewSurvey;
                        }

                    }
                    cursor1.close();

                }
                catch (Exception e) {
                    e.printStackTrace();
                }

            }

        List<String> stringList = null;
        try {

            // Lists each Kannada district name once, and only districts that have rows in
            // Crop_SurveyNo_Download_Main.
            String queryDistrictList = "select distinct dm.District_Name_kn as District_Name_kn from District_Master as dm  inner join Crop_SurveyNo_Download_Main as cmd on dm.District_Code=cmd.District_Code ";
            Cursor cursor = database.rawQuery2(queryDistrictList, null);
            if(cursor.getCount() > 0) {
                List<String> districtNames=new ArrayList<String>();
                while (!cursor.isAfterLast()) {
                    districtNames.add(cursor.getString(cursor.getColumnIndexOrThrow("District_Name_kn")));
                    cursor.moveToNext();
                }
                stringList=districtNames;

            }
            cursor.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // stringList stays null when the query fails or finds no rows, leaving the district
        // spinner empty.
        if(stringList!=null)
            districtList.addAll(stringList);
        // Create the Adapter
        districtAdapter = new ArrayAdapter<String>(OwnerDetails.this, android.R.layout.simple_spinner_item, (List<String>)districtList);
        // Specify the layout to use when the list of choices appears
        districtAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        // Apply the adapter to the spinner
        spinnerDistrict.setAdapter(districtAdapter);

        // Create the Adapter
        talukAdapter = new ArrayAdapter<String>(OwnerDetails.this, android.R.layout.simple_spinner_item, (List<String>)talukList);
        // Specify the layout to use when the list of choices appears
        talukAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        // Apply the adapter to the spinner
        spinnerTaluk.setAdapter(talukAdapter);

        // Create the Adapter
        hobliAdapter = new ArrayAdapter<String>(OwnerDetails.this, android.R.layout.simple_spinner_item, (List<String>)hobliList);
        // Specify the layout to use when the list of choices appears
        hobliAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        // Apply the adapter to the spinner
        spinnerHobli.setAdapter(hobliAdapter);

        List<Village_Master> villages = dordeTorDBH.getDownloadableVillages();
        if(villages!=null) {
            // Each pass clears both collections and refills them from a fresh
            // getDownloadableVillages call, so after the loop villageList and villageMap match the
            // last fetch; when the first fetch is null or empty they stay empty.
            for (int counter = 0; counter < villages.size(); counter++) {

                villageList.clear();
                villageMap.clear();

                List<Village_Master> newVillages = dordeTorDBH.getDownloadableVillages();
                if (newVillages != null && newVillages.size() > 0) {
                    Village_Master village_master1;

                    for (int counter1 = 0; counter1 < newVillages.size(); counter1++) {
                        village_master1 = newVillages.get(counter1);
                        // Writing the map key and the list entry together keeps key N equal to
                        // spinner position N.
                        villageMap.put(counter1, village_master1);
                        villageList.add(village_master1.getNames());
                    }
                }

            }
        }
        if(villageList!=null){
            // The village adapter wraps villageList itself.
            villageAdapter = new ArrayAdapter<String>(OwnerDetails.this, android.R.layout.simple_spinner_item, (List<String>)villageList);
            // Specify the layout to use when the list of choices appears
            villageAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
            // Apply the adapter to the spinner
            spinnerVillageName.setAdapter(villageAdapter);
        }else { // Find the position of a string in the array
            int position = villageAdapter.getPosition("-\u0caa\u0ccd\u0cb0\u0ca6\u0cc7\u0cb6\u0ca6 \u0cb5\u0cbf\u0cb5\u0cb0-");
            // Set the selected item by position
            spinnerVillageName.setSelection(position);
            villageList = new ArrayList<String>();
            villageAdapter = new ArrayAdapter<String>(OwnerDetails.this, android.R.layout.simple_spinner_item, (List<String>)villageList);
            // Specify the layout to use when the list of choices appears
            villageAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
            // Apply the adapter to the spinner
            spinnerVillageName.setAdapter(villageAdapter);

        }

        // The owner spinner starts with no entries; refresh later swaps in a new adapter with a
        // placeholder followed by owner labels.
        ownerNamesList = new String[0];

        // Create the Adapter
        ownerAdapter = new ArrayAdapter<>(OwnerDetails.this, R.layout.multiline_spinner_row, ownerNamesList);

        // Specify the layout to use when the list of choices appears
        ownerAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);

        // Apply the adapter to the spinner
        spinnerOwnerName.setAdapter(ownerAdapter);
        jointOwnersIcon.setOnClickListener(this);

        dordeTorDBH.openDatabase();

        // Both spinners use the same listener class, told apart by the int 0 or 1; the contact
        // views likewise share OwnerDetailsClickListener with 0 and 1.
        spinnerVillageName.setOnItemSelectedListener(new OwnerDetailsSpinnerListener(this, 0));

        spinnerOwnerName.setOnItemSelectedListener(new OwnerDetailsSpinnerListener(this, 1));

        skipContactButton.setOnClickListener(new OwnerDetailsClickListener(this, 0));

        ownerContactEdit.setOnClickListener(new OwnerDetailsClickListener(this, 1));

    }

    /**
     * Without fine-location permission nothing happens. When either holder or callback is missing,
     * both are rebuilt and continuous updates registered; initLocationRequest resets the request
     * flag first, so requestLocationUpdates does register. A one-shot request follows in every
     * permitted case.
     */
    @Override
    public final void resumeLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (locationHolder == null || locationCallback == null) {
            initLocationRequest();
            requestLocationUpdates();
        }
        observeLocation();
    }


    /**
     * Creates a dialog window responsible for showing the current data downloading progress
     */

    @Override
    public final Dialog onCreateDialog(int id) {
        // Only id 0 builds a dialog, a horizontal progress bar from 0 to 100 that the user may
        // cancel; it is shown here before being returned, and any other id returns null.
        switch (id) {
            case 0:
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("Downloading file. Please wait...");
                mProgressDialog.setIndeterminate(false);
                mProgressDialog.setMax(100);
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(true);
                mProgressDialog.show();
                return mProgressDialog;
            default:
                return null;
        }
    }

    // Initial location

    public final void initLocationRequest() {
        // Both holders share one executor, time source and dispatcher but stay separate objects,
        // so removing continuous updates from locationHolder does not touch dataHolder's one-shot
        // requests.
        MainDispatcher settings = MainDispatcher.INSTANCE;
        Api api = CameraProviderHolder.executor;
        DefaultTimeSource options = DefaultTimeSource.instance;
        locationHolder = new CameraProviderHolder(this, this, api, options, settings);
        dataHolder = new CameraProviderHolder(this, this, api, options, settings);
        // This ClickTarget is the callback that requestLocationUpdates registers and that the back
        // button and stopLocationUpdates remove.
        locationCallback = new ClickTarget(this, 2);
        // Reset so the next requestLocationUpdates call registers with the new holder.
        mRequestingLocationUpdates = Boolean.FALSE;
        LocationRequestBuilder regularLocationRequest = new LocationRequestBuilder(100, 10000L);
        regularLocationRequest.setGranularity(2);
        regularLocationRequest.waitForAccuracy = true;
        // Sets a 2-metre smallest displacement and a 5000 ms interval on the builder after the
        // constructor values.
        regularLocationRequest.setSmallestDisplacement(2.0F);
        regularLocationRequest.setIntervalMillis(5000L);

        locationRequest=regularLocationRequest.build();

        List<LocationRequest> defaultLocationRequests = new ArrayList<>();
        // When build returns null the bundle carries an empty request list.
        if (locationRequest != null)
            defaultLocationRequests.add(locationRequest);
        locationRequestBundle = new LocationRequestBundle(defaultLocationRequests, false, false);

    }

    /**
     * Runs the Dexter permission check for fine location; the collect click and loadVillageData
     * call it when no fix is available or a provider is off.
     */
    public final void requestLocationPermission() {
        Dexter.withActivity(OwnerDetails.this).
                withPermission(Manifest.permission.ACCESS_FINE_LOCATION).
                withListener(new PermissionResponseListener(
                        this, 2)).check();
    }

    /**
     * Handles the onClick event of various buttons
     */
    @Override
    public void onClick(View view) {
        // The collect branch runs its checks in order: a survey head must exist, the fix must be
        // within 29 metres, the owner must not be collected yet, the fix must not be mocked, and
        // the position must fit the polygon rules before a screen opens.
        if(view.getId() == R.id.buttonCollectCropDetails){
            // A null surveyHead means the screen was opened without a plot.
            if(surveyHead==null){
                showAlert("\u0cac\u0cc6\u0cb3\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0c86\u0cb0\u0c82\u0cad\u0cbf\u0cb8\u0cb2\u0cc1 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc6 \u0ca8\u0c82\u0cac\u0cb0\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                return;
            }

            if(mCurrentLocation!=null) {

                // Accuracy over 29 metres restarts location requests and shows ACCURACY_MESSAGE,
                // but does not return; the later accuracy check returns before any screen opens.
                if (mCurrentLocation.getAccuracy() > 29) {
                    requestLocationUpdates();
                    observeLocation();
                    AlertDialog alertDialog = new AlertDialog.Builder(OwnerDetails.this).create();

                    alertDialog.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :");
                    alertDialog.setMessage(ACCURACY_MESSAGE);
                    alertDialog.setButton("\u0cb8\u0cb0\u0cbf", new OwnerDetailsDialogListener(OwnerDetails.this, 1));
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();

                }

            }else{

                // With no fix yet, permission and a one-shot fix are requested; flow then reaches
                // the final else, which shows the no-GPS dialog.
                requestLocationPermission();
                observeLocation();

            }

            // Both the network and the GPS provider must be on; if either is off the permission
            // check runs again, and the flow goes on.
            if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                    !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                requestLocationPermission();

            }

            int  mYearCode1=mYearCode;
            int mSeasonCode1=mSeasonCode;
            app.db.ResourceHolder database = (app.db.ResourceHolder) dordeTorDBH.database;

            // Matches the plot's four location codes, the year, season, land code and owner
            // number, limited to rows already marked 'Y'; any match stops the flow with an alert.
            String query = "SELECT * FROM CropUploadedDetails where District_Code= "+surveyHead.getDistrictCode()+" and Taluk_Code= "+surveyHead.getTalukCode()+" and Hobli_Code= "+surveyHead.getHobliCode()+" and Village_Code= "+surveyHead.getVillageCode()+" and Year_code= "+mYearCode1+"  and Season_Code= "+mSeasonCode1+" and Land_Code= "+surveyHead.getLandCode()+" and OwnerNo="+surveyHead.getOwnerNo()+" and IsCropCollected='Y'";

            boolean alreadyCollected = false;
            try {
                database.openDatabase();
                Cursor uploaded = database.rawQuery2(query, null);
                alreadyCollected = uploaded.getCount() > 0;
                uploaded.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (alreadyCollected) {
                showAlert("\u0c88 \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0\u0cbf\u0c97\u0cc6 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb5\u0cbf\u0cb5\u0cb0  \u0ca6\u0cbe\u0c96\u0cb2\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.");
                return;
            }

            // This check applies only when collectCropInservey holds exactly two entries; a
            // data-collected flag of "Y" in any letter case blocks collection.
            if (collectCropInservey != null && collectCropInservey.size() == 2) {

                if (dordeTorMainActivityToCollectCrop != null) {
                    if (dordeTorMainActivityToCollectCrop.getIsDataCollected() != null) {
                        if (dordeTorMainActivityToCollectCrop.getIsDataCollected().equalsIgnoreCase("Y")) {
                            showAlert("\u0c88 \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0\u0cbf\u0c97\u0cc6 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb5\u0cbf\u0cb5\u0cb0  \u0ca6\u0cbe\u0c96\u0cb2\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.");
                            return;
                        } else {
                            dataCollectedTextView.setVisibility(View.GONE);
                        }

                    }
                }
            }

            // True when the ALLOW_MOCK_LOCATION secure setting reads "0"; the check below alerts
            // when it does not read "0".
            boolean isMockLocationEnabledLocation = android.provider.Settings.Secure.
                    getString(this.getContentResolver(),android.provider.Settings.Secure.ALLOW_MOCK_LOCATION).equals("0");
            PackageManager pm = this.getPackageManager();
            List<ApplicationInfo> apps = pm.getInstalledApplications(PackageManager.GET_META_DATA);
            for (ApplicationInfo appInf : apps) {
                try {
                    PackageInfo packageInfo = pm.getPackageInfo(appInf.packageName,PackageManager.GET_PERMISSIONS);

                    if(packageInfo.packageName.contains("samsung") ||
                            packageInfo.packageName.contains("com.android.contacts") ||
                            packageInfo.packageName.contains("com.android.mms") ||
                            packageInfo.packageName.contains("com.sec.enterprise.knox.cloudmdm.smdms")){
                        //do not check
                        continue;
                    }

                    String[] requestedPermissions = packageInfo.requestedPermissions;
                    if (requestedPermissions != null) {
                        for (int i = 0; i < requestedPermissions.length; i++) {
                            if (requestedPermissions[i]
                                    .equals("android.permission.ACCESS_MOCK_LOCATION")) {
                                appInf.packageName.equals(this.getPackageName());
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("Got exception ", e.getMessage());
                }
            }
            if (mCurrentLocation != null) {

                // Either the setting check or a fix marked as coming from a mock provider triggers
                // the alert. The history row is inserted only when hasMockHistory returns 0 for
                // this user and day, so repeated attempts on one day add no further rows.
                if(!isMockLocationEnabledLocation || mCurrentLocation.isFromMockProvider())
                {   gpsMockHistory.setUser_id(mUserName);
                    gpsMockHistory.setCreated_date(todayDate);
                    long status = dordeTorDBH.hasMockHistory
                            (gpsMockHistory);
                    if(status == 0L){
                        dordeTorDBH.insertGpsMockHistory(gpsMockHistory);
                    }
                    AlertDialog alertDialog = new AlertDialog.Builder(OwnerDetails.this).create();
                    alertDialog.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :");
                    alertDialog.setMessage("\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0ca4\u0cae\u0ccd\u0cae \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0cbe\u0ca7\u0ca8\u0ca6 \"\u0cb8\u0cc6\u0c9f\u0ccd\u0c9f\u0cbf\u0c82\u0c97\u0ccd\u0cb8\u0ccd\" \u0cac\u0cb3\u0cb8\u0cbf \"\u0cae\u0cbe\u0c95\u0ccd \u0cb2\u0cca\u0c95\u0cc7\u0cb6\u0ca8\u0ccd\" \u0c86\u0cab\u0ccd \u0cae\u0cbe\u0ca1\u0cbf \u0c85\u0ca5\u0cb5 \"\u0cae\u0cbe\u0c95\u0ccd \u0cb2\u0cca\u0c95\u0cc7\u0cb6\u0ca8\u0ccd\" \u0cac\u0cb3\u0cb8\u0cc1\u0cb5 \u0c85\u0caa\u0ccd\u0cb2\u0cbf\u0c95\u0cc7\u0cb6\u0ca8\u0ccd \"\u0c85\u0ca8\u0ccd-\u0c87\u0ca8\u0ccd\u0cb8\u0ccd\u0c9f\u0cbe\u0cb2\u0ccd\" \u0cae\u0cbe\u0ca1\u0cbf");
                    alertDialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogCodeClick(22));
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();

                    return;

                }

            }

            if(mCurrentLocation!=null){
                // The cut is strict: a 29.0 m fix passes and a 29.5 m fix returns here without a
                // dialog, after restarting updates.
                if(mCurrentLocation.getAccuracy() > 29)
                {
                    Log.d("locationAccuracy", ""+mCurrentLocation.getAccuracy());
                    requestLocationUpdates();

                    observeLocation();
                    return;

                }else if(polygonExist) {
                    Log.d("mPolygonExist", ""+polygonExist);
                    String[] separtion = hissaNumberActacTextView.getText().toString().split("-");
                    final CropSurveryOwners cropSurveryOwners = new CropSurveryOwners();
                    cropSurveryOwners.setBinCom(0);
                    cropSurveryOwners.setRelativeName("");
                    cropSurveryOwners.setSurveyMobileServeyId("");
                    Crop_Survey_Head crop_survey_head = new Crop_Survey_Head();
                    crop_survey_head.setDistrictCode(surveyHead.getDistrictCode());
                    crop_survey_head.setHobliCode(surveyHead.getHobliCode());
                    crop_survey_head.setLandCode(surveyHead.getLandCode());
                    crop_survey_head.setTalukCode(surveyHead.getTalukCode());
                    crop_survey_head.setVillageCode(surveyHead.getVillageCode());
                    crop_survey_head.setMainOwnerNo(surveyHead.getMainOwnerNo());
                    crop_survey_head.setOwner_Name(surveyHead.getOwner_Name());
                    crop_survey_head.setOwnerNo(surveyHead.getOwnerNo());
                    crop_survey_head.setLongitude(String.valueOf(mCurrentLocation.getLongitude()));
                    crop_survey_head.setLatitude(String.valueOf(mCurrentLocation.getLatitude()));
                    crop_survey_head.setYearCode(mYearCode);
                    crop_survey_head.setSeasonCode(mSeasonCode);
                    crop_survey_head.setSurveyNo(surveyHead.getSurveyNo());
                    crop_survey_head.setSurnoc(surveyHead.getSurnoc());
                    crop_survey_head.setHissaNo(surveyHead.getHissaNo());
                    // Throws NumberFormatException if the acre or gunta view holds anything other
                    // than an integer.
                    crop_survey_head.setExtAcre(Integer.parseInt(acreTextView.getText().toString()));
                    crop_survey_head.setExtGunta(Integer.parseInt(guntaTextView.getText().toString()));
                    double f = Double.parseDouble(fragmentTextView.getText().toString());
                    crop_survey_head.setExtFGunta(f);
                    crop_survey_head.setCreatedDate(todayDate);
                    crop_survey_head.setCreatedUser(mUserName);
                    crop_survey_head.setIsUploaded("N");
                    // Inside the plot: an existing verification row opens Verification and keeps
                    // this screen; otherwise CollectCropInfo opens and this screen finishes. The
                    // code after this block still runs, but with insidePolygon true neither
                    // distance branch below applies.
                    if(insidePolygon){
                        boolean dordeTorNoExist = dordeTorDBH.hasVerificationMainCrop(crop_survey_head);
                        if (dordeTorNoExist) {
                            Intent CollectCropInfo = new Intent(OwnerDetails.this, Verification.class);
                            CollectCropInfo.putExtra("Year_Code", mYearCode);
                            CollectCropInfo.putExtra("Season_Code", mSeasonCode);
                            CollectCropInfo.putExtra("User_Name", mUserName);
                            CollectCropInfo.putExtra("appUserDetail", appUserDetails);
                            CollectCropInfo.putExtra("ServerMobileServerId",0);
                            CollectCropInfo.putExtra("dordeTorHead",crop_survey_head);
                            CollectCropInfo.putExtra("HNflag", hnFlag);
                            startActivity(CollectCropInfo);

                        } else {
                            Intent OwnerDetail = new Intent(OwnerDetails.this, CollectCropInfo.class);
                            OwnerDetail.putExtra("Year_Code", mYearCode);
                            OwnerDetail.putExtra("Season_Code", mSeasonCode);
                            OwnerDetail.putExtra("User_Name", mUserName);
                            OwnerDetail.putExtra("appUserDetail", appUserDetails);
                            OwnerDetail.putExtra("dordeTorHead",crop_survey_head);
                            OwnerDetail.putExtra("HNflag", hnFlag);
                            startActivity(OwnerDetail);
                            finish();

                        }
                    }
                    // Outside the plot the edge distance decides: with minimumRadius 30, a
                    // distance of 18.4 proceeds and 45 raises the alert, while a distance exactly
                    // equal to 30 matches neither branch and the click does nothing.
                    distance = distanceToPolygon(villagePolygon);
                    if (distance < minimumRadius && insidePolygon!=true) {

                        // The measured distance is added to the head only on this near-but-outside
                        // path.
                        dordeTorDBH.findSurveyHead(crop_survey_head);
                        crop_survey_head.setDistance(distance);

                        boolean dordeTorNoExist = dordeTorDBH.hasVerificationMainCrop(crop_survey_head);
                        if (dordeTorNoExist) {
                            Intent CollectCropInfo = new Intent(OwnerDetails.this, Verification.class);
                            CollectCropInfo.putExtra("Year_Code", mYearCode);
                            CollectCropInfo.putExtra("Season_Code", mSeasonCode);
                            CollectCropInfo.putExtra("User_Name", mUserName);
                            CollectCropInfo.putExtra("appUserDetail", appUserDetails);
                            CollectCropInfo.putExtra("ServerMobileServerId",0);
                            CollectCropInfo.putExtra("dordeTorHead",crop_survey_head);
                            CollectCropInfo.putExtra("HNflag", hnFlag);
                            startActivity(CollectCropInfo);

                        } else {
                            Intent OwnerDetail = new Intent(OwnerDetails.this, CollectCropInfo.class);
                            OwnerDetail.putExtra("Year_Code", mYearCode);
                            OwnerDetail.putExtra("Season_Code", mSeasonCode);
                            OwnerDetail.putExtra("User_Name", mUserName);
                            OwnerDetail.putExtra("dordeTorHead",crop_survey_head);
                            OwnerDetail.putExtra("appUserDetail", appUserDetails);
                            OwnerDetail.putExtra("HNflag", hnFlag);
                            startActivity(OwnerDetail);
                            finish();

                        }
                    }
                    else if(distance > minimumRadius && insidePolygon!=true){

                        showAlert("\u0ca8\u0cc0\u0cb5\u0cc1 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6\u0caf\u0cbf\u0c82\u0ca6 \u0cb9\u0cca\u0cb0\u0c97\u0cbf\u0ca6\u0ccd\u0ca6\u0cc0\u0cb0\u0cbf, \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cb9\u0cca\u0cb2\u0ca6 \u0c92\u0cb3\u0c97\u0cc6 \u0cb9\u0ccb\u0c97\u0cbf.");
                        return;
                    }

                }
                else if (villagePolygonExist) {

                    String[] separtion = hissaNumberActacTextView.getText().toString().split("-");
                    final CropSurveryOwners cropSurveryOwners = new CropSurveryOwners();
                    cropSurveryOwners.setBinCom(0);
                    cropSurveryOwners.setRelativeName("");
                    cropSurveryOwners.setSurveyMobileServeyId("");
                    Crop_Survey_Head crop_survey_head = new Crop_Survey_Head();
                    crop_survey_head.setDistrictCode(surveyHead.getDistrictCode());
                    crop_survey_head.setHobliCode(surveyHead.getHobliCode());
                    crop_survey_head.setLandCode(surveyHead.getLandCode());
                    crop_survey_head.setTalukCode(surveyHead.getTalukCode());
                    crop_survey_head.setVillageCode(surveyHead.getVillageCode());
                    crop_survey_head.setMainOwnerNo(surveyHead.getMainOwnerNo());
                    crop_survey_head.setOwner_Name(surveyHead.getOwner_Name());
                    crop_survey_head.setOwnerNo(surveyHead.getOwnerNo());
                    crop_survey_head.setLongitude(String.valueOf(mCurrentLocation.getLongitude()));
                    crop_survey_head.setLatitude(String.valueOf(mCurrentLocation.getLatitude()));
                    crop_survey_head.setYearCode(mYearCode);
                    crop_survey_head.setSeasonCode(mSeasonCode);
                    crop_survey_head.setSurveyNo(surveyHead.getSurveyNo());
                    crop_survey_head.setSurnoc(surveyHead.getSurnoc());
                    crop_survey_head.setHissaNo(surveyHead.getHissaNo());
                    crop_survey_head.setExtAcre(Integer.parseInt(acreTextView.getText().toString()));
                    crop_survey_head.setExtGunta(Integer.parseInt(guntaTextView.getText().toString()));
                    double f = Double.parseDouble(fragmentTextView.getText().toString());
                    crop_survey_head.setExtFGunta(f);
                    crop_survey_head.setCreatedDate(todayDate);
                    crop_survey_head.setCreatedUser(mUserName);
                    crop_survey_head.setIsUploaded("N");
                    Log.d("TAG", "mInsidePolygon: mInsidePolygon " + insidePolygon);
                        if(insidePolygon){
                            boolean dordeTorNoExist = dordeTorDBH.hasVerificationMainCrop(crop_survey_head);
                            if (dordeTorNoExist) {
                                Intent CollectCropInfo = new Intent(OwnerDetails.this, Verification.class);
                                CollectCropInfo.putExtra("Year_Code", mYearCode);
                                CollectCropInfo.putExtra("Season_Code", mSeasonCode);
                                CollectCropInfo.putExtra("User_Name", mUserName);
                                CollectCropInfo.putExtra("dordeTorHead",crop_survey_head);
                                CollectCropInfo.putExtra("appUserDetail", appUserDetails);
                                CollectCropInfo.putExtra("ServerMobileServerId",0);
                                CollectCropInfo.putExtra("HNflag", hnFlag);
                                startActivity(CollectCropInfo);

                            } else {
                                Intent OwnerDetail = new Intent(OwnerDetails.this, CollectCropInfo.class);
                                OwnerDetail.putExtra("Year_Code", mYearCode);
                                OwnerDetail.putExtra("Season_Code", mSeasonCode);
                                OwnerDetail.putExtra("User_Name", mUserName);
                                OwnerDetail.putExtra("dordeTorHead",crop_survey_head);
                                OwnerDetail.putExtra("appUserDetail", appUserDetails);
                                OwnerDetail.putExtra("HNflag", hnFlag);
                                startActivity(OwnerDetail);
                                finish();

                            }
                        }
                    // distanceToPolygon measures from mCurrentLocation, which must still be set;
                    // this branch is reached only inside the non-null check above.
                    distance = distanceToPolygon(villagePolygon);

                    Log.d("TAG", "onClick: CollectCropTag Distance " + distance + " minRadius " + minimumRadius + " + inside " + insidePolygon);
                  Log.d("TAG", "onClick: CollectCropTag line 1726" + (distance < minimumRadius && insidePolygon != true));
                    if(distance < minimumRadius && insidePolygon!=true){

                        dordeTorDBH.findSurveyHead(crop_survey_head);
                        crop_survey_head.setDistance(distance);

                        boolean dordeTorNoExist = dordeTorDBH.hasVerificationMainCrop(crop_survey_head);
                        if (dordeTorNoExist) {
                            Intent CollectCropInfo = new Intent(OwnerDetails.this, Verification.class);
                            CollectCropInfo.putExtra("Year_Code", mYearCode);
                            CollectCropInfo.putExtra("Season_Code", mSeasonCode);
                            CollectCropInfo.putExtra("User_Name", mUserName);
                            CollectCropInfo.putExtra("dordeTorHead",crop_survey_head);
                            CollectCropInfo.putExtra("appUserDetail", appUserDetails);
                            CollectCropInfo.putExtra("ServerMobileServerId",0);
                            CollectCropInfo.putExtra("HNflag", hnFlag);
                            startActivity(CollectCropInfo);

                        } else {
                            Intent OwnerDetail = new Intent(OwnerDetails.this, CollectCropInfo.class);
                            OwnerDetail.putExtra("Year_Code", mYearCode);
                            OwnerDetail.putExtra("Season_Code", mSeasonCode);
                            OwnerDetail.putExtra("User_Name", mUserName);
                            OwnerDetail.putExtra("dordeTorHead",crop_survey_head);
                            OwnerDetail.putExtra("appUserDetail", appUserDetails);
                            OwnerDetail.putExtra("HNflag", hnFlag);
                            startActivity(OwnerDetail);
                            finish();

                        }
                    }
                    else if(distance > minimumRadius && insidePolygon!=true){

                        showAlert("\u0ca8\u0cc0\u0cb5\u0cc1 \u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6\u0caf\u0cbf\u0c82\u0ca6 \u0cb9\u0cca\u0cb0\u0c97\u0cbf\u0ca6\u0ccd\u0ca6\u0cc0\u0cb0\u0cbf, \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0c92\u0cb3\u0c97\u0cc6 \u0cb9\u0ccb\u0c97\u0cbf.");
                        return;
                    }

                } else{
                    Log.d("mPolygonExist", ""+polygonExist);

                    String[] separtion = hissaNumberActacTextView.getText().toString().split("-");
                    final CropSurveryOwners cropSurveryOwners = new CropSurveryOwners();
                    cropSurveryOwners.setBinCom(0);
                    cropSurveryOwners.setRelativeName("");
                    cropSurveryOwners.setSurveyMobileServeyId("");
                    Crop_Survey_Head crop_survey_head = new Crop_Survey_Head();
                    crop_survey_head.setDistrictCode(surveyHead.getDistrictCode());
                    crop_survey_head.setHobliCode(surveyHead.getHobliCode());
                    crop_survey_head.setLandCode(surveyHead.getLandCode());
                    crop_survey_head.setTalukCode(surveyHead.getTalukCode());
                    crop_survey_head.setVillageCode(surveyHead.getVillageCode());
                    crop_survey_head.setMainOwnerNo(surveyHead.getMainOwnerNo());
                    crop_survey_head.setOwner_Name(surveyHead.getOwner_Name());
                    crop_survey_head.setOwnerNo(surveyHead.getOwnerNo());
                    crop_survey_head.setLongitude(String.valueOf(mCurrentLocation.getLongitude()));
                    crop_survey_head.setLatitude(String.valueOf(mCurrentLocation.getLatitude()));
                    crop_survey_head.setYearCode(mYearCode);
                    crop_survey_head.setSeasonCode(mSeasonCode);
                    crop_survey_head.setSurveyNo(surveyHead.getSurveyNo());
                    crop_survey_head.setSurnoc(surveyHead.getSurnoc());
                    crop_survey_head.setHissaNo(surveyHead.getHissaNo());
                    crop_survey_head.setExtAcre(Integer.parseInt(acreTextView.getText().toString()));
                    crop_survey_head.setExtGunta(Integer.parseInt(guntaTextView.getText().toString()));
                    double f = Double.parseDouble(fragmentTextView.getText().toString());
                    crop_survey_head.setExtFGunta(f);
                    crop_survey_head.setCreatedDate(todayDate);
                    crop_survey_head.setCreatedUser(mUserName);
                    crop_survey_head.setIsUploaded("N");
                    boolean dordeTorNoExist = dordeTorDBH.hasVerificationMainCrop(crop_survey_head);
                    if (dordeTorNoExist) {
                        Intent CollectCropInfo = new Intent(OwnerDetails.this, Verification.class);
                        CollectCropInfo.putExtra("Year_Code", mYearCode);
                        CollectCropInfo.putExtra("Season_Code", mSeasonCode);
                        CollectCropInfo.putExtra("User_Name", mUserName);
                        CollectCropInfo.putExtra("dordeTorHead",crop_survey_head);
                        CollectCropInfo.putExtra("appUserDetail", appUserDetails);
                        CollectCropInfo.putExtra("ServerMobileServerId",0);
                        CollectCropInfo.putExtra("HNflag", hnFlag);
                        startActivity(CollectCropInfo);

                    } else {
                        Intent OwnerDetail = new Intent(OwnerDetails.this, CollectCropInfo.class);
                        OwnerDetail.putExtra("Year_Code", mYearCode);
                        OwnerDetail.putExtra("Season_Code", mSeasonCode);
                        OwnerDetail.putExtra("User_Name", mUserName);
                        OwnerDetail.putExtra("dordeTorHead",crop_survey_head);
                        OwnerDetail.putExtra("appUserDetail", appUserDetails);
                        OwnerDetail.putExtra("HNflag", hnFlag);
                        startActivity(OwnerDetail);
                        finish();

                    }

                }

            }
            else
            {
                // Reached when the click finds no fix; the dialog's positive button goes to
                // OwnerDetailsDialogListener in mode 0.
                ConfirmDialogBuilder dialog = new ConfirmDialogBuilder(OwnerDetails.this);
                DialogParams params = (DialogParams) dialog.params;

                params.title="\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :";

                params.message="\u0c9c\u0cbf.\u0caa\u0cbf.\u0c8e\u0cb8\u0ccd. \u0cb2\u0cca\u0c95\u0cc7\u0cb6\u0ca8\u0ccd \u0ca6\u0cca\u0cb0\u0c95\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0cb2\u0ccd\u0cb2, \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.";

                params.positiveButtonText="\u0cb8\u0cb0\u0cbf";
                params.positiveButtonListener=new OwnerDetailsDialogListener(OwnerDetails.this, 0);
                dialog.create().show();
            }

        }


        else  if (view.getId() == R.id.button_back){
            // Continuous updates are removed before leaving, and only when both the holder and the
            // callback exist; the completion listener is tied to this activity.
            CameraProviderHolder ft2 =  locationHolder;
            if (ft2 != null) {
                if (locationCallback != null) {
                    ft2.removeLocationUpdates(locationCallback).addOnCompleteListener(this, new o4.e(13));
                }

            }
            // Clears the centroid so that no stale plot centre remains, then returns to the survey
            // list with the same year, season, user and user details.
            centroidDetails=null;
            Intent FarmerLandSurveyNosActivity = new Intent(OwnerDetails.this, FarmerLandSurveyNosActivity.class);

            FarmerLandSurveyNosActivity.putExtra("Year_Code", mYearCode);
            FarmerLandSurveyNosActivity.putExtra("Season_Code", mSeasonCode);
            FarmerLandSurveyNosActivity.putExtra("User_Name", mUserName);
            FarmerLandSurveyNosActivity.putExtra("appUserDetail", appUserDetails);

            startActivity(FarmerLandSurveyNosActivity);

            finish();


        }
        else if(view.getId() == R.id.imageviewJointOwners){
            jointOwners= new ArrayList<>();
            jointOwners.clear();
            jointOwnerName="";
            AlertDialog alertDialog = new AlertDialog.Builder(OwnerDetails.this).create();

            ArrayList<String> ownerList = null;
            try {
                // Reads every code from surveyHead, which must be non-null on this path.
                int district_code=surveyHead.getDistrictCode(),taluk_code=surveyHead.getTalukCode(),hobili_code=surveyHead.getHobliCode(),village_code=surveyHead.getVillageCode(),land_code=surveyHead.getLandCode(),mai_owner_code=surveyHead.getMainOwnerNo();
                // owner_no != main_owner_no leaves out the main owner's own row, so only co-owners
                // of the same land and main owner are listed.
                String query="select * from Crop_Owner_Download_Main where Taluk_Code = "+taluk_code+" and Hobli_code ="+hobili_code+""
                        + "  and Village_Code = "+village_code+" and District_Code ="+district_code+" "
                        + " and Land_Code = "+land_code+" and main_owner_no = "+mai_owner_code+"  and owner_no != main_owner_no ";
                Cursor cursor=((app.db.ResourceHolder) dordeTorDBH.database).rawQuery2(query, null);
                if(cursor.getCount() > 0){
                    ArrayList<String> owners = new ArrayList<>();
                    while (!cursor.isAfterLast()) {
                        String owner=cursor.getString(cursor.getColumnIndexOrThrow("Owner_Name"));

                        owners.add(owner);
                        cursor.moveToNext();
                    }
                    ownerList = owners;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            // ownerList stays null when the query fails or finds no rows, which selects the "none"
            // dialog below.
            jointOwners = ownerList;

            if(jointOwners!=null){
                // Each name is followed by a newline, so owners A and B give "A\nB\n".
                for(int counter=0;counter<jointOwners.size();counter++){
                    jointOwnerName=jointOwnerName+jointOwners.get(counter)+"\n";
                }

                alertDialog.setTitle("\u0c9c\u0c82\u0c9f\u0cbf \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0\u0cc1 :");
                alertDialog.setMessage(jointOwnerName);
                alertDialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogCodeClick(20));
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();

            }else{
                alertDialog.setTitle("\u0c9c\u0c82\u0c9f\u0cbf \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0\u0cc1 :");
                alertDialog.setMessage("\u0c9c\u0c82\u0c9f\u0cbf \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0\u0cc1 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2");
                alertDialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogCodeClick(21));
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }
        }

    }


    // Smallest distance in metres from the current location to any edge of the given polygons
    public final double distanceToPolygon(ArrayList<PolygonVertiSize> mPonits) {

        // Needs a non-null mCurrentLocation. The first segment of the first row seeds the minimum;
        // an empty list returns 0, and a row's last and first vertices are joined only when the
        // string repeats the first vertex.
        double  distanceToPolygonEdge = 0;
        for (int i = 0; i < mPonits.size(); i++) {
            String positions;
            positions = mPonits.get(i).getPolyogoan_co_ordinate();
            // Parentheses are stripped and pairs are split on commas and then on a single space;
            // "(77.5 12.9, 77.6 12.9)" gives pairs "77.5 12.9" and "77.6 12.9".
            positions=positions.trim().replaceAll("\\)","").trim().replaceAll("\\(","");

            String[] mArray=positions.split(",");
            // The shared currentLatLng field is refreshed from the fix for each row.
            currentLatLng=new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
            List<LatLng> latLngList;
            latLngList = new ArrayList<>();

            for(int l=0; l<mArray.length;l++) {
                String[] coordinates=mArray[l].trim().split(" ");
                double lattitude=Double.parseDouble(coordinates[0].trim());
                double longitude=Double.parseDouble(coordinates[1].trim());
                // The first number of a pair becomes the LatLng longitude and the second its
                // latitude, so "77.5 12.9" becomes latitude 12.9, longitude 77.5.
                latLngList.add(new LatLng(longitude,lattitude));
            }
            for (int j=0;j<latLngList.size()-1;j++)
            {
                double distanceToPolygonVertices;
                LatLng pointA = latLngList.get(j);
                LatLng pointB = latLngList.get(j+1);

                // Two equal neighbouring vertices form a zero-length segment, so the distance to
                // that point is used and the division below, whose denominator would be 0, is
                // avoided.
                if (pointA.equals(pointB))
                {
                    distanceToPolygonVertices = (distanceBetweenLatLng(pointB,currentLatLng));
                }
                else
                {
                    double longA=pointA.longitude;
                    double latA=pointA.latitude;
                    double longB=pointB.longitude;
                    double latB=pointB.latitude;
                    double longC=currentLatLng.longitude;
                    double latC=currentLatLng.latitude;

                    // Position of the projection of C on segment AB (0 = A, 1 = B)
                    double dLat = Math.toRadians(latB) - Math.toRadians(latA);
                    double dLong = Math.toRadians(longB) - Math.toRadians(longA);
                    // r is the dot product of C minus A with B minus A over the squared length of
                    // B minus A, in a flat latitude-longitude plane. For A at (0, 0), B at (0, 2)
                    // and C at (1, 1), dLat is 0 and r = (1·2)/(2·2) = 0.5, so C projects onto the
                    // segment's midpoint.
                    double r = ((Math.toRadians(longC) - Math.toRadians(longA)) * dLong
                            + (Math.toRadians(latC) - Math.toRadians(latA)) * dLat) / (dLong * dLong + dLat * dLat);

                    // Projections before A or past B clamp to the nearer end vertex.
                    if (r <= 0)
                    {
                        distanceToPolygonVertices = distanceBetweenLatLng(currentLatLng, pointA);
                    }
                    else if (r >= 1)
                    {
                        distanceToPolygonVertices = distanceBetweenLatLng(currentLatLng, pointB);
                    }
                    else
                    {
                        // Both points are shifted by minus A: the first is C's offset from A, the
                        // second the projected point's offset, and the haversine distance between
                        // them is taken as the distance to the segment.
                        LatLng A = new LatLng(latC-latA,longC-longA);
                        LatLng B = new LatLng((latB-latA)*r,(longB-longA)*r);
                        distanceToPolygonVertices = distanceBetweenLatLng(A,B);
                    }
                }

                // Keeps the smallest segment distance across every row.
                if(i==0 && j==0){
                    distanceToPolygonEdge=distanceToPolygonVertices;
                }
                else
                {
                    if(distanceToPolygonEdge>distanceToPolygonVertices){
                        distanceToPolygonEdge=distanceToPolygonVertices;

                    }

                }

            }
        }

        return  (distanceToPolygonEdge);
    }


    // Haversine distance in metres; also stored in distance
    public final double distanceBetweenLatLng(LatLng latLng1, LatLng latLng2)
    {
        // With the two points 0.001 degrees of latitude apart, c is about 1.745e-5 radians, so
        // output is about 0.0691 miles before conversion.
        double D_latitude = Math.toRadians(latLng2.latitude - latLng1.latitude);
        double D_longitude = Math.toRadians((latLng2.longitude - latLng1.longitude));
        double a_sin_D_latitude = Math.sin(D_latitude / 2);
        double a_sin_D_longitude = Math.sin(D_longitude / 2);
        double a_1 = Math.pow(a_sin_D_latitude, 2);
        double a_2 = Math.pow(a_sin_D_longitude, 2);
        double a_3 = Math.cos(Math.toRadians(latLng1.latitude)) * a_2;
        double a = a_1 + (a_3 * Math.cos(Math.toRadians(latLng2.latitude)));
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        // 3958.75 is the Earth's radius in miles and 1609.344 the metres in a mile, so the
        // 0.0691-mile example becomes about 111.2 metres.
        double output = 3958.75 * c;
        output *= 1609.344;
        // Because of this write, callers that keep distanceToPolygon's result in a local, as
        // updateLocationUi does, leave distance holding the last segment measured.
        this.distance = output;
        return output;

    }


    /**
     * Shows a fixed title, the given message and one button handled by DialogCodeClick(23);
     * touching outside does not close it, and callers return after calling it.
     */
    public final void showAlert( String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(OwnerDetails.this).create();
        alertDialog.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :");
        alertDialog.setMessage(message);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogCodeClick(23));
        alertDialog.show();
    }


    /**
     * Needs dataHolder from initLocationRequest. Each call starts a one-shot request with the
     * stored bundle; success goes to OwnerLocationListener and failure to LocationResultHandler,
     * both tied to this activity.
     */
    public final void observeLocation() {

        Task locationHolderData =
                dataHolder.requestLocation(locationRequestBundle);

        locationHolderData.addOnSuccessListener(this, new OwnerLocationListener(this));

        locationHolderData.addOnFailureListener(this, new LocationResultHandler(this));

    }


    /**
     * With a fix, shows accuracy truncated to whole metres (7.8 shows as 7) in the GPS text and
     * the title, then, once a survey head exists, queues a position marker, tests the previously
     * loaded polygon and finally calls loadVillageData to reload it. Without a fix, the distance
     * text is cleared and a waiting message shown.
     */
    public final void updateLocationUi()  {

        if(mCurrentLocation!=null){

            gpsTextView.setText("\u0c9c\u0cbf.\u0caa\u0cbf.\u0c8e\u0cb8\u0ccd \u0ca8\u0cbf\u0c96\u0cb0\u0ca4\u0cc6 : "+(int) mCurrentLocation.getAccuracy()+ " m \n Lat:"+mCurrentLocation.getLatitude()+" "
                    + "Long: "+mCurrentLocation.getLongitude());
            gpsTextView.setAlpha(0f);
            gpsTextView.animate().alpha(1f).setDuration(100);
            setTitle("\u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0 \u0cb5\u0cbf\u0cb5\u0cb0"+"     GPS Acc: "+(int) mCurrentLocation.getAccuracy()+ " m ");
            // Until an owner's plot is chosen, a fix only updates the GPS text.
            if(surveyHead==null)
                return;
            if (mapReady) {
                double currentPositionLongitude=mCurrentLocation.getLongitude();
                double currentpositionLattitude=mCurrentLocation.getLatitude();
                // Each fix adds one more done-loading listener to the map, which places a marker
                // at this position in mode 1.
                map.addDoneLoadingListener(new MapMarkerTask(this,currentPositionLongitude,currentpositionLattitude,1));

            }
            if(villagePolygon!=null && villagePolygon.size()>0) {
                // The radius comes from the first polygon row only.
                minimumRadius = villagePolygon.get(0).getMinimumRadius();

                // Tests the polygon that the previous loadVillageData call left, before
                // loadVillageData below reloads it.
                if(!isInsidePolygon(villagePolygon)) {
                    double distanceToPolygonVertices = distanceToPolygon(villagePolygon);
                    distanceTextView.setText("(\u0cb9\u0cca\u0cb0\u0c97\u0cc6) \u0cb9\u0ca4\u0ccd\u0ca4\u0cbf\u0cb0\u0ca6 \u0cac\u0cb9\u0cc1\u0cad\u0cc1\u0c9c\u0cbe\u0c95\u0cc3\u0ca4\u0cbf\u0caf \u0cac\u0cbf\u0c82\u0ca6\u0cc1\u0cb5\u0cbf\u0ca8 \u0ca6\u0cc2\u0cb0 -  " + roundTwoDecimals(distanceToPolygonVertices) + " m");
                    // Only on "HN" plots does a distance below a nonzero radius count as inside:
                    // with minimumRadius 30, a distance of 22.5 sets insidePolygon true.
                    if (hnFlag != null && hnFlag.equals("HN")){
                        if ((minimumRadius != 0.00000 &&
                                distanceToPolygonVertices < minimumRadius)) {
                            insidePolygon = true;
                            distanceTextView.setText("\u0cb9\u0cca\u0cb2\u0ca6 \u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6\u0caf\u0cbf\u0c82\u0ca6 30 \u0cae\u0cc0\u0c9f\u0cb0\u0ccd \u0c92\u0cb3\u0c97\u0cc6 - " + roundTwoDecimals(distanceToPolygonVertices));

                        }
                    }
                } else {
                    distanceTextView.setText("(\u0cb9\u0cca\u0cb2\u0ca6 \u0c92\u0cb3\u0c97\u0cc6)");
                }
                // Set true for any nonempty polygon, including a village-boundary one;
                // loadVillageData below may set it false again.
                polygonExist = true;
            }else{
                polygonExist = false;
                distanceTextView.setText("\u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd \u0c87\u0cb0\u0cc1\u0cb5\u0cc1\u0ca6\u0cbf\u0cb2\u0ccd\u0cb2");

            }
            // Rebuilds villagePolygon and the flags from the database for this fix.
            loadVillageData();

        }
        else{

            distanceTextView.setText("");
            gpsTextView.setText("\u0c9c\u0cbf.\u0caa\u0cbf.\u0c8e\u0cb8\u0ccd. \u0ca8\u0cbf\u0c96\u0cb0\u0ca4\u0cc6 : \u0ca8\u0cc0\u0cb5\u0cc1 \u0ca8\u0cbf\u0c82\u0ca4\u0cbf\u0cb0\u0cc1\u0cb5 \u0cb8\u0ccd\u0ca5\u0cb3\u0ca6 \u0c9c\u0cbf.\u0caa\u0cbf.\u0c8e\u0cb8\u0ccd. \u0c95\u0ccb-\u0c86\u0cb0\u0ccd\u0ca1\u0cbf\u0ca8\u0cc7\u0c9f\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb8\u0c82\u0c97\u0ccd\u0cb0\u0cb9\u0cbf\u0cb8\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0ccd\u0ca6\u0cc7\u0cb5\u0cc6.!");

        }
    }

    /**
     * Needs fine-location permission and the holder, callback and flag from initLocationRequest;
     * it registers at most once until the flag is reset.
     */
    public final void requestLocationUpdates() {
        int accessFineLocationStatus = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (accessFineLocationStatus != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Unboxes the Boolean, so it must already be set, which initLocationRequest does.
        if (!mRequestingLocationUpdates) {
            Log.d("TAG","OwnerDetails.java: location update requested..!!");
            // Request location updates
            locationHolder.requestLocationUpdates(locationRequest, locationCallback,null);
            mRequestingLocationUpdates = Boolean.TRUE;

        }
    }

    /**
     * Removes the updates that requestLocationUpdates registered and resets its flag, so that its
     * next call registers them again.
     */
    public final void stopLocationUpdates() {
        // locationHolder must exist, so initLocationRequest has to have run first.
        locationHolder.removeLocationUpdates(locationCallback);
        mRequestingLocationUpdates = Boolean.FALSE;
    }

    /**
     * The owner spinner goes back to its first entry, and no owner stays chosen.
     */
    public final void resetOwnerSelection() {
        selectedOwner = null;
        // After refresh, entry 0 is the placeholder, which has no key in ownerPlots.
        if (spinnerOwnerName.getCount() > 0)
            spinnerOwnerName.setSelection(0);
    }

    /**
     * Empties the mobile number field.
     */
    public final void clearFormFields() {
        ownerContact.setText("");
    }

    /**
     * Gives the buttons the state that onCreate gives them for every user type.
     */
    public final void updateActionButtons() {
        aadhaarDetail.setVisibility(View.GONE);
        collectCropDetail.setVisibility(View.VISIBLE);
    }

    /**
     * On a screen opened without a plot, the owner spinner lists the owners of the chosen
     * village's downloaded plots after its placeholder. A screen opened with a plot stays as it is.
     */
    @Override
    public final void refresh() {
        // The selected position keys villageMap; with no selection the position is -1 and the
        // lookup yields null.
        Village_Master village=villageMap.get(spinnerVillageName.getSelectedItemPosition());
        // A screen opened with a plot keeps its owner spinner unchanged.
        if(surveyHead!=null || village==null)
            return;
        ArrayList<String> owners=new ArrayList<>();
        owners.add("-\u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0ca8 \u0cb9\u0cc6\u0cb8\u0cb0\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf-");
        // Keys from an earlier village are dropped before the new rows are added.
        ownerPlots.clear();
        // The owners are joined to their survey rows as isCropOwnerDownloaded joins them.
        String query="select distinct cod.Land_Code, cod.owner_no, cod.main_owner_no, cod.Owner_Name, cod.ext_acre, cod.ext_gunta, cod.ext_fgunta, csd.SurveyNo, csd.surnoc, csd.Hissa_No"
                + " from Crop_SurveyNo_Download_Main as csd inner join Crop_Owner_Download_Main as cod on csd.District_Code=cod.District_Code and csd.Taluk_Code=cod.Taluk_Code"
                + " and csd.Hobli_code=cod.Hobli_code and csd.Village_Code=cod.Village_Code and csd.Land_Code=cod.Land_Code and cod.ext_acre=csd.ext_acre"
                + " and cod.ext_gunta=csd.ext_gunta and cod.ext_fgunta=csd.ext_fgunta where csd.District_Code=? and csd.Taluk_Code=? and csd.Hobli_code=? and csd.Village_Code=?";
        // The four codes are bound as string arguments for the four placeholders.
        Cursor cursor=((app.db.ResourceHolder) dordeTorDBH.database).rawQuery2(query, new String[]{String.valueOf(village.getDistrictCode()),
                String.valueOf(village.getTalukCode()), String.valueOf(village.getHobliCode()), String.valueOf(village.getVillageCode())});
        while (!cursor.isAfterLast()) {
            Crop_Survey_Head plot=new Crop_Survey_Head();
            plot.setDistrictCode(village.getDistrictCode());
            plot.setTalukCode(village.getTalukCode());
            plot.setHobliCode(village.getHobliCode());
            plot.setVillageCode(village.getVillageCode());
            plot.setLandCode(cursor.getInt(cursor.getColumnIndexOrThrow("Land_Code")));
            plot.setOwnerNo(cursor.getInt(cursor.getColumnIndexOrThrow("owner_no")));
            plot.setMainOwnerNo(cursor.getInt(cursor.getColumnIndexOrThrow("main_owner_no")));
            plot.setOwner_Name(cursor.getString(cursor.getColumnIndexOrThrow("Owner_Name")));
            plot.setExtAcre(cursor.getInt(cursor.getColumnIndexOrThrow("ext_acre")));
            plot.setExtGunta(cursor.getInt(cursor.getColumnIndexOrThrow("ext_gunta")));
            plot.setExtFGunta(cursor.getDouble(cursor.getColumnIndexOrThrow("ext_fgunta")));
            plot.setSurveyNo(cursor.getInt(cursor.getColumnIndexOrThrow("SurveyNo")));
            plot.setSurnoc(cursor.getString(cursor.getColumnIndexOrThrow("surnoc")));
            plot.setHissaNo(cursor.getString(cursor.getColumnIndexOrThrow("Hissa_No")));
            // The key is the entry's spinner position: the placeholder is at 0, so two owner rows
            // get keys 1 and 2.
            ownerPlots.put(owners.size(), plot);
            // Each label is the owner name followed by survey, surnoc and hissa in parentheses,
            // for example "Name (12/1/3)".
            owners.add(plot.getOwner_Name()+" ("+plot.getSurveyNo()+"/"+plot.getSurnoc()+"/"+plot.getHissaNo()+")");
            cursor.moveToNext();
        }
        cursor.close();
        // A new adapter replaces the empty one set up in onCreate.
        ownerAdapter=new ArrayAdapter<>(OwnerDetails.this, R.layout.multiline_spinner_row, owners);
        ownerAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnerOwnerName.setAdapter(ownerAdapter);
    }

    /**
     * Multiplies by 100, rounds to the nearest whole number and divides back: 18.4567 becomes
     * 1845.67, then 1846, then 18.46.
     */
    public static double roundTwoDecimals(double value) {
        long factor = (long) Math.pow(10, 2);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Both calls in this class come with surveyHead set. With a fix it loads the plot's cadastral
     * vertices or falls back to the village boundary, then sets the centroid marker,
     * minimumRadius, insidePolygon, hnFlag, the distance text and the flags; without a fix it
     * requests permission and a one-shot location.
     */
    public final void loadVillageData() {
        if (mCurrentLocation != null) {

            int districtCode = surveyHead.getDistrictCode();
            int talukCode = surveyHead.getTalukCode();
            int hobilCode = surveyHead.getHobliCode();
            int villageCode = surveyHead.getVillageCode();
            KGISVillageCode = dordeTorDBH.getCadastralVillageCodeOne(districtCode, talukCode, hobilCode, villageCode);
            app.db.ResourceHolder database = (app.db.ResourceHolder) dordeTorDBH.database;
            if (surveyHead.getSurveyNo() != 0) {

                int surveyNoMainOwner = surveyHead.getSurveyNo();
                // Joins the three parts with hyphens, so survey 12, surnoc 2 and hissa 1 show as
                // "12-2-1" in the disabled box.
                String hissaNumber = surveyHead.getSurveyNo() + "-" + surveyHead.getSurnoc() + "-" + surveyHead.getHissaNo();

                hissaNumberActacTextView.setText(hissaNumber);
                hissaNumberActacTextView.setEnabled(false);
                hissaNumberActacTextView.setVisibility(View.VISIBLE);

                int surveyNoSubChildren = surveyNoMainOwner;

                // A null result starts the village-boundary fallback; an empty list skips the
                // fallback and ends in the no-polygon text below.
                villagePolygon = dordeTorDBH.getCadastralVertices(KGISVillageCode, surveyNoSubChildren, surveyHead.getSurnoc(), surveyHead.getHissaNo());
                if (villagePolygon == null) {
                    polygonExist = false;
                    distanceTextView.setText("\u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd \u0c87\u0cb0\u0cc1\u0cb5\u0cc1\u0ca6\u0cbf\u0cb2\u0ccd\u0cb2");

                    villagePolygon = new ArrayList<>();
                    String queryVillageBoundary = null;
                    Village_Centroid_Vertices_Pojo village_centroid_vertices;
                    List<Village_Centroid_Vertices_Pojo> list_villageBoundary = null;
                    // The KGIS code is compared as a quoted text value.
                    queryVillageBoundary = "SELECT * FROM  Village_Centroid_Vertices where KGISVillageCode=" + "'" + KGISVillageCode + "'";

                    try {
                        Cursor cursor = database.rawQuery2(queryVillageBoundary, null);

                        if (cursor.getCount() > 0) {
                            list_villageBoundary = new ArrayList<>();

                            while (!cursor.isAfterLast()) {
                                village_centroid_vertices = new Village_Centroid_Vertices_Pojo();
                                village_centroid_vertices.setKGISVillageCode(cursor.getString(cursor.getColumnIndexOrThrow("KGISVillageCode")));
                                village_centroid_vertices.setUniqueVillageCode(cursor.getString(cursor.getColumnIndexOrThrow("UniqueVillageCode")));
                                village_centroid_vertices.setCentroid(cursor.getString(cursor.getColumnIndexOrThrow("Centroid")));
                                village_centroid_vertices.setVertices(cursor.getString(cursor.getColumnIndexOrThrow("Vertices")));
                                list_villageBoundary.add(village_centroid_vertices);
                                cursor.moveToNext();
                            }
                        }
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (list_villageBoundary != null && !list_villageBoundary.isEmpty()) {
                        // Variable to hold all vertices separated by commas
                        StringBuilder villagePolygon = new StringBuilder();
                        for (Village_Centroid_Vertices_Pojo village : list_villageBoundary) {
                            // A single "0.00 0.00" row empties the builder and stops, so the
                            // village then gets no polygon at all.
                            if (village.getVertices().equalsIgnoreCase("0.00 0.00")) {
                                Log.d("OwnerDetailsTag", "DisplayMapVIllage: villagePolygon 0.00 0.00 " );
                                villagePolygon.setLength(0);
                                break;
                            } else {
                                // Rows are joined with commas; the parsers drop the parentheses
                                // later, so "(77.1 12.1, 77.2 12.1)" and "(77.2 12.2)" read as one
                                // list of three vertices.
                                villagePolygon.append(village.getVertices()).append(",");
                            }
                        }
                        if (villagePolygon.length() > 0) {
                            // Drops the trailing comma left by the last append.
                            villagePolygon.setLength(villagePolygon.length() - 1);

                            // Only the coordinate string is set here, so the centroid and radius
                            // read below are whatever a fresh PolygonVertiSize returns.
                            PolygonVertiSize polygonVertiSize=new PolygonVertiSize();

                            polygonVertiSize.setPolyogoan_co_ordinate(villagePolygon.toString());
                        this.villagePolygon.add(polygonVertiSize);
                            polygonExist = false;
                            villagePolygonExist=true;
                            Log.d("OwnerDetailsTag", "DisplayMapVIllage: mVillagePolygonExist >> "+villagePolygonExist);
                        }else
                        {
                            Log.d("OwnerDetailsTag", "DisplayMapVIllage: mVillagePolygonExist >> "+villagePolygonExist);
                            villagePolygonExist = false;

                        }

                    } else {
                        villagePolygonExist = false;

                    }
                }

                // Uses the first row as the centroid source and as the radius source.
                if(villagePolygon!=null && !villagePolygon.isEmpty()) {

                    centroidDetails = new SurveyNo_Centroid_Details();
                    // The centroid is kept as text and parsed back into doubles just below.
                    centroidDetails.setLongitude("" + villagePolygon.get(0).getLongitude());
                    centroidDetails.setLatitude("" + villagePolygon.get(0).getLattitude());

                    double centroidDetailsLatitude = Double.parseDouble(centroidDetails.getLatitude());
                    double centroidDetailsLongitude = Double.parseDouble(centroidDetails.getLongitude());
                    // Mode 0 places a marker at the centroid, while updateLocationUi uses mode 1
                    // for the current position.
                    if(mapReady){
                        double currentPositionLongitude=mCurrentLocation.getLongitude();
                        double currentpositionLattitude=mCurrentLocation.getLatitude();
                        map.addDoneLoadingListener(new MapMarkerTask(this,centroidDetailsLongitude,centroidDetailsLatitude,0));
                    }

                    minimumRadius = villagePolygon.get(0).getMinimumRadius();

                    // The returned value is not used here; the insidePolygon field it sets is
                    // tested further down.
                    isInsidePolygon(villagePolygon);
                    // Must follow isInsidePolygon, which refills the polygonPoints list handed to
                    // this task.
                    map.addDoneLoadingListener(new DispatchTask(OwnerDetails.this, 13, polygonPoints));

                    int surveyNo = surveyHead.getSurveyNo();
                    String surnocMainOwner = surveyHead.getSurnoc();
                    String hissaNoMainOwner = surveyHead.getHissaNo();
                    String query = null;

                    // A local that shadows the field until the assignment after the cad_vertices
                    // checks.
                    String hnFlag = "SN";

                    if (surnocMainOwner != null && hissaNoMainOwner != null) {
                        // Survey 12 matches "12" and "12/1" but not "120", combined with an exact
                        // surnoc and hissa and the village code; the query is left null when
                        // surnoc or hissa is null.
                        query = "SELECT * FROM cad_vertices where (survey_number like '" + surveyNo + "/%' or survey_number=" + surveyNo + ")  and Surnoc=" + "'" + surnocMainOwner + "' and " +
                                " HissaNo ='" + hissaNoMainOwner + "'  and Cadestral_Village_code=" + "'" + KGISVillageCode + "'";

                    }
                    Cursor cursor2 = query != null ? database.rawQuery2(query, null) : null;
                    // A matching row makes the flag "SN" when the hissa is "*" and "HN" otherwise;
                    // without a match it stays "SN" for a nonzero survey number and becomes null
                    // for 0.
                    if (cursor2 != null && cursor2.getCount() > 0) {
                        System.out.println("Failure");
                        if (hissaNoMainOwner.equals("*"))
                            hnFlag = "SN";
                        else
                            hnFlag = "HN";
                    } else {
                        if (surveyNo != 0) {

                            query = "SELECT  * FROM  cad_vertices where (survey_number like '" + surveyNo + "/%'  or survey_number=" + surveyNo + ") and Cadestral_Village_code=" + "'" + KGISVillageCode + "'";
                        } else {
                            hnFlag = null;

                        }
                    }
                    if (cursor2 != null)
                        cursor2.close();
                    try {
                        Cursor cursor1 = database.rawQuery2(query, null);
                        if (cursor1.getCount() > 0) {

                            while (!cursor1.isAfterLast()) {

                                cursor1.moveToNext();
                            }

                        }
                        cursor1.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    this.hnFlag = hnFlag;

                    // Outside the polygon the distance is stored; a village-boundary polygon shows
                    // the no-polygon text, while a plot polygon shows the rounded distance and may
                    // still count as inside under the "HN" radius rule.
                    if (insidePolygon!=true) {

                        distance = distanceToPolygon(villagePolygon);
                            if(villagePolygonExist){
                                polygonExist = false;
                                distanceTextView.setText("\u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd \u0c87\u0cb0\u0cc1\u0cb5\u0cc1\u0ca6\u0cbf\u0cb2\u0ccd\u0cb2");
                            }
                            else{
                                polygonExist = true;
                                distanceTextView.setText("(\u0cb9\u0cca\u0cb0\u0c97\u0cc6) \u0cb9\u0ca4\u0ccd\u0ca4\u0cbf\u0cb0\u0ca6 \u0cac\u0cb9\u0cc1\u0cad\u0cc1\u0c9c\u0cbe\u0c95\u0cc3\u0ca4\u0cbf\u0caf \u0cac\u0cbf\u0c82\u0ca6\u0cc1\u0cb5\u0cbf\u0ca8 \u0ca6\u0cc2\u0cb0 -  " + roundTwoDecimals(distance) + " m");
                            }

                            if (villagePolygon != null) {
                                if (hnFlag != null && hnFlag.equals("HN")) {
                                    // With minimumRadius 30 and a distance of 22.5 on an "HN"
                                    // plot, insidePolygon becomes true and the within-range text
                                    // is shown.
                                    if ((minimumRadius != 0.00000 &&
                                            distance < minimumRadius)) {
                                        insidePolygon = true;
                                        distanceTextView.setText("\u0cb9\u0cca\u0cb2\u0ca6 \u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6\u0caf\u0cbf\u0c82\u0ca6 30 \u0cae\u0cc0\u0c9f\u0cb0\u0ccd \u0c92\u0cb3\u0c97\u0cc6 - " + roundTwoDecimals(distance));

                                    }
                                }
                            }} else if(villagePolygonExist){
                                polygonExist = false;
                                distanceTextView.setText("\u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd \u0c87\u0cb0\u0cc1\u0cb5\u0cc1\u0ca6\u0cbf\u0cb2\u0ccd\u0cb2");

                            }
                        else {
                        // Inside the plot the distance is zeroed and polygonExist set true, so
                        // onClick takes the plot branch and proceeds directly.
                        distance = 0.00;
                        distanceTextView.setText("(\u0cb9\u0cca\u0cb2\u0ca6 \u0c92\u0cb3\u0c97\u0cc6)");
                        polygonExist = true;
                    }

                }else{
                    polygonExist = false;
                    distanceTextView.setText("\u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd \u0c87\u0cb0\u0cc1\u0cb5\u0cc1\u0ca6\u0cbf\u0cb2\u0ccd\u0cb2");

                }

            }

            // Rewrites the extent and owner views from surveyHead, which onClick parses back into
            // the new head.
            String acre=String.valueOf(surveyHead.getExtAcre());
            String gunta=String.valueOf(surveyHead.getExtGunta());
            String fragment=String.valueOf(surveyHead.getExtFGunta());
            ownerNameTextView.setText(surveyHead.getOwner_Name());
            acreTextView.setText(acre);
            guntaTextView.setText(gunta);
            fragmentTextView.setText(fragment);

        }else{
            requestLocationPermission();
            observeLocation();
        }

    }

    public final boolean isInsidePolygon(ArrayList<PolygonVertiSize> polygonPointsIsInside) {
        // polygonPoints is rebuilt from scratch on each call. An empty input list leaves
        // insidePolygon as it was and returns it unchanged.
        polygonPoints=new ArrayList<>();
        boolean inside = false;

        for (PolygonVertiSize polygonCoOrdinates : polygonPointsIsInside) {

            String positions = polygonCoOrdinates.getPolyogoan_co_ordinate();
            positions=positions.trim().replaceAll("\\)","").trim().replaceAll("\\(","");
            String[] mArray=positions.split(",");
            currentLatLng = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
            List<LatLng> latLngList = new ArrayList<>();

            for (int l = 0; l < mArray.length; l++) {
                String[] coordinates = mArray[l].trim().split(" ");
                double lattitude = Double.parseDouble(coordinates[0].trim());
                double longitude = Double.parseDouble(coordinates[1].trim());
                // Every row's vertices are collected even after a containing row is found, so
                // polygonPoints always holds the full outline.
                polygonPoints.add(new LatLng(longitude, lattitude));
                latLngList.add(new LatLng(longitude, lattitude));
            }

            // Once a row contains the point, later rows are only parsed, not tested, so the field
            // keeps true.
            if (!inside) {
                // Stop checking once a polygon containing the current location is found
                inside = PolygonUtil.containsPoint(currentLatLng, latLngList);
                insidePolygon = inside;
            }

        }

        return insidePolygon;

    }

}
