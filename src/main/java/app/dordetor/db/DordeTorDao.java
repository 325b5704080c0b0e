/*
 * Reads and writes the crop-survey app's SQLite tables through a ResourceHolder. The tables hold
 * master lists (districts, taluks, hoblis, villages, crops, seasons, reasons), downloaded land and
 * owner records, locally collected survey heads, crops and photos, and the login and configuration
 * rows. Village_Master keeps three download flags that insertVillage starts at 'N' and the mark
 * methods move to 'Y' or 'NA'; the listing queries show a village only once those flags allow it.
 * Pending survey rows are found by isUploaded 'N'; after the server answers, its
 * ServerMobileSurveyId is copied from Crop_Survey_Head into the child tables and their flags turn
 * 'Y'. The same class also takes callback, camera and transport roles chosen by kind, and
 * sendSoapRequest builds, posts and parses a SOAP envelope over HttpURLConnection.
 */
package app.dordetor.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import app.db.CharacteristicsReader;
import app.db.ResourceHolder;
import app.soap.SoapHeaderEntry;
import callback.Callback;
import app.util.ClientFactory;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.District_Master;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.GetOwnerSurveyNO;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Gps_Mock_History;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Month;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_YearCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.OwnerContact;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.PerennialCrop_BearingPeriod_Pojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Season_Wise_Sowning_Master_pojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.SurveyNoOwnerDO;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Village_Master;
import dynamicrange.DefaultDynamicRanges;
import dynamicrange.ProfilesDynamicRanges;
import function.Consumer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import listener.ConnectionListener;
import android.database.sqlite.SQLiteDatabase;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Hobli_Master;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_CropCategory;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Irrigation_Source;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Irrigation_Type;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Weeks;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.PolygonVertiSize;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.SowningPojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Taluk_Master;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.TransactionTable;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Village_Centroid_Vertices_Pojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Master;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.MasterChangeOwnerReasons;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.MasterFallowCropReason;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_CropType;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PerennialCrop_Spacing;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PerennialType;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Yield;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropSurveryOwners;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Reason_Foraadhar_Change;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Relationship;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;
import java.util.Vector;
import java.util.zip.GZIPInputStream;
import org.xmlpull.v1.XmlPullParserException;
import android.media.Image;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_SurveyNo_Download_Main;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Season;
import java.nio.ByteBuffer;
import survey.CropSurveyListener;
import androidx.fragment.app.t0_2;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Cadastral_Village;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Verification_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Verification_MainCrop;
import tasks.DeferredTask;
import app.survey.parser.StringUtils;
import android.os.Bundle;
import app.entry.Entry;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Configure_Files_Details;
import java.util.concurrent.CancellationException;
import app.survey.parser.b1_2;
import w.h0_2;
import w.n0_2;
import y.c0_2;
import android.net.Uri;
import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.dordalix.farmer23_24.dordetor.appActivities.Login;
import com.dordalix.farmer23_24.dordetor.appActivities.OwnerDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Farmer_NextSeaon_Crop;
import com.google.android.gms.location.LocationResult;
import java.text.DateFormat;
import java.util.Date;
import app.dordetor.listeners.ClickTarget;
import state.SyncTask;
import tasks.PendingResult;
import android.database.DatabaseUtils;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Owner_Download_Main;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Execption_ForSurveyNo_Download;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PerennialCrop_StanderdSpacing_Pojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PlantAge;
import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.widget.EditText;
import android.widget.TextView;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Year;
import config.Quirks;
import database.DatabaseHelper;
import handlers.OwnerHandler;
import quirks.CaptureQuirk;
import quirks.DeviceQuirks;
import quirks.OutputQuirk;
import quirks.QuirkHolder;
import app.db.DeviceSession;
import text.TextViewWrapper;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Villagemas_Pojo;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The query and insert methods cast database to ResourceHolder (new DordeTorDao(context) holds one);
 * the camera, SOAP transport, location and image-plane members cast it to the type they need, so
 * each works only on an instance built for it; any other database throws ClassCastException. Most methods print a
 * failure and return their default (0, null, "" or nothing), so a failed query looks the same as
 * an empty result.
 */
public class DordeTorDao implements ConnectionListener, Consumer, Callback {
    // Selects which behaviour this instance provides; database holds the object it works on.
    public final int kind;
    /**
     * Not final: most constructors set it once, but sendSoapRequest replaces it with a DordeTorDao
     * of kind 6 that wraps an HttpURLConnection, so its runtime type can change during the
     * object's life.
     */
    public Object database;

    /**
     * Stores both values as given with no check. The kind must agree with the type of database,
     * because each member casts database to the type it needs only when it is called.
     */
    public DordeTorDao(int kind, Object database) {
        this.kind = kind;
        this.database = database;
    }

    private final void ignoreError(Throwable error) {}

    // Wraps the camera's dynamic range profiles, or falls back to the default when they are unavailable.
    public static DordeTorDao fromCharacteristics(CharacteristicsReader characteristics) {
        // API level 33 is the first that defines REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, so
        // older devices skip the lookup and go straight to the default.
        int sdkInt = Build.VERSION.SDK_INT;
        DordeTorDao ranges = null;
        if (sdkInt >= 33) {
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (profiles != null) {
                // This repeats the outer sdkInt test, so it always passes here; it keeps the
                // wrapper's API requirement stated next to the conversion.
                ClientFactory.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdkInt >= 33);
                ranges = new DordeTorDao(14, new ProfilesDynamicRanges(profiles));
            }
        }
        // An old device and a device on API 33 or later that reports no profiles both end up here
        // and get DefaultDynamicRanges.INSTANCE.
        if (ranges == null) {
            return DefaultDynamicRanges.INSTANCE;
        }
        return ranges;
    }

    //Crop_Survey_MainCrop
    public long hasDordeTorMainCrop() {
        // Returns 1 when Crop_Survey_MainCrop holds at least one row and 0 when it is empty.
        // openDatabase and rawQuery2 run before the try, so a failure there reaches the caller
        // instead of turning into 0.
        long resultSet = 0;
        String   query= "Select * from Crop_Survey_MainCrop";
        ResourceHolder dbHelper = (ResourceHolder) database;
        dbHelper.openDatabase();

        Cursor cursor = dbHelper.rawQuery2(query, null);
        try {
            if (cursor.getCount() > 0) {
                resultSet = 1;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Closing in finally releases the cursor even when getCount throws.
            cursor.close();
        }

        return resultSet;
    }

    //MonthMaster
    public ArrayList<Master_Month> getMasterMonths() {
        // Returns null, not an empty list, when the table has no rows or the query fails before
        // any row is read, so callers must test for null; otherwise one Master_Month per row, in
        // cursor order.
        ArrayList<Master_Month> masterCrops = null;
        String query = "SELECT * FROM Master_Month";
        ResourceHolder dbHelper=(ResourceHolder) database;
        try {
            dbHelper.openDatabase();

            Cursor cursor = dbHelper.rawQuery2(query, null);

            if (cursor.getCount() > 0) {
                masterCrops=new ArrayList<>();
                // The loop starts from the position rawQuery2 leaves the cursor at and stops after
                // the last row; each pass copies the id and both month names.
                while (!cursor.isAfterLast()) {
                    Master_Month cSurveyDto =new Master_Month();
                    cSurveyDto.setMonthId(cursor.getInt(cursor.getColumnIndexOrThrow("MonthId")));
                    cSurveyDto.setMonthName_Kan(cursor.getString(cursor.getColumnIndexOrThrow("MonthName_Kan")));
                    cSurveyDto.setMonthName_Eng(cursor.getString(cursor.getColumnIndexOrThrow("MonthName_Eng")));
                    masterCrops.add(cSurveyDto);

                    cursor.moveToNext();
                }
                // Both returns give the same list; when an exception is thrown mid-loop, the catch
                // lets the method fall through to the final return with the rows read so far.
                return masterCrops;

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return masterCrops;
    }

    /**
     * Looks up GetOwnerSurveyNO by the survey number text, which is bound as a selection argument
     * so it is matched literally, and reads land_Code from the first matching row.
     */
    public void loadLandCode(String surveyNo)
    {

        SurveyNoOwnerDO snodo=new SurveyNoOwnerDO();
        String query="select * from GetOwnerSurveyNO where SurveyNo=?";
        ResourceHolder dbHelper=null;
        try {

            dbHelper=(ResourceHolder) database;
            Cursor cursor = dbHelper.rawQuery2(query, new String[]{surveyNo});

            if (cursor.getCount() > 0) {
                // The break ends the loop after one pass, so a single land code is read even when
                // several rows share the survey number.
                while (!cursor.isAfterLast()) {
                    snodo.setLand_code(cursor.getInt(cursor.getColumnIndexOrThrow("land_Code")));
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a Master_YearCrop row: YearId is spliced into the SQL text as a number and YearDesc is
     * bound to the single ? mark. The statement is passed to rawQuery2 like a query, and any error
     * is printed, not thrown.
     */
    public void insertYearCrop(Master_YearCrop masterYearcrops)
    {
        String query;
        ResourceHolder dbHelper = null;


        // Example: YearId 5 gives "insert into Master_YearCrop (YearId, YearDesc) values(5, ?)"
        // with the description supplied as the argument.
        query="insert into Master_YearCrop (YearId, YearDesc) "
                +"values("+masterYearcrops.getYearId()
                +", ?)";

        try {

            dbHelper = (ResourceHolder) database;
            dbHelper.rawQuery2(query, new String[]{masterYearcrops.getYearDesc()});
        } catch (Exception p) {
            p.printStackTrace();
        }
    }

    /**
     * Sets UpdatedDate on every Configuration_File_Details row, since the where clause is null.
     * The holder is opened first and closed in finally whether or not the update succeeded.
     */
    public void updateConfigurationDate(String updateDate) {
        ResourceHolder db = (ResourceHolder) database;
        ContentValues values = new ContentValues();

        // The fixed " 00:00:00" suffix turns a date-only string into a date-time text; a value
        // that already carries a time would end up with two time parts.
        values.put("UpdatedDate",  updateDate+" 00:00:00");
        try {
            db.openDatabase();
            db.updateRows("Configuration_File_Details",values, null, null);

        } catch (Exception p) {
            p.printStackTrace();
        } finally {
            db.close();
        }

    }

    /**
     * Returns 1 when Crop_Owner_Download_Main has a row matching all nine keys (district, taluk,
     * hobli, village, land code, year, season, main owner and owner), 0 when none does, and 0 when
     * the query fails. Every value is written into the SQL text directly, so a failure and a
     * missing row look the same.
     */
    public long hasOwnerDownload(CropFarmerLandDetails cropFarmerLandDetails,int yearCode,int SeasonCode) {
        int count = 0;
        long resultSet = 0;

        String query;
        ResourceHolder dbHelper=null;
        query = "Select * from Crop_Owner_Download_Main where" +
                " District_Code="+cropFarmerLandDetails.getDIST_BH_code() +
                " and Taluk_Code="+cropFarmerLandDetails.getTALUK_BH_code()+
                "  and Hobli_code="+cropFarmerLandDetails.getHobli_BH_code()+
                " and Village_Code="+cropFarmerLandDetails.getVILLAGE_BH_code()+
                " and Land_Code="+cropFarmerLandDetails.getLandCode()+
                "  and Year_Code="+yearCode+" and Season_Code="+SeasonCode+
                " and main_owner_no="+cropFarmerLandDetails.getMainOwnerNo()+
                " and owner_no="+cropFarmerLandDetails.getOwnerNo();

        try {
            dbHelper=(ResourceHolder) database;

            Cursor cursor = dbHelper.rawQuery2(query, null);
            count = cursor.getCount();
            if (count > 0) {
                resultSet = 1;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resultSet;
    }

    /**
     * Returns the Gps_Mock_History rows of one user whose isMockUploaded is 'N', with only mockId,
     * user_id and created_date filled; null when none match or the query fails.
     * markGpsMockUploaded later sets the flag on all rows of every user at once.
     */
    public ArrayList<Gps_Mock_History> getUnuploadedMockHistory(String user_id)
    {
        ArrayList<Gps_Mock_History> lstSurveyHead=null;
        String query="select * from Gps_Mock_History where user_id = ? and isMockUploaded = 'N' ";
        try {
            ResourceHolder dbHelper= (ResourceHolder) database;

            Cursor cursor = dbHelper.rawQuery2(query, new String[]{user_id});
            if (cursor.getCount() > 0) {

                lstSurveyHead=new ArrayList<>();

                while (!cursor.isAfterLast()) {
                    Gps_Mock_History cSurveyDto = new Gps_Mock_History();
                    cSurveyDto.setMockId(cursor.getInt(cursor.getColumnIndexOrThrow("mockId")));
                    cSurveyDto.setUser_id(cursor.getString(cursor.getColumnIndexOrThrow("user_id")));
                    cSurveyDto.setCreated_date(cursor.getString(cursor.getColumnIndexOrThrow("created_date")));
                    lstSurveyHead.add(cSurveyDto);

                    cursor.moveToNext();
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return lstSurveyHead;
    }

    /**
     * Returns Taluk_Code of the first Taluk_Master row, or 0 when the table is empty or the query
     * fails. No filter is applied, so when several taluks are stored the row order of the cursor
     * decides which code comes back.
     */
    public int getTalukCode() {
        Cursor c=null;
        ResourceHolder dbHelper = null;
        int DistrictCode = 0;
        try {
            dbHelper = (ResourceHolder) database;
            c = dbHelper.rawQuery2("select * from Taluk_Master", null);
            if (c.getCount() > 0) {
                // The break makes this loop read exactly one row.
                while (!c.isAfterLast()) {
                    DistrictCode = c.getInt(c.getColumnIndexOrThrow("Taluk_Code"));
                    break;
                }
                return DistrictCode;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return DistrictCode;
    }


    /**
     * Copies one GetOwnerSurveyNO object into a row of the table of the same name. SurveyNo,
     * surnoc, hissa_no, owner and Extent are trimmed first, so a null in any of them throws
     * NullPointerException here, before the try, and reaches the caller.
     */
    public void insertOwnerSurveyNo(GetOwnerSurveyNO masterVillages)
    {
        ResourceHolder dbHelper=(ResourceHolder) database;
        ContentValues values = new ContentValues();
        values.put("census_dist_code", masterVillages.getCensus_dist_code());
        values.put("census_taluk_code", masterVillages.getCensus_taluk_code());
        values.put("hobli_Code", masterVillages.getHobli_Code());
        values.put("village_cod", masterVillages.getVillage_cod());
        // Both SurveyNo and survey_no are stored; getLandCodes and loadLandCode later look rows up
        // by the trimmed SurveyNo text, so surrounding spaces in the source never reach that
        // comparison.
        values.put("SurveyNo", masterVillages.getSurveyNo().trim());
        values.put("survey_no", masterVillages.getSurvey_no());
        values.put("surnoc", masterVillages.getSurnoc().trim());
        values.put("hissa_no", masterVillages.getHissa_no().trim());
        values.put("land_Code", masterVillages.getLand_Code());
        values.put("owner_no", masterVillages.getOwner_no());
        values.put("main_owner_no", masterVillages.getMain_owner_no());
        values.put("owner", masterVillages.getOwner().trim());
        values.put("ext_acre", masterVillages.getExt_acre());
        values.put("ext_gunta", masterVillages.getExt_gunta());
        values.put("ext_fgunta", masterVillages.getExt_fgunta());
        values.put("ResionType", masterVillages.getResionType());
        values.put("Extent", masterVillages.getExtent().trim());
        values.put("IsCropDataCollected", masterVillages.getIsCropDataCollected());
        values.put("MobileNo", masterVillages.getMobileNo());

        try {

            dbHelper.openDatabase();
            dbHelper.insertRow("GetOwnerSurveyNO", values);
        } catch (Exception p) {
            p.printStackTrace();
        }
    }

    /**
     * Rewrites the District_Master row whose District_Code equals the object's code, including the
     * code itself and the update stamp. Nothing is added when no row matches; districtExists and
     * insertDistrict cover that case.
     */
    public void updateDistrict(District_Master masterDistrict)
    {
        String fieldName="District_Master";
        ContentValues values = new ContentValues();
        values.put("District_Code", masterDistrict.getDistrictCode());
        values.put("District_Name_en", masterDistrict.getDistrictNameEn());
        values.put("District_Name_kn", masterDistrict.getDistrictNameKn());
        values.put("Division_code", masterDistrict.getDivisionCode());
        values.put("UpdatedDate", masterDistrict.getUpdatedDate());
        values.put("UpdatedUser", masterDistrict.getUpdatedUser());

        ResourceHolder db = null;
        try {
            db = (ResourceHolder) database;
            db.updateRows(fieldName,values,"District_Code = "+masterDistrict.getDistrictCode(), null);
        } catch (Exception p) {
            p.printStackTrace();
        }

    }
    /**
     * Returns 1 when Crop_SurveyNo_Download_Main has a row for the land's district, taluk, hobli,
     * village and land code in the given year and season, else 0, and 0 on failure. Owner numbers
     * take no part, unlike hasOwnerDownload.
     */
    public long hasDordeTorNoDownload(CropFarmerLandDetails cropFarmerLandDetails,int yearCode,int SeasonCode) {
        int count = 0;
        long resultSet = 0;

        String query;
        ResourceHolder dbHelper=null;
        query = "Select * from Crop_SurveyNo_Download_Main where" +
                " District_Code="+cropFarmerLandDetails.getDIST_BH_code() +
                " and Taluk_Code="+cropFarmerLandDetails.getTALUK_BH_code()+
                "  and Hobli_code="+cropFarmerLandDetails.getHobli_BH_code()+
                " and Village_Code="+cropFarmerLandDetails.getVILLAGE_BH_code()+
                " and Land_Code="+cropFarmerLandDetails.getLandCode()+
                "  and Year_Code="+yearCode+" and Season_Code="+SeasonCode;

        try {
            dbHelper=(ResourceHolder) database;

            Cursor cursor = dbHelper.rawQuery2(query, null);
            count = cursor.getCount();
            if (count > 0) {
                resultSet = 1;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resultSet;
    }
    /**
     * Returns every OwnerContact row with isUploaded 'N' as objects carrying location, year,
     * season, owner, land and relationship keys; null when none. Only SQLException is caught, so a
     * missing column (IllegalArgumentException from getColumnIndexOrThrow) reaches the caller, as
     * does a failure of openDatabase or rawQuery2, which run before the try.
     */
    public ArrayList<OwnerContact> getUnuploadedOwnerContacts()
    {
        ResourceHolder dbHelper= (ResourceHolder) database;
        dbHelper.openDatabase();
        ArrayList<OwnerContact> lstSurveyHead=null;
        // The filter reads isUploaded while markOwnerContactUploaded writes IsUploaded; SQLite
        // column names ignore case, so both refer to the same column.
        String query="SELECT * FROM OwnerContact where isUploaded='N'";
        Cursor cursor = dbHelper.rawQuery2(query, null);
        try {

            if (cursor.getCount() > 0) {
                lstSurveyHead=new ArrayList<>();
                while (!cursor.isAfterLast()){
                    OwnerContact contact = new OwnerContact();
                    contact.setDistrictCode(cursor.getInt(cursor.getColumnIndexOrThrow("DistrictCode")));
                    contact.setTalukCode(cursor.getInt(cursor.getColumnIndexOrThrow("TalukCode")));
                    contact.setHobliCode(cursor.getInt(cursor.getColumnIndexOrThrow("HobliCode")));
                    contact.setVillageCode(cursor.getInt(cursor.getColumnIndexOrThrow("VillageCode")));
                    contact.setYearCode(cursor.getInt(cursor.getColumnIndexOrThrow("YearCode")));
                    contact.setSeasonCode(cursor.getInt(cursor.getColumnIndexOrThrow("SeasonCode")));
                    contact.setOwnerNo(cursor.getInt(cursor.getColumnIndexOrThrow("OwnerNo")));
                    contact.setOwnerName(cursor.getString(cursor.getColumnIndexOrThrow("OwnerName")));
                    contact.setMainOwnerNo(cursor.getInt(cursor.getColumnIndexOrThrow("MainOwnerNo")));
                    // The MobileNo column fills the contact number; markOwnerContactUploaded
                    // matches on that same text when it marks the row uploaded.
                    contact.setContactNumber(cursor.getString(cursor.getColumnIndexOrThrow("MobileNo")));
                    contact.setLandCode(cursor.getInt(cursor.getColumnIndexOrThrow("LandCode")));
                    contact.setRelationShipTypeID(cursor.getInt(cursor.getColumnIndexOrThrow("RelationShipTypeID")));

                    lstSurveyHead.add(contact);
                    cursor.moveToNext();
                }
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        return lstSurveyHead;
    }

    /**
     * Returns Taluk_Code of the first Taluk_Master row whose Kannada name equals the argument,
     * bound as a parameter, or 0 when none matches or the query fails. The district is not part of
     * the filter; findTalukCode adds it when the same name occurs in two districts.
     */
    public int getTalukCodeByName(String Taluk_Name_kn)
    {
        ResourceHolder dbHelper =null;
        String query = "select Taluk_Code from Taluk_Master where Taluk_Name_kn= ?";
        try {
            dbHelper=(ResourceHolder) database;
            Cursor cursor = dbHelper.rawQuery2(query, new String[]{Taluk_Name_kn});

            if (cursor.getCount() > 0) {
                while (!cursor.isAfterLast()) {
                    // Returning inside the loop reads only the first matching row.
                    return cursor.getInt(cursor.getColumnIndexOrThrow("Taluk_Code"));

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }  return 0;
    }


    /**
     * Inserts one Master_PerennialCrop_BearingPeriods row from the object's seven fields with no
     * existence check, so inserting the same crop twice adds a second row unless the table's
     * constraints refuse it; deleteBearingPeriods clears the whole table.
     */
    public void insertPerennialCropBearingPeriod(PerennialCrop_BearingPeriod_Pojo perennialCrop_bearingPeriod_pojo)
    {

        ContentValues values = new ContentValues();
        values.put("Crop_Code", perennialCrop_bearingPeriod_pojo.getCrop_Code());
        values.put("Crop_Name_Kan", perennialCrop_bearingPeriod_pojo.getCrop_Name_Kan());
        values.put("Crop_Name_Eng",perennialCrop_bearingPeriod_pojo.getCrop_Name_Eng());
        values.put("CropType",perennialCrop_bearingPeriod_pojo.getCropType());
        values.put("IntercropType",perennialCrop_bearingPeriod_pojo.getIntercropType());
        values.put("Plant_AgeId",perennialCrop_bearingPeriod_pojo.getPlant_AgeId());
        values.put("PreBearing_Periods",perennialCrop_bearingPeriod_pojo.getPreBearing_Periods());

        ResourceHolder dbHelper=null;
        try {


            dbHelper=(ResourceHolder) database;
            dbHelper.insertRow("Master_PerennialCrop_BearingPeriods", values);

        } catch (Exception p) {
            p.printStackTrace();
        }
    }

    /**
     * After a survey head has been uploaded, copies its ServerMobileSurveyId onto the
     * fake_photo_validation_details rows of the same MobileSurveyId that still have id 0 and
     * IsDataUploaded 'N'. Only the id is written; the upload flag stays 'N' until
     * markPhotoUploaded changes it.
     */
    public void syncServerSurveyIds() {
        ResourceHolder db=(ResourceHolder) database;

        String query="select csh.ServerMobileSurveyId, csh.MobileSurveyId " +
                " from Crop_Survey_Head as csh" +
                " inner join fake_photo_validation_details as csmp on csh.MobileSurveyId=csmp.MobileSurveyId" +
                " where csh.ServerMobileSurveyId!=0 and csmp.ServerMobileSurveyId=0" +
                " and csh.isUploaded='Y' and csmp.IsDataUploaded='N'" +
                " group by csh.ServerMobileSurveyId, csh.MobileSurveyId";
        try {
            db.openDatabase();
            Cursor cursor = db.rawQuery2(query, null);
            // The group by yields one row per head, so each MobileSurveyId is updated once however
            // many photo rows it has. Example: head 7 with server id 912 and three pending rows
            // gives one update that writes 912 on all three.
            if (cursor.getCount() > 0) {
                while (!cursor.isAfterLast()) {
                    int ServerMobileSurveyId=cursor.getInt(cursor.getColumnIndexOrThrow("ServerMobileSurveyId"));
                    String fieldName="fake_photo_validation_details";
                    ContentValues values = new ContentValues();
                    values.put("ServerMobileSurveyId", ServerMobileSurveyId);
                    // A failed update is printed and the loop moves on, so one bad row does not
                    // stop the remaining heads.
                    try {
                        db.updateRows(fieldName,values,"MobileSurveyId = "+cursor.getInt(cursor.getColumnIndexOrThrow("MobileSurveyId")), null);
                    } catch (Exception p) {
                        p.printStackTrace();
                    }

                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }  finally {
            // The holder is closed after the loop whether or not anything failed.
            db.close();
        }
    }

    /**
     * Same match and result as hasDordeTorNoDownload: 1 when a row matches all seven keys, else
     * 0, and 0 on failure.
     */
    public long isSurveyNoDownloaded(CropFarmerLandDetails cropFarmerLandDetails,int yearCode,int SeasonCode) {
        int count = 0;
        long resultSet = 0;

        String query;
        ResourceHolder dbHelper=null;
        query = "Select * from Crop_SurveyNo_Download_Main where" +
                " District_Code="+cropFarmerLandDetails.getDIST_BH_code() +
                " and Taluk_Code="+cropFarmerLandDetails.getTALUK_BH_code()+
                "  and Hobli_code="+cropFarmerLandDetails.getHobli_BH_code()+
                " and Village_Code="+cropFarmerLandDetails.getVILLAGE_BH_code()+
                " and Land_Code="+cropFarmerLandDetails.getLandCode()+
                "  and Year_Code="+yearCode+" and Season_Code="+SeasonCode;

        try {
            dbHelper=(ResourceHolder) database;

            Cursor cursor = dbHelper.rawQuery2(query, null);
            count = cursor.getCount();
            if (count > 0) {
                resultSet = 1;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resultSet;
    }

    /**
     * Returns the villages whose survey number details are downloaded and whose owner details are
     * downloaded or marked 'NA', the flags set by markSurveyNoDetailsDownloaded,
     * markOwnerDetailsDownloaded and resetOwnerDownloadFlag. Null when none match; rows read
     * before a failure are returned.
     */
    public ArrayList<Village_Master> getVillagesPendingDownload()
    {
        ArrayList<Village_Master> lstSurveyHead=null;
        // The survey flag must be 'Y', and the owner flag must be 'Y' or 'NA'.
        String query="select * from Village_Master " +
                "where isSurveyNoDetailsDownloaded = 'Y' " +
                " and (isOwnerDetailsDownloaded = 'Y'" +
                " or isOwnerDetailsDownloaded = 'NA')"+
                " ";
        ResourceHolder dbHelper=null;
        try {
            dbHelper= (ResourceHolder) database;


            Cursor cursor = dbHelper.rawQuery2(query, null);
            if (cursor.getCount() > 0) {

                lstSurveyHead=new ArrayList<>();

                while (!cursor.isAfterLast())
                {

                    Village_Master _villageMaster=new Village_Master();
                    _villageMaster.setDistrictCode(cursor.getInt(cursor.getColumnIndexOrThrow("District_code")));
                    _villageMaster.setTalukCode(cursor.getInt(cursor.getColumnIndexOrThrow("Taluk_code")));
                    _villageMaster.setHobliCode(cursor.getInt(cursor.getColumnIndexOrThrow("Hobli_code")));
                    _villageMaster.setVillageCode(cursor.getInt(cursor.getColumnIndexOrThrow("Village_code")));
                    _villageMaster.setVillageNameKn(cursor.getString(cursor.getColumnIndexOrThrow("Village_name_kn")));
                    _villageMaster.setVillageNameEn(cursor.getString(cursor.getColumnIndexOrThrow("Village_name_en")));
                    _villageMaster.setStatus(cursor.getString(cursor.getColumnIndexOrThrow("Status")));
                    _villageMaster.setVaCircleCode(cursor.getInt(cursor.getColumnIndexOrThrow("VA_Circle_Code")));
                    _villageMaster.setMainTalukCode(cursor.getInt(cursor.getColumnIndexOrThrow("Main_Taluk_code")));
                    _villageMaster.setCreatedDate(cursor.getString(cursor.getColumnIndexOrThrow("CreatedDate")));
                    _villageMaster.setCreatedUser(cursor.getString(cursor.getColumnIndexOrThrow("CreatedUser")));
                    _villageMaster.setUpdatedDate(cursor.getString(cursor.getColumnIndexOrThrow("UpdatedDate")));
                    _villageMaster.setUpdatedUser(cursor.getString(cursor.getColumnIndexOrThrow("UpdatedUser")));
                    _villageMaster.setIsSurveyNoDetailsDownloaded(cursor.getString(cursor.getColumnIndexOrThrow("isSurveyNoDetailsDownloaded")));
                    _villageMaster.setIsOwnerDetailsDownloaded(cursor.getString(cursor.getColumnIndexOrThrow("isOwnerDetailsDownloaded")));


                    lstSurveyHead.add(_villageMaster);
                    cursor.moveToNext();
                }
            }
        } catch (Exception ex) {


            ex.printStackTrace();
        }
        return lstSurveyHead;
    }


    /**
     * Returns the Kannada taluk name for the district and taluk codes, or an empty string when no
     * row matches or the query fails, so callers cannot tell those cases apart. The Integer
     * arguments are concatenated, so a null code becomes the text null and the comparison matches
     * no row.
     */
    public String getTalukNameKn(Integer Taluk_Code , Integer District_Code )
    {
        ResourceHolder dbHelper =null;
        String query = "Select * from Taluk_Master where Taluk_Code=" +Taluk_Code +
                " and District_Code="+ District_Code;

        try {
            dbHelper=(ResourceHolder) database;
            Cursor cursor = dbHelper.rawQuery2(query, null);

            if (cursor.getCount() > 0) {
                while (!cursor.isAfterLast()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow("Taluk_Name_kn"));

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }  return "";
    }

    /**
     * Inserts the season code, description and the month range Month_From to Month_To as given,
     * with no duplicate check; deleteSeasonSowning empties the table.
     */
    public void insertSeasonWiseSowning(Season_Wise_Sowning_Master_pojo season_wise_sowning_master_pojo)
    {
        ContentValues values = new ContentValues();
        values.put("Season_Code", season_wise_sowning_master_pojo.getSeason_Code());
        values.put("SeasonDesc", season_wise_sowning_master_pojo.getSeasonDesc());
        values.put("Month_From", season_wise_sowning_master_pojo.getMonth_From());
        values.put("Month_To", season_wise_sowning_master_pojo.getMonth_To());

        ResourceHolder dbHelper=null;
        try {


            dbHelper=(ResourceHolder) database;
            dbHelper.insertRow("Season_Wise_Sowning_Master", values);

        } catch (Exception p) {
            p.printStackTrace();
        }
    }
    /**
     * Sets IsDataUploaded 'Y' on the fake_photo_validation_details row matching all eleven keys of
     * the photo, from MobileSurveyId through PhotoID. Only SQLException is caught, and the update
     * text is passed to rawQuery2 as the other statements in this class are.
     */
    public void markPhotoUploaded(DordeTorMainCropPhoto mainCropPhoto) {
        ResourceHolder dbHelper= (ResourceHolder) database;
        String query = "update fake_photo_validation_details set IsDataUploaded='Y'" +
                "where MobileSurveyId="+ mainCropPhoto.getMobileSurveyId()+
                " and SurveyCropId="+mainCropPhoto.getSurveyCropId()+
                " and OwnerNo="+mainCropPhoto.getOwnerNo()+
                " and MainOwnerNo="+mainCropPhoto.getMainOwnerNo()+
                " and Year_Code="+mainCropPhoto.getYear_Code()+
                " and Season_Code="+mainCropPhoto.getSeason_Code()+
                " and Village_Code="+mainCropPhoto.getVillage_Code()+
                " and Hobli_code="+mainCropPhoto.getHobli_code()+
                " and Taluk_Code="+mainCropPhoto.getTaluk_Code()+
                " and District_Code="+mainCropPhoto.getDistrict_Code()+
                " and PhotoID="+mainCropPhoto.getPhotoID();
        try {
            dbHelper.openDatabase();
            dbHelper.rawQuery2(query, null);
        } catch(SQLException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Same nine-key query and the same result as hasOwnerDownload: 1 when a
     * Crop_Owner_Download_Main row matches, 0 when none does or the query fails.
     */
    public long isOwnerDownloaded(CropFarmerLandDetails cropFarmerLandDetails,int yearCode,int SeasonCode) {
        int count = 0;
        long resultSet = 0;

        String query;
        ResourceHolder dbHelper=null;
        query = "Select * from Crop_Owner_Download_Main where" +
                " District_Code="+cropFarmerLandDetails.getDIST_BH_code() +
                " and Taluk_Code="+cropFarmerLandDetails.getTALUK_BH_code()+
                "  and Hobli_code="+cropFarmerLandDetails.getHobli_BH_code()+
                " and Village_Code="+cropFarmerLandDetails.getVILLAGE_BH_code()+
                " and Land_Code="+cropFarmerLandDetails.getLandCode()+
                "  and Year_Code="+yearCode+" and Season_Code="+SeasonCode+
                " and main_owner_no="+cropFarmerLandDetails.getMainOwnerNo()+
                " and owner_no="+cropFarmerLandDetails.getOwnerNo();

        try {
            dbHelper=(ResourceHolder) database;

            Cursor cursor = dbHelper.rawQuery2(query, null);
            count = cursor.getCount();
            if (count > 0) {
                resultSet = 1;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resultSet;
    }

    /**
     * Lists owner name, owner number and land code from GetOwnerSurveyNO for one village and any
     * land code in hashSet. getLandCodes builds such a set but returns null when nothing matches,
     * and a null set throws NullPointerException here, before the try. Null is returned when no
     * row matches or the query fails.
     */
    public ArrayList<GetOwnerSurveyNO> getOwnersBySurveyNos(int districtCode, int talukCode, int hobliCode, int villageCode, HashSet<Integer> hashSet)
    {
        ArrayList<GetOwnerSurveyNO> lstSurveyHead=null;
        // Builds an SQL list from the set. Example: {5, 7} gives "(5,7,", the last character is
        // cut to "(5,7" and ")" closes it as "(5,7)". An empty set cuts the lone "(" to nothing
        // and leaves ")", so the query fails and null is returned.
        String children = "(";
        Iterator<Integer> iterator = hashSet.iterator();
        while(iterator.hasNext())
        {
            children+= iterator.next()+",";
        }
        children= children.substring(0, children.length() - 1);
        children+= ")";

        // The final owner_no = owner_no condition holds for every row whose owner_no is not null,
        // so it only drops rows where that column is null.
        String query="select * from  GetOwnerSurveyNO" +
                " where census_taluk_code="+talukCode+
                " and  hobli_Code = "+hobliCode+
                " and village_cod= "+villageCode+
                " and census_dist_code= "+districtCode+
                " and land_Code in "+children +
                " and  owner_no = owner_no";

        ResourceHolder dbHelper=null;
        try {

            dbHelper= (ResourceHolder) database;


            Cursor cursor = dbHelper.rawQuery2(query, null);
            if (cursor.getCount() > 0) {

                lstSurveyHead=new ArrayList<>();

                while (!cursor.isAfterLast())
                {

                    GetOwnerSurveyNO cSurveyDto = new GetOwnerSurveyNO();
                    cSurveyDto.setOwner(cursor.getString(cursor.getColumnIndexOrThrow("owner")));
                    cSurveyDto.setOwner_no(cursor.getInt(cursor.getColumnIndexOrThrow("owner_no")));
                    cSurveyDto.setLand_Code(cursor.getInt(cursor.getColumnIndexOrThrow("land_Code")));
                    // moveToNext runs before add here, but the object is already filled, so the
                    // order does not change what is added.
                    cursor.moveToNext();
                    lstSurveyHead.add(cSurveyDto);

                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

        return lstSurveyHead;
    }


    /**
     * Returns the Kannada taluk names of one district in cursor order, null when none match or the
     * query fails; the raw ArrayList holds only Strings.
     */
    public ArrayList getTalukNames(int dist_cd) {
        ArrayList<String> al1 = null;
        String str2 = "select Taluk_Name_kn from Taluk_Master where District_Code = "
                + dist_cd;
        try {
            Cursor cursor2 = ((ResourceHolder) database).rawQuery2(str2, null);
            if (cursor2.getCount() > 0) {
                al1 = new ArrayList();
                while (cursor2.isAfterLast() == false) {
                    al1.add(cursor2.getString(cursor2.getColumnIndexOrThrow("Taluk_Name_kn")));
                    cursor2.moveToNext();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return al1;
    }


    /**
     * Inserts one Crop_Master_Sowning row with the crop code, both names and Sowning_Days;
     * deleteCropMasterSowning clears the table.
     */
    public void insertSowning(SowningPojo sowningPojo) {

        ContentValues insertTaluk = new ContentValues();
        insertTaluk.put("Crop_Code", sowningPojo.getCrop_Code());
        insertTaluk.put("Crop_name_Kan", sowningPojo.getCrop_Name_Kan());
        insertTaluk.put("Crop_Name_Eng", sowningPojo.getCrop_Name_Eng());
        insertTaluk.put("Sowning_Days", sowningPojo.getSowning_Days());


        try {
            ((ResourceHolder) database).insertRow("Crop_Master_Sowning", insertTaluk);
        } catch (Exception ex) {
            ex.printStackTrace();

        }


    }

    /**
     * Rewrites the Hobli_Master row identified by district, taluk and hobli codes, including those
     * codes, both names, status and update stamp. Nothing changes when no row matches;
     * hasHobliMaster and insertHobliMaster cover that case.
     */
    public void updateHobli(Hobli_Master hobli_masterModel) {

        ContentValues UpdateHobli = new ContentValues();
        UpdateHobli.put("District_Code", hobli_masterModel.getDistrictCode());
        UpdateHobli.put("Taluk_Code", hobli_masterModel.getTalukCode());
        UpdateHobli.put("Hobli_Code", hobli_masterModel.getHobliCode());
        UpdateHobli.put("Hobli_Name_kn", hobli_masterModel.getHobliNameKn());
        UpdateHobli.put("Hobli_Name_en", hobli_masterModel.getHobliNameEn());
        UpdateHobli.put("Status", hobli_masterModel.getStatus());
        UpdateHobli.put("UpdatedDate", hobli_masterModel.getUpdatedDate());
        UpdateHobli.put("UpdatedUser", hobli_masterModel.getUpdatedUser());

        try {
            ((ResourceHolder) database).updateRows("Hobli_Master", UpdateHobli, "District_Code = " + hobli_masterModel.getDistrictCode() + " and Taluk_Code=" + hobli_masterModel.getTalukCode() + " and Hobli_Code=" + hobli_masterModel.getHobliCode(), null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Returns 1 when the village row exists and its isSpatialDataDownloaded is NULL, else 0.
     * insertVillage writes 'N' and the mark methods write 'Y' or 'NA', so a row added through
     * insertVillage does not count here; isVillageSpatialDataPendingOrEmpty also counts an empty
     * string.
     */
    public long isVillageSpatialDataPending(int district_Code, int taluk_Code, int hobli_Code, int village_Code) {

        String query = "Select * from Village_Master where District_code=" + district_Code
                + " and Taluk_code=" + taluk_Code + "  and Hobli_code=" + hobli_Code
                + " and Village_code=" + village_Code + " and isSpatialDataDownloaded is null ";
        Cursor cursor;

        try {
            cursor = ((ResourceHolder) database).rawQuery2(query, null);
            if (cursor.getCount() > 0) {
                return 1;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return 0;

    }

    /**
     * Returns the Kannada perennial type names from Master_PerennialType, null when the table is
     * empty. Only SQLException is caught, so a missing Perennial_Kan column or a failed open
     * reaches the caller.
     */
    public ArrayList getPerennialTypes() {

        String sQry = "Select * from Master_PerennialType";
        Cursor cursor;
        ArrayList<String> perennialArray = null;

        try {
            ((ResourceHolder) database).openDatabase();
            cursor = ((ResourceHolder) database).rawQuery2(sQry, null);
            if (cursor.getCount() > 0) {
                perennialArray = new ArrayList<String>();
                String Perennial_Kan = "";

                while (cursor.isAfterLast() == false) {
                    Perennial_Kan = cursor.getString(cursor.getColumnIndexOrThrow("Perennial_Kan"));
                    perennialArray.add(Perennial_Kan);
                    cursor.moveToNext();
                }
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return perennialArray;
    }

    /**
     * Returns Taluk_Code for a Kannada taluk name within one district, or 0 when none matches or
     * the query fails. The name is bound as an argument and the district code is spliced in;
     * String.valueOf turns a null name into the text null.
     */
    public int findTalukCode(int dist_cd, String taluk_name) {

        int taluk_code = 0;

        String str = "select * from Taluk_Master where Taluk_Name_kn=? and District_Code=" + dist_cd;
        String[] args = {String.valueOf(taluk_name)};

        try {
            Cursor cursor1 = ((ResourceHolder) database).rawQuery2(str, args);
            if (cursor1.getCount() > 0) {
                taluk_code = cursor1.getInt(cursor1.getColumnIndexOrThrow("Taluk_Code"));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return taluk_code;
    }

    /**
     * Inserts a Taluk_Master row with both codes, both names, Taluk_Main_Code, Gunta_Cent and the
     * creation stamp; getGuntaCent later reads Gunta_Cent back by district and taluk.
     */
    public void insertTaluk(Taluk_Master taluk_masterModel) {
        ContentValues insertTaluk = new ContentValues();
        insertTaluk.put("District_Code", taluk_masterModel.getDistrictCode());
        insertTaluk.put("Taluk_Code", taluk_masterModel.getTalukCode());
        insertTaluk.put("Taluk_Name_en", taluk_masterModel.getTalukNameEn());
        insertTaluk.put("Taluk_Name_kn", taluk_masterModel.getTalukNameKn());
        insertTaluk.put("Taluk_Main_Code", taluk_masterModel.getTalukMainCode());
        insertTaluk.put("Gunta_Cent", taluk_masterModel.getGuntaCent());
        insertTaluk.put("CreatedDate", taluk_masterModel.getCreatedDate());
        insertTaluk.put("CreatedUser", taluk_masterModel.getCreatedUser());


        try {
            ((ResourceHolder) database).insertRow("Taluk_Master", insertTaluk);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Rewrites both names and the update stamp of the Master_Irrigation_Source row with the same
     * id; hasIrrigationSource and insertIrrigationSource cover a missing row.
     */
    public void updateIrrigationSource(Master_Irrigation_Source master_irrigation_source) {
        ContentValues insert = new ContentValues();
        insert.put("IrrigationSourceId", master_irrigation_source.getIrrigationSourceId());
        insert.put("Irrigation_Source_kn", master_irrigation_source.getIrrigation_Source_Kn());
        insert.put("Irrigation_Source_en", master_irrigation_source.getIrrigation_Source_En());
        insert.put("UpdatedDate", master_irrigation_source.getUpdatedDate());
        insert.put("UpdatedUser", master_irrigation_source.getUpdatedUser());

        try {
            ((ResourceHolder) database).updateRows("Master_Irrigation_Source", insert, " IrrigationSourceId=" + master_irrigation_source.getIrrigationSourceId(), null);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns 1 when the village row's isSpatialDataDownloaded is NULL or an empty string, else 0;
     * 'N', 'Y' and 'NA' all give 0. The lower-case column name in the second test refers to the
     * same column, since SQLite identifiers ignore case.
     */
    public long isVillageSpatialDataPendingOrEmpty(int district_Code, int taluk_Code, int hobli_Code, int village_Code) {

        String query = "Select * from Village_Master where District_code=" + district_Code
                + " and Taluk_code=" + taluk_Code + "  and Hobli_code=" + hobli_Code
                + " and Village_code=" + village_Code + " and (isSpatialDataDownloaded is NULL or isspatialdatadownloaded='')";
        Cursor cursor;

        try {
            cursor = ((ResourceHolder) database).rawQuery2(query, null);
            if (cursor.getCount() > 0) {
                return 1;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return 0;

    }

    /**
     * Loads cad_vertices polygons for one cadastral village and survey number. When survey number,
     * surnoc and hissa are all given, the exact match is tried first; if it finds nothing, the
     * lookup widens to every polygon of that survey number. The result is null when nothing
     * matches or the query fails.
     */
    public ArrayList getCadastralVertices(String caddas_code, int SurvNo, String Surnoc, String Hissano) {
        Cursor cPolygonCordinate = null;
        ArrayList<PolygonVertiSize> poligonArray = null;

        String query = null;
        String[] args = null;
        if (SurvNo != 0 && Surnoc != null && Hissano != null) {
            // The survey number matches either itself or any sub-number written after a slash.
            // Example: SurvNo 12 matches "12" and "12/1" but not "120" or "1/12".
            query = "SELECT * FROM cad_vertices where (survey_number like '" + SurvNo + "/%' or survey_number=" + SurvNo + ")  and Surnoc=? and  HissaNo =?  and Cadestral_Village_code=?";
            args = new String[]{Surnoc, Hissano, String.valueOf(caddas_code)};
        }

        // Falls back to the survey number alone when no row matches the full survey number, surnoc and hissa
        if (query != null && ((ResourceHolder) database).rawQuery2(query, args).getCount() > 0) {
            System.out.println("Failure");
        } else if (SurvNo != 0) {
            query = "SELECT " +
                    " * " +
                    "FROM " +
                    " cad_vertices where (survey_number like '" + SurvNo + "/%'  or survey_number=" + SurvNo + ") and Cadestral_Village_code=?";
            args = new String[]{String.valueOf(caddas_code)};

        }

        try {
            cPolygonCordinate = ((ResourceHolder) database).rawQuery2(query, args);
            if (cPolygonCordinate.getCount() > 0) {
                poligonArray = new ArrayList<PolygonVertiSize>();

                while (cPolygonCordinate.isAfterLast() == false) {
                    PolygonVertiSize polygonVertiSize = new PolygonVertiSize();
                    polygonVertiSize.setMinimumRadius(cPolygonCordinate.getDouble(cPolygonCordinate.getColumnIndexOrThrow("minRadius")));
                    polygonVertiSize.setMaxRadius(cPolygonCordinate.getDouble(cPolygonCordinate.getColumnIndexOrThrow("maxRadius")));
                    polygonVertiSize.setSurvey_no(cPolygonCordinate.getString(cPolygonCordinate.getColumnIndexOrThrow("survey_number")));
                    polygonVertiSize.setSurnoc(cPolygonCordinate.getString(cPolygonCordinate.getColumnIndexOrThrow("Surnoc")));
                    polygonVertiSize.setHissaNo(cPolygonCordinate.getString(cPolygonCordinate.getColumnIndexOrThrow("HissaNo")));
                    polygonVertiSize.setPolyogoan_co_ordinate(cPolygonCordinate.getString(cPolygonCordinate.getColumnIndexOrThrow("Polygon_Coordinate")));
                    polygonVertiSize.setCadestrail_village_code(cPolygonCordinate.getString(cPolygonCordinate.getColumnIndexOrThrow("Cadestral_Village_code")));
                    polygonVertiSize.setLattitude(cPolygonCordinate.getDouble(cPolygonCordinate.getColumnIndexOrThrow("lattitude")));
                    polygonVertiSize.setLongitude(cPolygonCordinate.getDouble(cPolygonCordinate.getColumnIndexOrThrow("longitude")));
                    poligonArray.add(polygonVertiSize);
                    cPolygonCordinate.moveToNext();

                }
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return poligonArray;
    }

    /**
     * Returns a TransactionTable filled from the stored row, or an empty object, never null, when
     * the table is empty or the query fails. insertTransaction clears the table before each
     * insert, so the row read here is the last one stored through it.
     */
    public TransactionTable getTransactionTable() {
        TransactionTable transactionTable = new TransactionTable();
        String str = "select * from TransactionTable";
        try {
            Cursor cursor1 = ((ResourceHolder) database).rawQuery2(str, null);
            if (cursor1.getCount() > 0) {
                transactionTable.setTransactionNo(cursor1.getString(cursor1.getColumnIndexOrThrow("transactionNo")));
                transactionTable.setTransactiontimestamp(cursor1.getString(cursor1.getColumnIndexOrThrow("transactionTimeStamp")));
            }

        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return transactionTable;
    }

    /**
     * Inserts a Village_Master row and starts all three download flags at 'N'.
     * markSurveyNoDetailsDownloaded, markOwnerDetailsDownloaded and the spatial mark methods later
     * move them to 'Y' or 'NA', and only then do listing queries such as getDownloadedVillages
     * return the village.
     */
    public void insertVillage(Village_Master village_masterModel) {

        ContentValues insert = new ContentValues();
        insert.put("District_code", village_masterModel.getDistrictCode());
        insert.put("Taluk_code", village_masterModel.getTalukCode());
        insert.put("Hobli_code", village_masterModel.getHobliCode());
        insert.put("Village_code", village_masterModel.getVillageCode());
        insert.put("Village_name_kn", village_masterModel.getVillageNameKn());
        insert.put("Village_name_en", village_masterModel.getVillageNameEn());
        insert.put("Status", village_masterModel.getStatus());
        insert.put("VA_Circle_Code", village_masterModel.getVaCircleCode());
        insert.put("Main_Taluk_code", village_masterModel.getMainTalukCode());
        insert.put("CreatedDate", village_masterModel.getCreatedDate());
        insert.put("CreatedUser", village_masterModel.getCreatedUser());

        insert.put("isSurveyNoDetailsDownloaded", "N");
        insert.put("isOwnerDetailsDownloaded", "N");
        insert.put("UserType", village_masterModel.getUserType());
        insert.put("isSpatialDataDownloaded", "N");
        insert.put("cropLossSurveyVillage", village_masterModel.getCropLossSurveyVillage());
        insert.put("yearCode", village_masterModel.getYearCode());
        insert.put("seasonCode", village_masterModel.getSeasonCode());

        try {
            ((ResourceHolder) database).insertRow("Village_Master", insert);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rewrites both names and the update stamp of the Master_Irrigation_Type row with the same id;
     * hasIrrigationType and insertIrrigationType cover a missing row.
     */
    public void updateIrrigationType(Master_Irrigation_Type master_irrigation_kanidan) {
        ContentValues insert = new ContentValues();
        insert.put("IrrigationTypeId", master_irrigation_kanidan.getIrrigationTypeId());
        insert.put("IrrigationType_kn", master_irrigation_kanidan.getIrrigationTypekn());
        insert.put("IrrigationType_en", master_irrigation_kanidan.getIrrigationTypeEn());
        insert.put("UpdatedDate", master_irrigation_kanidan.getUpdatedDate());
        insert.put("UpdatedUser", master_irrigation_kanidan.getUpdatedUser());

        try {
            ((ResourceHolder) database).updateRows("Master_Irrigation_Type", insert, " IrrigationTypeId=" + master_irrigation_kanidan.getIrrigationTypeId(), null);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Returns true when a downloaded survey-number row and a downloaded owner row exist for the
     * same land with equal acre, gunta and fraction-gunta extents, and the owner row has the given
     * owner and main owner numbers. Year and season take no part, so rows from any season count.
     * Any failure gives false.
     */
    public boolean isCropOwnerDownloaded(int districtCode, int talukCode, int hobliCode, int villageCode, int landCode, int ownerNo, int mainOwnerNo) {

        ResourceHolder resourceHolder = ((ResourceHolder) database);
        String sql = "SELECT * FROM Crop_SurveyNo_Download_Main as csd " +
                " inner join Crop_Owner_Download_Main as cod on csd.District_Code=cod.District_Code and  csd.Taluk_Code=cod.Taluk_Code and csd.Hobli_code=cod.Hobli_code and csd.Village_Code=cod.Village_Code  and csd.Land_Code=cod.Land_Code and cod.ext_acre =csd.ext_acre and cod.ext_gunta=csd.ext_gunta  and cod.ext_fgunta=csd.ext_fgunta where csd.District_Code=" + districtCode + " and csd.Taluk_Code=" + talukCode + " " +
                " and csd.Hobli_code=" + hobliCode + " and csd.Village_Code=" + villageCode + "  and csd.Land_Code=" + landCode + " and cod.owner_no=" + ownerNo + " and cod.main_owner_no=" + mainOwnerNo + " ";
        try {
            resourceHolder.openDatabase();
            Cursor cursor = resourceHolder.rawQuery2(sql, null);
            int count = cursor.getCount();
            if (count > 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the Kannada reason texts ordered by Id, or null when none or on failure. The where
     * clause "Id" keeps only rows whose Id is not zero and not null, since SQLite treats a bare
     * column as a truth value; getReasonId maps a text back to its Id.
     */
    public ArrayList getAadharChangeReasons() {
        String sql = "SELECT * FROM Master_Reason_Foraadhar_Change where Id order by Id asc";
        try {
            Cursor cursor = ((ResourceHolder) database).rawQuery2(sql, null);
            ArrayList<String> reasonList = null;
            if (cursor.getCount() > 0) {
                reasonList = new ArrayList<>();
                while (cursor.isAfterLast() == false) {
                    reasonList.add(cursor.getString(cursor.getColumnIndexOrThrow("Reason_Kan")));
                    cursor.moveToNext();
                }
                return reasonList;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Returns UpdatedDate of the configuration row, an empty string when the table is empty, and
     * null when the query throws; updateConfigurationDate and saveConfiguration write this column.
     */
    public String getConfigUpdatedDate() {

        String UpdatedDate = "";
        String str2 = "select * from Configuration_File_Details";
        try {
            Cursor cursor2 = ((ResourceHolder) database).rawQuery2(str2, null);
            if (cursor2.getCount() > 0) {
                UpdatedDate = cursor2.getString(cursor2.getColumnIndexOrThrow("UpdatedDate"));
            }

        } catch (Exception ex) {
            return null;
        }


        return UpdatedDate;
    }

    /**
     * Inserts the KGIS and unique village codes with the vertex and centroid texts into
     * Village_Centroid_Vertices, opening the holder first; nothing checks for an existing row.
     */
    public void insertVillageCentroid(Village_Centroid_Vertices_Pojo village_centroid_vertices_pojo) {
        ResourceHolder resourceHolder = ((ResourceHolder) database);
        ContentValues insertVillageCentroidVerticesSql = new ContentValues();
        insertVillageCentroidVerticesSql.put("KGISVillageCode", village_centroid_vertices_pojo.getKGISVillageCode());
        insertVillageCentroidVerticesSql.put("UniqueVillageCode", village_centroid_vertices_pojo.getUniqueVillageCode());
        insertVillageCentroidVerticesSql.put("Vertices", village_centroid_vertices_pojo.getVertices());
        insertVillageCentroidVerticesSql.put("Centroid", village_centroid_vertices_pojo.getCentroid());

        try {
            resourceHolder.openDatabase();
            resourceHolder.insertRow("Village_Centroid_Vertices", insertVillageCentroidVerticesSql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets isOwnerDetailsDownloaded 'Y' on the village row for the four codes, bound as arguments,
     * and returns the count of rows changed: 1 for one matching village, 0 when none matches or
     * the update fails. The holder is closed afterwards in every case.
     */
    public long markOwnerDetailsDownloaded(int district_Code, int taluk_Code, int hobli_Code, int village_Code) {
        long result = 0;
        ResourceHolder resourceHolder = ((ResourceHolder) database);
        ContentValues markOwnerDetailsDownloadedFromServerSql = new ContentValues();
        String[] whereArgs = {String.valueOf(district_Code), String.valueOf(taluk_Code), String.valueOf(hobli_Code), String.valueOf(village_Code)};
        markOwnerDetailsDownloadedFromServerSql.put("isOwnerDetailsDownloaded", "Y");
        try {
            resourceHolder.openDatabase();
            result = resourceHolder.updateRows("Village_Master", markOwnerDetailsDownloadedFromServerSql, "District_code = ? and Taluk_code = ? and Hobli_code = ? and Village_code = ? ", whereArgs);
            resourceHolder.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            resourceHolder.close();
        }
        return result;
    }

    /**
     * Returns true when App_User_Details has a row whose UserID and Password equal the arguments,
     * both bound as selection values; false when none matches or anything fails. The lookup opens
     * the holder first so the shared helper has a usable database.
     */
    public boolean checkUserLogin(String userName, String passWord) {
        ResourceHolder resourceHolder = ((ResourceHolder) database);
        String selection = "UserID=? and Password = ? ";
        String[] selectionArgs = {userName, passWord};
        try {
            resourceHolder.openDatabase();
            // The lookup goes through the holder's secondary helper as a DatabaseHelper, not
            // through rawQuery2.
            SQLiteDatabase db = ((DatabaseHelper) resourceHolder.secondary).getReadableDatabase();
            Cursor cursor = db.query("App_User_Details", null, selection, selectionArgs, null, null, null);
            // The result of moveToFirst is not used; getCount alone decides the answer.
            cursor.moveToFirst();
            int count = cursor.getCount();
            if (count > 0) {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Returns 0 both when nothing is pending and when the query fails with SQLException. The
     * distinct key joins survey id and land code with a hyphen, so survey 15 on land 302 counts
     * once as "15-302" however many photo or validation rows it has.
     */
    public int countPendingSurveys() {
        int count = 0;
        // Counts collected, not yet uploaded surveys that still have a pending photo
        // or a pending fake photo validation row
        String sql = "SELECT COUNT(DISTINCT h.MobileSurveyId || '-' || h.Land_Code) AS total FROM Crop_Survey_Head h LEFT JOIN Crop_Survey_MainCrop_Photo p ON h.MobileSurveyId = p.MobileSurveyId AND h.Land_Code = p.Land_Code AND p.isUploaded = 'N' LEFT JOIN fake_photo_validation_details f ON h.MobileSurveyId = f.MobileSurveyId AND h.Land_Code = f.Land_Code AND f.IsDataUploaded = 'N' WHERE h.isUploaded = 'N' AND h.isDataCollected = 'Y' AND (p.MobileSurveyId IS NOT NULL OR f.MobileSurveyId IS NOT NULL)";
        try {
            Cursor cursor = ((ResourceHolder) database).rawQuery2(sql, null);
            // COUNT always returns one row, so moveToFirst succeeds whenever the query itself
            // runs.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndexOrThrow("total"));
            }
            cursor.close();
        } catch (SQLException sqlException) {
            sqlException.printStackTrace();
        }
        return count;
    }

    /**
     * Returns the unuploaded Crop_Survey_MainCrop_Photo_Angle rows of one season whose survey
     * already has a server id other than 0, with location, owner, crop, photo and angle fields;
     * null when none. markPhotoAngleUploaded later sets isUploaded 'Y'. getPendingAnglePhotos is
     * the all-season form.
     */
    public ArrayList getPendingPhotoAngles(int seasonCode) {

        String query = "SELECT * FROM Crop_Survey_MainCrop_Photo_Angle where isUploaded='N' and ServerMobileSurveyId!=0 and Season_Code=" + seasonCode + "";

        ResourceHolder resourceHolder = ((ResourceHolder) database);
        resourceHolder.openDatabase();
        ArrayList<DordeTorMainCropPhoto> al11 = null;
        DordeTorMainCropPhoto dordeTorMainCropPhoto11;

        Cursor cursor11 = resourceHolder.rawQuery2(query, null);
        try {
            if (cursor11.getCount() > 0) {
                al11 = new ArrayList<DordeTorMainCropPhoto>();

                while (cursor11.isAfterLast() == false) {
                    dordeTorMainCropPhoto11 = new DordeTorMainCropPhoto();
                    dordeTorMainCropPhoto11.setMobileSurveyId(cursor11.getInt(cursor11.getColumnIndexOrThrow("MobileSurveyId")));
                    dordeTorMainCropPhoto11.setServerMobileSurveyId(cursor11.getString(cursor11.getColumnIndexOrThrow("ServerMobileSurveyId")));
                    dordeTorMainCropPhoto11.setDistrict_Code(cursor11.getInt(cursor11.getColumnIndexOrThrow("District_Code")));
                    dordeTorMainCropPhoto11.setTaluk_Code(cursor11.getInt(cursor11.getColumnIndexOrThrow("Taluk_Code")));
                    dordeTorMainCropPhoto11.setHobli_code(cursor11.getInt(cursor11.getColumnIndexOrThrow("Hobli_code")));
                    dordeTorMainCropPhoto11.setVillage_Code(cursor11.getInt(cursor11.getColumnIndexOrThrow("Village_Code")));
                    dordeTorMainCropPhoto11.setLand_Code(cursor11.getInt(cursor11.getColumnIndexOrThrow("Land_Code")));
                    dordeTorMainCropPhoto11.setOwnerNo(cursor11.getInt(cursor11.getColumnIndexOrThrow("OwnerNo")));
                    dordeTorMainCropPhoto11.setMainOwnerNo(cursor11.getInt(cursor11.getColumnIndexOrThrow("MainOwnerNo")));
                    dordeTorMainCropPhoto11.setYear_Code(cursor11.getInt(cursor11.getColumnIndexOrThrow("Year_Code")));
                    dordeTorMainCropPhoto11.setSeason_Code(cursor11.getInt(cursor11.getColumnIndexOrThrow("Season_Code")));
                    dordeTorMainCropPhoto11.setSurveyCropId(cursor11.getInt(cursor11.getColumnIndexOrThrow("SurveyCropId")));
                    dordeTorMainCropPhoto11.setPhotoID(cursor11.getInt(cursor11.getColumnIndexOrThrow("PhotoID")));
                    dordeTorMainCropPhoto11.setMobileDirection(cursor11.getString(cursor11.getColumnIndexOrThrow("MobileDirection")));
                    dordeTorMainCropPhoto11.setMobileAngle(cursor11.getDouble(cursor11.getColumnIndexOrThrow("MobileAngle")));
                    dordeTorMainCropPhoto11.setPhotoAngle(cursor11.getDouble(cursor11.getColumnIndexOrThrow("PhotoAngle")));
                    dordeTorMainCropPhoto11.setCreatedDate(cursor11.getString(cursor11.getColumnIndexOrThrow("CreatedDate")));
                    dordeTorMainCropPhoto11.setCreatedUser(cursor11.getString(cursor11.getColumnIndexOrThrow("CreatedUser")));

                    al11.add(dordeTorMainCropPhoto11);
                    cursor11.moveToNext();
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        resourceHolder.close();
        return al11;
    }


    /**
     * Returns true when Master_CropCategory already has the given category. openDatabase and
     * rawQuery2 run before the try, so their failures reach the caller rather than giving false.
     */
    public boolean cropCategoryExists(Master_CropCategory master_cropCategory) {
        String qry = "Select * from Master_CropCategory where CropCategory=" + master_cropCategory.getCropCategory();
        ResourceHolder resourceHolder = ((ResourceHolder) database);
        resourceHolder.openDatabase();
        Cursor cursor = resourceHolder.rawQuery2(qry, null);
        try {
            int count = cursor.getCount();
            if (count > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sets isSurveyNoDetailsDownloaded 'Y' for the village's four codes and returns the count of
     * rows changed, 0 on failure; the owner and spatial flags are left as they are.
     */
    public long markSurveyNoDetailsDownloaded(int district_Code, int taluk_Code, int hobli_Code, int village_Code) {

        long result = 0;
        ResourceHolder resourceHolder = ((ResourceHolder) database);
        ContentValues markOwnerDetailsDownloadedFromServerSql = new ContentValues();
        String[] whereArgs = {String.valueOf(district_Code), String.valueOf(taluk_Code), String.valueOf(hobli_Code), String.valueOf(village_Code)};
        markOwnerDetailsDownloadedFromServerSql.put("isSurveyNoDetailsDownloaded", "Y");
        try {
            resourceHolder.openDatabase();
            result = resourceHolder.updateRows("Village_Master", markOwnerDetailsDownloadedFromServerSql, "District_code = ? and Taluk_code = ? and Hobli_code = ? and Village_code = ? ", whereArgs);
            resourceHolder.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            resourceHolder.close();
        }

        return result;
    }


    /**
     * Returns 1 when Village_Master already holds the village's four codes, else 0. It pairs with
     * insertVillage and updateVillage, which add or rewrite a row with that same key.
     */
    public long villageExists(Village_Master village_masterModel) {

        long value = 0;
        String qry = "Select * from Village_Master where District_Code=" + village_masterModel.getDistrictCode() + " and Taluk_Code=" + village_masterModel.getTalukCode() + " and Hobli_Code=" + village_masterModel.getHobliCode() + " and Village_code=" + village_masterModel.getVillageCode();

        ResourceHolder resourceHolder = ((ResourceHolder) database);
        resourceHolder.openDatabase();
        Cursor cursor = resourceHolder.rawQuery2(qry, null);
        try {
            int count = cursor.getCount();
            if (count > 0) {
                value = 1;
            } else {
                value = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns all Master_Weeks rows with id and both names, null when the table is empty; rows
     * read before a failure are returned.
     */
    public ArrayList getWeeks() {

        ArrayList<Master_Weeks> listWeeks = null;

        ResourceHolder resourceHolder = ((ResourceHolder) database);
        String sql = "SELECT * FROM Master_Weeks";
        try {
            resourceHolder.openDatabase();
            Cursor cursor = resourceHolder.rawQuery2(sql, null);

            if (cursor.getCount() > 0) {
                listWeeks = new ArrayList<>();

                while (cursor.isAfterLast() == false) {
                    Master_Weeks master_weeks = new Master_Weeks();
                    master_weeks.setWeeksId(cursor.getInt(cursor.getColumnIndexOrThrow("WeeksId")));
                    master_weeks.setWeekName_Kan(cursor.getString(cursor.getColumnIndexOrThrow("WeekName_Kan")));
                    master_weeks.setWeekName_Eng(cursor.getString(cursor.getColumnIndexOrThrow("WeekName_Eng")));

                    listWeeks.add(master_weeks);
                    cursor.moveToNext();
                }

                return listWeeks;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return listWeeks;
    }



    /**
     * Returns TRUE when anything still needs uploading: a collected head not yet uploaded, a photo
     * with isUploaded 'N', or a validation row with IsDataUploaded 'N'. The left joins keep heads
     * without photos, and LIMIT 1 stops at the first hit. Photo and validation rows are seen only
     * when they join to some head.
     */
    public Boolean hasPendingUploads() {
        Boolean bCropUploads =Boolean.FALSE;
        String sql = "SELECT 1 FROM Crop_Survey_Head h " + "LEFT JOIN Crop_Survey_MainCrop_Photo p " + "ON h.MobileSurveyId = p.MobileSurveyId " + "AND h.Land_Code = p.Land_Code " + "LEFT JOIN fake_photo_validation_details f " + "ON h.MobileSurveyId = f.MobileSurveyId " + "AND h.Land_Code = f.Land_Code " + "WHERE (h.isUploaded = 'N' AND h.isDataCollected = 'Y') " + "OR (p.isUploaded = 'N') " + "OR (f.IsDataUploaded = 'N') LIMIT 1";
        try{
            Cursor cursor2Crop  = ((ResourceHolder) this.database).rawQuery2(sql, null);
            if (cursor2Crop.getCount()>0) {
                bCropUploads=Boolean.TRUE;
            }
        }catch (SQLException sqe){
            sqe.printStackTrace();
        }

        return bCropUploads;
    }


    /**
     * Returns TRUE when the user has at least one Crop_Survey_MainCrop_Photo row still marked 'N'.
     * The user id is bound, and String.valueOf turns a null user into the text null, which matches
     * no real id.
     */
    public Boolean hasUnuploadedPhotos(String createdUser){
        Boolean bPhotoUploads =Boolean.FALSE;
        String sql="SELECT * FROM Crop_Survey_MainCrop_Photo " +
                " where isUploaded='N' and CreatedUser=?" +
                " limit 1";
        try{
            Cursor cursor2Crop  = ((ResourceHolder) this.database).rawQuery2(sql, new String[]{String.valueOf(createdUser)});
            if (cursor2Crop.getCount()>0) {
                bPhotoUploads=Boolean.TRUE;
            }
        }catch (SQLException sqe){
            sqe.printStackTrace();
        }
        return bPhotoUploads;
    }

    public void loadVillageCode(int hobliCode, int talukCode, int districtCode){
        String getVillage = "Select * from " +
                "Village_Master where " +  "District_code="+ districtCode+" " +
                "and Taluk_code=" + talukCode + " and Hobli_code=" + hobliCode;

        try {
            Cursor cursor = ((ResourceHolder) this.database).rawQuery2(getVillage, null);

            if (cursor.getCount()>0){
                int villCode = cursor.getInt(cursor.getColumnIndexOrThrow("Village_code"));
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns true when Master_CropType already has the given CropType; as in the other exists
     * checks, open and query failures are not caught here.
     */
    public boolean cropTypeExists(Master_CropType master_cropType){
        String sql = "Select * from Master_CropType where " + "CropType="+ master_cropType.getCropType();

        ResourceHolder resourceHolder = (ResourceHolder) this.database;
        resourceHolder.openDatabase();
        Cursor cursor  = resourceHolder.rawQuery2(sql, null);

        boolean isAvailable=false;
        try {
            isAvailable=cursor.getCount()>0 ? true : false;
        } catch(Exception e){
            e.printStackTrace();
        }

        return isAvailable;
    }

    /**
     * Rewrites SpacingDetails and InterCrop_Type, bound as text, and the three plant-count
     * numbers, spliced in, for the Master_PerennialCrop_Spacing row of the crop code. The crop
     * names and Crop_Type are left unchanged, and String.valueOf stores a null text as the word
     * null.
     */
    public void updatePerennialSpacing(Master_PerennialCrop_Spacing spacing){
        ResourceHolder dResourceHolder =  (ResourceHolder) this.database;
        String sql ="update Master_PerennialCrop_Spacing" +
                " set SpacingDetails=?, InterCrop_Type=? , " +
                " No_OF_Plants_Acre= "+spacing.getNo_OF_Plants_Acre()+" , " +
                " No_OF_Plants_Heacters="+spacing.getNo_OF_Plants_Heacters()+"  ," +
                " One_Tree_Per_Area="+spacing.getOne_Tree_Per_Area()
                + " where Crop_Code="+spacing.getCrop_Code();
        try {
            dResourceHolder.openDatabase();
            Cursor cursor  = dResourceHolder.rawQuery2(sql, new String[]{
                    String.valueOf(spacing.getSpacingDetails()),
                    String.valueOf(spacing.getInterCrop_Type())});
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rewrites both perennial names for the matching PerennialId; setting PerennialId to its own
     * value leaves the key unchanged, and hasPerennialType with insertPerennialType cover a
     * missing row.
     */
    public void updatePerennialType(Master_PerennialType perennialType){
        String update ="update Master_PerennialType" +
                " set PerennialId="+perennialType.getPerennialId()+", Perennial_Kan=?, Perennial_Eng=?"
                + " where PerennialId="+perennialType.getPerennialId();
        ResourceHolder resourceHolder = (ResourceHolder) this.database;
        try {
            resourceHolder.openDatabase();
            Cursor cursor = resourceHolder.rawQuery2(update, new String[]{
                    String.valueOf(perennialType.getPerennial_Kan()),
                    String.valueOf(perennialType.getPerennial_Eng())});
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rewrites both fallow reason texts for the matching ReasonId, bound as arguments;
     * hasFallowCropReason and insertFallowCropReason cover a missing row.
     */
    public void updateFallowCropReason(MasterFallowCropReason fallowCropReason){
        String update ="update Master_Fallow_Crop_Reason set " +
                "ReasonId="+fallowCropReason.getReasonId()+", Reason_kn=?, Reason_en=?" + " where ReasonId="+fallowCropReason.getReasonId();
        ResourceHolder resourceHolder = (ResourceHolder) this.database;

        try {
            resourceHolder.openDatabase();
            resourceHolder.rawQuery2(update, new String[]{
                    String.valueOf(fallowCropReason.getReasonKn()),
                    String.valueOf(fallowCropReason.getReasonEn())});

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rewrites both change-owner reason texts for the matching ReasonId in
     * Master_ChangeOwner_Reasons; hasChangeOwnerReason and insertChangeOwnerReason cover a missing
     * row.
     */
    public void updateChangeOwnerReason(MasterChangeOwnerReasons ownerReasons){
        String update ="update Master_ChangeOwner_Reasons set " +
                "ReasonId="+ownerReasons.getReasonId()+", Reason_kn=?, Reason_en=?" + " where ReasonId="+ownerReasons.getReasonId();
        ResourceHolder resourceHolder = (ResourceHolder) this.database;

        try {
            resourceHolder.openDatabase();
            resourceHolder.rawQuery2(update, new String[]{
                    String.valueOf(ownerReasons.getReasonKn()),
                    String.valueOf(ownerReasons.getReasonEn())});

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns true when Crop_Master already has the crop code; open and query failures reach the
     * caller.
     */
    public boolean cropMasterExists(Crop_Master cropMaster){

        String sql = "Select * from Crop_Master where " +"Crop_code="+cropMaster.getCropCode();
        boolean isAvailable=false;
        ResourceHolder resourceHolder = (ResourceHolder) this.database;
        resourceHolder.openDatabase();
        Cursor cursor  = resourceHolder.rawQuery2(sql,null);

        try {
            isAvailable=cursor.getCount()>0 ? true : false;
        } catch(Exception e){
            e.printStackTrace();
        }

        return isAvailable;
    }

    /**
     * Returns true when District_Master already has the district code; open and query failures
     * reach the caller.
     */
    public boolean districtExists(District_Master district_master){
        String sql = "Select * from District_Master where " + "District_Code="+ district_master.getDistrictCode();
        ResourceHolder resourceHolder = (ResourceHolder) this.database;
        resourceHolder.openDatabase();
        Cursor cursor  = resourceHolder.rawQuery2(sql, null);

        boolean isAvailable=false;
        try {
            isAvailable=cursor.getCount()>0 ? true : false;
        } catch(Exception e){
            e.printStackTrace();
        }

        return isAvailable;
    }

    /**
     * Gives the three text keys in the order of the ? marks in updateFarmerLand and
     * saveFarmerLand: AadharHash, FarmerRegNo, Name. String.valueOf turns a null field into the
     * text null, which then matches only a stored literal 'null'.
     */
    private static String[] farmerLandArgs(CropFarmerLandDetails details){
        return new String[]{
                String.valueOf(details.getAadharHash()),
                String.valueOf(details.getFarmerRegNo()),
                String.valueOf(details.getName())};
    }

    /**
     * Rewrites every column of the CropFarmerLandDetails row that has the same three text keys and
     * the same location, land and owner numbers. Nothing is inserted when no row matches;
     * insertFarmerLandDetails and insertLandDetails add rows, and existsLandDetails tells which
     * case applies.
     */
    public void updateFarmerLand(CropFarmerLandDetails cropFarmerLandDetails){

        ResourceHolder resourceHolder = (ResourceHolder) this.database;
        ContentValues cv = new ContentValues();

        cv.put("AadharHash", cropFarmerLandDetails.getAadharHash());
        cv.put("FarmerRegNo", cropFarmerLandDetails.getFarmerRegNo());
        cv.put("Name", cropFarmerLandDetails.getName());
        cv.put("FatherName", cropFarmerLandDetails.getFatherName());
        cv.put("Mobile", cropFarmerLandDetails.getMobile());
        cv.put("RelatioonshipType", cropFarmerLandDetails.getRelatioonshipType());
        cv.put("DIST_BH_code", cropFarmerLandDetails.getDIST_BH_code());
        cv.put("TALUK_BH_code", cropFarmerLandDetails.getTALUK_BH_code());
        cv.put("Hobli_BH_code", cropFarmerLandDetails.getHobli_BH_code());
        cv.put("VILLAGE_BH_code", cropFarmerLandDetails.getVILLAGE_BH_code());
        cv.put("surveyno", cropFarmerLandDetails.getSurveyno());
        cv.put("surnoc", cropFarmerLandDetails.getSurnoc());
        cv.put("hissano", cropFarmerLandDetails.getHissano());
        cv.put("LandCode", cropFarmerLandDetails.getLandCode());
        cv.put("OwnerNo", cropFarmerLandDetails.getOwnerNo());
        cv.put("MainOwnerNo", cropFarmerLandDetails.getMainOwnerNo());
        cv.put("OwnerName", cropFarmerLandDetails.getOwnerName());
        cv.put("ext_acre", cropFarmerLandDetails.getExt_acre());
        cv.put("ext_gunta", cropFarmerLandDetails.getExt_gunta());
        cv.put("ext_fgunta", cropFarmerLandDetails.getExt_fgunta());
        cv.put("Owner_Category", cropFarmerLandDetails.getOwner_Category());
        cv.put("CreatedBy", cropFarmerLandDetails.getCreatedBy());
        cv.put("CreatedDate", cropFarmerLandDetails.getCreatedDate());



        // Text keys go in through ? arguments while numeric keys are spliced in; example: district
        // 3 and taluk 4 give "... and DIST_BH_code=3  and TALUK_BH_code=4 ...".
        String sql="AadharHash=?  and FarmerRegNo=?" +
                " and Name=? and DIST_BH_code="+cropFarmerLandDetails.getDIST_BH_code()+"  and" +
                " TALUK_BH_code="+cropFarmerLandDetails.getTALUK_BH_code()+" and Hobli_BH_code="+cropFarmerLandDetails.getHobli_BH_code()+"  and" +
                " VILLAGE_BH_code="+cropFarmerLandDetails.getVILLAGE_BH_code()+" and LandCode="+cropFarmerLandDetails.getLandCode() +"" +
                "  and OwnerNo="+cropFarmerLandDetails.getOwnerNo()+" and MainOwnerNo="+cropFarmerLandDetails.getMainOwnerNo()+" ";

        try {
            resourceHolder.openDatabase();
            resourceHolder.updateRows("CropFarmerLandDetails", cv, sql, farmerLandArgs(cropFarmerLandDetails));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Runs exactly the same update as updateFarmerLand; it never inserts, so a land with no stored
     * row stays absent.
     */
    public void saveFarmerLand(CropFarmerLandDetails cropFarmerLandDetails){

        ResourceHolder resourceHolder = (ResourceHolder) this.database;
        ContentValues cv = new ContentValues();

        cv.put("AadharHash", cropFarmerLandDetails.getAadharHash());
        cv.put("FarmerRegNo", cropFarmerLandDetails.getFarmerRegNo());
        cv.put("Name", cropFarmerLandDetails.getName());
        cv.put("FatherName", cropFarmerLandDetails.getFatherName());
        cv.put("Mobile", cropFarmerLandDetails.getMobile());
        cv.put("RelatioonshipType", cropFarmerLandDetails.getRelatioonshipType());
        cv.put("DIST_BH_code", cropFarmerLandDetails.getDIST_BH_code());
        cv.put("TALUK_BH_code", cropFarmerLandDetails.getTALUK_BH_code());
        cv.put("Hobli_BH_code", cropFarmerLandDetails.getHobli_BH_code());
        cv.put("VILLAGE_BH_code", cropFarmerLandDetails.getVILLAGE_BH_code());
        cv.put("surveyno", cropFarmerLandDetails.getSurveyno());
        cv.put("surnoc", cropFarmerLandDetails.getSurnoc());
        cv.put("hissano", cropFarmerLandDetails.getHissano());
        cv.put("LandCode", cropFarmerLandDetails.getLandCode());
        cv.put("OwnerNo", cropFarmerLandDetails.getOwnerNo());
        cv.put("MainOwnerNo", cropFarmerLandDetails.getMainOwnerNo());
        cv.put("OwnerName", cropFarmerLandDetails.getOwnerName());
        cv.put("ext_acre", cropFarmerLandDetails.getExt_acre());
        cv.put("ext_gunta", cropFarmerLandDetails.getExt_gunta());
        cv.put("ext_fgunta", cropFarmerLandDetails.getExt_fgunta());
        cv.put("Owner_Category", cropFarmerLandDetails.getOwner_Category());
        cv.put("CreatedBy", cropFarmerLandDetails.getCreatedBy());
        cv.put("CreatedDate", cropFarmerLandDetails.getCreatedDate());



        String sql="AadharHash=?  and FarmerRegNo=?" +
                " and Name=? and DIST_BH_code="+cropFarmerLandDetails.getDIST_BH_code()+"  and" +
                " TALUK_BH_code="+cropFarmerLandDetails.getTALUK_BH_code()+" and Hobli_BH_code="+cropFarmerLandDetails.getHobli_BH_code()+"  and" +
                " VILLAGE_BH_code="+cropFarmerLandDetails.getVILLAGE_BH_code()+" and LandCode="+cropFarmerLandDetails.getLandCode() +"" +
                "  and OwnerNo="+cropFarmerLandDetails.getOwnerNo()+" and MainOwnerNo="+cropFarmerLandDetails.getMainOwnerNo()+" ";

        try {
            resourceHolder.openDatabase();
            resourceHolder.updateRows("CropFarmerLandDetails", cv, sql, farmerLandArgs(cropFarmerLandDetails));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Returns Village_code for a Kannada village name within the hobli, taluk and district, or 0
     * when none matches or the query fails; the name is bound as an argument.
     */
    public int findVillageCode(int hobliCode, int talukCode, int districtCode, String villageName){
        String getVillage = "Select * from " +
                "Village_Master where " +  "Village_name_kn=? " +
                "and Taluk_code=" + talukCode + " and District_code="+ districtCode + " and " +
                "Hobli_code="+hobliCode;
        Integer villCode = 0;
        try {
            Cursor cursor = ((ResourceHolder) this.database).rawQuery2(getVillage, new String[]{String.valueOf(villageName)});
            if (cursor.getCount()>0){
                villCode = cursor.getInt(cursor.getColumnIndexOrThrow("Village_code"));
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return villCode;
    }

    /**
     * Returns the Crop_Survey_Head matching the nine location, land, owner, year and season keys,
     * or null when none. When several rows match, the loop refills the same object each time, so
     * the last row read wins.
     */
    public Crop_Survey_Head findSurveyHead(Crop_Survey_Head survey) {
        String selectQry = "Select * from Crop_Survey_Head where " +
                " District_code="+survey.getDistrictCode()+" and " +
                "Taluk_code="+survey.getTalukCode() +" and " +
                "Hobli_code="+survey.getHobliCode()+" and " +
                "Village_code="+survey.getVillageCode()+" and " +
                "Land_Code="+survey.getLandCode()+" and " +
                "OwnerNo="+survey.getOwnerNo()+" and " +
                "Year_Code="+survey.getYearCode()+" and " +
                "Season_Code="+survey.getSeasonCode()+" and " +
                " MainOwnerNo="+survey.getMainOwnerNo();
        Crop_Survey_Head dordeTorHead = null;

        try{
            ResourceHolder resourceHolder = (ResourceHolder) this.database;
            resourceHolder.openDatabase();
            Cursor cursor = resourceHolder.rawQuery2(selectQry, null);
            if (cursor.getCount()>0) {
                int totalRecords = cursor.getCount();
                dordeTorHead = new Crop_Survey_Head();
                // Fields filled here stop at the coordinates; centroid, distance and audit columns
                // are not read, unlike getPendingCropSurveys.
                while (!cursor.isAfterLast()) {
                    dordeTorHead.setMobileSurveyId(cursor.getInt(cursor.getColumnIndexOrThrow("MobileSurveyId")));
                    dordeTorHead.setMobileSurveyNo(cursor.getInt(cursor.getColumnIndexOrThrow("MobileSurveyNo")));
                    dordeTorHead.setDistrictCode(cursor.getInt(cursor.getColumnIndexOrThrow("District_code")));
                    dordeTorHead.setTalukCode(cursor.getInt(cursor.getColumnIndexOrThrow("Taluk_code")));
                    dordeTorHead.setHobliCode(cursor.getInt(cursor.getColumnIndexOrThrow("Hobli_code")));
                    dordeTorHead.setVillageCode(cursor.getInt(cursor.getColumnIndexOrThrow("Village_code")));
                    dordeTorHead.setLandCode(cursor.getInt(cursor.getColumnIndexOrThrow("Land_Code")));
                    dordeTorHead.setYearCode(cursor.getInt(cursor.getColumnIndexOrThrow("Year_Code")));
                    dordeTorHead.setSeasonCode(cursor.getInt(cursor.getColumnIndexOrThrow("Season_Code")));
                    dordeTorHead.setSurveyNo(cursor.getInt(cursor.getColumnIndexOrThrow("SurveyNo")));
                    dordeTorHead.setSurnoc(cursor.getString(cursor.getColumnIndexOrThrow("Surnoc")));
                    dordeTorHead.setHissaNo(cursor.getString(cursor.getColumnIndexOrThrow("Hissa_No")));
                    dordeTorHead.setOwner_Name(cursor.getString(cursor.getColumnIndexOrThrow("Owner_Name")));
                    dordeTorHead.setMainOwnerNo(cursor.getInt(cursor.getColumnIndexOrThrow("MainOwnerNo")));
                    dordeTorHead.setOwnerNo(cursor.getInt(cursor.getColumnIndexOrThrow("OwnerNo")));
                    dordeTorHead.setExtAcre(cursor.getInt(cursor.getColumnIndexOrThrow("Ext_Acre")));
                    dordeTorHead.setExtGunta(cursor.getInt(cursor.getColumnIndexOrThrow("Ext_Gunta")));
                    dordeTorHead.setExtFGunta(cursor.getDouble(cursor.getColumnIndexOrThrow("Ext_FGunta")));
                    dordeTorHead.setLatitude(cursor.getString(cursor.getColumnIndexOrThrow("Latitude")));
                    dordeTorHead.setLongitude(cursor.getString(cursor.getColumnIndexOrThrow("Longtitude")));





                    cursor.moveToNext();
                }
                return dordeTorHead;
            }

        } catch (Exception e){
            e.printStackTrace();
        }

        return dordeTorHead;
    }

    /**
     * Rewrites the Crop_Owner_Download_Main row for the land, year, season, owner and main owner
     * from the farmer land details, with govt_restrict and owner_sex set to "0". No row is added
     * when none matches; insertOwnerDownload and insertOwnerDetails insert. father comes from
     * getOwFname here, whereas saveOwnerDownload2 uses getFatherName.
     */
    public void saveOwnerDownload(CropFarmerLandDetails cropFarmerLandDetails, int yearCode, int seasonCode){


        ResourceHolder resourceHolder = (ResourceHolder) this.database;
        ContentValues cv = new ContentValues();
        cv.put("District_Code", cropFarmerLandDetails.getDIST_BH_code());
        cv.put("Taluk_Code", cropFarmerLandDetails.getTALUK_BH_code());
        cv.put("Hobli_code", cropFarmerLandDetails.getHobli_BH_code());
        cv.put("Village_Code", cropFarmerLandDetails.getVILLAGE_BH_code());
        cv.put("Land_Code", cropFarmerLandDetails.getLandCode());
        cv.put("owner_no", cropFarmerLandDetails.getOwnerNo());
        cv.put("Owner_Name", cropFarmerLandDetails.getOwnerName());
        cv.put("father", cropFarmerLandDetails.getOwFname());
        cv.put("main_owner_no", cropFarmerLandDetails.getMainOwnerNo());
        cv.put("ext_acre", cropFarmerLandDetails.getExt_acre());
        cv.put("ext_gunta", cropFarmerLandDetails.getExt_gunta());
        cv.put("ext_fgunta", cropFarmerLandDetails.getExt_fgunta());
        cv.put("owner_cat", cropFarmerLandDetails.getOwner_Category());
        cv.put("govt_restrict", "0");
        cv.put("owner_sex", "0");
        cv.put("Year_Code", yearCode);
        cv.put("Season_Code", seasonCode);
        cv.put("CreatedDate", cropFarmerLandDetails.getCreatedDate());
        cv.put("CreatedUser", cropFarmerLandDetails.getCreatedBy());

        String sql="District_Code="+cropFarmerLandDetails.getDIST_BH_code()+"  and  Taluk_Code="+cropFarmerLandDetails.getTALUK_BH_code()+"" +
                " and Hobli_code="+cropFarmerLandDetails.getHobli_BH_code()+" and Village_Code="+cropFarmerLandDetails.getVILLAGE_BH_code()+" and" +
                " Land_Code="+cropFarmerLandDetails.getLandCode()+"  and Year_Code="+yearCode+"" +
                " and Season_Code="+seasonCode + " and owner_no="+ cropFarmerLandDetails.getOwnerNo()+ "  and " +
                " main_owner_no="+cropFarmerLandDetails.getMainOwnerNo()+" ";


        try {
            resourceHolder.openDatabase();
            resourceHolder.updateRows("Crop_Owner_Download_Main", cv, sql, null);
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Returns Master_Yield rows with id and name, null when the table is empty; rows read before a
     * failure are returned.
     */
    public ArrayList getYields(){
        ArrayList yields  =null;
        ResourceHolder resourceHolder = (ResourceHolder) this.database;
        try {
            resourceHolder.openDatabase();
            String sql = "SELECT * FROM Master_Yield";
            Cursor cursor = resourceHolder.rawQuery2(sql, null);

            if (cursor.getCount() > 0) {
                yields = new ArrayList();
                while (!cursor.isAfterLast()) {
                    Master_Yield yield = new Master_Yield();
                    yield.setYieldId(cursor.getInt(cursor.getColumnIndexOrThrow("YieldId")));
                    yield.setYieldName(cursor.getString(cursor.getColumnIndexOrThrow("YieldName")));
                    yields.add(yield);
                    cursor.moveToNext();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return yields;
    }


    public void getVillageCount(){
ResourceHolder resourceHolder = (ResourceHolder) this.database;
resourceHolder.openDatabase();
String sql = "select count(*) FROM Village_Master";
Cursor cursor = resourceHolder.rawQuery2(sql, null);
try {

    if (cursor.getCount() > 0) {
        int count = cursor.getInt(0);
    }

}catch (Exception e){
    e.printStackTrace();
}
    }

    /**
     * Sets IsCropCollected 'Y' on the head with the given MobileSurveyId; getPendingCropSurveys
     * lists only heads where this flag is still 'N'.
     */
    public void markCropCollected(Crop_Survey_Head dordeTorHead){
        try{
            String sql="update Crop_Survey_Head set IsCropCollected='Y' where MobileSurveyId="+dordeTorHead.getMobileSurveyId();


            ResourceHolder resourceHolder = (ResourceHolder) this.database;
            Cursor cursor2Crop  = resourceHolder.rawQuery2(sql,null);


        }catch (SQLException sqe){
            sqe.printStackTrace();
        }
    }

    /**
     * Returns heads that are collected, not uploaded and whose IsCropCollected is 'N', with
     * location, owner, extent, coordinates, centroid and audit fields; null when none or on any
     * failure. A head whose IsCropCollected is NULL is not returned, because the test is = 'N'.
     */
    public ArrayList<Crop_Survey_Head> getPendingCropSurveys(){
        String getPendingCrops="select * from Crop_Survey_Head  where isUploaded='N'  and isDataCollected='Y' and IsCropCollected='N'";
        ArrayList<Crop_Survey_Head> arrayList=null;

        ResourceHolder resourceHolder= (ResourceHolder) this.database;
        resourceHolder.openDatabase();
        Cursor cursor2Crop  =resourceHolder.rawQuery2(getPendingCrops,null);

        try{
            if (cursor2Crop.getCount()>0) {
              int  totalRecords = cursor2Crop.getCount();
                arrayList = new ArrayList<Crop_Survey_Head>();

                while (!cursor2Crop.isAfterLast()) {
                    Crop_Survey_Head  dordeTorHead = new Crop_Survey_Head();
                    dordeTorHead.setMobileSurveyId(cursor2Crop.getInt(cursor2Crop.getColumnIndexOrThrow("MobileSurveyId")));
                    dordeTorHead.setMobileSurveyNo(cursor2Crop.getInt(cursor2Crop.getColumnIndexOrThrow("MobileSurveyNo")));
                    dordeTorHead.setDistrictCode(cursor2Crop.getInt(cursor2Crop.getColumnIndexOrThrow("District_code")));
                    dordeTorHead.setTalukCode(cursor2Crop.getInt(cursor2Crop.getColumnIndexOrThrow("Taluk_code")));
                    dordeTorHead.setHobliCode(cursor2Crop.getInt(cursor2Crop.getColumnIndexOrThrow("Hobli_code")));
                    dordeTorHead.setVillageCode(cursor2Crop.getInt(cursor2Crop.getColumnIndexOrThrow("Village_code")));
                    dordeTorHead.setLandCode(cursor2Crop.getInt(cursor2Crop.getColumnIndexOrThrow("Land_Code")));
                    dordeTorHead.setYearCode(cursor2Crop.getInt(cursor2Crop.getColumnIndexOrThrow("Year_Code")));
                    dordeTorHead.setSeasonCode(cursor2Crop.getInt(cursor2Crop.getColumnIndexOrThrow("Season_Code")));
                    dordeTorHead.setOwner_Name(cursor2Crop.getString(cursor2Crop.getColumnIndexOrThrow("Owner_Name")));
                    dordeTorHead.setOwnerNo(cursor2Crop.getInt(cursor2Crop.getColumnIndexOrThrow("OwnerNo")));
                    dordeTorHead.setMainOwnerNo(cursor2Crop.getInt(cursor2Crop.getColumnIndexOrThrow("MainOwnerNo")));
                    dordeTorHead.setSurveyNo(cursor2Crop.getInt(cursor2Crop.getColumnIndexOrThrow("SurveyNo")));
                    dordeTorHead.setSurnoc(cursor2Crop.getString(cursor2Crop.getColumnIndexOrThrow("Surnoc")));
                    dordeTorHead.setHissaNo(cursor2Crop.getString(cursor2Crop.getColumnIndexOrThrow("Hissa_No")));
                    dordeTorHead.setExtAcre(cursor2Crop.getInt(cursor2Crop.getColumnIndexOrThrow("Ext_Acre")));
                    dordeTorHead.setExtGunta(cursor2Crop.getInt(cursor2Crop.getColumnIndexOrThrow("Ext_Gunta")));
                    dordeTorHead.setExtFGunta(cursor2Crop.getDouble(cursor2Crop.getColumnIndexOrThrow("Ext_FGunta")));
                    dordeTorHead.setLatitude(cursor2Crop.getString(cursor2Crop.getColumnIndexOrThrow("Latitude")));
                    dordeTorHead.setLongitude(cursor2Crop.getString(cursor2Crop.getColumnIndexOrThrow("Longtitude")));
                    dordeTorHead.setIsCentroidAvailable(cursor2Crop.getString(cursor2Crop.getColumnIndexOrThrow("isCentroidAvailable")));
                    dordeTorHead.setIsCentroidOverriden(cursor2Crop.getString(cursor2Crop.getColumnIndexOrThrow("isCentroidOverridden")));
                    // insertSurveyHead writes DistanceFromCentroid and isCentroidOverridden only
                    // when is_alert is "Y", so for other heads these read whatever the table
                    // stores when no value was given.
                    dordeTorHead.setDistance(cursor2Crop.getDouble(cursor2Crop.getColumnIndexOrThrow("DistanceFromCentroid")));

                    dordeTorHead.setCreatedDate(cursor2Crop.getString(cursor2Crop.getColumnIndexOrThrow("CreatedDate")));
                    dordeTorHead.setCreatedUser(cursor2Crop.getString(cursor2Crop.getColumnIndexOrThrow("CreatedUser")));
                    dordeTorHead.setUpdatedUser(cursor2Crop.getString(cursor2Crop.getColumnIndexOrThrow("UpdatedUser")));
                    dordeTorHead.setUpdatedDate(cursor2Crop.getString(cursor2Crop.getColumnIndexOrThrow("UpdatedDate")));


                    arrayList.add(dordeTorHead);
                    cursor2Crop.moveToNext();
                }

                return arrayList;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns heads that already have a server id and still have at least one collected photo with
     * isUploaded 'N', one per server id and survey id because of the group by. Null when none
     * match and null on failure; the holder is closed in finally after the list is built.
     */
    public ArrayList<Crop_Survey_Head> getUnuploadedSurveyHeads() {
        ResourceHolder resourceHolder = (ResourceHolder) this.database;
        ArrayList<Crop_Survey_Head> arrayList = null;
        try {
            resourceHolder.openDatabase();
            // csh.* keeps only the head's columns, so photo columns from the join cannot shadow
            // the names read below.
            Cursor rawQuery2 = resourceHolder.rawQuery2("select csh.* from Crop_Survey_Head as csh inner join Crop_Survey_MainCrop_Photo as csmp on csh.MobileSurveyId=csmp.MobileSurveyId where csh.ServerMobileSurveyId!=0 and csmp.isUploaded='N' and csmp.isDataCollected='Y' group by csh.ServerMobileSurveyId, csh.MobileSurveyId", null);
            if (rawQuery2.getCount() > 0) {
                arrayList = new ArrayList<>();
                while (!rawQuery2.isAfterLast()) {
                    Crop_Survey_Head crop_Survey_Head = new Crop_Survey_Head();
                    crop_Survey_Head.setMobileSurveyId(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("MobileSurveyId")));
                    crop_Survey_Head.setMobileSurveyNo(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("MobileSurveyNo")));
                    crop_Survey_Head.setDistrictCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("District_code")));
                    crop_Survey_Head.setTalukCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Taluk_code")));
                    crop_Survey_Head.setHobliCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Hobli_code")));
                    crop_Survey_Head.setVillageCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Village_code")));
                    crop_Survey_Head.setLandCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Land_Code")));
                    crop_Survey_Head.setYearCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Year_Code")));
                    crop_Survey_Head.setSeasonCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Season_Code")));
                    crop_Survey_Head.setOwner_Name(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("Owner_Name")));
                    crop_Survey_Head.setOwnerNo(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("OwnerNo")));
                    crop_Survey_Head.setMainOwnerNo(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("MainOwnerNo")));
                    crop_Survey_Head.setSurveyNo(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("SurveyNo")));
                    crop_Survey_Head.setSurnoc(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("Surnoc")));
                    crop_Survey_Head.setHissaNo(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("Hissa_No")));
                    crop_Survey_Head.setExtAcre(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Ext_Acre")));
                    crop_Survey_Head.setExtGunta(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Ext_Gunta")));
                    crop_Survey_Head.setExtFGunta(rawQuery2.getDouble(rawQuery2.getColumnIndexOrThrow("Ext_FGunta")));
                    crop_Survey_Head.setLatitude(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("Latitude")));
                    crop_Survey_Head.setLongitude(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("Longtitude")));
                    crop_Survey_Head.setIsCentroidAvailable(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("isCentroidAvailable")));
                    crop_Survey_Head.setIsCentroidOverriden(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("isCentroidOverridden")));
                    crop_Survey_Head.setDistance(rawQuery2.getDouble(rawQuery2.getColumnIndexOrThrow("DistanceFromCentroid")));
                    crop_Survey_Head.setCreatedDate(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("CreatedDate")));
                    crop_Survey_Head.setCreatedUser(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("CreatedUser")));
                    crop_Survey_Head.setUpdatedUser(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("UpdatedUser")));
                    crop_Survey_Head.setUpdatedDate(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("UpdatedDate")));
                    arrayList.add(crop_Survey_Head);
                    rawQuery2.moveToNext();
                }
            }
            return arrayList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            resourceHolder.close();
        }
    }

    /**
     * Returns villages ready for survey: survey and owner data downloaded (owner may be 'NA'),
     * spatial data 'Y' or 'NA', and a UserType containing B or C, such as "B" or "BC" but not "A".
     * Name joins district, taluk, hobli and village Kannada names with hyphens. The inner joins
     * drop villages without matching master rows; null when none.
     */
    public ArrayList<Village_Master> getDownloadableVillages() {
        String sql = "select distinct (Dm.District_Name_kn ||'-'|| tm.Taluk_Name_kn ||'-'|| hm.Hobli_Name_kn ||'-'|| vm.Village_name_kn) as Name,  vm.District_code,vm.Taluk_code,vm.Hobli_code,vm.Village_code,vm.isSpatialDataDownloaded  from Village_Master vm inner join  District_Master dm on dm.District_Code=vm.District_code  inner join Taluk_Master tm on tm.District_Code=vm.District_code and tm.Taluk_Code=vm.Taluk_code  inner join Hobli_Master hm on hm.District_Code=vm.District_code and hm.Taluk_Code=vm.Taluk_code and hm.Hobli_Code=vm.Hobli_code  where vm.isSurveyNoDetailsDownloaded = 'Y' and  (vm.isOwnerDetailsDownloaded = 'Y' or vm.isOwnerDetailsDownloaded = 'NA') and  (vm.isSpatialDataDownloaded = 'NA' or vm.isSpatialDataDownloaded = 'Y' ) and (vm.UserType like '%B%' or vm.UserType like '%C%') ";
        ArrayList<Village_Master> arrayList = null;
        try {
            Cursor rawQuery2 = ((ResourceHolder) this.database).rawQuery2(sql, null);
            if (rawQuery2.getCount() > 0) {
                arrayList = new ArrayList<>();
                while (!rawQuery2.isAfterLast()) {
                    Village_Master village_Master = new Village_Master();
                    village_Master.setDistrictCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("District_code")));
                    village_Master.setTalukCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Taluk_code")));
                    village_Master.setHobliCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Hobli_code")));
                    village_Master.setVillageCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Village_code")));
                    village_Master.setIsSpatialDataDownloaded(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("isSpatialDataDownloaded")));
                    village_Master.setNames(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("Name")));
                    arrayList.add(village_Master);
                    rawQuery2.moveToNext();
                }
                return arrayList;
            }
            return null;
        } catch (SQLException e) {
            e.printStackTrace();
            // On SQLException the list built so far, or null, is returned; other exceptions, such
            // as a missing column, reach the caller.
            return arrayList;
        }
    }

    /**
     * Returns 1 when CropFarmerLandDetails already holds a row with the same three text keys and
     * location, land and owner numbers, else 0, and 0 on failure. Text values have single quotes
     * doubled, so a value such as a'b stays one SQL literal; a null becomes the text null.
     */
    public long existsLandDetails(CropFarmerLandDetails cropFarmerLandDetails) {
        String sql = "Select * from CropFarmerLandDetails where AadharHash='" + String.valueOf(cropFarmerLandDetails.getAadharHash()).replace("'", "''") + "' and FarmerRegNo='" + String.valueOf(cropFarmerLandDetails.getFarmerRegNo()).replace("'", "''") + "' and Name='" + String.valueOf(cropFarmerLandDetails.getName()).replace("'", "''") + "'  and DIST_BH_code=" + cropFarmerLandDetails.getDIST_BH_code() + " and TALUK_BH_code=" + cropFarmerLandDetails.getTALUK_BH_code() + "  and Hobli_BH_code=" + cropFarmerLandDetails.getHobli_BH_code() + "  and VILLAGE_BH_code=" + cropFarmerLandDetails.getVILLAGE_BH_code() + "  and LandCode=" + cropFarmerLandDetails.getLandCode() + " and OwnerNo=" + cropFarmerLandDetails.getOwnerNo() + " and MainOwnerNo=" + cropFarmerLandDetails.getMainOwnerNo();
        ResourceHolder resourceHolder = (ResourceHolder) this.database;
        resourceHolder.openDatabase();
        int count;
        try {
            count = resourceHolder.rawQuery2(sql, null).getCount();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
        if (count > 0) {
            return 1L;
        }
        return 0L;
    }

    /**
     * Rewrites both reason texts of the Master_Reason_Foraadhar_Change row with the given Id.
     * Texts are quoted with doubled single quotes, and String.valueOf stores a null text as the
     * word null.
     */
    public void updateReason(Master_Reason_Foraadhar_Change master_Reason_Foraadhar_Change) {
        ResourceHolder resourceHolder = (ResourceHolder) this.database;
        String sql = "update Master_Reason_Foraadhar_Change set Id=" + master_Reason_Foraadhar_Change.getId() + ", Reason_Eng='" + String.valueOf(master_Reason_Foraadhar_Change.getReason_Eng()).replace("'", "''") + "', Reason_Kan='" + String.valueOf(master_Reason_Foraadhar_Change.getReason_Kan()).replace("'", "''") + "'  where Id=" + master_Reason_Foraadhar_Change.getId();
        try {
            resourceHolder.openDatabase();
            resourceHolder.rawQuery2(sql, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same update as saveOwnerDownload except father, which comes from getFatherName here;
     * ext_fgunta, year and season are boxed explicitly but store the same values.
     */
    public void saveOwnerDownload2(CropFarmerLandDetails cropFarmerLandDetails, int yearCode, int seasonCode) {
        ResourceHolder resourceHolder = (ResourceHolder) this.database;
        ContentValues contentValues = new ContentValues();
        contentValues.put("District_Code", cropFarmerLandDetails.getDIST_BH_code());
        contentValues.put("Taluk_Code", cropFarmerLandDetails.getTALUK_BH_code());
        contentValues.put("Hobli_code", cropFarmerLandDetails.getHobli_BH_code());
        contentValues.put("Village_Code", cropFarmerLandDetails.getVILLAGE_BH_code());
        contentValues.put("Land_Code", cropFarmerLandDetails.getLandCode());
        contentValues.put("owner_no", cropFarmerLandDetails.getOwnerNo());
        contentValues.put("Owner_Name", cropFarmerLandDetails.getOwnerName());
        contentValues.put("father", cropFarmerLandDetails.getFatherName());
        contentValues.put("main_owner_no", cropFarmerLandDetails.getMainOwnerNo());
        contentValues.put("ext_acre", cropFarmerLandDetails.getExt_acre());
        contentValues.put("ext_gunta", cropFarmerLandDetails.getExt_gunta());
        contentValues.put("ext_fgunta", Double.valueOf(cropFarmerLandDetails.getExt_fgunta()));
        contentValues.put("owner_cat", cropFarmerLandDetails.getOwner_Category());
        contentValues.put("govt_restrict", "0");
        contentValues.put("owner_sex", "0");
        contentValues.put("Year_Code", Integer.valueOf(yearCode));
        contentValues.put("Season_Code", Integer.valueOf(seasonCode));
        contentValues.put("CreatedDate", cropFarmerLandDetails.getCreatedDate());
        contentValues.put("CreatedUser", cropFarmerLandDetails.getCreatedBy());
        try {
            resourceHolder.openDatabase();
            resourceHolder.updateRows("Crop_Owner_Download_Main", contentValues, "District_Code=" + cropFarmerLandDetails.getDIST_BH_code() + "  and  Taluk_Code=" + cropFarmerLandDetails.getTALUK_BH_code() + " and Hobli_code=" + cropFarmerLandDetails.getHobli_BH_code() + "  and Village_Code=" + cropFarmerLandDetails.getVILLAGE_BH_code() + " and Land_Code=" + cropFarmerLandDetails.getLandCode() + "  and Year_Code=" + yearCode + " and Season_Code=" + seasonCode + " and owner_no=" + cropFarmerLandDetails.getOwnerNo() + "  and  main_owner_no=" + cropFarmerLandDetails.getMainOwnerNo() + " ", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the Crop_Survey_Owners entry for the head's survey id and number, read from the
     * cursor's current row, or null when none or on failure. Owner extents come from the
     * Owner_Ext_ columns, and UpdatedBy fills the updated user, the column updateDataCollected
     * writes.
     */
    public CropSurveryOwners getSurveyOwners(Crop_Survey_Head crop_Survey_Head) {
        String sql = "select * from Crop_Survey_Owners  where MobileSurveyId=" + crop_Survey_Head.getMobileSurveyId() + " and MobileSurveyNo=" + crop_Survey_Head.getMobileSurveyNo();
        try {
            Cursor rawQuery2 = ((ResourceHolder) this.database).rawQuery2(sql, null);
            if (rawQuery2.getCount() <= 0) {
                return null;
            }
            CropSurveryOwners cropSurveryOwners = new CropSurveryOwners();
            cropSurveryOwners.setMobileSurveyId(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("MobileSurveyId")));
            cropSurveryOwners.setMobileSurveyNo(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("MobileSurveyNo")));
            cropSurveryOwners.setDistrictCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("District_Code")));
            cropSurveryOwners.setTalukCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Taluk_Code")));
            cropSurveryOwners.setHobliCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Hobli_code")));
            cropSurveryOwners.setVillageCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Village_Code")));
            cropSurveryOwners.setLandCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Land_Code")));
            cropSurveryOwners.setYearCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Year_Code")));
            cropSurveryOwners.setSeasonCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Season_Code")));
            cropSurveryOwners.setOwnerNo(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("OwnerNo")));
            cropSurveryOwners.setOwner(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("Owner_Name")));
            cropSurveryOwners.setBinCom(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("BinCom")));
            cropSurveryOwners.setRelativeName(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("RelativeName")));
            cropSurveryOwners.setMainOwnerNo(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("MainOwnerNo")));
            cropSurveryOwners.setExtAcre(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Owner_Ext_Acre")));
            cropSurveryOwners.setExtGunta(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Owner_Ext_Gunta")));
            cropSurveryOwners.setExtFGunta(rawQuery2.getDouble(rawQuery2.getColumnIndexOrThrow("Owner_Ext_FGunta")));
            cropSurveryOwners.setCreatedDate(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("CreatedDate")));
            cropSurveryOwners.setCreatedUser(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("CreatedUser")));
            cropSurveryOwners.setUpdatedUser(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("UpdatedBy")));
            cropSurveryOwners.setSurveyMobileServeyId(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("ServerMobileSurveyId")));
            return cropSurveryOwners;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the Kannada village name for the four codes, null when none or on failure; a null
     * boxed code becomes the text null and matches nothing.
     */
    public String getVillageName(Integer districtCode, Integer talukCode, Integer hobliCode, Integer villageCode) {
        String sql = "Select * from Village_Master where District_code=" + districtCode + " and Taluk_code=" + talukCode + "  and Hobli_code=" + hobliCode + " and Village_code=" + villageCode;
        try {
            Cursor rawQuery2 = ((ResourceHolder) this.database).rawQuery2(sql, null);
            if (rawQuery2.getCount() > 0) {
                return rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("Village_name_kn"));
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same query and result as existsLandDetails: 1 for a matching row, 0 for none or on failure.
     */
    public long landDetailsExists(CropFarmerLandDetails cropFarmerLandDetails) {
        String sql = "Select * from CropFarmerLandDetails where AadharHash='" + String.valueOf(cropFarmerLandDetails.getAadharHash()).replace("'", "''") + "' and FarmerRegNo='" + String.valueOf(cropFarmerLandDetails.getFarmerRegNo()).replace("'", "''") + "' and Name='" + String.valueOf(cropFarmerLandDetails.getName()).replace("'", "''") + "'  and DIST_BH_code=" + cropFarmerLandDetails.getDIST_BH_code() + " and TALUK_BH_code=" + cropFarmerLandDetails.getTALUK_BH_code() + "  and Hobli_BH_code=" + cropFarmerLandDetails.getHobli_BH_code() + "  and VILLAGE_BH_code=" + cropFarmerLandDetails.getVILLAGE_BH_code() + "  and LandCode=" + cropFarmerLandDetails.getLandCode() + " and OwnerNo=" + cropFarmerLandDetails.getOwnerNo() + " and MainOwnerNo=" + cropFarmerLandDetails.getMainOwnerNo();
        ResourceHolder resourceHolder = (ResourceHolder) this.database;
        resourceHolder.openDatabase();
        int count;
        try {
            count = resourceHolder.rawQuery2(sql, null).getCount();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
        if (count > 0) {
            return 1L;
        }
        return 0L;
    }

    /**
     * Rewrites the relationship text for the given RelationshipId, quoted with doubled single
     * quotes; existsRelationship and insertRelationship cover a missing row.
     */
    public void updateRelationship(Master_Relationship master_Relationship) {
        ResourceHolder resourceHolder = (ResourceHolder) this.database;
        String sql = "update Master_Relationship set RelationshipId=" + master_Relationship.getRelationshipId() + ", Relationshp='" + String.valueOf(master_Relationship.getRelationshp()).replace("'", "''") + "'  where RelationshipId=" + master_Relationship.getRelationshipId();
        try {
            resourceHolder.openDatabase();
            resourceHolder.rawQuery2(sql, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Serializes the envelope, posts it over HTTP and parses the SOAP response back into the envelope.
    public void sendSoapRequest(String soapAction, n6.h_2 soapEnvelope) throws IOException, XmlPullParserException {
        // The whole request is built in memory first so that its exact length can be sent as
        // Content-Length; the empty string written first adds no bytes.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byteArrayOutputStream.write("".getBytes());
        p6.b_2 xmlWriter = new p6.b_2();
        xmlWriter.e = new String[12];
        xmlWriter.f = new int[4];
        xmlWriter.g = new String[8];
        xmlWriter.h = new boolean[4];
        xmlWriter.setOutput(byteArrayOutputStream, null);
        String instanceNamespace = soapEnvelope.g;
        int soapVersion = soapEnvelope.d;
        String envelopeNamespace = soapEnvelope.e_3;
        // Four namespace prefixes are bound before the first tag, with v for the envelope
        // namespace and c for the encoding namespace, so later tags and attributes in those
        // namespaces are written with them.
        xmlWriter.setPrefix("i", instanceNamespace);
        xmlWriter.setPrefix("d", soapEnvelope.h);
        String encodingNamespace = soapEnvelope.f;
        xmlWriter.setPrefix("c", encodingNamespace);
        xmlWriter.setPrefix("v", envelopeNamespace);
        xmlWriter.startTag(envelopeNamespace, "Envelope");
        // An empty Header element is always written; no outgoing header entries are serialised.
        xmlWriter.startTag(envelopeNamespace, "Header");
        xmlWriter.endTag(envelopeNamespace, "Header");
        xmlWriter.startTag(envelopeNamespace, "Body");
        // With no body object only an empty Body element is sent.
        if (soapEnvelope.b != null) {
            Vector vector = new Vector();
            soapEnvelope.j = vector;
            vector.addElement(soapEnvelope.b);
            Object[] elementInfo = soapEnvelope.c(null, soapEnvelope.b);
            xmlWriter.startTag(soapEnvelope.l ? "" : (String) elementInfo[0], (String) elementInfo[1]);
            if (soapEnvelope.l) {
                xmlWriter.attribute(null, "xmlns", (String) elementInfo[0]);
            }
            if (soapEnvelope.o) {
                xmlWriter.attribute(null, "id", elementInfo[2] == null ? "o0" : (String) elementInfo[2]);
                xmlWriter.attribute(encodingNamespace, "root", "1");
            }
            soapEnvelope.f(xmlWriter, soapEnvelope.b, null, elementInfo[3]);
            xmlWriter.endTag(soapEnvelope.l ? "" : (String) elementInfo[0], (String) elementInfo[1]);
        }
        xmlWriter.endTag(envelopeNamespace, "Body");
        xmlWriter.endTag(envelopeNamespace, "Envelope");
        xmlWriter.flush();
        // CR and LF (bytes 13 and 10) end the request body and are included in the length sent
        // below.
        byteArrayOutputStream.write(13);
        byteArrayOutputStream.write(10);
        byteArrayOutputStream.flush();
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // The transport is a second DordeTorDao of kind 6 holding the HttpURLConnection; setHeader
        // and getResponseHeaders cast its database to that connection.
        DordeTorDao dordeTorDao = new DordeTorDao(6, false);
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(com.dordalix.farmer23_24.dordetor.appWebServices.WebServiceConstants.getSoapUrl()).openConnection();
        dordeTorDao.database = httpURLConnection;
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setDoInput(true);
        // Integer.MAX_VALUE milliseconds is about 24.8 days for both timeouts, so in practice the
        // call waits until the server answers or the connection drops.
        httpURLConnection.setConnectTimeout(Integer.MAX_VALUE);
        httpURLConnection.setReadTimeout(Integer.MAX_VALUE);
        // From here this instance's database is the transport object, not its previous value, so
        // the ResourceHolder methods of this same instance throw ClassCastException after a call.
        this.database = dordeTorDao;
        dordeTorDao.setHeader("User-Agent", "ksoap2-android/2.6.0+");
        // SOAPAction is sent only when soapVersion is not 120.
        if (soapVersion != 120) {
            ((DordeTorDao) this.database).setHeader("SOAPAction", soapAction);
        }
        // Version 120 gets application/soap+xml and every other value gets text/xml, both with
        // UTF-8.
        if (soapVersion == 120) {
            ((DordeTorDao) this.database).setHeader("Content-Type", "application/soap+xml;charset=utf-8");
        } else {
            ((DordeTorDao) this.database).setHeader("Content-Type", "text/xml;charset=utf-8");
        }
        ((DordeTorDao) this.database).setHeader("Connection", "close");
        ((DordeTorDao) this.database).setHeader("Accept-Encoding", "gzip");
        DordeTorDao dordeTorDao2 = (DordeTorDao) this.database;
        // Content-Length is the exact byte count of the buffer, including the trailing CR LF.
        dordeTorDao2.setHeader("Content-Length", new StringBuffer("").append(byteArray.length).toString());
        ((HttpURLConnection) dordeTorDao2.database).setRequestMethod("POST");
        // Opening the output stream connects and sends the request headers, so every setHeader
        // call must come before this line; HttpURLConnection refuses new request properties once
        // connected.
        OutputStream outputStream = ((HttpURLConnection) ((DordeTorDao) this.database).database).getOutputStream();
        outputStream.write(byteArray, 0, byteArray.length);
        outputStream.flush();
        outputStream.close();
        InputStream inputStream = null;
        try {
            // getResponseHeaders reads the response header fields, which waits for the server's
            // reply; an IOException there or from getInputStream, as for an HTTP error status,
            // falls to the error stream below.
            LinkedList responseHeaders = ((DordeTorDao) this.database).getResponseHeaders();
            int i2 = 0;
            while (true) {
                // When no header names gzip encoding, the loop runs out and the plain input stream
                // is used.
                if (i2 >= responseHeaders.size()) {
                    inputStream = ((HttpURLConnection) ((DordeTorDao) this.database).database).getInputStream();
                    break;
                }
                m6.a_2 headerField = (m6.a_2) responseHeaders.get(i2);
                // The name is matched ignoring case and the value exactly. A response without
                // this header is read uncompressed.
                if (headerField.a != null && headerField.a.equalsIgnoreCase("Content-Encoding") && headerField.b.equals("gzip")) {
                    inputStream = new GZIPInputStream(((HttpURLConnection) ((DordeTorDao) this.database).database).getInputStream());
                    break;
                }
                i2++;
            }
        } catch (IOException e) {
            // On an HTTP error the server's error body is parsed instead, so a SOAP fault returned
            // with an error status still reaches the envelope; with no error body the connection
            // is closed and the exception rethrown.
            InputStream errorStream = ((HttpURLConnection) ((DordeTorDao) this.database).database).getErrorStream();
            if (errorStream == null) {
                ((HttpURLConnection) ((DordeTorDao) this.database).database).disconnect();
                throw e;
            }
            inputStream = errorStream;
        }
        try {
        p6.a_2 xmlReader = new p6.a_2();
        xmlReader.h = new String[16];
        xmlReader.i = new String[8];
        xmlReader.j = new int[4];
        xmlReader.r = new char[128];
        xmlReader.A = new String[16];
        xmlReader.C = new int[2];
        // The read buffer holds 8192 chars when at least 1 MiB (1048576 bytes) of heap is free,
        // otherwise 128.
        xmlReader.m = new char[Runtime.getRuntime().freeMemory() >= 1048576L ? 8192 : 128];
        // Namespace processing is on so the Envelope, Header and Body checks below compare
        // namespace URIs rather than prefixes.
        xmlReader.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
        xmlReader.setInput(inputStream, null);
        xmlReader.nextTag();
        // As in the XmlPullParser API, event code 2 is START_TAG and 3 is END_TAG; require throws
        // XmlPullParserException when the current event, namespace or name differ.
        xmlReader.require(2, envelopeNamespace, "Envelope");
        xmlReader.getAttributeValue(envelopeNamespace, "encodingStyle");
        xmlReader.nextTag();
        if (xmlReader.t == 2 && xmlReader.v.equals(envelopeNamespace) && xmlReader.x.equals("Header")) {
            xmlReader.nextTag();
            // Header children are collected through a temporary ResourceHolder of kind 2. The
            // first loop counts the non-null entries so the array is sized exactly, the second
            // copies them in order; example: entries A, null, B give an array of two, A then B.
            ResourceHolder resourceHolder = new ResourceHolder(2, false);
            resourceHolder.parseTokens(xmlReader);
            int i3 = 0;
            for (int i4 = 0; i4 < (resourceHolder.secondary == null ? 0 : ((Vector) resourceHolder.secondary).size()); i4++) {
                if (resourceHolder.getElementAt(i4) != null) {
                    i3++;
                }
            }
            soapEnvelope.c = new SoapHeaderEntry[i3];
            int i5 = 0;
            for (int i6 = 0; i6 < (resourceHolder.secondary == null ? 0 : ((Vector) resourceHolder.secondary).size()); i6++) {
                SoapHeaderEntry soapHeaderEntry = resourceHolder.getElementAt(i6);
                if (soapHeaderEntry != null) {
                    soapEnvelope.c[i5] = soapHeaderEntry;
                    i5++;
                }
            }
            xmlReader.require(3, envelopeNamespace, "Header");
            xmlReader.nextTag();
        }
        xmlReader.require(2, envelopeNamespace, "Body");
        xmlReader.getAttributeValue(envelopeNamespace, "encodingStyle");
        // The result is cleared first so that a response whose Body has no elements leaves it
        // null.
        soapEnvelope.a = null;
        xmlReader.nextTag();
        if (xmlReader.t == 2 && xmlReader.v.equals(envelopeNamespace) && xmlReader.x.equals("Fault")) {
            // A Fault element takes the result slot in place of a value, and the object built for
            // it depends on whether soapVersion is below 120.
            m6.c_2 soapFault = soapVersion < 120 ? new m6.c_2() : new m6.b_2();
            soapFault.a(xmlReader);
            soapEnvelope.a = soapFault;
        } else {
            // Every top-level body element is read. The first becomes the result, and a later one
            // replaces it only if it carries root="1" in the encoding namespace; example: elements
            // A, B with root="1", then C give B.
            while (xmlReader.t == 2) {
                String attributeValue = xmlReader.getAttributeValue(encodingNamespace, "root");
                Object result = soapEnvelope.d(xmlReader, null, -1, xmlReader.v, xmlReader.x, n6.e.k);
                if ("1".equals(attributeValue) || soapEnvelope.a == null) {
                    soapEnvelope.a = result;
                }
                xmlReader.nextTag();
            }
        }
        xmlReader.require(3, envelopeNamespace, "Body");
        xmlReader.nextTag();
        xmlReader.require(3, envelopeNamespace, "Envelope");
        } finally {
            inputStream.close();
            ((HttpURLConnection) ((DordeTorDao) this.database).database).disconnect();
        }
    }

    /**
     * Returns a GetOwnerSurveyNO holding the extents and owner numbers of the matching row; when
     * none matches or the query fails the object is still returned with its fields at their
     * defaults. The owner_no filter uses the mMainOwnerNo argument.
     */
    public GetOwnerSurveyNO getOwnerSurveyNo(int hobli_Code, int vill_Code, int ddldist, int ddltaluk, Integer mLandCode, Integer mMainOwnerNo) {
        GetOwnerSurveyNO getOwnerSurveyNO = new GetOwnerSurveyNO();
        try {
            String queryOwnerSurveyNo = "select * from GetOwnerSurveyNO where census_dist_code = " + ddldist + " and  census_taluk_code = " + ddltaluk + " and hobli_Code = " + hobli_Code + " and  village_cod= " + vill_Code + " and land_Code = " + mLandCode + " and owner_no= " + mMainOwnerNo;
            Cursor c2 = ((ResourceHolder) this.database).rawQuery2(queryOwnerSurveyNo, null);

            if (c2.getCount() > 0) {
                getOwnerSurveyNO.setExt_acre(c2.getInt(c2.getColumnIndexOrThrow("ext_acre")));
                getOwnerSurveyNO.setExt_gunta(c2.getInt(c2.getColumnIndexOrThrow("ext_gunta")));
                getOwnerSurveyNO.setExt_fgunta(c2.getDouble(c2.getColumnIndexOrThrow("ext_fgunta")));
                getOwnerSurveyNO.setOwner_no(c2.getInt(c2.getColumnIndexOrThrow("owner_no")));
                getOwnerSurveyNO.setMain_owner_no(c2.getInt(c2.getColumnIndexOrThrow("main_owner_no")));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return getOwnerSurveyNO;
    }

    /**
     * Returns the English crop name for the code, or null when no row matches or an SQLException
     * occurs; other exceptions reach the caller.
     */
    public String getCropNameEn(int mainCropCode) {

        String query = "SELECT * FROM Crop_Master where Crop_code=" + mainCropCode;
        try {
            Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);
            if (c2.getCount() > 0) {
                return c2.getString(c2.getColumnIndexOrThrow("Crop_name_en"));
            }
        } catch (SQLException e) {

            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the Kannada category name for the crop category, or null when no row matches or an
     * SQLException occurs; other exceptions reach the caller.
     */
    public String getCropCategoryKn(Integer cropCategory) {

        String query = "SELECT * FROM Master_CropCategory where CropCategory=" + cropCategory;
        try {
            Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);

            if (c2.getCount() > 0) {
                return c2.getString(c2.getColumnIndexOrThrow("Category_kn"));
            }
        } catch (SQLException e) {

            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the taluk's Gunta_Cent text with k as district and k2 as taluk; null when no row
     * matches, and "G" only when the query throws SQLException. Other exceptions reach the caller.
     */
    public String getGuntaCent(Integer k, Integer k2) {
        String query = "SELECT * FROM Taluk_Master where District_Code=" + k + " and Taluk_Code=" + k2;
        try {
            Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);

            if (c2.getCount() > 0) {
                return c2.getString(c2.getColumnIndexOrThrow("Gunta_Cent"));
            }
            return null;
        } catch (SQLException e) {

            e.printStackTrace();
        }
        return "G";
    }

    /**
     * Returns the Kannada village names of one hobli in cursor order; null when none or on
     * failure.
     */
    public ArrayList getVillageNames(int dCode, int TCode, int HCode) {

        String query = "select Village_name_kn from Village_Master where District_code = " + dCode + "  and Taluk_code = " + TCode + " and Hobli_code = " + HCode + "";
        try {
            Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);
            if (c2.getCount() > 0) {
                ArrayList names = new ArrayList();
                while (!c2.isAfterLast()) {
                    names.add(c2.getString(c2.getColumnIndexOrThrow("Village_name_kn")));
                    c2.moveToNext();
                }
                return names;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns Cadastral_Village_Code_One with k as district, k2 as taluk, k3 as hobli and k4 as
     * village; null when none or on failure. getCadastralVillageCodeOne and the int overload run
     * the same lookup with distinct.
     */
    public String getCadastralVillageCode(Integer k, Integer k2, Integer k3, Integer k4) {

        String query = "Select * from Cadastral_Village where Village_Code =" + k4 + " and Taluk_Code =" + k2 + "  and District_Code = " + k + " and Hobli_code = " + k3 + " ";
        try {
            Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);
            if (c2.getCount() > 0) {
                return c2.getString(c2.getColumnIndexOrThrow("Cadastral_Village_Code_One"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the first App_User_Details row whose AadhaarHash is set, with user id, password,
     * district, IMEI, hash and name, or null when none. insertAppUserWithoutImei always writes a
     * hash, so its row qualifies; insertAppUser does not write AadhaarHash.
     */
    public App_User_Details getAppUserDetails() {
        App_User_Details appUserDetails = null;
        try {
            String str = "select * from App_User_Details where AadhaarHash is not Null";

            Cursor c1 = ((ResourceHolder) this.database).rawQuery2(str, null);
            if (c1.getCount() > 0) {
                appUserDetails = new App_User_Details();
                appUserDetails.setUserID(c1.getString(c1.getColumnIndexOrThrow("UserID")));
                appUserDetails.setPassword(c1.getString(c1.getColumnIndexOrThrow("Password")));
                appUserDetails.setDistrictCode(c1.getInt(c1.getColumnIndexOrThrow("District_code")));
                appUserDetails.setIMEI(c1.getString(c1.getColumnIndexOrThrow("IMEI")));
                appUserDetails.setAadhaarNo(c1.getString(c1.getColumnIndexOrThrow("AadhaarHash")));
                appUserDetails.setAadhaar_name(c1.getString(c1.getColumnIndexOrThrow("Aadhaar_name")));
                return appUserDetails;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appUserDetails;
    }

    /**
     * Deletes every Crop_SurveyNo_Download_Main row of the village, for all lands, years and
     * seasons; only the four location codes of the land details are used.
     */
    public void deleteSurveyNoDownload(CropFarmerLandDetails cropFarmerLandDetails) {

        try {
            ((ResourceHolder) this.database).openDatabase();
            String whereClause = "District_Code=" + cropFarmerLandDetails.getDIST_BH_code() + " and Taluk_Code=" + cropFarmerLandDetails.getTALUK_BH_code() + " and Hobli_code=" + cropFarmerLandDetails.getHobli_BH_code() + " and Village_code=" + cropFarmerLandDetails.getVILLAGE_BH_code() + "";
            ((ResourceHolder) this.database).deleteRows("Crop_SurveyNo_Download_Main", whereClause);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Deletes the download rows of one land with the given survey number, surnoc and hissa inside
     * the village, across every year and season.
     */
    public void deleteSurveyNoDownloadMain(Crop_SurveyNo_Download_Main result) {

        try {
            ((ResourceHolder) this.database).openDatabase();
            String whereClause = " District_Code=" + result.getDistrictCode() + " and Taluk_Code=" + result.getTalukCode() + "  and Hobli_code=" + result.getHobliCode() + " and Village_code=" + result.getVillageCode() + "  and  Land_Code=" + result.getLandCode() + " and SurveyNo=" + result.getSurveyNo() + "  and surnoc='" + result.getSunocNo() + "' and Hissa_No='" + result.getHissaNo() + "'";
            ((ResourceHolder) this.database).deleteRows("Crop_SurveyNo_Download_Main", whereClause);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Marks one OwnerContact uploaded; the contact number is escaped and quoted by
     * DatabaseUtils.sqlEscapeString, so it is compared as text even when it holds only digits.
     */
    public void markOwnerContactUploaded(OwnerContact ownerContact) {

        // Every key must match, including MobileNo. A null code turns into "= null" and a null
        // number into the text 'null', so the update touches no row.
        String query = "update OwnerContact set IsUploaded='Y' where DistrictCode=" + ownerContact.getDistrictCode() + " and TalukCode=" + ownerContact.getTalukCode() + " and HobliCode=" + ownerContact.getHobliCode() + " and VillageCode=" + ownerContact.getVillageCode()
                + "  and YearCode=" + ownerContact.getYearCode() + " and SeasonCode=" + ownerContact.getSeasonCode() + " and OwnerNo=" + ownerContact.getOwnerNo() + " and LandCode=" + ownerContact.getLandCode() + " and MainOwnerNo=" + ownerContact.getMainOwnerNo() + " and MobileNo=" + DatabaseUtils.sqlEscapeString(String.valueOf(ownerContact.getContactNumber())) + "";
        try {
            ((ResourceHolder) this.database).openDatabase();
            ((ResourceHolder) this.database).rawQuery2(query, null);
        } catch (SQLException e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns UserID from App_User_Details with no filter, so with several users the first row the
     * cursor gives decides; null when the table is empty or on failure.
     */
    public String getCurrentUserId() {
        String query = "select UserID from App_User_Details";
        try {
            Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);
            if (c2.getCount() > 0) {
                return c2.getString(c2.getColumnIndexOrThrow("UserID"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the first distinct Cadastral_Village_Code_One for the village's four codes, or null
     * when none or on failure.
     */
    public String getCadastralVillageCodeOne(int districtCode, int Tcode, int Hcode, int Vcode) {

        String query = "Select distinct Cadastral_Village_Code_One from Cadastral_Village  where Village_Code = " + Vcode + " and Taluk_Code =" + Tcode + "  and District_Code = " + districtCode + " and Hobli_code =" + Hcode + "";
        try {
            Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);

            if (c2.getCount() > 0) {
                return c2.getString(c2.getColumnIndexOrThrow("Cadastral_Village_Code_One"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the Kannada names of villages that pass the same four flag and UserType conditions
     * as getDownloadableVillages, without the master-table joins; null when none.
     */
    public ArrayList getDownloadedVillageNames() {

        String query = "select * from Village_Master where isSurveyNoDetailsDownloaded = 'Y' and (isOwnerDetailsDownloaded = 'Y' or isOwnerDetailsDownloaded = 'NA') and (isSpatialDataDownloaded = 'NA' or isSpatialDataDownloaded = 'Y' ) and (UserType like '%B%' or UserType like '%C%') ";
        try {
            Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);
            if (c2.getCount() > 0) {
                ArrayList names = new ArrayList();
                while (!c2.isAfterLast()) {
                    names.add(c2.getString(c2.getColumnIndexOrThrow("Village_name_kn")));
                    c2.moveToNext();
                }
                return names;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Empties Master_Execption_ForSurveyNo_Download; there is no try, so any failure reaches the
     * caller. insertSurveyNoException refills the table.
     */
    public void clearSurveyNoExceptions() {
        ((ResourceHolder) this.database).rawQuery2("delete from Master_Execption_ForSurveyNo_Download", null);
    }

    /**
     * Returns true when a verification main-crop row exists for the head's location, land and
     * owner numbers; year and season are not compared, and limit 1 stops at the first match.
     */
    public boolean hasVerificationMainCrop(Crop_Survey_Head result) {
        boolean res = false;
        String query = "select * from Crop_Survey_Verification_MainCrop where District_Code=" + result.getDistrictCode() + "  and Taluk_Code=" + result.getTalukCode() + " and Hobli_Code=" + result.getHobliCode() + " and Village_Code=" + result.getVillageCode() + "  and Land_Code=" + result.getLandCode() + " and OwnerNo=" + result.getOwnerNo() + " and MainOwnerNo=" + result.getMainOwnerNo() + " limit 1";
        try {
            Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);
            if (c2.getCount() > 0) {
                res = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Returns null for every hobli code.
     */
    public CropSurveyListener getNullRecord(int hobliCode) {
        return null;
    }

    /**
     * Valid only when database holds an Image.Plane; returns that plane's pixel buffer, which
     * belongs to the camera image and must not be used after the image is closed.
     */
    public ByteBuffer getPlaneBuffer() {
        return ((Image.Plane) this.database).getBuffer();
    }

    /**
     * Returns 1 when the village row has spatial data marked 'Y' or 'NA', else 0. 'N' gives 0 here
     * and also 0 in isVillageSpatialDataPendingOrEmpty.
     */
    public long hasSpatialVillageData(int Dcode, int TCode, int HCode, int Vcode) {
        long res = 0;
        String query = "Select * from Village_Master where District_code=" + Dcode + " and Taluk_code=" + TCode + "  and Hobli_code=" + HCode + " and Village_code=" + Vcode + " and (isSpatialDataDownloaded ='Y' or isSpatialDataDownloaded='NA') ";
        try {
            Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);
            if (c2.getCount() > 0) {
                res = 1;
            } else {
                res = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Sets IsNext_Season_Cropgrown on every Crop_Survey_MainCrop row to the four-letter text
     * 'null', not SQL NULL, so an IS NULL test does not find these rows.
     */
    public void resetNextSeasonCrop() {

        String query = "update Crop_Survey_MainCrop set IsNext_Season_Cropgrown='null'";
        try {
            ((ResourceHolder) this.database).openDatabase();
            ((ResourceHolder) this.database).rawQuery2(query, null);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * After the server accepts a survey, stores its id on every table that carries the local
     * MobileSurveyId. Head, owners, main crop and next-season crop are also marked uploaded; photo
     * rows get IsPhotoAvailable 'Y' instead; validation and angle rows get only the id. The id is
     * bound as text.
     */
    public void updateServerSurveyId(int mobileSurveyId, String serverMobileSurveyId) {

        String query2 = "update Crop_Survey_MainCrop set ServerMobileSurveyId=? , isUploaded='Y'   where  MobileSurveyId=" + mobileSurveyId + "";
        String query3 = "update Crop_Survey_Owners set ServerMobileSurveyId=? , isUploaded='Y'   where  MobileSurveyId=" + mobileSurveyId + "";
        String query4 = "update Crop_Survey_Head set ServerMobileSurveyId=? , isUploaded='Y'   where  MobileSurveyId=" + mobileSurveyId + "";
        String query5 = "update Crop_Survey_Farmer_NextSeaon_Crop set ServerMobileSurveyId=?,  isUploaded='Y' where  MobileSurveyId=" + mobileSurveyId + "";
        String query6 = "update Crop_Survey_MainCrop_Photo set ServerMobileSurveyId=? ,IsPhotoAvailable='Y'  where  MobileSurveyId=" + mobileSurveyId + "";
        String query7 = "update fake_photo_validation_details set ServerMobileSurveyId=? where  MobileSurveyId=" + mobileSurveyId + "";
        String query8 = "update Crop_Survey_MainCrop_Photo_Angle set ServerMobileSurveyId=? where  MobileSurveyId=" + mobileSurveyId + "";
        String[] args = new String[]{serverMobileSurveyId};
        // Statements run in the order head, owners, main crop, photo, next season, validation,
        // angle; an SQLException stops the rest, leaving later tables with their old id.
        try {
            ((ResourceHolder) this.database).rawQuery2(query4, args);
            ((ResourceHolder) this.database).rawQuery2(query3, args);
            ((ResourceHolder) this.database).rawQuery2(query2, args);
            ((ResourceHolder) this.database).rawQuery2(query6, args);
            ((ResourceHolder) this.database).rawQuery2(query5, args);
            ((ResourceHolder) this.database).rawQuery2(query7, args);
            ((ResourceHolder) this.database).rawQuery2(query8, args);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets isOwnerDetailsDownloaded 'Y' for the land's village as the int overload does, but
     * splices the codes into the SQL and returns nothing; markVillageDownloaded performs the same
     * update.
     */
    public void markOwnerDetailsDownloaded(CropFarmerLandDetails cropFarmerLandDetails) {


        ContentValues cv = new ContentValues();
        cv.put("isOwnerDetailsDownloaded", "Y");
        try {
            ((ResourceHolder) this.database).openDatabase();
            String whereClause = "District_code = " + cropFarmerLandDetails.getDIST_BH_code() + "  and Taluk_code = " + cropFarmerLandDetails.getTALUK_BH_code() + " and Hobli_code = " + cropFarmerLandDetails.getHobli_BH_code() + "  and Village_code = " + cropFarmerLandDetails.getVILLAGE_BH_code() + " ";
            ((ResourceHolder) this.database).updateRows("Village_Master", cv, whereClause, null);
            ((ResourceHolder) this.database).close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            ((ResourceHolder) this.database).close();
        }

    }

    /**
     * Copies each uploaded head's server id onto its Crop_Survey_Owners rows that still have id 0
     * and isUploaded 'N', and marks them 'Y'. One grouped row per head; a failed row update is
     * printed and the loop continues, and the holder is closed in finally.
     */
    public void updateOwnerServerIds() {

        try {

            ((ResourceHolder) this.database).openDatabase();
            String query = "select csh.ServerMobileSurveyId, csh.MobileSurveyId  from Crop_Survey_Head as csh inner join Crop_Survey_Owners as cso on csh.MobileSurveyId=cso.MobileSurveyId where csh.ServerMobileSurveyId!=0 and cso.ServerMobileSurveyId=0 and csh.isUploaded='Y' and cso.isUploaded='N' group by csh.ServerMobileSurveyId, csh.MobileSurveyId";
            Cursor cursor = ((ResourceHolder) this.database).rawQuery2(query, null);
            if (cursor.getCount() > 0) {
                while (!cursor.isAfterLast()) {
                    ContentValues cv = new ContentValues();
                    cv.put("ServerMobileSurveyId", Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("ServerMobileSurveyId"))));
                    cv.put("isUploaded", "Y");
                    try {
                        ((ResourceHolder) this.database).updateRows("Crop_Survey_Owners", cv, "MobileSurveyId = " + cursor.getInt(cursor.getColumnIndexOrThrow("MobileSurveyId")), null);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }

                    cursor.moveToNext();

                }
            }

        } catch (Exception e3) {
            e3.printStackTrace();
        } finally {

            ((ResourceHolder) this.database).close();
        }

    }

    /**
     * Sets isMockUploaded 'Y' on every Gps_Mock_History row of every user, since the where clause
     * is null.
     */
    public void markGpsMockUploaded() {
        ContentValues cv;
        cv = new ContentValues();
        cv.put("isMockUploaded", "Y");
        try {
            ((ResourceHolder) this.database).openDatabase();
            ((ResourceHolder) this.database).updateRows("Gps_Mock_History", cv, null, null);
            ((ResourceHolder) this.database).close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            ((ResourceHolder) this.database).close();
        }
    }

    /**
     * Returns true when Master_Fallow_Crop_Reason already has the ReasonId; open and query
     * failures reach the caller.
     */
    public boolean hasFallowCropReason(MasterFallowCropReason reason) {
        boolean result = false;
        String query = "Select * from " + "Master_Fallow_Crop_Reason" + " where ReasonId=" + reason.getReasonId();
        ((ResourceHolder) this.database).openDatabase();
        Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);
        try {
            if (c2.getCount() > 0) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns true when Master_ChangeOwner_Reasons already has the ReasonId; open and query
     * failures reach the caller.
     */
    public boolean hasChangeOwnerReason(MasterChangeOwnerReasons reasons) {
        boolean result = false;
        String query = "Select * from " + "Master_ChangeOwner_Reasons" + " where ReasonId=" + reasons.getReasonId();
        ((ResourceHolder) this.database).openDatabase();
        Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);
        try {
            if (c2.getCount() > 0) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void queryVillageNameEn(int mVillageCode) {
        String query = "Select * from Village_Master where Village_code=" + mVillageCode;
        try {
            ((ResourceHolder) this.database).openDatabase();
            Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);
            if (c2.getCount() > 0) {
                c2.getString(c2.getColumnIndexOrThrow("Village_name_en"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rewrites YearDesc, bound, for the Master_YearCrop row with the same YearId; existsYearCrop
     * and insertYearCrop cover a missing row.
     */
    public void updateYearCrop(Master_YearCrop master_year) {
        String query = "update Master_YearCrop set YearId=" + master_year.getYearId() + ", YearDesc=?  where YearId=" + master_year.getYearId();
        try {
            ((ResourceHolder) this.database).openDatabase();
            ((ResourceHolder) this.database).rawQuery2(query, new String[]{String.valueOf(master_year.getYearDesc())});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites SeasonDesc, bound, for the Season_Master row with the same code; existsSeason and
     * insertSeason cover a missing row.
     */
    public void updateSeason(Master_Season master_season) {
        String query = "update Season_Master set Season_Code=" + master_season.getSeason_Code() + ", SeasonDesc=?  where Season_Code=" + master_season.getSeason_Code();
        try {
            ((ResourceHolder) this.database).openDatabase();
            ((ResourceHolder) this.database).rawQuery2(query, new String[]{String.valueOf(master_season.getSeasonDesc())});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when Hobli_Master already has the district, taluk and hobli codes; open and
     * query failures reach the caller.
     */
    public boolean hasHobliMaster(Hobli_Master hobliMaster) {
        boolean result = false;
        String query = "Select * from " + "Hobli_Master" + " where District_Code=" + hobliMaster.getDistrictCode() + " and Taluk_Code=" + hobliMaster.getTalukCode() + " and Hobli_Code=" + hobliMaster.getHobliCode();
        ((ResourceHolder) this.database).openDatabase();
        Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);
        try {
            if (c2.getCount() > 0) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns true when Master_PerennialType already has the PerennialId.
     */
    public boolean hasPerennialType(Master_PerennialType master_perennialType) {
        boolean result = false;

        String query = "Select * from " + "Master_PerennialType" + " where PerennialId=" + master_perennialType.getPerennialId();
        ((ResourceHolder) this.database).openDatabase();
        Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);
        try {
            if (c2.getCount() > 0) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns true when Master_PerennialCrop_Spacing already has a row for the crop code;
     * updatePerennialSpacing and insertPerennialCropSpacing write that row.
     */
    public boolean hasPerennialSpacing(Master_PerennialCrop_Spacing master_perennialCrop_spacing) {
        boolean result = false;

        String query = "Select * from " + "Master_PerennialCrop_Spacing" + " where Crop_Code =" + master_perennialCrop_spacing.getCrop_Code();
        ((ResourceHolder) this.database).openDatabase();
        Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);
        try {
            if (c2.getCount() > 0) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns true when Master_Irrigation_Source already has the id.
     */
    public boolean hasIrrigationSource(Master_Irrigation_Source master_irrigation_source) {
        boolean result = false;

        String query = "Select * from " + "Master_Irrigation_Source" + " where IrrigationSourceId=" + master_irrigation_source.getIrrigationSourceId();
        ((ResourceHolder) this.database).openDatabase();
        Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);
        try {
            if (c2.getCount() > 0) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns true when Master_Irrigation_Type already has the id.
     */
    public boolean hasIrrigationType(Master_Irrigation_Type master_irrigation_type) {
        boolean result = false;

        String query = "Select * from " + "Master_Irrigation_Type" + " where IrrigationTypeId=" + master_irrigation_type.getIrrigationTypeId();
        ((ResourceHolder) this.database).openDatabase();
        Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);
        try {
            if (c2.getCount() > 0) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // Returns 1 when any change-owner reason is stored, else 0.
    public long hasAnyChangeOwnerReason() {
        long result = 0;

        String query = "Select * from " + "Master_ChangeOwner_Reasons";
        ((ResourceHolder) this.database).openDatabase();
        Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);
        try {
            if (c2.getCount() > 0) {
                result = 1;
            } else {
                result = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // Keeps a single transaction row: the table is cleared before the insert.
    public long insertTransaction(String transactionNo, String transactionTimeStamp) {
        long result = 0;
        ContentValues cv = new ContentValues();
        cv.put("transactionNo", transactionNo);
        cv.put("transactionTimeStamp", transactionTimeStamp);
        try {
            // result first holds the number of deleted rows and is then replaced by the new row
            // id, so the caller gets the insert's id, or the delete count when the insert throws,
            // or 0 when the delete throws.
            result = ((ResourceHolder) this.database).deleteRows("TransactionTable", null);
            result = ((ResourceHolder) this.database).insertRow("TransactionTable", cv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Inserts one month row; deleteMonths clears the table and getMasterMonths reads it back.
     */
    public void insertMonth(Master_Month master_month) {
        ContentValues cv = new ContentValues();
        cv.put("MonthId", master_month.getMonthId());
        cv.put("MonthName_Kan", master_month.getMonthName_Kan());
        cv.put("MonthName_Eng", master_month.getMonthName_Eng());
        try {
            ((ResourceHolder) this.database).insertRow("Master_Month", cv);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



	/**
	 * Inserts one polygon into cad_vertices under the same column names getCadastralVertices
	 * reads, including the lattitude spelling; the coordinate list is stored as the given text.
	 */
	public void insertPolygonVertices(PolygonVertiSize MP) {

		String table = "cad_vertices";

		ContentValues cv = new ContentValues();

		cv.put("Cadestral_Village_code", MP.getCadestrail_village_code());

		cv.put("survey_number", MP.getSurvey_no());

		cv.put("Surnoc", MP.getSurnoc());

		cv.put("HissaNo", MP.getHissaNo());

		cv.put("Polygon_Coordinate", MP.getPolyogoan_co_ordinate());

		cv.put("minRadius", MP.getMinimumRadius());

		cv.put("maxRadius", MP.getMaxRadius());

		cv.put("lattitude", MP.getLattitude());

		cv.put("longitude", MP.getLongitude());

		try {

			((ResourceHolder) database).insertRow(table, cv);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets isSpatialDataDownloaded 'Y' for the village, with the codes bound as arguments;
	 * getDownloadableVillages and hasSpatialVillageData then accept it. The holder is closed in
	 * finally.
	 */
	public void markSpatialDataDownloaded(int DCODE, int TCODE, int HCODE,
			int VCODE) {

		ResourceHolder database = (ResourceHolder) this.database;

		String table = "Village_Master";

		ContentValues cv = new ContentValues();

		String whereClause = "District_code = ? and Taluk_code = ? and Hobli_code = ? and Village_code = ? ";

		String[] whereArgs = new String[] {

		String.valueOf(DCODE), String.valueOf(TCODE), String.valueOf(HCODE),
				String.valueOf(VCODE) };

		cv.put("isSpatialDataDownloaded", "Y");

		try {

			database.openDatabase();

			database.updateRows(table, cv, whereClause, whereArgs);

			database.close();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.close();
		}

	}

	/**
	 * Sets isSpatialDataDownloaded 'NA'. The listing queries treat 'NA' as done, so a village
	 * without spatial data still becomes downloadable, and isVillageSpatialDataPending stops
	 * reporting it.
	 */
	public void markSpatialDataNotAvailable(int DCODE, int TCODE, int HCODE,
			int VCODE) {

		ResourceHolder database = (ResourceHolder) this.database;

		String table = "Village_Master";

		ContentValues cv = new ContentValues();

		String whereClause = "District_code = ? and Taluk_code = ? and Hobli_code = ? and Village_code = ? ";

		String[] whereArgs = new String[] {

		String.valueOf(DCODE), String.valueOf(TCODE), String.valueOf(HCODE),
				String.valueOf(VCODE) };

		cv.put("isSpatialDataDownloaded", "NA");

		try {

			database.openDatabase();

			database.updateRows(table, cv, whereClause, whereArgs);

			database.close();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.close();
		}

	}

	/**
	 * Copies server ids from uploaded heads onto Crop_Survey_MainCrop_Photo_Angle rows that still
	 * have 0 and isUploaded 'N'. The flag stays 'N' for markPhotoAngleUploaded; a failed row
	 * update is printed and the loop continues.
	 */
	public void syncPhotoServerIds() {

		ResourceHolder database = (ResourceHolder) this.database;

		StringBuffer selectString = new StringBuffer();

		selectString
				.append("select csh.ServerMobileSurveyId, csh.MobileSurveyId  from Crop_Survey_Head as csh inner join Crop_Survey_MainCrop_Photo_Angle as csmp on csh.MobileSurveyId=csmp.MobileSurveyId where csh.ServerMobileSurveyId!=0 and csmp.ServerMobileSurveyId=0 and csh.isUploaded='Y' and csmp.isUploaded='N' group by csh.ServerMobileSurveyId, csh.MobileSurveyId");
		
		try{
			
			database.openDatabase();
			
			Cursor cursor = database.rawQuery2(selectString.toString(), null);

			if (cursor.getCount() > 0) {

				while (!cursor.isAfterLast()) {

					ContentValues cv = new ContentValues();

					cv.put("ServerMobileSurveyId",
							cursor.getInt(cursor
									.getColumnIndexOrThrow("ServerMobileSurveyId")));
					try {

						String whereClause = "MobileSurveyId = "
								+ cursor.getInt(cursor
										.getColumnIndexOrThrow("MobileSurveyId"));

						database.updateRows("Crop_Survey_MainCrop_Photo_Angle", cv,
								whereClause, null);

					} catch (Exception e) {
						e.printStackTrace();
					}
					cursor.moveToNext();
				}
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			database.close();
		}
		
		
	}

	/**
	 * Sets isUploaded 'Y' on the angle row matching all eleven keys of the photo.
	 */
	public void markPhotoAngleUploaded(DordeTorMainCropPhoto photo) {
		ResourceHolder database = (ResourceHolder) this.database;

		StringBuffer selectString = new StringBuffer();

		selectString.append("update Crop_Survey_MainCrop_Photo_Angle set "
				+ "isUploaded='Y' where " + "MobileSurveyId="
				+ photo.getMobileSurveyId() + " and " + "SurveyCropId="
				+ photo.getSurveyCropId() + " and " + "OwnerNo="
				+ photo.getOwnerNo() + " and " + "MainOwnerNo="
				+ photo.getMainOwnerNo() + " and " + "Year_Code="
				+ photo.getYear_Code() + " and " + "Season_Code="
				+ photo.getSeason_Code() + " and " + "Village_Code="
				+ photo.getVillage_Code() + " and " + "Hobli_code="
				+ photo.getHobli_code() + " and " + "Taluk_Code="
				+ photo.getTaluk_Code() + " and " + "District_Code="
				+ photo.getDistrict_Code() + " and " + "PhotoID="
				+ photo.getPhotoID());

		try {
			database.openDatabase();
			database.rawQuery2(selectString.toString(), null);

		} catch (SQLException e) {
			e.printStackTrace();

		}

	}

	/**
	 * Same update as markPhotoAngleUploaded with the server id as a twelfth condition, so a row
	 * whose stored id differs, such as 0 before syncPhotoServerIds ran, stays 'N'. The id is
	 * spliced as given, so a null becomes the text null and matches nothing.
	 */
	public void markPhotoAngleUploadedWithServerId(
			DordeTorMainCropPhoto photo) {
		ResourceHolder database = (ResourceHolder) this.database;

		StringBuffer selectString = new StringBuffer();

		selectString.append("update Crop_Survey_MainCrop_Photo_Angle set "
				+ "isUploaded='Y'" + "where " + "MobileSurveyId="
				+ photo.getMobileSurveyId() + " and " + "SurveyCropId="
				+ photo.getSurveyCropId() + " and " + "OwnerNo="
				+ photo.getOwnerNo() + " and " + "MainOwnerNo="
				+ photo.getMainOwnerNo() + " and " + "Year_Code="
				+ photo.getYear_Code() + " and " + "Season_Code="
				+ photo.getSeason_Code() + " and " + "Village_Code="
				+ photo.getVillage_Code() + " and " + "Hobli_code="
				+ photo.getHobli_code() + " and " + "Taluk_Code="
				+ photo.getTaluk_Code() + " and " + "District_Code="
				+ photo.getDistrict_Code() + " and " + "PhotoID="
				+ photo.getPhotoID() + " and " + "ServerMobileSurveyId="
				+ photo.getServerMobileSurveyId());

		try {
			database.openDatabase();
			database.rawQuery2(selectString.toString(), null);

		} catch (SQLException e) {
			e.printStackTrace();

		}

	}

	/**
	 * Sets isUploaded 'Y' on the Crop_Survey_MainCrop_Photo row matching all eleven keys and the
	 * server id; syncPhotoServerIds2 sets that id on the photo rows first.
	 */
	public void markMainCropPhotoUploadedWithServerId(
			DordeTorMainCropPhoto photo) {
		ResourceHolder database = (ResourceHolder) this.database;

		StringBuffer selectString = new StringBuffer();

		selectString.append("update Crop_Survey_MainCrop_Photo set "
				+ "isUploaded='Y'" + "where " + "MobileSurveyId="
				+ photo.getMobileSurveyId() + " and " + "SurveyCropId="
				+ photo.getSurveyCropId() + " and " + "OwnerNo="
				+ photo.getOwnerNo() + " and " + "MainOwnerNo="
				+ photo.getMainOwnerNo() + " and " + "Year_Code="
				+ photo.getYear_Code() + " and " + "Season_Code="
				+ photo.getSeason_Code() + " and " + "Village_Code="
				+ photo.getVillage_Code() + " and " + "Hobli_code="
				+ photo.getHobli_code() + " and " + "Taluk_Code="
				+ photo.getTaluk_Code() + " and " + "District_Code="
				+ photo.getDistrict_Code() + " and " + "PhotoID="
				+ photo.getPhotoID() + " and " + "ServerMobileSurveyId="
				+ photo.getServerMobileSurveyId());

		try {
			database.openDatabase();
			database.rawQuery2(selectString.toString(), null);

		} catch (SQLException e) {
			e.printStackTrace();

		}

	}

	/**
	 * Returns how many verification heads match the location, land, year, season and server id, 0
	 * when none, and -1 when the query fails, so unlike the 1/0 checks a failure can be told from
	 * absence.
	 */
	public long countVerificationHeads(Crop_Survey_Verification_Head head) {
		ResourceHolder database = (ResourceHolder) this.database;

		StringBuilder query = new StringBuilder();

		query.append("SELECT * FROM Crop_Survey_Verification_Head where "
				+ "District_Code=" + head.getDistrict_Code() + " and "
				+ "Taluk_Code=" + head.getTaluk_Code() + " and "
				+ "Hobli_Code=" + head.getHobli_Code() + "  and "
				+ "Village_Code=" + head.getVillage_Code() + " and "
				+ "Land_Code=" + head.getLand_Code() + " and " + "Year_Code="
				+ head.getYear_Code() + " and " + "Season_Code="
				+ head.getSeason_Code() + " and " + "ServerMobileSurveyId="
				+ head.getServerSurveyID());

		try {

			database.openDatabase();

			Cursor cursor = database.rawQuery2(query.toString(), null);

			if (cursor.getCount() > 0) {

				return cursor.getCount();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			return -1;
		}

		return 0;
	}

	/**
	 * Returns how many verification main-crop rows match location, land, year, season, owner
	 * numbers, category, crop code and server id; 0 when none, -1 on failure.
	 */
	public long countMainCropVerifications(Crop_Survey_Verification_MainCrop crop) {

		ResourceHolder database = (ResourceHolder) this.database;

		StringBuilder query = new StringBuilder();

		query.append("SELECT * FROM  Crop_Survey_Verification_MainCrop where "
				+ "District_Code=" + crop.getDistrict_Code() + "  and "
				+ "Taluk_Code=" + crop.getTaluk_Code() + " and "
				+ "Hobli_Code=" + crop.getHobli_Code() + "  and "
				+ "Village_Code=" + crop.getVillage_Code() + " and "
				+ "Land_Code=" + crop.getLand_Code() + "  and " + "Year_Code="
				+ crop.getYear_Code() + " and " + "Season_Code="
				+ crop.getSeason_Code() + "  and " + "OwnerNo="
				+ crop.getOwnerNo() + " and " + "MainOwnerNo="
				+ crop.getMainOwnerNo() + "  and " + "CropCategory="
				+ crop.getCropCategory() + " and " + "Crop_Code="
				+ crop.getCrop_Code() + "  and " + "ServerMobileSurveyId="
				+ crop.getServerSurveyID());

		try {

			database.openDatabase();
			Cursor cursor = database.rawQuery2(query.toString(), null);

			if (cursor.getCount() > 0) {

				return cursor.getCount();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return -1;
		}

		return 0;

	}

	/**
	 * Deletes every Master_Month row; insertMonth refills the table.
	 */
	public void deleteMonths() {

		ResourceHolder database = (ResourceHolder) this.database;

		String table = "Master_Month";

		try {

			database.openDatabase();
			database.deleteRows(table, null);

		} catch (Exception e) {

			e.printStackTrace();

		}
	}

	/**
	 * Deletes every Master_Weeks row; insertWeek refills the table.
	 */
	public void deleteWeeks() {

		ResourceHolder database = (ResourceHolder) this.database;

		String table = "Master_Weeks";

		try {

			database.openDatabase();

			database.deleteRows(table, null);

		} catch (Exception e) {

			e.printStackTrace();

		}
	}

	/**
	 * Deletes every Master_PlantAge row; insertPlantAge refills the table.
	 */
	public void deletePlantAges() {

		ResourceHolder database = (ResourceHolder) this.database;

		String table = "Master_PlantAge";

		try {

			database.openDatabase();

			database.deleteRows(table, null);

		} catch (Exception e) {

			e.printStackTrace();

		}
	}

	public void findCropTypeKn(String crop_Type_kn) {

		String query = "select CropType from Master_CropType where CropType_kn = ?";

		try {

			Cursor cursor = ((ResourceHolder) database).rawQuery2(query,
					new String[] { crop_Type_kn });

			if (cursor.getCount() > 0) {

				cursor.getInt(cursor.getColumnIndexOrThrow("CropType"));

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns the spacing row for the crop code with plant counts, area per tree and both type
	 * texts, or null when none or on SQLException. SpacingDetails is not copied into the object.
	 */
	public Master_PerennialCrop_Spacing getPerennialSpacing(int cropCode) {

		Master_PerennialCrop_Spacing perennialCrop_Spacing = null;

		String query = StringUtils.concat(cropCode,
				"select * from Master_PerennialCrop_Spacing where Crop_Code=", "");

		try {

			Cursor cursor = ((ResourceHolder) database).rawQuery2(query, null);

			if (cursor.getCount() > 0) {

				perennialCrop_Spacing = new Master_PerennialCrop_Spacing();

				perennialCrop_Spacing.setCrop_Code(cursor.getInt(cursor
						.getColumnIndexOrThrow("Crop_Code")));

				perennialCrop_Spacing.setNo_OF_Plants_Acre(cursor.getInt(cursor
						.getColumnIndexOrThrow("No_OF_Plants_Acre")));

				perennialCrop_Spacing.setNo_OF_Plants_Heacters(cursor
						.getInt(cursor
								.getColumnIndexOrThrow("No_OF_Plants_Heacters")));

				perennialCrop_Spacing.setOne_Tree_Per_Area(cursor
						.getDouble(cursor
								.getColumnIndexOrThrow("One_Tree_Per_Area")));

				perennialCrop_Spacing.setCrop_Type(cursor.getString(cursor
						.getColumnIndexOrThrow("Crop_Type")));

				perennialCrop_Spacing.setInterCrop_Type(cursor
						.getString(cursor
								.getColumnIndexOrThrow("InterCrop_Type")));
			}

		} catch (SQLException e) {

			e.printStackTrace();
		}

		return perennialCrop_Spacing;
	}

	/**
	 * Returns true when Season_Master already has the season code; open and query failures reach
	 * the caller.
	 */
	public boolean existsSeason(Master_Season master_Season) {

		String query = "Select * from Season_Master where "
				+ "Season_Code="+master_Season.getSeason_Code();

		ResourceHolder database = (ResourceHolder) this.database;

		database.openDatabase();

		Cursor cursor = database.rawQuery2(query, null);

		int count;

		try {
			count = cursor.getCount();

			if (count > 0) {
				return true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Returns true when Master_YearCrop already has the YearId; open and query failures reach the
	 * caller.
	 */
	public boolean existsYearCrop(Master_YearCrop master_YearCrop) {

		String query = "Select * from Master_YearCrop where " + "YearId="+master_YearCrop.getYearId();

		ResourceHolder database = (ResourceHolder) this.database;

		database.openDatabase();

		Cursor cursor = database.rawQuery2(query, null);

		int count;

		try {
			count = cursor.getCount();

			if (count > 0) {
				return true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * The result argument is never read; what runs depends only on kind, which is final and so
	 * cannot change after construction.
	 */
	@Override
	public void accept(Object result) {
		// Only modes other than 7, 24 and 25 run the held task.
		switch (kind) {
		case 7:
		case 24:
		case 25:
			return;
		// Every unlisted kind casts the held object to DeferredTask, so here it must be a
		// DeferredTask rather than the ResourceHolder the data methods expect, or a
		// ClassCastException is thrown.
		default:
			((DeferredTask) database).run();
			return;
		}
	}

	/**
	 * Inserts both cadastral codes and the creation stamp for the village; getCadastralVillageCode
	 * and getCadastralVillageCodeOne return Code_One only.
	 */
	public void insertCadastralVillage(Cadastral_Village cVillage) {

		ResourceHolder database = (ResourceHolder) this.database;

		String table = "Cadastral_Village";

		ContentValues values = new ContentValues();

		values.put("District_Code", cVillage.getDistrictCode());

		values.put("Taluk_Code", cVillage.getTalukCode());

		values.put("Hobli_code", cVillage.getHobliCode());

		values.put("Village_Code", cVillage.getVillageCode());

		values.put("Cadastral_Village_Code_One",
				cVillage.getCadastralVillageCodeOne());

		values.put("Cadastral_Village_Code_Two",
				cVillage.getCadastralVillageCodeTwo());

		values.put("CreatedDate", cVillage.getCreatedDate());
		
		values.put("CreatedUser", cVillage.getCreatedUser());

		try {

			database.openDatabase();
			
			database.insertRow(table, values);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Inserts a CropFarmerLandDetails row after opening the holder and returns the value insertRow
	 * gives, or 0 when it throws. insertLandDetails(CropFarmerLandDetails) writes the same
	 * columns.
	 */
	public long insertFarmerLandDetails (CropFarmerLandDetails farmerlandDetails){
		ResourceHolder database = (ResourceHolder) this.database;
		ContentValues values=new ContentValues();
		long row=0;
		
		String tablename="CropFarmerLandDetails";
		values.put("AadharHash", farmerlandDetails.getAadharHash());
		values.put("FarmerRegNo", farmerlandDetails.getFarmerRegNo());
		values.put("Name", farmerlandDetails.getName());
		values.put("FatherName", farmerlandDetails.getFatherName());		
		values.put("Mobile", farmerlandDetails.getMobile());
		values.put("RelatioonshipType", farmerlandDetails.getRelatioonshipType());
		values.put("DIST_BH_code", farmerlandDetails.getDIST_BH_code());
		values.put("TALUK_BH_code", farmerlandDetails.getTALUK_BH_code());
		values.put("Hobli_BH_code", farmerlandDetails.getHobli_BH_code());
		values.put("VILLAGE_BH_code", farmerlandDetails.getVILLAGE_BH_code());
		values.put("surveyno", farmerlandDetails.getSurveyno());
		values.put("surnoc", farmerlandDetails.getSurnoc());
		values.put("hissano", farmerlandDetails.getHissano());
		values.put("LandCode", farmerlandDetails.getLandCode());
		values.put("OwnerNo", farmerlandDetails.getOwnerNo());
		values.put("MainOwnerNo", farmerlandDetails.getMainOwnerNo());
		values.put("OwnerName", farmerlandDetails.getOwnerName());
		values.put("ext_acre", farmerlandDetails.getExt_acre());
		values.put("ext_gunta", farmerlandDetails.getExt_gunta());
		values.put("ext_fgunta", farmerlandDetails.getExt_fgunta());
		values.put("Owner_Category", farmerlandDetails.getOwner_Category());
		values.put("CreatedBy", farmerlandDetails.getCreatedBy());
		values.put("CreatedDate", farmerlandDetails.getCreatedDate());
		
		try{
			database.openDatabase();
			row=database.insertRow(tablename, values);
			
		}catch(Exception e){
			e.printStackTrace();
		}
		return row;
	}

	/**
	 * Returns true when Master_Relationship already has the RelationshipId.
	 */
	public boolean existsRelationship(Master_Relationship pojo) {

		String query = "Select * from Master_Relationship where "
				+ "RelationshipId="+pojo.getRelationshipId();

		ResourceHolder database = (ResourceHolder) this.database;

		database.openDatabase();

		Cursor cursor = database.rawQuery2(query, null);

		int count;

		try {
			count = cursor.getCount();

			if (count > 0) {
				return true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Returns true when Master_Reason_Foraadhar_Change already has the Id.
	 */
	public boolean existsReason(Master_Reason_Foraadhar_Change pojo) {

		String query = "Select * from Master_Reason_Foraadhar_Change where "
				+ "Id="+pojo.getId();

		ResourceHolder database = (ResourceHolder) this.database;

		database.openDatabase();

		Cursor cursor = database.rawQuery2(query, null);

		int count;

		try {
			count = cursor.getCount();

			if (count > 0) {
				return true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}
	
	/**
	 * Returns the Kannada crop name for the code, or null when no row matches or an SQLException
	 * occurs; getCropNameKn reads the same column.
	 */
	public String getCropNameKnForCode(Integer cropCode2) {

		String query = "SELECT * FROM Crop_Master where Crop_code="
				+ cropCode2;

		try {

			Cursor cursor = ((ResourceHolder) database).rawQuery2(query.toString(), null);

			if (cursor.getCount() > 0)

			return cursor.getString(cursor
					.getColumnIndexOrThrow("Crop_name_kn"));

		} catch (SQLException e) {

			e.printStackTrace();

		}

		return null;
	}
	
	/**
	 * Returns the Crop_type text of the crop, or null; getCropList filters on the values P and S
	 * of this same column.
	 */
	public String getCropType(Integer cropCode2) {

		String query = "select Crop_type from Crop_Master where Crop_code="
				+ cropCode2;

		try {
			

			Cursor cursor = ((ResourceHolder) database).rawQuery2(query.toString(), null);

			if (cursor.getCount() > 0)

			return cursor.getString(cursor
					.getColumnIndexOrThrow("Crop_type"));

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Inserts one Master_Weeks row; deleteWeeks clears the table and getWeeks reads it back.
	 */
	public void insertWeek(Master_Weeks week) {
		String table = "Master_Weeks";

		ContentValues values = new ContentValues();

		values.put("WeeksId", week.getWeeksId());

		values.put("WeekName_Kan", week.getWeekName_Kan());

		values.put("WeekName_Eng", week.getWeekName_Eng());

		try {

			((ResourceHolder) database).insertRow(table, values);

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	/**
	 * Inserts one Master_CropCategory row; cropCategoryExists and updateCropCategory use the same
	 * CropCategory key.
	 */
	public void insertCropCategory(Master_CropCategory master_CropCategory) {
		String table = "Master_CropCategory";

		ContentValues cv = new ContentValues();

		cv.put("CropCategory", master_CropCategory.getCropCategory());

		cv.put("Category_kn", master_CropCategory.getCategoryKn());

		cv.put("Category_en", master_CropCategory.getCategoryEn());

		cv.put("CreatedDate", master_CropCategory.getCreatedDate());

		cv.put("CreatedUser", master_CropCategory.getCreatedUser());

		try {

			((ResourceHolder) database).insertRow(table, cv);

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	/**
	 * Inserts one Master_Yield row; deleteYields clears the table and getYields reads it back.
	 */
	public void insertYield(Master_Yield yield) {
		String table = "Master_Yield";

		ContentValues values = new ContentValues();

		values.put("YieldId", yield.getYieldId());

		values.put("YieldName", yield.getYieldName());

		try {

			((ResourceHolder) database).insertRow(table, values);

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	/**
	 * Deletes every Master_Yield row.
	 */
	public void deleteYields() {
		ResourceHolder database = (ResourceHolder) this.database;

		String table = "Master_Yield";

		try {

			database.openDatabase();

			database.deleteRows(table, null);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Inserts a Crop_Master row with code, type, both names, harvest flag, status, creation stamp
	 * and link code; cropMasterExists and updateCropMaster use the same Crop_code key.
	 */
	public void insertCropMaster(Crop_Master crop_Master) {

		String table = "Crop_Master";

		ContentValues values = new ContentValues();

		values.put("Crop_code", crop_Master.getCropCode());

		values.put("Crop_type", crop_Master.getCroptype());

		values.put("Crop_name_kn", crop_Master.getCropNameKn());

		values.put("Crop_name_en", crop_Master.getCropNameEn());

		values.put("Harvest_over", crop_Master.getHarvest_over());

		values.put("Status", crop_Master.getStatus());

		values.put("CreatedDate", crop_Master.getCreatedDate());

		values.put("CreatedUser", crop_Master.getCreatedUser());

		// ContentValues keeps one entry per key, so this second put stores the same CreatedUser
		// value again and adds no column.
		values.put("CreatedUser", crop_Master.getCreatedUser());
		
		values.put("Crop_Link_Code", crop_Master.getCrop_Code_Link());

		try {

			((ResourceHolder) database).insertRow(table, values);

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	/**
	 * Returns the Kannada crop name for the code, or null when no row matches or an SQLException
	 * occurs.
	 */
	public String getCropNameKn(int cropCode) {

		String query = t0_2.g(cropCode, "SELECT * FROM Crop_Master where Crop_code=");

		try {

			Cursor cursor = ((ResourceHolder) database).rawQuery2(query, null);

			if (cursor.getCount() > 0)

			return cursor.getString(cursor
					.getColumnIndexOrThrow("Crop_name_kn"));

		} catch (SQLException e) {

			e.printStackTrace();

		}

		return null;
	}

	/**
	 * Returns the Kannada crop type name from Master_CropType for the given CropType number, or
	 * null.
	 */
	public String getCropTypeKn(Integer cropCode2) {

		String query = "SELECT * FROM Master_CropType where CropType="
				+ cropCode2;

		try {

			Cursor cursor = ((ResourceHolder) database).rawQuery2(query.toString(), null);

			if (cursor.getCount() > 0)

			return cursor.getString(cursor
					.getColumnIndexOrThrow("CropType_kn"));

		} catch (SQLException e) {

			e.printStackTrace();

		}

		return null;
	}

	/**
	 * Deletes every Master_PerennialCrop_BearingPeriods row; insertPerennialCropBearingPeriod
	 * refills it.
	 */
	public void deleteBearingPeriods() {

		ResourceHolder database = (ResourceHolder) this.database;

		String table = "Master_PerennialCrop_BearingPeriods";

		try {

			database.openDatabase();

			database.deleteRows(table, null);

		} catch (Exception e) {

			e.printStackTrace();

		}
	}

	/**
	 * Deletes every Master_PerennialCrop_StanderdSpacing row; insertPerennialSpacing refills it.
	 */
	public void deleteStandardSpacing() {

		ResourceHolder database = (ResourceHolder) this.database;

		String table = "Master_PerennialCrop_StanderdSpacing";

		try {

			database.openDatabase();

			database.deleteRows(table, null);

		} catch (Exception e) {

			e.printStackTrace();

		}
	}

	/**
	 * Returns 1 when the user already has a Gps_Mock_History row with the same created_date text,
	 * else 0; both values are bound, with null turned into the text null. insertGpsMockHistory
	 * adds the row this looks for.
	 */
	public long hasMockHistory(Gps_Mock_History gps_mock_history) {
		String selectQuery = "Select * from "
				+ "Gps_Mock_History"
				+ "  where " + "created_date=?" + "  and "
				+ "user_id=?";

		String[] selectionArgs = new String[] {
				String.valueOf(gps_mock_history.getCreated_date()),
				String.valueOf(gps_mock_history.getUser_id()) };

		ResourceHolder database = (ResourceHolder) this.database;

		database.openDatabase();

		Cursor cursor = database.rawQuery2(selectQuery, selectionArgs);

		int count;
		try {
			count = cursor.getCount();

			if (count > 0) {
				return 1;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return 0;
	}


	
	/////////////// SuveyNo Queries ///////////////
	public void insertSurveyNoDownload(Crop_SurveyNo_Download_Main cld) {
		// Inserts one downloaded survey-number row from the server object, with surnoc taken from
		// getSunocNo. There is no duplicate check; hasDordeTorNoDownload tests for an existing
		// land.
		ResourceHolder db=(ResourceHolder) this.database;
		ContentValues values = new ContentValues();
		values.put("District_Code", cld.getDistrictCode());
		values.put("Taluk_Code", cld.getTalukCode());
		values.put("Hobli_code",cld.getHobliCode());
		values.put("Village_Code", cld.getVillageCode());
		values.put("Land_Code", cld.getLandCode());
		values.put("SurveyNo", cld.getSurveyNo());
		values.put("surnoc", cld.getSunocNo());
		values.put("Hissa_No", cld.getHissaNo());
		values.put("ext_acre", cld.getExtAcre());
		values.put("ext_gunta", cld.getExtgunta());
		values.put("ext_fgunta", cld.getExtFGunta());
		values.put("Year_Code", cld.getYearCode());
		values.put("Season_Code", cld.getSeasonCode());
		values.put("CreatedDate", cld.getCreatedDate());
		values.put("CreatedUser", cld.getCreatedUser());


		try {
			db.openDatabase();
			db.insertRow("Crop_SurveyNo_Download_Main", values);
		} catch (Exception e) {
			e.printStackTrace();
		}

		
	}
	
	/**
	 * Rewrites the Crop_SurveyNo_Download_Main rows of the land for the year and season from the
	 * farmer land details and inserts nothing when none match.
	 */
	public void saveLandDetails(CropFarmerLandDetails landDetails,
			int Year_Code, int Season_Code) {
		ResourceHolder db=(ResourceHolder) this.database;
		ContentValues values = new ContentValues();
		values.put("District_Code", landDetails.getDIST_BH_code());
		values.put("Taluk_Code", landDetails.getTALUK_BH_code());
		values.put("Hobli_code", landDetails.getHobli_BH_code());
		values.put("Village_Code", landDetails.getVILLAGE_BH_code());
		values.put("Land_Code", landDetails.getLandCode());
		values.put("SurveyNo", landDetails.getSurveyno());
		values.put("surnoc", landDetails.getSurnoc());
		values.put("Hissa_No", landDetails.getHissano());
		values.put("ext_acre", landDetails.getExt_acre());
		values.put("ext_gunta", landDetails.getExt_gunta());
		values.put("ext_fgunta", landDetails.getExt_fgunta());
		values.put("Year_Code", Year_Code);
		values.put("Season_Code", Season_Code);
		values.put("CreatedDate", landDetails.getCreatedDate());
		values.put("CreatedUser", landDetails.getCreatedBy());

		try {

			db.openDatabase();
			db.updateRows("Crop_SurveyNo_Download_Main", values, "District_Code=" + landDetails.getDIST_BH_code() +"  and  Taluk_Code=" + landDetails.getTALUK_BH_code()+" and Hobli_code="
					+landDetails.getHobli_BH_code()+" and Village_Code="+
					landDetails.getVILLAGE_BH_code()+" and Land_Code="+
					landDetails.getLandCode()+"  and Year_Code="+
			Year_Code+" and Season_Code="+Season_Code+" ",null);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	
	/**
	 * Deletes every Season_Wise_Sowning_Master row.
	 */
	public void deleteSeasonSowning() {
		ResourceHolder db=(ResourceHolder) this.database;
		
		try {

			db.openDatabase();
			db.deleteRows("Season_Wise_Sowning_Master", null);

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	

	/**
	 * Deletes every Crop_Master_Sowning row.
	 */
	public void deleteCropMasterSowning() {
		ResourceHolder db=(ResourceHolder) this.database;
		
		try {

			db.openDatabase();
			db.deleteRows("Crop_Master_Sowning", null);

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	

	/**
	 * Inserts into Crop_Survey_MainCrop_Photo_Angle, not the main photo table, with
	 * isDataCollected 'Y' and the user id from uSER; returns the value insertRow gives, or 0 when
	 * it throws. The holder is closed in finally, and a null uSER throws before the try.
	 */
	public long insertPhoto(DordeTorMainCropPhoto photoDetails,
			int Year_Code, int Season_Code, App_User_Details uSER) {

		ResourceHolder db=(ResourceHolder) this.database;

		ContentValues values = new ContentValues();

		Integer MobileSurveyIdForUpload;
		int PhotoidnotNULLORZEROForUpload;

		PhotoidnotNULLORZEROForUpload = photoDetails.getPhotoID();

		MobileSurveyIdForUpload = photoDetails.getMobileSurveyId();

		values.put("MobileSurveyId", MobileSurveyIdForUpload);
		values.put("SurveyCropId", photoDetails.getSurveyCropId());
		values.put("OwnerNo", photoDetails.getOwnerNo());
		values.put("MainOwnerNo",photoDetails.getMainOwnerNo());
		values.put("PhotoPath", photoDetails.getPhotoPath());
		values.put("PhotoID", photoDetails.getPhotoID());
		values.put("District_Code", photoDetails.getDistrict_Code());
		values.put("Taluk_Code", photoDetails.getTaluk_Code());
		values.put("Hobli_code", photoDetails.getHobli_code());
		values.put("Village_Code", photoDetails.getVillage_Code());
		values.put("Land_Code",photoDetails.getLand_Code());
		values.put("Year_Code",Year_Code);
		values.put("Season_Code",Season_Code);
		values.put("CreatedDate", photoDetails.getCreatedDate());
		values.put("CreatedUser", uSER.getUserID());
		values.put("PhotoAngle", photoDetails.getPhotoAngle());
		values.put("MobileDirection", photoDetails.getMobileDirection());
		values.put("MobileAngle", photoDetails.getMobileAngle());
		values.put("isDataCollected", "Y");

		long rowId = 0;

		try {

				db.openDatabase();
				rowId= db.insertRow("Crop_Survey_MainCrop_Photo_Angle",
						values);

		} catch (Exception e) {
			e.printStackTrace();

		}

		finally {

			db.close();
		}

		return rowId;

	}


	/**
	 * Returns null for every index.
	 */
	public Entry getEntry(int index) {
		return null;
	}

	// No action is handled here.
	public boolean handleAction(int actionId, int flags, Bundle extras) {
		return false;
	}

	/**
	 * Writes the collected flag and update stamp to the main crop, owners and head rows of one
	 * local survey, and the flag alone to its photo rows. The head also gets isCentroidOverridden,
	 * and the updated user is taken from getCreatedUser.
	 */
	public void updateDataCollected(DordeTorMainCrop crop, String isDataCollected, String isCentroidOverridden) {
		ResourceHolder db=(ResourceHolder) this.database;

		// Quotes are doubled so that the values cannot break out of the SQL string literals
		String collected = String.valueOf(isDataCollected).replace("'", "''");
		String centroidOverridden = String.valueOf(isCentroidOverridden).replace("'", "''");
		String updatedDate = String.valueOf(crop.getUpdatedDate()).replace("'", "''");
		String createdUser = String.valueOf(crop.getCreatedUser()).replace("'", "''");

		String sqlMainCrop="update Crop_Survey_MainCrop set isDataCollected='"+collected+"',UpdatedDate='"+updatedDate
				+"' ,UpdatedUser='"+createdUser+"'  where MobileSurveyNo="+crop.getMobileSurveyNo()
				+" and  MobileSurveyId="+crop.getMobileSurveyId();
		String sqlOwners="update Crop_Survey_Owners set isDataCollected='"+collected+"', UpdatedDate='"+updatedDate
				+"',UpdatedBy='"+createdUser+"'  where MobileSurveyNo="+crop.getMobileSurveyNo()
				+" and  MobileSurveyId="+crop.getMobileSurveyId();
		String sqlHead="update Crop_Survey_Head set isDataCollected='"+collected+"',UpdatedDate='"+updatedDate
				+"' ,UpdatedUser='"+createdUser+"' , isCentroidOverridden='"+centroidOverridden
				+"' where MobileSurveyNo="+crop.getMobileSurveyNo()+" and  MobileSurveyId="
				+crop.getMobileSurveyId();
		String sqlPhoto="update Crop_Survey_MainCrop_Photo set isDataCollected='"+collected+"'  where MobileSurveyId="
				+crop.getMobileSurveyId();

		try{

			// The four updates run in order; an SQLException stops the rest, so earlier tables may
			// already carry the new flag.
			db.rawQuery2(sqlMainCrop,null);
			db.rawQuery2(sqlOwners,null);
			db.rawQuery2(sqlHead,null);
			db.rawQuery2(sqlPhoto,null);

		}catch(SQLException ex){

			ex.printStackTrace();
		}

	}

	/**
	 * Sets IsPhotoAvailable 'N' on the photo rows of the head's survey for its year and season;
	 * updateServerSurveyId sets the same flag to 'Y'.
	 */
	public void resetPhotoAvailability(Crop_Survey_Head header) {
		ResourceHolder db=(ResourceHolder) this.database;

		String	 sql="update Crop_Survey_MainCrop_Photo set IsPhotoAvailable='N'"+" where  MobileSurveyId="+header.getMobileSurveyId()+" and Year_Code="+header.getYearCode()+"  and Season_Code="+header.getSeasonCode();

		try{

			db.rawQuery2(sql,null);

		}catch(SQLException ex){

			ex.printStackTrace();
		}

	}


	/**
	 * Inserts one Master_CropType row; cropTypeExists and updateCropType use the same CropType
	 * key.
	 */
	public void insertCropType(Master_CropType cropType) {
		ResourceHolder db=(ResourceHolder) this.database;
		ContentValues values = new ContentValues();
		values.put("CropType", cropType.getCropType());
		values.put("CropType_kn",cropType.getCropTypekn());
		values.put("CropType_en", cropType.getCropTypeEn());
		values.put("CreatedDate", cropType.getCreatedDate());
		values.put("CreatedUser", cropType.getCreatedUser());


		try {
			db.insertRow("Master_CropType", values);

		} catch (Exception e) {

			e.printStackTrace();

		}
	}
	
	
	
	/**
	 * Inserts a verification main-crop row after opening the holder; countMainCropVerifications
	 * counts rows by these keys and updateMainCrop rewrites them by server id.
	 */
	public void insertVerificationCrop(Crop_Survey_Verification_MainCrop data) {
		ResourceHolder db=(ResourceHolder) this.database;
		
		
		ContentValues values = new ContentValues();
		values.put("ServerMobileSurveyId", data.getServerSurveyID());
		values.put("SurveyCropId", data.getSurveyCropId());
		values.put("MobileSurveyNo", data.getMobileSurveyNo());
		values.put("District_Code", data.getDistrict_Code());
		values.put("Taluk_Code", data.getTaluk_Code());
		values.put("Hobli_Code",data.getHobli_Code());
		values.put("Village_Code", data.getVillage_Code());
		values.put("Land_Code", data.getLand_Code());
		values.put("OwnerNo", data.getOwnerNo());
		values.put("MainOwnerNo", data.getMainOwnerNo());
		values.put("MainSurveyCropId", data.getMainSurveyCropId());
		values.put("CropCategory", data.getCropCategory());
		values.put("CropType", data.getCropType());
		values.put("Crop_Code", data.getCrop_Code());
		values.put("Irrig_Type", data.getIrrig_Type());
		values.put("Irrig_Source", data.getIrrig_Source());
		values.put("Crop_Ext_Acre", data.getCrop_Ext_Acre());
		values.put("Crop_Ext_Gunta", data.getCrop_Ext_Gunta());
		values.put("Crop_Ext_FGunta", data.getCrop_Ext_FGunta());
		values.put("isCropPresentEarlier", data.getIsCropPresentEarlier());
		values.put("FallowCropReasonId", data.getFallowCropReasonId());
		values.put("IsCropLoss", data.getIsCropLoss());
		values.put("cropLossId", data.getCropLossId());
		values.put("cropLossReasonId", data.getCropLossReasonId());
		values.put("NoofTrees", data.getNoofTrees());
		values.put("YieldCode", data.getYieldCode());
		values.put("weekCode", data.getWeekCode());
		values.put("MonthCode", data.getMonthCode());
		values.put("Year_Code", data.getYear_Code());
		values.put("Season_Code", data.getSeason_Code());

		try{
			db.openDatabase();
			db.insertRow("Crop_Survey_Verification_MainCrop", values);
		}catch (Exception e){
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Inserts a verification head with isUploaded and isDataCollected both 'N' and returns the
	 * value insertRow gives, 0 when it throws.
	 */
	public long insertVerificationHead(Crop_Survey_Verification_Head data) {
		ResourceHolder db=(ResourceHolder) this.database;
		
		ContentValues values = new ContentValues();
		values.put("MobileSurveyNo", data.getMobileSurveyNo());
		values.put("District_Code", data.getDistrict_Code());
		values.put("Taluk_Code", data.getTaluk_Code());
		values.put("Hobli_Code", data.getHobli_Code());
		values.put("Village_Code", data.getVillage_Code());
		values.put("Land_Code", data.getLand_Code());
		values.put("OwnerNo", data.getOwnerNo());
		values.put("MainOwnerNo", data.getMainOwnerNo());
		values.put("Owner_Name", data.getOwner_Name());
		values.put("Year_Code", data.getYear_Code());
		values.put("Season_Code", data.getSeason_Code());
		values.put("SurveyNo", data.getSurveyNo());
		values.put("Surnoc", data.getSurnoc());
		values.put("Hissa_No", data.getHissa_No());
		values.put("Ext_Acre", data.getExt_Acre());
		values.put("Ext_Gunta", data.getExt_Gunta());
		values.put("Ext_FGunta", data.getExt_FGunta());
		values.put("Latitude", data.getLatitude());
		values.put("Longtitude", data.getLongtitude());
		values.put("DordeTorDate", data.getDordeTorDate());
		values.put("CropSurveyorLoginId", data.getCropSurveyorLoginId());
		values.put("ServerMobileSurveyId", data.getServerSurveyID());
		
		String isUploaded="N";
		values.put("isUploaded", isUploaded);
		
		String isDataCollected="N";
		values.put("isDataCollected", isDataCollected);

		long rowId = 0;
		try {

			db.openDatabase();
			rowId=db.insertRow("Crop_Survey_Verification_Head", values);


		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return rowId;
	}
	


	/**
	 * Inserts one District_Master row; districtExists and updateDistrict use the same
	 * District_Code key.
	 */
	public void insertDistrict(District_Master master) {
		
		ResourceHolder db=(ResourceHolder) this.database;
		ContentValues values = new ContentValues();
		values.put("District_Code", master.getDistrictCode());
		values.put("District_Name_en", master.getDistrictNameEn());
		values.put("District_Name_kn", master.getDistrictNameKn());
		values.put("Division_code",master. getDivisionCode());
		values.put("CreatedDate", master.getCreatedDate());
		values.put("CreatedUser", master.getCreatedUser());


		try {
			db.insertRow("District_Master", values);

		} catch (Exception e) {

			e.printStackTrace();

		}
	}

	/**
	 * Sets isSurveyNoDetailsDownloaded 'Y' for the land's village, the same update as
	 * markSurveyNoDetailsDownloaded(CropFarmerLandDetails); the holder is closed afterwards.
	 */
	public void markSurveyNoDownloaded(CropFarmerLandDetails master) {
		ResourceHolder db=(ResourceHolder) this.database;

		ContentValues values = new ContentValues();
		String isDownloaded= "Y";
		values.put("isSurveyNoDetailsDownloaded", isDownloaded);
		try {
			db.openDatabase();
			db.updateRows("Village_Master", values, "District_code = "+master.getDIST_BH_code()+"  and Taluk_code = "+master.getTALUK_BH_code()+" and Hobli_code = "+master.getHobli_BH_code()+"  and Village_code = "+master.getVILLAGE_BH_code()+" ", null);
			db.close();

		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			db.close();
		}


	}

	/**
	 * Rewrites names, status, circle, main taluk, update stamp, user type, loss-survey flag, year
	 * and season of the village row. The three download flags are not touched, whereas
	 * insertVillage sets them to 'N'.
	 */
	public void updateVillage(Village_Master villageObj) {
		ResourceHolder db=(ResourceHolder) this.database;
		ContentValues values = new ContentValues();
		values.put("District_code", villageObj.getDistrictCode());
		values.put("Taluk_code", villageObj.getTalukCode());
		values.put("Hobli_code", villageObj.getHobliCode());
		values.put("Village_code", villageObj.getVillageCode());
		values.put("Village_name_kn", villageObj.getVillageNameKn());
		values.put("Village_name_en", villageObj.getVillageNameEn());
		values.put("Status", villageObj.getStatus());
		values.put("VA_Circle_Code", villageObj.getVaCircleCode());
		values.put("Main_Taluk_code", villageObj.getMainTalukCode());
		values.put("UpdatedDate", villageObj.getUpdatedDate());
		values.put("UpdatedUser", villageObj.getUpdatedUser());
		values.put("UserType", villageObj.getUserType());
		values.put("cropLossSurveyVillage", villageObj.getCropLossSurveyVillage());
		values.put("yearCode", villageObj.getYearCode());
		values.put("seasonCode", villageObj.getSeasonCode());

		try {

			db.updateRows("Village_Master", values, "District_Code="+villageObj.getDistrictCode() +" and Taluk_Code="+villageObj.getTalukCode() +" and Hobli_Code="+villageObj.getHobliCode() +" and Village_code="+villageObj.getVillageCode(), null);

		} catch (Exception e) {

			e.printStackTrace();

		}
		
	}
	

	/**
	 * Rewrites codes, both names, Taluk_Main_Code, Gunta_Cent and the update stamp of the matching
	 * taluk; talukExists and insertTaluk cover a missing row.
	 */
	public void updateTaluk(Taluk_Master talukObj) {
		ResourceHolder db=(ResourceHolder) this.database;
		ContentValues values = new ContentValues();

		values.put("District_Code", talukObj.getDistrictCode());
		values.put("Taluk_Code", talukObj.getTalukCode());
		values.put("Taluk_Name_en", talukObj.getTalukNameEn());
		values.put("Taluk_Name_kn", talukObj.getTalukNameKn());
		values.put("Taluk_Main_Code", talukObj.getTalukMainCode());
		values.put("Gunta_Cent", talukObj.getGuntaCent());
		values.put("UpdatedDate", talukObj.getUpdatedDate());
		values.put("UpdatedUser", talukObj.getUpdatedUser());

		try {
			db.updateRows("Taluk_Master", values, "District_Code = "+ talukObj.getDistrictCode() +" and Taluk_Code = "+ talukObj.getTalukCode(), null);

		} catch (Exception e) {

			e.printStackTrace();

		}


	}

	/**
	 * Returns true when the taluk row exists, false when not or when getCount throws; openDatabase
	 * and rawQuery2 failures reach the caller.
	 */
	public boolean talukExists(Taluk_Master talukObj) {
		ResourceHolder db=(ResourceHolder) this.database;
		boolean flag = true;

		String sql="Select * from Taluk_Master"+" where District_Code="
				+talukObj.getDistrictCode()+" and Taluk_Code="+talukObj.getTalukCode();

		db.openDatabase();
		Cursor cursor = db.rawQuery2(sql,null);
		int cnt =0;

		try {
			cnt = cursor.getCount();

		} catch (Exception e) {

			e.printStackTrace();
			return flag = false;
		}

		if (cnt > 0) {

			return flag = true;

		} else {

			return flag = false;

		}


	}

	/**
	 * Empties Year_Master, which insertYear fills; the delete runs through rawQuery2.
	 */
	public void deleteYearMaster() {
		ResourceHolder db=(ResourceHolder) this.database;


		try {
			db.openDatabase();
			db.rawQuery2("DELETE FROM Year_Master", null);

		} catch (Exception e) {

			e.printStackTrace();

		}


	}


	
	/**
	 * Deletes every Crop_Owner_Download_Main row of the land's village, across all lands, owners,
	 * years and seasons.
	 */
	public void deleteOwnerDownload(CropFarmerLandDetails cropFarmerLandDetails) {


		ResourceHolder db=(ResourceHolder) this.database;

		ContentValues values=new ContentValues();
		values.put("CreatedDate", cropFarmerLandDetails.getCreatedDate());
		values.put("CreatedUser", cropFarmerLandDetails.getCreatedBy());


		try {

			db.openDatabase();
			db.deleteRows("Crop_Owner_Download_Main", "District_Code="+ cropFarmerLandDetails.getDIST_BH_code() +" and Taluk_Code="+cropFarmerLandDetails.getTALUK_BH_code()+" and Hobli_code="+cropFarmerLandDetails.getHobli_BH_code()+" and Village_code="+cropFarmerLandDetails.getVILLAGE_BH_code());


		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Returns the Id of the exception whose Kannada text matches, 0 when none or on failure;
	 * quotes are doubled so the text stays one literal. getExceptionNames gives the texts in Id
	 * order.
	 */
	public int getExceptionId(String exceptionName) {
		ResourceHolder db=(ResourceHolder) this.database;
		
		String sql = "select Id from Master_Execption_ForSurveyNo_Download where Execption_Kan='"+String.valueOf(exceptionName).replace("'", "''")+"'";
		try {
			Cursor cursor = db.rawQuery2(sql, null);
			if(cursor.getCount() > 0){
				
				return cursor.getInt(cursor.getColumnIndexOrThrow("Id"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Delegates to the held ResourceHolder's openDatabase.
	 */
	public void openDatabase() {
		((ResourceHolder) database).openDatabase();
	}

	// The four survey tables are made here too, so the join queries find them on any file.
	public void ensureSurveyHeadTable() {
		ensureTable(DatabaseHelper.SURVEY_HEAD);
	}

	public void ensureMainCropTable() {
		ensureTable(DatabaseHelper.MAIN_CROP);
	}

	public void ensureMainCropPhotoTable() {
		ensureTable(DatabaseHelper.MAIN_CROP_PHOTO);
	}

	public void ensurePhotoAngleTable() {
		ensureTable(DatabaseHelper.PHOTO_ANGLE);
	}

	/**
	 * Executes the given CREATE statement on the writable database of the holder's DatabaseHelper;
	 * the statement text, taken from DatabaseHelper constants, decides whether an existing table
	 * makes this throw.
	 */
	private void ensureTable(String createSql) {
		((DatabaseHelper) ((ResourceHolder) database).secondary).getWritableDatabase().execSQL(createSql);
	}

	 /**
	  * Returns District_Code for a Kannada district name with quotes doubled, 0 when none or on
	  * failure; same result as getDistrictCodeByNameKn.
	  */
	 public int getDistrictCodeByName(String districtName){
		 ResourceHolder db=(ResourceHolder) this.database;
		 String sql = "select * from District_Master where District_Name_kn='"+String.valueOf(districtName).replace("'", "''")+"'";

		try{

			Cursor cursor = db.rawQuery2(sql, null);

			if(cursor.getCount() > 0){
				return cursor.getInt(cursor.getColumnIndexOrThrow("District_Code"));
				
			}			
		}catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
		 return 0;

	}

	 /**
	  * Returns District_Code for the Kannada district name, or 0; only District_Code is selected.
	  */
	 public int getDistrictCodeByNameKn(String districtName_Kn) {
		ResourceHolder db=(ResourceHolder) this.database;
		 String sql = "select District_Code from District_Master where District_Name_kn = '"+String.valueOf(districtName_Kn).replace("'", "''")+"'";
		
		try {
			Cursor cursor = db.rawQuery2(sql, null);
			 if(cursor.getCount() > 0){
				 
				 return cursor.getInt(cursor.getColumnIndexOrThrow("District_Code"));
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		 return 0;
	}


	 /**
	  * Returns District_Code of the first District_Master row, with no filter; 0 when the table is
	  * empty or on failure.
	  */
	 public int getAnyDistrictCode() {
		ResourceHolder db=(ResourceHolder) this.database;
		 String sql = "select * from District_Master ";
			try{
				
				Cursor cursor = db.rawQuery2(sql, null);
				if(cursor.getCount() > 0){
					
					 return cursor.getInt(cursor.getColumnIndexOrThrow("District_Code"));
					
				}
			}catch (Exception e) {
				e.printStackTrace();
				return 0;
			}
			return 0;
	}


	 /**
	  * Returns every Kannada district name in cursor order, null when none or on failure.
	  */
	 public ArrayList<String> getAllDistrictNamesKn() {
		ResourceHolder db=(ResourceHolder) this.database;
		 String sql = "select District_Name_kn from District_Master";
			
			try{
				ArrayList<String> listData = null;
				Cursor cursor = db.rawQuery2(sql, null);
				if(cursor.getCount() > 0){
					listData = new ArrayList<String>();
					while (!cursor.isAfterLast()) {
						 listData.add(cursor.getString(cursor.getColumnIndexOrThrow("District_Name_kn")));
						 cursor.moveToNext();
					}
					return listData;
				}
			}catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		
		
		return null;
	}

	 /**
	  * Returns District_Code, as text, of one download row for the year and season; limit 1 makes
	  * the loop read a single row, and null comes back when none match.
	  */
	 public String getFirstDistrictCode(int Year_Code, int Season_Code) {
		
		ResourceHolder db=(ResourceHolder) this.database;
		String sql="SELECT * FROM Crop_SurveyNo_Download_Main where Year_Code="+Year_Code+"  and "+"Season_Code="+Season_Code+" limit 1 ";
		
		db.openDatabase();
		String districtCode = null;
		Cursor cursor = db.rawQuery2(sql,null);
		try {
			if(cursor.getCount() > 0){

				while (!cursor.isAfterLast()) {

					districtCode = cursor.getString(cursor.getColumnIndexOrThrow("District_Code"));
					cursor.moveToNext();

				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return districtCode;
	}


    /**
     * Stores the user with an empty IMEI and a fixed AadhaarHash value, so getAppUserDetails,
     * which needs a non-null hash, finds this row. The holder is closed in finally.
     */
    public void insertAppUserWithoutImei(App_User_Details details) {
        ResourceHolder response = (ResourceHolder) this.database;
        ContentValues values = new ContentValues();
        values.put("UserID", details.getUserID());
        values.put("Password", details.getPassword());
        values.put("IMEI", "");
        values.put("LastLoginDate", details.getLastLoginDate());
        values.put("LastLoginId", details.getLastLoginId());
        values.put("User_Contact", details.getUser_Contact());
        values.put("Designation_ID", details.getDesignationId());
        values.put("District_code", details.getDistrictCode());
        // The same hash text is written for every user inserted through this method.
        values.put("AadhaarHash", "4b2f6b26ecd59b87ef960981a2dfa8f31f5c332ff97a2dc0cb608e840987cfa3");
        try {
            response.openDatabase();
            response.insertRow("App_User_Details", values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            response.close();
        }
    }

    /**
     * Stores the user with the given IMEI and no AadhaarHash, so getAppUserDetails does not return
     * this row unless the column has a default; the holder is closed in finally.
     */
    public void insertAppUser(App_User_Details details, String imei) {
        ResourceHolder response = (ResourceHolder) this.database;
        ContentValues values = new ContentValues();
        values.put("UserID", details.getUserID());
        values.put("Password", details.getPassword());
        values.put("IMEI", imei);
        values.put("LastLoginDate", details.getLastLoginDate());
        values.put("LastLoginId", details.getLastLoginId());
        values.put("User_Contact", details.getUser_Contact());
        values.put("Designation_ID", details.getDesignationId());
        values.put("District_code", details.getDistrictCode());
        try {
            response.openDatabase();
            response.insertRow("App_User_Details", values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            response.close();
        }
    }

    /**
     * Returns the configuration row with version, URLs, notification, radius limits and blur and
     * confidence thresholds; null when none or on any failure. The functional flag is read from
     * IsFunctionable, the name saveConfiguration writes.
     */
    public Configure_Files_Details getConfigurationDetails() {
        ResourceHolder response = (ResourceHolder) this.database;
        Configure_Files_Details configure_files_details = null;
        try {
            response.openDatabase();
            Cursor c = response.rawQuery2("select * from Configuration_File_Details", null);
            if (c.getCount() > 0) {
                configure_files_details = new Configure_Files_Details();
                configure_files_details.setConfigurationId(c.getInt(c.getColumnIndexOrThrow("ConfigurationId")));
                configure_files_details.setConfigurationUpdatedBy(c.getString(c.getColumnIndexOrThrow("ConfigurationUpdatedBy")));
                configure_files_details.setConfigurationUpdatedDate(c.getString(c.getColumnIndexOrThrow("ConfigurationUpdatedDate")));
                configure_files_details.setApplicableTo(c.getString(c.getColumnIndexOrThrow("ApplicableTo")));
                configure_files_details.setVersionNo(c.getString(c.getColumnIndexOrThrow("VersionNo")));
                configure_files_details.setVersionType(c.getString(c.getColumnIndexOrThrow("versionType")));
                configure_files_details.setDateofExpairy(c.getString(c.getColumnIndexOrThrow("DateofExpairy")));
                configure_files_details.setWebServiceURL(c.getString(c.getColumnIndexOrThrow("WebServiceURL")));
                configure_files_details.setNotification(c.getString(c.getColumnIndexOrThrow("Notification")));
                configure_files_details.setSMSreceiverMobNo(c.getString(c.getColumnIndexOrThrow("SMSreceiverMobNo")));
                configure_files_details.setApplicationURL(c.getString(c.getColumnIndexOrThrow("ApplicationURL")));
                configure_files_details.setIsFunctional(c.getString(c.getColumnIndexOrThrow("IsFunctionable")));
                configure_files_details.setMinimum_Radius(c.getInt(c.getColumnIndexOrThrow("Minimum_Radius")));
                configure_files_details.setMaximum_Radius(c.getInt(c.getColumnIndexOrThrow("Maximum_Radius")));
                configure_files_details.setThresholdBlur(c.getDouble(c.getColumnIndexOrThrow("thresholdBlur")));
                configure_files_details.setThresholdConfidence(c.getDouble(c.getColumnIndexOrThrow("thresholdConfidence")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return configure_files_details;
    }

    /**
     * Replaces the stored configuration with the given details after opening the holder.
     */
    public void saveConfiguration(Configure_Files_Details details) {
        ResourceHolder response = (ResourceHolder) this.database;
        ContentValues values = new ContentValues();
        values.put("ConfigurationId", details.getConfigurationId());
        values.put("ConfigurationUpdatedDate", details.getConfigurationUpdatedDate());
        values.put("ConfigurationUpdatedBy", details.getConfigurationUpdatedBy());
        values.put("ApplicableTo", details.getApplicableTo());
        values.put("VersionNo", details.getVersionNo());
        values.put("DateofExpairy", details.getDateofExpairy());
        values.put("SMSreceiverMobNo", details.getSMSreceiverMobNo());
        values.put("WebServiceURL", details.getWebServiceURL());
        values.put("Notification", details.getNotification());
        values.put("versionType", details.getVersionType());
        values.put("ApplicationURL", details.getApplicationURL());
        values.put("IsFunctionable", details.getIsFunctional());
        values.put("UpdatedDate", details.getUpdatedDate());
        values.put("Minimum_Radius", details.getMinimum_Radius());
        values.put("Maximum_Radius", details.getMaximum_Radius());
        values.put("thresholdBlur", Double.valueOf(details.getThresholdBlur()));
        values.put("thresholdConfidence", Double.valueOf(details.getThresholdConfidence()));
        try {
            response.openDatabase();
            // Every row is deleted before the insert, so at most this one configuration remains;
            // if the insert then fails, the table is left empty.
            response.deleteRows("Configuration_File_Details", null);
            response.insertRow("Configuration_File_Details", values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns database cast to c0_2; valid only on an instance whose database holds that type.
     */
    @Override
    public c0_2 k() {
        return (c0_2) this.database;
    }

    /**
     * Returns fake_photo_validation_details rows still to upload that have a server id, with the
     * three percentage columns and the final prediction; null when none. markPhotoUploaded flips
     * IsDataUploaded, and the holder is closed before returning.
     */
    public ArrayList getUnuploadedPhotos() {
        ResourceHolder response = (ResourceHolder) this.database;
        DordeTorMainCropPhoto photo;
        response.openDatabase();
        ArrayList<DordeTorMainCropPhoto> photos_list = null;
        Cursor cursor = response.rawQuery2("SELECT * FROM fake_photo_validation_details  where IsDataUploaded='N' and ServerMobileSurveyId!=0", null);
        try {
            if (cursor.getCount() > 0) {
                photos_list = new ArrayList<>();
                while (!cursor.isAfterLast()) {
                    photo = new DordeTorMainCropPhoto();
                    photo.setMobileSurveyId(cursor.getInt(cursor.getColumnIndexOrThrow("MobileSurveyId")));
                    photo.setServerMobileSurveyId(cursor.getString(cursor.getColumnIndexOrThrow("ServerMobileSurveyId")));
                    photo.setDistrict_Code(cursor.getInt(cursor.getColumnIndexOrThrow("District_Code")));

                    photo.setTaluk_Code(cursor.getInt(cursor.getColumnIndexOrThrow("Taluk_Code")));
                    photo.setHobli_code(cursor.getInt(cursor.getColumnIndexOrThrow("Hobli_Code")));
                    photo.setVillage_Code(cursor.getInt(cursor.getColumnIndexOrThrow("Village_Code")));
                    photo.setLand_Code(cursor.getInt(cursor.getColumnIndexOrThrow("Land_Code")));
                    photo.setOwnerNo(cursor.getInt(cursor.getColumnIndexOrThrow("OwnerNo")));
                    photo.setMainOwnerNo(cursor.getInt(cursor.getColumnIndexOrThrow("MainOwnerNo")));
                    photo.setYear_Code(cursor.getInt(cursor.getColumnIndexOrThrow("Year_Code")));
                    photo.setSeason_Code(cursor.getInt(cursor.getColumnIndexOrThrow("Season_Code")));
                    photo.setSurveyCropId(cursor.getInt(cursor.getColumnIndexOrThrow("SurveyCropId")));
                    photo.setPhotoID(cursor.getInt(cursor.getColumnIndexOrThrow("PhotoId")));
                    photo.setMobilePercentage(cursor.getDouble(cursor.getColumnIndexOrThrow("Mobile_Percentage")));
                    photo.setPhotographPercentage(cursor.getDouble(cursor.getColumnIndexOrThrow("Photograph_Percentage")));
                    photo.setRealPercentage(cursor.getDouble(cursor.getColumnIndexOrThrow("Real_Percentage")));
                    photo.setFinalPrediction(cursor.getString(cursor.getColumnIndexOrThrow("Final_Prediction")));
                    photo.setFinalPredictionPercentage(cursor.getDouble(cursor.getColumnIndexOrThrow("Final_Prediction_Percentage")));
                    photo.setCreatedDate(cursor.getString(cursor.getColumnIndexOrThrow("CreatedDate")));
                    photo.setCreatedUser(cursor.getString(cursor.getColumnIndexOrThrow("CreatedBy")));
                    photos_list.add(photo);
                    cursor.moveToNext();
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        response.close();
        return photos_list;
    }

    /**
     * Inserts one Hobli_Master row; hasHobliMaster and updateHobli use the same three-code key.
     */
    public void insertHobliMaster(Hobli_Master hobliMaster) {
        ResourceHolder response = (ResourceHolder) this.database;
        ContentValues values = new ContentValues();
        values.put("District_Code", hobliMaster.getDistrictCode());
        values.put("Taluk_Code", hobliMaster.getTalukCode());
        values.put("Hobli_Code", hobliMaster.getHobliCode());
        values.put("Hobli_Name_kn", hobliMaster.getHobliNameKn());
        values.put("Hobli_Name_en", hobliMaster.getHobliNameEn());
        values.put("Status", hobliMaster.getStatus());
        values.put("CreatedDate", hobliMaster.getCreatedDate());
        values.put("CreatedUser", hobliMaster.getCreatedUser());
        try {
            response.insertRow("Hobli_Master", values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a row with only user_id and created_date; isMockUploaded is not written, so
     * getUnuploadedMockHistory finds the row only if that column's default is 'N'.
     */
    public void insertGpsMockHistory(Gps_Mock_History history) {
        ResourceHolder response = (ResourceHolder) this.database;
        ContentValues values = new ContentValues();
        values.put("user_id", history.getUser_id());

        values.put("created_date", history.getCreated_date());
        try {
            response.insertRow("Gps_Mock_History", values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a crop pick list from Crop_Master as text entries, filtered by a typed prefix and a
     * crop type code.
     */
    public ArrayList getCropList(String strInput, Integer val, int cropTypeCode) {
        String qry;
        String[] args = null;
        // val picks the column matched by prefix: 1 code, 2 Kannada name, 3 English name; any
        // other value lists all crops with no argument.
        if (val.intValue() == 1) {
            qry = "select * from Crop_Master where Crop_code like ?";
            // The input is bound with % appended, so "10" matches codes such as 10, 101 and 1050.
            args = new String[]{strInput + "%"};
        } else if (val.intValue() == 2) {
            qry = "select * from Crop_Master where Crop_name_kn like ?";
            args = new String[]{strInput + "%"};
        } else if (val.intValue() != 3) {
            qry = "select * from Crop_Master where 1=1";
        } else {
            qry = "select * from Crop_Master where Crop_name_en like ?";
            args = new String[]{strInput + "%"};
        }
        // cropTypeCode 1 keeps types P and S, 2 to 5 keep every type, 6 keeps S only, and any
        // other code returns null before querying.
        if (cropTypeCode == 1) {
            qry += " and Crop_type in('P','S')";
        } else if (cropTypeCode == 2 || cropTypeCode == 3 || cropTypeCode == 4 || cropTypeCode == 5) {
            // these crop types use the query without a type filter
        } else if (cropTypeCode == 6) {
            qry += " and Crop_type in('S')";
        } else {
            return null;
        }
        ResourceHolder response = (ResourceHolder) this.database;
        try {
            Cursor cursor = response.rawQuery2(qry, args);
            if (cursor.getCount() > 0) {
                ArrayList crop_list = new ArrayList();
                while (!cursor.isAfterLast()) {
                    String listItem;
                    // Each entry puts the searched column first: "code-name" for 1, "name-code"
                    // for 2 and 3. Example: code 12 named X gives "12-X" for val 1 and "X-12" for
                    // val 2. Other val values add no entry, so a query with rows gives an empty
                    // list.
                    if (val == 1) {
                        listItem = cursor.getString(cursor.getColumnIndexOrThrow("Crop_code")) + "-" + cursor.getString(cursor.getColumnIndexOrThrow("Crop_name_kn"));
                        crop_list.add(listItem);
                    } else if (val == 2) {
                        listItem = cursor.getString(cursor.getColumnIndexOrThrow("Crop_name_kn")) + "-" + cursor.getString(cursor.getColumnIndexOrThrow("Crop_code"));
                        crop_list.add(listItem);
                    } else if (val == 3) {
                        listItem = cursor.getString(cursor.getColumnIndexOrThrow("Crop_name_en")) + "-" + cursor.getString(cursor.getColumnIndexOrThrow("Crop_code"));
                        crop_list.add(listItem);
                    }
                    cursor.moveToNext();
                }
                return crop_list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns Hobli_Code of the first hobli where District_Code is districtCode and Taluk_Code is
     * txthobli, or 0 when none or on failure.
     */
    public int getHobliCode(int txthobli, int districtCode) {
        String qry = "Select * from Hobli_Master where District_Code=" + districtCode + " and Taluk_Code=" + txthobli;
        ResourceHolder response = (ResourceHolder) this.database;
        Integer hobliCode = 0;
        try {
            Cursor cursor = response.rawQuery2(qry, null);
            if (cursor.getCount() > 0) {
                hobliCode = cursor.getInt(cursor.getColumnIndexOrThrow("Hobli_Code"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hobliCode;
    }

    /**
     * Returns the first CropFarmerLandDetails row with that Name, bound, or null when none or on
     * failure; the created stamps are not read.
     */
    public CropFarmerLandDetails getLandDetailsByName(String name) {
        CropFarmerLandDetails farmer_land_details = null;
        String qry = "select * from CropFarmerLandDetails where Name=?";
        try {
            Cursor cursor = ((ResourceHolder) this.database).rawQuery2(qry, new String[]{name});
            if (cursor.getCount() > 0) {
                farmer_land_details = new CropFarmerLandDetails();
                farmer_land_details.setAadharHash(cursor.getString(cursor.getColumnIndexOrThrow("AadharHash")));
                farmer_land_details.setName(cursor.getString(cursor.getColumnIndexOrThrow("Name")));
                farmer_land_details.setFarmerRegNo(cursor.getString(cursor.getColumnIndexOrThrow("FarmerRegNo")));
                farmer_land_details.setFatherName(cursor.getString(cursor.getColumnIndexOrThrow("FatherName")));
                farmer_land_details.setRelatioonshipType(cursor.getString(cursor.getColumnIndexOrThrow("RelatioonshipType")));
                farmer_land_details.setOwner_Category(cursor.getString(cursor.getColumnIndexOrThrow("Owner_Category")));
                farmer_land_details.setMobile(cursor.getString(cursor.getColumnIndexOrThrow("Mobile")));
                farmer_land_details.setDIST_BH_code(cursor.getInt(cursor.getColumnIndexOrThrow("DIST_BH_code")));
                farmer_land_details.setTALUK_BH_code(cursor.getInt(cursor.getColumnIndexOrThrow("TALUK_BH_code")));
                farmer_land_details.setHobli_BH_code(cursor.getInt(cursor.getColumnIndexOrThrow("Hobli_BH_code")));
                farmer_land_details.setVILLAGE_BH_code(cursor.getInt(cursor.getColumnIndexOrThrow("VILLAGE_BH_code")));
                farmer_land_details.setLandCode(cursor.getInt(cursor.getColumnIndexOrThrow("LandCode")));
                farmer_land_details.setSurveyno(cursor.getInt(cursor.getColumnIndexOrThrow("surveyno")));
                farmer_land_details.setSurnoc(cursor.getString(cursor.getColumnIndexOrThrow("surnoc")));
                farmer_land_details.setHissano(cursor.getString(cursor.getColumnIndexOrThrow("hissano")));
                farmer_land_details.setOwnerName(cursor.getString(cursor.getColumnIndexOrThrow("OwnerName")));
                farmer_land_details.setOwnerNo(cursor.getInt(cursor.getColumnIndexOrThrow("OwnerNo")));
                farmer_land_details.setMainOwnerNo(cursor.getInt(cursor.getColumnIndexOrThrow("MainOwnerNo")));
                farmer_land_details.setExt_acre(cursor.getInt(cursor.getColumnIndexOrThrow("ext_acre")));
                farmer_land_details.setExt_gunta(cursor.getInt(cursor.getColumnIndexOrThrow("ext_gunta")));
                farmer_land_details.setExt_fgunta(cursor.getDouble(cursor.getColumnIndexOrThrow("ext_fgunta")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return farmer_land_details;
    }

    /**
     * Inserts the same columns as insertFarmerLandDetails after opening the holder and returns the
     * value insertRow gives, or 0.
     */
    public long insertLandDetails(CropFarmerLandDetails landDetails_rec) {
        ResourceHolder response = (ResourceHolder) this.database;
        ContentValues values = new ContentValues();
        values.put("AadharHash", landDetails_rec.getAadharHash());
        values.put("FarmerRegNo", landDetails_rec.getFarmerRegNo());
        values.put("Name", landDetails_rec.getName());
        values.put("FatherName", landDetails_rec.getFatherName());
        values.put("Mobile", landDetails_rec.getMobile());
        values.put("RelatioonshipType", landDetails_rec.getRelatioonshipType());
        values.put("DIST_BH_code", landDetails_rec.getDIST_BH_code());
        values.put("TALUK_BH_code", landDetails_rec.getTALUK_BH_code());
        values.put("Hobli_BH_code", landDetails_rec.getHobli_BH_code());
        values.put("VILLAGE_BH_code", landDetails_rec.getVILLAGE_BH_code());
        values.put("surveyno", landDetails_rec.getSurveyno());
        values.put("surnoc", landDetails_rec.getSurnoc());
        values.put("hissano", landDetails_rec.getHissano());
        values.put("LandCode", landDetails_rec.getLandCode());
        values.put("OwnerNo", landDetails_rec.getOwnerNo());
        values.put("MainOwnerNo", landDetails_rec.getMainOwnerNo());
        values.put("OwnerName", landDetails_rec.getOwnerName());
        values.put("ext_acre", landDetails_rec.getExt_acre());
        values.put("ext_gunta", landDetails_rec.getExt_gunta());
        values.put("ext_fgunta", Double.valueOf(landDetails_rec.getExt_fgunta()));
        values.put("Owner_Category", landDetails_rec.getOwner_Category());
        values.put("CreatedBy", landDetails_rec.getCreatedBy());
        values.put("CreatedDate", landDetails_rec.getCreatedDate());
        long id = 0;
        try {
            response.openDatabase();
            id = response.insertRow("CropFarmerLandDetails", values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Inserts a Crop_Survey_Head for the current user with isDataCollected 'Y', the given year and
     * season and the head's location, extent, coordinates and owner. Returns the value insertRow
     * gives, 0 on failure, and closes the holder in finally.
     */
    public long insertSurveyHead(Crop_Survey_Head surveyhead, String is_alert,
                                 int currentCropSeasonYear, int seasonCode, App_User_Details app_user_details_rec) {
        ResourceHolder response = (ResourceHolder) this.database;
        ContentValues values = new ContentValues();
        // Distance and the override flag are written only when is_alert is "Y" in any case; other
        // values leave both columns unwritten, and a null is_alert throws NullPointerException
        // before the try.
        if (is_alert.equalsIgnoreCase("Y")) {
            values.put("DistanceFromCentroid", surveyhead.getDistance());
            values.put("isCentroidOverridden", surveyhead.getIsCentroidOverriden());
        }
        values.put("District_code", surveyhead.getDistrictCode());
        values.put("isCentroidAvailable", surveyhead.getIsCentroidAvailable());
        values.put("Taluk_code", surveyhead.getTalukCode());
        values.put("Hobli_code", surveyhead.getHobliCode());
        values.put("Hissa_No", surveyhead.getHissaNo());
        values.put("SurveyNo", surveyhead.getSurveyNo());
        values.put("Ext_Acre", surveyhead.getExtAcre());
        values.put("Ext_Gunta", surveyhead.getExtGunta());
        values.put("Ext_FGunta", surveyhead.getExtFGunta());
        values.put("Land_Code", surveyhead.getLandCode());
        values.put("Latitude", surveyhead.getLatitude());
        values.put("Longtitude", surveyhead.getLongitude());
        values.put("MainOwnerNo", surveyhead.getMainOwnerNo());
        values.put("MobileSurveyId", surveyhead.getMobileSurveyId());
        values.put("MobileSurveyNo", surveyhead.getMobileSurveyNo());
        values.put("OwnerNo", surveyhead.getOwnerNo());
        values.put("Owner_Name", surveyhead.getOwner_Name());
        values.put("Season_Code", seasonCode);
        values.put("Surnoc", surveyhead.getSurnoc());
        values.put("UpdatedUser", surveyhead.getUpdatedUser());
        values.put("Village_code", surveyhead.getVillageCode());
        values.put("CreatedDate", surveyhead.getCreatedDate());
        values.put("CreatedUser", app_user_details_rec.getUserID());
        values.put("Year_Code", currentCropSeasonYear);
        values.put("isDataCollected", "Y");
        long id = 0;
        try {
            response.openDatabase();
            id = response.insertRow("Crop_Survey_Head", values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            response.close();
        }
        return id;
    }

    @Override
    public void m(Throwable e) {
        // Reacts to a failure by kind: 7 works under the session object's lock, 24 and 25 close
        // the held object, and every other kind ignores the throwable.
        try {
            switch (this.kind) {
                case 7:
                    synchronized (((b1_2) this.database).a) {
                        ((b1_2) this.database).e_3.a.q();
                        int infoMode = p.v_2.h(((b1_2) this.database).l);
                        // A CancellationException never enters this branch, whatever the mode
                        // value.
                        if ((infoMode == 3 || infoMode == 5 || infoMode == 6) && !(e instanceof CancellationException)) {
                            j0.e.F("CaptureSession", "Opening session with fail ".concat(p.v_2.j(((b1_2) this.database).l)), e);
                            ((b1_2) this.database).b();
                        }
                    }
                    return;
                // Kinds 24 and 25 only close the held object; the throwable itself is not
                // inspected.
                case 24:
                    ((n0_2) this.database).close();
                    return;
                case 25:
                    ((h0_2) this.database).close();
                    return;
                default:
                    return;
            }
        } catch (Throwable undeclared$) {
            // rethrow lets any Throwable leave this method unchanged although m declares no
            // checked exception.
            throw rethrow(undeclared$);
        }
    }


	/**
	 * Returns collected, not uploaded next-season crop rows of one local survey, null when none;
	 * on SQLException the rows read so far are returned.
	 */
	public ArrayList getNextSeasonCrops(Integer MobileSurveyId, Integer MobileSurveyNo) {
		ArrayList tempList = null;
		String sql = "SELECT * FROM Crop_Survey_Farmer_NextSeaon_Crop where isDataCollected='Y' and isUploaded='N' " +
				" and MobileSurveyId=" + MobileSurveyId + " and MobileSurveyNo=" + MobileSurveyNo;
		try {
			Cursor table = ((ResourceHolder) database).rawQuery2(sql, null);
			int recordSize = table.getCount();
			if (recordSize > 0) {
				tempList = new ArrayList();
				while (!table.isAfterLast()) {
					Crop_Survey_Farmer_NextSeaon_Crop crop = new Crop_Survey_Farmer_NextSeaon_Crop();
					crop.setMobileSurveyId(table.getInt(table.getColumnIndexOrThrow("MobileSurveyId"))
					);
					crop.setMobileSurveyNo(table.getInt(table.getColumnIndexOrThrow("MobileSurveyNo"))
					);
					crop.setSurveyCropId(table.getInt(table.getColumnIndexOrThrow("SurveyCropId")));
					crop.setMainSurveyCropId(table.getInt(table.getColumnIndexOrThrow("MainSurveyCropId"))
					);
					crop.setDistrict_Code(table.getInt(table.getColumnIndexOrThrow("District_Code"))
					);
					crop.setTaluk_Code(table.getInt(table.getColumnIndexOrThrow("Taluk_Code")));
					crop.setHobli_Code(table.getInt(table.getColumnIndexOrThrow("Hobli_Code")));
					crop.setVillage_Code(table.getInt(table.getColumnIndexOrThrow("Village_Code")));
					crop.setLand_Code(table.getInt(table.getColumnIndexOrThrow("Land_Code")));
					crop.setYear_Code(table.getInt(table.getColumnIndexOrThrow("Year_Code")));
					crop.setSeason_Code(table.getInt(table.getColumnIndexOrThrow("Season_Code")));
					crop.setOwnerNo(table.getInt(table.getColumnIndexOrThrow("OwnerNo")));
					crop.setMainOwnerNo(table.getInt(table.getColumnIndexOrThrow("MainOwnerNo")));
					crop.setNewSeasonCode(table.getInt(table.getColumnIndexOrThrow("NewSeasonCode")));
					crop.setCrop_Code(table.getInt(table.getColumnIndexOrThrow("Crop_Code")));
					crop.setCrop_Ext_Acre(table.getInt(table
							.getColumnIndexOrThrow("Crop_Ext_Acre")));
					crop.setCrop_Ext_Gunta(table.getInt(table
							.getColumnIndexOrThrow("Crop_Ext_Gunta")));
					crop.setCrop_Ext_FGunta(table.getDouble(table
							.getColumnIndexOrThrow("Crop_Ext_FGunta")));
					crop.setCreatedDate(table.getString(table.getColumnIndexOrThrow("CreatedDate")));
					crop.setCreatedUser(table.getString(table.getColumnIndexOrThrow("CreatedUser")));
					crop.setUpdatedDate(table.getString(table.getColumnIndexOrThrow("UpdatedDate")));
					crop.setUpdatedUser(table.getString(table.getColumnIndexOrThrow("UpdatedUser")));
					crop.setIsDataCollected(table.getString(table
							.getColumnIndexOrThrow("isDataCollected")));
					crop.setIsUploaded(table.getString(table.getColumnIndexOrThrow("isUploaded")));
					crop.setServerMobileSurveyId(table.getInt(table
							.getColumnIndexOrThrow("ServerMobileSurveyId")));
					tempList.add(crop);
					table.moveToNext();
				}
			} else
				return null;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return tempList;
	}
	
	
	

	/**
	 * Returns Hobli_Code for a Kannada hobli name in the taluk and district, 0 when none or on
	 * failure; findHobliCode runs the same lookup.
	 */
	public int getHobliCode(String Hobli_Name_kn, int TalukCode,
							int DistrictCode) {
		String Hobli = Hobli_Name_kn;
		String qry = "Select * from Hobli_Master where Hobli_Name_kn=? "
				+ " and Taluk_Code="+TalukCode+""
				+ " and District_Code="+DistrictCode+"";

		Integer hobli_Code=0;
		try {
			Cursor cursor = ((ResourceHolder) database).rawQuery2(qry, new String[]{Hobli});
			

			if (cursor.getCount() > 0) {
				hobli_Code = cursor.getInt(cursor
						.getColumnIndexOrThrow("Hobli_Code"));

			}

		}

		catch (Exception e) {
			e.printStackTrace();
		}

		return hobli_Code;

	}
	
	
	
	
	
	/**
	 * Inserts one Master_Irrigation_Source row; hasIrrigationSource and updateIrrigationSource use
	 * the same id.
	 */
	public void insertIrrigationSource(Master_Irrigation_Source ms) {
		ContentValues cValues = new ContentValues();

		cValues.put("IrrigationSourceId", ms.getIrrigationSourceId());
		cValues.put("Irrigation_Source_kn", ms.getIrrigation_Source_Kn());
		cValues.put("Irrigation_Source_en", ms.getIrrigation_Source_En());
		cValues.put("CreatedDate", ms.getCreatedDate());
		cValues.put("CreatedUser", ms.getCreatedUser());

		try {

			((ResourceHolder) database).insertRow("Master_Irrigation_Source", cValues);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	
	
	
	/**
	 * Valid only when database is an HttpURLConnection; setRequestProperty replaces any value
	 * already set for the name and throws IllegalStateException once the connection is open.
	 */
	public void setHeader(String header, String value) {
		((HttpURLConnection) database).setRequestProperty(header, value);
	}
	
	
	
	

	/**
	 * locationResult is always a ClickTarget. In kind 0, kind picks the screen: 0 is
	 * CollectCropInfo, 1 is Login, and any other value is OwnerDetails.
	 */
	@Override
	public void onLocationResult(Object locationResult) {
		switch (kind) {
			case 0: {
				ClickTarget clickTarget = (ClickTarget) locationResult;
				// In kind 0 database holds the LocationResult being delivered.
				LocationResult locationResults = (LocationResult) this.database;
				switch (clickTarget.kind) {
					case 0:
						CollectCropInfo innerClass = (CollectCropInfo) clickTarget.target;
						if (locationResults.getLastLocation() != null) {
							innerClass.currentLocation = locationResults.getLastLocation();
							DateFormat.getTimeInstance()
									.format(new Date());
							CollectCropInfo.updateAccuracyTitle(innerClass);
						}
						break;
					case 1:
						Login loginInnerclass = (Login) clickTarget.target;
						locationResults.getLastLocation();
						Uri imageUri = Login.photoUri;
						break;
					default:
						OwnerDetails ownerInnerClass = (OwnerDetails) clickTarget.target;
						if (locationResults.getLastLocation() != null) {
							ownerInnerClass.mCurrentLocation = locationResults.getLastLocation();
							DateFormat.getTimeInstance()
									.format(new Date());

							ownerInnerClass.updateLocationUi();
						}
						break;
				}
				return;
			}
			default: {
				ClickTarget clickTarget = (ClickTarget) locationResult;
				// In any kind other than 0, the database field must hold a RequestHolder.
				androidx.activity.o_2 requestState = ((RequestHolder) this.database).request;
				PendingResult pending;
				// The request state is changed and the pending result taken under one lock;
				// dispatch runs after the lock is released.
				synchronized (requestState) {
					requestState.a = false;
					pending = (PendingResult) ((androidx.emoji2.text.e) requestState.b).c;
				}
				if (pending != null) {
					((ResultDispatcher) requestState.c).dispatch(pending, 2441);
				}
				return;
			}
		}
	}

	
	
	

	/**
	 * Returns collected, unuploaded Crop_Survey_MainCrop rows of one local survey with crop,
	 * irrigation, extent, loss, yield, perennial spacing and entered-extent fields; null when
	 * none. markMainCropUploaded sets isUploaded 'Y' once the server id is known.
	 */
	public ArrayList getMainCrops(Integer MobileSurveyId, Integer MobileSurveyNo) {
		ArrayList tempList = null;
		String sql = "SELECT * FROM Crop_Survey_MainCrop  where isDataCollected='Y' and isUploaded='N' " +
				"and MobileSurveyId=" + MobileSurveyId + " and MobileSurveyNo=" + MobileSurveyNo;
		try {
			Cursor table = ((ResourceHolder) database).rawQuery2(sql, null);
			int recordSize = table.getCount();
			if (recordSize > 0) {
				tempList = new ArrayList();
				while (!table.isAfterLast()) {
					DordeTorMainCrop crop = new DordeTorMainCrop();

					crop.setMobileSurveyId(table.getInt(table.getColumnIndexOrThrow("MobileSurveyId")));
					crop.setMobileSurveyNo(table.getInt(table.getColumnIndexOrThrow("MobileSurveyNo")));
					crop.setSurveyCropId(table.getInt(table.getColumnIndexOrThrow("SurveyCropId")));
					crop.setMainSurveyCropId(table.getInt(table.getColumnIndexOrThrow("MainSurveyCropId")));
					crop.setDistrict_Code(table.getInt(table.getColumnIndexOrThrow("District_Code")));
					crop.setTaluk_Code(table.getInt(table.getColumnIndexOrThrow("Taluk_Code")));
					crop.setHobli_Code(table.getInt(table.getColumnIndexOrThrow("Hobli_Code")));
					crop.setVillage_Code(table.getInt(table.getColumnIndexOrThrow("Village_Code")));
					crop.setLand_Code(table.getInt(table.getColumnIndexOrThrow("Land_Code")));
					crop.setYear_Code(table.getInt(table.getColumnIndexOrThrow("Year_Code")));
					crop.setSeason_Code(table.getInt(table.getColumnIndexOrThrow("Season_Code")));
					crop.setOwnerNo(table.getInt(table.getColumnIndexOrThrow("OwnerNo")));
					crop.setMainOwnerNo(table.getInt(table
							.getColumnIndexOrThrow("MainOwnerNo")));
					crop.setCropCategory(table.getInt(table
							.getColumnIndexOrThrow("CropCategory")));
					crop.setCropType(table.getInt(table
							.getColumnIndexOrThrow("CropType")));
					crop.setCrop_Code(table.getInt(table.getColumnIndexOrThrow("Crop_Code")));
					crop.setIrrig_Type(table.getInt(table
							.getColumnIndexOrThrow("Irrig_Type")));
					crop.setIsThisMainCrop(table.getString(table
							.getColumnIndexOrThrow("IsThisMainCrop")));
					crop.setCrop_Ext_Acre(table.getInt(table
							.getColumnIndexOrThrow("Crop_Ext_Acre")));

					crop.setCrop_Ext_Gunta(table.getInt(table
							.getColumnIndexOrThrow("Crop_Ext_Gunta")));

					crop.setCrop_Ext_FGunta(table.getDouble(table
							.getColumnIndexOrThrow("Crop_Ext_FGunta")));

					crop.setIsDataCollected(table.getString(table
							.getColumnIndexOrThrow("isDataCollected")));

					crop.setCreatedDate(table.getString(table
							.getColumnIndexOrThrow("CreatedDate")));
					crop.setCreatedUser(table.getString(table
							.getColumnIndexOrThrow("CreatedUser")));
					crop.setServerMobileSurveyId(table.getInt(table
							.getColumnIndexOrThrow("ServerMobileSurveyId")));
					crop.setIsUploaded(table.getString(table
							.getColumnIndexOrThrow("isUploaded")));

					crop.setIsCropPresentEarlier(table.getString(table
							.getColumnIndexOrThrow("isCropPresentEarlier")));

					crop.setFallowReasonId(table.getInt(table
							.getColumnIndexOrThrow("fallowReasonId")));

					crop.setIsCropLoss(table.getString(table
							.getColumnIndexOrThrow("IsCropLoss")));

					crop.setCropLossId(table.getInt(table
							.getColumnIndexOrThrow("cropLossId")));

					crop.setCropLossReasonId(table.getInt(table
							.getColumnIndexOrThrow("cropLossReasonId")));

					crop.setUpdatedDate(table.getString(table
							.getColumnIndexOrThrow("UpdatedDate")));

					crop.setUpdatedUser(table.getString(table
							.getColumnIndexOrThrow("UpdatedUser")));

					crop.setNoOftrees(table.getLong(table
							.getColumnIndexOrThrow("noOftrees")));

					crop.setIrrig_Source(table.getInt(table
							.getColumnIndexOrThrow("Irrig_Source")));
					crop.setMonthCode(table.getInt(table
							.getColumnIndexOrThrow("monthCode")));
					crop.setWeekCode(table.getInt(table
							.getColumnIndexOrThrow("weekCode")));
					crop.setYieldCode(table.getInt(table
							.getColumnIndexOrThrow("yieldCode")));

					crop.setPerinal_Type(table.getInt(table
							.getColumnIndexOrThrow("Perinal_type")));
					crop.setSpacingDetails(table.getString(table
							.getColumnIndexOrThrow("SpacingDetails")));
					crop.setIsPerennial_crop_InterCrop(table.getString(table
							.getColumnIndexOrThrow("isPerennialCrop_InterCrop")));

					crop.setPerinialTotalExtentConsumed_Acre(table
							.getInt(table
									.getColumnIndexOrThrow("Con_Ext_Acre")));
					crop.setPerinialTotalExtentConsumed_Gunta(table
							.getInt(table
									.getColumnIndexOrThrow("Con_Ext_Gunta")));
					crop.setPerinialTotalExtentConsumed_FGunta(table
							.getDouble(table
									.getColumnIndexOrThrow("Con_Ext_FGunta")));
					crop.setTree_Row_X_Row_Inmeters(table
							.getDouble(table
									.getColumnIndexOrThrow("Tree_Row_X_Row_Inmeters")));
					crop.setTree_Plant_X_Plant_Inmeters(table
							.getDouble(table
									.getColumnIndexOrThrow("Tree_Plant_X_Plant_Inmeters")));
					crop.setTree_Row_X_Row_InFeet(table
							.getDouble(table
									.getColumnIndexOrThrow("Tree_Row_X_Row_InFeet")));
					crop.setTree_Plant_X_Plant_InFeet(table
							.getDouble(table
									.getColumnIndexOrThrow("Tree_Plant_X_Plant_InFeet")));

					crop.setCrop_Ext_Ent_Acre(table.getInt(table
							.getColumnIndexOrThrow("Ent_Ext_Acre")));

					crop.setCrop_Ext_Ent_Gunta(table.getInt(table
							.getColumnIndexOrThrow("Ent_Ext_Gunta")));

					crop.setCrop_Ext_Ent_FGunta(table.getDouble(table
							.getColumnIndexOrThrow("Ent_Ext_FGunta")));

					tempList.add(crop);
					table.moveToNext();
				}
			} else
				return null;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return tempList;
	}
	
	
	

	/**
	 * Returns the Kannada hobli names of one taluk, null when none or on failure.
	 */
	public ArrayList getHobliNames(int Dcode, int Tcode) {
		ArrayList mq = null;

		String Query = "select " + "Hobli_Name_kn" + " from Hobli_Master "
				+ " where District_Code =" + Dcode + " and Taluk_Code = "
				+ Tcode;
		try {
			Cursor cursor = ((ResourceHolder) database).rawQuery2(Query, null);
			if (cursor.getCount() > 0) {
				mq = new ArrayList();
				while (!cursor.isAfterLast()) {

					mq.add(cursor.getString(cursor
							.getColumnIndexOrThrow("Hobli_Name_kn")));
					cursor.moveToNext();
				}
			} else

				return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return mq;
	}
	
	
	

	/**
	 * Inserts one Master_Irrigation_Type row; hasIrrigationType and updateIrrigationType use the
	 * same id.
	 */
	public void insertIrrigationType(Master_Irrigation_Type ms) {
		ContentValues cValues = new ContentValues();

		cValues.put("IrrigationTypeId", ms.getIrrigationTypeId());
		cValues.put("IrrigationType_kn", ms.getIrrigationTypekn());
		cValues.put("IrrigationType_en", ms.getIrrigationTypeEn());
		cValues.put("CreatedDate", ms.getCreatedDate());
		cValues.put("CreatedUser", ms.getCreatedUser());

		try {

			((ResourceHolder) database).insertRow("Master_Irrigation_Type", cValues);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	
	

	/**
	 * Takes and clears the saved value under the pending holder's lock; refresh runs only when
	 * that value differs from currentValue. Example: saved 5 with current 7 refreshes; saved 5
	 * with current 5, or nothing saved, does not.
	 */
	public void flushPendingUpdate() {
		SyncTask syncObj = (SyncTask) this.database;

		synchronized (syncObj.pendingValue) {
			Integer savedCRC = (Integer) syncObj.pendingValue.getAndSet(null);
			if (savedCRC != null) {
				if (savedCRC.intValue() != syncObj.currentValue()) {
					syncObj.refresh();
				}
				return;
			}
		}
	
	}
	
	
	

	/**
	 * Returns true when any angle row with a server id is still 'N'; limit 1 stops at the first.
	 */
	public Boolean hasUnuploadedMainCropAngle() {

		String sql = "SELECT * FROM Crop_Survey_MainCrop_Photo_Angle  where isUploaded='N' and ServerMobileSurveyId!=0 " +
				" limit 1";
		boolean a = false;
		try {
			Cursor table = ((ResourceHolder) database).rawQuery2(sql, null);
			int recordSize = table.getCount();
			if (recordSize > 0) {
				a = true;
			} else
				a = false;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return a;
	}
	
	
	

	/**
	 * Returns Hobli_Code for a Kannada hobli name in the district and taluk, 0 when none or on
	 * failure.
	 */
	public int findHobliCode(String Hobli_Name_kn, int TalukCode,
							 int DistrictCode) {
		String qry = "select * from Hobli_Master where Hobli_Name_kn=? "
				+ "and District_Code=" + DistrictCode + " and Taluk_Code=" + TalukCode + "";
		int hobli_Code = 0;
		try {
			Cursor cursor = ((ResourceHolder) database).rawQuery2(qry, new String[]{Hobli_Name_kn});
			if (cursor.getCount() > 0) {
				hobli_Code = cursor.getInt(cursor.getColumnIndexOrThrow("Hobli_Code"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hobli_Code;
	}

	
	
	

	/**
	 * Inserts one Master_ChangeOwner_Reasons row; hasChangeOwnerReason and updateChangeOwnerReason
	 * use the same ReasonId.
	 */
	public void insertChangeOwnerReason(MasterChangeOwnerReasons ms) {
		ContentValues cValues = new ContentValues();
		cValues.put("ReasonId", ms.getReasonId());
		cValues.put("Reason_kn", ms.getReasonKn());
		cValues.put("Reason_en", ms.getReasonEn());
		try {

			((ResourceHolder) database).insertRow("Master_ChangeOwner_Reasons", cValues);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
		
	

	/**
	 * Sets isOwnerDetailsDownloaded 'Y' for the land's village, the same update as
	 * markOwnerDetailsDownloaded(CropFarmerLandDetails); the holder is closed afterwards.
	 */
	public void markVillageDownloaded(CropFarmerLandDetails d) {
		ResourceHolder bh = (ResourceHolder) this.database;
		ContentValues values = new ContentValues();
		values.put("isOwnerDetailsDownloaded", "Y");
		try {
			bh.openDatabase();
			bh.updateRows("Village_Master", values, "District_code = " + d.getDIST_BH_code()
					+ "  and Taluk_code = " + d.getTALUK_BH_code() + " and Hobli_code = "
					+ d.getHobli_BH_code() + "  and Village_code = " + d.getVILLAGE_BH_code() + " ", null);
			bh.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			bh.close();
		}
	}
	
	
	

	/**
	 * Returns TRUE when any main photo with a server id is still 'N';
	 * markMainCropPhotoUploadedWithServerId clears them.
	 */
	public Boolean hasUnuploadedMainCropPhoto() {

		String sql = "SELECT * FROM Crop_Survey_MainCrop_Photo  where isUploaded='N' and ServerMobileSurveyId!=0 " +
				" limit 1";
		boolean a = false;
		try {
			Cursor table = ((ResourceHolder) database).rawQuery2(sql, null);
			int recordSize = table.getCount();
			if (recordSize > 0) {
				a = true;
			} else
				a = false;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return a;
	}
	
	
	

	/**
	 * Returns InterCrop_Type for the crop code, or null when none or on failure; the code is
	 * written inside quotes in the SQL.
	 */
	public String getInterCropType(int CropCode) {
		String InterCrop_Type = "",
				qry = "select InterCrop_Type from Master_PerennialCrop_Spacing where Crop_Code = '"
						+ CropCode + "'";

		try {
			Cursor cursor = ((ResourceHolder) database).rawQuery2(qry, null);

			if (cursor.getCount() > 0) {
				InterCrop_Type = cursor.getString(cursor
						.getColumnIndexOrThrow("InterCrop_Type"));
				return InterCrop_Type;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;

	}
	
	
	

	/**
	 * Inserts one Master_Fallow_Crop_Reason row; hasFallowCropReason and updateFallowCropReason
	 * use the same ReasonId.
	 */
	public void insertFallowCropReason(MasterFallowCropReason ms) {
		ContentValues cValues = new ContentValues();
		cValues.put("ReasonId", ms.getReasonId());
		cValues.put("Reason_kn", ms.getReasonKn());
		cValues.put("Reason_en", ms.getReasonEn());

		try {
			((ResourceHolder) database).insertRow("Master_Fallow_Crop_Reason", cValues);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	

	/**
	 * Rewrites the land's download rows for the year and season and adds none, exactly like
	 * saveLandDetails; insertSurveyNoDownload2 and insertLandDetails with year and season insert.
	 */
	public void insertSurveyNoDownload(CropFarmerLandDetails cf, int year_code, int season_code) {
		ResourceHolder bh = (ResourceHolder) this.database;
		ContentValues values = new ContentValues();

		values.put("District_Code", cf.getDIST_BH_code());
		values.put("Taluk_Code", cf.getTALUK_BH_code());
		values.put("Hobli_code", cf.getHobli_BH_code());
		values.put("Village_Code", cf.getVILLAGE_BH_code());
		values.put("Land_Code", cf.getLandCode());
		values.put("SurveyNo", cf.getSurveyno());
		values.put("surnoc", cf.getSurnoc());
		values.put("Hissa_No", cf.getHissano());
		values.put("ext_acre", cf.getExt_acre());
		values.put("ext_gunta", cf.getExt_gunta());
		values.put("ext_fgunta", Double.valueOf(cf.getExt_fgunta()));
		values.put("Year_Code", Integer.valueOf(year_code));
		values.put("Season_Code", Integer.valueOf(season_code));
		values.put("CreatedDate", cf.getCreatedDate());
		values.put("CreatedUser", cf.getCreatedBy());

		try {
			bh.openDatabase();
			bh.updateRows("Crop_SurveyNo_Download_Main", values, "District_Code="
					+ cf.getDIST_BH_code() + "  and  Taluk_Code="
					+ cf.getTALUK_BH_code() + " and Hobli_code="
					+ cf.getHobli_BH_code() + " and Village_Code="
					+ cf.getVILLAGE_BH_code() + " and Land_Code=" + cf.getLandCode()
					+ "  and Year_Code=" + year_code + " and Season_Code=" + season_code
					+ " ", null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


    /**
     * Returns a survey's unuploaded main photos of one year and season that already carry a server
     * id, with path, coordinates, distance, angle, pitch and roll; null when none.
     */
    public ArrayList<DordeTorMainCropPhoto> getUnuploadedPhotosForSeason(Crop_Survey_Head headerInput, int selectedYearCode, int selectedSeasonCode) {
        Cursor cursor = null;
        ArrayList<DordeTorMainCropPhoto> piclist = null;

        String query = "SELECT * FROM Crop_Survey_MainCrop_Photo where isUploaded='N' and Year_Code ="
                + selectedYearCode + " and Season_Code=" + selectedSeasonCode + " and MobileSurveyId=" + headerInput.getMobileSurveyId() + " and ServerMobileSurveyId!=0";

        try {
            cursor = ((ResourceHolder) database).rawQuery2(query, null);
            if (cursor.getCount() > 0) {
                piclist = new ArrayList<DordeTorMainCropPhoto>();
                while (!cursor.isAfterLast()) {

                    DordeTorMainCropPhoto pic = new DordeTorMainCropPhoto();

                    pic.setMobileSurveyId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("MobileSurveyId")));
                    pic.setSurveyCropId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("SurveyCropId")));
                    pic.setOwnerNo(cursor.getInt(cursor
                            .getColumnIndexOrThrow("OwnerNo")));
                    pic.setMainOwnerNo(cursor.getInt(cursor
                            .getColumnIndexOrThrow("MainOwnerNo")));
                    pic.setDistrict_Code(cursor.getInt(cursor
                            .getColumnIndexOrThrow("District_Code")));

                    pic.setTaluk_Code(cursor.getInt(cursor
                            .getColumnIndexOrThrow("Taluk_Code")));


                    pic.setHobli_code(cursor.getInt(cursor
                            .getColumnIndexOrThrow("Hobli_code")));

                    pic.setVillage_Code(cursor.getInt(cursor
                            .getColumnIndexOrThrow("Village_Code")));

                    pic.setLand_Code(cursor.getInt(cursor
                            .getColumnIndexOrThrow("Land_Code")));

                    pic.setYear_Code(cursor.getInt(cursor
                            .getColumnIndexOrThrow("Year_Code")));

                    pic.setSeason_Code(cursor.getInt(cursor
                            .getColumnIndexOrThrow("Season_Code")));

                    pic.setPhotoID(cursor.getInt(cursor
                            .getColumnIndexOrThrow("PhotoID")));

                    pic.setPhotoPath(cursor.getString(cursor
                            .getColumnIndexOrThrow("PhotoPath")));

                    pic.setLatitude(cursor.getString(cursor
                            .getColumnIndexOrThrow("Latitude")));

                    pic.setLongtitude(cursor.getString(cursor
                            .getColumnIndexOrThrow("Longtitude")));

                    pic.setCreatedDate(cursor.getString(cursor
                            .getColumnIndexOrThrow("CreatedDate")));

                    pic.setCreatedUser(cursor.getString(cursor
                            .getColumnIndexOrThrow("CreatedUser")));

                    pic.setServerMobileSurveyId(cursor.getString(cursor
                            .getColumnIndexOrThrow("ServerMobileSurveyId")));
                    pic.setDistanceFromCentroid(cursor.getDouble(cursor
                            .getColumnIndexOrThrow("DistanceFromCentroid")));
                    pic.setUpdatedDate(cursor.getString(cursor
                            .getColumnIndexOrThrow("UpdatedDate")));
                    pic.setUpdatedUser(cursor.getString(cursor
                            .getColumnIndexOrThrow("UpdatedUser")));
                    pic.setPhotoAngle(cursor.getDouble(cursor
                            .getColumnIndexOrThrow("PhotoAngle")));
                    pic.setPhotoPitch(cursor.getFloat(cursor
                            .getColumnIndexOrThrow("PhotoPitch")));
                    pic.setPhotoRoll(cursor.getFloat(cursor
                            .getColumnIndexOrThrow("PhotoRoll")));
                    piclist.add(pic);
                    cursor.moveToNext();
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return piclist;
    }

    /**
     * Returns the highest MobileSurveyId in Crop_Survey_Head, or 0 when the query fails.
     */
    public Integer getMaxMobileSurveyId() {

        Integer MobileSurveyId = 0;
        ResourceHolder objDb = (ResourceHolder) database;
        try {
            Cursor cursor;
            objDb.openDatabase();

            String sql = "Select max(MobileSurveyId) as Mobile from Crop_Survey_Head ";
            cursor = objDb.rawQuery2(sql, null);
            // MAX always yields one row, so this check passes even for an empty table, where the
            // value read is that of SQL NULL.
            if (cursor.getCount() > 0) {

                MobileSurveyId = cursor.getInt(cursor
                        .getColumnIndexOrThrow("Mobile"));

                return MobileSurveyId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MobileSurveyId;
    }

    /**
     * Inserts one owner download row from the server object with all of its fields, including the
     * Aadhaar flags and relation type.
     */
    public void insertOwnerDownloadMain(Crop_Owner_Download_Main ownerDownloadMain) {
        ResourceHolder objDb = (ResourceHolder) database;
        ContentValues values = new ContentValues();

        values.put("District_Code", ownerDownloadMain.getDistrictCode());
        values.put("Taluk_Code", ownerDownloadMain.getTalukCode());
        values.put("Hobli_code", ownerDownloadMain.getHobliCode());
        values.put("Village_Code", ownerDownloadMain.getVillageCode());
        values.put("Land_Code", ownerDownloadMain.getLandCode());
        values.put("owner_no", ownerDownloadMain.getOwnerNo());
        values.put("Owner_Name", ownerDownloadMain.getOwnerName());
        values.put("par_hus_code", ownerDownloadMain.getParHusCode());
        values.put("father", ownerDownloadMain.getFather());
        values.put("main_owner_no", ownerDownloadMain.getMainOwnerNo());
        values.put("ext_acre", ownerDownloadMain.getExtAcre());
        values.put("ext_gunta", ownerDownloadMain.getExtgunta());
        values.put("ext_fgunta", ownerDownloadMain.getExtFGunta());
        values.put("owner_cat", ownerDownloadMain.getOwnerCat());
        values.put("govt_restrict", ownerDownloadMain.getGovtRestrict());
        values.put("owner_sex", ownerDownloadMain.getOwnerSex());
        values.put("Year_Code", ownerDownloadMain.getYearCode());
        values.put("Season_Code", ownerDownloadMain.getSeasonCode());
        values.put("CreatedDate", ownerDownloadMain.getCreatedDate());
        values.put("CreatedUser", ownerDownloadMain.getCreatedUser());
        values.put("IsAadhaarValid", ownerDownloadMain.getIsAadhaarValid());
        values.put("isAdhaarUploaded", ownerDownloadMain.getIsAadhaarUploaded());
        values.put("relationType", ownerDownloadMain.getRelationType());

        try {

            objDb.openDatabase();
            objDb.insertRow("Crop_Owner_Download_Main", values);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets isSurveyNoDetailsDownloaded 'Y' for the land's village and closes the holder
     * afterwards.
     */
    public void markSurveyNoDetailsDownloaded(CropFarmerLandDetails land) {
        ResourceHolder objDb = (ResourceHolder) database;
        ContentValues values = new ContentValues();
        values.put("isSurveyNoDetailsDownloaded", "Y");

        try {

            objDb.openDatabase();
            objDb.updateRows("Village_Master", values,
                    "District_code = "
                            + land.getDIST_BH_code() + "  and "
                            + "Taluk_code = "
                            + land.getTALUK_BH_code() + " and "
                            + "Hobli_code = "
                            + land.getHobli_BH_code() + "  and "
                            + "Village_code = "
                            + land.getVILLAGE_BH_code() + " ", null);

            objDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            objDb.close();
        }
    }

    /**
     * Returns one object per unuploaded photo of the survey with only PhotoPath filled. There is
     * no count check, so the list is created even when nothing matches; a failure gives null.
     */
    public ArrayList<DordeTorMainCropPhoto> getUnuploadedPhotos(Crop_Survey_Head headerInput) {
        Cursor cursor = null;
        ArrayList<DordeTorMainCropPhoto> piclist = null;

        String query = "select * from Crop_Survey_MainCrop_Photo  where MobileSurveyId=" + headerInput.getMobileSurveyId() + " AND isUploaded='N'";
        try {

            cursor = ((ResourceHolder) database).rawQuery2(query, null);
            piclist = new ArrayList<DordeTorMainCropPhoto>();
            while (!cursor.isAfterLast()) {


                DordeTorMainCropPhoto pic = new DordeTorMainCropPhoto();

                pic.setPhotoPath(cursor.getString(cursor
                        .getColumnIndexOrThrow("PhotoPath")));

                piclist.add(pic);

                cursor.moveToNext();

            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return piclist;
    }

    /**
     * Returns the first distinct Cadastral_Village_Code_One for the village's four codes, or null.
     */
    public String getCadastralVillageCode(int district_Code, int taluk_Code, int hobli, int village) {
        Cursor cursor = null;
        String CadastralCode = null;

        String query = "Select distinct Cadastral_Village_Code_One"
                + " from Cadastral_Village  where Village_Code = "
                + village + " and Taluk_Code"
                + " = " + taluk_Code + "  and "
                + "District_Code = " + district_Code
                + " and Hobli_code = "

                + hobli + " ";

        try {
            cursor = ((ResourceHolder) database).rawQuery2(query, null);
            if (cursor.getCount() > 0) {
                CadastralCode = cursor.getString(cursor
                        .getColumnIndexOrThrow("Cadastral_Village_Code_One"));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return CadastralCode;
    }

    /**
     * Inserts one standard spacing row with feet, meters and plant counts; deleteStandardSpacing
     * clears the table.
     */
    public void insertPerennialSpacing(Master_PerennialCrop_StanderdSpacing_Pojo spacingDownload) {

        ContentValues values = new ContentValues();

        values.put("ID", spacingDownload.getID());
        values.put("Spacing_InFeet", spacingDownload.getSpacing_InFeet());

        values.put("Spacing_InMeters", spacingDownload.getSpacing_InMeters());
        values.put("No_OF_Plants_Acre", spacingDownload.getNo_OF_Plants_Acre());

        values.put("No_OF_Plants_Heacters", spacingDownload.getNo_OF_Plants_Heacters());

        try {

            ((ResourceHolder) database).insertRow("Master_PerennialCrop_StanderdSpacing", values);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Sets isOwnerDetailsDownloaded to 'NA' and returns the rows changed. The listing queries
     * accept 'NA' as done, so a village with no owner data then passes getVillagesPendingDownload
     * and getDownloadableVillages.
     */
    public long resetOwnerDownloadFlag(


            int _districtCode, int _talukCode, int _hobliCode, int _villageCode) {

        ResourceHolder objDb = (ResourceHolder) database;
        long updatedRowCount = 0;
        ContentValues values = new ContentValues();
        String selection = null;

        String[] selectionArgs = null;
        values.put("isOwnerDetailsDownloaded", "NA");
        try {
            objDb.openDatabase();
            selection = "District_code = ? and "
                    + "Taluk_code = ? and "
                    + "Hobli_code = ? and "
                    + "Village_code = ? ";
            selectionArgs = new String[]{String.valueOf(_districtCode),
                    String.valueOf(_talukCode), String.valueOf(_hobliCode),
                    String.valueOf(_villageCode)};
            updatedRowCount = objDb.updateRows(
                    "Village_Master", values, selection,
                    selectionArgs);
            objDb.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            objDb.close();
        }

        return updatedRowCount;

    }

    /**
     * Deletes every CropFarmerLandDetails row with the same AadharHash and FarmerRegNo, across all
     * lands and owners; both values are escaped and quoted.
     */
    public void deleteFarmerLandDetails(CropFarmerLandDetails farmerLandDetails) {


        String deleteQuery = "delete from CropFarmerLandDetails where AadharHash="
                + DatabaseUtils.sqlEscapeString(String.valueOf(farmerLandDetails.getAadharHash()))
                + "  and FarmerRegNo="
                + DatabaseUtils.sqlEscapeString(String.valueOf(farmerLandDetails.getFarmerRegNo())) + " ";

        try {
            ResourceHolder objDb = (ResourceHolder) database;
            objDb.openDatabase();
            objDb.rawQuery2(deleteQuery, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the Kannada category names ordered by CropCategory, null when none or on failure.
     */
    public ArrayList<String> getCropCategories() {
        Cursor cursor = null;
        ArrayList<String> CropCategoryList = null;
        String sql = null;
        sql = "select Category_kn from Master_CropCategory order by CropCategory";
        try {

            cursor = ((ResourceHolder) database).rawQuery2(sql, null);

            if (cursor.getCount() > 0) {
                CropCategoryList = new ArrayList<String>();
                while (!cursor.isAfterLast()) {

                    String category = cursor.getString(cursor
                            .getColumnIndexOrThrow("Category_kn"));

                    CropCategoryList.add(category);
                    cursor.moveToNext();

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return CropCategoryList;
    }

    /**
     * All-season form of getPendingPhotoAngles that also reads path, coordinates and update stamp;
     * the holder is closed before returning.
     */
    public ArrayList<DordeTorMainCropPhoto> getPendingAnglePhotos() {
        Cursor cursor = null;
        ArrayList<DordeTorMainCropPhoto> listPhotoAngle = null;

        String query = "SELECT * FROM Crop_Survey_MainCrop_Photo_Angle  where isUploaded='N' and ServerMobileSurveyId!=0";
        ResourceHolder objDb = (ResourceHolder) database;
        objDb.openDatabase();

        cursor = objDb.rawQuery2(query, null);
        try {
            if (cursor.getCount() > 0) {
                listPhotoAngle = new ArrayList<DordeTorMainCropPhoto>();
                while (!cursor.isAfterLast()) {

                    DordeTorMainCropPhoto pic = new DordeTorMainCropPhoto();

                    pic.setMobileSurveyId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("MobileSurveyId")));
                    pic.setSurveyCropId(cursor.getInt(cursor
                            .getColumnIndexOrThrow("SurveyCropId")));
                    pic.setOwnerNo(cursor.getInt(cursor
                            .getColumnIndexOrThrow("OwnerNo")));
                    pic.setMainOwnerNo(cursor.getInt(cursor
                            .getColumnIndexOrThrow("MainOwnerNo")));
                    pic.setDistrict_Code(cursor.getInt(cursor
                            .getColumnIndexOrThrow("District_Code")));

                    pic.setTaluk_Code(cursor.getInt(cursor
                            .getColumnIndexOrThrow("Taluk_Code")));


                    pic.setHobli_code(cursor.getInt(cursor
                            .getColumnIndexOrThrow("Hobli_code")));

                    pic.setVillage_Code(cursor.getInt(cursor
                            .getColumnIndexOrThrow("Village_Code")));

                    pic.setLand_Code(cursor.getInt(cursor
                            .getColumnIndexOrThrow("Land_Code")));

                    pic.setYear_Code(cursor.getInt(cursor
                            .getColumnIndexOrThrow("Year_Code")));

                    pic.setSeason_Code(cursor.getInt(cursor
                            .getColumnIndexOrThrow("Season_Code")));

                    pic.setPhotoID(cursor.getInt(cursor
                            .getColumnIndexOrThrow("PhotoID")));

                    pic.setPhotoPath(cursor.getString(cursor
                            .getColumnIndexOrThrow("PhotoPath")));

                    pic.setLatitude(cursor.getString(cursor
                            .getColumnIndexOrThrow("Latitude")));

                    pic.setLongtitude(cursor.getString(cursor
                            .getColumnIndexOrThrow("Longtitude")));

                    pic.setCreatedDate(cursor.getString(cursor
                            .getColumnIndexOrThrow("CreatedDate")));

                    pic.setCreatedUser(cursor.getString(cursor
                            .getColumnIndexOrThrow("CreatedUser")));

                    pic.setServerMobileSurveyId(cursor.getString(cursor
                            .getColumnIndexOrThrow("ServerMobileSurveyId")));
                    pic.setUpdatedDate(cursor.getString(cursor
                            .getColumnIndexOrThrow("UpdatedDate")));
                    pic.setUpdatedUser(cursor.getString(cursor
                            .getColumnIndexOrThrow("UpdatedUser")));

                    pic.setPhotoAngle(cursor.getDouble(cursor
                            .getColumnIndexOrThrow("PhotoAngle")));

                    pic.setMobileAngle(cursor.getDouble(cursor
                            .getColumnIndexOrThrow("MobileAngle")));

                    pic.setMobileDirection(cursor.getString(cursor
                            .getColumnIndexOrThrow("MobileDirection")));


                    listPhotoAngle.add(pic);
                    cursor.moveToNext();
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        objDb.close();
        return listPhotoAngle;
    }

    /**
     * Inserts one Master_PlantAge row; deletePlantAges clears the table.
     */
    public void insertPlantAge(Master_PlantAge objPlantAge) {
        ContentValues values = new ContentValues();

        values.put("ID", objPlantAge.getID());
        values.put("Plant_Age", objPlantAge.getPlant_Age());

        try {


            ((ResourceHolder) database).insertRow("Master_PlantAge", values);

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * Rewrites both names and the update stamp of the matching category; cropCategoryExists and
     * insertCropCategory cover a missing row.
     */
    public void updateCropCategory(Master_CropCategory objMasterCropCategory) {
        ContentValues values = new ContentValues();

        values.put("CropCategory", objMasterCropCategory.getCropCategory());
        values.put("Category_kn", objMasterCropCategory.getCategoryKn());
        values.put("Category_en", objMasterCropCategory.getCategoryEn());
        values.put("UpdatedDate", objMasterCropCategory.getUpdatedDate());
        values.put("UpdatedUser", objMasterCropCategory.getUpdatedUser());


        try {
            ((ResourceHolder) database).updateRows("Master_CropCategory", values, "CropCategory=" + objMasterCropCategory.getCropCategory(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns distinct location plus survey number of the download rows for a year and season, so
     * each survey number appears once per village however many lands it has; null when none.
     */
    public ArrayList<Crop_SurveyNo_Download_Main> getSurveyNoDownloadKeys(int selectedYearCode, int selectedSeasonCode) {
        Cursor cursor = null;
        ArrayList<Crop_SurveyNo_Download_Main> dordeTorNoDownloadMainList = null;

        String sql = "Select distinct District_Code, Taluk_Code, Hobli_code, Village_Code, SurveyNo from Crop_SurveyNo_Download_Main where Year_Code=" + selectedYearCode
                + "  and Season_Code=" + selectedSeasonCode + " ";
        ResourceHolder objDb = (ResourceHolder) database;
        objDb.openDatabase();

        cursor = objDb.rawQuery2(sql, null);
        try {
            if (cursor.getCount() > 0) {
                dordeTorNoDownloadMainList = new ArrayList<Crop_SurveyNo_Download_Main>();
                while (!cursor.isAfterLast()) {

                    Crop_SurveyNo_Download_Main crop = new Crop_SurveyNo_Download_Main();

                    crop.setDistrictCode(cursor.getInt(cursor.getColumnIndexOrThrow("District_Code")));
                    crop.setTalukCode(cursor.getInt(cursor.getColumnIndexOrThrow("Taluk_Code")));
                    crop.setHobliCode(cursor.getInt(cursor.getColumnIndexOrThrow("Hobli_code")));
                    crop.setVillageCode(cursor.getInt(cursor.getColumnIndexOrThrow("Village_Code")));
                    crop.setSurveyNo(cursor.getInt(cursor.getColumnIndexOrThrow("SurveyNo")));

                    dordeTorNoDownloadMainList.add(crop);
                    cursor.moveToNext();
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return dordeTorNoDownloadMainList;
    }

    /**
     * Returns true when DLink_CropFarmerLandDetails has any row; getFarmerLandDetails reads those
     * rows.
     */
    public boolean hasDownloadedFarmerLandLinks() {
        Boolean success = false;
        try {

            String sql = "SELECT * FROM DLink_CropFarmerLandDetails";
            Cursor c = ((ResourceHolder) database).rawQuery2(sql, null);
            if (c.getCount() > 0) {
                success = true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Valid only when database holds an Image.Plane. The result is the byte distance between adjacent
     * pixel values in a row: 1 means packed bytes, 2 means a value in every other byte.
     */
    public int getPixelStride2() {
        Image.Plane plane = (Image.Plane) database;
        return plane.getPixelStride();

    }

    /**
     * Inserts an exception with both texts escaped by sqlEscapeString; getExceptionNames reads the
     * Kannada texts in Id order and getExceptionId maps a text back to its Id.
     */
    public void insertSurveyNoException(Master_Execption_ForSurveyNo_Download mastersur) {


        String insert = "insert into Master_Execption_ForSurveyNo_Download (Id, Execption_Eng,Execption_Kan)  values("
                + mastersur.getId()
                + ", " + DatabaseUtils.sqlEscapeString(String.valueOf(mastersur.getExecption_Eng()))
                + "," + DatabaseUtils.sqlEscapeString(String.valueOf(mastersur.getExecption_Kan()))
                + ")";

        try {
            ((ResourceHolder) database).rawQuery2(insert, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites the Crop_Master row with the same code, including harvest flag and link code;
     * cropMasterExists and insertCropMaster cover a missing row.
     */
    public void updateCropMaster(Crop_Master objMasterCrops) {
        ContentValues values = new ContentValues();

        values.put("Crop_code", objMasterCrops.getCropCode());
        values.put("Crop_type", objMasterCrops.getCroptype());
        values.put("Crop_name_kn", objMasterCrops.getCropNameKn());
        values.put("Crop_name_en", objMasterCrops.getCropNameEn());
        values.put("Status", objMasterCrops.getStatus());
        values.put("UpdatedDate", objMasterCrops.getUpdatedDate());
        values.put("UpdatedUser", objMasterCrops.getUpdatedUser());
        values.put("Harvest_over", objMasterCrops.getHarvest_over());
        values.put("Crop_Link_Code", objMasterCrops.getCrop_Code_Link());

        try {
            ((ResourceHolder) database).updateRows("Crop_Master", values, "Crop_code=" + objMasterCrops.getCropCode(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the distinct villages that have download rows for the year and season, null when
     * none.
     */
    public ArrayList<Crop_SurveyNo_Download_Main> getVillageKeys(int selectedYearCode, int selectedSeasonCode) {
        Cursor cursor = null;
        ArrayList<Crop_SurveyNo_Download_Main> dordeTorNoDownloadMainList = null;


        String sql = "Select distinct District_Code,Taluk_Code,Hobli_code ,Village_Code from Crop_SurveyNo_Download_Main where Year_Code=" + selectedYearCode + "  and Season_Code=" + selectedSeasonCode
                + " ";

        ResourceHolder objDb = (ResourceHolder) database;
        objDb.openDatabase();

        cursor = objDb.rawQuery2(sql, null);
        try {
            if (cursor.getCount() > 0) {
                dordeTorNoDownloadMainList = new ArrayList<Crop_SurveyNo_Download_Main>();
                while (!cursor.isAfterLast()) {

                    Crop_SurveyNo_Download_Main crop = new Crop_SurveyNo_Download_Main();

                    crop.setDistrictCode(cursor.getInt(cursor.getColumnIndexOrThrow("District_Code")));
                    crop.setTalukCode(cursor.getInt(cursor.getColumnIndexOrThrow("Taluk_Code")));
                    crop.setHobliCode(cursor.getInt(cursor.getColumnIndexOrThrow("Hobli_code")));
                    crop.setVillageCode(cursor.getInt(cursor.getColumnIndexOrThrow("Village_Code")));

                    dordeTorNoDownloadMainList.add(crop);
                    cursor.moveToNext();
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return dordeTorNoDownloadMainList;
    }

    /**
     * Returns the distinct land codes for a survey number text in one village, or null when none;
     * a non-empty set can be passed to getOwnersBySurveyNos.
     */
    public HashSet getLandCodes(String surveyNo, int districtCode, int talukCode, int hobliCode, int villageCode) {
        HashSet<Integer> hashSet = null;
        String query = "Select distinct land_Code from GetOwnerSurveyNO where village_cod = " + villageCode + " and  SurveyNo=? and census_taluk_code = " + talukCode + " and census_dist_code= " + districtCode + "  and hobli_Code= " + hobliCode;
        try {
            Cursor cursor = ((ResourceHolder) this.database).rawQuery2(query, new String[]{surveyNo});
            if (cursor.getCount() > 0) {
                hashSet = new HashSet<>();
                while (!cursor.isAfterLast()) {
                    hashSet.add(Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("land_Code"))));
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hashSet;
    }

    /**
     * Returns the village's UserType, or an empty string when no row matches or on failure; the
     * listing queries look for B or C inside this value.
     */
    public String getUserType(int villageCode, int districtCode, int hobliCode, int talukCode) {
        String userType = "";
        String query = "select * from Village_Master where Village_code= " + villageCode + " and District_code= " + districtCode + " and Hobli_code= " + hobliCode + " and Taluk_code=" + talukCode;
        try {
            Cursor cursor = ((ResourceHolder) this.database).rawQuery2(query, null);
            if (cursor.getCount() > 0) {
                userType = cursor.getString(cursor.getColumnIndexOrThrow("UserType"));
            }
            return userType;
        } catch (Exception e) {
            e.printStackTrace();
            return userType;
        }
    }

    /**
     * Inserts a Year_Master row with the code spliced and the description bound; deleteYearMaster
     * clears the table.
     */
    public void insertYear(Master_Year masterYear) {
        String query = "insert into Year_Master (Year_Code, YearDesc) values(" + masterYear.getYear_Code() + ", ?)";
        try {
            ((ResourceHolder) this.database).rawQuery2(query, new String[]{String.valueOf(masterYear.getYearDesc())});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts a Season_Master row with the code spliced and the description bound; existsSeason
     * checks the code first if called.
     */
    public void insertSeason(Master_Season masterSeason) {
        String query = "insert into Season_Master (Season_Code, SeasonDesc) values(" + masterSeason.getSeason_Code() + ", ?)";
        try {
            ((ResourceHolder) this.database).rawQuery2(query, new String[]{String.valueOf(masterSeason.getSeasonDesc())});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites both names and the update stamp of the matching crop type.
     */
    public void updateCropType(Master_CropType masterCropType) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("CropType", masterCropType.getCropType());
        contentValues.put("CropType_kn", masterCropType.getCropTypekn());
        contentValues.put("CropType_en", masterCropType.getCropTypeEn());
        contentValues.put("UpdatedDate", masterCropType.getUpdatedDate());
        contentValues.put("UpdatedUser", masterCropType.getUpdatedUser());
        try {
            ((ResourceHolder) this.database).updateRows("Master_CropType", contentValues, "CropType=" + masterCropType.getCropType(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts a Master_Relationship row with the id spliced and the text bound.
     */
    public void insertRelationship(Master_Relationship masterRelationship) {
        String query = "insert into Master_Relationship (RelationshipId, Relationshp) values(" + masterRelationship.getRelationshipId() + ", ?)";
        try {
            ((ResourceHolder) this.database).rawQuery2(query, new String[]{String.valueOf(masterRelationship.getRelationshp())});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the distinct survey number texts in GetOwnerSurveyNO, null when none; rows read
     * before a failure are returned.
     */
    public ArrayList getSurveyNumbers() {
        ArrayList<String> arrayList = null;
        try {
            Cursor cursor = ((ResourceHolder) this.database).rawQuery2("select distinct SurveyNo from GetOwnerSurveyNO", null);
            if (cursor.getCount() > 0) {
                ArrayList<String> surveyNumbers = new ArrayList<>();
                while (!cursor.isAfterLast()) {
                    surveyNumbers.add(cursor.getString(cursor.getColumnIndexOrThrow("SurveyNo")));
                    cursor.moveToNext();
                }
                arrayList = surveyNumbers;
            }
            return arrayList;
        } catch (Exception e) {
            e.printStackTrace();
            return arrayList;
        }
    }

    /**
     * Returns full Village_Master objects, all three flags included, for villages ready for
     * survey; null when none, the partial list on failure.
     */
    public ArrayList getDownloadedVillages() {
        // The spatial flag must be 'Y' or 'NA', and UserType must contain B or C.
        String query = "select * from Village_Master where isSurveyNoDetailsDownloaded = 'Y'  and (isOwnerDetailsDownloaded = 'Y' or isOwnerDetailsDownloaded = 'NA') and (isSpatialDataDownloaded = 'NA' or isSpatialDataDownloaded = 'Y') and (UserType like '%B%' or UserType like '%C%')";
        ArrayList arrayList = null;
        try {
            Cursor cursor = ((ResourceHolder) this.database).rawQuery2(query, null);
            if (cursor.getCount() > 0) {
                arrayList = new ArrayList();
                while (!cursor.isAfterLast()) {
                    Village_Master villageMaster = new Village_Master();
                    villageMaster.setDistrictCode(cursor.getInt(cursor.getColumnIndexOrThrow("District_code")));
                    villageMaster.setTalukCode(cursor.getInt(cursor.getColumnIndexOrThrow("Taluk_code")));
                    villageMaster.setHobliCode(cursor.getInt(cursor.getColumnIndexOrThrow("Hobli_code")));
                    villageMaster.setVillageCode(cursor.getInt(cursor.getColumnIndexOrThrow("Village_code")));
                    villageMaster.setVillageNameKn(cursor.getString(cursor.getColumnIndexOrThrow("Village_name_kn")));
                    villageMaster.setVillageNameEn(cursor.getString(cursor.getColumnIndexOrThrow("Village_name_en")));
                    villageMaster.setStatus(cursor.getString(cursor.getColumnIndexOrThrow("Status")));
                    villageMaster.setVaCircleCode(cursor.getInt(cursor.getColumnIndexOrThrow("VA_Circle_Code")));
                    villageMaster.setMainTalukCode(cursor.getInt(cursor.getColumnIndexOrThrow("Main_Taluk_code")));
                    villageMaster.setCreatedDate(cursor.getString(cursor.getColumnIndexOrThrow("CreatedDate")));
                    villageMaster.setCreatedUser(cursor.getString(cursor.getColumnIndexOrThrow("CreatedUser")));
                    villageMaster.setUpdatedDate(cursor.getString(cursor.getColumnIndexOrThrow("UpdatedDate")));
                    villageMaster.setUpdatedUser(cursor.getString(cursor.getColumnIndexOrThrow("UpdatedUser")));
                    villageMaster.setIsSurveyNoDetailsDownloaded(cursor.getString(cursor.getColumnIndexOrThrow("isSurveyNoDetailsDownloaded")));
                    villageMaster.setIsOwnerDetailsDownloaded(cursor.getString(cursor.getColumnIndexOrThrow("isOwnerDetailsDownloaded")));
                    villageMaster.setIsSpatialDataDownloaded(cursor.getString(cursor.getColumnIndexOrThrow("isSpatialDataDownloaded")));
                    arrayList.add(villageMaster);
                    cursor.moveToNext();
                }
            }
            return arrayList;
        } catch (Exception e) {
            e.printStackTrace();
            return arrayList;
        }
    }

    /**
     * Inserts an owner download row for the year and season with par_hus_code, govt_restrict and
     * owner_sex set to "0" and father from getFatherName; returns the insert result or 0.
     * insertOwnerDownload differs only in taking father from getOwFname.
     */
    public long insertOwnerDetails(CropFarmerLandDetails cropFarmerLandDetails, int yearCode, int seasonCode) {
        long rowId = 0;
        ResourceHolder holder = (ResourceHolder) this.database;
        ContentValues contentValues = new ContentValues();
        contentValues.put("District_Code", cropFarmerLandDetails.getDIST_BH_code());
        contentValues.put("Taluk_Code", cropFarmerLandDetails.getTALUK_BH_code());
        contentValues.put("Hobli_code", cropFarmerLandDetails.getHobli_BH_code());
        contentValues.put("Village_Code", cropFarmerLandDetails.getVILLAGE_BH_code());
        contentValues.put("Land_Code", cropFarmerLandDetails.getLandCode());
        contentValues.put("owner_no", cropFarmerLandDetails.getOwnerNo());
        contentValues.put("Owner_Name", cropFarmerLandDetails.getOwnerName());
        contentValues.put("par_hus_code", "0");
        contentValues.put("father", cropFarmerLandDetails.getFatherName());
        contentValues.put("main_owner_no", cropFarmerLandDetails.getMainOwnerNo());
        contentValues.put("ext_acre", cropFarmerLandDetails.getExt_acre());
        contentValues.put("ext_gunta", cropFarmerLandDetails.getExt_gunta());
        contentValues.put("ext_fgunta", Double.valueOf(cropFarmerLandDetails.getExt_fgunta()));
        contentValues.put("owner_cat", cropFarmerLandDetails.getOwner_Category());
        contentValues.put("govt_restrict", "0");
        contentValues.put("owner_sex", "0");
        contentValues.put("Year_Code", yearCode);
        contentValues.put("Season_Code", seasonCode);
        contentValues.put("CreatedDate", cropFarmerLandDetails.getCreatedDate());
        contentValues.put("CreatedUser", cropFarmerLandDetails.getCreatedBy());
        try {
            holder.openDatabase();
            rowId = holder.insertRow("Crop_Owner_Download_Main", contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowId;
    }

    /**
     * Inserts a survey-number download row and returns the insert result or 0; same columns as
     * insertSurveyNoDownload2.
     */
    public long insertLandDetails(CropFarmerLandDetails cropFarmerLandDetails, int yearCode, int seasonCode) {
        long rowId = 0;
        ResourceHolder holder = (ResourceHolder) this.database;
        ContentValues contentValues = new ContentValues();
        contentValues.put("District_Code", cropFarmerLandDetails.getDIST_BH_code());
        contentValues.put("Taluk_Code", cropFarmerLandDetails.getTALUK_BH_code());
        contentValues.put("Hobli_code", cropFarmerLandDetails.getHobli_BH_code());
        contentValues.put("Village_Code", cropFarmerLandDetails.getVILLAGE_BH_code());
        contentValues.put("Land_Code", cropFarmerLandDetails.getLandCode());
        contentValues.put("SurveyNo", cropFarmerLandDetails.getSurveyno());
        contentValues.put("surnoc", cropFarmerLandDetails.getSurnoc());
        contentValues.put("Hissa_No", cropFarmerLandDetails.getHissano());
        contentValues.put("ext_acre", cropFarmerLandDetails.getExt_acre());
        contentValues.put("ext_gunta", cropFarmerLandDetails.getExt_gunta());
        contentValues.put("ext_fgunta", Double.valueOf(cropFarmerLandDetails.getExt_fgunta()));
        contentValues.put("Year_Code", yearCode);
        contentValues.put("Season_Code", seasonCode);
        contentValues.put("CreatedDate", cropFarmerLandDetails.getCreatedDate());
        contentValues.put("CreatedUser", cropFarmerLandDetails.getCreatedBy());
        try {
            holder.openDatabase();
            rowId = holder.insertRow("Crop_SurveyNo_Download_Main", contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowId;
    }

    /**
     * Rewrites the verification head with the same server id and resets isUploaded and
     * isDataCollected to 'N'; latitude and longitude go through Double.valueOf before being
     * stored.
     */
    public void updateSurveyHead(Crop_Survey_Verification_Head surveyHead) {
        ResourceHolder holder = (ResourceHolder) this.database;
        ContentValues contentValues = new ContentValues();
        contentValues.put("MobileSurveyNo", Integer.valueOf(surveyHead.getMobileSurveyNo()));
        contentValues.put("District_Code", Integer.valueOf(surveyHead.getDistrict_Code()));
        contentValues.put("Taluk_Code", Integer.valueOf(surveyHead.getTaluk_Code()));
        contentValues.put("Hobli_Code", Integer.valueOf(surveyHead.getHobli_Code()));
        contentValues.put("Village_Code", Integer.valueOf(surveyHead.getVillage_Code()));
        contentValues.put("Land_Code", Integer.valueOf(surveyHead.getLand_Code()));
        contentValues.put("OwnerNo", Integer.valueOf(surveyHead.getOwnerNo()));
        contentValues.put("MainOwnerNo", Integer.valueOf(surveyHead.getMainOwnerNo()));
        contentValues.put("Owner_Name", surveyHead.getOwner_Name());
        contentValues.put("Year_Code", Integer.valueOf(surveyHead.getYear_Code()));
        contentValues.put("Season_Code", Integer.valueOf(surveyHead.getSeason_Code()));
        contentValues.put("SurveyNo", surveyHead.getSurveyNo());
        contentValues.put("Surnoc", surveyHead.getSurnoc());
        contentValues.put("Hissa_No", surveyHead.getHissa_No());
        contentValues.put("Ext_Acre", Integer.valueOf(surveyHead.getExt_Acre()));
        contentValues.put("Ext_Gunta", Integer.valueOf(surveyHead.getExt_Gunta()));
        contentValues.put("Ext_FGunta", Double.valueOf(surveyHead.getExt_FGunta()));
        contentValues.put("Latitude", Double.valueOf(surveyHead.getLatitude()));
        contentValues.put("Longtitude", Double.valueOf(surveyHead.getLongtitude()));
        contentValues.put("DordeTorDate", surveyHead.getDordeTorDate());
        contentValues.put("CropSurveyorLoginId", surveyHead.getCropSurveyorLoginId());
        contentValues.put("ServerMobileSurveyId", Integer.valueOf(surveyHead.getServerSurveyID()));
        contentValues.put("isUploaded", "N");
        contentValues.put("isDataCollected", "N");
        try {
            holder.openDatabase();
            holder.updateRows("Crop_Survey_Verification_Head", contentValues, "ServerMobileSurveyId = " + surveyHead.getServerSurveyID(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites every verification main-crop row with this server id; the where clause has no crop
     * key, so all crop rows of that survey receive the same values.
     */
    public void updateMainCrop(Crop_Survey_Verification_MainCrop mainCrop) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("ServerMobileSurveyId", Integer.valueOf(mainCrop.getServerSurveyID()));
        contentValues.put("SurveyCropId", Integer.valueOf(mainCrop.getSurveyCropId()));
        contentValues.put("MobileSurveyNo", Integer.valueOf(mainCrop.getMobileSurveyNo()));
        contentValues.put("District_Code", Integer.valueOf(mainCrop.getDistrict_Code()));
        contentValues.put("Taluk_Code", Integer.valueOf(mainCrop.getTaluk_Code()));
        contentValues.put("Hobli_Code", Integer.valueOf(mainCrop.getHobli_Code()));
        contentValues.put("Village_Code", Integer.valueOf(mainCrop.getVillage_Code()));
        contentValues.put("Land_Code", Integer.valueOf(mainCrop.getLand_Code()));
        contentValues.put("OwnerNo", Integer.valueOf(mainCrop.getOwnerNo()));
        contentValues.put("MainOwnerNo", Integer.valueOf(mainCrop.getMainOwnerNo()));
        contentValues.put("MainSurveyCropId", Integer.valueOf(mainCrop.getMainSurveyCropId()));
        contentValues.put("CropCategory", Integer.valueOf(mainCrop.getCropCategory()));
        contentValues.put("CropType", Integer.valueOf(mainCrop.getCropType()));
        contentValues.put("Crop_Code", Integer.valueOf(mainCrop.getCrop_Code()));
        contentValues.put("Irrig_Type", Integer.valueOf(mainCrop.getIrrig_Type()));
        contentValues.put("Irrig_Source", Integer.valueOf(mainCrop.getIrrig_Source()));
        contentValues.put("Crop_Ext_Acre", Integer.valueOf(mainCrop.getCrop_Ext_Acre()));
        contentValues.put("Crop_Ext_Gunta", Integer.valueOf(mainCrop.getCrop_Ext_Gunta()));
        contentValues.put("Crop_Ext_FGunta", Double.valueOf(mainCrop.getCrop_Ext_FGunta()));
        contentValues.put("isCropPresentEarlier", mainCrop.getIsCropPresentEarlier());
        contentValues.put("FallowCropReasonId", mainCrop.getFallowCropReasonId());
        contentValues.put("IsCropLoss", mainCrop.getIsCropLoss());
        contentValues.put("cropLossId", Integer.valueOf(mainCrop.getCropLossId()));
        contentValues.put("cropLossReasonId", Integer.valueOf(mainCrop.getCropLossReasonId()));
        contentValues.put("NoofTrees", Integer.valueOf(mainCrop.getNoofTrees()));
        contentValues.put("YieldCode", Integer.valueOf(mainCrop.getYieldCode()));
        contentValues.put("weekCode", Integer.valueOf(mainCrop.getWeekCode()));
        contentValues.put("MonthCode", Integer.valueOf(mainCrop.getMonthCode()));
        contentValues.put("Year_Code", Integer.valueOf(mainCrop.getYear_Code()));
        contentValues.put("Season_Code", Integer.valueOf(mainCrop.getSeason_Code()));
        try {
            ((ResourceHolder) this.database).updateRows("Crop_Survey_Verification_MainCrop", contentValues, "ServerMobileSurveyId = " + mainCrop.getServerSurveyID(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns TRUE when any validation row with a server id is still 'N', FALSE otherwise or on
     * SQLException.
     */
    public Boolean hasPendingPhotoUploads() {
        Boolean result = Boolean.FALSE;
        try {
            if (((ResourceHolder) this.database).rawQuery2("SELECT * FROM fake_photo_validation_details  where IsDataUploaded='N' and ServerMobileSurveyId!=0  limit 1", null).getCount() > 0) {
                return Boolean.TRUE;
            }
            return result;
        } catch (SQLException e) {
            e.printStackTrace();
            return result;
        }
    }

    /**
     * The bare Id in the where clause drops rows whose Id is 0 or NULL; null comes back when none
     * remain or on failure.
     */
    public ArrayList<String> getExceptionNames() {
        try {
            Cursor query = ((ResourceHolder) this.database).rawQuery2("SELECT * FROM Master_Execption_ForSurveyNo_Download where Id order by Id asc", null);
            if (query.getCount() > 0) {
                ArrayList<String> data = new ArrayList<>();
                while (!query.isAfterLast()) {
                    data.add(query.getString(query.getColumnIndexOrThrow("Execption_Kan")));
                    query.moveToNext();
                }
                return data;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The boolean is ignored, and database stays null. This instance only carries the given
     * kind.
     */
    public DordeTorDao(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 18 holds the QuirkHolder's value, or null when the quirks have no QuirkHolder.
     */
    public DordeTorDao(Quirks quirks) {
        this.kind = 18;
        QuirkHolder holder = (QuirkHolder) quirks.get(QuirkHolder.class);
        if (holder == null) {
            this.database = null;
        } else {
            this.database = holder.value;
        }
    }

    /**
     * Kind 8 wraps the capture session in a ResourceHolder with a null second argument.
     */
    public DordeTorDao(CameraCaptureSession session) {
        this.kind = 8;
        this.database = new ResourceHolder(session, null);
    }

    /**
     * Kind 10 holds a DeviceSession carrying the camera device.
     */
    public DordeTorDao(CameraDevice device) {
        this.kind = 10;
        androidx.fragment.app.g_2 session = new DeviceSession();
        session.a = device;
        session.b = null;
        this.database = session;
    }

    /**
     * Kind 12 is the database mode the data methods need. Every call shares one DatabaseHelper for
     * the file Farmer_23_24DB.db, while DatabaseHelper.context is replaced by each new context.
     */
    public DordeTorDao(Context context) {
        this.kind = 12;
        ResourceHolder holder = new ResourceHolder(1, false);
        DatabaseHelper.context = context;
        // Shared helper is created once and reused
        if (DatabaseHelper.instance == null) {
            // Schema version 11 is compared with the version stored in the file when it is opened;
            // a higher number runs the helper's upgrade path.
            DatabaseHelper.instance = new DatabaseHelper(context, "Farmer_23_24DB.db", null, 11);
        }
        holder.secondary = DatabaseHelper.instance;
        this.database = holder;
    }

    /**
     * Kind 29 holds a TextViewWrapper around the view.
     */
    public DordeTorDao(TextView view) {
        this.kind = 29;
        this.database = new TextViewWrapper(view);
    }

    /**
     * Kind 28 holds a ResourceHolder built from the EditText.
     */
    public DordeTorDao(EditText text) {
        this.kind = 28;
        this.database = new ResourceHolder(text);
    }

    /**
     * kind is assigned before the switch, so the OwnerHandler that receives this in the default
     * branch sees it already set. Cases 19 and 20 store whatever DeviceQuirks.all holds for that
     * key.
     */
    public DordeTorDao(int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                this.database = (CaptureQuirk) DeviceQuirks.all.get(CaptureQuirk.class);
                return;
            case 20:
                this.database = (OutputQuirk) DeviceQuirks.all.get(OutputQuirk.class);
                return;
            default:
                this.database = new OwnerHandler(this);
                return;
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


	/**
	 * Returns every DLink_CropFarmerLandDetails row as CropFarmerLandDetails with keys, names,
	 * location, owner and extents; null when none, the partial list on SQLException.
	 */
	public ArrayList getFarmerLandDetails() {
		ArrayList<CropFarmerLandDetails> arl_lnds = null;
		try
		{
			Cursor mCursor = ((ResourceHolder) database).rawQuery2("SELECT * FROM DLink_CropFarmerLandDetails", null);
			if (mCursor.getCount() > 0)
			{
				arl_lnds = new ArrayList<CropFarmerLandDetails>();
				while (mCursor.isAfterLast() == false)
				{
					CropFarmerLandDetails cld = new CropFarmerLandDetails();
					cld.setAadharHash(mCursor.getString(mCursor.getColumnIndexOrThrow("AadharHash")));
					cld.setName(mCursor.getString(mCursor.getColumnIndexOrThrow("Name")));
					cld.setFarmerRegNo(mCursor.getString(mCursor.getColumnIndexOrThrow("FarmerRegNo")));
					cld.setFatherName(mCursor.getString(mCursor.getColumnIndexOrThrow("FatherName")));
					cld.setRelatioonshipType(mCursor.getString(mCursor.getColumnIndexOrThrow("RelatioonshipType")));
					cld.setOwner_Category(mCursor
							.getString(mCursor.getColumnIndexOrThrow("Owner_Category")));
					cld.setMobile(mCursor.getString(mCursor.getColumnIndexOrThrow("Mobile")));
					cld.setDIST_BH_code(mCursor.getInt(mCursor
							.getColumnIndexOrThrow("DIST_BH_code")));
					cld.setTALUK_BH_code(mCursor.getInt(mCursor
							.getColumnIndexOrThrow("TALUK_BH_code")));
					cld.setHobli_BH_code(mCursor.getInt(mCursor
							.getColumnIndexOrThrow("Hobli_BH_code")));
					cld.setVILLAGE_BH_code(mCursor.getInt(mCursor
							.getColumnIndexOrThrow("VILLAGE_BH_code")));

					cld.setLandCode(mCursor.getInt(mCursor.getColumnIndexOrThrow("LandCode")));
					cld.setSurveyno(mCursor.getInt(mCursor.getColumnIndexOrThrow("surveyno")));
					cld.setSurnoc(mCursor.getString(mCursor.getColumnIndexOrThrow("surnoc")));
					cld.setHissano(mCursor.getString(mCursor.getColumnIndexOrThrow("hissano")));
					cld.setOwnerName(mCursor.getString(mCursor.getColumnIndexOrThrow("OwnerName")));
					cld.setOwnerNo(mCursor.getInt(mCursor.getColumnIndexOrThrow("OwnerNo")));
					cld.setMainOwnerNo(mCursor.getInt(mCursor
							.getColumnIndexOrThrow("MainOwnerNo")));

					cld.setExt_acre(mCursor.getInt(mCursor.getColumnIndexOrThrow("ext_acre")));
					cld.setExt_gunta(mCursor.getInt(mCursor
							.getColumnIndexOrThrow("ext_gunta")));
					cld.setExt_fgunta(mCursor.getDouble(mCursor
							.getColumnIndexOrThrow("ext_fgunta")));

					arl_lnds.add(cld);
					mCursor.moveToNext();
				}
				return arl_lnds;
			} else
				return null;
		} catch (SQLException e)
		{
			e.printStackTrace();
			return arl_lnds;
		}	
	} 	
	

	/**
	 * Returns the Id for a Kannada reason text, bound, or 0 when none or on failure;
	 * getAadharChangeReasons lists those texts.
	 */
	public int getReasonId(String Reason_N) {
		
		String EselectQuery;

		EselectQuery = "select Id from Master_Reason_Foraadhar_Change where Reason_Kan=?";
		try {
			Cursor mCursor = ((ResourceHolder) database).rawQuery2(EselectQuery, new String[] { Reason_N });
			if (mCursor.getCount() > 0){
				return mCursor.getInt(mCursor.getColumnIndexOrThrow("Id"));
			}
			return 0;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}
	
	/**
	 * Inserts a spacing row with the code and three numbers spliced and five texts bound in the
	 * order Kannada name, English name, crop type, intercrop type and spacing details, matching
	 * the ? marks.
	 */
	public void insertPerennialCropSpacing(Master_PerennialCrop_Spacing type) {
		
		String EselectQuery; 

		EselectQuery = "insert into Master_PerennialCrop_Spacing (Crop_Code, Crop_name_Kan, Crop_Name_Eng, Crop_Type,  InterCrop_Type, "
				+ "SpacingDetails, No_OF_Plants_Acre, No_OF_Plants_Heacters, One_Tree_Per_Area  )  values("
				+ type.getCrop_Code()
				+ ", ?,  ?, ?,  ?, ?, "
				+ type.getNo_OF_Plants_Acre()	
				+ ", "
				+ type.getNo_OF_Plants_Heacters()
				+ ",  "
				+ type.getOne_Tree_Per_Area()	
				+ ")";
		try {
			((ResourceHolder) database).rawQuery2(EselectQuery, new String[] {
					String.valueOf(type.getCrop_name_Kan()),
					String.valueOf(type.getCrop_Name_Eng()),
					String.valueOf(type.getCrop_Type()),
					String.valueOf(type.getInterCrop_Type()),
					String.valueOf(type.getSpacingDetails()) });
		} catch (Exception e) {
			e.printStackTrace();
			
		}

	}
	
 	
	/**
	 * Rewrites the angle row keyed by survey id, crop id and photo id and returns how many rows
	 * changed, 0 when none or on failure; no row is inserted. The holder is closed in finally.
	 */
	public long insertMainCropPhoto(DordeTorMainCropPhoto cs,int YCode,int SCode,App_User_Details lu) {
		long mainCropPhotoId = 0;
		ResourceHolder obj = (ResourceHolder) database;
		ContentValues initialValues = new ContentValues();
		initialValues.put("MobileSurveyId", cs.getMobileSurveyId());
		cs.getPhotoID();
		initialValues.put("SurveyCropId", cs.getSurveyCropId());
		initialValues.put("PhotoPath", cs.getPhotoPath());
		initialValues.put("PhotoID", cs.getPhotoID());
		initialValues.put("OwnerNo", cs.getOwnerNo()); 
		initialValues.put("MainOwnerNo", cs.getMainOwnerNo());
		initialValues.put("District_Code", cs.getDistrict_Code());
		initialValues.put("Taluk_Code", cs.getTaluk_Code());
		initialValues.put("Hobli_code", cs.getHobli_code());
		initialValues.put("Village_Code", cs.getVillage_Code());
		initialValues.put("Land_Code", cs.getLand_Code());

		initialValues.put("Year_Code", YCode);
		initialValues.put("Season_Code", SCode);
		initialValues.put("CreatedUser", lu.getUserID());
		initialValues.put("UpdatedDate", cs.getUpdatedDate());
		initialValues.put("UpdatedUser", cs.getUpdatedUser());
		initialValues.put("PhotoAngle",cs.getPhotoAngle());
		initialValues.put("MobileDirection", cs.getMobileDirection());
		initialValues.put("MobileAngle",cs.getMobileAngle());
		
		
		try {
			obj.openDatabase();
			mainCropPhotoId =obj.updateRows("Crop_Survey_MainCrop_Photo_Angle",
					initialValues, " MobileSurveyId="+ cs.getMobileSurveyId()+" and SurveyCropId="+ cs.getSurveyCropId()+" and PhotoID="+cs.getPhotoID(), null);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			obj.close();
		}
		return mainCropPhotoId;
	}

	/**
	 * Returns distinct location plus survey number of the download rows for a year and season,
	 * null when none; open and query run before the try.
	 */
	public ArrayList getDownloadedSurveyNos(int YCode,int SCode) {
		
		ArrayList<Crop_SurveyNo_Download_Main> arl_srnDwn = null;
		String EselectQuery = "Select distinct District_Code" +
				              ",Taluk_Code" +
				              ",Hobli_code " +
				              ",Village_Code" +
				              ",SurveyNo from Crop_SurveyNo_Download_Main where Year_Code="+YCode+"  and Season_Code="+SCode+" ";

		ResourceHolder sqldb = (ResourceHolder) database;
		sqldb.openDatabase();
		Cursor mCursor = sqldb.rawQuery2(EselectQuery, null);
		try
		{
			if (mCursor.getCount() > 0)
			{
				arl_srnDwn = new ArrayList<Crop_SurveyNo_Download_Main>();
				while (mCursor.isAfterLast() == false)
				{
					Crop_SurveyNo_Download_Main cld = new Crop_SurveyNo_Download_Main ();	
			         cld.setDistrictCode(mCursor.getInt(mCursor.getColumnIndexOrThrow("District_Code")));
			         cld.setTalukCode(mCursor.getInt(mCursor.getColumnIndexOrThrow("Taluk_Code"))); 
			         cld.setHobliCode(mCursor.getInt(mCursor.getColumnIndexOrThrow("Hobli_code")));
			         cld.setVillageCode(mCursor.getInt(mCursor.getColumnIndexOrThrow("Village_Code")));
			         cld.setSurveyNo(mCursor.getInt(mCursor.getColumnIndexOrThrow("SurveyNo")));
			         arl_srnDwn.add(cld);
					mCursor.moveToNext();
				}
				return arl_srnDwn;
			} else
				return null;
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
		return arl_srnDwn;
	}
	
	/**
	 * Lists survey numbers with the main owner's name for villages whose survey and owner data are
	 * downloaded. Owner and survey rows join on land code and equal extents, and owner_no =
	 * main_owner_no keeps main owners only; example: owners 1 and 2 under main owner 1 give owner
	 * 1. Year and season are not matched.
	 */
	public ArrayList getDownloadedVillageSurveys() {
		ArrayList<Villagemas_Pojo> arl_vlgm = null;
		String EselectQuery= "select distinct csdm.SurveyNo,vm.District_Code,vm.Taluk_Code,vm.Hobli_code,vm.Village_name_kn,codm.Owner_Name, "
+ " vm.Village_Code,csdm.SurveyNo,csdm.surnoc,csdm.Hissa_No,vm.isSurveyNoDetailsDownloaded,vm.isOwnerDetailsDownloaded, vm.isSpatialDataDownloaded "
+ "from Village_Master as vm inner join Crop_Owner_Download_Main codm on  codm.District_Code=vm.District_Code "
+ "and codm.Taluk_Code=vm.Taluk_Code and codm.Hobli_code =vm.Hobli_code  and codm.Village_Code=vm.Village_Code "
+ "inner join Crop_SurveyNo_Download_Main csdm on csdm.District_Code=codm.District_Code  and csdm.Taluk_Code=codm.Taluk_Code "
+ "and csdm.Hobli_code =codm.Hobli_code and csdm.Village_Code=codm.Village_Code  and csdm.Land_Code=codm.Land_Code "
+ "and codm.ext_acre =csdm.ext_acre and codm.ext_gunta=csdm.ext_gunta  and codm.ext_fgunta=csdm.ext_fgunta and codm.owner_no=codm.main_owner_no  "
+ "where vm.isSurveyNoDetailsDownloaded = 'Y'  and (vm.isOwnerDetailsDownloaded = 'Y' or vm.isOwnerDetailsDownloaded = 'NA' ) ";

		try
		{
			Cursor mCursor = ((ResourceHolder) database).rawQuery2(EselectQuery, null);
			if (mCursor.getCount() > 0)
			{
			    arl_vlgm = new ArrayList<Villagemas_Pojo>();

			    while(mCursor.isAfterLast()==false)
			    {  
			        Villagemas_Pojo vlgm = new Villagemas_Pojo();
			        vlgm.setDistrictCode(mCursor.getInt(mCursor.getColumnIndexOrThrow("District_code")));
	    			vlgm.setTalukCode(mCursor.getInt(mCursor.getColumnIndexOrThrow("Taluk_code")));
	    			vlgm.setHobliCode(mCursor.getInt(mCursor.getColumnIndexOrThrow("Hobli_code")));
	    			vlgm.setVillageCode(mCursor.getInt(mCursor.getColumnIndexOrThrow("Village_code")));
	    			vlgm.setVillageNameKn(mCursor.getString(mCursor.getColumnIndexOrThrow("Village_name_kn")));			    			
	    			vlgm.setOwnerName(mCursor.getString(mCursor.getColumnIndexOrThrow("Owner_Name")));
	    			vlgm.setSurveyNo(mCursor.getString(mCursor.getColumnIndexOrThrow("SurveyNo")));  
	    			vlgm.setSurnoc(mCursor.getString(mCursor.getColumnIndexOrThrow("surnoc")));
	    			vlgm.setHissano(mCursor.getString(mCursor.getColumnIndexOrThrow("Hissa_No")));
	    			vlgm.setIsSurveyNoDetailsDownloaded(mCursor.getString(mCursor.getColumnIndexOrThrow("isSurveyNoDetailsDownloaded")));
	    			vlgm.setIsOwnerDetailsDownloaded(mCursor.getString(mCursor.getColumnIndexOrThrow("isOwnerDetailsDownloaded")));
	    			vlgm.setIsSpatialDataDownloaded(mCursor.getString(mCursor.getColumnIndexOrThrow("isSpatialDataDownloaded")));
	    			
	    			
			        arl_vlgm.add(vlgm);
			        mCursor.moveToNext();   
			    }			        
			    return arl_vlgm;
			}
			else return null;
		}
		catch (Exception e) {
		    e.printStackTrace();
		    return arl_vlgm;
		}
	}
	
	/**
	 * Flattens the connection's header map into one entry per value, so a header sent twice gives
	 * two entries with the same name. getHeaderFields waits for the response, and
	 * HttpURLConnection reports the status line under a null key, which is why sendSoapRequest
	 * tests the name for null.
	 */
	public LinkedList getResponseHeaders() {

		Map<String, List<String>> headerFields;
		headerFields = ((HttpURLConnection) database).getHeaderFields();
		Set<String> headerFieldsSet = headerFields.keySet();

		LinkedList<m6.a_2> lstHlist = new LinkedList<m6.a_2>();
		// one entry per header value
		for (String headerF : headerFieldsSet) {

			List<String> headerFieldValue = headerFields.get(headerF);
			for (int i = 0; i < headerFieldValue.size(); i++) {
				String value = headerFieldValue.get(i);

				m6.a_2 hf = new m6.a_2();
				hf.a = headerF;
				hf.b = value;
				lstHlist.add(hf);
			}
		}
		return lstHlist;

	}
	
	/**
	 * Inserts a Master_PerennialType row with the id spliced and both names bound.
	 */
	public void insertPerennialType(Master_PerennialType type) {
		
		String EselectQuery; 

		EselectQuery = "insert into Master_PerennialType (PerennialId, Perennial_Kan, Perennial_Eng) values("
				+ type.getPerennialId()
				+ ", ?, ?)";
		try {
			((ResourceHolder) database).rawQuery2(EselectQuery, new String[] {
					String.valueOf(type.getPerennial_Kan()),
					String.valueOf(type.getPerennial_Eng()) });
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Copies server ids from uploaded heads onto Crop_Survey_MainCrop_Photo rows that still have 0
	 * and isUploaded 'N'; the flag stays 'N' for markMainCropPhotoUploadedWithServerId, and the
	 * holder is closed in finally.
	 */
	public void syncPhotoServerIds2() {
		ResourceHolder sqldb = (ResourceHolder) database;
		try {

			String EselectQuery = "select csh.ServerMobileSurveyId, csh.MobileSurveyId  from Crop_Survey_Head as csh inner join Crop_Survey_MainCrop_Photo as csmp on csh.MobileSurveyId=csmp.MobileSurveyId where csh.ServerMobileSurveyId!=0 and csmp.ServerMobileSurveyId=0 and csh.isUploaded='Y' and csmp.isUploaded='N' group by csh.ServerMobileSurveyId, csh.MobileSurveyId";

			sqldb.openDatabase();

			Cursor mCursor = sqldb.rawQuery2(EselectQuery, null);

			if (mCursor.getCount() > 0) {

				while (mCursor.isAfterLast() == false) {
					ContentValues updateObject = new ContentValues();
					updateObject.put("ServerMobileSurveyId", mCursor.getInt(mCursor.getColumnIndexOrThrow("ServerMobileSurveyId")));
						try {
							sqldb.updateRows("Crop_Survey_MainCrop_Photo",
									updateObject,
									"MobileSurveyId = " + mCursor.getInt(mCursor.getColumnIndexOrThrow("MobileSurveyId")), null);
						} catch (Exception e) {

							e.printStackTrace();
						}

	
					mCursor.moveToNext();
				}

		} }catch (Exception ex) {
			ex.printStackTrace();
		}  finally {

			sqldb.close();

		}
	}

	/**
	 * Inserts a survey-number download row for the year and season after opening the holder and
	 * returns the insert result, 0 when it throws.
	 */
	public long insertSurveyNoDownload2(CropFarmerLandDetails cld, int YCode,int SCode) {
		long outLogId = 0;
		ResourceHolder obj = (ResourceHolder) database;
		ContentValues initialValues = new ContentValues();
		initialValues.put("District_Code", cld.getDIST_BH_code());
		initialValues.put("Taluk_Code", cld.getTALUK_BH_code());
		initialValues.put("Hobli_code", cld.getHobli_BH_code());
		initialValues.put("Village_Code", cld.getVILLAGE_BH_code());
		initialValues.put("Land_Code", cld.getLandCode());
		initialValues.put("SurveyNo", cld.getSurveyno());
		initialValues.put("surnoc", cld.getSurnoc());
		initialValues.put("Hissa_No", cld.getHissano());
		initialValues.put("ext_acre", cld.getExt_acre());
		initialValues.put("ext_gunta", cld.getExt_gunta());
		initialValues.put("ext_fgunta", cld.getExt_fgunta());
		initialValues.put("Year_Code", YCode);
		initialValues.put("Season_Code", SCode);

		initialValues.put("CreatedDate", cld.getCreatedDate());
		initialValues.put("CreatedUser", cld.getCreatedBy());

		try {
			obj.openDatabase();
			outLogId = obj
					.insertRow("Crop_SurveyNo_Download_Main",
							initialValues);
		} catch (Exception ex) {
			ex.printStackTrace();
			
		}
		return outLogId;
	}
	
	/**
	 * Same query and result as getDownloadedVillageSurveys.
	 */
	public ArrayList getDownloadedVillageSurveyRecords() {
		ArrayList<Villagemas_Pojo> arl_vlgm = null;
		String EselectQuery = "select distinct csdm.SurveyNo,vm.District_Code,vm.Taluk_Code,vm.Hobli_code,vm.Village_name_kn,codm.Owner_Name, "
				+ " vm.Village_Code,csdm.SurveyNo,csdm.surnoc,csdm.Hissa_No,vm.isSurveyNoDetailsDownloaded,vm.isOwnerDetailsDownloaded,vm.isSpatialDataDownloaded"
				+ " from Village_Master as vm  inner join Crop_Owner_Download_Main codm on "
				+ "codm.District_Code=vm.District_Code and codm.Taluk_Code=vm.Taluk_Code  and codm.Hobli_code =vm.Hobli_code and "
				+ "codm.Village_Code=vm.Village_Code  inner join Crop_SurveyNo_Download_Main csdm on "
				+ "csdm.District_Code=codm.District_Code  and csdm.Taluk_Code=codm.Taluk_Code  and "
				+ "csdm.Hobli_code =codm.Hobli_code and csdm.Village_Code=codm.Village_Code and "
				+ "csdm.Land_Code=codm.Land_Code  and codm.ext_acre =csdm.ext_acre and codm.ext_gunta=csdm.ext_gunta and codm.ext_fgunta=csdm.ext_fgunta and "
				+ "codm.owner_no=codm.main_owner_no where  vm.isSurveyNoDetailsDownloaded = 'Y' and "
				+ "(vm.isOwnerDetailsDownloaded = 'Y' or vm.isOwnerDetailsDownloaded = 'NA' ) ";
		try {
			Cursor mCursor = ((ResourceHolder) database).rawQuery2(EselectQuery, null);
			if (mCursor.getCount() > 0) {
				arl_vlgm = new ArrayList<Villagemas_Pojo>();

				while (mCursor.isAfterLast() == false) {
					Villagemas_Pojo vlgm = new Villagemas_Pojo();
					vlgm.setDistrictCode(mCursor
							.getInt(mCursor
									.getColumnIndexOrThrow("District_code")));
					vlgm.setTalukCode(mCursor.getInt(mCursor
							.getColumnIndexOrThrow("Taluk_code")));
					vlgm.setHobliCode(mCursor.getInt(mCursor
							.getColumnIndexOrThrow("Hobli_code")));
					vlgm.setVillageCode(mCursor.getInt(mCursor
							.getColumnIndexOrThrow("Village_code")));
					vlgm.setVillageNameKn(mCursor.getString(mCursor
							.getColumnIndexOrThrow("Village_name_kn")));
					vlgm.setOwnerName(mCursor.getString(mCursor
							.getColumnIndexOrThrow("Owner_Name")));
					vlgm.setSurveyNo(mCursor.getString(mCursor
							.getColumnIndexOrThrow("SurveyNo")));
					vlgm.setSurnoc(mCursor.getString(mCursor
							.getColumnIndexOrThrow("surnoc")));
					vlgm.setHissano(mCursor.getString(mCursor
							.getColumnIndexOrThrow("Hissa_No")));
					vlgm.setIsSurveyNoDetailsDownloaded(mCursor
							.getString(mCursor
									.getColumnIndexOrThrow("isSurveyNoDetailsDownloaded")));
					vlgm.setIsOwnerDetailsDownloaded(mCursor.getString(mCursor
							.getColumnIndexOrThrow("isOwnerDetailsDownloaded")));
					vlgm.setIsSpatialDataDownloaded(mCursor.getString(mCursor
							.getColumnIndexOrThrow("isSpatialDataDownloaded")));

					arl_vlgm.add(vlgm);
					mCursor.moveToNext();
				}
				return arl_vlgm;
			} else
				return null;
		} catch (Exception e) {
			e.printStackTrace();
			return arl_vlgm;
		}
	}
	/**
	 * Valid only when database holds an Image.Plane; returns the bytes from the start of one row
	 * to the next, which can exceed width times pixel stride when rows are padded, for example 704
	 * for a 640-pixel row.
	 */
	public int getPlaneRowStride() {
		return ((Image.Plane) database).getRowStride();
	}
	
	/**
	 * Inserts a reason with the Id spliced and the English then Kannada texts bound in the order
	 * of the ? marks.
	 */
	public void insertAadhaarChangeReason(Master_Reason_Foraadhar_Change type) {
		
		String EselectQuery; 

		EselectQuery = "insert into Master_Reason_Foraadhar_Change(Id, Reason_Eng,Reason_Kan)  values("
				+ type.getId()
				+ ", ?, ?)";
		try {
			((ResourceHolder) database).rawQuery2(EselectQuery, new String[] {
					String.valueOf(type.getReason_Eng()),
					String.valueOf(type.getReason_Kan()) });
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Copies each uploaded head's server id onto its Crop_Survey_MainCrop rows that still have 0
	 * and isUploaded 'N' and marks them 'Y'; a failed row update is printed and the loop
	 * continues, and the holder is closed in finally.
	 */
	public void markMainCropUploaded() {
		ResourceHolder sqldb = (ResourceHolder) database;
		try {
			String EselectQuery = "select csh.ServerMobileSurveyId, csh.MobileSurveyId  from Crop_Survey_Head as csh inner join Crop_Survey_MainCrop as csmp on csh.MobileSurveyId=csmp.MobileSurveyId where csh.ServerMobileSurveyId!=0 and csmp.ServerMobileSurveyId=0 and csh.isUploaded='Y' and csmp.isUploaded='N' group by csh.ServerMobileSurveyId, csh.MobileSurveyId";

			sqldb.openDatabase();
			Cursor mCursor = sqldb.rawQuery2(EselectQuery, null);
			if (mCursor.getCount() > 0) {
				while (mCursor.isAfterLast() == false) {
					ContentValues updateObject = new ContentValues();
					updateObject.put("ServerMobileSurveyId", mCursor.getInt(mCursor.getColumnIndexOrThrow("ServerMobileSurveyId")));
					updateObject.put("isUploaded", "Y");
					try {
						sqldb.updateRows("Crop_Survey_MainCrop", updateObject,
								"MobileSurveyId = "+ mCursor.getInt(mCursor.getColumnIndexOrThrow("MobileSurveyId")), null);
					} catch (Exception e) {
						e.printStackTrace();
					}mCursor.moveToNext();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			sqldb.close();
		}
	}
	
	/**
	 * Inserts an owner download row for the year and season with par_hus_code, govt_restrict and
	 * owner_sex set to "0" and father from getOwFname; returns the insert result, 0 when it
	 * throws.
	 */
	public long insertOwnerDownload(CropFarmerLandDetails cld, int YCode,int SCode) {
		long outLogId = 0;
		ResourceHolder obj = (ResourceHolder) database;
		ContentValues initialValues = new ContentValues();
		initialValues.put("District_Code", cld.getDIST_BH_code());
		initialValues.put("Taluk_Code", cld.getTALUK_BH_code());
		initialValues.put("Hobli_code", cld.getHobli_BH_code());
		initialValues.put("Village_Code", cld.getVILLAGE_BH_code());
		initialValues.put("Land_Code", cld.getLandCode());
		initialValues.put("owner_no", cld.getOwnerNo());
		initialValues.put("Owner_Name",cld.getOwnerName());
		initialValues.put("par_hus_code","0");
		initialValues.put("father",cld.getOwFname());
		initialValues.put("main_owner_no", cld.getMainOwnerNo());
		initialValues.put("ext_acre",cld.getExt_acre());
		initialValues.put("ext_gunta",cld.getExt_gunta());
		initialValues.put("ext_fgunta",cld.getExt_fgunta());
		initialValues.put("owner_cat",cld.getOwner_Category());	
		initialValues.put("govt_restrict","0");
		initialValues.put("owner_sex","0");
		initialValues.put("Year_Code", YCode);
		initialValues.put("Season_Code", SCode);		
		initialValues.put("CreatedDate", cld.getCreatedDate());
		initialValues.put("CreatedUser", cld.getCreatedBy());

		try {
			obj.openDatabase();
			outLogId = obj
					.insertRow("Crop_Owner_Download_Main",
							initialValues);
		} catch (Exception ex) {
			ex.printStackTrace();
			
		}
		return outLogId;
	}

}
