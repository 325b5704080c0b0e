/*
 * Shows one owner's survey header and a table of that owner's verified main crops. onCreate reads
 * year, season, user name, flag, user details, a server id and a Crop_Survey_Head from the
 * launching Intent, and fills three header TextViews from that head. It then wires the back and
 * next buttons and queries Crop_Survey_Verification_MainCrop rows that match the head's district,
 * taluk, hobli, village, land, owner and main-owner codes. Each matching row becomes one table row
 * showing a serial number, a crop name from dbHelper, the extent, and category and type labels
 * looked up in master tables. All of this happens once, in onCreate.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.dordetor.db.DordeTorDao;
import app.dordetor.listeners.VerificationClickListener;
import app.db.ResourceHolder;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Verification_MainCrop;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Verification extends AppCompatActivity {

    /**
     * Built with this activity as context; its database field is cast to ResourceHolder and opened
     * inside onCreate.
     */
    public final DordeTorDao dbHelper = new DordeTorDao(this);
    public TextView ownerNameView, surveyNoView, extentView;
    public Button backButton, nextButton;
    /**
     * Set to 1 again before the table is built, and the header row is added only when it equals 1.
     */
    public Integer displayMode = 1;
    public TableLayout reportTable, verificationListTable;
    public App_User_Details userDetails;
    public String userName;
    public Crop_Survey_Head dordeTorHead;
    /**
     * serverMobileId starts at 0 and serves as the fallback when the "ServerMobileServerId" extra
     * is absent.
     */
    public int yearCode, seasonCode, serverMobileId;
    private Crop_Survey_Head svmain = new Crop_Survey_Head();
    private ArrayList<Object> surveydata = new ArrayList<>();
    private ArrayList<Object> m_crops = new ArrayList<>();
    private ArrayList<Object> s_crops = new ArrayList<>();
    private Crop_Survey_Verification_MainCrop cropdata = new Crop_Survey_Verification_MainCrop();
    private HashMap<String, List<String[]>> hobli_Aaki1 = new HashMap<>();
    /**
     * getStringExtra returns null when "HNflag" was not supplied.
     */
    public String hnFlag;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);

        // This instance is replaced by the "dordeTorHead" extra. If that extra is missing, the
        // field becomes null and the first getOwner_Name call throws, so callers must always
        // supply it.
        dordeTorHead = new Crop_Survey_Head();
        Intent intent = getIntent();
        yearCode = intent.getIntExtra("Year_Code", 0);
        seasonCode = intent.getIntExtra("Season_Code", 0);
        userName = intent.getStringExtra("User_Name");
        hnFlag = intent.getStringExtra("HNflag");
        // The extra must hold an App_User_Details, or the cast throws ClassCastException.
        userDetails = (App_User_Details) intent.getSerializableExtra("appUserDetail");
        serverMobileId = intent.getIntExtra("ServerMobileServerId", serverMobileId);
        dordeTorHead = (Crop_Survey_Head) intent.getSerializableExtra("dordeTorHead");


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setSubtitleTextColor(Color.WHITE);
        // String concatenation turns a missing "User_Name" extra into the text "null".
        toolbar.setSubtitle("User ID:-   " + userName);
        LinearLayout layout = (LinearLayout) findViewById(R.id.ll_table_verification);
        reportTable = (TableLayout) findViewById(R.id.tableLayoutVerificationReport);
        verificationListTable = (TableLayout) findViewById(R.id.tableVerificationList);
        this.ownerNameView = (TextView) findViewById(R.id.tv_ownername);
        this.surveyNoView = (TextView) findViewById(R.id.tv_survey_no);
        this.extentView = (TextView) findViewById(R.id.tv_totalextent);
        this.backButton = (Button) findViewById(R.id.button_back);
        this.nextButton = (Button) findViewById(R.id.button_next);

        // Back and next share one listener class, told apart by 0 and 1.
        this.backButton.setOnClickListener(new VerificationClickListener(this, 0));
        this.nextButton.setOnClickListener(new VerificationClickListener(this, 1));
        // Fetch and display survey details
        this.ownerNameView.setText("\u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0 \u0cb9\u0cc6\u0cb8\u0cb0\u0cc1 :" + this.dordeTorHead.getOwner_Name());
        // The survey-number line joins survey number, surnoc and hissa number with slashes after
        // the fixed label; for example, 45, 1 and 2 give "45/1/2".
        final TextView textView1 = this.surveyNoView;
        StringBuilder sb = new StringBuilder();
        sb.append("\u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6 :");
        sb.append(this.dordeTorHead.getSurveyNo());
        sb.append("/");
        sb.append(this.dordeTorHead.getSurnoc());
        sb.append("/");
        sb.append(this.dordeTorHead.getHissaNo());
        textView1.setText(sb.toString());
        // The extent line joins acre, gunta and fractional gunta with hyphens; for example, 2, 10
        // and 0 give "2-10-0".
        final TextView textView2 = this.extentView;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("\u0cb0\u0cc8\u0ca4\u0ca8 \u0c92\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 :");
        sb2.append(this.dordeTorHead.getExtAcre());
        sb2.append("-");
        sb2.append(this.dordeTorHead.getExtGunta());
        sb2.append("-");
        sb2.append(this.dordeTorHead.getExtFGunta());
        textView2.setText(sb2.toString());

        final Crop_Survey_Head head = this.dordeTorHead;
        // Every key column is matched, so the result is limited to one owner of one land in one
        // village.
        String query = "Select * from Crop_Survey_Verification_MainCrop where District_Code=" + head.getDistrictCode()
                + "  and Taluk_Code=" + head.getTalukCode() + " and Hobli_Code=" + head.getHobliCode()
                + " and Village_Code=" + head.getVillageCode() + " and Land_Code=" + head.getLandCode()
                + " and OwnerNo=" + head.getOwnerNo() + " and MainOwnerNo=" + head.getMainOwnerNo();
        // The same opened handle serves both this crop query and the master-table lookups in the
        // loop below.
        final ResourceHolder db = (ResourceHolder) this.dbHelper.database;
        db.openDatabase();
        Cursor cursor = db.rawQuery2(query, null);
        List<Crop_Survey_Verification_MainCrop> surveyVerificationMainCropList = null;
        try {
            // With no rows the list stays null and the table below is left untouched. Otherwise
            // rows are read from the cursor's current position until isAfterLast, with moveToNext
            // after each row.
            if (cursor.getCount() > 0) {
                surveyVerificationMainCropList = new ArrayList<>();
                while (!cursor.isAfterLast()) {
                    Crop_Survey_Verification_MainCrop crop = new Crop_Survey_Verification_MainCrop();
                    // getColumnIndexOrThrow throws IllegalArgumentException for a missing column;
                    // the SQLException catch does not handle it, so it leaves onCreate, though
                    // finally still closes the cursor.
                    crop.setServerSurveyID(cursor.getInt(cursor.getColumnIndexOrThrow("ServerMobileSurveyId")));
                    crop.setSurveyCropId(cursor.getInt(cursor.getColumnIndexOrThrow("SurveyCropId")));
                    crop.setMobileSurveyNo(cursor.getInt(cursor.getColumnIndexOrThrow("MobileSurveyNo")));
                    crop.setDistrict_Code(cursor.getInt(cursor.getColumnIndexOrThrow("District_Code")));
                    crop.setTaluk_Code(cursor.getInt(cursor.getColumnIndexOrThrow("Taluk_Code")));
                    crop.setHobli_Code(cursor.getInt(cursor.getColumnIndexOrThrow("Hobli_Code")));
                    crop.setVillage_Code(cursor.getInt(cursor.getColumnIndexOrThrow("Village_Code")));
                    crop.setLand_Code(cursor.getInt(cursor.getColumnIndexOrThrow("Land_Code")));
                    crop.setOwnerNo(cursor.getInt(cursor.getColumnIndexOrThrow("OwnerNo")));
                    crop.setMainOwnerNo(cursor.getInt(cursor.getColumnIndexOrThrow("MainOwnerNo")));
                    crop.setMainSurveyCropId(cursor.getInt(cursor.getColumnIndexOrThrow("MainSurveyCropId")));
                    crop.setCropCategory(cursor.getInt(cursor.getColumnIndexOrThrow("CropCategory")));
                    crop.setCropType(cursor.getInt(cursor.getColumnIndexOrThrow("CropType")));
                    crop.setCrop_Code(cursor.getInt(cursor.getColumnIndexOrThrow("Crop_Code")));
                    crop.setIrrig_Type(cursor.getInt(cursor.getColumnIndexOrThrow("Irrig_Type")));
                    crop.setIrrig_Source(cursor.getInt(cursor.getColumnIndexOrThrow("Irrig_Source")));
                    crop.setCrop_Ext_Acre(cursor.getInt(cursor.getColumnIndexOrThrow("Crop_Ext_Acre")));
                    crop.setCrop_Ext_Gunta(cursor.getInt(cursor.getColumnIndexOrThrow("Crop_Ext_Gunta")));
                    // The fractional gunta is read as a double, while the acre and gunta extents
                    // are ints.
                    crop.setCrop_Ext_FGunta(cursor.getDouble(cursor.getColumnIndexOrThrow("Crop_Ext_FGunta")));
                    // These three flags are kept as strings, unlike the int codes around them.
                    crop.setIsCropPresentEarlier(cursor.getString(cursor.getColumnIndexOrThrow("isCropPresentEarlier")));
                    crop.setFallowCropReasonId(cursor.getString(cursor.getColumnIndexOrThrow("FallowCropReasonId")));
                    crop.setIsCropLoss(cursor.getString(cursor.getColumnIndexOrThrow("IsCropLoss")));
                    crop.setCropLossId(cursor.getInt(cursor.getColumnIndexOrThrow("cropLossId")));
                    crop.setCropLossReasonId(cursor.getInt(cursor.getColumnIndexOrThrow("cropLossReasonId")));
                    crop.setNoofTrees(cursor.getInt(cursor.getColumnIndexOrThrow("NoofTrees")));
                    crop.setYieldCode(cursor.getInt(cursor.getColumnIndexOrThrow("YieldCode")));
                    crop.setWeekCode(cursor.getInt(cursor.getColumnIndexOrThrow("weekCode")));
                    crop.setMonthCode(cursor.getInt(cursor.getColumnIndexOrThrow("MonthCode")));
                    crop.setYear_Code(cursor.getInt(cursor.getColumnIndexOrThrow("Year_Code")));
                    crop.setSeason_Code(cursor.getInt(cursor.getColumnIndexOrThrow("Season_Code")));
                    surveyVerificationMainCropList.add(crop);
                    cursor.moveToNext();
                }
            } else {
                surveyVerificationMainCropList = null;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        // The table is rebuilt only when at least one crop was found.
        if (surveyVerificationMainCropList != null && surveyVerificationMainCropList.size() > 0) {
            this.displayMode = 1;
            // 0 is View.VISIBLE.
            this.reportTable.setVisibility(0);
            // Clearing first keeps the table from holding rows left over from an earlier build.
            this.verificationListTable.removeAllViews();

            if (this.displayMode == 1) {
                // The header uses the same row layout as the data rows, so its five cells line up
                // with serial, crop, area, category and type. It is inflated without a parent and
                // then added to the table.
                final TableRow headerRow = (TableRow) getLayoutInflater().inflate(R.layout.table_row_verification_collected, null, false);
                final TextView headerSNo = (TextView) headerRow.findViewById(R.id.textView1);
                final TextView headerCrop = (TextView) headerRow.findViewById(R.id.textView2);
                final TextView headerArea = (TextView) headerRow.findViewById(R.id.textView3);
                final TextView headerCategory = (TextView) headerRow.findViewById(R.id.textView4);
                final TextView headerType = (TextView) headerRow.findViewById(R.id.textView5);
                // Header cells may wrap onto several lines, while data cells below are kept to one
                // line.
                headerSNo.setSingleLine(false);
                headerCrop.setSingleLine(false);
                headerArea.setSingleLine(false);
                headerCategory.setSingleLine(false);
                headerType.setSingleLine(false);
                // All five header cells share this background colour and white text.
                headerType.setBackgroundColor(Color.parseColor("#" + "689F38"));
                headerArea.setBackgroundColor(Color.parseColor("#" + "689F38"));
                headerCrop.setBackgroundColor(Color.parseColor("#" + "689F38"));
                headerCategory.setBackgroundColor(Color.parseColor("#" + "689F38"));
                headerSNo.setBackgroundColor(Color.parseColor("#" + "689F38"));
                headerSNo.setText("\u0c95\u0ccd\u0cb0.\u0cb8o.");
                headerCrop.setText("\u0cac\u0cc6\u0cb3\u0cc6");
                headerArea.setText("\u0cac\u0cc6\u0cb3\u0cc6 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 ");
                headerCategory.setText("\u0cac\u0cc6\u0cb3\u0cc6 \u0cb5\u0cb0\u0ccd\u0c97");
                headerType.setText(" \u0cac\u0cc6\u0cb3\u0cc6 \u0cb5\u0cbf\u0ca7 ");
                headerSNo.setTextColor(Color.WHITE);
                headerCrop.setTextColor(Color.WHITE);
                headerArea.setTextColor(Color.WHITE);
                headerCategory.setTextColor(Color.WHITE);
                headerType.setTextColor(Color.WHITE);
                this.verificationListTable.addView(headerRow);
            }

            for (int i = 0; i < surveyVerificationMainCropList.size(); ++i) {
                final Crop_Survey_Verification_MainCrop mainCrop = new Crop_Survey_Verification_MainCrop();

                final Crop_Survey_Verification_MainCrop obj = surveyVerificationMainCropList.get(i);
                final TableRow dataRow = (TableRow) getLayoutInflater().inflate(R.layout.table_row_verification_collected, null, false);
                final TextView crop_srno = (TextView) dataRow.findViewById(R.id.textView1);
                final TextView crop_name = (TextView) dataRow.findViewById(R.id.textView2);
                final TextView crop_area = (TextView) dataRow.findViewById(R.id.textView3);
                final TextView crop_Category = (TextView) dataRow.findViewById(R.id.textView4);
                final TextView crop_Type = (TextView) dataRow.findViewById(R.id.textView5);

                crop_srno.setSingleLine(true);
                crop_name.setSingleLine(true);
                crop_area.setSingleLine(true);
                crop_Category.setSingleLine(true);
                crop_Type.setSingleLine(true);
                // -1 is 0xFFFFFFFF (Color.WHITE) and -16777216 is 0xFF000000 (Color.BLACK), so
                // data rows show black text on white.
                crop_srno.setBackgroundColor(-1);
                crop_name.setBackgroundColor(-1);
                crop_area.setBackgroundColor(-1);
                crop_Category.setBackgroundColor(-1);
                crop_Type.setBackgroundColor(-1);
                crop_srno.setTextColor(-16777216);
                crop_name.setTextColor(-16777216);
                crop_area.setTextColor(-16777216);
                crop_Category.setTextColor(-16777216);
                crop_Type.setTextColor(-16777216);

                // Serial numbers start at 1: index 0 shows "1".
                crop_srno.setText("" + (i + 1));

                // The crop name is looked up by the row's Crop_Code.
                final String cropName = this.dbHelper.getCropNameKnForCode(Integer.valueOf(obj.getCrop_Code()));
                crop_name.setText((CharSequence) cropName);
                // The area joins acre, gunta and fractional gunta with dots; for example, acre 1
                // and gunta 20 give "1.20." followed by the fraction's text.
                String unfulfilled_yield = obj.getCrop_Ext_Acre() + "." + obj.getCrop_Ext_Gunta() + "." + obj.getCrop_Ext_FGunta();
                crop_area.setText((CharSequence) unfulfilled_yield);

                String yj;
                // The label is read from the row the cursor is on when returned; with no matching
                // category it is null, which TextView shows as empty text.
                String msg6 = "SELECT * FROM Master_CropCategory where CropCategory=" + obj.getCropCategory();
                try {
                    Cursor cr1 = db.rawQuery2(msg6, null);
                    if (cr1.getCount() > 0) {
                        yj = cr1.getString(cr1.getColumnIndexOrThrow("Category_kn"));
                    } else {
                        yj = null;
                    }
                    cr1.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                    yj = null;
                }
                crop_Category.setText((CharSequence) yj);

                String yj2;

                // Same lookup pattern as the category, taking CropType_kn from Master_CropType.
                String msg7 = "SELECT * FROM Master_CropType where CropType=" + obj.getCropType();
                try {
                    Cursor cr2 = db.rawQuery2(msg7, null);
                    if (cr2.getCount() > 0) {
                        yj2 = cr2.getString(cr2.getColumnIndexOrThrow("CropType_kn"));
                    } else {
                        yj2 = null;
                    }
                    cr2.close();
                } catch (final SQLException e) {
                    e.printStackTrace();
                    yj2 = null;
                }
                crop_Type.setText((CharSequence) yj2);
                // Rows are appended in the order the crop query returned them, after the header.
                this.verificationListTable.addView(dataRow);
            }
        }
    }
}
