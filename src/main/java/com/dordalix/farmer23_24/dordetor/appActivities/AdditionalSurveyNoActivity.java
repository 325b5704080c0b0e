/*
 * Shows district, taluk, hobli and village spinners, plus survey number, owner, exception and
 * reason spinners, for the farmer record passed in by the launching intent. onCreate binds the
 * views and gives each button and spinner its own listener object, told apart by an index code. It
 * then reads the year, season, user and farmer records from intent extras, opens the local
 * database, and loads the district, survey number, reason and exception lists into adapters. The
 * public fields, the progress dialog and the alert helper are the activity's state and UI entry
 * points, reachable by the listener objects that hold the activity.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.SurveyNoOwnerDO;

import app.dordetor.db.DordeTorDao;
import app.dordetor.listeners.SurveyNoClickListener;
import app.dordetor.listeners.SurveyNoSpinnerListener;
import app.network.RestClient;

import dordetor.landsurvey.DialogButtonListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class AdditionalSurveyNoActivity extends AppCompatActivity {

    public Toolbar toolbar;

    public Spinner districtSpinner, talukSpinner, hobliSpinner, villageSpinner, surveyNoSpinner, ownerNameSpinner,
            exceptionSpinner, reasonSpinner;

    public LinearLayout fullExtentLayout;

    public Button downloadSurveyNoButton, downloadButton, backButton;

    public ArrayAdapter districtAdapter, talukAdapter, hobliAdapter, villageAdapter, surveyNoAdapter, ownerNameAdapter,
            exceptionAdapter, reasonAdapter;

    public int districtSelection, talukSelection, hobliSelection, villageSelection, surveyNoSelection, ownerSelection,
            exceptionSelection;

    public int initialCount = 0, yearCode = 0, seasonCode = 0;

    public ProgressDialog progressDialog;

    public HashMap surveyCache;

    public App_User_Details userDetails;
    public Crop_Survey_Head dordeTorHead;
    /**
     * Replaced in onCreate by the object from the "ekyad" extra, so this default only lasts until
     * onCreate runs.
     */
    public CropFarmerLandDetails farmerLandDetails = new CropFarmerLandDetails();

    {
        new SurveyNoOwnerDO();
    }

    public String userName, userId, searchText = "", surveyNoText, exceptionText, reasonText, pendingText, selectedVillageName;

    public EditText surveyNoEditText, acreEditText, guntaEditText, fragmentInput;

    public String[] ownerNameArray;

    public final RestClient dataHelper = new RestClient();

    /**
     * Static, so the value is shared by every instance of this activity and outlives any one of
     * them.
     */
    public static String selectedSurveyNo;

    /**
     * These lists are the backing data of the spinner adapters built in onCreate, so each spinner
     * shows what its list holds once its adapter is refreshed.
     */
    public final ArrayList districtItems = new ArrayList<>();
    public ArrayList talukItems = new ArrayList<>();
    public ArrayList hobliItems = new ArrayList<>();
    public ArrayList villageItems = new ArrayList<>();
    public final ArrayList exceptionItems = new ArrayList<>(), reasonItems = new ArrayList<>(),
            surveyNoItems = new ArrayList<>();
    /**
     * exceptionList and reasonList are overwritten in onCreate by DAO results that may be null;
     * the matching item lists are the ones the spinners display.
     */
    public ArrayList exceptionList = new ArrayList<>(), reasonList = new ArrayList<>(), ownerList = new ArrayList<>();

    public TextView nameTextView, farmerIdTextView;


    /**
     * Built with the activity at field initialisation but opened only in onCreate, so every query
     * has to come after openDatabase.
     */
    public final DordeTorDao surveyDataStore = new DordeTorDao(this);

    public long pendingId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_additional_survey_no);

        downloadSurveyNoButton = findViewById(R.id.btn_downloadSurveyNo);
        downloadButton = findViewById(R.id.btn_download);
        // Starts hidden, so at first only the survey-number download and back buttons can be used.
        downloadButton.setVisibility(View.GONE);
        backButton = findViewById(R.id.btn_back);
        Button nextButton = findViewById(R.id.btn_Next);

        districtSpinner = findViewById(R.id.spn_district);
        talukSpinner = findViewById(R.id.spn_taluk);
        hobliSpinner = findViewById(R.id.spn_hobli);
        villageSpinner = findViewById(R.id.spn_village);
        surveyNoSpinner = findViewById(R.id.spinnerSurveyNo);
        ownerNameSpinner = findViewById(R.id.spinnerOwnerName);
        exceptionSpinner = findViewById(R.id.spinner_Exception);
        reasonSpinner = findViewById(R.id.spinner_Reason);

        surveyNoEditText = findViewById(R.id.edt_surveyNo);
        acreEditText = findViewById(R.id.edt_acre);
        guntaEditText = findViewById(R.id.edt_gunta);
        fragmentInput = findViewById(R.id.edt_fragment);

        fullExtentLayout = findViewById(R.id.ll_FullExtenet);
        nameTextView = findViewById(R.id.txt_name);
        farmerIdTextView = findViewById(R.id.txt_fid);
        ImageView infoImageIcon = findViewById(R.id.imageviewJointOwners);
        toolbar = findViewById(R.id.toolbar);

        // Each button listener gets this activity and a code: 0 for survey-number download, 1 for
        // download, 2 for back. The code is all that tells the three instances apart here.
        downloadSurveyNoButton.setOnClickListener(new SurveyNoClickListener(this, 0));

        downloadButton.setOnClickListener(new SurveyNoClickListener(this, 1));

        backButton.setOnClickListener(new SurveyNoClickListener(this, 2));

        // Spinner listeners are numbered 0 to 7 in this order: district, taluk, hobli, village,
        // survey number, owner, exception, reason.
        districtSpinner.setOnItemSelectedListener(new SurveyNoSpinnerListener(this, 0));

        talukSpinner.setOnItemSelectedListener(new SurveyNoSpinnerListener(this, 1));

        hobliSpinner.setOnItemSelectedListener(new SurveyNoSpinnerListener(this, 2));

        villageSpinner.setOnItemSelectedListener(new SurveyNoSpinnerListener(this, 3));

        surveyNoSpinner.setOnItemSelectedListener(new SurveyNoSpinnerListener(this, 4));

        ownerNameSpinner.setOnItemSelectedListener(new SurveyNoSpinnerListener(this, 5));

        exceptionSpinner.setOnItemSelectedListener(new SurveyNoSpinnerListener(this, 6));

        reasonSpinner.setOnItemSelectedListener(new SurveyNoSpinnerListener(this, 7));

        // These defaults are overwritten just below by the intent extras, and getSerializableExtra
        // returns null when an extra is absent.
        userDetails = new App_User_Details();
        dordeTorHead = new Crop_Survey_Head();

        Intent intent = getIntent();
        // The year and season codes fall back to 0 when the launching intent omits them.
        yearCode = intent.getIntExtra("Year_Code", 0);
        seasonCode = intent.getIntExtra("Season_Code", 0);
        userName = intent.getStringExtra("User_Name");
        userDetails = (App_User_Details) intent.getSerializableExtra("appUserDetail");
        dordeTorHead = (Crop_Survey_Head) intent.getSerializableExtra("cropHeadfar");

        // The "ekyad" extra must be present, because its registration number and name are read
        // right away.
        farmerLandDetails = (CropFarmerLandDetails) intent.getSerializableExtra("ekyad");
        farmerIdTextView.setText(farmerLandDetails.getFarmerRegNo());
        nameTextView.setText(farmerLandDetails.getName());

        // Opened before the first query, since getCurrentUserId and every list load below read
        // from this database.
        surveyDataStore.openDatabase();
        userId = surveyDataStore.getCurrentUserId();

        setSupportActionBar(toolbar);
        toolbar.setSubtitleTextColor(Color.WHITE);
        toolbar.setSubtitle("User ID:-  " + userId);
        toolbar.setTitle("Download Additional Survey number");
        toolbar.setTitleTextColor(Color.WHITE);

//District
        ArrayList districtList = surveyDataStore.getAllDistrictNamesKn();
        // A null district list leaves the spinner empty instead of failing.
        if (districtList != null) {
            districtItems.addAll(districtList);
        }
        districtAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, districtItems);
        districtAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        districtSpinner.setAdapter(districtAdapter);
//Taluk
        talukAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, talukItems);
        talukAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        talukSpinner.setAdapter(talukAdapter);

//hobli
        hobliAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, hobliItems);
        hobliAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        hobliSpinner.setAdapter(hobliAdapter);

//Village
        villageAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, villageItems);
        villageAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        villageSpinner.setAdapter(villageAdapter);

//SurveyNo.
        ArrayList mysurveylist = surveyDataStore.getSurveyNumbers();
        // Cleared and then filled from the DAO only when it returned a list; a null result leaves
        // the spinner empty.
        surveyNoItems.clear();
        if (mysurveylist != null) {
            surveyNoItems.addAll(mysurveylist);
        }
        surveyNoAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, surveyNoItems);
        surveyNoAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        surveyNoSpinner.setAdapter(surveyNoAdapter);

// Owner Name
        ownerNameArray = new String[0];
        ownerNameAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, ownerNameArray);
        ownerNameAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        ownerNameSpinner.setAdapter(ownerNameAdapter);

//Reason Name
        reasonList.clear();
        reasonList = surveyDataStore.getAadharChangeReasons();
        if (reasonList != null) {
            reasonItems.addAll(reasonList);
            reasonAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, reasonItems);
            reasonAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
            reasonSpinner.setAdapter(reasonAdapter);
        }

// Exception Name
        exceptionList.clear();
        exceptionList = surveyDataStore.getExceptionNames();
        if (exceptionList != null) {
            exceptionItems.addAll(exceptionList);
            exceptionAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, exceptionItems);
            exceptionAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
            exceptionSpinner.setAdapter(exceptionAdapter);
        }


    }

    @Override
    public final Dialog onCreateDialog(int id) {
        // Only id 0 produces a dialog; any other id yields null.
        switch (id) {
            case 0:
                // Determinate horizontal bar on a 0 to 100 scale. Neither back nor an outside
                // touch cancels it, so it stays until code dismisses it.
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("ಜಿ.ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್ ಆಗುತ್ತಿದೆ ನಿರೀಕ್ಷಿಸಿ....");
                progressDialog.setIndeterminate(false);
                progressDialog.setMax(100);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                // Shown here as well as returned to the caller.
                progressDialog.show();
                return progressDialog;
            default:
                return null;
        }
    }

    public final void showAlert(String message) {
        // Builds a notice with the given message that an outside touch does not close. Its single
        // button's click goes to a DialogButtonListener with code 2.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("ಸೂಚನೆ  :");
        alertDialog.setMessage(message);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setButton("ಸರಿ", new DialogButtonListener(2));
        alertDialog.show();
    }


}
