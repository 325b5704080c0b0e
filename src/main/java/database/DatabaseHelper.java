/*
 * Creates and upgrades the app's SQLite file. The same CREATE statements run on a new file and
 * again on upgrade, and a new file is then filled with location rows from a JSON asset. The static
 * context must be set before the first open that creates the file, because onCreate reads the
 * asset through it. Every statement uses IF NOT EXISTS, so running the set again only adds tables
 * that are missing.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's open helper for Farmer_23_24DB.db. DordeTorDao(Context) builds the one shared instance
 * and hands it to a ResourceHolder, whose database mode opens, queries and closes through it.
 * onCreate makes every table and column that the code's SQL uses; the status columns that no
 * insert sets start as 'N' or 0, as the upload queries expect. The location masters (district, taluk,
 * hobli, village), which no download fills, come with the app in assets/location_masters.json.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Used only by onCreate to open the location_masters.json asset. It must be non-null before
     * the first getReadableDatabase or getWritableDatabase call on a missing file, or onCreate
     * fails.
     */
    public static Context context;
    /**
     * Nothing in this class assigns it, so it stays null until code elsewhere sets it.
     */
    public static DatabaseHelper instance;

    /**
     * If an insert leaves out IsCropCollected or isUploaded, they start as 'N', and an omitted
     * ServerMobileSurveyId starts as 0. SQLite applies a DEFAULT only to omitted columns, so an
     * insert that passes null explicitly stores null. Queries must use the column spelling
     * Longtitude, and Latitude and Longtitude hold text here.
     */
    public static final String SURVEY_HEAD =
            "CREATE TABLE IF NOT EXISTS Crop_Survey_Head ("
            + "CreatedDate TEXT, CreatedUser TEXT, DistanceFromCentroid REAL, District_code INTEGER,"
            + "Ext_Acre INTEGER, Ext_FGunta REAL, Ext_Gunta INTEGER, Hissa_No TEXT, Hobli_code INTEGER,"
            + "isCentroidAvailable TEXT, isCentroidOverridden TEXT, IsCropCollected TEXT DEFAULT 'N',"
            + "isDataCollected TEXT, isUploaded TEXT DEFAULT 'N', Land_Code INTEGER, Latitude TEXT,"
            + "Longtitude TEXT, MainOwnerNo INTEGER, MobileSurveyId INTEGER, MobileSurveyNo INTEGER,"
            + "Owner_Name TEXT, OwnerNo INTEGER, Season_Code INTEGER, ServerMobileSurveyId INTEGER DEFAULT 0,"
            + "Surnoc TEXT, SurveyNo INTEGER, Taluk_code INTEGER, UpdatedDate TEXT, UpdatedUser TEXT,"
            + "Village_code INTEGER, Year_Code INTEGER)";

    /**
     * No column is a key or unique, so inserting the same crop twice gives two rows. Each extent
     * is split into an INTEGER acre, an INTEGER gunta and a REAL FGunta column, for the Con_,
     * Crop_ and Ent_ extents.
     */
    public static final String MAIN_CROP =
            "CREATE TABLE IF NOT EXISTS Crop_Survey_MainCrop ("
            + "Con_Ext_Acre INTEGER, Con_Ext_FGunta REAL, Con_Ext_Gunta INTEGER, CreatedDate TEXT,"
            + "CreatedUser TEXT, Crop_Code INTEGER, Crop_Ext_Acre INTEGER, Crop_Ext_FGunta REAL,"
            + "Crop_Ext_Gunta INTEGER, CropCategory INTEGER, cropLossId INTEGER, cropLossReasonId INTEGER,"
            + "CropType INTEGER, District_Code INTEGER, Ent_Ext_Acre INTEGER, Ent_Ext_FGunta REAL,"
            + "Ent_Ext_Gunta INTEGER, fallowReasonId INTEGER, Hobli_Code INTEGER, Irrig_Source INTEGER,"
            + "Irrig_Type INTEGER, IsCropLoss TEXT, isCropPresentEarlier TEXT, isDataCollected TEXT,"
            + "IsNext_Season_Cropgrown TEXT, isPerennialCrop_InterCrop TEXT, IsThisMainCrop TEXT,"
            + "isUploaded TEXT DEFAULT 'N', Land_Code INTEGER, MainOwnerNo INTEGER, MainSurveyCropId INTEGER,"
            + "MobileSurveyId INTEGER, MobileSurveyNo INTEGER, monthCode INTEGER, noOftrees INTEGER,"
            + "OwnerNo INTEGER, Perinal_type INTEGER, Season_Code INTEGER, ServerMobileSurveyId INTEGER DEFAULT 0,"
            + "SpacingDetails TEXT, SurveyCropId INTEGER, Taluk_Code INTEGER, Tree_Plant_X_Plant_InFeet REAL,"
            + "Tree_Plant_X_Plant_Inmeters REAL, Tree_Row_X_Row_InFeet REAL, Tree_Row_X_Row_Inmeters REAL,"
            + "UpdatedDate TEXT, UpdatedUser TEXT, Village_Code INTEGER, weekCode INTEGER, Year_Code INTEGER,"
            + "yieldCode INTEGER)";

    /**
     * PhotoPath holds only the path text, and the image itself is not stored in the table.
     * PhotoAngle, PhotoPitch and PhotoRoll are REAL, and isUploaded and ServerMobileSurveyId get
     * the same defaults as the survey head.
     */
    public static final String MAIN_CROP_PHOTO =
            "CREATE TABLE IF NOT EXISTS Crop_Survey_MainCrop_Photo ("
            + "CreatedDate TEXT, CreatedUser TEXT, DistanceFromCentroid REAL, District_Code INTEGER,"
            + "Hobli_code INTEGER, isDataCollected TEXT, IsPhotoAvailable TEXT, isUploaded TEXT DEFAULT 'N',"
            + "ServerMobileSurveyId INTEGER DEFAULT 0, Land_Code INTEGER, Latitude TEXT, Longtitude TEXT,"
            + "MainOwnerNo INTEGER, MobileSurveyId INTEGER, OwnerNo INTEGER, PhotoAngle REAL, PhotoID INTEGER,"
            + "PhotoPath TEXT, PhotoPitch REAL, PhotoRoll REAL, Season_Code INTEGER, SurveyCropId INTEGER,"
            + "Taluk_Code INTEGER, UpdatedDate TEXT, UpdatedUser TEXT, Village_Code INTEGER, Year_Code INTEGER)";

    /**
     * MobileAngle and PhotoAngle are REAL and MobileDirection is text. Like the other three
     * constants, it is public so that other code can run the same statement, and IF NOT EXISTS
     * makes a second run change nothing.
     */
    public static final String PHOTO_ANGLE =
            "CREATE TABLE IF NOT EXISTS Crop_Survey_MainCrop_Photo_Angle ("
            + "CreatedDate TEXT, CreatedUser TEXT, District_Code INTEGER, Hobli_code INTEGER,"
            + "isDataCollected TEXT, isUploaded TEXT DEFAULT 'N', Land_Code INTEGER, Latitude TEXT,"
            + "Longtitude TEXT, MainOwnerNo INTEGER, MobileAngle REAL, MobileDirection TEXT,"
            + "MobileSurveyId INTEGER, OwnerNo INTEGER, PhotoAngle REAL, PhotoID INTEGER, PhotoPath TEXT,"
            + "Season_Code INTEGER, ServerMobileSurveyId INTEGER DEFAULT 0, SurveyCropId INTEGER,"
            + "Taluk_Code INTEGER, UpdatedDate TEXT, UpdatedUser TEXT, Village_Code INTEGER, Year_Code INTEGER)";

    // Every table the code's SQL uses; the four above are also made by the DAO's ensure methods.
    static final String[] TABLES = {
            "CREATE TABLE IF NOT EXISTS App_User_Details ("
            + "Aadhaar_name TEXT, AadhaarHash TEXT, Designation_ID INTEGER, District_code INTEGER, IMEI TEXT,"
            + "LastLoginDate TEXT, LastLoginId TEXT, Password TEXT, User_Contact TEXT, UserID TEXT)",
            "CREATE TABLE IF NOT EXISTS cad_vertices ("
            + "Cadestral_Village_code TEXT, HissaNo TEXT, lattitude REAL, longitude REAL, maxRadius REAL,"
            + "minRadius REAL, Polygon_Coordinate TEXT, Surnoc TEXT, survey_number TEXT)",
            "CREATE TABLE IF NOT EXISTS Cadastral_Village ("
            + "Cadastral_Village_Code_One TEXT, Cadastral_Village_Code_Two TEXT, CreatedDate TEXT,"
            + "CreatedUser TEXT, District_Code INTEGER, Hobli_code INTEGER, Taluk_Code INTEGER,"
            + "Village_Code INTEGER)",
            "CREATE TABLE IF NOT EXISTS Configuration_File_Details ("
            + "ApplicableTo TEXT, ApplicationURL TEXT, ConfigurationId INTEGER, ConfigurationUpdatedBy TEXT,"
            + "ConfigurationUpdatedDate TEXT, DateofExpairy TEXT, IsFunctionable TEXT, Maximum_Radius INTEGER,"
            + "Minimum_Radius INTEGER, Notification TEXT, SMSreceiverMobNo TEXT, thresholdBlur REAL,"
            + "thresholdConfidence REAL, UpdatedDate TEXT, VersionNo TEXT, versionType TEXT, WebServiceURL TEXT)",
            "CREATE TABLE IF NOT EXISTS Crop_Master ("
            + "CreatedDate TEXT, CreatedUser TEXT, Crop_code INTEGER, Crop_Link_Code INTEGER, Crop_name_en TEXT,"
            + "Crop_name_kn TEXT, Crop_type TEXT, Harvest_over TEXT, Status TEXT, UpdatedDate TEXT,"
            + "UpdatedUser TEXT)",
            "CREATE TABLE IF NOT EXISTS Crop_Master_Sowning ("
            + "Crop_Code INTEGER, Crop_Name_Eng TEXT, Crop_name_Kan TEXT, Sowning_Days INTEGER)",
            "CREATE TABLE IF NOT EXISTS Crop_Owner_Download_Main ("
            + "CreatedDate TEXT, CreatedUser TEXT, District_Code INTEGER, ext_acre INTEGER, ext_fgunta REAL,"
            + "ext_gunta INTEGER, father TEXT, govt_restrict TEXT, Hobli_code INTEGER, IsAadhaarValid TEXT,"
            + "isAdhaarUploaded TEXT, Land_Code INTEGER, main_owner_no INTEGER, owner_cat TEXT, Owner_Name TEXT,"
            + "owner_no INTEGER, owner_sex TEXT, par_hus_code INTEGER, relationType TEXT, Season_Code INTEGER,"
            + "Taluk_Code INTEGER, Village_Code INTEGER, Year_Code INTEGER)",
            "CREATE TABLE IF NOT EXISTS Crop_Survey_Farmer_NextSeaon_Crop ("
            + "CreatedDate TEXT, CreatedUser TEXT, Crop_Code INTEGER, Crop_Ext_Acre INTEGER, Crop_Ext_FGunta REAL,"
            + "Crop_Ext_Gunta INTEGER, District_Code INTEGER, Hobli_Code INTEGER, isDataCollected TEXT,"
            + "isUploaded TEXT, Land_Code INTEGER, MainOwnerNo INTEGER, MainSurveyCropId INTEGER,"
            + "MobileSurveyId INTEGER, MobileSurveyNo INTEGER, NewSeasonCode INTEGER, OwnerNo INTEGER,"
            + "Season_Code INTEGER, ServerMobileSurveyId INTEGER, SurveyCropId INTEGER, Taluk_Code INTEGER,"
            + "UpdatedDate TEXT, UpdatedUser TEXT, Village_Code INTEGER, Year_Code INTEGER)",
            SURVEY_HEAD,
            MAIN_CROP,
            MAIN_CROP_PHOTO,
            PHOTO_ANGLE,
            "CREATE TABLE IF NOT EXISTS Crop_Survey_Owners ("
            + "BinCom INTEGER, CreatedDate TEXT, CreatedUser TEXT, District_Code INTEGER, Hobli_code INTEGER,"
            + "isDataCollected TEXT, isUploaded TEXT DEFAULT 'N', Land_Code INTEGER, MainOwnerNo INTEGER,"
            + "MobileSurveyId INTEGER, MobileSurveyNo INTEGER, Owner_Ext_Acre INTEGER, Owner_Ext_FGunta REAL,"
            + "Owner_Ext_Gunta INTEGER, Owner_Name TEXT, OwnerNo INTEGER, RelativeName TEXT, Season_Code INTEGER,"
            + "ServerMobileSurveyId INTEGER DEFAULT 0, Taluk_Code INTEGER, UpdatedBy TEXT, UpdatedDate TEXT,"
            + "Village_Code INTEGER, Year_Code INTEGER,"
            // read by the owner lookup of CollectCropInfoDialogListener
            + "SurveyNo INTEGER, Surnoc TEXT, Hissa_No TEXT, Latitude TEXT, Longtitude TEXT)",
            "CREATE TABLE IF NOT EXISTS Crop_Survey_Verification_Head ("
            + "CropSurveyorLoginId TEXT, District_Code INTEGER, DordeTorDate TEXT, Ext_Acre INTEGER,"
            + "Ext_FGunta REAL, Ext_Gunta INTEGER, Hissa_No TEXT, Hobli_Code INTEGER, isDataCollected TEXT,"
            + "isUploaded TEXT, Land_Code INTEGER, Latitude REAL, Longtitude REAL, MainOwnerNo INTEGER,"
            + "MobileSurveyNo INTEGER, Owner_Name TEXT, OwnerNo INTEGER, Season_Code INTEGER,"
            + "ServerMobileSurveyId INTEGER, Surnoc TEXT, SurveyNo TEXT, Taluk_Code INTEGER, Village_Code INTEGER,"
            + "Year_Code INTEGER)",
            "CREATE TABLE IF NOT EXISTS Crop_Survey_Verification_MainCrop ("
            + "Crop_Code INTEGER, Crop_Ext_Acre INTEGER, Crop_Ext_FGunta REAL, Crop_Ext_Gunta INTEGER, CropCategory INTEGER,"
            + "cropLossId INTEGER, cropLossReasonId INTEGER, CropType INTEGER, District_Code INTEGER,"
            + "Hobli_Code INTEGER, Irrig_Source INTEGER, Irrig_Type INTEGER, Land_Code INTEGER,"
            + "MainOwnerNo INTEGER, MainSurveyCropId INTEGER, MobileSurveyNo INTEGER, MonthCode INTEGER,"
            + "NoofTrees INTEGER, OwnerNo INTEGER, Season_Code INTEGER, ServerMobileSurveyId INTEGER,"
            + "SurveyCropId INTEGER, Taluk_Code INTEGER, Village_Code INTEGER, weekCode INTEGER,"
            + "Year_Code INTEGER, YieldCode INTEGER, FallowCropReasonId TEXT, IsCropLoss TEXT,"
            + "isCropPresentEarlier TEXT)",
            "CREATE TABLE IF NOT EXISTS Crop_SurveyNo_Download_Main ("
            + "CreatedDate TEXT, CreatedUser TEXT, District_Code INTEGER, ext_acre INTEGER, ext_fgunta REAL,"
            + "ext_gunta INTEGER, Hissa_No TEXT, Hobli_code INTEGER, Land_Code INTEGER, Season_Code INTEGER,"
            + "surnoc TEXT, SurveyNo INTEGER, Taluk_Code INTEGER, Village_Code INTEGER, Year_Code INTEGER)",
            "CREATE TABLE IF NOT EXISTS CropFarmerLandDetails ("
            + "AadharHash TEXT, CreatedBy TEXT, CreatedDate TEXT, DIST_BH_code INTEGER, ext_acre INTEGER,"
            + "ext_fgunta REAL, ext_gunta INTEGER, FarmerRegNo TEXT, FatherName TEXT, hissano TEXT,"
            + "Hobli_BH_code INTEGER, LandCode INTEGER, MainOwnerNo INTEGER, Mobile TEXT, Name TEXT,"
            + "Owner_Category TEXT, OwnerName TEXT, OwnerNo INTEGER, RelatioonshipType TEXT, surnoc TEXT,"
            + "surveyno INTEGER, TALUK_BH_code INTEGER, VILLAGE_BH_code INTEGER)",
            "CREATE TABLE IF NOT EXISTS CropUploadedDetails ("
            + "District_Code INTEGER, Taluk_Code INTEGER, Hobli_Code INTEGER, Village_Code INTEGER,"
            + "Year_code INTEGER, Season_Code INTEGER, Land_Code INTEGER, OwnerNo INTEGER, IsCropCollected TEXT)",
            "CREATE TABLE IF NOT EXISTS District_Master ("
            + "CreatedDate TEXT, CreatedUser TEXT, District_Code INTEGER, District_Name_en TEXT,"
            + "District_Name_kn TEXT, Division_code INTEGER, UpdatedDate TEXT, UpdatedUser TEXT)",
            "CREATE TABLE IF NOT EXISTS DLink_CropFarmerLandDetails ("
            + "AadharHash TEXT, CreatedBy TEXT, CreatedDate TEXT, DIST_BH_code INTEGER, ext_acre INTEGER,"
            + "ext_fgunta REAL, ext_gunta INTEGER, FarmerRegNo TEXT, FatherName TEXT, hissano TEXT,"
            + "Hobli_BH_code INTEGER, LandCode INTEGER, MainOwnerNo INTEGER, Mobile TEXT, Name TEXT,"
            + "Owner_Category TEXT, OwnerName TEXT, OwnerNo INTEGER, RelatioonshipType TEXT, surnoc TEXT,"
            + "surveyno INTEGER, TALUK_BH_code INTEGER, VILLAGE_BH_code INTEGER)",
            "CREATE TABLE IF NOT EXISTS fake_photo_validation_details ("
            + "CreatedBy TEXT, CreatedDate TEXT, District_Code INTEGER, Final_Prediction TEXT,"
            + "Final_Prediction_Percentage REAL, Hobli_Code INTEGER, IsDataUploaded TEXT, Land_Code INTEGER,"
            + "MainOwnerNo INTEGER, Mobile_Percentage REAL, MobileSurveyId INTEGER, OwnerNo INTEGER,"
            + "Photograph_Percentage REAL, PhotoId INTEGER, Real_Percentage REAL, Season_Code INTEGER,"
            + "ServerMobileSurveyId INTEGER, SurveyCropId INTEGER, Taluk_Code INTEGER, UpdatedBy TEXT,"
            + "UpdatedDate TEXT, Village_Code INTEGER, Year_Code INTEGER)",
            "CREATE TABLE IF NOT EXISTS GetOwnerSurveyNO ("
            + "census_dist_code INTEGER, census_taluk_code INTEGER, ext_acre INTEGER, ext_fgunta REAL,"
            + "ext_gunta INTEGER, Extent TEXT, hissa_no TEXT, hobli_Code INTEGER, IsCropDataCollected TEXT,"
            + "land_Code INTEGER, main_owner_no INTEGER, MobileNo TEXT, owner TEXT, owner_no INTEGER,"
            + "ResionType TEXT, surnoc TEXT, survey_no INTEGER, SurveyNo TEXT, village_cod INTEGER)",
            "CREATE TABLE IF NOT EXISTS Gps_Mock_History ("
            + "created_date TEXT, isMockUploaded TEXT DEFAULT 'N', mockId INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "user_id TEXT)",
            "CREATE TABLE IF NOT EXISTS Hobli_Master ("
            + "CreatedDate TEXT, CreatedUser TEXT, District_Code INTEGER, Hobli_Code INTEGER, Hobli_Name_en TEXT,"
            + "Hobli_Name_kn TEXT, Status TEXT, Taluk_Code INTEGER, UpdatedDate TEXT, UpdatedUser TEXT)",
            "CREATE TABLE IF NOT EXISTS Master_ChangeOwner_Reasons ("
            + "ReasonId INTEGER, Reason_kn TEXT, Reason_en TEXT)",
            "CREATE TABLE IF NOT EXISTS Master_CropCategory ("
            + "CropCategory INTEGER, Category_kn TEXT, Category_en TEXT, CreatedDate TEXT, CreatedUser TEXT,"
            + "UpdatedDate TEXT, UpdatedUser TEXT)",
            "CREATE TABLE IF NOT EXISTS Master_CropType ("
            + "CreatedDate TEXT, CreatedUser TEXT, UpdatedDate TEXT, UpdatedUser TEXT, CropType INTEGER,"
            + "CropType_kn TEXT, CropType_en TEXT)",
            "CREATE TABLE IF NOT EXISTS Master_Execption_ForSurveyNo_Download ("
            + "Id INTEGER, Execption_Eng TEXT, Execption_Kan TEXT)",
            "CREATE TABLE IF NOT EXISTS Master_Fallow_Crop_Reason ("
            + "ReasonId INTEGER, Reason_kn TEXT, Reason_en TEXT)",
            "CREATE TABLE IF NOT EXISTS Master_Irrigation_Source ("
            + "CreatedDate TEXT, CreatedUser TEXT, UpdatedDate TEXT, UpdatedUser TEXT, IrrigationSourceId INTEGER,"
            + "Irrigation_Source_kn TEXT, Irrigation_Source_en TEXT)",
            "CREATE TABLE IF NOT EXISTS Master_Irrigation_Type ("
            + "CreatedDate TEXT, CreatedUser TEXT, UpdatedDate TEXT, UpdatedUser TEXT, IrrigationTypeId INTEGER,"
            + "IrrigationType_kn TEXT, IrrigationType_en TEXT)",
            "CREATE TABLE IF NOT EXISTS Master_Month ("
            + "MonthId INTEGER, MonthName_Kan TEXT, MonthName_Eng TEXT)",
            "CREATE TABLE IF NOT EXISTS Master_PerennialCrop_BearingPeriods ("
            + "Crop_Code INTEGER, Crop_Name_Kan TEXT, Crop_Name_Eng TEXT, CropType TEXT, IntercropType TEXT,"
            + "Plant_AgeId INTEGER, PreBearing_Periods TEXT)",
            "CREATE TABLE IF NOT EXISTS Master_PerennialCrop_Spacing ("
            + "Crop_Code INTEGER, Crop_name_Kan TEXT, Crop_Name_Eng TEXT, Crop_Type TEXT, InterCrop_Type TEXT,"
            + "SpacingDetails TEXT, No_OF_Plants_Acre INTEGER, No_OF_Plants_Heacters INTEGER,"
            + "One_Tree_Per_Area REAL)",
            "CREATE TABLE IF NOT EXISTS Master_PerennialCrop_StanderdSpacing ("
            + "ID INTEGER, Spacing_InFeet TEXT, Spacing_InMeters TEXT, No_OF_Plants_Acre INTEGER,"
            + "No_OF_Plants_Heacters INTEGER)",
            "CREATE TABLE IF NOT EXISTS Master_PerennialType ("
            + "PerennialId INTEGER, Perennial_Kan TEXT, Perennial_Eng TEXT)",
            "CREATE TABLE IF NOT EXISTS Master_PlantAge ("
            + "ID INTEGER, Plant_Age TEXT)",
            "CREATE TABLE IF NOT EXISTS Master_Reason_Foraadhar_Change ("
            + "Id INTEGER, Reason_Eng TEXT, Reason_Kan TEXT)",
            "CREATE TABLE IF NOT EXISTS Master_Relationship ("
            + "RelationshipId INTEGER, Relationshp TEXT)",
            "CREATE TABLE IF NOT EXISTS Master_Weeks ("
            + "WeeksId INTEGER, WeekName_Kan TEXT, WeekName_Eng TEXT)",
            "CREATE TABLE IF NOT EXISTS Master_YearCrop ("
            + "YearId INTEGER, YearDesc TEXT)",
            "CREATE TABLE IF NOT EXISTS Master_Yield ("
            + "YieldId INTEGER, YieldName TEXT)",
            "CREATE TABLE IF NOT EXISTS OwnerContact ("
            + "DistrictCode INTEGER, TalukCode INTEGER, HobliCode INTEGER, VillageCode INTEGER, YearCode INTEGER,"
            + "SeasonCode INTEGER, OwnerNo INTEGER, MainOwnerNo INTEGER, LandCode INTEGER,"
            + "RelationShipTypeID INTEGER, OwnerName TEXT, MobileNo TEXT, IsUploaded TEXT)",
            "CREATE TABLE IF NOT EXISTS Season_Master ("
            + "Season_Code INTEGER, SeasonDesc TEXT)",
            "CREATE TABLE IF NOT EXISTS Season_Wise_Sowning_Master ("
            + "Season_Code INTEGER, SeasonDesc TEXT, Month_From INTEGER, Month_To INTEGER)",
            "CREATE TABLE IF NOT EXISTS Taluk_Master ("
            + "CreatedDate TEXT, CreatedUser TEXT, UpdatedDate TEXT, UpdatedUser TEXT, District_Code INTEGER,"
            + "Taluk_Code INTEGER, Taluk_Name_en TEXT, Taluk_Name_kn TEXT, Taluk_Main_Code TEXT, Gunta_Cent TEXT)",
            "CREATE TABLE IF NOT EXISTS TransactionTable ("
            + "transactionNo TEXT, transactionTimeStamp TEXT)",
            "CREATE TABLE IF NOT EXISTS Village_Centroid_Vertices ("
            + "KGISVillageCode TEXT, UniqueVillageCode TEXT, Vertices TEXT, Centroid TEXT)",
            "CREATE TABLE IF NOT EXISTS Village_Master ("
            + "District_code INTEGER, Taluk_code INTEGER, Hobli_code INTEGER, Village_code INTEGER,"
            + "Village_name_kn TEXT, Village_name_en TEXT, Status TEXT, VA_Circle_Code INTEGER,"
            + "Main_Taluk_code INTEGER, CreatedDate TEXT, CreatedUser TEXT, UpdatedDate TEXT, UpdatedUser TEXT,"
            + "isSurveyNoDetailsDownloaded TEXT, isOwnerDetailsDownloaded TEXT, isSpatialDataDownloaded TEXT,"
            + "UserType TEXT, cropLossSurveyVillage TEXT, yearCode INTEGER, seasonCode INTEGER)",
            "CREATE TABLE IF NOT EXISTS Year_Master ("
            + "Year_Code INTEGER, YearDesc TEXT)",
    };

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // Passes name, factory and version straight to SQLiteOpenHelper. The file is opened only
        // on the first get*Database call, where the stored version chooses onCreate for a new file
        // or onUpgrade for an older one.
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables must exist before the insert loop below, which writes into them.
        createTables(db);
        // try-with-resources closes the asset stream even when parsing fails.
        try (InputStream in = context.getAssets().open("location_masters.json")) {
            // The delimiter \A makes the Scanner return the whole stream as one token. An empty
            // asset has no token, and next() throws, which the catch below reports.
            JSONObject masters = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            // Each top-level key names a table and holds an array of row objects. For example,
            // {"Taluk_Master":[{...},{...}]} inserts two rows into Taluk_Master.
            for (Iterator<String> tables = masters.keys(); tables.hasNext(); ) {
                String table = tables.next();
                // getJSONArray throws when a key's value is not an array, which aborts the whole
                // load.
                JSONArray rows = masters.getJSONArray(table);
                // An empty array inserts nothing for that table.
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    // A fresh ContentValues for each row, so no column carries over from the
                    // previous row.
                    ContentValues values = new ContentValues();
                    for (Iterator<String> columns = row.keys(); columns.hasNext(); ) {
                        // Column names are the JSON keys exactly as written, so a key must match a
                        // column of the table.
                        String column = columns.next();
                        // Every value is stored through its text form, so a JSON number 5 is put
                        // as "5". A column with INTEGER affinity turns numeric text back into an
                        // integer when storing it.
                        values.put(column, row.get(column).toString());
                    }
                    // SQLiteDatabase.insert returns -1 instead of throwing when a row cannot be
                    // stored, such as one with an unknown column. That row is skipped, and loading
                    // goes on with the next.
                    db.insert(table, null, values);
                }
            }
        } catch (Exception e) {
            // A missing asset, bad JSON or a null context all end here. Because this throws out of
            // onCreate, the open fails and the transaction is rolled back.
            throw new IllegalStateException("location_masters.json not readable", e);
        }
    }

    /**
     * Runs the statements of TABLES in array order. Rerunning it on a database that already has
     * the tables changes nothing.
     */
    private static void createTables(SQLiteDatabase db) {
        for (String table : TABLES) {
            // execSQL throws on a malformed statement, and that stops the tables after it from
            // being created.
            db.execSQL(table);
        }
    }

    // Tables are made with IF NOT EXISTS, so an older file only gains the tables it lacks.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Existing tables keep their columns as they are, so a column added to a CREATE statement
        // does not reach them. The location masters load only in onCreate, not here.
        createTables(db);
    }
}
