package app.dordetor.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import app.db.AppDatabaseHelper;
import app.db.ResourceHolder;
import callbacks.TaskCallback;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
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
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Village_Master;
import handlers.EventHandler;
import java.util.ArrayList;
import listeners.ResultListener;

/**
 * Data access for the crop survey tables. Every method casts the field database to ResourceHolder,
 * so it must hold one before any call. Most methods log a failure and return null, 0, false or an
 * empty value instead of throwing.
 */
public class DordeTorDao implements TaskCallback, ResultListener, EventHandler {

    public Object database;

    public ArrayList getTalukNames(int dist_cd) {
        ArrayList<String> al1 = null;
        String str2 = "select Taluk_Name_kn from Taluk_Master where District_Code = "
                + dist_cd;
        try {
            Cursor cursor2 = ((ResourceHolder) database).rawQuery2(str2, null);
            if (cursor2.getCount() > 0) {
                al1 = new ArrayList();
                // The loop reads before any move call, so it relies on rawQuery2 returning a
                // cursor already on its first row.
                while (cursor2.isAfterLast() == false) {
                    al1.add(cursor2.getString(cursor2.getColumnIndexOrThrow("Taluk_Name_kn")));
                    cursor2.moveToNext();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            // Returns null both on error and when the district has no taluks.
            return null;
        }
        return al1;
    }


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

    public long isVillageSpatialDataPending(int district_Code, int taluk_Code, int hobli_Code, int village_Code) {

        String query = "Select * from Village_Master where District_code=" + district_Code
                + " and Taluk_code=" + taluk_Code + "  and Hobli_code=" + hobli_Code
                + " and Village_code=" + village_Code + " and isSpatialDataDownloaded is null ";
        Cursor cursor;

        try {
            cursor = ((ResourceHolder) database).rawQuery2(query, null);
            if (cursor.getCount() > 0) {
                // Returns 1 for pending and 0 otherwise. A query failure also gives 0.
                return 1;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return 0;

    }

    public ArrayList getPerennialTypes() {

        String sQry = "Select * from Master_PerennialType";
        Cursor cursor;
        ArrayList<String> perennialArray = null;

        try {
            ((ResourceHolder) database).openDatabase();
            cursor = ((ResourceHolder) database).rawQuery2(sQry, null);
            if (cursor.getCount() > 0) {
                // The catch takes only SQLException. Null comes back when the table is empty or
                // that exception occurs.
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

    public int findTalukCode(int dist_cd, String taluk_name) {

        int taluk_code = 0;

        String str = "select * from Taluk_Master where Taluk_Name_kn=? and District_Code=" + dist_cd;
        // The taluk name is bound as an argument, so quotes in a name do not break the statement.
        String[] args = {String.valueOf(taluk_name)};

        try {
            Cursor cursor1 = ((ResourceHolder) database).rawQuery2(str, args);
            if (cursor1.getCount() > 0) {
                // Only the first matching row is read. 0 means no taluk of that name exists in the
                // district or the query failed.
                taluk_code = cursor1.getInt(cursor1.getColumnIndexOrThrow("Taluk_Code"));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return taluk_code;
    }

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

    public ArrayList getCadastralVertices(String caddas_code, int SurvNo, String Surnoc, String Hissano) {
        Cursor cPolygonCordinate = null;
        ArrayList<PolygonVertiSize> poligonArray = null;

        String query = null;
        String[] args = null;
        // The survey number matches either exactly or as a prefix before a slash. For SurvNo 12
        // this takes "12" and "12/3" but not "120". The surnoc and hissa filters apply only when
        // both are non-null and SurvNo is non-zero.
        if (SurvNo != 0 && Surnoc != null && Hissano != null) {
            query = "SELECT * FROM cad_vertices where (survey_number like '" + SurvNo + "/%' or survey_number=" + SurvNo + ")  and Surnoc=? and  HissaNo =?  and Cadestral_Village_code=?";
            args = new String[]{Surnoc, Hissano, String.valueOf(caddas_code)};
        }

        // Falls back to the survey number alone when no row matches the full survey number, surnoc and hissa
        if (((ResourceHolder) database).rawQuery2(query, args).getCount() > 0) {
            // When the full match has rows, the query and args built above are kept unchanged for
            // the read below.
            System.out.println("Failure");
        } else if (SurvNo != 0) {
            query = "SELECT " +
                    " * " +
                    "FROM " +
                    " cad_vertices where (survey_number like '" + SurvNo + "/%'  or survey_number=" + SurvNo + ") and Cadestral_Village_code=?";
            args = new String[]{String.valueOf(caddas_code)};

        }

        try {
            // Returns null, not an empty list, when no vertex row matches or the read fails.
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

    public TransactionTable getTransactionTable() {
        // Always returns a non-null object. Its fields stay unset when the table has no row, and
        // only the first row is used.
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

        // New villages start with the survey-number, owner and spatial download flags at "N".
        // markSurveyNoDetailsDownloaded and markOwnerDetailsDownloaded later set them to "Y".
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


    public boolean isCropOwnerDownloaded(int districtCode, int talukCode, int hobliCode, int villageCode, int landCode, int ownerNo, int mainOwnerNo) {

        ResourceHolder resourceHolder = ((ResourceHolder) database);
        // Owner rows join to survey rows only when the area columns (ext_acre, ext_gunta,
        // ext_fgunta) are equal too, not just the land code. An owner row whose area differs is
        // not counted.
        String sql = "SELECT * FROM Crop_SurveyNo_Download_Main as csd " +
                " inner join Crop_Owner_Download_Main as cod on csd.District_Code=cod.District_Code and  csd.Taluk_Code=cod.Taluk_Code and csd.Hobli_code=cod.Hobli_code and csd.Village_Code=cod.Village_Code  and csd.Land_Code=cod.Land_Code and cod.ext_acre =csd.ext_acre and cod.ext_gunta=csd.ext_gunta  and cod.ext_fgunta=csd.ext_fgunta where csd.District_Code=" + districtCode + " and csd.Taluk_Code=" + talukCode + " " +
                " and csd.Hobli_code=" + hobliCode + " and csd.Village_Code=" + villageCode + "  and csd.Land_Code=" + landCode + " and cod.owner_no=" + ownerNo + " and cod.main_owner_no=" + mainOwnerNo + " ";
        try {
            resourceHolder.openDatabase();
            Cursor cursor = resourceHolder.rawQuery2(sql, null);
            int count = cursor.getCount();
            if (count > 0) {
                // True when at least one joined row matches. False for no match and for a failed
                // query.
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public ArrayList getAadharChangeReasons() {
        // A bare "where Id" keeps rows whose Id is neither NULL nor 0.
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
                // Returns null, never an empty list, when no reason row exists or the read fails.
                return reasonList;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public String getConfigUpdatedDate() {

        String UpdatedDate = "";
        String str2 = "select * from Configuration_File_Details";
        try {
            Cursor cursor2 = ((ResourceHolder) database).rawQuery2(str2, null);
            if (cursor2.getCount() > 0) {
                // Only the first row is read. Returns "" when the table is empty and null when the
                // query throws.
                UpdatedDate = cursor2.getString(cursor2.getColumnIndexOrThrow("UpdatedDate"));
            }

        } catch (Exception ex) {
            return null;
        }


        return UpdatedDate;
    }

    public void insertVillageCentroid(Village_Centroid_Vertices_Pojo village_centroid_vertices_pojo) {
        ResourceHolder resourceHolder = ((ResourceHolder) database);
        ContentValues insertVillageCentroidVerticesSql = new ContentValues();
        insertVillageCentroidVerticesSql.put("KGISVillageCode", village_centroid_vertices_pojo.getKGISVillageCode());
        insertVillageCentroidVerticesSql.put("UniqueVillageCode", village_centroid_vertices_pojo.getUniqueVillageCode());
        insertVillageCentroidVerticesSql.put("Vertices", village_centroid_vertices_pojo.getVertices());
        insertVillageCentroidVerticesSql.put("Centroid", village_centroid_vertices_pojo.getCentroid());

        try {
            // The holder is opened before the insert and is not closed here.
            resourceHolder.openDatabase();
            resourceHolder.insertRow("Village_Centroid_Vertices", insertVillageCentroidVerticesSql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public long markOwnerDetailsDownloaded(int district_Code, int taluk_Code, int hobli_Code, int village_Code) {
        long result = 0;
        ResourceHolder resourceHolder = ((ResourceHolder) database);
        ContentValues markOwnerDetailsDownloadedFromServerSql = new ContentValues();
        // The four codes are bound as strings in the where clause rather than concatenated.
        String[] whereArgs = {String.valueOf(district_Code), String.valueOf(taluk_Code), String.valueOf(hobli_Code), String.valueOf(village_Code)};
        markOwnerDetailsDownloadedFromServerSql.put("isOwnerDetailsDownloaded", "Y");
        try {
            resourceHolder.openDatabase();
            // result is the number of rows changed. It stays 0 when no village matches or the
            // update throws.
            result = resourceHolder.updateRows("Village_Master", markOwnerDetailsDownloadedFromServerSql, "District_code = ? and Taluk_code = ? and Hobli_code = ? and Village_code = ? ", whereArgs);
            resourceHolder.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            resourceHolder.close();
        }
        return result;
    }

    public boolean checkUserLogin(String userName, String passWord) {
        ResourceHolder resourceHolder = ((ResourceHolder) database);
        String selection = "UserID=? and Password = ? ";
        // User name and password are bound as arguments and compared exactly as stored in
        // App_User_Details.
        String[] selectionArgs = {userName, passWord};
        try {
            resourceHolder.openDatabase();
            // The lookup goes through the holder's secondary helper as an AppDatabaseHelper, not
            // through rawQuery2.
            SQLiteDatabase db = ((AppDatabaseHelper) resourceHolder.secondary).getReadableDatabase();
            Cursor cursor = db.query("App_User_Details", null, selection, selectionArgs, null, null, null);
            cursor.moveToFirst();
            int count = cursor.getCount();
            // Any matching row logs the user in. An exception gives false, the same as a wrong
            // password.
            if (count > 0) {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public int countPendingSurveys() {
        int count = 0;
        // Counts collected, not yet uploaded surveys that still have a pending photo
        // or a pending fake photo validation row
        String sql = "SELECT COUNT(DISTINCT h.MobileSurveyId || '-' || h.Land_Code) AS total FROM Crop_Survey_Head h LEFT JOIN Crop_Survey_MainCrop_Photo p ON h.MobileSurveyId = p.MobileSurveyId AND h.Land_Code = p.Land_Code AND p.isUploaded = 'N' LEFT JOIN fake_photo_validation_details f ON h.MobileSurveyId = f.MobileSurveyId AND h.Land_Code = f.Land_Code AND f.IsDataUploaded = 'N' WHERE h.isUploaded = 'N' AND h.isDataCollected = 'Y' AND (p.MobileSurveyId IS NOT NULL OR f.MobileSurveyId IS NOT NULL)";
        try {
            Cursor cursor = ((ResourceHolder) database).rawQuery2(sql, null);
            // COUNT always yields one row, so moveToFirst fails only on an empty cursor, and count
            // then stays 0.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndexOrThrow("total"));
            }
            cursor.close();
        } catch (SQLException sqlException) {
            sqlException.printStackTrace();
        }
        return count;
    }

    public ArrayList getPendingPhotoAngles(int seasonCode) {

        // "!= 0" also drops rows whose ServerMobileSurveyId is NULL, because the comparison then
        // yields NULL.
        String query = "SELECT * FROM Crop_Survey_MainCrop_Photo_Angle where isUploaded='N' and ServerMobileSurveyId!=0 and Season_Code=" + seasonCode + "";

        ResourceHolder resourceHolder = ((ResourceHolder) database);
        resourceHolder.openDatabase();
        ArrayList<DordeTorMainCropPhoto> al11 = null;
        DordeTorMainCropPhoto dordeTorMainCropPhoto11;

        // This runs outside the try, and the catch below takes only SQLException, so any other
        // failure here propagates to the caller.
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
        // The holder is closed after reading, so the next caller must open it again.
        resourceHolder.close();
        // Null when no pending angle row exists for the season.
        return al11;
    }


    public boolean cropCategoryExists(Master_CropCategory master_cropCategory) {
        String qry = "Select * from Master_CropCategory where CropCategory=" + master_cropCategory.getCropCategory();
        ResourceHolder resourceHolder = ((ResourceHolder) database);
        resourceHolder.openDatabase();
        Cursor cursor = resourceHolder.rawQuery2(qry, null);
        try {
            // The query runs before the try, so its failure propagates instead of returning false.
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

    public long markSurveyNoDetailsDownloaded(int district_Code, int taluk_Code, int hobli_Code, int village_Code) {

        long result = 0;
        ResourceHolder resourceHolder = ((ResourceHolder) database);
        ContentValues markOwnerDetailsDownloadedFromServerSql = new ContentValues();
        String[] whereArgs = {String.valueOf(district_Code), String.valueOf(taluk_Code), String.valueOf(hobli_Code), String.valueOf(village_Code)};
        // Only this flag changes. The other download flags on the village row are left as they
        // are.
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


    public long villageExists(Village_Master village_masterModel) {

        long value = 0;
        String qry = "Select * from Village_Master where District_Code=" + village_masterModel.getDistrictCode() + " and Taluk_Code=" + village_masterModel.getTalukCode() + " and Hobli_Code=" + village_masterModel.getHobliCode() + " and Village_code=" + village_masterModel.getVillageCode();

        ResourceHolder resourceHolder = ((ResourceHolder) database);
        resourceHolder.openDatabase();
        Cursor cursor = resourceHolder.rawQuery2(qry, null);
        try {
            int count = cursor.getCount();
            // Returns 1 when the village row exists and 0 otherwise, as a long.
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

                // Null rather than an empty list when Master_Weeks has no rows or the read fails.
                return listWeeks;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return listWeeks;
    }

}
