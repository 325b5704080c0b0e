/*
 * Builds a crop survey report screen from the local database. onCreate reads the year, season,
 * user name and user details from the launching Intent, then runs raw SQL through the DAO's
 * database. Districts that have survey heads fill the district spinner. Uploaded surveys that have
 * an uploaded main crop photo become ReportObjects, which populateTable draws as table rows.
 * Villages with uploaded surveys get one dash-joined label each for the village spinner. The
 * system back press and the back button both return to ReportActivity, passing the year, season,
 * user name and user details back so that screen can rebuild its state.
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
import androidx.fragment.app.t0_2;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.ReportObject;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Village_Master;

import base.BaseActivity;

import listener.ItemSelectionListener;

import java.util.ArrayList;
import java.util.List;

import app.dordetor.db.DordeTorDao;

import app.survey.parser.StringUtils;

import app.db.ResourceHolder;

public class ReportDataCollected extends BaseActivity implements View.OnClickListener {


    /**
     * userName comes from the launching Intent and is only passed back to ReportActivity; userId
     * is read from the DAO and only shown in the toolbar subtitle.
     */
    public String userId,userName;
    public Toolbar toolbar;
    public Button backButton;
    public int yearCode,seasonCode,districtCode;
    public TableLayout reportListLayout,reportTable;
    /**
     * Created in the constructor and final, so every query in this activity goes through the same
     * DAO instance and its database.
     */
    public final DordeTorDao dbHelper;
    public App_User_Details userDetails;
    public Spinner villageSpinner,districtSpinner,talukSpinner, hobliSpinner;
    public ArrayAdapter dataAdapter;
    /**
     * Village spinner labels, one per row of the village query and in the same order, each built
     * as district-taluk-hobli-village names.
     */
    public final ArrayList<String> dataList = new ArrayList<String>();
    public ArrayAdapter dataAdapterDistrict;
    public ArrayAdapter dataAdapterTaluk;
    public ArrayAdapter dataAdapterHobli;
    /**
     * The spinner adapters wrap these lists directly, so later changes to a list appear in its
     * spinner once the adapter is notified; the taluk and hobli lists start empty and this class
     * adds nothing to them.
     */
    public final ArrayList<String> dataListDistrict = new ArrayList<String>();
    public final ArrayList<String> dataListTaluk = new ArrayList<String>();
    public final ArrayList<String> dataListHobli = new ArrayList<String>();

    public int talukCode,hobliCode;

    /**
     * Passes the activity itself to the DAO.
     */
    public ReportDataCollected() {
        dbHelper=new DordeTorDao(this);
    }
    /**
     * Lets the base class finish this screen first, then reopens ReportActivity with the same
     * extras this screen received, so ReportActivity keeps the year, season and user it was
     * showing.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent intent=new Intent(ReportDataCollected.this, ReportActivity.class);
        intent.putExtra("User_Name", userName);
        intent.putExtra("Year_Code", yearCode);
        intent.putExtra("Season_Code", seasonCode);
        intent.putExtra("appUserDetail", userDetails);
        // With CLEAR_TOP, if a ReportActivity is already in the task, the activities above it are
        // removed instead of stacking a second report screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener; clicks from any other view id
        // fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.btnBack:
                super.onBackPressed();
                Intent intent=new Intent(ReportDataCollected.this, ReportActivity.class);
                intent.putExtra("User_Name", userName);
                intent.putExtra("Year_Code", yearCode);
                intent.putExtra("Season_Code", seasonCode);
                intent.putExtra("appUserDetail", userDetails);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_data_collected);

        reportListLayout=(TableLayout) findViewById(R.id.tableLayoutReportList);
        // Kept hidden until populateTable finds at least one row to show.
        reportListLayout.setVisibility(View.GONE);

        reportTable = (TableLayout) findViewById(R.id.tableReportList);

        backButton = (Button) findViewById(R.id.btnBack);//initializing back button
        userDetails=new App_User_Details();

        villageSpinner = (Spinner) findViewById(R.id.spinnerVillageName);
        districtSpinner= (Spinner)findViewById(R.id.spinnerdistrict);
        talukSpinner= (Spinner)findViewById(R.id.spinnertaluk);
        hobliSpinner = (Spinner) findViewById(R.id.spinnerHobliName);

        Intent intent=getIntent();
        // Missing int extras default to 0.
        yearCode=intent.getIntExtra("Year_Code", 0);
        seasonCode=intent.getIntExtra("Season_Code", 0);
        userName=intent.getStringExtra("User_Name");
        intent.getIntExtra("districtcode", 0);
        // Replaces the empty App_User_Details created above; getSerializableExtra returns null
        // when the extra is absent.
        userDetails=(App_User_Details)intent.getSerializableExtra("appUserDetail");

        toolbar = (Toolbar)findViewById(R.id.toolbar);

        setupToolbar(toolbar);

        userId = dbHelper.getCurrentUserId();
        // All later queries run through rawQuery2 on this handle rather than through DAO methods.
        ResourceHolder db = (ResourceHolder) dbHelper.database;
        toolbar.setSubtitleTextColor(Color.WHITE);
        toolbar.setSubtitle("User ID:- " +"  "+ userId);
        toolbar.setTitle("ಬೇಳೆ ಸರ್ವೇ ಮಾಡಿರುವ ವರದಿ");
        toolbar.setTitleTextColor(Color.WHITE);

        backButton.setOnClickListener(this);

        // Districts that have collected survey data
        List<String> list0;
        try {
            // The inner join keeps only districts with at least one Crop_Survey_Head row, and
            // distinct collapses the many heads a district can have into one name.
            Cursor cursor = db.rawQuery2("select distinct dm.District_Name_kn as District_Name_kn from District_Master as dm  inner join Crop_Survey_Head as cmd on dm.District_Code=cmd.District_code ", null);
            // With zero rows, list0 becomes null and the district spinner is left with an empty
            // list.
            if (cursor.getCount() > 0) {
                list0 = new ArrayList<String>();
                // Reads one column per row and advances until the cursor passes the last row.
                while (!cursor.isAfterLast()) {
                    list0.add(cursor.getString(cursor.getColumnIndexOrThrow("District_Name_kn")));
                    cursor.moveToNext();
                }
            } else {
                list0 = null;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure discards the partial list, so the district spinner gets either every
            // name or none.
            list0 = null;
        }

        if (list0 != null) {
            dataListDistrict.addAll(list0);
        }

        dataAdapterDistrict = new ArrayAdapter(this,
                android.R.layout.simple_spinner_item, dataListDistrict);

        dataAdapterDistrict
                .setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);

        districtSpinner.setAdapter(dataAdapterDistrict);

        dataAdapterTaluk = new ArrayAdapter(this,
                android.R.layout.simple_spinner_item, dataListTaluk);

        dataAdapterTaluk
                .setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);

        talukSpinner.setAdapter(dataAdapterTaluk);


        dataAdapterHobli = new ArrayAdapter(this,
                android.R.layout.simple_spinner_item, dataListHobli);

        dataAdapterHobli
                .setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);

        hobliSpinner.setAdapter(dataAdapterHobli);

        // Surveys that are collected and uploaded, with their uploaded crop photos
        List<ReportObject> list = null;
        try {
            // A survey is reported only if its head is marked collected and uploaded, its owner
            // row matches on all location codes plus owner numbers, and it has an uploaded main
            // crop photo. Distinct removes the duplicates caused by several photos for one survey.
            // Survey_No joins the survey, surnoc and hissa values with dashes, for example 12, 2
            // and 1 give 12-2-1. In SQLite, a NULL part makes the whole joined value NULL.
            // IsCropCollected is the constant Y for every row.
            Cursor cursor = db.rawQuery2("select distinct (tm.Taluk_Name_kn ||'-'|| hm.Hobli_Name_kn ||'-'|| vm.Village_name_kn) as Name, a.SurveyNo ||'-'||a.surnoc||'-'|| a.Hissa_No as Survey_No, b.Owner_Name as owner_name,  a.isUploaded as isUploaded, a.isDataCollected as isDataCollected, 'Y' as IsCropCollected,   a.OwnerNo as OwnerNo,  a.MainOwnerNo as MainOwnerNo,a.SurveyNo as SurveyNo from crop_survey_head as a  inner join Crop_Owner_Download_Main b on a.District_Code=b.District_Code and a.Taluk_Code=b.Taluk_Code  and a.Hobli_code=b.Hobli_code and a.Village_Code=b.Village_Code and a.Land_Code=b.Land_Code and a.OwnerNo=b.Owner_No  and a.MainOwnerNo=b.Main_Owner_No  inner join  Crop_Survey_MainCrop_Photo as csmp on csmp.District_Code=a.District_Code and csmp.Taluk_Code=a.Taluk_Code  and csmp.Hobli_code=a.Hobli_code and csmp.Village_Code=a.Village_Code and csmp.Land_Code=a.Land_Code  and csmp.OwnerNo=a.OwnerNo and csmp.MainOwnerNo=a.MainOwnerNo  inner join District_Master dm on dm.District_Code=a.District_Code inner join Taluk_Master tm on tm.District_Code=a.District_Code and tm.Taluk_Code=a.Taluk_Code inner join Hobli_Master hm on hm.District_Code=a.District_Code and hm.Taluk_Code=a.Taluk_Code and hm.Hobli_Code=a.Hobli_Code inner join Village_Master vm on vm.District_code=a.District_Code and vm.Taluk_code=a.Taluk_Code and vm.Hobli_code=a.Hobli_Code and vm.Village_code=a.Village_Code where a.isDataCollected='Y' and a.isUploaded = 'Y' and csmp.isUploaded='Y' order BY Name ASC", null);
            if (cursor.getCount() > 0) {
                list = new ArrayList<ReportObject>();
                while (!cursor.isAfterLast()) {
                    ReportObject reportObject = new ReportObject();
                    reportObject.setSurveyNo(cursor.getString(cursor.getColumnIndexOrThrow("Survey_No")));
                    reportObject.setOwnerName(cursor.getString(cursor.getColumnIndexOrThrow("owner_name")));
                    reportObject.setIsUploaded(cursor.getString(cursor.getColumnIndexOrThrow("isUploaded")));
                    reportObject.setIsDataCollected(cursor.getString(cursor.getColumnIndexOrThrow("isDataCollected")));
                    reportObject.setIsCropCollected(cursor.getString(cursor.getColumnIndexOrThrow("IsCropCollected")));
                    // DTHVName receives the Name column, which holds taluk, hobli and village
                    // names only; the district is not part of it.
                    reportObject.setDTHVName(cursor.getString(cursor.getColumnIndexOrThrow("Name")));
                    list.add(reportObject);
                    cursor.moveToNext();
                }
            } else {
                list = null;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the query returns no rows, the table layout stays hidden because populateTable is
        // never called.
        if (list!=null){
            populateTable(list);
        }

        // Villages with uploaded survey data
        List<Village_Master> msList = null;
        try {
            // Selects villages with any uploaded survey head. There is no photo filter here, so a
            // village can appear in the spinner without having rows in the table above.
            Cursor cursor = db.rawQuery2(" select distinct a.Village_name_kn, a.Village_code,a.Hobli_code, a.Taluk_code,a.District_code  from Village_Master a inner join Crop_Survey_Head c on a.District_code=c.District_code  and a.Taluk_code=c.Taluk_code and a.Hobli_code=c.Hobli_code and a.Village_code=c.Village_code where c.isUploaded='Y' ", null);
            if (cursor.getCount() > 0) {
                msList = new ArrayList<Village_Master>();
                while (!cursor.isAfterLast()) {
                    Village_Master villageMaster = new Village_Master();
                    villageMaster.setDistrictCode(cursor.getInt(cursor.getColumnIndexOrThrow("District_code")));
                    villageMaster.setTalukCode(cursor.getInt(cursor.getColumnIndexOrThrow("Taluk_code")));
                    villageMaster.setHobliCode(cursor.getInt(cursor.getColumnIndexOrThrow("Hobli_code")));
                    villageMaster.setVillageCode(cursor.getInt(cursor.getColumnIndexOrThrow("Village_code")));
                    villageMaster.setVillageNameKn(cursor.getString(cursor.getColumnIndexOrThrow("Village_name_kn")));
                    msList.add(villageMaster);
                    cursor.moveToNext();
                }
            } else {
                msList = null;
            }
            cursor.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }



        // Each village's four name parts are looked up with separate queries against the master
        // tables, keyed by the codes read above.
        if(msList !=null){
            String dTNameKn,tvNameKn,vNameKn,hNameKn;
            // Each lookup that finds no row or fails leaves its part null, and string
            // concatenation prints it as the word null; for example, a missing hobli gives a label
            // like D-T-null-V.
            for(int i=0;i<msList.size();i++){
                String dCodeNameKn = t0_2.g(msList.get(i).getDistrictCode(), "SELECT * FROM District_Master where District_Code=");
                try {
                    Cursor cursor = db.rawQuery2(dCodeNameKn, null);
                    if (cursor.getCount() > 0) {
                        // Reads the name column from the cursor's current row.
                        dTNameKn = cursor.getString(cursor.getColumnIndexOrThrow("District_Name_kn"));
                    } else {
                        dTNameKn = null;
                    }
                    cursor.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                    dTNameKn = null;
                }

                // A taluk code is matched together with its district code, the same composite key
                // the join queries use.
                String tTNameKn = "SELECT * FROM Taluk_Master where Taluk_Code=" + (msList.get(i).getTalukCode()) + " and District_Code=" + msList.get(i).getDistrictCode() ;
                try {
                    Cursor cursor = db.rawQuery2(tTNameKn, null);
                    if (cursor.getCount() > 0) {
                        tvNameKn = cursor.getString(cursor.getColumnIndexOrThrow("Taluk_Name_kn"));
                    } else {
                        tvNameKn = null;
                    }
                    cursor.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                    tvNameKn = null;
                }

                String hNameCode = StringUtils.concat(new StringBuilder("SELECT * FROM Hobli_Master where Hobli_Code=").append(msList.get(i).getHobliCode())
                        .append("  and District_Code=").append(msList.get(i).getDistrictCode()).append(" and Taluk_Code="), msList.get(i).getTalukCode(), "");
                try {
                    Cursor cursor = db.rawQuery2(hNameCode, null);
                    if (cursor.getCount() > 0) {
                        hNameKn = cursor.getString(cursor.getColumnIndexOrThrow("Hobli_Name_kn"));
                    } else {
                        hNameKn = null;
                    }
                    cursor.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                    hNameKn = null;
                }

                // The village is matched on all four codes, because each code is only meaningful
                // within its parent district, taluk and hobli.
                String vNameCode = "SELECT * FROM Village_Master where Village_code=" + (msList.get(i).getVillageCode()) + " and District_code=" + msList.get(i).getDistrictCode() + "  " +
                        "and Taluk_code=" + msList.get(i).getTalukCode() + " and Hobli_code=" + msList.get(i).getHobliCode();
                try {
                    Cursor cursor = db.rawQuery2(vNameCode, null);
                    if (cursor.getCount() > 0) {
                        vNameKn = cursor.getString(cursor.getColumnIndexOrThrow("Village_name_kn"));
                    } else {
                        vNameKn = null;
                    }
                    cursor.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                    vNameKn = null;
                }
                // District-Taluk-Hobli-Village label for the spinner
                dataList.add(dTNameKn +"-"+tvNameKn+"-"+hNameKn+"-"+vNameKn);
            }


        }
        // Built even when msList is null, so the spinner then shows an empty list.
        dataAdapter = new ArrayAdapter(this,
                android.R.layout.simple_spinner_item, dataList);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        villageSpinner.setAdapter(dataAdapter);

        // The listener receives this activity and the report list; that list is null when no
        // uploaded rows were found.
        villageSpinner.setOnItemSelectedListener(new ItemSelectionListener(this, list, 1));

    }



    /**
     * Shows the table and rebuilds it from scratch: one header row, then one row per report entry.
     * A null or empty list hides the table again, so calling this a second time never leaves stale
     * rows.
     */
    public final void populateTable(List<ReportObject> listNotAllocated) {
        reportListLayout.setVisibility(TableLayout.VISIBLE);

        // Clears rows from any earlier call before adding the new header.
        reportTable.removeAllViews();
        if(listNotAllocated!=null)
        {
            if(listNotAllocated.size()>0)
            {
                LayoutInflater inflater = this.getLayoutInflater();
                // The header reuses the data-row layout, so its five cells line up with the data
                // columns below.
                final TableRow headerrow = (TableRow) inflater.inflate(R.layout.table_row_data_collected , null,false);
                TextView slno=(TextView)headerrow.findViewById(R.id.textView1);
                TextView survno=(TextView)headerrow.findViewById(R.id.textView2);
                TextView ownrname=(TextView)headerrow.findViewById(R.id.textView3);
                TextView status=(TextView)headerrow.findViewById(R.id.textView4);
                TextView district=(TextView)headerrow.findViewById(R.id.textView5);

                // Multi-line cells let long Kannada names and labels wrap instead of being cut
                // off.
                slno.setSingleLine(false);
                survno.setSingleLine(false);
                ownrname.setSingleLine(false);
                status.setSingleLine(false);
                district.setSingleLine(false);

                district.setBackgroundColor(t0_2.e(ownrname,t0_2.e(slno,Color.parseColor("#689F38"),"#689F38",survno,"#689F38"),"#689F38",status,"#689F38"));
                slno.setText("ಕ್ರ.ಸo.");
                district.setText("ಪ್ರದೇಶದ ವಿವರ");
                survno.setText("ಸರ್ವೇ ನಂ");
                ownrname.setText("ಮಾಲೀಕನ ಹೆಸರು");
                status.setText("ಬೆಳೆ ಸಮೀಕ್ಷೆ");
                slno.setTextColor(Color.WHITE);
                survno.setTextColor(Color.WHITE);
                ownrname.setTextColor(Color.WHITE);
                status.setTextColor(Color.WHITE);
                district.setTextColor(Color.WHITE);
                reportTable.addView(headerrow);


                // Row numbers follow list order, which for the onCreate list is sorted by the
                // taluk-hobli-village name.
                for (int i=0;i<listNotAllocated.size();i++)
                {
                    LayoutInflater inflater1 = this.getLayoutInflater();
                    TableRow row = (TableRow) inflater1.inflate(R.layout.table_row_data_collected , null,false);
                    TextView sno=(TextView)row.findViewById(R.id.textView1);
                    TextView sno1=(TextView)row.findViewById(R.id.textView2);
                    TextView name=(TextView)row.findViewById(R.id.textView3);
                    TextView status1=(TextView)row.findViewById(R.id.textView4);
                    TextView village=(TextView)row.findViewById(R.id.textView5);

                    sno.setSingleLine(false);
                    sno1.setSingleLine(false);
                    name.setSingleLine(false);
                    status1.setSingleLine(false);
                    village.setSingleLine(false);

                    sno.setBackgroundColor(Color.WHITE);
                    sno1.setBackgroundColor(Color.WHITE);
                    name.setBackgroundColor(Color.WHITE);
                    status1.setBackgroundColor(Color.WHITE);
                    village.setBackgroundColor(Color.WHITE);
                    // TextView.setWidth takes pixels, so these two columns are 220 px wide
                    // whatever the screen density.
                    name.setWidth(220);
                    village.setWidth(220);
                    // Serial numbers are 1-based: the entry at i = 0 shows 1 and the entry at i =
                    // 4 shows 5.
                    int a=i+1;
                    sno.setText(a+"");
                    sno1.setText(listNotAllocated.get(i).getSurveyNo());
                    name.setText(listNotAllocated.get(i).getOwnerName());
                    village.setText(listNotAllocated.get(i).getDTHVName());


                    // The upload flag is checked before the crop and data flags, and the match
                    // ignores case. For rows from the onCreate query, isUploaded is always Y, so
                    // this first branch always applies. If none of the three flags is Y, the
                    // status cell keeps whatever text the layout gives it.
                    if (listNotAllocated.get(i).getIsUploaded().equalsIgnoreCase("Y")){
                        status1.setText("ಅಪ್ಲೋಡ್ ಮಾಡಲಾಗಿದೆ");
                        status1.setTextColor(0xFF006400);
                    }else if(listNotAllocated.get(i).getIsCropCollected().equalsIgnoreCase("Y")){
                        status1.setText("ಅಪ್ಲೋಡ್ ಮಾಡಲಾಗಿದೆ");
                        status1.setTextColor(0xFF006400);
                    }else if (listNotAllocated.get(i).getIsDataCollected().equalsIgnoreCase("Y")){
                        status1.setText("ಡೇಟಾ ಸಂಗ್ರಹಿಸಲಾಗಿದೆ");
                        status1.setTextColor(Color.BLUE);
                    }

                    reportTable.addView(row);
                }
            }
            else
            {
                // An empty but non-null list hides the table just like a null one.
                reportListLayout.setVisibility(TableLayout.GONE);
                reportTable.removeAllViews();
            }

        }
        else
        {
            // With a null list nothing is inflated; the table is hidden and emptied.
            reportListLayout.setVisibility(TableLayout.GONE);
            reportTable.removeAllViews();
        }


    }
}
