/*
 * Lets the user pick a district, taluk, hobli and village through four spinners and start survey
 * or GIS map downloads. The district spinner is filled once in onCreate from the local database
 * and lists only districts that already have rows in Crop_SurveyNo_Download_Main. The other three
 * spinners start empty and share their backing lists with their adapters. Spinner selections go to
 * SpinnerSelectionListener with indices 0 to 3, and the download, next, back and GIS buttons go to
 * DownloadClickListener with indices 0 to 3; each listener holds this activity. onCreateDialog
 * builds the map download progress dialog for id 0.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;

import d.c_2;
import androidx.appcompat.app.AppCompatActivity;
import app.dordetor.db.DordeTorDao;
import app.dordetor.listeners.DialogDismissListener2;
import app.dordetor.listeners.DownloadClickListener;
import app.dordetor.listeners.SpinnerSelectionListener;
import app.db.ResourceHolder;

import java.util.ArrayList;

public class DownloadActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public Button backButton;
    public Button nextButton;
    public Button downloadButton;
    public Button downloadGisButton;
    public String userName;
    public App_User_Details userDetails;
    /**
     * Static, so its value is shared across all instances of this screen and stays set after the
     * activity is gone.
     */
    public static String statusText;
    public TableLayout downloadedVillagesTable;
    public TextView downloadedVillagesText;
    public ProgressDialog progressDialog;
    public int yearCode;
    public int seasonCode;
    public long lastTimestamp;
    public Spinner districtSpinner;
    public Spinner talukSpinner;
    public Spinner hobliSpinner;
    public Spinner villageSpinner;
    /**
     * Each name list is handed to its ArrayAdapter, which keeps that same list object; changes
     * must be made to these lists in place, because assigning a new list to a field would not
     * reach the spinner.
     */
    public final ArrayList districtNames = new ArrayList();
    public ArrayList talukNames = new ArrayList();
    public ArrayList hobliNames = new ArrayList();
    public ArrayList villageNames = new ArrayList();
    public ArrayAdapter districtAdapter;
    public ArrayAdapter talukAdapter;
    public ArrayAdapter hobliAdapter;
    public ArrayAdapter villageAdapter;
    public String selectedName;
    public final DordeTorDao database = new DordeTorDao(this);
    public int districtCode;
    public int talukCode;
    public int hobliCode;
    public int villageCode;

    static {
        // Loads native-lib when the class is first loaded, before any instance is created.
        System.loadLibrary("native-lib");
    }

    public DownloadActivity() {
        new ArrayList();
        new ArrayList();
        new c_2(this);
    }

    /**
     * Static, so other classes holding the activity can show a notice; the dialog ignores taps
     * outside it, and its one button uses DialogDismissListener2(18).
     */
    public static void showAlert(DownloadActivity activity, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle("ಸೂಚನೆ  :");
        alertDialog.setMessage(message);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setButton("ಸರಿ", new DialogDismissListener2(18));
        alertDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        this.districtSpinner = findViewById(R.id.spinner_district);
        this.talukSpinner = findViewById(R.id.spinner_taluk);
        this.hobliSpinner = findViewById(R.id.spinner_hobli);
        this.villageSpinner = findViewById(R.id.spinner_village);
        this.downloadButton = findViewById(R.id.btn_download);
        this.toolbar = findViewById(R.id.toolbar);
        this.backButton = findViewById(R.id.btn_back);
        this.nextButton = findViewById(R.id.btn_next_owners_detail);
        this.downloadGisButton = findViewById(R.id.btn_downloadgis);
        this.downloadedVillagesText = findViewById(R.id.textview_downloaded_villages);
        this.downloadedVillagesTable = findViewById(R.id.TableLayoutDownloadedVillageReport);
        TableLayout tableLayoutStatusReport = findViewById(R.id.TableDownloadedVillageReport);
        // The downloaded-villages heading and table start hidden.
        this.downloadedVillagesText.setVisibility(View.GONE);
        this.downloadedVillagesTable.setVisibility(View.GONE);
        this.userDetails = new App_User_Details();
        Intent intent = getIntent();
        this.yearCode = intent.getIntExtra("Year_Code", 0);

        this.seasonCode = intent.getIntExtra("Season_Code", 0);
        this.userName = intent.getStringExtra("User_Name");

        this.userDetails = (App_User_Details) intent.getSerializableExtra("appUserDetail");
        intent.getIntExtra("districtcode", 0);
        intent.getIntExtra("talukcode", 0);
        intent.getIntExtra("hoblicode", 0);
        intent.getIntExtra("villagecode", 0);
        // Opened before the district query below, which reads through this handle.
        this.database.openDatabase();
        setSupportActionBar(this.toolbar);
        this.toolbar.setSubtitleTextColor(-1);
        this.toolbar.setTitle("ಡೌನ್ಲೋಡ್ ಪಹಣಿ ಮತ್ತು ಮಾಲೀಕರ ವಿವರ");
        this.toolbar.setTitleTextColor(-1);
        this.toolbar.setSubtitle("User ID:-   " + this.userName);

        // Districts that already have downloaded survey data
        ArrayList downloadedDistricts = null;
        Cursor cursor = null;
        try {
            // The inner join keeps only districts with at least one downloaded survey row, and
            // distinct removes the repeats that several rows per district would give.
            cursor = ((ResourceHolder) this.database.database).rawQuery2("select distinct dm.District_Name_kn as District_Name_kn from District_Master as dm  inner join Crop_SurveyNo_Download_Main as cmd on dm.District_Code=cmd.District_Code ", null);
            // With zero rows, downloadedDistricts stays null and the district spinner starts
            // empty.
            if (cursor.getCount() > 0) {
                ArrayList names = new ArrayList();
                while (!cursor.isAfterLast()) {
                    names.add(cursor.getString(cursor.getColumnIndexOrThrow("District_Name_kn")));
                    cursor.moveToNext();
                }
                downloadedDistricts = names;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (downloadedDistricts != null) {
            this.districtNames.addAll(downloadedDistricts);
        }
        this.districtAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.districtNames);
        this.districtAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        this.districtSpinner.setAdapter(this.districtAdapter);
        this.talukAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.talukNames);
        this.talukAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        this.talukSpinner.setAdapter(this.talukAdapter);
        this.hobliAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.hobliNames);
        this.hobliAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        this.hobliSpinner.setAdapter(this.hobliAdapter);
        this.villageAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.villageNames);
        this.villageAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        this.villageSpinner.setAdapter(this.villageAdapter);

        // The second argument tells the shared listener class which spinner it serves, from
        // district as 0 to village as 3.
        this.districtSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 0));
        this.talukSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 1));
        this.hobliSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 2));
        this.villageSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 3));
        this.downloadButton.setOnClickListener(new DownloadClickListener(this, 0));
        this.nextButton.setOnClickListener(new DownloadClickListener(this, 1));
        this.backButton.setOnClickListener(new DownloadClickListener(this, 2));
        this.downloadGisButton.setOnClickListener(new DownloadClickListener(this, 3));

    }

    @Override
    public final Dialog onCreateDialog(int id) {
        // Only id 0 is handled; any other id returns null, so no dialog is created for it.
        if (id != 0) {
            return null;
        }
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("ಜಿ.ಐ. ಎಸ್. ಮ್ಯಾಪ್ ಡೌನ್ಲೋಡ್ ಆಗುತ್ತಿದೆ ನಿರೀಕ್ಷಿಸಿ....");
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setMax(100);
        // Style 1 is ProgressDialog.STYLE_HORIZONTAL, a bar filled against the max of 100 set
        // above; back-key and outside-tap cancellation are turned off, so the dialog stays until
        // code dismisses it.
        this.progressDialog.setProgressStyle(1);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
        return this.progressDialog;
    }

    /**
     * Left empty, so the system back key does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {
    }
}
