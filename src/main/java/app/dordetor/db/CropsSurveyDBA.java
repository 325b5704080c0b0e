package app.dordetor.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.media.Image;

import app.db.ResourceHolder;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_SurveyNo_Download_Main;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PerennialCrop_Spacing;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PerennialType;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Reason_Foraadhar_Change;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Villagemas_Pojo;
import data.DataSource;
import http.HeaderField;
import image.PlaneSource;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import network.HeaderProvider;

/**
 * Each method casts target to the type it needs: ResourceHolder, HttpURLConnection or Image.Plane.
 * Calling a method while target holds another type throws ClassCastException.
 */
public class CropsSurveyDBA implements HeaderProvider, DataSource, PlaneSource {

	// Wrapped object: a ResourceHolder, an HttpURLConnection or an Image.Plane, depending on use
	public Object target;

	/**
	 * Returns null when the table has no rows, and a list otherwise. On SQLException it returns
	 * the list built so far, which is null or partly filled. A missing column makes
	 * getColumnIndexOrThrow throw IllegalArgumentException, which is not caught here.
	 */
	public ArrayList getFarmerLandDetails() {
		ArrayList<CropFarmerLandDetails> arl_lnds = null;
		try
		{
			Cursor mCursor = ((ResourceHolder) target).rawQuery2("SELECT * FROM DLink_CropFarmerLandDetails", null);
			if (mCursor.getCount() > 0)
			{
				arl_lnds = new ArrayList<CropFarmerLandDetails>();
				while (mCursor.isAfterLast() == false)
				{
					CropFarmerLandDetails cld = new CropFarmerLandDetails();
					cld.setAadharHash(mCursor.getString(mCursor.getColumnIndexOrThrow("AadharHash")));
					cld.setName(mCursor.getString(mCursor.getColumnIndexOrThrow("Name")));
					cld.setFarmerRegNo(mCursor.getString(mCursor.getColumnIndexOrThrow("FarmerRegNo")));
					cld.setFatherName(mCursor.getString(mCursor.getColumnIndexOrThrow("FatherName")));
					cld.setRelatioonshipType(mCursor.getString(mCursor.getColumnIndexOrThrow("RelatioonshipType")));
					cld.setOwner_Category(mCursor
							.getString(mCursor.getColumnIndexOrThrow("Owner_Category")));
					cld.setMobile(mCursor.getString(mCursor.getColumnIndexOrThrow("Mobile")));
					cld.setDIST_BH_code(mCursor.getInt(mCursor
							.getColumnIndexOrThrow("DIST_BH_code")));
					cld.setTALUK_BH_code(mCursor.getInt(mCursor
							.getColumnIndexOrThrow("TALUK_BH_code")));
					cld.setHobli_BH_code(mCursor.getInt(mCursor
							.getColumnIndexOrThrow("Hobli_BH_code")));
					cld.setVILLAGE_BH_code(mCursor.getInt(mCursor
							.getColumnIndexOrThrow("VILLAGE_BH_code")));

					cld.setLandCode(mCursor.getInt(mCursor.getColumnIndexOrThrow("LandCode")));
					cld.setSurveyno(mCursor.getInt(mCursor.getColumnIndexOrThrow("surveyno")));
					cld.setSurnoc(mCursor.getString(mCursor.getColumnIndexOrThrow("surnoc")));
					cld.setHissano(mCursor.getString(mCursor.getColumnIndexOrThrow("hissano")));
					cld.setOwnerName(mCursor.getString(mCursor.getColumnIndexOrThrow("OwnerName")));
					cld.setOwnerNo(mCursor.getInt(mCursor.getColumnIndexOrThrow("OwnerNo")));
					cld.setMainOwnerNo(mCursor.getInt(mCursor
							.getColumnIndexOrThrow("MainOwnerNo")));

					cld.setExt_acre(mCursor.getInt(mCursor.getColumnIndexOrThrow("ext_acre")));
					cld.setExt_gunta(mCursor.getInt(mCursor
							.getColumnIndexOrThrow("ext_gunta")));
					// The fractional gunta is read as a double, while acre and gunta are ints.
					cld.setExt_fgunta(mCursor.getDouble(mCursor
							.getColumnIndexOrThrow("ext_fgunta")));

					arl_lnds.add(cld);
					mCursor.moveToNext();
				}
				return arl_lnds;
			} else
				return null;
		} catch (SQLException e)
		{
			e.printStackTrace();
			return arl_lnds;
		}	
	} 	
	

	/**
	 * Looks up by the Reason_Kan text and reads only the row the cursor is positioned on. Both "no
	 * row" and any exception return 0, so callers cannot tell them apart.
	 */
	public int getReasonId(String Reason_N) {
		
		String EselectQuery;

		EselectQuery = "select Id from Master_Reason_Foraadhar_Change where Reason_Kan=?";
		try {
			Cursor mCursor = ((ResourceHolder) target).rawQuery2(EselectQuery, new String[] { Reason_N });
			if (mCursor.getCount() > 0){
				return mCursor.getInt(mCursor.getColumnIndexOrThrow("Id"));
			}
			return 0;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}
	
	/**
	 * Numeric fields are concatenated into the SQL; text fields are bound to the ? placeholders in
	 * column order. If a getter returns a null reference, String.valueOf stores the text "null"
	 * rather than SQL NULL.
	 */
	public void insertPerennialCropSpacing(Master_PerennialCrop_Spacing type) {
		
		String EselectQuery; 

		EselectQuery = "insert into Master_PerennialCrop_Spacing (Crop_Code, Crop_name_Kan, Crop_Name_Eng, Crop_Type,  InterCrop_Type, "
				+ "SpacingDetails, No_OF_Plants_Acre, No_OF_Plants_Heacters, One_Tree_Per_Area  )  values("
				+ type.getCrop_Code()
				+ ", ?,  ?, ?,  ?, ?, "
				+ type.getNo_OF_Plants_Acre()	
				+ ", "
				+ type.getNo_OF_Plants_Heacters()
				+ ",  "
				+ type.getOne_Tree_Per_Area()	
				+ ")";
		try {
			((ResourceHolder) target).rawQuery2(EselectQuery, new String[] {
					String.valueOf(type.getCrop_name_Kan()),
					String.valueOf(type.getCrop_Name_Eng()),
					String.valueOf(type.getCrop_Type()),
					String.valueOf(type.getInterCrop_Type()),
					String.valueOf(type.getSpacingDetails()) });
		} catch (Exception e) {
			// Failures are only printed; the caller gets no signal that the row was not written.
			e.printStackTrace();
			
		}

	}
	
 	
	/**
	 * Despite the name, this updates existing rows in Crop_Survey_MainCrop_Photo_Angle and inserts
	 * nothing. The row is matched on MobileSurveyId, SurveyCropId and PhotoID. The result is
	 * whatever updateRows returns, or 0 if an exception was caught. The database is closed in
	 * every case.
	 */
	public long insertMainCropPhoto(DordeTorMainCropPhoto cs,int YCode,int SCode,App_User_Details lu) {
		long mainCropPhotoId = 0;
		ResourceHolder obj = (ResourceHolder) target;
		ContentValues initialValues = new ContentValues();
		initialValues.put("MobileSurveyId", cs.getMobileSurveyId());
		cs.getPhotoID();
		initialValues.put("SurveyCropId", cs.getSurveyCropId());
		initialValues.put("PhotoPath", cs.getPhotoPath());
		initialValues.put("PhotoID", cs.getPhotoID());
		initialValues.put("OwnerNo", cs.getOwnerNo()); 
		initialValues.put("MainOwnerNo", cs.getMainOwnerNo());
		initialValues.put("District_Code", cs.getDistrict_Code());
		initialValues.put("Taluk_Code", cs.getTaluk_Code());
		initialValues.put("Hobli_code", cs.getHobli_code());
		initialValues.put("Village_Code", cs.getVillage_Code());
		initialValues.put("Land_Code", cs.getLand_Code());

		// Year and season come from the parameters, and CreatedUser comes from lu, not from cs.
		initialValues.put("Year_Code", YCode);
		initialValues.put("Season_Code", SCode);
		initialValues.put("CreatedUser", lu.getUserID());
		initialValues.put("UpdatedDate", cs.getUpdatedDate());
		initialValues.put("UpdatedUser", cs.getUpdatedUser());
		initialValues.put("PhotoAngle",cs.getPhotoAngle());
		initialValues.put("MobileDirection", cs.getMobileDirection());
		initialValues.put("MobileAngle",cs.getMobileAngle());
		
		
		try {
			obj.openDatabase();
			mainCropPhotoId =obj.updateRows("Crop_Survey_MainCrop_Photo_Angle",
					initialValues, " MobileSurveyId="+ cs.getMobileSurveyId()+" and SurveyCropId="+ cs.getSurveyCropId()+" and PhotoID="+cs.getPhotoID(), null);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			obj.close();
		}
		return mainCropPhotoId;
	}

	/**
	 * Year_Code and Season_Code are ints, so concatenating them yields only digits. Returns null
	 * when no row matches.
	 */
	public ArrayList getDownloadedSurveyNos(int YCode,int SCode) {
		
		ArrayList<Crop_SurveyNo_Download_Main> arl_srnDwn = null;
		String EselectQuery = "Select distinct District_Code" +
				              ",Taluk_Code" +
				              ",Hobli_code " +
				              ",Village_Code" +
				              ",SurveyNo from Crop_SurveyNo_Download_Main where Year_Code="+YCode+"  and Season_Code="+SCode+" ";

		ResourceHolder sqldb = (ResourceHolder) target;
		// openDatabase and rawQuery2 are outside the try, so their exceptions reach the caller.
		sqldb.openDatabase();
		Cursor mCursor = sqldb.rawQuery2(EselectQuery, null);
		try
		{
			if (mCursor.getCount() > 0)
			{
				arl_srnDwn = new ArrayList<Crop_SurveyNo_Download_Main>();
				while (mCursor.isAfterLast() == false)
				{
					Crop_SurveyNo_Download_Main cld = new Crop_SurveyNo_Download_Main ();	
			         cld.setDistrictCode(mCursor.getInt(mCursor.getColumnIndexOrThrow("District_Code")));
			         cld.setTalukCode(mCursor.getInt(mCursor.getColumnIndexOrThrow("Taluk_Code"))); 
			         cld.setHobliCode(mCursor.getInt(mCursor.getColumnIndexOrThrow("Hobli_code")));
			         cld.setVillageCode(mCursor.getInt(mCursor.getColumnIndexOrThrow("Village_Code")));
			         // SurveyNo is read as an int here but as a string in the village survey
			         // queries.
			         cld.setSurveyNo(mCursor.getInt(mCursor.getColumnIndexOrThrow("SurveyNo")));
			         arl_srnDwn.add(cld);
					mCursor.moveToNext();
				}
				return arl_srnDwn;
			} else
				return null;
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
		return arl_srnDwn;
	}
	
	public ArrayList getDownloadedVillageSurveys() {
		ArrayList<Villagemas_Pojo> arl_vlgm = null;
		// DISTINCT covers every selected column, including Owner_Name. A survey number with two
		// main owners of different names yields two rows.
		String EselectQuery= "select distinct csdm.SurveyNo,vm.District_Code,vm.Taluk_Code,vm.Hobli_code,vm.Village_name_kn,codm.Owner_Name, "
+ " vm.Village_Code,csdm.SurveyNo,csdm.surnoc,csdm.Hissa_No,vm.isSurveyNoDetailsDownloaded,vm.isOwnerDetailsDownloaded, vm.isSpatialDataDownloaded "
+ "from Village_Master as vm inner join Crop_Owner_Download_Main codm on  codm.District_Code=vm.District_Code "
+ "and codm.Taluk_Code=vm.Taluk_Code and codm.Hobli_code =vm.Hobli_code  and codm.Village_Code=vm.Village_Code "
+ "inner join Crop_SurveyNo_Download_Main csdm on csdm.District_Code=codm.District_Code  and csdm.Taluk_Code=codm.Taluk_Code "
+ "and csdm.Hobli_code =codm.Hobli_code and csdm.Village_Code=codm.Village_Code  and csdm.Land_Code=codm.Land_Code "
+ "and codm.ext_acre =csdm.ext_acre and codm.ext_gunta=csdm.ext_gunta  and codm.ext_fgunta=csdm.ext_fgunta and codm.owner_no=codm.main_owner_no  "
+ "where vm.isSurveyNoDetailsDownloaded = 'Y'  and (vm.isOwnerDetailsDownloaded = 'Y' or vm.isOwnerDetailsDownloaded = 'NA' ) ";

		try
		{
			Cursor mCursor = ((ResourceHolder) target).rawQuery2(EselectQuery, null);
			if (mCursor.getCount() > 0)
			{
			    arl_vlgm = new ArrayList<Villagemas_Pojo>();

			    while(mCursor.isAfterLast()==false)
			    {  
			        Villagemas_Pojo vlgm = new Villagemas_Pojo();
			        vlgm.setDistrictCode(mCursor.getInt(mCursor.getColumnIndexOrThrow("District_code")));
	    			vlgm.setTalukCode(mCursor.getInt(mCursor.getColumnIndexOrThrow("Taluk_code")));
	    			vlgm.setHobliCode(mCursor.getInt(mCursor.getColumnIndexOrThrow("Hobli_code")));
	    			vlgm.setVillageCode(mCursor.getInt(mCursor.getColumnIndexOrThrow("Village_code")));
	    			vlgm.setVillageNameKn(mCursor.getString(mCursor.getColumnIndexOrThrow("Village_name_kn")));			    			
	    			vlgm.setOwnerName(mCursor.getString(mCursor.getColumnIndexOrThrow("Owner_Name")));
	    			vlgm.setSurveyNo(mCursor.getString(mCursor.getColumnIndexOrThrow("SurveyNo")));  
	    			vlgm.setSurnoc(mCursor.getString(mCursor.getColumnIndexOrThrow("surnoc")));
	    			vlgm.setHissano(mCursor.getString(mCursor.getColumnIndexOrThrow("Hissa_No")));
	    			vlgm.setIsSurveyNoDetailsDownloaded(mCursor.getString(mCursor.getColumnIndexOrThrow("isSurveyNoDetailsDownloaded")));
	    			vlgm.setIsOwnerDetailsDownloaded(mCursor.getString(mCursor.getColumnIndexOrThrow("isOwnerDetailsDownloaded")));
	    			vlgm.setIsSpatialDataDownloaded(mCursor.getString(mCursor.getColumnIndexOrThrow("isSpatialDataDownloaded")));
	    			
	    			
			        arl_vlgm.add(vlgm);
			        mCursor.moveToNext();   
			    }			        
			    return arl_vlgm;
			}
			else return null;
		}
		catch (Exception e) {
		    e.printStackTrace();
		    return arl_vlgm;
		}
	}
	
	/**
	 * HttpURLConnection.getHeaderFields connects if not yet connected. Its map holds the status
	 * line under a null key, so a HeaderField name can be null. A header with two values, such as
	 * two Set-Cookie lines, gives two entries with the same name.
	 */
	public LinkedList getResponseHeaders() {

		Map<String, List<String>> headerFields;
		headerFields = ((HttpURLConnection) target).getHeaderFields();
		Set<String> headerFieldsSet = headerFields.keySet();

		LinkedList<HeaderField> lstHlist = new LinkedList<HeaderField>();
		// one entry per header value
		for (String headerF : headerFieldsSet) {

			List<String> headerFieldValue = headerFields.get(headerF);
			for (int i = 0; i < headerFieldValue.size(); i++) {
				String value = headerFieldValue.get(i);

				HeaderField hf = new HeaderField();
				hf.name = headerF;
				hf.value = value;
				lstHlist.add(hf);
			}
		}
		return lstHlist;

	}
	
	public void insertPerennialType(Master_PerennialType type) {
		
		String EselectQuery; 

		// PerennialId is concatenated into the SQL; the two name fields are bound in the order
		// Perennial_Kan, Perennial_Eng.
		EselectQuery = "insert into Master_PerennialType (PerennialId, Perennial_Kan, Perennial_Eng) values("
				+ type.getPerennialId()
				+ ", ?, ?)";
		try {
			((ResourceHolder) target).rawQuery2(EselectQuery, new String[] {
					String.valueOf(type.getPerennial_Kan()),
					String.valueOf(type.getPerennial_Eng()) });
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Copies the server id from each uploaded survey head to its photo rows that still have a
	 * server id of 0. Heads whose own server id is 0 are excluded, so 0 is never copied. After the
	 * update the photo rows no longer match, but their isUploaded stays 'N'.
	 */
	public void syncPhotoServerIds2() {
		ResourceHolder sqldb = (ResourceHolder) target;
		try {

			// GROUP BY gives one row per head, even when the head has several photo rows; the
			// single update then covers all of them.
			String EselectQuery = "select csh.ServerMobileSurveyId, csh.MobileSurveyId  from Crop_Survey_Head as csh inner join Crop_Survey_MainCrop_Photo as csmp on csh.MobileSurveyId=csmp.MobileSurveyId where csh.ServerMobileSurveyId!=0 and csmp.ServerMobileSurveyId=0 and csh.isUploaded='Y' and csmp.isUploaded='N' group by csh.ServerMobileSurveyId, csh.MobileSurveyId";

			sqldb.openDatabase();

			Cursor mCursor = sqldb.rawQuery2(EselectQuery, null);

			if (mCursor.getCount() > 0) {

				while (mCursor.isAfterLast() == false) {
					ContentValues updateObject = new ContentValues();
					updateObject.put("ServerMobileSurveyId", mCursor.getInt(mCursor.getColumnIndexOrThrow("ServerMobileSurveyId")));
						// Each update has its own try, so one failed row does not stop the
						// remaining rows.
						try {
							sqldb.updateRows("Crop_Survey_MainCrop_Photo",
									updateObject,
									"MobileSurveyId = " + mCursor.getInt(mCursor.getColumnIndexOrThrow("MobileSurveyId")), null);
						} catch (Exception e) {

							e.printStackTrace();
						}

	
					mCursor.moveToNext();
				}

		} }catch (Exception ex) {
			ex.printStackTrace();
		}  finally {

			sqldb.close();

		}
	}

	/**
	 * Both the code columns and the extent come from cld. They must match what insertOwnerDownload
	 * writes for the same land, or the village query join drops the row. Returns 0 if an exception
	 * was caught.
	 */
	public long insertSurveyNoDownload2(CropFarmerLandDetails cld, int YCode,int SCode) {
		long outLogId = 0;
		ResourceHolder obj = (ResourceHolder) target;
		ContentValues initialValues = new ContentValues();
		initialValues.put("District_Code", cld.getDIST_BH_code());
		initialValues.put("Taluk_Code", cld.getTALUK_BH_code());
		initialValues.put("Hobli_code", cld.getHobli_BH_code());
		initialValues.put("Village_Code", cld.getVILLAGE_BH_code());
		initialValues.put("Land_Code", cld.getLandCode());
		initialValues.put("SurveyNo", cld.getSurveyno());
		initialValues.put("surnoc", cld.getSurnoc());
		initialValues.put("Hissa_No", cld.getHissano());
		initialValues.put("ext_acre", cld.getExt_acre());
		initialValues.put("ext_gunta", cld.getExt_gunta());
		initialValues.put("ext_fgunta", cld.getExt_fgunta());
		initialValues.put("Year_Code", YCode);
		initialValues.put("Season_Code", SCode);

		initialValues.put("CreatedDate", cld.getCreatedDate());
		initialValues.put("CreatedUser", cld.getCreatedBy());

		try {
			obj.openDatabase();
			outLogId = obj
					.openDatabaseAndInsertItem("Crop_SurveyNo_Download_Main",
							initialValues);
		} catch (Exception ex) {
			ex.printStackTrace();
			
		}
		return outLogId;
	}
	
	public ArrayList getDownloadedVillageSurveyRecords() {
		ArrayList<Villagemas_Pojo> arl_vlgm = null;
		// Same query and mapping as getDownloadedVillageSurveys. Changes to one need to be made in
		// both.
		String EselectQuery = "select distinct csdm.SurveyNo,vm.District_Code,vm.Taluk_Code,vm.Hobli_code,vm.Village_name_kn,codm.Owner_Name, "
				+ " vm.Village_Code,csdm.SurveyNo,csdm.surnoc,csdm.Hissa_No,vm.isSurveyNoDetailsDownloaded,vm.isOwnerDetailsDownloaded,vm.isSpatialDataDownloaded"
				+ " from Village_Master as vm  inner join Crop_Owner_Download_Main codm on "
				+ "codm.District_Code=vm.District_Code and codm.Taluk_Code=vm.Taluk_Code  and codm.Hobli_code =vm.Hobli_code and "
				+ "codm.Village_Code=vm.Village_Code  inner join Crop_SurveyNo_Download_Main csdm on "
				+ "csdm.District_Code=codm.District_Code  and csdm.Taluk_Code=codm.Taluk_Code  and "
				+ "csdm.Hobli_code =codm.Hobli_code and csdm.Village_Code=codm.Village_Code and "
				+ "csdm.Land_Code=codm.Land_Code  and codm.ext_acre =csdm.ext_acre and codm.ext_gunta=csdm.ext_gunta and codm.ext_fgunta=csdm.ext_fgunta and "
				+ "codm.owner_no=codm.main_owner_no where  vm.isSurveyNoDetailsDownloaded = 'Y' and "
				+ "(vm.isOwnerDetailsDownloaded = 'Y' or vm.isOwnerDetailsDownloaded = 'NA' ) ";
		try {
			Cursor mCursor = ((ResourceHolder) target).rawQuery2(EselectQuery, null);
			if (mCursor.getCount() > 0) {
				arl_vlgm = new ArrayList<Villagemas_Pojo>();

				while (mCursor.isAfterLast() == false) {
					Villagemas_Pojo vlgm = new Villagemas_Pojo();
					vlgm.setDistrictCode(mCursor
							.getInt(mCursor
									.getColumnIndexOrThrow("District_code")));
					vlgm.setTalukCode(mCursor.getInt(mCursor
							.getColumnIndexOrThrow("Taluk_code")));
					vlgm.setHobliCode(mCursor.getInt(mCursor
							.getColumnIndexOrThrow("Hobli_code")));
					vlgm.setVillageCode(mCursor.getInt(mCursor
							.getColumnIndexOrThrow("Village_code")));
					vlgm.setVillageNameKn(mCursor.getString(mCursor
							.getColumnIndexOrThrow("Village_name_kn")));
					vlgm.setOwnerName(mCursor.getString(mCursor
							.getColumnIndexOrThrow("Owner_Name")));
					vlgm.setSurveyNo(mCursor.getString(mCursor
							.getColumnIndexOrThrow("SurveyNo")));
					vlgm.setSurnoc(mCursor.getString(mCursor
							.getColumnIndexOrThrow("surnoc")));
					vlgm.setHissano(mCursor.getString(mCursor
							.getColumnIndexOrThrow("Hissa_No")));
					vlgm.setIsSurveyNoDetailsDownloaded(mCursor
							.getString(mCursor
									.getColumnIndexOrThrow("isSurveyNoDetailsDownloaded")));
					vlgm.setIsOwnerDetailsDownloaded(mCursor.getString(mCursor
							.getColumnIndexOrThrow("isOwnerDetailsDownloaded")));
					vlgm.setIsSpatialDataDownloaded(mCursor.getString(mCursor
							.getColumnIndexOrThrow("isSpatialDataDownloaded")));

					arl_vlgm.add(vlgm);
					mCursor.moveToNext();
				}
				return arl_vlgm;
			} else
				return null;
		} catch (Exception e) {
			e.printStackTrace();
			return arl_vlgm;
		}
	}
	/**
	 * Row stride is the byte distance between rows and can be larger than width times pixel
	 * stride. For example, with row stride 704 and pixel stride 1, the byte for pixel (10, 2) is
	 * at 2*704 + 10 = 1418.
	 */
	public int getPlaneRowStride() {
		return ((Image.Plane) target).getRowStride();
	}
	
	public void insertAadhaarChangeReason(Master_Reason_Foraadhar_Change type) {
		
		String EselectQuery; 

		// The bound values are Reason_Eng then Reason_Kan, matching the column list order;
		// swapping them swaps the stored columns.
		EselectQuery = "insert into Master_Reason_Foraadhar_Change(Id, Reason_Eng,Reason_Kan)  values("
				+ type.getId()
				+ ", ?, ?)";
		try {
			((ResourceHolder) target).rawQuery2(EselectQuery, new String[] {
					String.valueOf(type.getReason_Eng()),
					String.valueOf(type.getReason_Kan()) });
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Same selection as the photo sync, but against Crop_Survey_MainCrop. It also sets isUploaded
	 * to 'Y', so an updated row drops out of the select on later runs.
	 */
	public void markMainCropUploaded() {
		ResourceHolder sqldb = (ResourceHolder) target;
		try {
			String EselectQuery = "select csh.ServerMobileSurveyId, csh.MobileSurveyId  from Crop_Survey_Head as csh inner join Crop_Survey_MainCrop as csmp on csh.MobileSurveyId=csmp.MobileSurveyId where csh.ServerMobileSurveyId!=0 and csmp.ServerMobileSurveyId=0 and csh.isUploaded='Y' and csmp.isUploaded='N' group by csh.ServerMobileSurveyId, csh.MobileSurveyId";

			sqldb.openDatabase();
			Cursor mCursor = sqldb.rawQuery2(EselectQuery, null);
			if (mCursor.getCount() > 0) {
				while (mCursor.isAfterLast() == false) {
					ContentValues updateObject = new ContentValues();
					updateObject.put("ServerMobileSurveyId", mCursor.getInt(mCursor.getColumnIndexOrThrow("ServerMobileSurveyId")));
					updateObject.put("isUploaded", "Y");
					try {
						sqldb.updateRows("Crop_Survey_MainCrop", updateObject,
								"MobileSurveyId = "+ mCursor.getInt(mCursor.getColumnIndexOrThrow("MobileSurveyId")), null);
					} catch (Exception e) {
						e.printStackTrace();
					}mCursor.moveToNext();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			sqldb.close();
		}
	}
	
	/**
	 * The extent and owner number columns written here are the join keys for the village survey
	 * queries. A main owner needs owner_no equal to main_owner_no to appear there.
	 */
	public long insertOwnerDownload(CropFarmerLandDetails cld, int YCode,int SCode) {
		long outLogId = 0;
		ResourceHolder obj = (ResourceHolder) target;
		ContentValues initialValues = new ContentValues();
		initialValues.put("District_Code", cld.getDIST_BH_code());
		initialValues.put("Taluk_Code", cld.getTALUK_BH_code());
		initialValues.put("Hobli_code", cld.getHobli_BH_code());
		initialValues.put("Village_Code", cld.getVILLAGE_BH_code());
		initialValues.put("Land_Code", cld.getLandCode());
		initialValues.put("owner_no", cld.getOwnerNo());
		initialValues.put("Owner_Name",cld.getOwnerName());
		// par_hus_code, govt_restrict and owner_sex are always stored as the text "0".
		initialValues.put("par_hus_code","0");
		initialValues.put("father",cld.getOwFname());
		initialValues.put("main_owner_no", cld.getMainOwnerNo());
		initialValues.put("ext_acre",cld.getExt_acre());
		initialValues.put("ext_gunta",cld.getExt_gunta());
		initialValues.put("ext_fgunta",cld.getExt_fgunta());
		initialValues.put("owner_cat",cld.getOwner_Category());	
		initialValues.put("govt_restrict","0");
		initialValues.put("owner_sex","0");
		initialValues.put("Year_Code", YCode);
		initialValues.put("Season_Code", SCode);		
		initialValues.put("CreatedDate", cld.getCreatedDate());
		initialValues.put("CreatedUser", cld.getCreatedBy());

		try {
			obj.openDatabase();
			outLogId = obj
					.openDatabaseAndInsertItem("Crop_Owner_Download_Main",
							initialValues);
		} catch (Exception ex) {
			ex.printStackTrace();
			
		}
		return outLogId;
	}

}
