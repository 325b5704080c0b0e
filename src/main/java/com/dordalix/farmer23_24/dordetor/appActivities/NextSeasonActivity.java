/*
 * Shows one survey holding's owner, taluk, village, survey number and extent, and lists crop
 * entries by season, crop name and extent, each with a delete action. onCreate reads the survey
 * head, main crop, year, season, district and user details from the launching intent. It fills the
 * header labels through the DAO and computes the holding's total extent in small units with
 * computeExtent. A stored flag from Crop_Survey_MainCrop decides whether the season section starts
 * visible. Input views and buttons are wired to listener objects that receive this activity and an
 * integer code; populateTable redraws the crop table and refreshes cropMap, the serial-number
 * lookup it shares with the delete listeners.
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
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.t0_2;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Farmer_NextSeaon_Crop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;

import base.BaseActivity;

import app.dordetor.listeners.NoOpItemClickListener;
import app.ui2.ItemSelectionListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import app.dordetor.db.DordeTorDao;

import app.dordetor.listeners.DialogCodeClick;
import app.dordetor.listeners.DeleteCropConfirmListener;
import app.dordetor.listeners.NextSeasonFieldWatcher;
import app.dordetor.listeners.NextSeasonClickListener;
import app.dordetor.listeners.RadioCheckListener;

import app.db.ResourceHolder;

public class NextSeasonActivity extends BaseActivity {

    public int yearCode;
    public int seasonCode;
    public int districtCode;
    public String userName;
    public final int viewMode = 1;
    public int seasonname_spinner1;
    public final ArrayList seasonNames = new ArrayList<>();

    {
        new ArrayList<>();
    }

    /**
     * Built when the activity is constructed, but onCreate must call openDatabase before any
     * lookup or query goes through it.
     */
    public final DordeTorDao dataHelper = new DordeTorDao(this);
    public String extentUnit;
    /**
     * Maps each table row's 1-based serial number to its crop entry; populateTable clears and
     * refills it on every redraw.
     */
    public final HashMap cropMap = new HashMap<>();
    /**
     * The extent and code fields below are chained from this 0.0 and from defaultAcre's 0, so
     * every default starts at zero.
     */
    public final Double zero = 0.0;
    public Double totalExtent = zero;
    public Double spareExtentA = zero;
    public Double remainingExtent = zero;
    /**
     * Extent in small units already used by crops; onCreate computes it from the zero defaults, so
     * it starts at 0.
     */
    public Double usedExtent = zero;
    public final Double zeroExtent = zero;
    public final Double zeroExtentCopy = zeroExtent;
    public final Double zeroExtentAlt = zeroExtentCopy;
    public final Integer defaultAcre = 0;
    public final Integer defaultGunta = defaultAcre;
    public Integer mainCropCode = defaultGunta;
    public final Double defaultFraction = zeroExtentAlt;
    /**
     * Replaced in onCreate by the "cropSurveycrop" intent extra.
     */
    public DordeTorMainCrop mainCrop = new DordeTorMainCrop();
    public String spareName;
    public String selectedText;
    public String labelText;
    public int spareFlag;
    public int spareCountA;
    public int pendingCode;
    public int spareCountB;
    public int spareNumber;
    public int spareIndex;
    public double spareExtent;
    public Crop_Survey_Head surveyHead;
    public Crop_Survey_Farmer_NextSeaon_Crop nextSeasonCrop;
    public LinearLayout cropSeasonLayout;
    public ArrayAdapter seasonAdapter;
    public Spinner seasonSpinner;
    public TextView ownerNameView;
    public TextView totalExtentView;
    public TextView surveyView;
    public TextView talukNameView;
    public TextView villageNameView;
    public AutoCompleteTextView cropNameView;
    public RadioGroup cropSeasonGroup;
    public Button addButton;
    public Button saveButton;
    public Button backButton;
    public Toolbar toolbar;
    public TableLayout reportLayout;
    public TableLayout reportTable;
    public EditText fragmentEdit;
    public App_User_Details userDetails;
    public EditText guntaEdit;
    public ArrayList crops;
    public EditText acreEdit;
    public final SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    /**
     * The order matters: the layout is inflated before any findViewById, and the database is
     * opened before the DAO lookups that fill the header.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next_season);
        dataHelper.openDatabase();

        // -------------------------------
        // Initialize Views
        // -------------------------------
        crops = new ArrayList<>();
        new ArrayList<>();

        seasonSpinner = findViewById(R.id.spinner_season);
        cropNameView = findViewById(R.id.autoCompleteTextCropName);
        acreEdit = findViewById(R.id.edt_acre);
        guntaEdit = findViewById(R.id.edt_gunta);
        fragmentEdit = findViewById(R.id.edt_fragment);
        cropSeasonGroup = findViewById(R.id.rg_cropSeasonQuestion);
        cropSeasonLayout = findViewById(R.id.ll_cropSeason);
        cropSeasonLayout.setVisibility(View.GONE);
        LinearLayout backLayout = findViewById(R.id.ll_back);

        ownerNameView = findViewById(R.id.tv_ownername);
        totalExtentView = findViewById(R.id.tv_totalextent);
        surveyView = findViewById(R.id.tv_survey);
        talukNameView = findViewById(R.id.tv_taluk_name);
        villageNameView = findViewById(R.id.tv_village_name);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        reportLayout = (TableLayout) findViewById(R.id.TableLayoutDownloadedVillageReport);
        reportTable = (TableLayout) findViewById(R.id.TableDownloadedVillageReport);
        addButton = (Button) findViewById(R.id.btn_Add);
        saveButton = (Button) findViewById(R.id.btn_Save);
        backButton = (Button) findViewById(R.id.btn_Back);
        backButton.setVisibility(View.GONE);

        surveyHead = new Crop_Survey_Head();
        userDetails = new App_User_Details();
        

        Intent intent = getIntent();
        // Missing integer extras fall back to 0.
        yearCode = intent.getIntExtra("Year_Code", 0);
        seasonCode = intent.getIntExtra("Season_Code", 0);
        userName = intent.getStringExtra("User_Name");
        // The "dordeTorHead" extra must be present, because the header lines below call its
        // getters directly.
        surveyHead = (Crop_Survey_Head) intent.getSerializableExtra("dordeTorHead");
        mainCrop = (DordeTorMainCrop) intent.getSerializableExtra("cropSurveycrop");
        districtCode = intent.getIntExtra("districtcode", 0);
        userDetails = (App_User_Details) intent.getSerializableExtra("appUserDetail");


        toolbar.setSubtitleTextColor(Color.WHITE);
        toolbar.setSubtitle("User ID:-   " + userName);
        toolbar.setTitle("\u0cae\u0cae\u0cc1\u0c82\u0ca6\u0cbf\u0ca8 \u0c8b\u0ca4\u0cc1\u0cb5\u0cbf\u0ca8 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1");
        toolbar.setTitleTextColor(Color.WHITE);

        String talukName = dataHelper.getTalukNameKn(surveyHead.getTalukCode(), surveyHead.getDistrictCode());
        String villageName = dataHelper.getVillageName(surveyHead.getDistrictCode(), surveyHead.getTalukCode(), surveyHead.getHobliCode(), surveyHead.getVillageCode());
        talukNameView.setText(talukName);
        villageNameView.setText(villageName);
        ownerNameView.setText(surveyHead.getOwner_Name());
        surveyView.setText(surveyHead.getSurveyNo() + "/" + surveyHead.getSurnoc() + "/" + surveyHead.getHissaNo());
        totalExtentView.setText("ರೈತನ ಒಟ್ಟು ವಿಸ್ತೀರ್ಣ : " + surveyHead.getExtAcre() + "-" + surveyHead.getExtGunta() + "-" + surveyHead.getExtFGunta());
        // Trimmed so that surrounding spaces do not stop computeExtent's case-insensitive "G" test
        // from matching.
        extentUnit = dataHelper.getGuntaCent(surveyHead.getDistrictCode(), surveyHead.getTalukCode()).trim();
        // All three inputs are zero, so this gives 0 in either unit system.
        usedExtent = computeExtent(defaultAcre, defaultGunta, defaultFraction, extentUnit);
        totalExtent = computeExtent(surveyHead.getExtAcre(), surveyHead.getExtGunta(), surveyHead.getExtFGunta(), extentUnit);
        double remaining = totalExtent;
        // Because usedExtent is 0 here, remainingExtent starts equal to totalExtent.
        remainingExtent = remaining - usedExtent;


        // Season labels, in the order the spinner lists them.
        seasonNames.add("ಮುಂಗಾರು");
        seasonNames.add("ಹಿಂಗಾರು");
        seasonNames.add("ಬೇಸಿಗೆ");

        acreEdit.setHint("ಎಕರೆ");
        guntaEdit.setHint("ಗುಂಟ/ಸೆಂಟ್");
        fragmentEdit.setHint("ಅಣಾ/ಎಫ್.ಸೆಂಟ್");

        String flag = null;
        try {
            String sql = "SELECT * FROM Crop_Survey_MainCrop where MobileSurveyNo=? and MobileSurveyId=?";
            // Reads the first main-crop row of the current survey. With none, flag stays null, so
            // the yes option stays unchecked and the season section stays hidden.
            Cursor cursor = ((ResourceHolder) dataHelper.database).rawQuery2(sql, new String[]{
                    String.valueOf(surveyHead.getMobileSurveyNo()), String.valueOf(surveyHead.getMobileSurveyId())});
            try {
                // getCount is checked first so that moveToFirst and the column read run only when
                // a row exists.
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    flag = cursor.getString(cursor.getColumnIndexOrThrow("IsNext_Season_Cropgrown"));
                }
            } finally {
                cursor.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // The match ignores case, so "y" also shows the season section and checks the yes option.
        if (flag != null && flag.equalsIgnoreCase("Y")) {
            RadioButton yesButton = findViewById(R.id.rb_yes);
            yesButton.setChecked(true);
            cropSeasonLayout.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
        }

        // The adapter is backed by seasonNames, so the labels must already be added at this point.
        seasonAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, seasonNames);
        seasonAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        seasonSpinner.setAdapter(seasonAdapter);

        cropNameView.setText("");
        // One watcher class serves three fields, each with its own code: 2 for the crop name here,
        // 0 for gunta and 1 for the fragment below.
        cropNameView.addTextChangedListener(new NextSeasonFieldWatcher(this, 2));
        cropNameView.setOnItemClickListener(new NoOpItemClickListener());

        spareFlag = 1;
        cropSeasonGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 3));
        seasonSpinner.setOnItemSelectedListener(new ItemSelectionListener(2, this));

        guntaEdit.addTextChangedListener(new NextSeasonFieldWatcher(this, 0));
        fragmentEdit.addTextChangedListener(new NextSeasonFieldWatcher(this, 1));

        // One click-listener class serves all three buttons, with codes 0 for back, 1 for add and
        // 2 for save.
        backButton.setOnClickListener(new NextSeasonClickListener(this, 0));
        addButton.setOnClickListener(new NextSeasonClickListener(this, 1));
        saveButton.setOnClickListener(new NextSeasonClickListener(this, 2));
    }

    /**
     * Modal notice: touching outside does not close it, so the single button, handled by
     * DialogCodeClick with code 11, is the way out.
     */
    public static void showMessage(NextSeasonActivity parent, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(parent).create();
        alertDialog.setTitle("ಸೂಚನೆ  :");
        alertDialog.setMessage(message);
        alertDialog.setButton("ಸರಿ", new DialogCodeClick(11));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    // Converts acre/gunta/fraction to a single value: "G" units use 640 per acre and 16 per gunta, otherwise 10000 and 100
    public static Double computeExtent(Integer acre, Integer gunta, double fraction, String extentUnit) {
        if (extentUnit.equalsIgnoreCase("G")) {
            return acre * 640 + gunta * 16 + fraction;
        } else {
            return acre * 10000 + gunta * 100 + fraction;
        }
    }

    /**
     * Rebuilds the crop table from nextSeasonCrops: an optional header row, then one row per entry
     * showing serial number, season, crop name, extent and a delete cell.
     */
    public static void populateTable(NextSeasonActivity parent, ArrayList nextSeasonCrops) {
        HashMap cropMap = parent.cropMap;
        parent.reportLayout.setVisibility(View.VISIBLE);
        // Old rows are removed first, so calling this again replaces the table instead of adding
        // to it.
        parent.reportTable.removeAllViews();

        // viewMode is final and set to 1, so the header row is always added.
        if (parent.viewMode == 1) {
            TableRow headerRow = (TableRow) parent.getLayoutInflater().inflate(R.layout.table_row_downloaded_village_report, null, false);
            TextView col1 = (TextView) headerRow.findViewById(R.id.textView1);
            TextView col2 = (TextView) headerRow.findViewById(R.id.textView2);
            TextView col3 = (TextView) headerRow.findViewById(R.id.textView3);
            TextView col4 = (TextView) headerRow.findViewById(R.id.textView4);
            TextView col5 = (TextView) headerRow.findViewById(R.id.textView5);

            col1.setSingleLine(false);
            col2.setSingleLine(true);
            col3.setSingleLine(false);
            col4.setSingleLine(false);
            col5.setSingleLine(false);

            col5.setBackgroundColor(
                    t0_2.e(
                            col3,
                            t0_2.e(col1, Color.parseColor("#689F38"), "#689F38", col2, "#689F38"),
                            "#689F38", col4, "#689F38"
                    )
            );

            col1.setText("Sl No");
            col2.setText("Season");
            col3.setText("Crop Name ");
            col4.setText("Extent");
            col5.setText("Delete");

            col1.setTextColor(Color.WHITE);
            col2.setTextColor(Color.WHITE);
            col3.setTextColor(Color.WHITE);
            col4.setTextColor(Color.WHITE);
            col5.setTextColor(Color.WHITE);

            parent.reportTable.addView(headerRow);
        }

        // Cleared before refilling, so serial numbers from an earlier, longer list do not stay
        // behind.
        cropMap.clear();

        for (int i = 0; i < nextSeasonCrops.size(); i++) {
            Crop_Survey_Farmer_NextSeaon_Crop cropEntry = new Crop_Survey_Farmer_NextSeaon_Crop();
            cropEntry = (Crop_Survey_Farmer_NextSeaon_Crop) parent.crops.get(i);
            // The key matches the serial number shown in column one; for example, the third row is
            // stored under key 3.
            cropMap.put(i + 1, cropEntry);

            TableRow row = (TableRow) parent.getLayoutInflater().inflate(R.layout.tablerownextseason, null, false);
            TextView col1 = (TextView) row.findViewById(R.id.textView1);
            TextView col2 = (TextView) row.findViewById(R.id.textView2);
            TextView col3 = (TextView) row.findViewById(R.id.textView3);
            TextView col4 = (TextView) row.findViewById(R.id.textView4);
            TextView col5 = (TextView) row.findViewById(R.id.textView5);

            col1.setSingleLine(true);
            col2.setSingleLine(true);
            col3.setSingleLine(true);
            col4.setSingleLine(true);
            col5.setSingleLine(true);

            col1.setTextColor(Color.BLACK);
            col2.setTextColor(Color.BLACK);
            col3.setTextColor(Color.BLACK);
            col4.setTextColor(Color.BLUE);
            col5.setTextColor(Color.BLUE);

            // Serial numbers are 1-based, matching the cropMap keys.
            col1.setText("" + (i + 1));
            col2.setText(((Crop_Survey_Farmer_NextSeaon_Crop) nextSeasonCrops.get(i)).getSeasonname());
            col3.setText(((Crop_Survey_Farmer_NextSeaon_Crop) nextSeasonCrops.get(i)).getCrop_Name());
            // Extent is shown as acre-gunta-fraction, the same form the header uses for the
            // holding total.
            col4.setText(
                    ((Crop_Survey_Farmer_NextSeaon_Crop) nextSeasonCrops.get(i)).getCrop_Ext_Acre()
                    + "-"
                    + ((Crop_Survey_Farmer_NextSeaon_Crop) nextSeasonCrops.get(i)).getCrop_Ext_Gunta()
                    + "-"
                    + ((Crop_Survey_Farmer_NextSeaon_Crop) nextSeasonCrops.get(i)).getCrop_Ext_FGunta()
            );

            col5.setText("ರದ್ದುಪಡಿಸಿ");
            // The delete listener receives this row's crop-name, extent and serial views together
            // with the whole list, so it can identify the entry and rebuild the table.
            col5.setOnClickListener(
                    new DeleteCropConfirmListener(
                            parent,
                            col3,
                            col4,
                            col1,
                            nextSeasonCrops
                    )
            );

            parent.reportTable.addView(row);
        }
    }

    /**
     * Rounds half up to two decimals by scaling by 100; for example, 3.14159 becomes 314.159,
     * rounds to 314, and divides back to 3.14.
     */
    public final Double roundToTwoDecimals(Double value) {
        long scale = (long) Math.pow(10, 2);
        return (double) Math.round(value * scale) / scale;
    }
}
