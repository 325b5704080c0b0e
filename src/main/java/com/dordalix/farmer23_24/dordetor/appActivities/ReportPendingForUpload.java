/*
 * Lists the crop surveys still waiting to be uploaded, and lets the user go back to the report
 * screen. onCreate reads the year, season, user name and user details from the launching intent
 * and puts the current user ID on the toolbar. It then runs one joined query over the survey,
 * crop, photo, owner and location master tables and hands the resulting ReportObject list to
 * populateTable, which draws a header row and one row per survey. It also fills the district and
 * village spinners from the local database; each village label is built from four separate name
 * lookups. The back key and the back button both finish this screen and start ReportActivity with
 * the same extras it reads.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.dordalix.farmer23_24.dordetor.appPojoClasses.ReportObject;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Village_Master;

import base.BaseActivity;

import app.ui2.ItemSelectionListener;

import java.util.ArrayList;

import app.dordetor.db.DordeTorDao;

import app.db.ResourceHolder;

public class ReportPendingForUpload extends BaseActivity implements View.OnClickListener {
    public Toolbar toolbar;
    /**
     * Outer container that is shown or hidden as a whole; tableReportList inside it holds the
     * header and data rows that populateTable rebuilds.
     */
    public TableLayout tableLayoutReportList;
    public TableLayout tableReportList;
    public String userName;
    public String userId;
    public Button btnBack;
    public App_User_Details appUserDetails;
    public Spinner spinnerdistrict,spinnertaluk,spinnerHobliName,spinnerVillageName;
    /**
     * Adapters and backing lists for the four spinners. In this class only districtItems and
     * villageLabelItems get entries; talukItems and hobliItems stay empty.
     */
    public ArrayAdapter districtAdapter,talukAdapter,hobliAdapter,villageAdapter;
    public final ArrayList villageLabelItems=new ArrayList();
    public final ArrayList districtItems=new ArrayList();
    public final ArrayList talukItems=new ArrayList();
    public final ArrayList hobliItems=new ArrayList();
    /**
     * Only yearCode and seasonCode are assigned in this class, from the launching intent, and both
     * are passed back to ReportActivity; the other codes are never set here and keep 0.
     */
    public int districtCode,yearCode,seasonCode,talukCode,hobliCode;
    /**
     * Created with this activity as its context when the instance is built, before onCreate runs;
     * onCreate takes its database handle and the current user ID from it.
     */
    public final DordeTorDao dordeTorDao = new DordeTorDao(this);

    /**
     * Finishes this screen through the default back handling, then starts ReportActivity with the
     * user name, year and season codes and user details, so the report screen gets the same
     * context this one was opened with. FLAG_ACTIVITY_CLEAR_TOP clears any activities above an
     * existing ReportActivity in the task instead of stacking a new one. onClick repeats these
     * steps, so the extras must be kept the same in both places.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(this, ReportActivity.class);
        i.putExtra("User_Name",userName);
        i.putExtra("Year_Code",yearCode);
        i.putExtra("Season_Code",seasonCode);
        i.putExtra("appUserDetail",appUserDetails );
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * Reacts only to btnBack and behaves exactly like the back key; clicks from any other view are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) {
            super.onBackPressed();
            Intent i = new Intent(this, ReportActivity.class);
            i.putExtra("User_Name",userName);
            i.putExtra("Year_Code",yearCode);
            i.putExtra("Season_Code",seasonCode);
            i.putExtra("appUserDetail",appUserDetails );
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
    }

    /**
     * Builds the whole screen in one pass on the main thread: intent extras, views and toolbar
     * first, then the pending-report table, then the spinners. Each database step has its own try
     * block, so a failed query is printed and leaves only its own part empty or partly filled.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_pending_for_upload);

        appUserDetails =new App_User_Details();
        Intent i = getIntent();
        // These keys match the ones onBackPressed and onClick write when going back to
        // ReportActivity; a missing code defaults to 0.
        yearCode = i.getIntExtra("Year_Code", 0);
        seasonCode = i.getIntExtra("Season_Code", 0);
        userName = i.getStringExtra("User_Name");
        i.getIntExtra("districtcode", 0);
        // Null when the intent has no appUserDetail extra; whatever value arrives is passed on
        // unchanged on the way back.
        appUserDetails = (App_User_Details) i.getSerializableExtra("appUserDetail");
        tableLayoutReportList=(TableLayout) findViewById(R.id.tableLayoutReportList);
        tableReportList=(TableLayout)findViewById(R.id.tableReportList);
        btnBack=(Button)findViewById(R.id.btnBack);
        spinnerVillageName=(Spinner)findViewById(R.id.spinnerVillageName);
        spinnerdistrict=(Spinner)findViewById(R.id.spinnerdistrict);
        spinnertaluk=(Spinner)findViewById(R.id.spinnertaluk);
        spinnerHobliName=(Spinner)findViewById(R.id.spinnerHobliName);
        // Stays hidden until populateTable gets rows, so when nothing is pending the screen shows
        // no table at all.
        tableLayoutReportList.setVisibility(View.GONE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // The user ID in the subtitle comes from the DAO, not from the intent.
        String userId = dordeTorDao.getCurrentUserId();
        // Every query below goes through this ResourceHolder's rawQuery2.
        ResourceHolder database = (ResourceHolder) dordeTorDao.database;
        this.userId = userId;
        this.toolbar.setSubtitleTextColor(Color.WHITE);
        this.toolbar.setSubtitle("User ID:-   " + userId);
        this.toolbar.setTitle("ಅಪ್ಲೋಡ್ ಮಾಡಲು ಬಾಕಿ ಇರುವ ವರದಿ");
        this.toolbar.setTitleTextColor(Color.WHITE);

        btnBack.setOnClickListener(this);

        // Stays null if the query returns no rows or fails before the list is created;
        // populateTable is then not called and the table stays hidden.
        ArrayList reportData=null;
        try{
            // Joins each survey head to its main crop, crop photo and owner rows on the full
            // location, land, owner, year and season key, and to the four master tables for
            // Kannada names. Because AND binds tighter than OR, a row qualifies when it is
            // collected but not uploaded, or when it is collected and uploaded but its photo is
            // not. DISTINCT removes duplicates caused by several photo or owner matches, but rows
            // that differ only in photoUpload still appear twice. A head with no photo or owner
            // row is left out.
            String selectreportlist=" SELECT distinct (tm.Taluk_Name_kn ||'-'|| hm.Hobli_Name_kn ||'-'|| vm.Village_name_kn) as Name, csh.SurveyNo ||'-'||csh.surnoc||'-'|| csh.Hissa_No as Survey_No, csh.Land_Code as Land_Code,  csh.Owner_Name as Owner_Name, csh.OwnerNo as OwnerNo, csh.MainOwnerNo as MainOwnerNo, csh.MobileSurveyId as MobileSurveyId , csh.isDataCollected as isDataCollected, csh.isUploaded as isUploaded, csh.SurveyNo as SurveyNo,cmp.isUploaded as photoUpload  FROM Crop_Survey_Head as csh " +

                    " inner join  Crop_Survey_MainCrop csm on  csm.District_Code=csh.District_code and csm.Taluk_code=csh.Taluk_code and csm.Hobli_Code=csh.Hobli_code  and csm.Village_Code=csh.Village_code and csm.Land_Code=csh.Land_Code and csm.OwnerNo= csh.OwnerNo and  csm.MainOwnerNo=csh.MainOwnerNo and csm.Year_Code= csh.Year_Code and  csm.Season_Code=csh.Season_Code " +

                    "  inner JOIN Crop_Survey_MainCrop_Photo cmp on cmp.District_Code = csm.District_Code and cmp.Taluk_Code = csm.Taluk_code  and cmp.Hobli_code = csm.Hobli_Code and cmp.Village_Code = csm.Village_Code and cmp.Land_Code = csm.Land_Code " +
                    " and cmp.OwnerNo = csm.OwnerNo and cmp.MainOwnerNo = csm.MainOwnerNo and   cmp.Year_Code = csm.Year_Code and cmp.Season_Code = csm.Season_Code " +

                    " inner join Crop_Survey_Owners cso on cso.District_Code = cmp.District_Code and cso.Taluk_Code = cmp.Taluk_Code " +
                    " and cso.Hobli_code = cmp.Hobli_code and cso.Village_Code = cmp.Village_Code and cso.Land_Code = cmp.Land_Code " +
                    " and cso.OwnerNo = cmp.OwnerNo and cso.MainOwnerNo = cmp.MainOwnerNo  and cso.Year_Code = cmp.Year_Code and cso.Season_Code = cmp.Season_Code " +

                    " inner join District_Master dm on dm.District_Code=csh.District_Code " +
                    " inner join Taluk_Master tm on tm.District_Code=csh.District_Code and tm.Taluk_Code=csh.Taluk_Code" +
                    " inner join Hobli_Master hm on hm.District_Code=csh.District_Code and hm.Taluk_Code=csh.Taluk_Code  and hm.Hobli_Code=csh.Hobli_Code " +
                    " inner join Village_Master vm on vm.District_code=csh.District_Code and vm.Taluk_code=csh.Taluk_Code  and vm.Hobli_code=csh.Hobli_Code and vm.Village_code=csh.Village_Code "+


                    "WHERE  (csh.isDataCollected='Y' and csh.isUploaded = 'N') or  (csh.isDataCollected='Y' and csh.isUploaded = 'Y') and cmp.isUploaded ='N' order BY Name  ASC " ;


            Cursor reportListdetails= database.rawQuery2(selectreportlist,null);
            // Each row is read before moveToNext is called, so the loop expects rawQuery2 to
            // return a cursor already on its first row. The count check keeps reportData null for
            // an empty result.
            if (reportListdetails.getCount() > 0) {
                reportData = new ArrayList<>();
                while (!reportListdetails.isAfterLast()) {

                    ReportObject reportObject = new ReportObject();
                    // Only seven columns are copied over; Land_Code, OwnerNo, MainOwnerNo and
                    // SurveyNo are selected but not read here. Survey_No is the survey number,
                    // surnoc and hissa number joined by hyphens.
                    reportObject.setSurveyNo(reportListdetails.getString(reportListdetails.getColumnIndexOrThrow("Survey_No")));
                    reportObject.setOwnerName(reportListdetails.getString(reportListdetails.getColumnIndexOrThrow("Owner_Name")));
                    reportObject.setIsUploaded(reportListdetails.getString(reportListdetails.getColumnIndexOrThrow("isUploaded")));
                    reportObject.setMobileSurveyId(reportListdetails.getString(reportListdetails.getColumnIndexOrThrow("MobileSurveyId")));
                    reportObject.setIsDataCollected(reportListdetails.getString(reportListdetails.getColumnIndexOrThrow("isDataCollected")));
                    // Name holds the taluk-hobli-village label that fills the last table column.
                    reportObject.setDTHVName(reportListdetails.getString(reportListdetails.getColumnIndexOrThrow("Name")));
                    reportObject.setIsPhotoUploaded(reportListdetails.getString(reportListdetails.getColumnIndexOrThrow("photoUpload")));
                    reportData.add(reportObject);

                    reportListdetails.moveToNext();
                }
            } else {
                reportData = null;
            }
            reportListdetails.close();
        }
        catch(Exception e)
        {
            // A failure inside the loop leaves reportData holding the rows read so far, and those
            // rows are still shown below.
            e.printStackTrace();
        }
        if(reportData != null) {
            populateTable(reportData);
        }

        //spinnerdistrict custom
        ArrayList distitems=null;
        try {
            // Lists every district that has at least one survey head, whatever its collection or
            // upload state.
            String selectDist = "select distinct dm.District_Name_kn as District_Name_kn from District_Master as dm " +
                    " inner join Crop_Survey_Head as cmd on dm.District_Code=cmd.District_code ";
            Cursor distCodenames = database.rawQuery2(selectDist, null);
            if (distCodenames.getCount() > 0) {
                distitems = new ArrayList();
                while (!distCodenames.isAfterLast()) {
                    distitems.add(distCodenames.getString(distCodenames.getColumnIndexOrThrow("District_Name_kn")));
                    distCodenames.moveToNext();
                }
            } else {
                distitems = null;
            }
            distCodenames.close();
        }catch(Exception e){
            e.printStackTrace();
            distitems = null;
        }
        // districtItems is final and filled in place, so the adapter built next shows these names;
        // an empty or failed query leaves the spinner empty.
        if(distitems != null){
            districtItems.addAll(distitems);
        }

        districtAdapter = new ArrayAdapter(ReportPendingForUpload.this, android.R.layout.simple_spinner_item, districtItems);
        districtAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnerdistrict.setAdapter(districtAdapter);

        //spinnertaluk custom
        talukAdapter = new ArrayAdapter(ReportPendingForUpload.this, android.R.layout.simple_spinner_item, talukItems);
        // onCreate gives the taluk and hobli spinners adapters over lists it never fills, so both
        // start empty.
        talukAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnertaluk.setAdapter(talukAdapter);

        //spinnerHobliName custom
        hobliAdapter = new ArrayAdapter(ReportPendingForUpload.this, android.R.layout.simple_spinner_item, hobliItems);
        hobliAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinnerHobliName.setAdapter(hobliAdapter);

        //spinnerVillageName
        ArrayList items=null;
        try {
            // Unlike the report query, this keeps only villages whose surveys are collected and
            // not yet uploaded; DISTINCT over the name and four codes gives one entry per village.
            String qry = " select distinct a.Village_name_kn, a.Village_code,a.Hobli_code, a.Taluk_code,a.District_code from Village_Master a " +
                    "inner join Crop_Survey_Head c on a.District_code=c.District_code  and a.Taluk_code=c.Taluk_code  and a.Hobli_code=c.Hobli_code and a.Village_code=c.Village_code " +
                    "where  c.isDataCollected='Y' and c.isUploaded='N' ";

            Cursor Cursorobj = database.rawQuery2(qry,null);

                if (Cursorobj.getCount() > 0) {
                    items = new ArrayList();
                    while (!Cursorobj.isAfterLast()) {
                        Village_Master Vill_ObjMaster = new Village_Master();
                        Vill_ObjMaster.setDistrictCode(Cursorobj.getInt(Cursorobj.getColumnIndexOrThrow("District_code")));
                        Vill_ObjMaster.setTalukCode(Cursorobj.getInt(Cursorobj.getColumnIndexOrThrow("Taluk_code")));
                        Vill_ObjMaster.setHobliCode(Cursorobj.getInt(Cursorobj.getColumnIndexOrThrow("Hobli_code")));
                        Vill_ObjMaster.setVillageCode(Cursorobj.getInt(Cursorobj.getColumnIndexOrThrow("Village_code")));
                        Vill_ObjMaster.setVillageNameKn(Cursorobj.getString(Cursorobj.getColumnIndexOrThrow("Village_name_kn")));
                        items.add(Vill_ObjMaster);
                        Cursorobj.moveToNext();
                    }
                } else {
                    items = null;
                }
                Cursorobj.close();
            }catch(SQLException e){
            // Only android.database.SQLException is caught here, so any other runtime error from
            // this query, such as a missing column, propagates out of onCreate.
            e.printStackTrace();
        }
        if(items != null) {
            // Adds exactly one label per village row, even when some of its name lookups fail.
            // Each lookup below is a separate query keyed by the codes already read.
            for (int i1 = 0; i1 < items.size(); i1++) {
                String distName = null;
                try {
                    // The int code is concatenated into the SQL text. The lookup reads without
                    // moving the cursor, so it takes the first matching row and again expects the
                    // cursor to start on it.
                    String selectquery = "SELECT * FROM District_Master where District_Code=" + ((Village_Master) items.get(i1)).getDistrictCode();

                    Cursor rawQuery3 = database.rawQuery2(selectquery, null);

                        if (rawQuery3.getCount() > 0) {
                            distName = rawQuery3.getString(rawQuery3.getColumnIndexOrThrow("District_Name_kn"));
                        } else {
                            distName = null;
                        }
                        rawQuery3.close();
                    }catch(SQLException e){
                        e.printStackTrace();
                    }


                String teluk = null;
                Integer _tt = null;
                try {
                    _tt = ((Village_Master) items.get(i1)).getTalukCode();
                    // Matches on district and taluk code together, the same pair the report query
                    // uses to join Taluk_Master.
                    String selectquery = "SELECT * FROM Taluk_Master where District_Code=" + ((Village_Master) items.get(i1)).getDistrictCode() + " and Taluk_Code=" + _tt;

                    Cursor rawQuery4 = database.rawQuery2(selectquery, null);

                        if (rawQuery4.getCount() > 0) {
                            teluk = rawQuery4.getString(rawQuery4.getColumnIndexOrThrow("Taluk_Name_kn"));
                        } else {
                            teluk = null;
                        }
                        rawQuery4.close();

                    }catch(Exception e){
                        e.printStackTrace();
                    }


                    String hobli = null;
                    Integer _h = null;
                    Integer _d = null;
                    Integer _t = null;
                    try {
                        _h = ((Village_Master) items.get(i1)).getHobliCode();
                        _d = ((Village_Master) items.get(i1)).getDistrictCode();
                        _t = ((Village_Master) items.get(i1)).getTalukCode();
                        // Matches on hobli, district and taluk code, mirroring the Hobli_Master
                        // join in the report query.
                        String selectquery = "SELECT * FROM Hobli_Master where Hobli_Code=" + _h + "  and District_Code=" + _d + " and Taluk_Code=" + _t;

                        Cursor rawQuery5 = database.rawQuery2(selectquery, null);

                            if (rawQuery5.getCount() > 0) {
                                hobli = rawQuery5.getString(rawQuery5.getColumnIndexOrThrow("Hobli_Name_kn"));
                            } else {
                                hobli = null;
                            }
                            rawQuery5.close();

                        }catch(Exception e){
                        e.printStackTrace();
                    }


                    String village = null;
                    Integer _v = null;
                    Integer _D = null;
                    Integer _T = null;
                    Integer _H = null;
                    try {
                        _v = ((Village_Master) items.get(i1)).getVillageCode();
                        _D = ((Village_Master) items.get(i1)).getDistrictCode();
                        _T = ((Village_Master) items.get(i1)).getTalukCode();
                        _H = ((Village_Master) items.get(i1)).getHobliCode();
                        // Keyed on all four codes, the same match the report query uses for
                        // Village_Master.
                        String selectquery = "SELECT * FROM Village_Master where Village_code=" + _v + " and District_code=" + _D + "  and Taluk_code=" + _T + " and Hobli_code=" + _H;

                        Cursor rawQuery6 = database.rawQuery2(selectquery, null);

                            if (rawQuery6.getCount() > 0) {
                                village = rawQuery6.getString(rawQuery6.getColumnIndexOrThrow("Village_name_kn"));
                            } else {
                                village = null;
                            }
                            rawQuery6.close();

                        }catch(Exception e){
                        e.printStackTrace();
                    }

                    // A lookup that found no row or failed leaves its part null, and Java string
                    // concatenation writes it as the text null. For example, a missing hobli name
                    // gives district-taluk-null-village.
                    String labelnew = distName + "-" + teluk + "-" + hobli + "-" + village;
                    villageLabelItems.add(labelnew);


                }


            }

            // Built even when items is null, so the village spinner then has an adapter over an
            // empty list.
            villageAdapter = new ArrayAdapter(ReportPendingForUpload.this, android.R.layout.simple_spinner_item, villageLabelItems);
            villageAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
            spinnerVillageName.setAdapter(villageAdapter);

            // Selection handling is delegated to ItemSelectionListener, constructed with 5 and
            // this activity.
            spinnerVillageName.setOnItemSelectedListener(new ItemSelectionListener(5,this));

    }
    /**
     * Rebuilds tableReportList from scratch: it clears it, adds one header row, then adds one row
     * per ReportObject. Every row is inflated from tablerow_pendingforupload, so header and data
     * cells share the same five columns. A null or empty list hides the outer layout instead, and
     * calling the method again replaces the earlier rows rather than adding to them.
     */
    public final void populateTable(ArrayList reportList ) {

        // Made visible before the size check; the else branch hides it again for a null or empty
        // list.
        tableLayoutReportList.setVisibility(View.VISIBLE);
        tableReportList.removeAllViews();
        if(reportList != null && reportList.size() > 0.) {
            LayoutInflater inflater;
            TableRow tableRow;
            TextView textView1, textView2, textView3, textView4, textView5;

            inflater = (LayoutInflater) this.getLayoutInflater();
            // Inflated without a parent; tableReportList supplies its layout parameters when the
            // row is added.
            tableRow = (TableRow) inflater.inflate(R.layout.tablerow_pendingforupload, null, false);

            //prepare header
            textView1 = (TextView) tableRow.findViewById(R.id.textView1);
            textView2 = (TextView) tableRow.findViewById(R.id.textView2);
            textView3 = (TextView) tableRow.findViewById(R.id.textView3);
            textView4 = (TextView) tableRow.findViewById(R.id.textView4);
            textView5 = (TextView) tableRow.findViewById(R.id.textView5);

            // Only the first header cell may wrap; the other header labels stay on one line.
            textView1.setSingleLine(false);
            textView2.setSingleLine(true);
            textView3.setSingleLine(true);
            textView4.setSingleLine(true);
            textView5.setSingleLine(true);


            textView1.setTextColor(Color.WHITE);
            textView2.setTextColor(Color.WHITE);
            textView2.setTextColor(Color.WHITE);
            textView3.setTextColor(Color.WHITE);
            textView4.setTextColor(Color.WHITE);
            textView5.setTextColor(Color.WHITE);

            // A single green shade shared by all five header cells.
            int backgroundColor = Color.parseColor("#689F38");
            textView1.setBackgroundColor(backgroundColor);
            textView2.setBackgroundColor(backgroundColor);
            textView3.setBackgroundColor(backgroundColor);
            textView4.setBackgroundColor(backgroundColor);
            textView5.setBackgroundColor(backgroundColor);

            textView1.setText("ಕ್ರ.ಸo.");
            textView2.setText("ಸರ್ವೇ ನಂ");
            textView3.setText("ಮಾಲೀಕನ ಹೆಸರು");
            textView4.setText("ಬೆಳೆ ಸಮೀಕ್ಷೆ");
            textView5.setText("ಪ್ರದೇಶದ ವಿವರ");

            tableReportList.addView(tableRow);

            //populate all cells of each row in table
            for (int i = 0; i < reportList.size(); i++) {
                // A fresh row is inflated for every report, because a View can have only one
                // parent and the header row cannot be reused.
                inflater = (LayoutInflater) this.getLayoutInflater();
                tableRow = (TableRow) inflater.inflate(R.layout.tablerow_pendingforupload, null, false);
                textView1 = (TextView) tableRow.findViewById(R.id.textView1);
                textView2 = (TextView) tableRow.findViewById(R.id.textView2);
                textView3 = (TextView) tableRow.findViewById(R.id.textView3);
                textView4 = (TextView) tableRow.findViewById(R.id.textView4);
                textView5 = (TextView) tableRow.findViewById(R.id.textView5);

                textView1.setSingleLine(false);
                textView2.setSingleLine(false);
                textView3.setSingleLine(false);
                textView4.setSingleLine(false);
                textView5.setSingleLine(false);

                textView1.setBackgroundColor(Color.WHITE);
                textView2.setBackgroundColor(Color.WHITE);
                textView3.setBackgroundColor(Color.WHITE);
                textView4.setBackgroundColor(Color.WHITE);
                textView5.setBackgroundColor(Color.WHITE);

                // Fixes the owner-name and area columns at 220 pixels, so long Kannada text wraps
                // inside the cell (all data cells allow multiple lines) instead of widening the
                // table.
                textView3.setWidth(220);
                textView5.setWidth(220);
                // The serial column counts from 1; for example the third report (i = 2) shows 3.
                int pos = i + 1;
                textView1.setText(pos + "");
                textView2.setText(((ReportObject) reportList.get(i)).getSurveyNo());
                textView3.setText(((ReportObject) reportList.get(i)).getOwnerName());

                textView5.setText(((ReportObject) reportList.get(i)).getDTHVName());

                // status from upload, collection and photo upload flags
                if (((ReportObject) reportList.get(i)).getIsUploaded().equalsIgnoreCase("N")) {
                    // For a row not yet uploaded, this picks blue or black text from the photo
                    // flag, but the block further down always overwrites column 4 for such rows,
                    // so the photo flag never shows for them.
                    if (((ReportObject) reportList.get(i)).getIsDataCollected().equalsIgnoreCase("Y")) {
                        if(((ReportObject) reportList.get(i)).getIsPhotoUploaded().equalsIgnoreCase("N")){



                        textView4.setText("ಡೇಟಾ ಸಂಗ್ರಹಿಸಲಾಗಿದೆ");
                        textView4.setTextColor(Color.BLUE);
                        }else{
                            textView4.setText("ಸಂಗ್ರಹಿಸಲಾಗಿಲ್ಲ");
                            textView4.setTextColor(Color.BLACK);
                        }
                    }

                } else {
                    // Only uploaded, collected rows set text here: photo flag N gives the blue
                    // text, any other value the black text. Flags are compared without regard to
                    // case. Every uploaded row from onCreate's query has photo flag N, so those
                    // rows show blue. A row whose upload flag is neither Y nor N keeps column 4 as
                    // inflated.
                    if (((ReportObject) reportList.get(i)).getIsUploaded().equalsIgnoreCase("Y")) {
                        if (((ReportObject) reportList.get(i)).getIsDataCollected().equalsIgnoreCase("Y")) {
                            if(((ReportObject) reportList.get(i)).getIsPhotoUploaded().equalsIgnoreCase("N")){
                        textView4.setText("ಡೇಟಾ ಸಂಗ್ರಹಿಸಲಾಗಿದೆ");
                        textView4.setTextColor(Color.BLUE);
                            }else{
                                textView4.setText("ಸಂಗ್ರಹಿಸಲಾಗಿಲ್ಲ");
                                textView4.setTextColor(Color.BLACK);
                            }
                        }

                    }
                }


                // rows not yet uploaded take their status from the collection flag alone

                if (((ReportObject) reportList.get(i)).getIsUploaded().equalsIgnoreCase("N")) {
                    // Runs after the block above and replaces its text for every row not yet
                    // uploaded: collection flag Y gives the blue text, anything else the black
                    // text. Every such row from onCreate's query is collected, so it shows blue.
                    if (((ReportObject) reportList.get(i)).getIsDataCollected().equalsIgnoreCase("Y")) {
                        textView4.setText("ಡೇಟಾ ಸಂಗ್ರಹಿಸಲಾಗಿದೆ");
                        textView4.setTextColor(Color.BLUE);
                    } else {
                        textView4.setText("ಸಂಗ್ರಹಿಸಲಾಗಿಲ್ಲ");
                        textView4.setTextColor(Color.BLACK);
                    }
                }

                tableReportList.addView(tableRow);
            }
        }
        else{
            // Reached only for a null or empty list; it clears any rows left from an earlier call.
            tableLayoutReportList.setVisibility(View.GONE);
            tableReportList.removeAllViews();
        }
    }
}
