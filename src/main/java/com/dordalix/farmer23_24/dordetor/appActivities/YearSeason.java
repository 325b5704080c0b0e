/*
 * Startup activity for the year and season screen. onCreate loads the stored user record and
 * preference values, copies the app database into a public documents folder (and back when the
 * database is absent), requests runtime permissions and fills the year and season spinners. It
 * then either starts a SyncTask or posts a delayed RunnableTask, depending on network
 * availability. checkAppVersion compares serverDate with currentDate and the installed version
 * with the configured one, then opens FarmerLandSurveyNosActivity or shows a notice dialog; it
 * needs serverDate, currentDate, appVersionName and configureFilesDetails set first. Click
 * handling is delegated to listener objects built with this activity and an integer code.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import util.NetworkUtils;

import androidx.core.app.ActivityCompat;

import app.ui.RunnableTask;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Configure_Files_Details;

import base.BaseActivity;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.dordetor.db.DordeTorDao;

import app.dordetor.listeners.YearSeasonClickListener;
import app.dordetor.listeners.SyncTask;
import app.dordetor.listeners.YearSeasonDialogClick;
import app.dordetor.listeners.YearSeasonOptionClick;
import app.dordetor.listeners.DialogCodeClick;
import listeners.PasswordDialogClick;
import app.dordetor.listeners.YearSeasonClickListener2;
import app.dordetor.listeners.SeasonSelectListener;

import app.network.RestClient;

/**
 * Most fields are public, and each listener created in onCreate receives this activity, so those
 * fields are reachable from outside this class.
 */
public class YearSeason extends BaseActivity {
    /**
     * Sent as the Season_Code extra in checkAppVersion; nothing in this class changes it from 3.
     */
    public int selectedSeasonCode = 3;
    /**
     * Stays null until assigned outside this class; checkAppVersion calls serverDate.after
     * directly, so it has to be set before that call.
     */
    public Date serverDate = null;
    /**
     * Sent as the Year_Code extra; 123 is also the yearCode value that onCreate maps to the single
     * year entry.
     */
    public int selectedYearCode = 123;
    /**
     * Formatted at construction to day precision; onCreate parses it back into currentDate, so an
     * afternoon start yields that day's midnight and later date comparisons work on whole days.
     */
    public final String currentDateText = new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis()));
    private String currentDateandTime = new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis()));
    public final ArrayList<String> yearList = new ArrayList<String>();
    public final ArrayList<String> seasonList = new ArrayList<String>();
    public MaterialSpinner yearSpinner, seasonSpinner;
    public Button backButton, ekyButton, nextButton, privacyPolicyButton;
    public TextView versionText, telephoneText;
    /**
     * Loaded from the season_data preferences in onCreate, both defaulting to 0 when the keys are
     * missing.
     */
    public int yearCode, seasonCode;
    public App_User_Details appUserDetails = new App_User_Details();
    public String IMEINumber = "";
    public String appVersionName;
    public Date currentDate;
    /**
     * Built with this activity as context; onCreate calls openDatabase before any read, and
     * checkAppVersion later reads the config date through it.
     */
    public final DordeTorDao sessionHelper = new DordeTorDao(this);
    public final String logTag = "YearSeasonTag";
    /**
     * Request code matched by the location case in onRequestPermissionsResult.
     */
    private final int REQUEST_PERMISSIONS_LOCATION = 96;
    /**
     * Set to true only in onCreate, when hasRequiredPermissions already holds at that moment.
     */
    public boolean permissionsGranted = false;
    public static final int defaultCode = 0;
    public Toolbar toolbar;
    public final RestClient utility = new RestClient();
    public String loginToken = "";
    public final String unique_id = "";
    public TextView seasonText;
    public ArrayAdapter<String> yearAdapter;
    public ArrayAdapter<String> seasonAdapter;

    /**
     * Replaced with a fresh instance in onCreate; checkAppVersion reads getVersionNo from it, so
     * it must be filled before that call.
     */
    public Configure_Files_Details configureFilesDetails;

    /**
     * Application-level MyPrefsFile preferences, read in onCreate for the aadhar_name and
     * aadhar_number keys, each defaulting to an empty string.
     */
    public SharedPreferences sharedpreferences;
    public String aadharName;
    public String aadharNumber;

    /**
     * Back press does not finish directly; it goes through the confirmation dialog.
     */
    @Override
    public final void onBackPressed() {

        // The positive button's YearSeasonOptionClick decides what happens on confirm.
        showExitDialog();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_season);

        yearSpinner = findViewById(R.id.spinnerYear);
        seasonSpinner = findViewById(R.id.spinnerSeason);
        backButton = findViewById(R.id.btnBack);
        nextButton = findViewById(R.id.btnNext);
        ekyButton = findViewById(R.id.btneky);
        //for under lined

        privacyPolicyButton = findViewById(R.id.btn_privacyPolicy);
        // OR-ing the underline flag into the existing flags keeps the button's other paint
        // settings.
        Paint paint = privacyPolicyButton.getPaint();
        paint.setFlags(paint.getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        versionText = findViewById(R.id.versionDisplay);
        toolbar = findViewById(R.id.toolbar);
        telephoneText = findViewById(R.id.telephone);
        seasonText = findViewById(R.id.txtSeason);

        // Label text is the fixed prefix, then the current_season string resource, then two
        // trailing spaces.
        String curSeasonName = "ಋತು : " + this.getString(R.string.current_season) + "  ";
        seasonText.setText(curSeasonName);
        // ============= Start Session ==============================
        appUserDetails = new App_User_Details();
        toolbar.setSubtitleTextColor(Color.WHITE);
        // setupToolbar comes from BaseActivity; title and title colour are applied to the toolbar
        // after it.
        setupToolbar(toolbar);
        toolbar.setTitle("ಬೆಳೆ ಸಮೀಕ್ಷೆ");
        toolbar.setTitleTextColor(Color.WHITE);
        configureFilesDetails = new Configure_Files_Details();

        sharedpreferences = getApplicationContext().getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        // The database must be open before getAppUserDetails; a null result sends onCreate into
        // the branch that shows ekyButton.
        sessionHelper.openDatabase();
        appUserDetails = sessionHelper.getAppUserDetails();
        aadharName = sharedpreferences.getString("aadhar_name", "");
        aadharNumber = sharedpreferences.getString("aadhar_number", "");

        // Below API level R both read and write storage are requested (code 1001); from R on only
        // read (code 1002). Neither code has a case in onRequestPermissionsResult.
        int sdkInt = Build.VERSION.SDK_INT;

        Log.d(logTag, "onCreate: UNIQUE_ID(ANDROID_ID) >> " + unique_id);
        Log.d(logTag, "onCreate: FINAL_UNIQUE_ID >> " + unique_id);

        if (sdkInt < Build.VERSION_CODES.R) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                }, 1001);
            }
        } else {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1002);
            }
        }


        try {
            // Copies the database file to Documents/Farmer_App_2025_26/FARMER_CROP_2025_DB,
            // overwriting any earlier copy there. mkdirs creates the whole folder chain. Any
            // failure is only logged, and onCreate carries on.
            File backupDB = getDatabasePath("Farmer_23_24DB.db");

            File exportDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Farmer_App_2025_26/FARMER_CROP_2025_DB");
            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }
            File file = new File(exportDir, "Farmer_23_24DB.db");
            try (FileChannel src = new FileInputStream(backupDB).getChannel();
                 FileChannel dst = new FileOutputStream(file).getChannel()) {
                // transferFrom from position 0 for src.size() bytes copies the whole file;
                // try-with-resources closes both channels even on failure.
                dst.transferFrom(src, 0, src.size());
            }
            Log.d("BackUp", "Backup saved to: " + file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Backup", "BackUP Failed: " + e.getMessage());
        }

        // Runs after the copy above. It restores only when a backup file exists and no file is at
        // the database path; otherwise it just logs which case applied.
        try {

            File backupDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            File backupFile = new File(backupDir, "Farmer_App_2025_26/FARMER_CROP_2025_DB" + "/" + "Farmer_23_24DB.db");
            if (!backupFile.exists()) {
                Log.d("Restore", "No backup found");
            } else if (getDatabasePath("Farmer_23_24DB.db").exists()) {
                Log.d("Restore", "Database already present");
            } else {
                File dbFile = getDatabasePath("Farmer_23_24DB.db");
                try (FileChannel src = new FileInputStream(backupFile).getChannel();
                     FileChannel dst = new FileOutputStream(dbFile).getChannel()) {
                    // Creates the database file from the backup; an exception is logged under the
                    // Restore tag and startup continues.
                    dst.transferFrom(src, 0, src.size());
                }

                Log.d("Restore", "Database restored from backup");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Restore", "Restore failed: " + e.getMessage());
        }

        // The integer passed to each listener selects its behaviour inside that listener class.
        telephoneText.setOnClickListener(new YearSeasonClickListener2(this, 0));

        privacyPolicyButton.setOnClickListener(new YearSeasonClickListener(this, 0));

        // requestPermissions is asynchronous, so the check right after still sees the old state;
        // when anything was missing, the consent dialog is shown while the system prompt is
        // pending.
        if (!hasRequiredPermissions()) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE
            }, 200);
        }

        // On API level R and above, only location and camera decide this branch (see
        // hasRequiredPermissions).
        if (!hasRequiredPermissions()) {
            showConsentDialog();
        } else {
            permissionsGranted = true;
        }

        // requestStoragePermissions is also called unconditionally just after, so a missing write
        // permission reaches it twice in a row.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermissions();
        }

        // Check and request storage permissions
        requestStoragePermissions();
        // Parses the day-precision text back into a Date; on a ParseException currentDate stays
        // null.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            currentDate = sdf.parse(currentDateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            // Stored for checkAppVersion; if the package lookup fails, appVersionName stays null
            // and the version label is not set.
            appVersionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionText.setText("Version: " + appVersionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Each list gets exactly one entry, so each spinner has a single choice at position 0.
        yearList.add("2025-26");

        seasonList.add("ಬೇಸಿಗೆ");
        // Mode 0 is MODE_PRIVATE. Both codes default to 0, which skips the spinner preselection
        // below.
        SharedPreferences pref = getSharedPreferences("season_data", 0);
        seasonCode = pref.getInt("season_code", 0);
        yearCode = pref.getInt("year_code", 0);
        yearAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, yearList);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        yearSpinner.setAdapter(yearAdapter);

        seasonAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, seasonList);
        seasonAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        seasonSpinner.setAdapter(seasonAdapter);

        // With a stored user, all three buttons are hidden and the next step comes from the sync
        // task or the delayed runnable. Without one, only ekyButton is shown, and backButton keeps
        // its layout visibility.
        if (appUserDetails != null) {
            ekyButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            if (NetworkUtils.isNetworkAvailable(this)) {
                new SyncTask(YearSeason.this).execute();
            } else {
                // Handler() binds to the calling thread's looper, here the main thread, so task 17
                // runs there after 1600 ms.
                new Handler().postDelayed(new RunnableTask(17, this), 1600);
            }

        } else {
            ekyButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
        }
        // ArrayAdapter.getPosition returns -1 for a label not in the list. seasonList holds one
        // label at position 0, so code 3 selects position 0; codes 1 and 4 look up the same label.
        if (seasonCode != 0) {
            if (seasonCode == 2) {
                int spinnerPosition = seasonAdapter.getPosition("ಹಿಂಗಾರು");
                seasonSpinner.setSelection(spinnerPosition);

            } else if (seasonCode == 3) {
                int spinnerPosition = seasonAdapter.getPosition("ಬೇಸಿಗೆ");
                seasonSpinner.setSelection(spinnerPosition);
            } else if (seasonCode == 4) {
                int spinnerPosition = seasonAdapter.getPosition("ಮುಂಗಾರು");
                seasonSpinner.setSelection(spinnerPosition);

            } else if (seasonCode == 1) {
                int spinnerPosition = seasonAdapter.getPosition("ಮುಂಗಾರು");
                seasonSpinner.setSelection(spinnerPosition);
            }
            // Only yearCode 123 preselects a year; getPosition finds the one entry at position 0.
            if (yearCode == 123) {

                int spinnerPosition = yearAdapter.getPosition("2025-26");
                yearSpinner.setSelection(spinnerPosition);
            }
        }

        // Index 0 marks the year spinner and 1 the season spinner for the shared listener class.
        yearSpinner.setOnItemSelectedListener(new SeasonSelectListener(this, 0));
        seasonSpinner.setOnItemSelectedListener(new SeasonSelectListener(this, 1));
        nextButton.setOnClickListener(new YearSeasonClickListener2(this, 1));
        backButton.setOnClickListener(new YearSeasonClickListener2(this, 2));

        ekyButton.setOnClickListener(new YearSeasonClickListener(this, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated option_menu visible.
        getMenuInflater().inflate(R.menu.option_menu, menu);
        return true;
    }


    /**
     * Both items build the same password dialog from backupscreen. They differ only in the
     * PasswordDialogClick mode (0 or 1) and the cancel code (27 or 28). Any item, including
     * unknown ones, returns true and is treated as handled.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_change_password) {
            AlertDialog.Builder alertDialogBuilder =
                    new AlertDialog.Builder(this);
            LayoutInflater li = getLayoutInflater();
            // Inflated with a null parent because the AlertDialog supplies the container.
            View promptsView = li.inflate(R.layout.backupscreen, null);
            alertDialogBuilder.setView(promptsView);

            // The EditText goes to PasswordDialogClick, which reads the typed password when Add is
            // pressed.
            final EditText userInput = (EditText) promptsView.findViewById(R.id.buckUpPassword);
            alertDialogBuilder.setMessage("Enter Password");
            // set dialog message
            alertDialogBuilder
                    .setPositiveButton("Add",
                            new PasswordDialogClick(this,
                                    userInput, 0))

                    .setNegativeButton("Cancel", new DialogCodeClick(27));

            // create alert dialog
            AlertDialog alertDialog1 = alertDialogBuilder.create();

            // show it
            alertDialog1.show();
        } else if (id == R.id.reviewerAccess) {
            AlertDialog.Builder alertDialogBuilder =
                    new AlertDialog.Builder(this);
            LayoutInflater li = getLayoutInflater();
            View promptsView = li.inflate(R.layout.backupscreen, null);
            alertDialogBuilder.setView(promptsView);

            final EditText userInput = (EditText) promptsView.findViewById(R.id.buckUpPassword);
            alertDialogBuilder.setMessage("Enter Password");
            // set dialog message
            alertDialogBuilder
                    .setPositiveButton("Add",
                            new PasswordDialogClick(this,
                                    userInput, 1))

                    .setNegativeButton("Cancel", new DialogCodeClick(28));

            // create alert dialog
            AlertDialog alertDialog1 = alertDialogBuilder.create();
            // show it
            alertDialog1.show();
        }
        return true;
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Codes 99, 98 and 97 do nothing, and codes not listed, such as 1001, 1002 and 200 from
        // onCreate, fall through with no action.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults); // Must call super first
        switch (requestCode) {
            case 99:
                break;
            case REQUEST_PERMISSIONS_LOCATION:
                // When the first result is granted and fine location checks as granted, this case
                // throws NullPointerException, which leaves the callback uncaught.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED) {
                        // no location tracker is available here
                        throw new NullPointerException();
                    }
                }
                break;
            case 98:
                break;
            case 97:
                break;
        }
    }

    /**
     * Checks location, camera and both storage permissions against the application context;
     * storage counts only below API level R.
     */
    public final boolean hasRequiredPermissions() {
        int LocationPermission = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int CameraPermission = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int ReadStoragePermission = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int WriteStoragePermission = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Example: on API level R or higher with location and camera granted but storage denied,
        // this returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For Android 11 and above, only check for location and camera permissions
            return LocationPermission == PackageManager.PERMISSION_GRANTED &&
                    CameraPermission == PackageManager.PERMISSION_GRANTED;
        } else {
            // For Android 10 and below, check for location, camera, and both storage permissions
            return LocationPermission == PackageManager.PERMISSION_GRANTED &&
                    CameraPermission == PackageManager.PERMISSION_GRANTED &&
                    ReadStoragePermission == PackageManager.PERMISSION_GRANTED &&
                    WriteStoragePermission == PackageManager.PERMISSION_GRANTED;
        }
    }
    /**
     * Despite the name, it requests ACCESS_WIFI_STATE (code 98) and WRITE_EXTERNAL_STORAGE (code
     * 97) separately.
     */
    public final void requestStoragePermissions() {
        // Check if Wi-Fi permission is granted
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
            // shouldShowRequestPermissionRationale is true after a single denial, so a request is
            // made only when that call returns false; after one refusal, neither permission is
            // asked for again here.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_WIFI_STATE)) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_WIFI_STATE}, 98);
            }
        }

        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 97);
            }
        }


    }

    /**
     * Confirm-exit dialog: the positive button uses YearSeasonOptionClick code 1 and the negative
     * one uses DialogCodeClick code 29.
     */
    public final void showExitDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);

        builder.setTitle("ಸೂಚನೆ :");
        builder.setMessage("ನಿರ್ಗಮಿಸಲು ಬಯಸುವಿರಾ ?");
        builder.setPositiveButton("ಹೌದು", new YearSeasonOptionClick(this, 1));

        builder.setNegativeButton("ಇಲ್ಲ", new DialogCodeClick(29));

        builder.show();


    }

    /**
     * Continues only when serverDate is strictly after currentDate; an equal or earlier serverDate
     * shows the expiry notice at the end.
     */
    public final void checkAppVersion() {
        if (serverDate.after(currentDate)) {
            //check for app version
            String version = appVersionName;
            String webVersion = configureFilesDetails.getVersionNo();


            // Splits on literal dots and skips the leading parts that match. Example: "1.2.3"
            // against "1.10" stops at index 1, and 2 < 10 gives "-1".
            String[] vals = version.split("\\.");
            String[] val2 = webVersion.split("\\.");

            int i = 0;
            while (i < vals.length && i < val2.length && vals[i].equals(val2[i])) {
                i++;
            }

            // When one version is a prefix of the other, length decides: "1.2" against "1.2.0"
            // gives 2 − 3 < 0, so "-1"; equal lengths give "1". Integer.valueOf throws
            // NumberFormatException on a non-numeric part, outside any try.
            if (i < vals.length && i < val2.length) {
                int diff = Integer.valueOf(vals[i]).compareTo(Integer.valueOf(val2[i]));
                version = Integer.signum(diff) < 0 ? "-1" : "1";
            } else {
                version = Integer.signum(vals.length - val2.length) < 0 ? "-1" : "1";
            }

            // Only an older installed version shows the update notice, whose button runs
            // YearSeasonOptionClick code 5; equal or newer continues to the date check.
            if (Integer.valueOf(version) < 0) {
                android.app.AlertDialog ad = new android.app.AlertDialog.Builder(this).create();
                ad.setTitle("ಸೂಚನೆ :");
                ad.setMessage("ಹೊಸ ಆವೃತ್ತಿ ಲಭ್ಯವಿದೆ. ದಯಮಾಡಿ ಡೌನ್ಲೋಡ್ ಮಾಡಿ ಮತ್ತು ಅಪ್ಡೇಟ್  ಮಾಡಿ");
                ad.setButton("ಸರಿ", new YearSeasonOptionClick(this, 5));
                ad.show();

            } else {
                try {
                    // The stored config date is parsed as dd-MM-yyyy with dashes, unlike the slash
                    // format used for currentDate. A parse failure or null value lands in the
                    // catch, and nothing is shown.
                    String configDate = sessionHelper.getConfigUpdatedDate();

                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    Date date1 = sdf.parse(configDate);

                    // Equal and earlier config dates take the same path: open
                    // FarmerLandSurveyNosActivity with the user, year, season and user-detail
                    // extras, clear the task above it and finish this activity.
                    if (date1.compareTo(currentDate) == 0) {
                        Intent intent = new Intent(getApplicationContext(), FarmerLandSurveyNosActivity.class);
                        intent.putExtra("User_Name", appUserDetails.getUserID());
                        intent.putExtra("Year_Code", selectedYearCode);
                        intent.putExtra("Season_Code", selectedSeasonCode);
                        intent.putExtra("appUserDetail", appUserDetails);
                        intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();

                    } else if (date1.compareTo(currentDate) < 0) {
                        Intent intent = new Intent(getApplicationContext(), FarmerLandSurveyNosActivity.class);
                        intent.putExtra("User_Name", appUserDetails.getUserID());
                        intent.putExtra("Year_Code", selectedYearCode);
                        intent.putExtra("Season_Code", selectedSeasonCode);
                        intent.putExtra("appUserDetail", appUserDetails);
                        intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else if (date1.compareTo(currentDate) > 0) {
                        // the device date is behind the configuration date
                        showMessageDialog("ದಿನಾಂಕವು ಇಂದಿನದ್ದಾಗಿಲ್ಲ, ನಿಮ್ಮ ಮೊಬೈಲ್ ದಿನಾಂಕವನ್ನು ಪ್ರಸ್ತುತ ದಿನಾಂಕಕ್ಕೆ ಅಪ್ಡೇಟ್ ಮಾಡಿ.");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // A serverDate on or before the current day shows the expiry notice, whose button runs
            // YearSeasonOptionClick code 0.
            android.app.AlertDialog ad = new android.app.AlertDialog.Builder(this).create();
            ad.setTitle("ಸೂಚನೆ :");
            ad.setMessage("ನಿಮ್ಮ ಮೊಬೈಲ್ ಆಪ್ ಅವಧಿ ಮುಗಿದಿದೆ, ದಯಮಾಡಿ ಮೊಬೈಲ್ ಆಪ್ ಅಪ್ಡೇಟ್ ಮಾಡಿ.");
            ad.setButton("ಸರಿ", new YearSeasonOptionClick(this, 0));
            ad.show();

        }

    }

    /**
     * Generic notice: a touch outside does not close it, and the single button uses
     * DialogCodeClick code 26.
     */
    public final void showMessageDialog(String strMessage) {
        android.app.AlertDialog ad = new android.app.AlertDialog.Builder(this).create();
        ad.setTitle("ಸೂಚನೆ  :");
        ad.setMessage(strMessage);
        ad.setButton("ಸರಿ", new DialogCodeClick(26));

        ad.setCanceledOnTouchOutside(false);
        ad.show();

    }

    public final void showConsentDialog() {
        // Fullscreen consent dialog that neither back nor an outside touch can close, so it ends
        // only through its buttons.
        final Dialog ad = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        ad.setContentView(R.layout.user_consent);
        ad.setCancelable(false);
        ad.setCanceledOnTouchOutside(false);
        Button btnDisAgree = (Button) ad.findViewById(R.id.btn_disAgree);
        Button btnAgree = (Button) ad.findViewById(R.id.btn_Agree);
        // Both button listeners receive the dialog instance, with code 0 for disagree and 1 for
        // agree.
        btnDisAgree.setOnClickListener(new YearSeasonDialogClick(this, ad, 0));

        btnAgree.setOnClickListener(new YearSeasonDialogClick(this, ad, 1));
        ad.show();

    }

}
