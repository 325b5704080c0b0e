package app.dordetor.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.widget.EditText;
import android.widget.TextView;

import callbacks.Callback;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Verification_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Verification_MainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_CropType;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Relationship;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Season;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Year;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Village_Master;
import config.Quirks;
import database.DatabaseHelper;
import functions.Consumer;
import handlers.OwnerHandler;
import java.util.ArrayList;
import java.util.HashSet;
import listeners.ConnectionListener;
import quirks.CaptureQuirk;
import quirks.DeviceQuirks;
import quirks.OutputQuirk;
import quirks.QuirkHolder;
import app.db.DeviceSession;
import app.db.ResourceHolder;
import text.TextViewWrapper;

/**
 * Each constructor fixes classId and decides what database holds. The query and insert methods
 * cast database to ResourceHolder, so they only work on instances whose database is one. The
 * constructors taking a CameraCaptureSession, a Context or an EditText build one directly.
 */
public class DordeTorDao implements ConnectionListener, Consumer, Callback {
    // Identifies which variant the constructor set up
    public final int classId;
    public Object database;

    /**
     * Returns null rather than an empty set when no row matches or the query throws. DISTINCT and
     * the HashSet both collapse repeated land codes.
     */
    public HashSet getLandCodes(String surveyNo, int districtCode, int talukCode, int hobliCode, int villageCode) {
        HashSet<Integer> hashSet = null;
        // Only the survey number is bound as a parameter. The four codes are ints, so they are
        // written straight into the SQL text.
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
     * Returns "" when no village matches or the query throws. If several rows match, only the row
     * the cursor is on is read.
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

    public void insertYear(Master_Year masterYear) {
        String query = "insert into Year_Master (Year_Code, YearDesc) values(" + masterYear.getYear_Code() + ", ?)";
        try {
            ((ResourceHolder) this.database).rawQuery2(query, new String[]{String.valueOf(masterYear.getYearDesc())});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertSeason(Master_Season masterSeason) {
        String query = "insert into Season_Master (Season_Code, SeasonDesc) values(" + masterSeason.getSeason_Code() + ", ?)";
        try {
            ((ResourceHolder) this.database).rawQuery2(query, new String[]{String.valueOf(masterSeason.getSeasonDesc())});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The row is found by CropType, which is also one of the columns set. The key therefore keeps
     * its value.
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

    public void insertRelationship(Master_Relationship masterRelationship) {
        String query = "insert into Master_Relationship (RelationshipId, Relationshp) values(" + masterRelationship.getRelationshipId() + ", ?)";
        try {
            ((ResourceHolder) this.database).rawQuery2(query, new String[]{String.valueOf(masterRelationship.getRelationshp())});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null, not an empty list, when the table has no rows or the query fails.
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

    public ArrayList getDownloadedVillages() {
        // AND binds tighter than OR. So the UserType test applies only when
        // isSpatialDataDownloaded is 'Y', and a village with 'NA' passes whatever its UserType is.
        String query = "select * from Village_Master where isSurveyNoDetailsDownloaded = 'Y'  and (isOwnerDetailsDownloaded = 'Y' or isOwnerDetailsDownloaded = 'NA') and (isSpatialDataDownloaded = 'NA' or isSpatialDataDownloaded = 'Y' and (UserType like '%B%' or UserType like '%C%'))";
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
     * Returns 0 when the insert throws; otherwise it returns whatever insertRow reports. The cast
     * sits outside the try, so a database of another type throws to the caller instead of
     * returning 0.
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
        // par_hus_code, govt_restrict and owner_sex are always stored as "0", whatever the details
        // object holds.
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
            // The database is opened before every insert.
            holder.openDatabase();
            rowId = holder.insertRow("Crop_Owner_Download_Main", contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowId;
    }

    /**
     * Same contract as insertOwnerDetails: 0 on a caught failure, and an uncaught exception if
     * database is not a ResourceHolder. This row carries survey, surnoc and hissa numbers instead
     * of owner fields.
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
     * Every head row sharing the ServerMobileSurveyId is overwritten with the same values, the id
     * itself included.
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
        // Both flags go back to "N" on every update, so an updated head counts as not uploaded and
        // not collected again.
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
     * Matches on ServerMobileSurveyId alone. Every crop row of that survey gets these values,
     * SurveyCropId and MainSurveyCropId included. Unlike updateSurveyHead, it does not call
     * openDatabase first.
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
     * Only SQLException is caught. Any other exception, such as a failed cast of database, reaches
     * the caller.
     */
    public Boolean hasPendingPhotoUploads() {
        Boolean result = Boolean.FALSE;
        try {
            // Rows whose ServerMobileSurveyId is 0 are not counted. LIMIT 1 is enough because only
            // existence matters.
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
     * Returns null both when the table is empty and when the query fails. Callers cannot tell the
     * two apart.
     */
    public ArrayList<String> getExceptionNames() {
        try {
            // "where Id" keeps only rows whose Id is non-null and non-zero, since SQLite treats 0
            // and NULL as false. The table and column names are spelled as the schema has them.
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
     * classId.
     */
    public DordeTorDao(int classId, boolean unused) {
        this.classId = classId;
    }

    /**
     * database is null when the quirks hold no QuirkHolder. Otherwise it is whatever that holder
     * stores.
     */
    public DordeTorDao(Quirks quirks) {
        this.classId = 18;
        QuirkHolder holder = (QuirkHolder) quirks.get(QuirkHolder.class);
        if (holder == null) {
            this.database = null;
        } else {
            this.database = holder.value;
        }
    }

    public DordeTorDao(CameraCaptureSession session) {
        this.classId = 8;
        this.database = new ResourceHolder(session, null);
    }

    public DordeTorDao(CameraDevice device) {
        this.classId = 10;
        androidx.fragment.app.g_2 session = new DeviceSession();
        session.a = device;
        session.b = null;
        this.database = session;
    }

    public DordeTorDao(Context context) {
        this.classId = 12;
        ResourceHolder holder = new ResourceHolder(1, false);
        // The static context is replaced on every construction. The shared helper still keeps the
        // context it was first built with.
        DatabaseHelper.context = context;
        // Shared helper is created once and reused
        if (DatabaseHelper.instance == null) {
            // The file name and schema version 11 decide which on-disk database every instance
            // shares.
            DatabaseHelper.instance = new DatabaseHelper(context, "Farmer_23_24DB.db", null, 11);
        }
        holder.helper = DatabaseHelper.instance;
        this.database = holder;
    }

    public DordeTorDao(TextView view) {
        this.classId = 29;
        this.database = new TextViewWrapper(view);
    }

    public DordeTorDao(EditText text) {
        this.classId = 28;
        this.database = new ResourceHolder(text);
    }

    /**
     * classId is assigned before the switch, so the OwnerHandler that receives this in the default
     * branch sees it already set. Cases 19 and 20 store whatever DeviceQuirks.all holds for that
     * key.
     */
    public DordeTorDao(int classId) {
        this.classId = classId;
        switch (classId) {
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
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown without a
     * throws clause. The method never returns. The RuntimeException return type only lets a caller
     * write "throw rethrow(e)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
