/*
 * Serves as a hub screen for the survey reports. It receives the year, season, user name and a
 * serialized user-details object from its caller, and shows the current user id from the local
 * database in the toolbar. Four cards each open a different report activity, and a back button
 * opens the land-survey list. Every outgoing intent carries the same four extras, so each screen
 * reached from here gets the context it needs.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;

import app.dordetor.db.DordeTorDao;

/**
 * The activity acts as the single click listener for all five clickable views. Routing is done by
 * view id in onClick.
 */
public class ReportActivity extends AppCompatActivity implements View.OnClickListener {

    public Toolbar toolbar;

    /**
     * Each card maps to exactly one report activity in onClick.
     */
    public CardView photoNotAvailableCard, dataNotCollectedCard, pendingUploadCard, dataCollectedCard;

    public App_User_Details appUserDetails;

    public String userId, userName;
    /**
     * These codes default to 0 when the caller omits them, and that value is then passed on
     * unchanged to whichever report is opened.
     */
    public int yearCode, seasonCode;
    /**
     * The helper is created as a field initializer, before onCreate runs, and receives this
     * activity as its context. openDatabase must run before getCurrentUserId is called, which is
     * why onCreate opens it first.
     */
    public final DordeTorDao sessionHelper = new DordeTorDao(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);

        sessionHelper.openDatabase();

        // This instance is replaced a few lines later by the object carried in the intent. If that
        // extra is missing, the field becomes null and null is forwarded to the next screens.
        appUserDetails = new App_User_Details();

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        photoNotAvailableCard = (CardView) findViewById(R.id.cv_data_photo_not_available);
        dataNotCollectedCard = (CardView) findViewById(R.id.cv_data_not_collected);
        pendingUploadCard = (CardView) findViewById(R.id.cv_pending_for_upload);
        dataCollectedCard = (CardView) findViewById(R.id.cv_data_collected);

        Button btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        Intent ireport = getIntent();
        yearCode = ireport.getIntExtra("Year_Code", 0);
        seasonCode = ireport.getIntExtra("Season_Code", 0);
        userName = ireport.getStringExtra("User_Name");
        // The user-details object arrives through Java serialization, so the screen gets its own
        // deserialized copy, not the caller's instance.
        appUserDetails = (App_User_Details) ireport.getSerializableExtra("appUserDetail");
        int districtCode = ireport.getIntExtra("districtcode",0);
        int talukCode = ireport.getIntExtra("talukcode",0);
        int hobliCode = ireport.getIntExtra("hoblicode",0);
        int villageCode = ireport.getIntExtra("villagecode",0);

        // The user id comes from the local database session, not from the intent. The toolbar
        // therefore shows whichever user the database currently records.
        userId = sessionHelper.getCurrentUserId();

        // The toolbar is installed as the action bar before its colors and subtitle are set. The
        // subtitle carries the user id read just above.
        setSupportActionBar(toolbar);
        toolbar.setSubtitleTextColor(Color.WHITE);
        toolbar.setSubtitle("User ID:-   " + userId);
        toolbar.setTitleTextColor(Color.WHITE);

        photoNotAvailableCard.setOnClickListener(this);
        dataNotCollectedCard.setOnClickListener(this);
        pendingUploadCard.setOnClickListener(this);
        dataCollectedCard.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        Intent i;
        switch (view.getId()){
            // Back starts a new instance of the land-survey list rather than finishing this
            // screen. That adds a new entry to the task's back stack instead of returning to an
            // existing one.
            case R.id.btnBack:
                i = new Intent(getApplicationContext(), FarmerLandSurveyNosActivity.class);
                i.putExtra("User_Name",userName);
                i.putExtra("Year_Code", yearCode);
                i.putExtra("Season_Code", seasonCode);
                i.putExtra("appUserDetail", appUserDetails);
                startActivity(i);
                break;

            case R.id.cv_data_photo_not_available:
                i = new Intent(getApplicationContext(), PhotosNotAvailableReport.class);
                i.putExtra("User_Name",userName);
                i.putExtra("Year_Code", yearCode);
                i.putExtra("Season_Code", seasonCode);
                i.putExtra("appUserDetail", appUserDetails);
                startActivity(i);
                break;

            case R.id.cv_data_not_collected:
                i = new Intent(getApplicationContext(), ReportDataNotCollected.class);
                i.putExtra("User_Name",userName);
                i.putExtra("Year_Code", yearCode);
                i.putExtra("Season_Code", seasonCode);
                i.putExtra("appUserDetail", appUserDetails);
                startActivity(i);
                break;

            case R.id.cv_data_collected:
                i = new Intent(getApplicationContext(), ReportDataCollected.class);
                i.putExtra("User_Name",userName);
                i.putExtra("Year_Code", yearCode);
                i.putExtra("Season_Code", seasonCode);
                i.putExtra("appUserDetail", appUserDetails);
                startActivity(i);
                break;

            case R.id.cv_pending_for_upload:
                i = new Intent(getApplicationContext(), ReportPendingForUpload.class);
                i.putExtra("User_Name",userName);
                i.putExtra("Year_Code", yearCode);
                i.putExtra("Season_Code", seasonCode);
                i.putExtra("appUserDetail", appUserDetails);
                startActivity(i);
                break;
        }

    }

}
