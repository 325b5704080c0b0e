package com.dordalix.farmer23_24.dordetor.appActivities;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.SensorEventListener;
import android.net.Uri;
import android.util.Base64;
import android.util.Xml;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropSurveryOwners;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Farmer_NextSeaon_Crop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.StringWriter;
import java.util.ArrayList;

import app.dordetor.db.DordeTorDao;
import org.xmlpull.v1.XmlSerializer;

import base.BaseActivity;

public class CollectCropInfo extends BaseActivity implements View.OnClickListener, SensorEventListener

{
	/**
	 * Supplies the user id written into every CreatedUser and UpdatedUser element.
	 */
	public App_User_Details userDetails;
	public ProgressDialog progressDialog;
	public TextView headneComment;
	public TextView harvestNoteView;
	public LinearLayout formLayout;
	public TextView messageText;
	public RelativeLayout cameraLayout;
	public ImageView closeCameraImage;
	public EditText inputField;
	public ArrayAdapter spinnerAdapter;
	/**
	 * Source of the main-crop and next-season rows serialized for a survey.
	 */
	public final DordeTorDao cropDao;
	public final ArrayList cropNameList;

	/**
	 * Builds the upload XML for one survey. Under the NewDataSet root come the head, then the
	 * owner section if there is one, then one element per main crop and one per next-season crop,
	 * with the crop rows loaded from cropDao by survey id and number. Any exception shows a toast
	 * and returns "", so the caller gets either a complete document or an empty string.
	 */
	public final String buildSurveyXml(Crop_Survey_Head head, CropSurveryOwners owner) {

		XmlSerializer serializer;
		StringWriter writer;

		serializer = Xml.newSerializer();
		writer = new StringWriter();

		String file = "";

		try {

			serializer.setOutput(writer);
			serializer.startTag("", "NewDataSet");

			serializer.startTag("", "Crop_Survey_Number_Head_Details");

			serializer.startTag("", "MobileSurveyId");
			// Values joined with "" + turn a null object into the text "null", not an empty
			// element.
			serializer.text("" + head.getMobileSurveyId());
			serializer.endTag("", "MobileSurveyId");

			serializer.startTag("", "MobileSurveyNo");
			serializer.text("" + head.getMobileSurveyNo());
			serializer.endTag("", "MobileSurveyNo");

			serializer.startTag("", "District_code");
			serializer.text("" + head.getDistrictCode());
			serializer.endTag("", "District_code");

			serializer.startTag("", "Taluk_code");
			serializer.text("" + head.getTalukCode());
			serializer.endTag("", "Taluk_code");

			serializer.startTag("", "Hobli_code");	
			serializer.text("" + head.getHobliCode());
			serializer.endTag("", "Hobli_code");

			serializer.startTag("", "Village_code");
			serializer.text("" + head.getVillageCode());
			serializer.endTag("", "Village_code");

			serializer.startTag("", "Land_Code");
			serializer.text("" + head.getLandCode());
			serializer.endTag("", "Land_Code");

			serializer.startTag("", "Year_Code");
			serializer.text("" + head.getYearCode());
			serializer.endTag("", "Year_Code");

			serializer.startTag("", "Season_Code");
			serializer.text("" + head.getSeasonCode());
			serializer.endTag("", "Season_Code");

			// Owner_Name is always written as an empty element.
			serializer.startTag("", "Owner_Name");
			serializer.endTag("", "Owner_Name");

			serializer.startTag("", "OwnerNo");
			serializer.text("" + head.getOwnerNo());
			serializer.endTag("", "OwnerNo");

			serializer.startTag("", "MainOwnerNo");
			serializer.text("" + head.getMainOwnerNo());
			serializer.endTag("", "MainOwnerNo");

			serializer.startTag("", "SurveyNo");
			serializer.text("" + head.getSurveyNo());
			serializer.endTag("", "SurveyNo");

			serializer.startTag("", "Surnoc");
			// A null Surnoc throws here, and the outer catch then returns "" for the whole
			// document.
			serializer.text(head.getSurnoc().trim());
			serializer.endTag("", "Surnoc");

			// Hissa_No is opened before the branch, so exactly one element is closed below on
			// every path.
			serializer.startTag("", "Hissa_No");

			// The hissa number is sent Base64-encoded; a blank one is sent as empty text
			String input = head.getHissaNo();
			if (input!=null && !input.isEmpty()) 
			{

			String compressedStored = "";
			try {

				// Flag 0 is Base64.DEFAULT, which ends the output with a newline, so the trim
				// below strips it. For example "1" encodes to "MQ==\n" and is sent as "MQ==". If
				// encoding throws, nothing is written and Hissa_No goes out as an empty element.
				compressedStored = Base64.encodeToString(input.getBytes("UTF-8"),
						0);

				System.out.println("Compressed" + compressedStored);

				serializer.text("" + compressedStored.toString().trim());
				
			} catch (Exception e) {

				e.printStackTrace();

			}
			}
			else
			{
				serializer.text("");
			}
			
			serializer.endTag("", "Hissa_No");

			serializer.startTag("", "Ext_Acre");
			serializer.text("" + head.getExtAcre());
			serializer.endTag("", "Ext_Acre");

			serializer.startTag("", "Ext_Gunta");
			serializer.text("" + head.getExtGunta());
			serializer.endTag("", "Ext_Gunta");

			serializer.startTag("", "Ext_FGunta");
			serializer.text("" + head.getExtFGunta());
			serializer.endTag("", "Ext_FGunta");

			serializer.startTag("", "Latitude");
			serializer.text(head.getLatitude());
			serializer.endTag("", "Latitude");

			serializer.startTag("", "Longtitude");
			serializer.text(head.getLongitude());
			serializer.endTag("", "Longtitude");

			serializer.startTag("", "isCentroidAvailable");
			serializer.text(head.getIsCentroidAvailable());
			serializer.endTag("", "isCentroidAvailable");

			serializer.startTag("", "isCentroidOverridden");
			serializer.text(head.getIsCentroidOverriden());
			serializer.endTag("", "isCentroidOverridden");

			serializer.startTag("", "DistanceFromCentroid");
			serializer.text("" + head.getDistance());
			serializer.endTag("", "DistanceFromCentroid");

			serializer.startTag("", "CreatedDate");
			serializer.text(head.getCreatedDate());
			serializer.endTag("", "CreatedDate");

			serializer.startTag("", "CreatedUser");
			// The created and updated user always come from the logged-in userDetails, not from
			// the stored record.
			serializer.text(userDetails.getUserID());
			serializer.endTag("", "CreatedUser");

			serializer.startTag("", "UpdatedDate");
			serializer.text(head.getUpdatedDate());
			serializer.endTag("", "UpdatedDate");

			serializer.startTag("", "UpdatedUser");
			serializer.text(userDetails.getUserID());
			serializer.endTag("", "UpdatedUser");

			serializer.endTag("", "Crop_Survey_Number_Head_Details");

			// With no owner, the owner section is left out entirely.
			if (owner != null) {

				serializer.startTag("", "Crop_Survey_Owner_Details");
				serializer.startTag("", "MobileSurveyId");
				serializer.text("" + owner.getMobileSurveyId());
				serializer.endTag("", "MobileSurveyId");

				serializer.startTag("", "MobileSurveyNo");
				serializer.text("" + owner.getMobileSurveyNo());
				serializer.endTag("", "MobileSurveyNo");

				serializer.startTag("", "District_code");
				serializer.text("" + owner.getDistrictCode());
				serializer.endTag("", "District_code");

				serializer.startTag("", "Taluk_code");
				serializer.text("" + owner.getTalukCode());
				serializer.endTag("", "Taluk_code");

				serializer.startTag("", "Hobli_code");
				serializer.text("" + owner.getHobliCode());
				serializer.endTag("", "Hobli_code");

				serializer.startTag("", "Village_code");
				serializer.text("" + owner.getVillageCode());
				serializer.endTag("", "Village_code");

				serializer.startTag("", "Land_Code");
				serializer.text("" + owner.getLandCode());
				serializer.endTag("", "Land_Code");

				serializer.startTag("", "Year_Code");
				serializer.text("" + owner.getYearCode());
				serializer.endTag("", "Year_Code");

				serializer.startTag("", "Season_Code");
				serializer.text("" + owner.getSeasonCode());
				serializer.endTag("", "Season_Code");

				serializer.startTag("", "OwnerNo");
				serializer.text("" + owner.getOwnerNo());
				serializer.endTag("", "OwnerNo");

				serializer.startTag("", "Owner_Name");
				serializer.endTag("", "Owner_Name");

				serializer.startTag("", "MainOwnerNo");
				serializer.text("" + owner.getMainOwnerNo());
				serializer.endTag("", "MainOwnerNo");

				serializer.startTag("", "Ext_Acre");
				serializer.text("" + owner.getExtAcre());
				serializer.endTag("", "Ext_Acre");

				serializer.startTag("", "Ext_Gunta");
				serializer.text("" + owner.getExtGunta());
				serializer.endTag("", "Ext_Gunta");

				serializer.startTag("", "Ext_FGunta");
				serializer.text("" + owner.getExtFGunta());
				serializer.endTag("", "Ext_FGunta");

				serializer.startTag("", "BinCom");
				serializer.text("" + owner.getBinCom());
				serializer.endTag("", "BinCom");

				serializer.startTag("", "RelativeName");
				serializer.text( owner.getRelativeName());
				serializer.endTag("", "RelativeName");

				serializer.startTag("", "ServerMobileSurveyId");
				serializer.text( owner.getSurveyMobileServeyId());
				serializer.endTag("", "ServerMobileSurveyId");
				
				serializer.startTag("", "CreatedDate");
				serializer.text(owner.getCreatedDate());
				serializer.endTag("", "CreatedDate");

				serializer.startTag("", "CreatedUser");
				serializer.text(userDetails.getUserID());
				serializer.endTag("", "CreatedUser");

				serializer.endTag("", "Crop_Survey_Owner_Details");

			}

			ArrayList<DordeTorMainCrop> cropList = cropDao
					.getMainCrops(head.getMobileSurveyId(),
							head.getMobileSurveyNo());

			// A null or empty crop list writes no crop elements.
			if (cropList != null && cropList.size() > 0) {

				for (DordeTorMainCrop crop : cropList) {
					serializer.startTag("", "Crop_Survey_Crop_Details");

					serializer.startTag("", "MobileSurveyId");
					// A null survey id on a crop row throws here and aborts the whole document.
					serializer.text(crop.getMobileSurveyId().toString());
					serializer.endTag("", "MobileSurveyId");

					serializer.startTag("", "MobileSurveyNo");
					serializer.text("" + crop.getMobileSurveyNo());
					serializer.endTag("", "MobileSurveyNo");

					serializer.startTag("", "SurveyCropId");
					serializer.text("" + crop.getSurveyCropId());
					serializer.endTag("", "SurveyCropId");

					serializer.startTag("", "MainSurveyCropId");
					serializer.text("" + crop.getMainSurveyCropId());
					serializer.endTag("", "MainSurveyCropId");

					serializer.startTag("", "District_Code");
					serializer.text("" + crop.getDistrict_Code());
					serializer.endTag("", "District_Code");

					serializer.startTag("", "Taluk_Code");
					serializer.text("" + crop.getTaluk_Code());
					serializer.endTag("", "Taluk_Code");

					serializer.startTag("", "Hobli_Code");
					serializer.text("" + crop.getHobli_Code());
					serializer.endTag("", "Hobli_Code");

					serializer.startTag("", "Village_Code");
					serializer.text("" + crop.getVillage_Code());
					serializer.endTag("", "Village_Code");

					serializer.startTag("", "Land_Code");
					serializer.text("" + crop.getLand_Code());
					serializer.endTag("", "Land_Code");

					serializer.startTag("", "Year_Code");
					serializer.text("" + crop.getYear_Code());
					serializer.endTag("", "Year_Code");

					serializer.startTag("", "Season_Code");
					serializer.text("" + crop.getSeason_Code());
					serializer.endTag("", "Season_Code");

					serializer.startTag("", "OwnerNo");
					serializer.text("" + crop.getOwnerNo());
					serializer.endTag("", "OwnerNo");

					serializer.startTag("", "MainOwnerNo");
					serializer.text("" + crop.getMainOwnerNo());
					serializer.endTag("", "MainOwnerNo");

					serializer.startTag("", "CropCategory");
					serializer.text("" + crop.getCropCategory());
					serializer.endTag("", "CropCategory");
					
					serializer.startTag("", "CropType");
					serializer.text("" + crop.getCropType());
					serializer.endTag("", "CropType");
					
					serializer.startTag("", "Crop_Code");
					serializer.text("" + crop.getCrop_Code());
					serializer.endTag("", "Crop_Code");

					serializer.startTag("", "Irrig_Type");
					serializer.text("" + crop.getIrrig_Type());
					serializer.endTag("", "Irrig_Type");

					serializer.startTag("", "Irrig_Source");
					serializer.text("" + crop.getIrrig_Source());
					serializer.endTag("", "Irrig_Source");

					serializer.startTag("", "noOftrees");
					serializer.text("" + crop.getNoOftrees());
					serializer.endTag("", "noOftrees");

					serializer.startTag("", "IsCropLoss");
					serializer.text(crop.getIsCropLoss());
					serializer.endTag("", "IsCropLoss");

					serializer.startTag("", "cropLossId");
					serializer.text("" + crop.getCropLossId());
					serializer.endTag("", "cropLossId");

					serializer.startTag("", "cropLossReasonId");
					serializer.text("" + crop.getCropLossReasonId());
					serializer.endTag("", "cropLossReasonId");

					serializer.startTag("", "IsThisMainCrop");
					serializer.text(crop.getIsThisMainCrop());
					serializer.endTag("", "IsThisMainCrop");

					
					 serializer.startTag("", "Crop_Ext_Acre");
					 serializer.text("" + crop.getCrop_Ext_Acre());
					 serializer.endTag("","Crop_Ext_Acre");
					
					 serializer.startTag("", "Crop_Ext_Gunta");
					 serializer.text("" + crop.getCrop_Ext_Gunta());
					 serializer.endTag("","Crop_Ext_Gunta");
					  
					 serializer.startTag("", "Crop_Ext_FGunta");
					 serializer.text("" + crop.getCrop_Ext_FGunta());
					 serializer.endTag("","Crop_Ext_FGunta");
					

					serializer.startTag("", "isCropPresentEarlier");
					serializer.text(crop.getIsCropPresentEarlier());
					serializer.endTag("", "isCropPresentEarlier");

					serializer.startTag("", "fallowReasonId");
					serializer.text("" + crop.getFallowReasonId());
					serializer.endTag("", "fallowReasonId");

					serializer.startTag("", "CreatedDate");
					serializer.text(crop.getCreatedDate());
					serializer.endTag("", "CreatedDate");

					serializer.startTag("", "CreatedUser");
					serializer.text(userDetails.getUserID());
					serializer.endTag("", "CreatedUser");
					
					serializer.startTag("", "monthCode");
					serializer.text(""+crop.getMonthCode());
					serializer.endTag("", "monthCode");
					
					serializer.startTag("", "weekCode");
					serializer.text(""+crop.getWeekCode());
					serializer.endTag("", "weekCode");
					
					serializer.startTag("", "yieldCode");
					serializer.text(""+crop.getYieldCode());
					serializer.endTag("", "yieldCode");
					
					serializer.startTag("", "PerennialCropType");
					serializer.text(""+crop.getPerinal_Type());
					serializer.endTag("", "PerennialCropType");
					
					serializer.startTag("", "SpacingDetails");
					serializer.text(crop.getSpacingDetails());
					serializer.endTag("", "SpacingDetails");
					
					 // A null consumed extent is sent as "0" rather than the "null" that
					 // concatenation would produce.
					 if(crop.getPerinialTotalExtentConsumed_Acre()==null)
					 {
					
					  serializer.startTag("", "Con_Ext_Acre"); 
					  serializer.text("0");
					  serializer.endTag("","Con_Ext_Acre");
					
					 }
					 else
					 {
						 
						  serializer.startTag("", "Con_Ext_Acre"); 
						  serializer.text(""+crop.getPerinialTotalExtentConsumed_Acre());
						  serializer.endTag("","Con_Ext_Acre");
					 }
					 
					 // Same null-to-"0" rule as Con_Ext_Acre.
					 if(crop.getPerinialTotalExtentConsumed_Gunta()==null)
					 {
					
					  serializer.startTag("", "Con_Ext_Gunta"); 
					  serializer.text("0");
					  serializer.endTag("","Con_Ext_Gunta");
					
					 }
					 else
					 {
						 serializer.startTag("", "Con_Ext_Gunta"); 
						  serializer.text(""+crop.getPerinialTotalExtentConsumed_Gunta());
						  serializer.endTag("","Con_Ext_Gunta");
					 }

					 serializer.startTag("", "Con_Ext_FGunta"); 
					 serializer.text(""+crop.getPerinialTotalExtentConsumed_FGunta());
					 serializer.endTag("","Con_Ext_FGunta");
					
					 
					 serializer.startTag("", "Tree_Row_X_Row_Inmeters"); 
					 serializer.text(""+crop.getTree_Row_X_Row_Inmeters());
					 serializer.endTag("","Tree_Row_X_Row_Inmeters");
					 
					 serializer.startTag("", "Tree_Plant_X_Plant_Inmeters"); 
					 serializer.text(""+crop.getTree_Plant_X_Plant_Inmeters());
					 serializer.endTag("","Tree_Plant_X_Plant_Inmeters");
					 
					 
					 serializer.startTag("", "Tree_Row_X_Row_InFeet"); 
					 serializer.text(""+crop.getTree_Row_X_Row_InFeet());
					 serializer.endTag("","Tree_Row_X_Row_InFeet");
					 
					 serializer.startTag("", "Tree_Plant_X_Plant_InFeet"); 
					 serializer.text(""+crop.getTree_Plant_X_Plant_InFeet());
					 serializer.endTag("","Tree_Plant_X_Plant_InFeet");

					serializer.startTag("", "Ent_Ext_Acre");
					serializer.text("" + crop.getCrop_Ext_Ent_Acre());
					serializer.endTag("", "Ent_Ext_Acre");

					serializer.startTag("", "Ent_Ext_Gunta");
					serializer.text("" + crop.getCrop_Ext_Ent_Gunta());
					serializer.endTag("", "Ent_Ext_Gunta");

					serializer.startTag("", "Ent_Ext_FGunta");
					serializer.text("" + crop.getCrop_Ext_Ent_FGunta());
					serializer.endTag("", "Ent_Ext_FGunta");
					serializer.endTag("", "Crop_Survey_Crop_Details");
				}
			}

			ArrayList<Crop_Survey_Farmer_NextSeaon_Crop> cropList1 = cropDao
					.getNextSeasonCrops(head.getMobileSurveyId(),
							head.getMobileSurveyNo());

			// A null or empty list writes no next-season elements.
			if (cropList1 != null && cropList1.size() > 0) {

				for (Crop_Survey_Farmer_NextSeaon_Crop crop : cropList1) {
					serializer
							.startTag("", "Crop_Survey_Farmer_NextSeaon_Crop");

					serializer.startTag("", "MobileSurveyId");
					// The next-season id is the survey id with a literal "0" appended as text, so
					// "15" is sent as "150". Every other field in this block is the constant "0",
					// so each stored next-season row yields one placeholder element whatever it
					// holds.
					serializer.text(crop.getMobileSurveyId().toString() +"0");
					serializer.endTag("", "MobileSurveyId");

					serializer.startTag("", "MobileSurveyNo");
					serializer.text("0");
					serializer.endTag("", "MobileSurveyNo");

					serializer.startTag("", "SurveyCropId");
					serializer.text("0");
					serializer.endTag("", "SurveyCropId");

					serializer.startTag("", "MainSurveyCropId");
					serializer.text("0");
					serializer.endTag("", "MainSurveyCropId");

					serializer.startTag("", "District_Code");
					serializer.text("0");
					serializer.endTag("", "District_Code");

					serializer.startTag("", "Taluk_Code");
					serializer.text("0");
					serializer.endTag("", "Taluk_Code");

					serializer.startTag("", "Hobli_Code");
					serializer.text("0");
					serializer.endTag("", "Hobli_Code");

					serializer.startTag("", "Village_Code");
					serializer.text("0");
					serializer.endTag("", "Village_Code");

					serializer.startTag("", "Land_Code");
					serializer.text("0");
					serializer.endTag("", "Land_Code");

					serializer.startTag("", "Year_Code");
					serializer.text("0");
					serializer.endTag("", "Year_Code");

					serializer.startTag("", "Season_Code");
					serializer.text("0");
					serializer.endTag("", "Season_Code");

					serializer.startTag("", "OwnerNo");
					serializer.text("0");
					serializer.endTag("", "OwnerNo");

					serializer.startTag("", "MainOwnerNo");
					serializer.text("0");
					serializer.endTag("", "MainOwnerNo");

					serializer.startTag("", "Crop_Code");
					serializer.text("0");
					serializer.endTag("", "Crop_Code");

					serializer.startTag("", "NewSeasonCode");
					serializer.text("0");
					serializer.endTag("", "NewSeasonCode");
					
					serializer.startTag("", "Crop_Ext_Acre");
					serializer.text("0");
					serializer.endTag("", "Crop_Ext_Acre");
					
					serializer.startTag("", "Crop_Ext_Gunta");
					serializer.text("0");
					serializer.endTag("", "Crop_Ext_Gunta");
					
					serializer.startTag("", "Crop_Ext_FGunta");
					serializer.text("0");
					serializer.endTag("", "Crop_Ext_FGunta");
					
					serializer.startTag("", "CreatedDate");
					serializer.text("0");
					serializer.endTag("", "CreatedDate");
					
					serializer.startTag("", "CreatedUser");
					serializer.text("0");
					serializer.endTag("", "CreatedUser");
					
					serializer.endTag("", "Crop_Survey_Farmer_NextSeaon_Crop");
				}
			}

			serializer.endTag("", "NewDataSet");
			// endDocument comes after the root is closed and flushes the output into the writer
			// before it is read.
			serializer.endDocument();

			file = writer.toString();

		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this.getApplicationContext(), "Xml File not created",
					Toast.LENGTH_LONG).show();
		}

		return file;
	}

	/**
	 * Decodes the image at uri, downsampled by a power of two so that a large photo is not loaded
	 * at full size. A FileNotFoundException from opening the uri propagates to the caller.
	 */
	public final Bitmap decodeScaledBitmap(Uri uri) throws FileNotFoundException {

		BitmapFactory.Options options = new BitmapFactory.Options();
		// This first pass reads only the dimensions and allocates no pixels. The stream is opened
		// again for the real decode because this one has been read.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(
				getContentResolver().openInputStream(uri), null, options);
		int width = options.outWidth;
		int height = options.outHeight;
		int scale = 1;
		while (true) {

			// Both sides are halved each round, and the loop stops as soon as either half drops
			// below 500. For example, 4000x3000 gives 2000x1500 (scale 2), then 1000x750 (scale
			// 4), then 500x375 stops, so the image is decoded at 1000x750. Images under 1000 on
			// either side, or with unknown bounds (-1 / 2 is 0), keep scale 1.
			if ((width /= 2) < 500 || (height /= 2) < 500) {
				break;
			}
			scale *= 2;
		}

		// Decode the bitmap with scale (power of 2) factor
		options = new BitmapFactory.Options();
		// A fresh Options object is used so that inJustDecodeBounds is off and pixels are actually
		// decoded.
		options.inSampleSize = scale;
		Bitmap bitmap = BitmapFactory.decodeStream(
				getContentResolver().openInputStream(uri), null, options);
		return bitmap;
	}

	/**
	 * Deletes the captured file if it exists, ignoring the result of delete, and returns from the
	 * camera view to the form. 8 is View.GONE and 0 is View.VISIBLE. progressDialog must already
	 * be set, since it is dismissed unconditionally.
	 */
	public final void discardFileAndShowForm(File file) {

		if (file != null && file.exists())
			file.delete();

		cameraLayout.setVisibility(8);
		closeCameraImage.setVisibility(8);
		formLayout.setVisibility(0);
		progressDialog.dismiss();
	}

}
