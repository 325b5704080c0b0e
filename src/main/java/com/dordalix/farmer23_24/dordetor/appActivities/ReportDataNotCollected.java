/*
 * Shows which owner and survey-number rows have no recorded crop survey, and fills selection
 * spinners with downloaded villages and districts. onCreate reads the year, season, user name and
 * user details from the launching Intent. It runs one joined query over the local owner and survey
 * download tables and passes the rows to populateReportList, which rebuilds the table under a
 * header row. It then builds a "district-taluk-hobli-village" label for each fully downloaded
 * village through four lookups per village, and loads district names for the district spinner. The
 * back key and the back button both return to ReportActivity with the same four extras and
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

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

import app.dordetor.db.DordeTorDao;
import app.db.ResourceHolder;
import app.ui2.ItemSelectionListener;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.ReportObject;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Village_Master;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class ReportDataNotCollected extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Created in the constructor with this activity as context; its database field supplies the
	 * ResourceHolder used for every query in onCreate.
	 */
	public final DordeTorDao dbHelper;
	public Button backButton;
	public String userId;
	public Spinner villageSpinner;
	/**
	 * Holds one label per downloaded village, in query order. The village adapter wraps this same
	 * list, so later changes must edit it in place and notify the adapter rather than replace it.
	 */
	public final ArrayList<String> villageNames;
	public final ArrayList<String> districtNames;
	/**
	 * talukNames and hobliNames start empty and are wrapped by their adapters in onCreate; nothing
	 * in this class adds to them.
	 */
	public final ArrayList<String> talukNames;
	public final ArrayList<String> hobliNames;
	public ArrayAdapter villageAdapter;
	public Spinner districtSpinner;
	public Spinner talukSpinner;
	public Spinner hobliSpinner;
	public ArrayAdapter districtAdapter;
	public ArrayAdapter talukAdapter;
	public ArrayAdapter hobliAdapter;
	public TableLayout reportListLayout;
	public TableLayout reportTable;
	public App_User_Details userDetails;
	public Toolbar toolbar;
	public int yearCode;
	public int seasonCode;
	public String userName;
	public int selectedIndex;
	public String surveyFilter;
	public int districtPosition;
	public int talukPosition;
	public int hobliPosition;
	/**
	 * Fixed at 1, so populateReportList adds the header row whenever it has data.
	 */
	public final int layoutMode = 1;
	/**
	 * The name lists are created here so they already exist when onCreate binds them to their
	 * adapters.
	 */
	public ReportDataNotCollected() {
		super();
		this.dbHelper = new DordeTorDao(this);

		this.villageNames = new ArrayList<String>();
		this.districtNames = new ArrayList<String>();
		this.talukNames = new ArrayList<String>();
		this.hobliNames = new ArrayList<String>();
	}

	/**
	 * Runs the default back handling first, then starts ReportActivity with user name, year,
	 * season and user details. CLEAR_TOP closes any activities above an existing ReportActivity in
	 * the task.
	 */
	@Override
	public final void onBackPressed() {

		super.onBackPressed();
		Intent inte=new Intent(this,ReportActivity.class);
		inte.putExtra("User_Name", userName);
		inte.putExtra("Year_Code", yearCode);
		inte.putExtra("Season_Code", seasonCode);
		inte.putExtra("appUserDetail", userDetails);
		inte.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(inte);
	}
	@Override
	public void onClick(View v) {
		// btnBack is the only view this listener is registered on in onCreate. Its case repeats
		// the back-key navigation so both exits pass ReportActivity the same extras.
		switch (v.getId()) {

			case R.id.btnBack:

				super.onBackPressed();
				Intent intent=new Intent(this,ReportActivity.class);


				intent.putExtra("User_Name", userName);
				intent.putExtra("Year_Code", yearCode);
				intent.putExtra("Season_Code", seasonCode);
				intent.putExtra("appUserDetail", userDetails);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);

				break;

			default:
				break;
		}

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report_data_not_collected);


		reportListLayout=(TableLayout)findViewById(R.id.tableLayoutReportList);
		reportTable=(TableLayout)findViewById(R.id.tableReportList);
		reportListLayout.setVisibility(View.GONE);
		villageSpinner = (Spinner) findViewById(R.id.spinnerVillageName);
		userDetails = new App_User_Details();
		backButton = (Button) findViewById(R.id.btnBack);
		districtSpinner = (Spinner)findViewById(R.id.spinnerdistrict);
		talukSpinner = (Spinner)findViewById(R.id.spinnertaluk);
		hobliSpinner = (Spinner)findViewById(R.id.spinnerHobliName);

		Intent in=getIntent();
		// Missing extras default to 0 for year and season; userName is null when absent.
		yearCode=in.getIntExtra("Year_Code", 0);
		seasonCode=in.getIntExtra("Season_Code", 0);
		userName=in.getStringExtra("User_Name");
		in.getIntExtra("districtcode", 0);
		// Replaces the empty App_User_Details created above. If the extra is absent this is null,
		// and null is then forwarded on back navigation.
		userDetails = (App_User_Details)in.getSerializableExtra("appUserDetail");
		backButton.setOnClickListener(this);

		//toolbar initialization
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		//Assign userId
		userId=dbHelper.getCurrentUserId();
		// The cast exposes rawQuery2, which every query in onCreate goes through.
		ResourceHolder database = (ResourceHolder) dbHelper.database;

		toolbar.setSubtitleTextColor(Color.WHITE);
		toolbar.setSubtitle("User ID:-   "+userId);
		toolbar.setTitle("ಮಾಹಿತಿ ಸಂಗ್ರಹಿಸಿಲ್ಲದಿರುವ ವರದಿ");
		toolbar.setTitleTextColor(Color.WHITE);

		ArrayList<ReportObject> reportList=null;

		try
		{
			// Joins each owner row to its survey-number row on district, taluk, hobli, village and
			// land code, then left-joins the survey head for the same year and season. A row is
			// kept when no head row exists (the flag is null) or the flag is 'N', which is what
			// makes it not collected. Name joins the Kannada taluk, hobli and village names; for
			// example taluk A, hobli B and village C give "A-B-C", and sorting on Name groups rows
			// by area.
			String query=" SELECT distinct (tm.Taluk_Name_kn ||'-'|| hm.Hobli_Name_kn ||'-'|| vm.Village_name_kn) as Name,  dm.District_Code as District_Code, dm.Taluk_Code as Taluk_Code, dm.Hobli_code as Hobli_code,  dm.Village_Code as Village_Code, bh.SurveyNo ||'-'||bh.surnoc||'-'|| bh.Hissa_No as Survey_No, dm.Land_Code, dm.owner_no, dm.main_owner_no, dm.Owner_Name, chs.isDataCollected as isDataCollected,  bh.Year_code, bh.Season_Code,bh.SurveyNo as SurveyNo FROM Crop_Owner_Download_Main dm  inner join  Crop_SurveyNo_Download_Main bh on bh.District_code=dm.District_Code  and bh.Taluk_code=dm.Taluk_Code and bh.Hobli_code=dm.Hobli_code and  bh.Village_code=dm.Village_Code  and bh.Land_Code=dm.Land_Code  left join Crop_Survey_Head chs on chs.District_code = bh.District_code and chs.Taluk_code = bh.Taluk_code  and chs.Hobli_code = bh.Hobli_code and chs.Village_code = bh.Village_code and chs.Land_Code = bh.Land_Code  and chs.Year_Code = bh.Year_code and chs.Season_Code = bh.Season_Code  inner join District_Master dms on dms.District_Code=dm.District_Code  inner join Taluk_Master tm on tm.District_Code=dm.District_Code and tm.Taluk_Code=dm.Taluk_Code  inner join Hobli_Master hm on hm.District_Code=dm.District_Code and hm.Taluk_Code=dm.Taluk_Code  and hm.Hobli_Code=dm.Hobli_Code inner join Village_Master vm on vm.District_code=dm.District_Code  and vm.Taluk_code=dm.Taluk_Code and vm.Hobli_code=dm.Hobli_Code and vm.Village_code=dm.Village_Code  WHERE (chs.isDataCollected is null or chs.isDataCollected = 'N') order By Name ASC";
			Cursor outCursor = database.rawQuery2(query,null);
			// With zero rows reportList stays null, and populateReportList then hides the table.
			if (outCursor.getCount()>0) {
				reportList= new ArrayList<ReportObject>();
				while (!outCursor.isAfterLast()) {

					ReportObject obj=new ReportObject();
					// Only survey number, owner name, collected flag and area name are copied; the
					// code columns are selected but not read here.
					obj.setSurveyNo(outCursor.getString(outCursor.getColumnIndexOrThrow("Survey_No")));
					obj.setOwnerName(outCursor.getString(outCursor.getColumnIndexOrThrow("Owner_Name")));
					obj.setIsDataCollected(outCursor.getString(outCursor.getColumnIndexOrThrow("isDataCollected")));
					obj.setDTHVName(outCursor.getString(outCursor.getColumnIndexOrThrow("Name")));
					reportList.add(obj);
					outCursor.moveToNext();
				}
			}
			outCursor.close();
		} catch (Exception e) {

			// A failure, such as a missing column from getColumnIndexOrThrow, is only logged.
			// Because reportList was already created, rows added before the failure are still
			// shown.
			e.printStackTrace();
		}

		reportListLayout.setVisibility(View.GONE);
		// Both branches pass the current value of reportList; null hides the table.
		if(reportList!=null)
		{populateReportList(reportList);}
		else{populateReportList(null);}
		// populating all downloaded villages in spinner
		ArrayList<Village_Master> vmList = null;
		try {
			// Keeps villages whose survey numbers are downloaded, whose owner and spatial flags
			// are each 'Y' or 'NA', and whose UserType contains B or C.
			Cursor cursor = database.rawQuery2("select * from Village_Master where isSurveyNoDetailsDownloaded = 'Y' and (isOwnerDetailsDownloaded = 'Y' or isOwnerDetailsDownloaded = 'NA') and (isSpatialDataDownloaded = 'NA' or isSpatialDataDownloaded = 'Y' ) and (UserType like '%B%' or UserType like '%C%') ",null);

			if (cursor.getCount() > 0) {
				vmList = new ArrayList<Village_Master>();
				while (!cursor.isAfterLast()) {

					Village_Master ber = new Village_Master();

					ber.setDistrictCode(cursor.getInt(
							cursor.getColumnIndexOrThrow("District_code")));
					ber.setTalukCode(cursor.getInt(
							cursor.getColumnIndexOrThrow("Taluk_code")));
					ber.setHobliCode(cursor.getInt(
							cursor.getColumnIndexOrThrow("Hobli_code")));

					ber.setVillageCode(cursor.getInt(
							cursor.getColumnIndexOrThrow("Village_code")));

					ber.setVillageNameKn(cursor.getString(
							cursor.getColumnIndexOrThrow("Village_name_kn")));

					ber.setIsSpatialDataDownloaded(cursor.getString(
							cursor.getColumnIndexOrThrow("isSpatialDataDownloaded")));


					vmList.add(ber);
					cursor.moveToNext();
				}
			}
			cursor.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		// Four separate lookups resolve each village's Kannada names. A lookup with no row leaves
		// that part null, which concatenation renders as "null", e.g. "null-T-H-V".
		if (vmList != null) {
			for (int i = 0; i < vmList.size(); i++) {

				String district = null;
				String taluk=null;
				String hobli=null;
				String village=null;
				String query = "SELECT * FROM District_Master where District_Code=" + vmList.get(i).getDistrictCode();
				// try-with-resources closes each lookup cursor even when reading throws. Unlike
				// the other three lookups, this one catches only SQLException.
				try (Cursor cursorD = database.rawQuery2(query, null)) {
				
				if (cursorD.getCount() > 0) {

					district = cursorD.getString(cursorD.getColumnIndexOrThrow("District_Name_kn"));
					
				}
				} catch (SQLException ex) {
					ex.printStackTrace();
				}
				
				final Integer talukCode = vmList.get(i).getTalukCode();

				query = "SELECT * FROM Taluk_Master where District_Code="+vmList.get(i).getDistrictCode()+" and Taluk_Code="+talukCode+" ";
				try (Cursor cursorC = database.rawQuery2(query, null)) {
					
					if (cursorC.getCount() > 0) {

						taluk = cursorC.getString(cursorC.getColumnIndexOrThrow("Taluk_Name_kn"));
						
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				
				final Integer hobliCode =  vmList.get(i).getHobliCode();
				query = "SELECT * FROM Hobli_Master where Hobli_Code="+ hobliCode +" and District_Code="+vmList.get(i).getDistrictCode()+"  and Taluk_Code="+ vmList.get(i).getTalukCode();
				try (Cursor cursorC = database.rawQuery2(query, null)) {
					
				if (cursorC.getCount() > 0) {

					hobli = cursorC.getString(cursorC.getColumnIndexOrThrow("Hobli_Name_kn"));
					
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
				
				final Integer villageCode = vmList.get(i).getVillageCode();

				query = "SELECT * FROM Village_Master where Village_code=" + villageCode + " and District_code="+vmList.get(i).getDistrictCode()+"  and Taluk_code="+ vmList.get(i).getTalukCode()+" and Hobli_code="+vmList.get(i).getHobliCode();
				try (Cursor cursorC = database.rawQuery2(query, null)) {
					
				if (cursorC.getCount() > 0) {

					village = cursorC.getString(cursorC.getColumnIndexOrThrow("Village_name_kn"));
					
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
				
				// Labels are appended in vmList order, so spinner position i corresponds to the
				// i-th village from the query.
				villageNames.add(district+"-"+taluk+"-"+hobli+"-"+village);
			}
		
		}

		// instantiate adapter
		villageAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, villageNames);

		// specify the layout to use when the list of choices appears
		villageAdapter
				.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		// The closed spinner uses simple_spinner_item and the open list uses
		// simple_dropdown_item_1line; the district, taluk and hobli spinners follow the same
		// pattern.
		villageSpinner.setAdapter(villageAdapter);
		

		/* ******************** For District Spinner************************ */


		ArrayList<String> dArray = null;
		try {
			// Lists only districts that appear in the downloaded survey-number table. DISTINCT
			// stops a name repeating once per survey row.
			Cursor cursor2 = database.rawQuery2("select distinct dm.District_Name_kn as District_Name_kn from District_Master as dm  inner join Crop_SurveyNo_Download_Main as cmd on dm.District_Code=cmd.District_Code ", null);

			if (cursor2.getCount()>0) {
				dArray = new ArrayList<String>();

				while (!cursor2.isAfterLast()) {

					dArray.add(cursor2.getString(cursor2
							.getColumnIndexOrThrow("District_Name_kn")));
					cursor2.moveToNext();
				}
			}
			cursor2.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// Copied into the final districtNames list, which stays empty when the query returns
		// nothing or fails.
		if (dArray != null)
			districtNames.addAll(dArray);

		districtAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, districtNames);
		districtAdapter
				.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		districtSpinner.setAdapter(districtAdapter);

		// Create an ArrayAdapter using the taluk list and a default spinner
		// layout
		talukAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, talukNames);
		// Specify the layout to use when the list of choices appears
		talukAdapter
				.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);

		// Apply the adapter to the spinner
		talukSpinner.setAdapter(talukAdapter);

		// Bound to hobliNames, which this class leaves empty, so this spinner starts with no
		// choices.
		hobliAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, hobliNames);
		hobliAdapter
				.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		hobliSpinner.setAdapter(hobliAdapter);

		

		// The village spinner is the only one given a selection listener here, built with 4 and
		// this activity.
		villageSpinner.setOnItemSelectedListener(new ItemSelectionListener(4,this));

	}

	/**
	 * Clears the table and makes it visible. A non-empty list then gets a green header row
	 * followed by one row per item; a null or empty list hides the layout again and leaves the
	 * table empty.
	 */
	public final void populateReportList(ArrayList<ReportObject> result) {

		int count = 0;

		reportListLayout.setVisibility(View.VISIBLE);

		// Clearing first stops a repeated call from stacking rows on top of the previous ones.
		reportTable.removeAllViews();

		if (result != null) {
			if (result.size() > 0) {

				if(layoutMode==1)
				{

				// inflate a new row
				TableRow secondTableRow = (TableRow) getLayoutInflater()
						.inflate(
								R.layout.table_row_data_not_collected,
								null, false);

				// find its elements
				TextView text1 = (TextView) secondTableRow
						.findViewById(R.id.textView1);
				TextView text2 = (TextView) secondTableRow
						.findViewById(R.id.textView2);

				TextView textslno = (TextView) secondTableRow
						.findViewById(R.id.textView3);
				TextView textDT = (TextView) secondTableRow
						.findViewById(R.id.textView4);

				// Turning off single-line mode lets long owner and area names wrap instead of
				// being cut.
				text1.setSingleLine(false);
				text2.setSingleLine(false);
				textslno.setSingleLine(false);
				textDT.setSingleLine(false);

				textslno.setBackgroundColor(Color.parseColor("#689F38"));
				text1.setBackgroundColor(Color.parseColor("#689F38"));
				text2.setBackgroundColor(Color.parseColor("#689F38"));
				textDT.setBackgroundColor(Color.parseColor("#689F38"));

				// The header cells use the same mapping as the data rows: textView3 is the serial
				// number, textView1 the survey number, textView2 the owner and textView4 the area.
				textslno.setText("ಕ್ರ.ಸo.");
				text1.setText("ಸರ್ವೇ ನಂ");
				text2.setText("ಮಾಲೀಕನ ಹೆಸರು");
				textDT.setText("ಪ್ರದೇಶದ ವಿವರ");
				text1.setTextColor(Color.WHITE);
				text2.setTextColor(Color.WHITE);
				textslno.setTextColor(Color.WHITE);
				textDT.setTextColor(Color.WHITE);

				reportTable.addView(secondTableRow);
				}
				// Each item gets a freshly inflated row, because one view cannot be added to the
				// table twice.
				for (int i = 0; i < result.size(); i++) {
					// we will inflate a row
					TableRow tableRow = (TableRow) getLayoutInflater()
							.inflate(
									R.layout.table_row_data_not_collected,
									null, false);

					// find its elements
					TextView text1 = (TextView) tableRow
							.findViewById(R.id.textView1);
					TextView text2 = (TextView) tableRow
							.findViewById(R.id.textView2);

					TextView textslno = (TextView) tableRow
							.findViewById(R.id.textView3);

					TextView textDT = (TextView) tableRow
							.findViewById(R.id.textView4);

					// set color to black
					text1.setSingleLine(false);
					text2.setSingleLine(false);
					textslno.setSingleLine(false);
					textDT.setSingleLine(false);
					text1.setTextColor(Color.BLACK);
					text2.setTextColor(Color.BLACK);

					textslno.setTextColor(Color.BLACK);
					textDT.setTextColor(Color.BLACK);

					// set data to fill table
						text1.setText(result.get(i).getSurveyNo());
						text2.setText(result.get(i).getOwnerName());
						// The serial number is 1-based: index 0 shows "1" and index 4 shows "5".
						count = i + 1;
						textslno.setText("" + count);
						textDT.setText(result.get(i).getDTHVName());
					reportTable.addView(tableRow);
				}
			} else {
				// Hides the layout that was made visible at the start, so an empty result shows
				// neither the header nor any rows.
				reportListLayout.setVisibility(View.GONE);

				reportTable.removeAllViews();

			}

		} else {

			// A null result is handled the same way as an empty one.
			reportListLayout.setVisibility(View.GONE);

			reportTable.removeAllViews();

		}

	}

}
