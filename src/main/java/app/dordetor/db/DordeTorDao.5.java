package app.dordetor.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.media.Image;

import app.db.ResourceHolder;
import callback.Callback;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_SurveyNo_Download_Main;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.GetOwnerSurveyNO;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Hobli_Master;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.MasterChangeOwnerReasons;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.MasterFallowCropReason;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Irrigation_Source;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Irrigation_Type;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Month;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PerennialCrop_Spacing;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PerennialType;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Season;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_YearCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.OwnerContact;
import connection.ConnectionListener;
import consumer.Consumer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import survey.CropSurveyListener;

/**
 * Each method casts database to the type it needs: ResourceHolder for the queries, Image.Plane for
 * getPlaneBuffer. A wrong type throws ClassCastException. Methods catching Exception print and
 * swallow it; those catching only SQLException, or nothing, pass it to the caller.
 */
public class DordeTorDao implements ConnectionListener, Consumer, Callback {
    // Either the database helper or an image plane, depending on how this object is used.
    public Object database;

    public GetOwnerSurveyNO getOwnerSurveyNo(int hobli_Code, int vill_Code, int ddldist, int ddltaluk, Integer mLandCode, Integer mMainOwnerNo) {
        GetOwnerSurveyNO getOwnerSurveyNO = new GetOwnerSurveyNO();
        try {
            // A null mLandCode or mMainOwnerNo is written as the word null. "= null" is never true
            // in SQL, so no row matches.
            String queryOwnerSurveyNo = "select * from GetOwnerSurveyNO where census_dist_code = " + ddldist + " and  census_taluk_code = " + ddltaluk + " and hobli_Code = " + hobli_Code + " and  village_cod= " + vill_Code + " and land_Code = " + mLandCode + " and owner_no= " + mMainOwnerNo;
            Cursor c2 = ((ResourceHolder) this.database).rawQuery2(queryOwnerSurveyNo, null);

            // The returned object is never null. When nothing matches or the query fails, its
            // fields keep their defaults.
            if (c2.getCount() > 0) {
                getOwnerSurveyNO.setExt_acre(c2.getInt(c2.getColumnIndexOrThrow("ext_acre")));
                getOwnerSurveyNO.setExt_gunta(c2.getInt(c2.getColumnIndexOrThrow("ext_gunta")));
                getOwnerSurveyNO.setExt_fgunta(c2.getInt(c2.getColumnIndexOrThrow("ext_fgunta")));
                getOwnerSurveyNO.setOwner_no(c2.getInt(c2.getColumnIndexOrThrow("owner_no")));
                getOwnerSurveyNO.setMain_owner_no(c2.getInt(c2.getColumnIndexOrThrow("main_owner_no")));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return getOwnerSurveyNO;
    }

    public String getCropNameEn(int mainCropCode) {

        // Returns null when the crop code has no row. Only SQLException is caught.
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

    public String getCropCategoryKn(Integer cropCategory) {

        // A null cropCategory is written as "= null", matches nothing, and yields null.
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

    public String getGuntaCent(Integer k, Integer k2) {
        // k is matched against District_Code and k2 against Taluk_Code.
        String query = "SELECT * FROM Taluk_Master where District_Code=" + k + " and Taluk_Code=" + k2;
        try {
            Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);

            if (c2.getCount() > 0) {
                return c2.getString(c2.getColumnIndexOrThrow("Gunta_Cent"));
            }
            // There is no matching taluk row, so null is returned. The fallback "G" is returned
            // only when the query throws SQLException.
            return null;
        } catch (SQLException e) {

            e.printStackTrace();
        }
        return "G";
    }

    public ArrayList getVillageNames(int dCode, int TCode, int HCode) {

        String query = "select Village_name_kn from Village_Master where District_code = " + dCode + "  and Taluk_code = " + TCode + " and Hobli_code = " + HCode + "";
        try {
            Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);
            // Returns null, not an empty list, when the hobli has no villages.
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

    public String getCadastralVillageCode(Integer k, Integer k2, Integer k3, Integer k4) {

        // The same filter as getCadastralVillageCodeOne: k is the district, k2 the taluk, k3 the
        // hobli and k4 the village.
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

    public App_User_Details getAppUserDetails() {
        App_User_Details appUserDetails = null;
        try {
            // Only users with an AadhaarHash count. When no such row exists, the result is null.
            String str = "select * from App_User_Details where AadhaarHash is not Null";

            Cursor c1 = ((ResourceHolder) this.database).rawQuery2(str, null);
            if (c1.getCount() > 0) {
                appUserDetails = new App_User_Details();
                appUserDetails.setUserID(c1.getString(c1.getColumnIndexOrThrow("UserID")));
                appUserDetails.setPassword(c1.getString(c1.getColumnIndexOrThrow("Password")));
                appUserDetails.setDistrictCode(c1.getInt(c1.getColumnIndexOrThrow("District_code")));
                appUserDetails.setIMEI(c1.getString(c1.getColumnIndexOrThrow("IMEI")));
                // The stored hash, not a plain number, goes into the AadhaarNo field.
                appUserDetails.setAadhaarNo(c1.getString(c1.getColumnIndexOrThrow("AadhaarHash")));
                appUserDetails.setAadhaar_name(c1.getString(c1.getColumnIndexOrThrow("Aadhaar_name")));
                return appUserDetails;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appUserDetails;
    }

    public void deleteSurveyNoDownload(CropFarmerLandDetails cropFarmerLandDetails) {

        try {
            ((ResourceHolder) this.database).openDatabase();
            // Removes every downloaded survey number for the whole village.
            // deleteSurveyNoDownloadMain removes a single survey, surnoc and hissa row.
            String whereClause = "District_Code=" + cropFarmerLandDetails.getDIST_BH_code() + " and Taluk_Code=" + cropFarmerLandDetails.getTALUK_BH_code() + " and Hobli_code=" + cropFarmerLandDetails.getHobli_BH_code() + " and Village_code=" + cropFarmerLandDetails.getVILLAGE_BH_code() + "";
            ((ResourceHolder) this.database).deleteRows("Crop_SurveyNo_Download_Main", whereClause);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void deleteSurveyNoDownloadMain(Crop_SurveyNo_Download_Main result) {

        try {
            ((ResourceHolder) this.database).openDatabase();
            // All eight keys must match, so only one survey or hissa entry of the village is
            // removed.
            String whereClause = " District_Code=" + result.getDistrictCode() + " and Taluk_Code=" + result.getTalukCode() + "  and Hobli_code=" + result.getHobliCode() + " and Village_code=" + result.getVillageCode() + "  and  Land_Code=" + result.getLandCode() + " and SurveyNo=" + result.getSurveyNo() + "  and surnoc=" + result.getSunocNo() + " and Hissa_No=" + result.getHissaNo() + "";
            ((ResourceHolder) this.database).deleteRows("Crop_SurveyNo_Download_Main", whereClause);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void markOwnerContactUploaded(OwnerContact ownerContact) {

        // Every key must match, including MobileNo. A null field turns into "= null" and the
        // update touches no row.
        String query = "update OwnerContact set IsUploaded='Y' where DistrictCode=" + ownerContact.getDistrictCode() + " and TalukCode=" + ownerContact.getTalukCode() + " and HobliCode=" + ownerContact.getHobliCode() + " and VillageCode=" + ownerContact.getVillageCode()
                + "  and YearCode=" + ownerContact.getYearCode() + " and SeasonCode=" + ownerContact.getSeasonCode() + " and OwnerNo=" + ownerContact.getOwnerNo() + " and LandCode=" + ownerContact.getLandCode() + " and MainOwnerNo=" + ownerContact.getMainOwnerNo() + " and MobileNo=" + ownerContact.getContactNumber() + "";
        try {
            ((ResourceHolder) this.database).openDatabase();
            ((ResourceHolder) this.database).rawQuery2(query, null);
        } catch (SQLException e) {
            e.printStackTrace();
        }


    }

    public String getCurrentUserId() {
        // There is no filter here, unlike getAppUserDetails. The id comes from whatever row the
        // cursor holds, even one without an AadhaarHash.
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

    public ArrayList getDownloadedVillageNames() {

        // Survey numbers must be downloaded ('Y'). Owner and spatial data may be 'Y' or 'NA'.
        // UserType must contain B or C.
        String query = "select * from Village_Master where isSurveyNoDetailsDownloaded = 'Y' and (isOwnerDetailsDownloaded = 'Y' or isOwnerDetailsDownloaded = 'NA') and (isSpatialDataDownloaded = 'NA' or isSpatialDataDownloaded = 'Y' ) and (UserType like '%B%' or UserType like '%C%') ";
        try {
            Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);
            // An empty result gives null, not an empty list. Callers must check for null before
            // iterating.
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

    public void clearSurveyNoExceptions() {
        ((ResourceHolder) this.database).rawQuery2("delete from Master_Execption_ForSurveyNo_Download", null);
    }

    public boolean hasVerificationMainCrop(Crop_Survey_Head result) {
        boolean res = false;
        // Only existence matters, so limit 1 avoids reading more rows. Year and season are not
        // part of the match.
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

    public CropSurveyListener getNullRecord(int hobliCode) {
        return null;
    }

    public ByteBuffer getPlaneBuffer() {
        return ((Image.Plane) this.database).getBuffer();
    }

    public long hasSpatialVillageData(int Dcode, int TCode, int HCode, int Vcode) {
        long res = 0;
        // Spatial data counts as present when it is either downloaded ('Y') or not applicable
        // ('NA').
        String query = "Select * from Village_Master where District_code=" + Dcode + " and Taluk_code=" + TCode + "  and Hobli_code=" + HCode + " and Village_code=" + Vcode + " and (isSpatialDataDownloaded ='Y' or isSpatialDataDownloaded='NA') ";
        try {
            Cursor c2 = ((ResourceHolder) this.database).rawQuery2(query, null);
            // Returns a long flag of 1 or 0. An error also leaves 0.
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

    public void resetNextSeasonCrop() {

        // This writes the text 'null', not SQL NULL, into every row. A later test with IS NULL
        // will not match these rows.
        String query = "update Crop_Survey_MainCrop set IsNext_Season_Cropgrown='null'";
        try {
            ((ResourceHolder) this.database).openDatabase();
            ((ResourceHolder) this.database).rawQuery2(query, null);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public void updateServerSurveyId(int mobileSurveyId, String serverMobileSurveyId) {

        // Only the server id is bound as a parameter. The local MobileSurveyId is written into the
        // SQL text, so one args array fits all seven statements.
        String query2 = "update Crop_Survey_MainCrop set ServerMobileSurveyId=? , isUploaded='Y'   where  MobileSurveyId=" + mobileSurveyId + "";
        String query3 = "update Crop_Survey_Owners set ServerMobileSurveyId=? , isUploaded='Y'   where  MobileSurveyId=" + mobileSurveyId + "";
        String query4 = "update Crop_Survey_Head set ServerMobileSurveyId=? , isUploaded='Y'   where  MobileSurveyId=" + mobileSurveyId + "";
        String query5 = "update Crop_Survey_Farmer_NextSeaon_Crop set ServerMobileSurveyId=?,  isUploaded='Y' where  MobileSurveyId=" + mobileSurveyId + "";
        // The photo table gets IsPhotoAvailable='Y' rather than isUploaded. The two tables after
        // it get only the server id.
        String query6 = "update Crop_Survey_MainCrop_Photo set ServerMobileSurveyId=? ,IsPhotoAvailable='Y'  where  MobileSurveyId=" + mobileSurveyId + "";
        String query7 = "update fake_photo_validation_details set ServerMobileSurveyId=? where  MobileSurveyId=" + mobileSurveyId + "";
        String query8 = "update Crop_Survey_MainCrop_Photo_Angle set ServerMobileSurveyId=? where  MobileSurveyId=" + mobileSurveyId + "";
        String[] args = new String[]{serverMobileSurveyId};
        // Statements run head first, then owners, main crop, photo, next season, photo validation
        // and angle. No transaction is opened here. If one throws SQLException, the later tables
        // are skipped and the earlier updates stay.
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

    public void markOwnerDetailsDownloaded(CropFarmerLandDetails cropFarmerLandDetails) {


        ContentValues cv = new ContentValues();
        cv.put("isOwnerDetailsDownloaded", "Y");
        try {
            ((ResourceHolder) this.database).openDatabase();
            // Flags owner details for every row of the village, matched on district, taluk, hobli
            // and village codes.
            String whereClause = "District_code = " + cropFarmerLandDetails.getDIST_BH_code() + "  and Taluk_code = " + cropFarmerLandDetails.getTALUK_BH_code() + " and Hobli_code = " + cropFarmerLandDetails.getHobli_BH_code() + "  and Village_code = " + cropFarmerLandDetails.getVILLAGE_BH_code() + " ";
            ((ResourceHolder) this.database).updateRows("Village_Master", cv, whereClause, null);
            ((ResourceHolder) this.database).close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            ((ResourceHolder) this.database).close();
        }

    }

    public void updateOwnerServerIds() {

        try {

            ((ResourceHolder) this.database).openDatabase();
            // Picks surveys whose head already has a nonzero server id and is uploaded while owner
            // rows are still 0 and 'N'. The join yields one row per owner, so the group by reduces
            // it to one row per survey.
            String query = "select csh.ServerMobileSurveyId, csh.MobileSurveyId  from Crop_Survey_Head as csh inner join Crop_Survey_Owners as cso on csh.MobileSurveyId=cso.MobileSurveyId where csh.ServerMobileSurveyId!=0 and cso.ServerMobileSurveyId=0 and csh.isUploaded='Y' and cso.isUploaded='N' group by csh.ServerMobileSurveyId, csh.MobileSurveyId";
            Cursor cursor = ((ResourceHolder) this.database).rawQuery2(query, null);
            if (cursor.getCount() > 0) {
                while (!cursor.isAfterLast()) {
                    ContentValues cv = new ContentValues();
                    cv.put("ServerMobileSurveyId", Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("ServerMobileSurveyId"))));
                    cv.put("isUploaded", "Y");
                    // This inner try lets the loop go on to the next survey when one owner update
                    // fails.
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

    public boolean hasFallowCropReason(MasterFallowCropReason reason) {
        boolean result = false;
        // openDatabase and rawQuery2 sit outside the try, so their exceptions reach the caller.
        // Only the count check is guarded.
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

    public void updateYearCrop(Master_YearCrop master_year) {
        // YearId is set to its own value, so only YearDesc changes. A null reference description
        // is stored as the text "null" through String.valueOf.
        String query = "update Master_YearCrop set YearId=" + master_year.getYearId() + ", YearDesc=?  where YearId=" + master_year.getYearId();
        try {
            ((ResourceHolder) this.database).openDatabase();
            ((ResourceHolder) this.database).rawQuery2(query, new String[]{String.valueOf(master_year.getYearDesc())});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSeason(Master_Season master_season) {
        // Season_Code is set to its own value, so only SeasonDesc changes. The description is
        // bound as a parameter.
        String query = "update Season_Master set Season_Code=" + master_season.getSeason_Code() + ", SeasonDesc=?  where Season_Code=" + master_season.getSeason_Code();
        try {
            ((ResourceHolder) this.database).openDatabase();
            ((ResourceHolder) this.database).rawQuery2(query, new String[]{String.valueOf(master_season.getSeasonDesc())});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean hasHobliMaster(Hobli_Master hobliMaster) {
        boolean result = false;
        // This is an existence test on the district, taluk and hobli code triple. The same pattern
        // as the other has methods applies.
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
            // The delete count is kept only if the insert throws. On success the insert's return
            // value replaces it. If the delete throws, nothing is inserted and 0 is returned.
            result = ((ResourceHolder) this.database).deleteRows("TransactionTable", null);
            result = ((ResourceHolder) this.database).insertRow("TransactionTable", cv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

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

}
