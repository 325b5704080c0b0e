package app.dordetor.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;

import androidx.fragment.app.t0_2;
import callbacks.Callback;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Cadastral_Village;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Master;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Verification_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Verification_MainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Gps_Mock_History;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_CropCategory;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PerennialCrop_Spacing;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Reason_Foraadhar_Change;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Relationship;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Season;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Weeks;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_YearCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Yield;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.PolygonVertiSize;
import crops.CropDao;
import db.DatabaseHelper;
import surveys.SurveyDao;
import tasks.DeferredTask;
import app.survey.parser.StringUtils;

public class DordeTorDao implements CropDao, SurveyDao, Callback {

	// Selects what accept() does with the held object.
	public final int mode;

	/**
	 * The data methods cast this to DatabaseHelper and accept() casts it to DeferredTask, so each
	 * call works only when the object held has the type that method expects.
	 */
	public Object database;

	/**
	 * Unlike insertCadastralVillage, this does not call openDatabase first, so it uses whatever
	 * open state the helper already has. Insert failures are printed and not reported to the
	 * caller.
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

		cv.put("lattitude", MP.getLattitude());

		cv.put("longitude", MP.getLongitude());

		try {

			((DatabaseHelper) database).insertRow(table, cv);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets the flag only on the village matching all four codes; if none matches, nothing changes.
	 * The codes are bound as strings through whereArgs. The finally block closes the helper even
	 * when the update throws.
	 */
	public void markSpatialDataDownloaded(int DCODE, int TCODE, int HCODE,
			int VCODE) {

		DatabaseHelper database = (DatabaseHelper) this.database;

		String table = "Village_Master";

		ContentValues cv = new ContentValues();

		String whereClause = "District_code = ? and Taluk_code = ? and Hobli_code = ? and Village_code = ? ";

		String[] whereArgs = new String[] {

		String.valueOf(DCODE), String.valueOf(TCODE), String.valueOf(HCODE),
				String.valueOf(VCODE) };

		// markSpatialDataNotAvailable writes "NA" to this column, so "Y" and "NA" are the two
		// states these methods set.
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
	 * Same village match and close behaviour as markSpatialDataDownloaded, but writes "NA".
	 */
	public void markSpatialDataNotAvailable(int DCODE, int TCODE, int HCODE,
			int VCODE) {

		DatabaseHelper database = (DatabaseHelper) this.database;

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
	 * Copies each uploaded head's ServerMobileSurveyId onto its photo-angle rows that still have
	 * server id 0 and isUploaded='N'. The group by yields one row per survey, so each survey is
	 * updated once.
	 */
	public void syncPhotoServerIds() {

		DatabaseHelper database = (DatabaseHelper) this.database;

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
					// A failure on one survey is printed and the loop goes on with the next.
					try {

						// The update filters on MobileSurveyId alone, so every photo-angle row of
						// that survey gets the server id, whatever its isUploaded value.
						String whereClause = "MobileSurveyId = "
								+ cursor.getInt(cursor
										.getColumnIndexOrThrow("MobileSurveyId"));

						database.updateRows("Crop_Survey_MainCrop_Photo_Angle", cv,
								whereClause, null);

					} catch (Exception e) {
						e.printStackTrace();
					}
					// The advance sits outside the inner try so that a failed update still moves
					// to the next row; otherwise the loop would never reach isAfterLast.
					cursor.moveToNext();
				}
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			// Closes the helper whether or not the select succeeded.
			database.close();
		}
		
		
	}

	/**
	 * Matches one photo-angle row on eleven key columns, from MobileSurveyId to PhotoID. Values
	 * are concatenated into the SQL, so each getter must render as a bare SQL value. Only
	 * SQLException is caught, and the helper is left open.
	 */
	public void markPhotoAngleUploaded(DordeTorMainCropPhoto photo) {
		DatabaseHelper database = (DatabaseHelper) this.database;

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
	 * Same key columns as markPhotoAngleUploaded plus ServerMobileSurveyId, so a row whose stored
	 * server id differs from the photo's is not marked.
	 */
	public void markPhotoAngleUploadedWithServerId(
			DordeTorMainCropPhoto photo) {
		DatabaseHelper database = (DatabaseHelper) this.database;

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
	 * Same keys as markPhotoAngleUploadedWithServerId, applied to Crop_Survey_MainCrop_Photo
	 * rather than the photo-angle table.
	 */
	public void markMainCropPhotoUploadedWithServerId(
			DordeTorMainCropPhoto photo) {
		DatabaseHelper database = (DatabaseHelper) this.database;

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
	 * Returns the number of matching rows, 0 when there are none and -1 when the query throws, so
	 * callers can tell a failure from an absent row. ServerMobileSurveyId is compared with
	 * getServerSurveyID().
	 */
	public long countVerificationHeads(Crop_Survey_Verification_Head head) {
		DatabaseHelper database = (DatabaseHelper) this.database;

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
	 * Same return contract as countVerificationHeads (count, 0 or -1), with owner, crop category
	 * and crop code added to the match.
	 */
	public long countMainCropVerifications(Crop_Survey_Verification_MainCrop crop) {

		DatabaseHelper database = (DatabaseHelper) this.database;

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
	 * A null where clause deletes every row of the table. The helper stays open afterwards.
	 */
	public void deleteMonths() {

		DatabaseHelper database = (DatabaseHelper) this.database;

		String table = "Master_Month";

		try {

			database.openDatabase();
			database.deleteRows(table, null);

		} catch (Exception e) {

			e.printStackTrace();

		}
	}

	public void deleteWeeks() {

		DatabaseHelper database = (DatabaseHelper) this.database;

		String table = "Master_Weeks";

		try {

			database.openDatabase();

			database.deleteRows(table, null);

		} catch (Exception e) {

			e.printStackTrace();

		}
	}

	public void deletePlantAges() {

		DatabaseHelper database = (DatabaseHelper) this.database;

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

			Cursor cursor = ((DatabaseHelper) database).rawQuery2(query,
					new String[] { crop_Type_kn });

			if (cursor.getCount() > 0) {

				cursor.getInt(cursor.getColumnIndexOrThrow("CropType"));

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns null when no spacing row exists or an SQLException occurs; callers must handle null.
	 * Only the columns of one row are read. Other exceptions, such as IllegalArgumentException
	 * from getColumnIndexOrThrow for a missing column, propagate.
	 */
	public Master_PerennialCrop_Spacing getPerennialSpacing(int cropCode) {

		Master_PerennialCrop_Spacing perennialCrop_Spacing = null;

		String query = StringUtils.concat(cropCode,
				"select * from Master_PerennialCrop_Spacing where Crop_Code=", "");

		try {

			Cursor cursor = ((DatabaseHelper) database).rawQuery2(query, null);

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
	 * openDatabase and the query run outside the try, so their exceptions reach the caller. Only a
	 * failure in getCount is caught, and it yields false.
	 */
	public boolean existsSeason(Master_Season master_Season) {

		String query = "Select * from Season_Master where "
				+ "Season_Code="+master_Season.getSeason_Code();

		DatabaseHelper database = (DatabaseHelper) this.database;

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
	 * Same contract as existsSeason, keyed on YearId.
	 */
	public boolean existsYearCrop(Master_YearCrop master_YearCrop) {

		String query = "Select * from Master_YearCrop where " + "YearId="+master_YearCrop.getYearId();

		DatabaseHelper database = (DatabaseHelper) this.database;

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
	 * The result argument is never read; what runs depends only on mode, which is final and so
	 * cannot change after construction.
	 */
	@Override
	public void accept(Object result) {
		// Only modes other than 7, 24 and 25 run the held task.
		switch (mode) {
		case 7:
		case 24:
		case 25:
			return;
		// Every unlisted mode casts the held object to DeferredTask, so here it must be a
		// DeferredTask rather than the DatabaseHelper the data methods expect, or a
		// ClassCastException is thrown.
		default:
			((DeferredTask) database).run();
			return;
		}
	}

	/**
	 * Opens the helper before inserting and leaves it open; insert failures are printed only.
	 */
	public void insertCadastralVillage(Cadastral_Village cVillage) {

		DatabaseHelper database = (DatabaseHelper) this.database;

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
	 * Returns whatever insertRow gives back. If an exception is thrown, it is printed and the
	 * initial 0 is returned.
	 */
	public long insertFarmerLandDetails (CropFarmerLandDetails farmerlandDetails){
		DatabaseHelper database = (DatabaseHelper) this.database;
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
	 * Same contract as existsSeason, keyed on RelationshipId.
	 */
	public boolean existsRelationship(Master_Relationship pojo) {

		String query = "Select * from Master_Relationship where "
				+ "RelationshipId="+pojo.getRelationshipId();

		DatabaseHelper database = (DatabaseHelper) this.database;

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
	 * Same contract as existsSeason, keyed on Id.
	 */
	public boolean existsReason(Master_Reason_Foraadhar_Change pojo) {

		String query = "Select * from Master_Reason_Foraadhar_Change where "
				+ "Id="+pojo.getId();

		DatabaseHelper database = (DatabaseHelper) this.database;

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
	 * Returns null when no row matches or an SQLException occurs. A null cropCode2 becomes
	 * "Crop_code=null", which in SQL matches no row, so the result is null too.
	 */
	public String getCropNameKnForCode(Integer cropCode2) {

		String query = "SELECT * FROM Crop_Master where Crop_code="
				+ cropCode2;

		try {

			Cursor cursor = ((DatabaseHelper) database).rawQuery2(query.toString(), null);

			if (cursor.getCount() > 0)

			return cursor.getString(cursor
					.getColumnIndexOrThrow("Crop_name_kn"));

		} catch (SQLException e) {

			e.printStackTrace();

		}

		return null;
	}
	
	/**
	 * Catches every Exception, not only SQLException, and returns null when no row matches or
	 * anything fails.
	 */
	public String getCropType(Integer cropCode2) {

		String query = "select Crop_type from Crop_Master where Crop_code="
				+ cropCode2;

		try {
			

			Cursor cursor = ((DatabaseHelper) database).rawQuery2(query.toString(), null);

			if (cursor.getCount() > 0)

			return cursor.getString(cursor
					.getColumnIndexOrThrow("Crop_type"));

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * No openDatabase call here either; failures are printed only.
	 */
	public void insertWeek(Master_Weeks week) {
		String table = "Master_Weeks";

		ContentValues values = new ContentValues();

		values.put("WeeksId", week.getWeeksId());

		values.put("WeekName_Kan", week.getWeekName_Kan());

		values.put("WeekName_Eng", week.getWeekName_Eng());

		try {

			((DatabaseHelper) database).insertRow(table, values);

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	public void insertCropCategory(Master_CropCategory master_CropCategory) {
		String table = "Master_CropCategory";

		ContentValues cv = new ContentValues();

		cv.put("CropCategory", master_CropCategory.getCropCategory());

		cv.put("Category_kn", master_CropCategory.getCategoryKn());

		cv.put("Category_en", master_CropCategory.getCategoryEn());

		cv.put("CreatedDate", master_CropCategory.getCreatedDate());

		cv.put("CreatedUser", master_CropCategory.getCreatedUser());

		try {

			((DatabaseHelper) database).insertRow(table, cv);

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	public void insertYield(Master_Yield yield) {
		String table = "Master_Yield";

		ContentValues values = new ContentValues();

		values.put("YieldId", yield.getYieldId());

		values.put("YieldName", yield.getYieldName());

		try {

			((DatabaseHelper) database).insertRow(table, values);

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	public void deleteYields() {
		DatabaseHelper database = (DatabaseHelper) this.database;

		String table = "Master_Yield";

		try {

			database.openDatabase();

			database.deleteRows(table, null);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Crop_Link_Code comes from getCrop_Code_Link. No openDatabase call here; failures are printed
	 * only.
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

		values.put("CreatedUser", crop_Master.getCreatedUser());
		
		values.put("Crop_Link_Code", crop_Master.getCrop_Code_Link());

		try {

			((DatabaseHelper) database).insertRow(table, values);

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	public String getCropNameKn(int cropCode) {

		String query = t0_2.g(cropCode, "SELECT * FROM Crop_Master where Crop_code=");

		try {

			Cursor cursor = ((DatabaseHelper) database).rawQuery2(query, null);

			if (cursor.getCount() > 0)

			return cursor.getString(cursor
					.getColumnIndexOrThrow("Crop_name_kn"));

		} catch (SQLException e) {

			e.printStackTrace();

		}

		return null;
	}

	/**
	 * Looks up by numeric CropType code and returns the Kannada label column, or null when none is
	 * found.
	 */
	public String getCropTypeKn(Integer cropCode2) {

		String query = "SELECT * FROM Master_CropType where CropType="
				+ cropCode2;

		try {

			Cursor cursor = ((DatabaseHelper) database).rawQuery2(query.toString(), null);

			if (cursor.getCount() > 0)

			return cursor.getString(cursor
					.getColumnIndexOrThrow("CropType_kn"));

		} catch (SQLException e) {

			e.printStackTrace();

		}

		return null;
	}

	public void deleteBearingPeriods() {

		DatabaseHelper database = (DatabaseHelper) this.database;

		String table = "Master_PerennialCrop_BearingPeriods";

		try {

			database.openDatabase();

			database.deleteRows(table, null);

		} catch (Exception e) {

			e.printStackTrace();

		}
	}

	public void deleteStandardSpacing() {

		DatabaseHelper database = (DatabaseHelper) this.database;

		String table = "Master_PerennialCrop_StanderdSpacing";

		try {

			database.openDatabase();

			database.deleteRows(table, null);

		} catch (Exception e) {

			e.printStackTrace();

		}
	}

	/**
	 * Returns 1 when a row with the same created_date and user_id exists, otherwise 0. Both values
	 * are bound as strings through whereArgs. Open and query failures propagate as in
	 * existsSeason.
	 */
	public long hasMockHistory(Gps_Mock_History gps_mock_history) {
		String selectQuery = "Select * from "
				+ "Gps_Mock_History"
				+ "  where " + "created_date=?" + "  and "
				+ "user_id=?";

		String[] selectionArgs = new String[] {
				String.valueOf(gps_mock_history.getCreated_date()),
				String.valueOf(gps_mock_history.getUser_id()) };

		DatabaseHelper database = (DatabaseHelper) this.database;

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

}
