/*
 * Shows a table of crop survey records whose main-crop photos are marked as not available, read
 * from the local database, together with district and village spinners. All the work happens once,
 * in onCreate. It opens the database through the DAO's ResourceHolder and loads survey heads into
 * currentStatusArrayList. It then runs the report query, whose ReportObject rows
 * populateReportTable turns into table rows, fills the district spinner, and builds one composite
 * label per surveyed village for the village spinner. The back key and the back button both finish
 * this screen and start ReportActivity with the same user, year, season and user-detail extras.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.ReportObject;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Village_Master;

import base.BaseActivity;

import app.ui2.ItemSelectionListener;

import app.dordetor.db.DordeTorDao;

import app.dordetor.listeners.DialogClickListener;
import dordetor.landsurvey.DialogButtonListener;

import app.db.ResourceHolder;

import java.util.ArrayList;

/**
 * Activity for the photos-not-available report; it also handles clicks for its back and reset
 * buttons, which are both registered with this instance in onCreate.
 */
public class PhotosNotAvailableReport extends BaseActivity implements View.OnClickListener {
    /**
     * yearCode and seasonCode come from the launching intent and are passed on unchanged to
     * ReportActivity. villagePosition is reset to 0 when the report query yields no rows.
     */
    public int yearCode, seasonCode, reservedCounterU, reservedCounterV, reservedCounterW, villagePosition;
    public String userName;
    public Button backButton, resetButton;
    public ArrayAdapter<String> villageAdapter, districtAdapter, talukAdapter, hobliAdapter;
    public Spinner spinnervillagename, spinnerdistrict, spinnertaluk, spinnerhobli;
    public Toolbar toolbar;
    public ArrayList<Crop_Survey_Head> currentStatusArrayList;
    /**
     * Backs the village spinner's adapter. onCreate appends one "district-taluk-hobli-village"
     * label per village row, in the order the village query returns them.
     */
    public final ArrayList<String> villageNameDetailList = new ArrayList<>();
    /**
     * Built in the field initializer with this activity as argument, so it exists before onCreate
     * runs. onCreate reads its database field and casts it to ResourceHolder for every query.
     */
    public final DordeTorDao databaseHelper = new DordeTorDao(this);
    public final ArrayList<String> districtList = new ArrayList<>();
    public final ArrayList<String> talukList = new ArrayList<>();
    public final ArrayList<String> hobliList = new ArrayList<>();
    /**
     * activity_report is the outer table that is shown or hidden as a whole.
     * activity_report_pending is the table that actually receives the header and data rows.
     */
    public TableLayout activity_report, activity_report_pending;
    /**
     * Carried through from the launching intent and put back into the intent for ReportActivity,
     * so the user details survive the round trip.
     */
    public App_User_Details appUserDetail;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos_not_available_report);
        appUserDetail = new App_User_Details();
        Intent intent = getIntent();
        // Both codes fall back to 0 when the extra is absent. They are not used to filter any
        // query on this screen.
        yearCode = intent.getIntExtra("Year_Code", 0);
        seasonCode = intent.getIntExtra("Season_Code", 0);
        userName = intent.getStringExtra("User_Name");
        intent.getIntExtra("districtcode", 0);
        // Replaces the empty instance created above. getSerializableExtra returns null when the
        // extra is missing, so this field can end up null.
        appUserDetail = (App_User_Details) intent.getSerializableExtra("appUserDetail");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        activity_report = (TableLayout) findViewById(R.id.tableLayoutReportList);
        resetButton = (Button) findViewById(R.id.btn_reset);
        // The table starts hidden; populateReportTable makes it visible only when there are report
        // rows to show.
        activity_report.setVisibility(View.GONE);
        activity_report_pending = (TableLayout) findViewById(R.id.tableReportList);
        // Every query below goes through this one handle. It is opened once here and is not closed
        // in this method.
        ResourceHolder dbAccess = (ResourceHolder) databaseHelper.database;
        ArrayList<Crop_Survey_Head> DordeTor = null;
        try {
            dbAccess.openDatabase();
            // DISTINCT keeps one head row per survey, even when the survey has several photo rows
            // marked IsPhotoAvailable='N'.
            final String SelectQuery = "select distinct csh.*  from Crop_Survey_Head as csh inner join Crop_Survey_MainCrop_Photo as csmp on csh.MobileSurveyId=csmp.MobileSurveyId where csmp.IsPhotoAvailable='N'";
            Cursor cursor2 = dbAccess.rawQuery2(SelectQuery, null);
            // The list stays null when the query returns no rows. The loop reads the current row
            // before advancing, so it expects the cursor it is handed to already sit on a row.
            if (cursor2.getCount() > 0) {
                cursor2.getCount();
                DordeTor = new ArrayList<>();
                while (!cursor2.isAfterLast()) {
                    Crop_Survey_Head cropSurveyhead = new Crop_Survey_Head();
                    int MobileSurveyId = cursor2.getInt(cursor2.getColumnIndexOrThrow("MobileSurveyId"));
                    cropSurveyhead.setMobileSurveyId(MobileSurveyId);
                    int MobileSurveyNo = cursor2.getInt(cursor2.getColumnIndexOrThrow("MobileSurveyNo"));
                    cropSurveyhead.setMobileSurveyNo(MobileSurveyNo);
                    int DistrictCode = cursor2.getInt(cursor2.getColumnIndexOrThrow("District_code"));
                    cropSurveyhead.setDistrictCode(DistrictCode);
                    int TalukCode = cursor2.getInt(cursor2.getColumnIndexOrThrow("Taluk_code"));
                    cropSurveyhead.setTalukCode(TalukCode);
                    int Hoblicode = cursor2.getInt(cursor2.getColumnIndexOrThrow("Hobli_code"));
                    cropSurveyhead.setHobliCode(Hoblicode);
                    int Villagecode = cursor2.getInt(cursor2.getColumnIndexOrThrow("Village_code"));
                    cropSurveyhead.setVillageCode(Villagecode);
                    int Landcode = cursor2.getInt(cursor2.getColumnIndexOrThrow("Land_Code"));
                    cropSurveyhead.setLandCode(Landcode);
                    int YearCode = cursor2.getInt(cursor2.getColumnIndexOrThrow("Year_Code"));
                    cropSurveyhead.setYearCode(YearCode);
                    int SeasonCode = cursor2.getInt(cursor2.getColumnIndexOrThrow("Season_Code"));
                    cropSurveyhead.setSeasonCode(SeasonCode);
                    int Surveyno = cursor2.getInt(cursor2.getColumnIndexOrThrow("SurveyNo"));
                    cropSurveyhead.setSurveyNo(Surveyno);
                    String Surnoc = cursor2.getString(cursor2.getColumnIndexOrThrow("Surnoc"));
                    cropSurveyhead.setSurnoc(Surnoc);
                    String Hissano = cursor2.getString(cursor2.getColumnIndexOrThrow("Hissa_No"));
                    cropSurveyhead.setHissaNo(Hissano);
                    String Ownername = cursor2.getString(cursor2.getColumnIndexOrThrow("Owner_Name"));
                    cropSurveyhead.setOwner_Name(Ownername);
                    int MainOwnerno = cursor2.getInt(cursor2.getColumnIndexOrThrow("MainOwnerNo"));
                    cropSurveyhead.setMainOwnerNo(MainOwnerno);
                    int OwnerNo = cursor2.getInt(cursor2.getColumnIndexOrThrow("OwnerNo"));
                    cropSurveyhead.setOwnerNo(OwnerNo);
                    int ExtAcre = cursor2.getInt(cursor2.getColumnIndexOrThrow("Ext_Acre"));
                    cropSurveyhead.setExtAcre(ExtAcre);
                    int ExtGunta = cursor2.getInt(cursor2.getColumnIndexOrThrow("Ext_Gunta"));
                    cropSurveyhead.setExtGunta(ExtGunta);
                    double ExtFnumber = cursor2.getDouble(cursor2.getColumnIndexOrThrow("Ext_FGunta"));
                    cropSurveyhead.setExtFGunta(ExtFnumber);
                    String Latitude = cursor2.getString(cursor2.getColumnIndexOrThrow("Latitude"));
                    cropSurveyhead.setLatitude(Latitude);
                    // The column is read under the spelling "Longtitude", so it must match the
                    // table's column name exactly; getColumnIndexOrThrow throws otherwise, and the
                    // surrounding catch would then leave the list partly built.
                    String Longitude = cursor2.getString(cursor2.getColumnIndexOrThrow("Longtitude"));
                    cropSurveyhead.setLongitude(Longitude);
                    DordeTor.add(cropSurveyhead);
                    cursor2.moveToNext();
                }
            }
            cursor2.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Null when the query found nothing or failed before creating the list; otherwise it holds
        // one Crop_Survey_Head per distinct survey.
        currentStatusArrayList = DordeTor;
        backButton = (Button) findViewById(R.id.btn_Back);
        // The toolbar must be installed as the action bar before its title and subtitle are set
        // here.
        setSupportActionBar(toolbar);
        toolbar.setSubtitleTextColor(Color.WHITE);
        toolbar.setSubtitle("User ID:-   " + userName);
        toolbar.setTitle("ಅಪ್ಲೋಡ್ ಆಗಲಾರದ ಬೆಳೆ ಸಮೀಕ್ಷೆ ವಿವರ");
        toolbar.setTitleTextColor(Color.WHITE);
        spinnervillagename = (Spinner) findViewById(R.id.spinnerVillageName);
        spinnerdistrict = (Spinner) findViewById(R.id.spinnerdistrict);
        spinnertaluk = (Spinner) findViewById(R.id.spinnertaluk);
        spinnerhobli = (Spinner) findViewById(R.id.spinnerHobliName);
        backButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        // Hidden until populateReportTable decides there are rows. That method shows it and hides
        // it again on empty input.
        resetButton.setVisibility(View.GONE);
        ArrayList<ReportObject> villageNameStatusDetail = null;
        try {
            // The joins follow the full composite key (district, taluk, hobli, village, land,
            // owner, main owner, year, season) from head to main crop, photo and owner rows, then
            // to the master tables for names. Name joins the Kannada taluk, hobli and village
            // names with '-', and Survey_No joins SurveyNo, surnoc and Hissa_No; for example 45,
            // "*" and "2" give "45-*-2". Only collected surveys whose photo rows are both not
            // uploaded and marked unavailable are kept. The isUploaded test on the head admits
            // both 'N' and 'Y'. DISTINCT collapses the duplicates that several owner or photo rows
            // would produce.
            final String VillageNameStatusQuery = " SELECT distinct (tm.Taluk_Name_kn ||'-'|| hm.Hobli_Name_kn ||'-'|| vm.Village_name_kn) as Name, " +
                    " csh.SurveyNo ||'-'||csh.surnoc||'-'|| csh.Hissa_No as Survey_No, " +
                    " csh.Land_Code as Land_Code, csh.Owner_Name as Owner_Name, csh.OwnerNo as OwnerNo, " +
                    " csh.MainOwnerNo as MainOwnerNo, csh.MobileSurveyId as MobileSurveyId , csh.isDataCollected as isDataCollected, " +
                    " csh.isUploaded as isUploaded " +
                    " FROM Crop_Survey_Head as csh inner join  Crop_Survey_MainCrop csm on csm.District_Code=csh.District_code " +
                    " and csm.Taluk_code=csh.Taluk_code " +
                    " and csm.Hobli_Code=csh.Hobli_code and csm.Village_Code=csh.Village_code and csm.Land_Code=csh.Land_Code " +
                    " and csm.OwnerNo= csh.OwnerNo " +
                    " and csm.MainOwnerNo=csh.MainOwnerNo and csm.Year_Code= csh.Year_Code " +
                    " and csm.Season_Code=csh.Season_Code " +
                    " inner JOIN Crop_Survey_MainCrop_Photo cmp on cmp.District_Code = csm.District_Code and cmp.Taluk_Code = csm.Taluk_code " +
                    " and cmp.Hobli_code = csm.Hobli_Code and cmp.Village_Code = csm.Village_Code and cmp.Land_Code = csm.Land_Code " +
                    " and cmp.OwnerNo = csm.OwnerNo and cmp.MainOwnerNo = csm.MainOwnerNo " +
                    " and cmp.Year_Code = csm.Year_Code and cmp.Season_Code = csm.Season_Code " +
                    " inner join Crop_Survey_Owners cso on cso.District_Code = cmp.District_Code" +
                    " and cso.Taluk_Code = cmp.Taluk_Code " +
                    " and cso.Hobli_code = cmp.Hobli_code and cso.Village_Code = cmp.Village_Code" +
                    " and cso.Land_Code = cmp.Land_Code and cso.OwnerNo = cmp.OwnerNo " +
                    " and cso.MainOwnerNo = cmp.MainOwnerNo and cso.Year_Code = cmp.Year_Code" +
                    " and cso.Season_Code = cmp.Season_Code " +
                    " inner join District_Master dm on dm.District_Code=csh.District_Code " +
                    " inner join Taluk_Master tm on tm.District_Code=csh.District_Code and tm.Taluk_Code=csh.Taluk_Code" +
                    " inner join Hobli_Master hm on hm.District_Code=csh.District_Code and hm.Taluk_Code=csh.Taluk_Code" +
                    " and hm.Hobli_Code=csh.Hobli_Code " +
                    " inner join Village_Master vm on vm.District_code=csh.District_Code and vm.Taluk_code=csh.Taluk_Code" +
                    " and vm.Hobli_code=csh.Hobli_Code " +
                    " and vm.Village_code=csh.Village_Code " +
                    " WHERE  csh.isDataCollected='Y' and (csh.isUploaded='N' or csh.isUploaded='Y')" +
                    " and cmp.isUploaded='N' " +
                    " and cmp.IsPhotoAvailable = 'N' " +
                    " order by Name ASC";
            Cursor cursor = dbAccess.rawQuery2(VillageNameStatusQuery, null);
            // With no rows the list stays null, and the else branch below then clears the table.
            if (cursor.getCount() > 0) {
                villageNameStatusDetail = new ArrayList<>();
                while (!cursor.isAfterLast()) {
                    ReportObject reportObject = new ReportObject();
                    // Only the six columns the table needs are copied. Land_Code, OwnerNo and
                    // MainOwnerNo are selected but not stored.
                    reportObject.setSurveyNo(cursor.getString(cursor.getColumnIndexOrThrow("Survey_No")));
                    reportObject.setOwnerName(cursor.getString(cursor.getColumnIndexOrThrow("Owner_Name")));
                    reportObject.setIsUploaded(cursor.getString(cursor.getColumnIndexOrThrow("isUploaded")));
                    reportObject.setMobileSurveyId(cursor.getString(cursor.getColumnIndexOrThrow("MobileSurveyId")));
                    reportObject.setIsDataCollected(cursor.getString(cursor.getColumnIndexOrThrow("isDataCollected")));
                    reportObject.setDTHVName(cursor.getString(cursor.getColumnIndexOrThrow("Name")));
                    villageNameStatusDetail.add(reportObject);
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // A non-null list always has at least one entry here, because it is only created when the
        // cursor count is positive.
        if (villageNameStatusDetail != null) {
            populateReportTable(villageNameStatusDetail);
        } else {
            // populateReportTable(null) already hides the table and the reset button; the extra
            // hide below leaves the button hidden as well.
            villagePosition = 0;
            populateReportTable(null);
            resetButton.setVisibility(View.GONE);
        }
        ArrayList<String> distrList = null;
        try {
            // Lists only the Kannada names of districts that have at least one survey head.
            final String Query1 = "select distinct dm.District_Name_kn as District_Name_kn from District_Master as dm " +
                    " inner join Crop_Survey_Head as cmd on dm.District_Code=cmd.District_code ";
            Cursor cursor = dbAccess.rawQuery2(Query1, null);
            if (cursor.getCount() > 0) {
                distrList = new ArrayList<>();
                while (!cursor.isAfterLast()) {
                    distrList.add(cursor.getString(cursor.getColumnIndexOrThrow("District_Name_kn")));
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            // On failure the list is discarded as a whole, so a partial result never reaches the
            // spinner.
            distrList = null;
        }
        if (distrList != null) {
            districtList.addAll(distrList);
        }
        // The adapter wraps districtList itself, so the names added just above are what the
        // spinner shows.
        districtAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, districtList);
        districtAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnerdistrict.setAdapter(districtAdapter);
        // The taluk and hobli adapters wrap lists that are empty at this point. ArrayAdapter keeps
        // the list reference, so later additions appear once notifyDataSetChanged is called.
        talukAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, talukList);
        talukAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnertaluk.setAdapter(talukAdapter);
        hobliAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, hobliList);
        hobliAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnerhobli.setAdapter(hobliAdapter);
        ArrayList<Village_Master> villageList = null;
        try {
            // Each row carries the village's full code path (district, taluk, hobli, village),
            // which the loop below needs to look up each level's name. Only villages with
            // collected surveys are included.
            final String SelectQuery = " select distinct a.Village_name_kn, " +
                    "a.Village_code,a.Hobli_code, a.Taluk_code,a.District_code  from Village_Master a " +
                    "inner join Crop_Survey_Head c on a.District_code=c.District_code  and a.Taluk_code=c.Taluk_code " +
                    "and a.Hobli_code=c.Hobli_code and a.Village_code=c.Village_code  where c.isDataCollected='Y' ";
            Cursor cursor2 = dbAccess.rawQuery2(SelectQuery, null);
            if (cursor2.getCount() > 0) {
                villageList = new ArrayList<>();
                while (!cursor2.isAfterLast()) {
                    Village_Master DordeTorVillage_Master = new Village_Master();
                    int DistrictCode = cursor2.getInt(cursor2.getColumnIndexOrThrow("District_code"));
                    DordeTorVillage_Master.setDistrictCode(DistrictCode);
                    int TalukCode = cursor2.getInt(cursor2.getColumnIndexOrThrow("Taluk_code"));
                    DordeTorVillage_Master.setTalukCode(TalukCode);
                    int HObliCode = cursor2.getInt(cursor2.getColumnIndexOrThrow("Hobli_code"));
                    DordeTorVillage_Master.setHobliCode(HObliCode);
                    int VillageCode = cursor2.getInt(cursor2.getColumnIndexOrThrow("Village_code"));
                    DordeTorVillage_Master.setVillageCode(VillageCode);
                    String VillageNameKn = cursor2.getString(cursor2.getColumnIndexOrThrow("Village_name_kn"));
                    DordeTorVillage_Master.setVillageNameKn(VillageNameKn);
                    villageList.add(DordeTorVillage_Master);
                    cursor2.moveToNext();
                }
            }
            cursor2.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        // Builds "district-taluk-hobli-village" labels for the village spinner
        if (villageList != null) {
            // Runs four single-row lookups per village, so a list of 10 villages issues 40
            // queries. Codes are concatenated into the SQL text directly, since they are ints.
            for (int i = 0; i < villageList.size(); i++) {
                final String SelectQuery2 = "SELECT * FROM District_Master where District_Code=" + villageList.get(i).getDistrictCode();
                String strDistrictName;
                try {
                    Cursor cursor3 = dbAccess.rawQuery2(SelectQuery2, null);
                    // Only the row at the cursor's current position is read; when there is no
                    // match the name becomes null.
                    if (cursor3.getCount() > 0) {
                        strDistrictName = cursor3.getString(cursor3.getColumnIndexOrThrow("District_Name_kn"));
                    } else {
                        strDistrictName = null;
                    }
                    cursor3.close();
                } catch (SQLException ex1) {
                    ex1.printStackTrace();
                    strDistrictName = null;
                }
                Integer taluk = villageList.get(i).getTalukCode();
                final String SelectQuery1 = "SELECT * FROM Taluk_Master where District_Code=" + villageList.get(i).getDistrictCode() + " and Taluk_Code=" + taluk + " ";
                String strTalukName;
                try {
                    Cursor cursor4 = dbAccess.rawQuery2(SelectQuery1, null);
                    if (cursor4.getCount() > 0) {
                        strTalukName = cursor4.getString(cursor4.getColumnIndexOrThrow("Taluk_Name_kn"));
                    } else {
                        strTalukName = null;
                    }
                    cursor4.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    strTalukName = null;
                }
                Integer hobli = villageList.get(i).getHobliCode();
                // Hobli codes repeat across taluks, so the district and taluk codes are needed as
                // well to pick a single Hobli_Master row.
                final String SelectQuery3 = "SELECT * FROM Hobli_Master where Hobli_Code=" + hobli + " and District_Code=" + villageList.get(i).getDistrictCode() + " and Taluk_Code=" + villageList.get(i).getTalukCode();
                String strHobliName;
                try {
                    Cursor cursor5 = dbAccess.rawQuery2(SelectQuery3, null);
                    if (cursor5.getCount() > 0) {
                        strHobliName = cursor5.getString(cursor5.getColumnIndexOrThrow("Hobli_Name_kn"));
                    } else {
                        strHobliName = null;
                    }
                    cursor5.close();
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                    strHobliName = null;
                }
                Integer village = villageList.get(i).getVillageCode();
                // The village is matched on all four codes, the same composite key the village
                // query used.
                final String SelectQuery4 = "SELECT * FROM Village_Master where Village_code=" + village + " and District_code=" + villageList.get(i).getDistrictCode() + "  and Taluk_code=" + villageList.get(i).getTalukCode() + " and Hobli_code=" + villageList.get(i).getHobliCode();
                String strVillageName;
                try {
                    Cursor cursor6 = dbAccess.rawQuery2(SelectQuery4, null);
                    if (cursor6.getCount() > 0) {
                        strVillageName = cursor6.getString(cursor6.getColumnIndexOrThrow("Village_name_kn"));
                    } else {
                        strVillageName = null;
                    }
                    cursor6.close();
                } catch (Exception ex3) {
                    ex3.printStackTrace();
                    strVillageName = null;
                }

                // String concatenation turns a missing name into the text "null". A failed taluk
                // lookup therefore gives a label such as "D-null-H-V" instead of skipping the
                // village.
                villageNameDetailList.add(strDistrictName + "-" + strTalukName + "-" + strHobliName + "-" + strVillageName);
            }
        }
        // Positions in this adapter match indexes in villageNameDetailList, and through it the row
        // order of villageList.
        villageAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, villageNameDetailList);
        villageAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnervillagename.setAdapter(villageAdapter);
        // Selection handling is delegated to ItemSelectionListener, which receives this activity.
        spinnervillagename.setOnItemSelectedListener(new ItemSelectionListener(3, this));
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed finishes this screen first. The explicit start below then brings
        // ReportActivity forward with the original extras.
        super.onBackPressed();
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("User_Name", userName);
        intent.putExtra("Year_Code", yearCode);
        intent.putExtra("Season_Code", seasonCode);
        intent.putExtra("appUserDetail", appUserDetail);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing ReportActivity in the task and clears any
        // activities above it, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Rebuilds the pending table from scratch. A non-empty list produces one header row plus one
     * row per entry. A null or empty list hides the table and the reset button. The method shows
     * both views first and hides them again in the empty cases.
     */
    public final void populateReportTable(ArrayList<ReportObject> villageNameStatusDetail) {
        activity_report.setVisibility(View.VISIBLE);
        resetButton.setVisibility(View.VISIBLE);
        // Clearing first lets the method be called again without stacking duplicate rows.
        activity_report_pending.removeAllViews();
        if (villageNameStatusDetail != null) {
            if (villageNameStatusDetail.size() > 0) {
                // The header reuses the same five-column row layout as the data rows, restyled
                // with a green background, white text and fixed Kannada header labels.
                TableRow tablehead = (TableRow) getLayoutInflater().inflate(R.layout.tablerow_pendingforupload, null, false);
                TextView rowhead1 = (TextView) tablehead.findViewById(R.id.textView1);
                TextView rowhead2 = (TextView) tablehead.findViewById(R.id.textView2);
                TextView rowhead3 = (TextView) tablehead.findViewById(R.id.textView3);
                TextView rowhead4 = (TextView) tablehead.findViewById(R.id.textView4);
                TextView rowhead5 = (TextView) tablehead.findViewById(R.id.textView5);
                // Only the serial-number header may wrap; the other header cells stay on one line.
                rowhead1.setSingleLine(false);
                rowhead2.setSingleLine(true);
                rowhead3.setSingleLine(true);
                rowhead4.setSingleLine(true);
                rowhead5.setSingleLine(true);

                rowhead1.setBackgroundColor(Color.parseColor("#689F38"));
                rowhead2.setBackgroundColor(Color.parseColor("#689F38"));
                rowhead3.setBackgroundColor(Color.parseColor("#689F38"));
                rowhead4.setBackgroundColor(Color.parseColor("#689F38"));
                rowhead5.setBackgroundColor(Color.parseColor("#689F38"));
                rowhead1.setText("ಕ್ರ.ಸo.");
                rowhead2.setText("ಸರ್ವೇ ನಂ");
                rowhead3.setText("ಮಾಲೀಕನ ಹೆಸರು");
                rowhead4.setText("ಫೋಟೋ ಲಭ್ಯವಿಲ್ಲ");
                rowhead5.setText("ಪ್ರದೇಶದ ವಿವರ");
                rowhead1.setTextColor(Color.WHITE);
                rowhead2.setTextColor(Color.WHITE);
                rowhead3.setTextColor(Color.WHITE);
                rowhead4.setTextColor(Color.WHITE);
                rowhead5.setTextColor(Color.WHITE);
                activity_report_pending.addView(tablehead);
                int rowindex = 0;
                // Works as a counted loop over the list. The method returns as soon as the index
                // reaches the list size, so code after the loop is never reached.
                while (true) {
                    int rowindex1 = rowindex;
                    if (rowindex1 < villageNameStatusDetail.size()) {
                        TableRow tablerow = (TableRow) getLayoutInflater().inflate(R.layout.tablerow_pendingforupload, null, false);
                        TextView row1 = (TextView) tablerow.findViewById(R.id.textView1);
                        TextView row2 = (TextView) tablerow.findViewById(R.id.textView2);
                        TextView row3 = (TextView) tablerow.findViewById(R.id.textView3);
                        TextView row4 = (TextView) tablerow.findViewById(R.id.textView4);
                        TextView row5 = (TextView) tablerow.findViewById(R.id.textView5);
                        row1.setSingleLine(false);
                        row2.setSingleLine(false);
                        row3.setSingleLine(false);
                        row4.setSingleLine(false);
                        row5.setSingleLine(false);
                        row1.setBackgroundColor(Color.WHITE);
                        row2.setBackgroundColor(Color.WHITE);
                        row3.setBackgroundColor(Color.WHITE);
                        row4.setBackgroundColor(Color.WHITE);
                        row5.setBackgroundColor(Color.WHITE);
                        // setWidth takes pixels, so the owner-name column is 220 px wide whatever
                        // the screen density.
                        row3.setWidth(220);
                        // Serial numbers are 1-based: the entry at index 2 shows "3".
                        row1.setText("" + (rowindex1 + 1));
                        row2.setText(villageNameStatusDetail.get(rowindex1).getSurveyNo());
                        row3.setText(villageNameStatusDetail.get(rowindex1).getOwnerName());
                        row5.setText(villageNameStatusDetail.get(rowindex1).getDTHVName());
                        // The fourth column is filled only when isUploaded is 'N' or 'Y', in any
                        // case; any other value leaves that cell with the layout's default text.
                        if (villageNameStatusDetail.get(rowindex1).getIsUploaded().equalsIgnoreCase("N") || villageNameStatusDetail.get(rowindex1).getIsUploaded().equalsIgnoreCase("Y")) {
                            row4.setText("ಛಾಯಾಚಿತ್ರ ಲಭ್ಯವಿಲ್ಲ");
                            row4.setTextColor(Color.BLUE);
                        }
                        activity_report_pending.addView(tablerow);
                        rowindex = rowindex1 + 1;
                    } else {
                        return;
                    }
                }
            } else {
                activity_report.setVisibility(View.GONE);
                resetButton.setVisibility(View.GONE);
                activity_report_pending.removeAllViews();
            }
        } else {
            activity_report.setVisibility(View.GONE);
            resetButton.setVisibility(View.GONE);
            activity_report_pending.removeAllViews();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks from views other than the back and reset buttons fall through to the return and
        // are ignored.
        if (id != R.id.btn_Back) {
            if (id != R.id.btn_reset) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ಸೂಚನೆ :");
            builder.setMessage("\u0c88 \u0cae\u0cc7\u0cb2\u0cbf\u0ca8 \u0c8e\u0cb2\u0ccd\u0cb2 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb0\u0ca6\u0ccd\u0ca6\u0cc1 \u0caa\u0ca1\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6, \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0c95\u0cc8\u0c97\u0cca\u0cb3\u0ccd\u0cb3\u0cbf.");
            // The confirm and cancel choices are handled by the external listener classes. The
            // confirm listener also receives this activity.
            builder.setPositiveButton("ಹೌದು", new DialogClickListener(14, this));
            builder.setNegativeButton("ಇಲ್ಲ", new DialogButtonListener(24));
            builder.show();
            return;
        }
        // Calls the superclass directly, not this class's onBackPressed override, so
        // ReportActivity is started only once, by the code below.
        super.onBackPressed();
        // Same intent as in onBackPressed: identical extras and the CLEAR_TOP flag, so both exit
        // paths land on ReportActivity in the same state.
        Intent i = new Intent(PhotosNotAvailableReport.this, ReportActivity.class);
        i.putExtra("User_Name", userName);
        i.putExtra("Year_Code", yearCode);
        i.putExtra("Season_Code", seasonCode);
        i.putExtra("appUserDetail", appUserDetail);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
