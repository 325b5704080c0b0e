package app.dordetor.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;

import app.callback.Callback;
import app.db.ResourceHolder;
import app.function.Consumer;
import app.listener.ConnectionListener;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Master;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.District_Master;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.MasterChangeOwnerReasons;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.MasterFallowCropReason;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_CropType;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PerennialCrop_Spacing;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PerennialType;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Yield;
import java.util.ArrayList;

/**
 * Data access for the crop survey tables. Most failures are printed and turned into false, 0 or
 * null, so those results look the same as "no data".
 */
public class DordeTorDao implements ConnectionListener, Consumer, Callback {

    /**
     * Every method casts this to ResourceHolder before use.
     */
    public Object database;

    /**
     * Returns TRUE when any survey data is still waiting to be uploaded, and never returns null.
     * Only SQLException is caught, so other failures reach the caller. It does not call
     * openDatabase itself.
     */
    public Boolean hasPendingUploads() {
        Boolean bCropUploads =Boolean.FALSE;
        // The LEFT JOINs keep head rows that have no photo row or no validation row, so any one of
        // the three conditions is enough to return a row. Photo and validation rows are only seen
        // through a head row that matches on both MobileSurveyId and Land_Code, so a row with no
        // matching head is not counted. LIMIT 1 because only existence matters.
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
     * Existence check only, limited to one row. A null createdUser is bound as the text "null", so
     * it never matches a NULL CreatedUser.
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
     * openDatabase and rawQuery2 run outside the try, so their exceptions reach the caller. Only
     * getCount is guarded.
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

    public void updatePerennialSpacing(Master_PerennialCrop_Spacing spacing){
        ResourceHolder dResourceHolder =  (ResourceHolder) this.database;
        // The two ? placeholders are bound in order, SpacingDetails first and then InterCrop_Type.
        // The plant counts, the area and Crop_Code are inlined. The statement runs through
        // rawQuery2, and the returned cursor is not read.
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

    public void updatePerennialType(Master_PerennialType perennialType){
        // PerennialId is set to the same value it is matched on, so the row key never changes.
        // Only the two names are bound, Perennial_Kan first and then Perennial_Eng.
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

    public void updateFallowCropReason(MasterFallowCropReason fallowCropReason){
        // ReasonId is rewritten with its own value. The arguments bind Reason_kn before Reason_en,
        // and a null reason is stored as the text "null".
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

    public void updateChangeOwnerReason(MasterChangeOwnerReasons ownerReasons){
        // This follows the same pattern as updateFallowCropReason. ReasonId keeps its value, and
        // the arguments bind Reason_kn then Reason_en.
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
     * Same shape as cropTypeExists, keyed on Crop_code. Query failures propagate.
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
     * Same shape as cropTypeExists, keyed on District_Code. Query failures propagate.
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
     * The order must match the three ? placeholders in the farmer-land match clause: AadharHash,
     * FarmerRegNo, Name. String.valueOf turns a null field into the text "null", which then
     * matches only that literal text.
     */
    private static String[] farmerLandArgs(CropFarmerLandDetails details){
        return new String[]{
                String.valueOf(details.getAadharHash()),
                String.valueOf(details.getFarmerRegNo()),
                String.valueOf(details.getName())};
    }

    /**
     * Rewrites every listed column of the rows matched on nine identity fields, including those
     * fields themselves with their same values.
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



        // Only the first three key values are bound. The six codes are inlined as numbers, and
        // farmerLandArgs supplies the bound values in this order.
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
     * Writes the same columns with the same match clause as updateFarmerLand. A column or key
     * change must be made in both methods.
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
     * Matches on Village_name_kn plus the three codes. Returns 0 when nothing matches or the read
     * fails. A null villageName is bound as the text "null". It does not call openDatabase itself.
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
                // If several villages share the name and codes, only the row the cursor is on is
                // used.
                villCode = cursor.getInt(cursor.getColumnIndexOrThrow("Village_code"));
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return villCode;
    }

    /**
     * Looks up one head by nine key columns. Returns null when nothing matches or when the query
     * fails before a row is read.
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
                // If several rows match, each pass overwrites the same object, so the values of
                // the last row are returned. A failure inside the loop leaves the object partly
                // filled, and it is still returned.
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
                    // getColumnIndexOrThrow needs the exact table spelling Longtitude. Any other
                    // spelling throws here.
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
     * The column names here differ from CropFarmerLandDetails (owner_no, main_owner_no, owner_cat,
     * father). Year_Code and Season_Code come from the arguments, not from the details object.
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
        // govt_restrict and owner_sex are always written as the text "0".
        cv.put("govt_restrict", "0");
        cv.put("owner_sex", "0");
        cv.put("Year_Code", yearCode);
        cv.put("Season_Code", seasonCode);
        cv.put("CreatedDate", cropFarmerLandDetails.getCreatedDate());
        // CreatedUser is filled from getCreatedBy.
        cv.put("CreatedUser", cropFarmerLandDetails.getCreatedBy());

        // Every key value is inlined, so updateRows gets no selection arguments. The match covers
        // five location codes, two owner numbers, the year and the season.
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
     * Returns null rather than an empty list when Master_Yield is empty or the read fails. The
     * untyped list holds Master_Yield objects.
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
     * Marks one head, matched by MobileSurveyId alone. It does not call openDatabase first, and
     * only SQLException is caught.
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
     * Returns null, not an empty list, when nothing is pending or when any read fails. A failure
     * part-way through the loop discards the rows already read.
     */
    public ArrayList<Crop_Survey_Head> getPendingCropSurveys(){
        // The equality test against 'N' leaves out rows whose IsCropCollected is NULL.
        // markCropCollected sets this flag to 'Y'. That removes the head from this list, but not
        // from hasPendingUploads, which checks only isUploaded and isDataCollected.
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
}
