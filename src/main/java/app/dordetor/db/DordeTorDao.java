package app.dordetor.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;

import app.db.CharacteristicsReader;
import app.db.ResourceHolder;
import callback.Callback;
import client.ClientFactory;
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

/**
 * Each method here casts target to ResourceHolder, except the factory below, so use them only on
 * an instance built around one; any other target throws ClassCastException. Most methods print a
 * failure and return their default (0, null, "" or nothing), so a failed query looks the same as
 * an empty result.
 */
public class DordeTorDao implements ConnectionListener, Consumer, Callback {
    // Selects which behaviour this instance provides; target holds the object it works on.
    public final int kind;
    public Object target;

    public DordeTorDao(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreError(Throwable error) {}

    // Wraps the camera's dynamic range profiles, or falls back to the default when they are unavailable.
    public static DordeTorDao fromCharacteristics(CharacteristicsReader characteristics) {
        int sdkInt = Build.VERSION.SDK_INT;
        DordeTorDao ranges = null;
        // DynamicRangeProfiles and the characteristics key read below exist only from API 33, so
        // they are read only inside this branch.
        if (sdkInt >= 33) {
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (profiles != null) {
                ClientFactory.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdkInt >= 33);
                ranges = new DordeTorDao(14, new ProfilesDynamicRanges(profiles));
            }
        }
        // Below API 33, or when the camera reports no profiles, the shared default is returned
        // instead of a new wrapper.
        if (ranges == null) {
            return DefaultDynamicRanges.INSTANCE;
        }
        return ranges;
    }

    //Crop_Survey_MainCrop
    public long hasDordeTorMainCrop() {
        long resultSet = 0;
        String   query= "Select * from Crop_Survey_MainCrop";
        ResourceHolder dbHelper = (ResourceHolder) target;
        dbHelper.openDatabase();

        Cursor cursor = dbHelper.rawQuery2(query, null);
        try {
            if (cursor.getCount() > 0) {
                resultSet = 1;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return resultSet;
    }

    //MonthMaster
    public ArrayList<Master_Month> getMasterMonths() {
        ArrayList<Master_Month> masterCrops = null;
        String query = "SELECT * FROM Master_Month";
        ResourceHolder dbHelper=(ResourceHolder) target;
        try {
            dbHelper.openDatabase();

            Cursor cursor = dbHelper.rawQuery2(query, null);

            if (cursor.getCount() > 0) {
                masterCrops=new ArrayList<>();
                while (!cursor.isAfterLast()) {
                    Master_Month cSurveyDto =new Master_Month();
                    cSurveyDto.setMonthId(cursor.getInt(cursor.getColumnIndexOrThrow("MonthId")));
                    cSurveyDto.setMonthName_Kan(cursor.getString(cursor.getColumnIndexOrThrow("MonthName_Kan")));
                    cSurveyDto.setMonthName_Eng(cursor.getString(cursor.getColumnIndexOrThrow("MonthName_Eng")));
                    masterCrops.add(cSurveyDto);

                    cursor.moveToNext();
                }
                return masterCrops;

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return masterCrops;
    }

    public void loadLandCode(String surveyNo)
    {

        SurveyNoOwnerDO snodo=new SurveyNoOwnerDO();
        String query="select * from GetOwnerSurveyNO where SurveyNo=?";
        ResourceHolder dbHelper=null;
        try {

            dbHelper=(ResourceHolder) target;
            Cursor cursor = dbHelper.rawQuery2(query, new String[]{surveyNo});

            if (cursor.getCount() > 0) {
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
     * YearId is joined into the SQL text and only YearDesc is passed as a bound argument.
     */
    public void insertYearCrop(Master_YearCrop masterYearcrops)
    {
        String query;
        ResourceHolder dbHelper = null;


        query="insert into Master_YearCrop (YearId, YearDesc) "
                +"values("+masterYearcrops.getYearId()
                +", ?)";

        try {

            dbHelper = (ResourceHolder) target;
            dbHelper.rawQuery2(query, new String[]{masterYearcrops.getYearDesc()});
        } catch (Exception p) {
            p.printStackTrace();
        }
    }

    /**
     * Stores the given date with a midnight time, so "<date>" becomes "<date> 00:00:00". No where
     * clause is passed, so the same value is meant for every row of the table.
     */
    public void updateConfigurationDate(String updateDate) {
        ResourceHolder db = (ResourceHolder) target;
        ContentValues values = new ContentValues();

        values.put("UpdatedDate",  updateDate+" 00:00:00");
        try {
            db.openDatabase();
            db.updateRows("Configuration_File_Details",values, null, null);

        } catch (Exception p) {
            p.printStackTrace();
        } finally {
            // Closes the helper even when the update fails.
            db.close();
        }

    }

    /**
     * Returns 1 when a download row matches all eight keys (district, taluk, hobli, village, land,
     * year, season, main owner and owner), else 0. A failed query also gives 0.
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
            dbHelper=(ResourceHolder) target;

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
     * Returns only rows still marked 'N' for this user, or null when there are none or the query
     * fails.
     */
    public ArrayList<Gps_Mock_History> getUnuploadedMockHistory(String user_id)
    {
        ArrayList<Gps_Mock_History> lstSurveyHead=null;
        String query="select * from Gps_Mock_History where user_id = ? and isMockUploaded = 'N' ";
        try {
            ResourceHolder dbHelper= (ResourceHolder) target;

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
     * Returns Taluk_Code from the first row only. Returns 0 when the table is empty or the query
     * fails.
     */
    public int getTalukCode() {
        Cursor c=null;
        ResourceHolder dbHelper = null;
        int DistrictCode = 0;
        try {
            dbHelper = (ResourceHolder) target;
            c = dbHelper.rawQuery2("select * from Taluk_Master", null);
            if (c.getCount() > 0) {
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
     * The trimmed fields are read before the try, so a null SurveyNo, surnoc, hissa_no, owner or
     * Extent throws NullPointerException to the caller instead of being caught.
     */
    public void insertOwnerSurveyNo(GetOwnerSurveyNO masterVillages)
    {
        ResourceHolder dbHelper=(ResourceHolder) target;
        ContentValues values = new ContentValues();
        values.put("census_dist_code", masterVillages.getCensus_dist_code());
        values.put("census_taluk_code", masterVillages.getCensus_taluk_code());
        values.put("hobli_Code", masterVillages.getHobli_Code());
        values.put("village_cod", masterVillages.getVillage_cod());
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
     * Matches the row by District_Code and writes District_Code again with the same value, so the
     * key does not change.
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
            db = (ResourceHolder) target;
            db.updateRows(fieldName,values,"District_Code = "+masterDistrict.getDistrictCode(), null);
        } catch (Exception p) {
            p.printStackTrace();
        }

    }
    /**
     * Returns 1 when a survey-number download row matches district, taluk, hobli, village, land,
     * year and season, else 0. A failed query also gives 0.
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
            dbHelper=(ResourceHolder) target;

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
     * Opening and querying happen before the try, and only SQLException is caught, so other
     * failures reach the caller. Returns null when nothing is pending.
     */
    public ArrayList<OwnerContact> getUnuploadedOwnerContacts()
    {
        ResourceHolder dbHelper= (ResourceHolder) target;
        dbHelper.openDatabase();
        ArrayList<OwnerContact> lstSurveyHead=null;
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
                    // The table column MobileNo fills the contact number field.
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
     * Returns the first matching Taluk_Code, or 0 when the name is not found or the query fails. A
     * caller cannot tell those cases apart from a real code 0.
     */
    public int getTalukCodeByName(String Taluk_Name_kn)
    {
        ResourceHolder dbHelper =null;
        String query = "select Taluk_Code from Taluk_Master where Taluk_Name_kn= ?";
        try {
            dbHelper=(ResourceHolder) target;
            Cursor cursor = dbHelper.rawQuery2(query, new String[]{Taluk_Name_kn});

            if (cursor.getCount() > 0) {
                while (!cursor.isAfterLast()) {
                    return cursor.getInt(cursor.getColumnIndexOrThrow("Taluk_Code"));

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }  return 0;
    }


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


            dbHelper=(ResourceHolder) target;
            dbHelper.insertRow("Master_PerennialCrop_BearingPeriods", values);

        } catch (Exception p) {
            p.printStackTrace();
        }
    }

    /**
     * Copies each uploaded head's server id onto its photo validation rows that are still
     * unuploaded and have no server id yet.
     */
    public void syncServerSurveyIds() {
        ResourceHolder db=(ResourceHolder) target;

        String query="select csh.ServerMobileSurveyId, csh.MobileSurveyId " +
                " from Crop_Survey_Head as csh" +
                " inner join fake_photo_validation_details as csmp on csh.MobileSurveyId=csmp.MobileSurveyId" +
                " where csh.ServerMobileSurveyId!=0 and csmp.ServerMobileSurveyId=0" +
                " and csh.isUploaded='Y' and csmp.IsDataUploaded='N'" +
                " group by csh.ServerMobileSurveyId, csh.MobileSurveyId";
        try {
            db.openDatabase();
            Cursor cursor = db.rawQuery2(query, null);
            if (cursor.getCount() > 0) {
                while (!cursor.isAfterLast()) {
                    int ServerMobileSurveyId=cursor.getInt(cursor.getColumnIndexOrThrow("ServerMobileSurveyId"));
                    String fieldName="fake_photo_validation_details";
                    ContentValues values = new ContentValues();
                    values.put("ServerMobileSurveyId", ServerMobileSurveyId);
                    // Each update has its own try, so one failing survey does not stop the rest.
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
            // Closes the helper even when the select fails.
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
            dbHelper=(ResourceHolder) target;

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
     * Returns null when no village matches or the query fails.
     */
    public ArrayList<Village_Master> getVillagesPendingDownload()
    {
        ArrayList<Village_Master> lstSurveyHead=null;
        // In SQL, AND binds before OR, so this filter reads (survey flag 'Y' and owner flag 'Y')
        // or owner flag 'NA'. A row with owner flag 'NA' is returned whatever its survey flag is.
        String query="select * from Village_Master " +
                "where isSurveyNoDetailsDownloaded = 'Y' " +
                " and isOwnerDetailsDownloaded = 'Y'" +
                " or isOwnerDetailsDownloaded = 'NA'"+
                " ";
        ResourceHolder dbHelper=null;
        try {
            dbHelper= (ResourceHolder) target;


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
     * Returns the Kannada name of the first match, or "" when there is none or the query fails. A
     * null code prints as "null" in the SQL text, so it matches no row.
     */
    public String getTalukNameKn(Integer Taluk_Code , Integer District_Code )
    {
        ResourceHolder dbHelper =null;
        String query = "Select * from Taluk_Master where Taluk_Code=" +Taluk_Code +
                " and District_Code="+ District_Code;

        try {
            dbHelper=(ResourceHolder) target;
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
     * Failures are printed and dropped, so the caller gets no signal that the row was not written.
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


            dbHelper=(ResourceHolder) target;
            dbHelper.insertRow("Season_Wise_Sowning_Master", values);

        } catch (Exception p) {
            p.printStackTrace();
        }
    }
    /**
     * Marks a single photo row as uploaded. It must match every key, PhotoID included. Only
     * SQLException is caught.
     */
    public void markPhotoUploaded(DordeTorMainCropPhoto mainCropPhoto) {
        ResourceHolder dbHelper= (ResourceHolder) target;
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
     * Same match and result as hasOwnerDownload: 1 when a row matches all eight keys, else 0, and
     * 0 on failure.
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
            dbHelper=(ResourceHolder) target;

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
     * Returns owner name, owner number and land code for the given land codes in one village.
     * Returns null when nothing matches or the query fails.
     */
    public ArrayList<GetOwnerSurveyNO> getOwnersBySurveyNos(int districtCode, int talukCode, int hobliCode, int villageCode, HashSet<Integer> hashSet)
    {
        ArrayList<GetOwnerSurveyNO> lstSurveyHead=null;
        // Builds the IN list from the set. For example, {12, 40} gives "(12,40," and then
        // "(12,40)" after the last comma is cut. The set must hold at least one code: an empty set
        // leaves just ")" and the statement cannot run. A null set throws before the try.
        String children = "(";
        Iterator<Integer> iterator = hashSet.iterator();
        while(iterator.hasNext())
        {
            children+= iterator.next()+",";
        }
        children= children.substring(0, children.length() - 1);
        children+= ")";

        String query="select * from  GetOwnerSurveyNO" +
                " where census_taluk_code="+talukCode+
                " and  hobli_Code = "+hobliCode+
                " and village_cod= "+villageCode+
                " and census_dist_code= "+districtCode+
                " and land_Code in "+children +
                " and  owner_no = owner_no";

        ResourceHolder dbHelper=null;
        try {

            dbHelper= (ResourceHolder) target;


            Cursor cursor = dbHelper.rawQuery2(query, null);
            if (cursor.getCount() > 0) {

                lstSurveyHead=new ArrayList<>();

                while (!cursor.isAfterLast())
                {

                    GetOwnerSurveyNO cSurveyDto = new GetOwnerSurveyNO();
                    cSurveyDto.setOwner(cursor.getString(cursor.getColumnIndexOrThrow("owner")));
                    cSurveyDto.setOwner_no(cursor.getInt(cursor.getColumnIndexOrThrow("owner_no")));
                    cSurveyDto.setLand_Code(cursor.getInt(cursor.getColumnIndexOrThrow("land_Code")));
                    // The cursor moves on before the row is added, but every field was already
                    // copied into the object above.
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
}
