package app.dordetor.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.media.Image;

import app.db.ResourceHolder;
import listeners.ConnectionListener;
import functions.Consumer;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Master;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Owner_Download_Main;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_SurveyNo_Download_Main;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_CropCategory;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Execption_ForSurveyNo_Download;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PerennialCrop_StanderdSpacing_Pojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PlantAge;
import java.util.ArrayList;
import callbacks.Callback;

/**
 * Reads and writes the crop survey tables through the db field. Every method except
 * getPixelStride2 casts db to ResourceHolder, and getPixelStride2 casts it to Image.Plane, so one
 * instance serves only one of the two roles. A db of the other type makes the cast throw
 * ClassCastException.
 */
public class DordeTorDao implements ConnectionListener, Consumer, Callback {
    // Holds the database helper, or an image plane for the pixel stride lookup.
    public Object db;

    /**
     * Lists photos of one survey head that are not yet uploaded and already have a server survey
     * id, limited to one year and season. Returns null both when no row matches and when an
     * SQLException is caught, so callers must treat null as "nothing to send".
     */
    public ArrayList<DordeTorMainCropPhoto> getUnuploadedPhotosForSeason(Crop_Survey_Head headerInput, int selectedYearCode, int selectedSeasonCode) {
        Cursor cursor = null;
        ArrayList<DordeTorMainCropPhoto> piclist = null;

        // The codes are joined into the SQL unquoted, so they must be numeric. For example, year
        // 5, season 1 and survey 12 give "Year_Code =5 and Season_Code=1 and MobileSurveyId=12".
        String query = "SELECT * FROM Crop_Survey_MainCrop_Photo where isUploaded='N' and Year_Code ="
                + selectedYearCode + " and Season_Code=" + selectedSeasonCode + " and MobileSurveyId=" + headerInput.getMobileSurveyId() + " and ServerMobileSurveyId!=0";

        try {
            cursor = ((ResourceHolder) db).rawQuery2(query, null);
            if (cursor.getCount() > 0) {
                piclist = new ArrayList<DordeTorMainCropPhoto>();
                // The row is read without moving the cursor first, so the cursor from rawQuery2
                // must already be on the first row.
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
                    // Only the photo table is read for distance, pitch and roll.
                    // getPendingAnglePhotos reads mobile angle and direction instead.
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
     * Returns the highest MobileSurveyId in Crop_Survey_Head, or 0 when an exception is caught.
     */
    public Integer getMaxMobileSurveyId() {

        Integer MobileSurveyId = 0;
        ResourceHolder objDb = (ResourceHolder) db;
        try {
            Cursor cursor;
            objDb.openDatabase();

            String sql = "Select max(MobileSurveyId) as Mobile from Crop_Survey_Head ";
            cursor = objDb.rawQuery2(sql, null);
            // An aggregate without GROUP BY yields one row even on an empty table. On an empty
            // table the value read here is SQL NULL, not a real id.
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
     * Inserts one downloaded owner row. The ContentValues keys must match the column names
     * exactly, including their mixed case such as owner_no and Hobli_code. The database is opened
     * and not closed here. Insert failures are only printed.
     */
    public void insertOwnerDownloadMain(Crop_Owner_Download_Main ownerDownloadMain) {
        ResourceHolder objDb = (ResourceHolder) db;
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
     * Marks the village matching the land's four codes as having its survey number details
     * downloaded.
     */
    public void markSurveyNoDetailsDownloaded(CropFarmerLandDetails land) {
        ResourceHolder objDb = (ResourceHolder) db;
        ContentValues values = new ContentValues();
        values.put("isSurveyNoDetailsDownloaded", "Y");

        try {

            objDb.openDatabase();
            // The codes are joined unquoted into the WHERE clause. If no village matches, nothing
            // changes and no error is raised.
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
     * Fills only PhotoPath on each result. All other fields stay at their defaults.
     */
    public ArrayList<DordeTorMainCropPhoto> getUnuploadedPhotos(Crop_Survey_Head headerInput) {
        Cursor cursor = null;
        ArrayList<DordeTorMainCropPhoto> piclist = null;

        String query = "select * from Crop_Survey_MainCrop_Photo  where MobileSurveyId=" + headerInput.getMobileSurveyId() + " AND isUploaded='N'";
        try {

            cursor = ((ResourceHolder) db).rawQuery2(query, null);
            piclist = new ArrayList<DordeTorMainCropPhoto>();
            // No count check is needed. An empty cursor reports isAfterLast as true, so the loop
            // is skipped and an empty list is returned. The method returns null only when an
            // exception is caught.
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
     * Returns the first Cadastral_Village_Code_One for the village. It returns null when there is
     * no match or on error. If DISTINCT leaves several codes, only the one on the first row is
     * used.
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
            cursor = ((ResourceHolder) db).rawQuery2(query, null);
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
     * Unlike insertOwnerDownloadMain, this does not call openDatabase before inserting.
     */
    public void insertPerennialSpacing(Master_PerennialCrop_StanderdSpacing_Pojo spacingDownload) {

        ContentValues values = new ContentValues();

        values.put("ID", spacingDownload.getID());
        values.put("Spacing_InFeet", spacingDownload.getSpacing_InFeet());

        values.put("Spacing_InMeters", spacingDownload.getSpacing_InMeters());
        values.put("No_OF_Plants_Acre", spacingDownload.getNo_OF_Plants_Acre());

        values.put("No_OF_Plants_Heacters", spacingDownload.getNo_OF_Plants_Heacters());

        try {

            ((ResourceHolder) db).insertRow("Master_PerennialCrop_StanderdSpacing", values);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Sets isOwnerDetailsDownloaded to "NA" for one village, so that village's owners count as not
     * yet downloaded. Returns the number of rows updated. It returns 0 when nothing matched or an
     * exception was caught.
     */
    public long resetOwnerDownloadFlag(


            int _districtCode, int _talukCode, int _hobliCode, int _villageCode) {

        ResourceHolder objDb = (ResourceHolder) db;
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
            // The codes are bound as string arguments to the ? placeholders, in the same order as
            // the selection.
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
     * Deletes the land rows matching both AadharHash and FarmerRegNo.
     */
    public void deleteFarmerLandDetails(CropFarmerLandDetails farmerLandDetails) {


        // Both values are quoted and escaped, so O'Neil becomes 'O''Neil'. String.valueOf turns a
        // null into the text "null", so a null hash matches the literal 'null', not SQL NULL.
        String deleteQuery = "delete from CropFarmerLandDetails where AadharHash="
                + DatabaseUtils.sqlEscapeString(String.valueOf(farmerLandDetails.getAadharHash()))
                + "  and FarmerRegNo="
                + DatabaseUtils.sqlEscapeString(String.valueOf(farmerLandDetails.getFarmerRegNo())) + " ";

        try {
            ResourceHolder objDb = (ResourceHolder) db;
            objDb.openDatabase();
            objDb.rawQuery2(deleteQuery, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the Category_kn names ordered by the CropCategory column, not by name. Returns null
     * when the table is empty or an exception is caught.
     */
    public ArrayList<String> getCropCategories() {
        Cursor cursor = null;
        ArrayList<String> CropCategoryList = null;
        String sql = null;
        sql = "select Category_kn from Master_CropCategory order by CropCategory";
        try {

            cursor = ((ResourceHolder) db).rawQuery2(sql, null);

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
     * Lists angle photos not yet uploaded that already have a server survey id. Returns null when
     * none exist.
     */
    public ArrayList<DordeTorMainCropPhoto> getPendingAnglePhotos() {
        Cursor cursor = null;
        ArrayList<DordeTorMainCropPhoto> listPhotoAngle = null;

        String query = "SELECT * FROM Crop_Survey_MainCrop_Photo_Angle  where isUploaded='N' and ServerMobileSurveyId!=0";
        ResourceHolder objDb = (ResourceHolder) db;
        // Opening and querying happen outside the try, so their exceptions reach the caller.
        // Inside the try only SQLException is caught. A missing column makes getColumnIndexOrThrow
        // throw IllegalArgumentException, which also propagates.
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
     * As with insertPerennialSpacing, the database is not opened here, and insert failures are
     * only printed.
     */
    public void insertPlantAge(Master_PlantAge objPlantAge) {
        ContentValues values = new ContentValues();

        values.put("ID", objPlantAge.getID());
        values.put("Plant_Age", objPlantAge.getPlant_Age());

        try {


            ((ResourceHolder) db).insertRow("Master_PlantAge", values);

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * Updates the category row whose CropCategory equals the incoming value. The key is written
     * back unchanged along with the names and update stamps. The key is joined unquoted, so it
     * must be numeric.
     */
    public void updateCropCategory(Master_CropCategory objMasterCropCategory) {
        ContentValues values = new ContentValues();

        values.put("CropCategory", objMasterCropCategory.getCropCategory());
        values.put("Category_kn", objMasterCropCategory.getCategoryKn());
        values.put("Category_en", objMasterCropCategory.getCategoryEn());
        values.put("UpdatedDate", objMasterCropCategory.getUpdatedDate());
        values.put("UpdatedUser", objMasterCropCategory.getUpdatedUser());


        try {
            ((ResourceHolder) db).updateRows("Master_CropCategory", values, "CropCategory=" + objMasterCropCategory.getCropCategory(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns one entry per distinct survey number in each village for the given year and season.
     * Returns null when there are none. The database is opened and left open.
     */
    public ArrayList<Crop_SurveyNo_Download_Main> getSurveyNoDownloadKeys(int selectedYearCode, int selectedSeasonCode) {
        Cursor cursor = null;
        ArrayList<Crop_SurveyNo_Download_Main> dordeTorNoDownloadMainList = null;

        String sql = "Select distinct District_Code, Taluk_Code, Hobli_code, Village_Code, SurveyNo from Crop_SurveyNo_Download_Main where Year_Code=" + selectedYearCode
                + "  and Season_Code=" + selectedSeasonCode + " ";
        ResourceHolder objDb = (ResourceHolder) db;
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
     * Returns true when the link table holds at least one row. Returns false when it is empty or
     * the query throws SQLException.
     */
    public boolean hasDownloadedFarmerLandLinks() {
        Boolean success = false;
        try {

            String sql = "SELECT * FROM DLink_CropFarmerLandDetails";
            Cursor c = ((ResourceHolder) db).rawQuery2(sql, null);
            if (c.getCount() > 0) {
                success = true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Valid only when db holds an Image.Plane. The result is the byte distance between adjacent
     * pixel values in a row: 1 means packed bytes, 2 means a value in every other byte.
     */
    public int getPixelStride2() {
        Image.Plane plane = (Image.Plane) db;
        return plane.getPixelStride();

    }

    public void insertSurveyNoException(Master_Execption_ForSurveyNo_Download mastersur) {


        // Id is written unquoted and both texts are escaped. A null text is stored as the string
        // 'null'.
        String insert = "insert into Master_Execption_ForSurveyNo_Download (Id, Execption_Eng,Execption_Kan)  values("
                + mastersur.getId()
                + ", " + DatabaseUtils.sqlEscapeString(String.valueOf(mastersur.getExecption_Eng()))
                + "," + DatabaseUtils.sqlEscapeString(String.valueOf(mastersur.getExecption_Kan()))
                + ")";

        try {
            ((ResourceHolder) db).rawQuery2(insert, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the crop row whose Crop_code equals the incoming code. The code is joined unquoted
     * into the WHERE clause, so it must be numeric.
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
        values.put("Harvest_over", objMasterCrops.getUpdatedUser());
        values.put("Crop_Link_Code", objMasterCrops.getCrop_Code_Link());

        try {
            ((ResourceHolder) db).updateRows("Crop_Master", values, "Crop_code=" + objMasterCrops.getCropCode(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Like getSurveyNoDownloadKeys, but without SurveyNo, so each village appears once per year
     * and season. Returns null when there are none.
     */
    public ArrayList<Crop_SurveyNo_Download_Main> getVillageKeys(int selectedYearCode, int selectedSeasonCode) {
        Cursor cursor = null;
        ArrayList<Crop_SurveyNo_Download_Main> dordeTorNoDownloadMainList = null;


        String sql = "Select distinct District_Code,Taluk_Code,Hobli_code ,Village_Code from Crop_SurveyNo_Download_Main where Year_Code=" + selectedYearCode + "  and Season_Code=" + selectedSeasonCode
                + " ";

        ResourceHolder objDb = (ResourceHolder) db;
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
}
