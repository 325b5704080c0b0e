package app.dordetor.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.dordalix.farmer23_24.dordetor.appActivities.Login;
import com.dordalix.farmer23_24.dordetor.appActivities.OwnerDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Farmer_NextSeaon_Crop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.MasterChangeOwnerReasons;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.MasterFallowCropReason;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Irrigation_Source;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Irrigation_Type;
import com.google.android.gms.location.LocationResult;
import control.Callback;
import app.db.ResourceHolder;
import events.EventCallback;
import java.net.HttpURLConnection;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import app.dordetor.listeners.ClickTarget;
import state.SyncTask;
import tasks.PendingResult;
import tasks.ResultListener;

/**
 * One object serves as a query helper, location callback and sync hook. The 'database' field holds
 * a different type depending on which method is used. Each method casts it to the type it needs,
 * so calling a method on an instance built for another role throws ClassCastException.
 */
public class DordeTorDao implements ResultListener, EventCallback, Callback {
	// Selects which kind of object 'database' holds in onLocationResult
	public final int mode;
	/**
	 * This is a ResourceHolder for the query and insert methods, an HttpURLConnection for
	 * setHeader, a LocationResult or RequestHolder in onLocationResult, and a SyncTask in
	 * flushPendingUpdate.
	 */
	public Object database;

	/**
	 * Returns null, not an empty list, when no rows match. Callers must check for null before
	 * iterating.
	 */
	public ArrayList getNextSeasonCrops(Integer MobileSurveyId, Integer MobileSurveyNo) {
		ArrayList tempList = null;
		// The ids are joined into the SQL text. A null id becomes "MobileSurveyId=null", which
		// SQLite never treats as true, so the method returns null.
		String sql = "SELECT * FROM Crop_Survey_Farmer_NextSeaon_Crop where isDataCollected='Y' and isUploaded='N' " +
				" and MobileSurveyId=" + MobileSurveyId + " and MobileSurveyNo=" + MobileSurveyNo;
		try {
			Cursor table = ((ResourceHolder) database).rawQuery2(sql, null);
			int recordSize = table.getCount();
			if (recordSize > 0) {
				tempList = new ArrayList();
				// The loop reads from the cursor's current position without moving to the first
				// row, so it depends on the cursor already sitting on a row.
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
					// This is read as an int here, unlike getMainCrops, so any fractional part
					// stored in this column is dropped.
					crop.setCrop_Ext_FGunta(table.getInt(table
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
			// If an SQLException is thrown partway through the loop, the rows read so far are
			// still returned.
			e.printStackTrace();
		}
		return tempList;
	}
	
	
	

	/**
	 * Returns 0 both when no hobli matches and when the query fails, so 0 cannot tell the two
	 * apart. Only the first matching row is read.
	 */
	public int getHobliCode(String Hobli_Name_kn, int TalukCode,
							int DistrictCode) {
		String Hobli = Hobli_Name_kn;
		// The Kannada name is bound as a parameter. The two codes are ints, so joining them into
		// the text only ever adds digits.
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
	 * Exceptions are printed and swallowed, so the caller is not told whether the row was stored.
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
	 * The database field must hold an HttpURLConnection. Headers must be set before the connection
	 * is opened, because setRequestProperty throws IllegalStateException once it is connected.
	 */
	public void setHeader(String header, String value) {
		((HttpURLConnection) database).setRequestProperty(header, value);
	}
	
	
	
	

	/**
	 * locationResult is always a ClickTarget. In mode 0, kind picks the screen: 0 is
	 * CollectCropInfo, 1 is Login, and any other value is OwnerDetails.
	 */
	@Override
	public void onLocationResult(Object locationResult) {
		switch (mode) {
			case 0: {
				ClickTarget clickTarget = (ClickTarget) locationResult;
				LocationResult locationResults = (LocationResult) this.database;
				switch (clickTarget.kind) {
					case 0:
						CollectCropInfo innerClass = (CollectCropInfo) clickTarget.target;
						// Screens are updated only when a location is present, so a result without
						// one leaves the previous location in place.
						if (locationResults.a() != null) {
							innerClass.currentLocation = locationResults.a();
							DateFormat.getTimeInstance()
									.format(new Date());
							CollectCropInfo.updateAccuracyTitle(innerClass);
						}
						break;
					case 1:
						Login loginInnerclass = (Login) clickTarget.target;
						locationResults.a();
						Uri imageUri = Login.photoUri;
						break;
					default:
						OwnerDetails ownerInnerClass = (OwnerDetails) clickTarget.target;
						if (locationResults.a() != null) {
							ownerInnerClass.currentLocation = locationResults.a();
							DateFormat.getTimeInstance()
									.format(new Date());

							ownerInnerClass.onLocationUpdated();
						}
						break;
				}
				return;
			}
			default: {
				ClickTarget clickTarget = (ClickTarget) locationResult;
				// In any mode other than 0, the database field must hold a RequestHolder.
				androidx.activity.o_2 requestState = ((RequestHolder) this.database).request;
				PendingResult pending;
				// The flag is reset and the pending result is taken under the same lock, so
				// another thread sees both changes or neither.
				synchronized (requestState) {
					requestState.a = false;
					pending = (PendingResult) ((androidx.emoji2.text.e) requestState.b).c;
				}
				// Dispatch runs after the lock is released, so the callback never runs while
				// requestState is locked.
				if (pending != null) {
					((ResultDispatcher) requestState.c).dispatch(pending, 2441);
				}
				return;
			}
		}
	}

	
	
	

	/**
	 * Has the same contract as getNextSeasonCrops: it returns null for no rows, and a partial list
	 * if an SQLException is thrown mid-loop.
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

					// This is read as a double so that fractional values survive.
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

					// This is read as a long, so tree counts above the int range are kept.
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
							.getInt(table
									.getColumnIndexOrThrow("Con_Ext_FGunta")));
					crop.setTree_Row_X_Row_Inmeters(table
							.getInt(table
									.getColumnIndexOrThrow("Tree_Row_X_Row_Inmeters")));
					crop.setTree_Plant_X_Plant_Inmeters(table
							.getInt(table
									.getColumnIndexOrThrow("Tree_Plant_X_Plant_Inmeters")));
					crop.setTree_Row_X_Row_InFeet(table
							.getInt(table
									.getColumnIndexOrThrow("Tree_Row_X_Row_InFeet")));
					crop.setTree_Plant_X_Plant_InFeet(table
							.getInt(table
									.getColumnIndexOrThrow("Tree_Plant_X_Plant_InFeet")));

					crop.setCrop_Ext_Ent_Acre(table.getInt(table
							.getColumnIndexOrThrow("Ent_Ext_Acre")));

					crop.setCrop_Ext_Ent_Gunta(table.getInt(table
							.getColumnIndexOrThrow("Ent_Ext_Gunta")));

					crop.setCrop_Ext_Ent_FGunta(table.getInt(table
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
	 * Returns null for no rows and for any exception, so a failure never yields a partial list.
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
	 * getAndSet(null) takes the pending value and clears it in one step, so each pending value is
	 * handled once. Refresh runs only when the saved value differs from the current one.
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
	 * "limit 1" is enough because only existence matters. Rows whose ServerMobileSurveyId is 0 are
	 * not counted. Returns false if the query throws.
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
	 * This matches getHobliCode with the conditions in a different order. It returns 0 for no
	 * match or for an error.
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
	 * The database is opened here before updating. The village is chosen by all four codes, so a
	 * row is marked only when district, taluk, hobli and village all match.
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
	 * Same rule as hasUnuploadedMainCropAngle, applied to the photo table.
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
	 * Returns null when no row matches or the query fails. The crop code is compared as a quoted
	 * value, and only the first row is read.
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
	 * The values go through updateRows, filtered on district, taluk, hobli, village, land, year
	 * and season. The key columns are rewritten with the same values they are matched on.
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
		// ext_fgunta is stored as a Double so fractional values are kept.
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

}
