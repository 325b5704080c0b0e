/*
 * Home menu of a crop survey app, which runs after login. On creation it opens the local database,
 * copies the app's SQLite file into a backup folder on public external storage, and then routes
 * every card and image button to one click handler. The handler picks an action by view id:
 * downloading master data, opening crop details, the upload lookup chain, the report screen, or
 * the eKYC screen when master data is present. The user name, year code, season code and user
 * details arrive in the launching intent and are passed on to each screen this activity starts.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.dordetor.db.DordeTorDao;

import app.dordetor.listeners.DialogClickListener;
import app.dordetor.listeners.DialogCodeClick;
import app.dordetor.listeners.UploadTask;

import util.NetworkUtils;

/**
 * Silences the lint warning about switching on resource ids, which onClick does.
 */
@SuppressLint("NonConstantResourceId")
public class Home extends AppCompatActivity implements View.OnClickListener
{

    public DordeTorDao database;
    public App_User_Details userDetails;
    public int talukCode, collectedCount, yearCode, seasonCode;
    public static final int ZERO = 0;
    public String userName;
    public CardView cropDetailsCard, downloadCard, uploadCard, ashharCard,downloadMasterCard,downloadSurveyCard;
    public ImageButton cropDetailsButton, ashharButton, uploadButton, downloadMasterButton,downloadButton,downloadSurveyButton;
    public Toolbar toolbar;
    public String[] items;

    @SuppressLint("SimpleDateFormat")
    public Home()
    {
        new ArrayList<>();
        new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis()));
    }



    /**
     * Back goes to Login, passing the same session extras. CLEAR_TOP reuses a Login instance
     * already in the task and drops the activities above it, and the super call then finishes this
     * one.
     */
    @Override
    public final void onBackPressed()
    {
        Intent intent = new Intent(Home.this, Login.class);
        intent.putExtra("User_Name", userName);
        intent.putExtra("Year_Code", yearCode);
        intent.putExtra("Season_Code", seasonCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        database = new DordeTorDao(this);
        database.openDatabase();
        userDetails = new App_User_Details();

        // The backup runs before any view is bound. Any failure is only printed, so the screen
        // still loads if storage is unavailable.
        try
        {
            File fromFile;
            // Folders are nested as root/FARMER_CROP_2025_DB/DATA_BASE, and DatabaseBackup and
            // Database both sit under DATA_BASE. The mkdirs results are not checked, so a folder
            // that cannot be made only shows up later as a failed copy.
            File root = Environment.getExternalStoragePublicDirectory("Farmer_App_2025_26");
            File sd = Environment.getDataDirectory();
            File mFolder1 = new File(root + "/FARMER_CROP_2025_DB");
            if (!mFolder1.exists())
                mFolder1.mkdirs();
            File mFolder2 = new File(mFolder1.getPath() + "/DATA_BASE");
            if (!mFolder2.exists())
                mFolder2.mkdirs();
            File mFolder3 = new File(mFolder2.getPath() + "/DatabaseBackup");
            if (!mFolder3.exists())
                mFolder3.mkdirs();
            File mFolder4 = new File(mFolder2.getPath() + "/Database");
            if (!mFolder4.exists())
                mFolder4.mkdirs();

            // No copy is tried when the public folder is not writable, and nothing is reported.
            if (root.canWrite()) {

                // java.io.File collapses the doubled slashes, so this points to the app's
                // databases folder under the system data directory.
                fromFile = new File(sd, "//data//com.dordalix.farmer23_24.dordetor//databases//Farmer_23_24DB.db");
                File toFile = new File(root, "//FARMER_CROP_2025_DB//DATA_BASE//DatabaseBackup//Farmer_23_24DB.db");


                // The copy needs an existing database file. FileOutputStream truncates any earlier
                // backup, so each launch replaces it with a full copy, transferred from position 0
                // for fromChannel.size() bytes.
                if (fromFile.exists()) {
                    try (FileInputStream fromInputStream = new FileInputStream(fromFile);
                         FileOutputStream toOutputStream = new FileOutputStream(toFile)) {
                        FileChannel fromChannel = fromInputStream.getChannel();
                        FileChannel toChannel = toOutputStream.getChannel();
                        toChannel.transferFrom(fromChannel, 0, fromChannel.size());
                    }
                }
            }


        } catch (Exception e)
        {
            e.printStackTrace();
        }
        cropDetailsCard = findViewById(R.id.crop_details);
        downloadCard = findViewById(R.id.btn_download);
        uploadCard = findViewById(R.id.uploadCollectedDetails);
        ashharCard = findViewById(R.id.ashhar_details);
        downloadMasterCard = findViewById(R.id.btn_downloadmaster);
        toolbar = findViewById(R.id.toolbar);
        downloadButton = findViewById(R.id.ib_Download);
        downloadSurveyButton = findViewById(R.id.ib_downloadSurveyMaster);
        downloadSurveyCard = findViewById(R.id.btn_downloadSurveymaster);
        cropDetailsButton = findViewById(R.id.ib_Crop_details);
        ashharButton = findViewById(R.id.ib_Ashhar_details);
        uploadButton = findViewById(R.id.ib_UploadCollectedDetails);
        downloadMasterButton = findViewById(R.id.ib_downloadMaster);
        ImageButton downloadReportButton = findViewById(R.id.ib_datareport);
        downloadReportButton.setOnClickListener(this);
        CardView downloadReportCard = findViewById(R.id.cv_datareport);
        downloadReportCard.setOnClickListener(this);

        Intent i = getIntent();
        // Missing codes default to ZERO, so a launch without extras yields year and season 0.
        yearCode = i.getIntExtra("Year_Code", ZERO);
        seasonCode = i.getIntExtra("Season_Code",ZERO);
        userName = i.getStringExtra("User_Name");
        // This replaces the object made in the database setup above and is null when the extra is
        // absent. That null is then forwarded to ReportActivity, FarmerLandSurveyNosActivity and
        // BehalfEKYC.
        userDetails = (App_User_Details) i.getSerializableExtra("appUserDetail");
        i.getIntExtra("districtcode", ZERO);
        i.getIntExtra("talukcode", ZERO);
        i.getIntExtra("hoblicode", ZERO);
        i.getIntExtra("villagecode", ZERO);
        setSupportActionBar(toolbar);
        toolbar.setSubtitleTextColor(Color.WHITE);
        toolbar.setSubtitle("User ID:-   " + userName);
        // The Kannada title is set after setSupportActionBar, so it is applied to the toolbar now
        // acting as the action bar.
        toolbar.setTitle("ಬೇಸಿಗೆ ಬೆಳೆ ಸಮೀಕ್ಷೆ 2025-26");
        toolbar.setTitleTextColor(Color.WHITE);

        // Each card and its image button share one listener and one switch case, so tapping either
        // does the same thing.
        downloadMasterCard.setOnClickListener(this);
        downloadCard.setOnClickListener(this);
        cropDetailsCard.setOnClickListener(this);
        ashharCard.setOnClickListener(this);
        uploadCard.setOnClickListener(this);
        downloadSurveyCard.setOnClickListener(this);

        downloadButton.setOnClickListener(this);
        cropDetailsButton.setOnClickListener(this);
        ashharButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        downloadMasterButton.setOnClickListener(this);
        downloadSurveyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        Intent intent;
        switch (v.getId())
        {
            case R.id.btn_downloadmaster:
            case R.id.ib_downloadMaster:

                 downloadMaster();
                 break;

            case R.id.crop_details:
            case R.id.ib_Crop_details:

						openCropDetails();
					break;

            case R.id.uploadCollectedDetails:
            case R.id.ib_UploadCollectedDetails:

				// The upload chain only runs when a network is reported available.
				if (NetworkUtils.isNetworkAvailable(getApplicationContext()))
				{
                     database.getVillageCount();
                     // The value stored in collectedCount and the taluk code both feed
                     // getHobliCode, and all three are passed to loadVillageCode. The order
                     // matters because each call uses the results of the ones before it.
                     collectedCount = database.getAnyDistrictCode();
                     talukCode = database.getTalukCode();
                    int hobliCode = database.getHobliCode(talukCode, collectedCount);
                     database.loadVillageCode(hobliCode, talukCode, collectedCount);
						break;
				}
				else
				{
					showMessage("ಇಂಟರನೆಟ್ ಸಂಪರ್ಕ ಲಭ್ಯವಿಲ್ಲ.");
					break;
				}

            case R.id.cv_datareport:
            case R.id.ib_datareport:
					// The report screen gets the same four extras as the crop details screen.
					intent = new Intent(getApplicationContext(), ReportActivity.class);
					intent.putExtra("User_Name", userName);
					intent.putExtra("Year_Code", yearCode);
					intent.putExtra("Season_Code", seasonCode);
					intent.putExtra("appUserDetail", userDetails);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					break;
            case R.id.ib_downloadSurveyMaster:
            case R.id.btn_downloadSurveymaster:
                // A positive count opens BehalfEKYC. A count of zero or less shows a prompt to
                // download masters first.
                long srcCode = database.hasAnyChangeOwnerReason();
                if (srcCode > 0)
                { //check master table data count
                    Intent intent1 = new Intent(getApplicationContext(), BehalfEKYC.class);
                    intent1.putExtra("User_Name", userName);
                    intent1.putExtra("Year_Code", yearCode);
                    intent1.putExtra("Season_Code", seasonCode);
                    intent1.putExtra("appUserDetail", userDetails);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                } else
                {
                     showMessage("ಮೊದಲು ಮಾಸ್ಟರ್ಸ್ ವಿವರ ಡೌನ್ಲೋಡ್ ಮಾಡಿ.");
                    break;
                }
	        case R.id.ib_Ashhar_details:
				break;

			default:
				break;
		}
	}

    /**
     * With no network only the message is shown. With a network, the same count check as the eKYC
     * case decides the path: a positive count asks for confirmation before downloading again, and
     * zero or less starts the UploadTask directly.
     */
    public final void downloadMaster()
    {
        final UploadTask downloadMaster;
        if (NetworkUtils.isNetworkAvailable(Home.this))
        {
			long srcCode = database.hasAnyChangeOwnerReason();
            if (srcCode > 0)
            {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Home.this);
                alertDialog.setTitle("ಸೂಚನೆ :");
                alertDialog.setMessage("ನೀವು ಈಗಾಗಲೇ ಮಾಸ್ಟರ್ಸ್ ವಿವರ ಡೌನ್ಲೋಡ್ ಮಾಡಿದ್ದೀರಾ, ಮತ್ತೊಮ್ಮೆ ಡೌನ್ಲೋಡ್ ಮಾಡಲು ಬಯಸುವಿರಾ?");
                // The Yes button hands this activity to DialogClickListener with code 10, and No
                // uses DialogCodeClick with code 4. Any later download is left to those listeners.
                alertDialog.setPositiveButton("ಹೌದು", new DialogClickListener(10, this));
                alertDialog.setNegativeButton("ಇಲ್ಲ", new DialogCodeClick(4));
                alertDialog.show();
            } else
            {
               downloadMaster = new UploadTask(Home.this);
                // Run with an empty argument array, so UploadTask gets only the activity from its
                // constructor.
                downloadMaster.execute(new String[0]);
            }
        }else 	showMessage("ಇಂಟರನೆಟ್ ಸಂಪರ್ಕ ಲಭ್ಯವಿಲ್ಲ");
    }

	/**
	 * The crop details screen starts with CLEAR_TOP, so an existing instance of it in the task is
	 * brought forward and any screens above it are cleared.
	 */
	public final void openCropDetails()
	{
		Intent i = new Intent(getApplicationContext(), FarmerLandSurveyNosActivity.class);
		i.putExtra("User_Name", userName);
		i.putExtra("Year_Code", yearCode);
		i.putExtra("Season_Code", seasonCode);
		i.putExtra("appUserDetail", userDetails);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}

    /**
     * The notice dialog shares its Kannada title style with downloadMaster. It cannot be dismissed
     * by touching outside it, so the user must press its single button, which is handled by
     * DialogCodeClick with code 5.
     */
    public final void showMessage(String str)
    {
        AlertDialog alertDialog = new AlertDialog.Builder(Home.this).create();
        alertDialog.setTitle("ಸೂಚನೆ  :");
        alertDialog.setMessage(str);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setButton("ಸರಿ", new DialogCodeClick(5));
        alertDialog.show();

    }

}
