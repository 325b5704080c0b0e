/*
 * Serves as a menu screen for the crop survey. It receives the user name, year code and season
 * code from its starting intent and shows the user name in the toolbar subtitle. It then forwards
 * those three values unchanged to whichever report or details screen is picked. Every menu entry
 * has both a card and an image button wired to this activity's single onClick, which maps each
 * view ID to one of five open methods; the back button returns to the previous screen.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.dordalix.farmer23_24.dordetor.R;

import androidx.appcompat.app.AppCompatActivity;

public class CropMain extends AppCompatActivity implements View.OnClickListener {
    public CardView cropDetailsCard;
    public CardView dataCollectedCard;
    public CardView pendingUploadCard;
    public CardView notCollectedCard;
    public CardView photoNotAvailableCard;
    public ImageButton cropDetailsButton;
    public ImageButton dataCollectedButton;
    public ImageButton pendingUploadButton;
    public ImageButton photoNotAvailableButton;
    public ImageButton notCollectedButton;
    public Button backButton;
    public String userName;
    public int yearCode;
    public int seasonCode;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_main);
        this.cropDetailsCard = findViewById(R.id.cv_crop_details);
        this.dataCollectedCard = findViewById(R.id.cv_data_collected);
        this.pendingUploadCard = findViewById(R.id.cv_pending_for_upload);
        this.notCollectedCard = findViewById(R.id.cv_data_not_collected);
        this.photoNotAvailableCard = findViewById(R.id.cv_data_photo_not_available);
        this.cropDetailsButton = findViewById(R.id.ib_crop_details);
        this.dataCollectedButton = findViewById(R.id.ib_data_collected);
        this.pendingUploadButton = findViewById(R.id.ib_pending_for_upload);
        this.photoNotAvailableButton = findViewById(R.id.ib_phot_not_available);
        this.notCollectedButton = findViewById(R.id.ib_data_not_collected);
        this.backButton = findViewById(R.id.btnBack);
        this.toolbar = findViewById(R.id.toolbar);
        // Each card and its matching image button share this activity as their listener, so
        // onClick must list both IDs for every entry.
        this.cropDetailsCard.setOnClickListener(this);
        this.dataCollectedCard.setOnClickListener(this);
        this.pendingUploadCard.setOnClickListener(this);
        this.notCollectedCard.setOnClickListener(this);
        this.photoNotAvailableCard.setOnClickListener(this);
        this.cropDetailsButton.setOnClickListener(this);
        this.dataCollectedButton.setOnClickListener(this);
        this.pendingUploadButton.setOnClickListener(this);
        this.notCollectedButton.setOnClickListener(this);
        this.photoNotAvailableButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        Intent intent = getIntent();
        // A missing extra gives 0 for the year and season codes; userName is null when its extra
        // is absent, and the subtitle then reads "null".
        this.yearCode = intent.getIntExtra("Year_Code", 0);
        this.seasonCode = intent.getIntExtra("Season_Code", 0);
        this.userName = intent.getStringExtra("User_Name");
        setSupportActionBar(this.toolbar);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white, used here for both the subtitle and the
        // title text.
        this.toolbar.setSubtitleTextColor(-1);
        // The subtitle is built once from the extra, so later changes to userName do not show in
        // the toolbar.
        this.toolbar.setSubtitle("User ID:-   " + this.userName);
        this.toolbar.setTitle("ರೈತರ ಬೆಳೆ ಸಮೀಕ್ಷೆ ಆಪ್");
        this.toolbar.setTitleTextColor(-1);
    }

    /**
     * Each open method starts its screen from the application context and copies the same three
     * extras under the keys they were read with, so the next screen can read them by the same
     * names.
     */
    public final void openCropDetails() {
        Intent intent = new Intent(getApplicationContext(), OwnerDetails.class);
        intent.putExtra("User_Name", this.userName);
        intent.putExtra("Year_Code", this.yearCode);
        intent.putExtra("Season_Code", this.seasonCode);
        startActivity(intent);
    }

    public final void openDataCollected() {
        Intent intent = new Intent(getApplicationContext(), ReportDataCollected.class);
        intent.putExtra("User_Name", this.userName);
        intent.putExtra("Year_Code", this.yearCode);
        intent.putExtra("Season_Code", this.seasonCode);
        startActivity(intent);
    }

    public final void openDataNotCollected() {
        Intent intent = new Intent(getApplicationContext(), ReportDataNotCollected.class);
        intent.putExtra("User_Name", this.userName);
        intent.putExtra("Year_Code", this.yearCode);
        intent.putExtra("Season_Code", this.seasonCode);
        startActivity(intent);
    }

    public final void openPendingUpload() {
        Intent intent = new Intent(getApplicationContext(), ReportPendingForUpload.class);
        intent.putExtra("User_Name", this.userName);
        intent.putExtra("Year_Code", this.yearCode);
        intent.putExtra("Season_Code", this.seasonCode);
        startActivity(intent);
    }

    public final void openPhotoNotAvailable() {
        Intent intent = new Intent(getApplicationContext(), PhotosNotAvailableReport.class);
        intent.putExtra("User_Name", this.userName);
        intent.putExtra("Year_Code", this.yearCode);
        intent.putExtra("Season_Code", this.seasonCode);
        startActivity(intent);
    }

    /**
     * Cards and image buttons for the same entry go to the same open method; for example, both
     * cv_data_collected and ib_data_collected call openDataCollected.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cv_crop_details:
                openCropDetails();
                return;
            case R.id.cv_data_collected:
                openDataCollected();
                return;
            case R.id.cv_data_not_collected:
                openDataNotCollected();
                return;
            case R.id.cv_data_photo_not_available:
                openPhotoNotAvailable();
                return;
            case R.id.cv_pending_for_upload:
                openPendingUpload();
                return;
            // Calls the superclass's back handling directly, so the screen finishes the same way
            // as with the system back key.
            case R.id.btnBack:
                super.onBackPressed();
                return;
            case R.id.ib_crop_details:
                openCropDetails();
                return;
            case R.id.ib_data_collected:
                openDataCollected();
                return;
            case R.id.ib_data_not_collected:
                openDataNotCollected();
                return;
            case R.id.ib_pending_for_upload:
                openPendingUpload();
                return;
            case R.id.ib_phot_not_available:
                openPhotoNotAvailable();
                return;
            // Views not listed here, such as the toolbar, are ignored.
            default:
                return;
        }
    }

}
