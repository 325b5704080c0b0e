package app.dordetor.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;

import app.action.ActionHandler;
import app.callback.Callback;
import app.db.ResourceHolder;
import app.entry.Entry;
import app.entry.EntryProvider;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_SurveyNo_Download_Main;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Verification_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Verification_MainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.District_Master;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_CropType;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Taluk_Master;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Village_Master;
import java.util.ArrayList;

/**
 * Every method casts the db field to ResourceHolder, so it must be set to one before any call.
 * Exceptions are mostly printed and swallowed, so callers get no failure signal unless a return
 * value says so.
 */
public class DordeTorDao implements ActionHandler, EntryProvider, Callback {
	public Object db;

	
	/////////////// SuveyNo Queries ///////////////
	public void insertSurveyNoDownload(Crop_SurveyNo_Download_Main cld) {
		// Copies one downloaded survey-number record into Crop_SurveyNo_Download_Main. A failed
		// insert is only logged.
		ResourceHolder db=(ResourceHolder) this.db;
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
	 * Rewrites the Crop_SurveyNo_Download_Main row keyed by district, taluk, hobli, village, land
	 * code, year and season. The key columns are also in values, so they are written back with the
	 * same numbers.
	 */
	public void saveLandDetails(CropFarmerLandDetails landDetails,
			int Year_Code, int Season_Code) {
		ResourceHolder db=(ResourceHolder) this.db;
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
			// The codes go into the where clause without quotes, so they are compared as numbers.
			// For example, District_Code=20 and Land_Code=1534.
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
	 * Passes no where clause, so the whole Season_Wise_Sowning_Master table is targeted.
	 */
	public void deleteSeasonSowning() {
		ResourceHolder db=(ResourceHolder) this.db;
		
		try {

			db.openDatabase();
			db.deleteRows("Season_Wise_Sowning_Master", null);

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	

	/**
	 * Passes no where clause, so the whole Crop_Master_Sowning table is targeted.
	 */
	public void deleteCropMasterSowning() {
		ResourceHolder db=(ResourceHolder) this.db;
		
		try {

			db.openDatabase();
			db.deleteRows("Crop_Master_Sowning", null);

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	

	/**
	 * Returns the new row id, or 0 if the insert threw. CreatedUser comes from the user argument,
	 * not from photoDetails.
	 */
	public long insertPhoto(DordeTorMainCropPhoto photoDetails,
			int Year_Code, int Season_Code, App_User_Details uSER) {

		ResourceHolder db=(ResourceHolder) this.db;

		ContentValues values = new ContentValues();

		String MobileSurveyIdForUpload;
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
		// A photo row is stored as already collected.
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

			// The database is closed whether or not the insert succeeded.
			db.close();
		}

		return rowId;

	}


	public Entry getEntry(int index) {
		return null;
	}

	// No action is handled here.
	public boolean handleAction(int actionId, int flags, Bundle extras) {
		return false;
	}

	/**
	 * Applies the same collected flag to the main crop, owners, head and photo tables for one
	 * survey.
	 */
	public void updateDataCollected(DordeTorMainCrop crop, String isDataCollected, String isCentroidOverridden) {
		ResourceHolder db=(ResourceHolder) this.db;

		// Quotes are doubled so that the values cannot break out of the SQL string literals
		String collected = String.valueOf(isDataCollected).replace("'", "''");
		String centroidOverridden = String.valueOf(isCentroidOverridden).replace("'", "''");
		String updatedDate = String.valueOf(crop.getUpdatedDate()).replace("'", "''");
		String createdUser = String.valueOf(crop.getCreatedUser()).replace("'", "''");

		// UpdatedUser takes the crop's CreatedUser value. Rows are matched on both MobileSurveyNo
		// and MobileSurveyId.
		String sqlMainCrop="update Crop_Survey_MainCrop set isDataCollected='"+collected+"',UpdatedDate='"+updatedDate
				+"' ,UpdatedUser='"+createdUser+"'  where MobileSurveyNo="+crop.getMobileSurveyNo()
				+" and  MobileSurveyId="+crop.getMobileSurveyId();
		// This table names the updater column UpdatedBy, not UpdatedUser.
		String sqlOwners="update Crop_Survey_Owners set isDataCollected='"+collected+"', UpdatedDate='"+updatedDate
				+"',UpdatedBy='"+createdUser+"'  where MobileSurveyNo="+crop.getMobileSurveyNo()
				+" and  MobileSurveyId="+crop.getMobileSurveyId();
		// Only the head table also gets isCentroidOverridden.
		String sqlHead="update Crop_Survey_Head set isDataCollected='"+collected+"',UpdatedDate='"+updatedDate
				+"' ,UpdatedUser='"+createdUser+"' , isCentroidOverridden='"+centroidOverridden
				+"' where MobileSurveyNo="+crop.getMobileSurveyNo()+" and  MobileSurveyId="
				+crop.getMobileSurveyId();
		// Photo rows are matched on MobileSurveyId alone.
		String sqlPhoto="update Crop_Survey_MainCrop_Photo set isDataCollected='"+collected+"'  where MobileSurveyId="
				+crop.getMobileSurveyId();

		// The four updates run one after another with no transaction. If one throws SQLException,
		// the later ones are skipped and the earlier ones stay applied. Other exception types
		// reach the caller.
		try{

			db.rawQuery2(sqlMainCrop,null);
			db.rawQuery2(sqlOwners,null);
			db.rawQuery2(sqlHead,null);
			db.rawQuery2(sqlPhoto,null);

		}catch(SQLException ex){

			ex.printStackTrace();
		}

	}

	/**
	 * Marks every photo of the survey for the header's year and season as not available. Unlike
	 * the insert methods, this does not call openDatabase first.
	 */
	public void resetPhotoAvailability(Crop_Survey_Head header) {
		ResourceHolder db=(ResourceHolder) this.db;

		String	 sql="update Crop_Survey_MainCrop_Photo set IsPhotoAvailable='N'"+" where  MobileSurveyId="+header.getMobileSurveyId()+" and Year_Code="+header.getYearCode()+"  and Season_Code="+header.getSeasonCode();

		try{

			db.rawQuery2(sql,null);

		}catch(SQLException ex){

			ex.printStackTrace();
		}

	}


	/**
	 * Does not call openDatabase, so the database must already be open.
	 */
	public void insertCropType(Master_CropType cropType) {
		ResourceHolder db=(ResourceHolder) this.db;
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
	 * Stores a verification crop row. ServerMobileSurveyId comes from getServerSurveyID.
	 */
	public void insertVerificationCrop(Crop_Survey_Verification_MainCrop data) {
		ResourceHolder db=(ResourceHolder) this.db;
		
		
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
	 * A new verification head always starts with isUploaded and isDataCollected set to N. Returns
	 * the new row id, or 0 if the insert threw.
	 */
	public long insertVerificationHead(Crop_Survey_Verification_Head data) {
		ResourceHolder db=(ResourceHolder) this.db;
		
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
	 * Does not call openDatabase, so the database must already be open.
	 */
	public void insertDistrict(District_Master master) {
		
		ResourceHolder db=(ResourceHolder) this.db;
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
	 * Flags every Village_Master row for this district, taluk, hobli and village as having its
	 * survey numbers downloaded.
	 */
	public void markSurveyNoDownloaded(CropFarmerLandDetails master) {
		ResourceHolder db=(ResourceHolder) this.db;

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
			// Runs on both success and failure, so the database is closed after this call either
			// way.
			db.close();
		}


	}

	/**
	 * Overwrites the village row matched by its four codes, key columns included. It does not open
	 * the database first.
	 */
	public void updateVillage(Village_Master villageObj) {
		ResourceHolder db=(ResourceHolder) this.db;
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
	 * Overwrites the taluk row matched by district and taluk code. It does not open the database
	 * first.
	 */
	public void updateTaluk(Taluk_Master talukObj) {
		ResourceHolder db=(ResourceHolder) this.db;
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
	 * Returns true when at least one row matches, and false when none match or getCount throws.
	 */
	public boolean talukExists(Taluk_Master talukObj) {
		ResourceHolder db=(ResourceHolder) this.db;
		boolean flag = true;

		String sql="Select * from Taluk_Master"+" where District_Code="
				+talukObj.getDistrictCode()+" and Taluk_Code="+talukObj.getTalukCode();

		// openDatabase and the query sit outside the try, so their exceptions reach the caller.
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

	public void deleteYearMaster() {
		ResourceHolder db=(ResourceHolder) this.db;


		try {
			db.openDatabase();
			// The delete runs through rawQuery2 with no where clause, so the whole table is
			// targeted.
			db.rawQuery2("DELETE FROM Year_Master", null);

		} catch (Exception e) {

			e.printStackTrace();

		}


	}


	
	/**
	 * Deletes the owner download rows for one village across all land codes, years and seasons.
	 */
	public void deleteOwnerDownload(CropFarmerLandDetails cropFarmerLandDetails) {


		ResourceHolder db=(ResourceHolder) this.db;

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
	 * Returns 0 both when no row matches and when the lookup fails, so 0 means not found.
	 */
	public int getExceptionId(String exceptionName) {
		ResourceHolder db=(ResourceHolder) this.db;
		
		String sql = "select Id from Master_Execption_ForSurveyNo_Download where Execption_Kan='"+String.valueOf(exceptionName).replace("'", "''")+"'";
		try {
			Cursor cursor = db.rawQuery2(sql, null);
			if(cursor.getCount() > 0){
				
				// The cursor is read with no move call, so rawQuery2 is expected to return it
				// already on the first row.
				return cursor.getInt(cursor.getColumnIndexOrThrow("Id"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public void openDatabase() {
		((ResourceHolder) db).openDatabase();
	}

	 /**
	  * Matches on District_Name_kn, the same column as getDistrictCodeByNameKn. Returns 0 if
	  * nothing matches.
	  */
	 public int getDistrictCodeByName(String districtName){
		 ResourceHolder db=(ResourceHolder) this.db;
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

	 public int getDistrictCodeByNameKn(String districtName_Kn) {
		ResourceHolder db=(ResourceHolder) this.db;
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
	  * There is no ORDER BY, so which district's code comes back is not fixed. Returns 0 when the
	  * table is empty.
	  */
	 public int getAnyDistrictCode() {
		ResourceHolder db=(ResourceHolder) this.db;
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
	  * Returns null, not an empty list, when the table is empty or the query fails.
	  */
	 public ArrayList<String> getAllDistrictNamesKn() {
		ResourceHolder db=(ResourceHolder) this.db;
		 String sql = "select District_Name_kn from District_Master";
			
			try{
				ArrayList<String> listData = null;
				Cursor cursor = db.rawQuery2(sql, null);
				if(cursor.getCount() > 0){
					listData = new ArrayList<String>();
					// The loop starts at the cursor's current row and stops past the last one.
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
	  * limit 1 makes the loop run at most once. Returns the code as a String, or null when no row
	  * exists for the year and season.
	  */
	 public String getFirstDistrictCode(int Year_Code, int Season_Code) {
		
		ResourceHolder db=(ResourceHolder) this.db;
		String sql="SELECT * FROM Crop_SurveyNo_Download_Main where Year_Code="+Year_Code+"  and "+"Season_Code="+Season_Code+" limit 1 ";
		
		db.openDatabase();
		String districtCode = null;
		// The query runs outside the try, so its exceptions reach the caller. Inside the try only
		// SQLException is caught.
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

}
