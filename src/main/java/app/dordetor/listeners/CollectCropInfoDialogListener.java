/*
 * Handles clicks from the dialogs that CollectCropInfo shows. The actionCode given at construction
 * decides what a click does: reset or enable form controls, go back to
 * FarmerLandSurveyNosActivity, open a follow-up alert, build the perennial-crop table, restart
 * location updates, or save the survey. The save writes to the local database in a fixed order:
 * survey head, owner row, each saved crop, then each photo with its validation details, and
 * finally marks the main crop as collected. A failed head, owner, crop or photo write stops the
 * save with an error dialog. Every action reads and changes the activity held in cropInfo.
 */
package app.dordetor.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Button;
import android.widget.TableLayout;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropSurveryOwners;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PerennialCrop_Spacing;

import app.dordetor.db.CameraProviderHolder;
import app.dordetor.db.DordeTorDao;
import app.db.ResourceHolder;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An instance always does the same thing whichever dialog button it is attached to, because only
 * actionCode picks the branch in onClick.
 */
public final class CollectCropInfoDialogListener implements DialogInterface.OnClickListener {
   /**
    * Codes 0 to 13 each have their own case. Any other value falls to the default, which returns
    * to the survey-number screen like 6 and 7.
    */
   public final int actionCode;
   /**
    * The activity whose fields, views and DAO every action uses. Its photoCount is written
    * wherever a Year_Code is stored or sent, and its cropCount wherever a Season_Code is.
    */
   public final CollectCropInfo cropInfo;

   public CollectCropInfoDialogListener(CollectCropInfo cropInfo, int actionCode) {
      this.actionCode = actionCode;
      this.cropInfo = cropInfo;
   }

   /**
    * Writes the survey in the order head, owner, crops, photos, then marks the main crop collected
    * and shows the saved dialog. When no head exists yet, photoList must hold at least one photo,
    * because the head's coordinates come from its first entry. Each failure check shows the error
    * dialog and returns at once, so tables later in the order are not written on that call.
    */
   private final void saveSurvey(DialogInterface dialog, int which) {
      Double noDistance = 0.0;
      CollectCropInfo activity = this.cropInfo;
      // The spinner is disabled before any write, so it stays disabled even when a later check
      // fails and the method returns early.
      activity.cropCategorySpinner.setEnabled(false);
      DordeTorMainCrop mainCrop = activity.mainCrop;
      DateFormat dateFormat = activity.dateFormat;
      mainCrop.setUpdatedDate(dateFormat.format(new Date()));
      DordeTorDao cropDao = activity.cropDao;
      // A non-null result means a head for this survey is already stored. The two branches below
      // differ in which MobileSurveyId and MobileSurveyNo the owner, crop and photo rows get.
      Crop_Survey_Head existingHead = cropDao.findSurveyHead(activity.surveyHead);
      int photosSaved = 1;
      // Both branches assign these two, and the owner, crop and photo rows below are stamped with
      // them.
      Integer mobileSurveyNo;
      Integer mobileSurveyId;
      if (existingHead == null) {
         // The head's latitude and longitude are copied from the first photo, so an empty
         // photoList throws here.
         activity.surveyHead.setLatitude(((DordeTorMainCropPhoto)activity.photoList.get(0)).getLatitude());
         activity.surveyHead.setLongitude(((DordeTorMainCropPhoto)activity.photoList.get(0)).getLongtitude());
         if (activity.centroidFlag.equalsIgnoreCase("Y")) {
            // The distance runs from the first photo to the centroid, with all four coordinates
            // parsed from strings. A null or non-numeric value throws instead of storing a
            // distance.
            activity.surveyHead.setDistance(CollectCropInfo.distanceBetweenCoords(Double.parseDouble(((DordeTorMainCropPhoto)activity.photoList.get(0)).getLatitude()), Double.parseDouble(((DordeTorMainCropPhoto)activity.photoList.get(0)).getLongtitude()), Double.parseDouble(activity.centroidDetails.getLatitude()), Double.parseDouble(activity.centroidDetails.getLongitude())));
         } else {
            activity.surveyHead.setDistance(noDistance);
         }

         // New ids are one above the current maximum. For example, a maximum of 41 gives 42 for
         // both MobileSurveyId and MobileSurveyNo.
         Integer maxSurveyId = cropDao.getMaxMobileSurveyId();
         activity.surveyHead.setMobileSurveyId(maxSurveyId.intValue() + 1);
         activity.surveyHead.setMobileSurveyNo(maxSurveyId.intValue() + 1);
         activity.surveyHead.setCreatedDate(dateFormat.format(new Date()));
         mobileSurveyId = activity.surveyHead.getMobileSurveyId();
         mobileSurveyNo = activity.surveyHead.getMobileSurveyNo();
         mainCrop.setMobileSurveyId(activity.surveyHead.getMobileSurveyId());
         // MobileSurveyNo is filled from the id getter, which agrees with the head's number
         // because both were set to the same max+1 value just before.
         mainCrop.setMobileSurveyNo(activity.surveyHead.getMobileSurveyId());
         activity.surveyHead.setIsCentroidAvailable(activity.centroidFlag);
         long headRowId;
         // Only the flag argument differs between the two calls. Because centroidFlag is compared
         // case-insensitively, "y" is stored as "Y" and any other value as "N".
         if (activity.centroidFlag.equalsIgnoreCase("Y")) {
            headRowId = activity.cropDao.insertSurveyHead(activity.surveyHead, "Y", activity.photoCount, activity.cropCount, activity.userDetails);
         } else {
            headRowId = activity.cropDao.insertSurveyHead(activity.surveyHead, "N", activity.photoCount, activity.cropCount, activity.userDetails);
         }

         // A row id of zero or below counts as a failed insert. It ends the save before any owner,
         // crop or photo row is written.
         if (headRowId <= 0L) {
            activity.showDialog("Details not saved properly");
            return;
         }
      } else {
         // A head row is still inserted with fresh max+1 ids. Only after that insert succeeds are
         // surveyHead and mainCrop switched to the existing head's ids, so the rows written below
         // are keyed to the existing head. Latitude, longitude, distance and created date are not
         // set in this branch.
         Integer maxSurveyId = cropDao.getMaxMobileSurveyId();
         activity.surveyHead.setMobileSurveyId(maxSurveyId.intValue() + 1);
         activity.surveyHead.setMobileSurveyNo(maxSurveyId.intValue() + 1);
         long headRowId;
         if (activity.centroidFlag.equalsIgnoreCase("Y")) {
            headRowId = activity.cropDao.insertSurveyHead(activity.surveyHead, "Y", activity.photoCount, activity.cropCount, activity.userDetails);
         } else {
            headRowId = activity.cropDao.insertSurveyHead(activity.surveyHead, "N", activity.photoCount, activity.cropCount, activity.userDetails);
         }

         if (headRowId <= 0L) {
            activity.showDialog("Details not saved properly");
            return;
         }

         activity.surveyHead.setMobileSurveyId(existingHead.getMobileSurveyId());
         activity.surveyHead.setMobileSurveyNo(existingHead.getMobileSurveyNo());
         mobileSurveyId = activity.surveyHead.getMobileSurveyId();
         mobileSurveyNo = activity.surveyHead.getMobileSurveyNo();
         mainCrop.setMobileSurveyId(activity.surveyHead.getMobileSurveyId());
         mainCrop.setMobileSurveyNo(activity.surveyHead.getMobileSurveyNo());
      }

      // Look up an owner row already stored for this survey head
      Crop_Survey_Head surveyHead = activity.surveyHead;
      ResourceHolder ownerLookupDb = (ResourceHolder)cropDao.database;
      // The WHERE clause matches ten key columns, all read from surveyHead and concatenated into
      // the SQL text. Its MobileSurveyId is whichever value the branch above settled on.
      String ownerQuery = "Select * from Crop_Survey_Owners where  District_code=" + surveyHead.getDistrictCode()
            + " and Taluk_code=" + surveyHead.getTalukCode() + " and Hobli_code=" + surveyHead.getHobliCode()
            + " and Village_code=" + surveyHead.getVillageCode() + " and Land_Code=" + surveyHead.getLandCode()
            + " and OwnerNo=" + surveyHead.getOwnerNo() + " and Year_Code=" + surveyHead.getYearCode() + " and Season_Code="
            + surveyHead.getSeasonCode() + " and  MainOwnerNo=" + surveyHead.getMainOwnerNo() + " and  MobileSurveyId="
            + surveyHead.getMobileSurveyId();
      // Later code only checks whether storedOwner is null: non-null skips the owner insert. If
      // the lookup throws before a row is seen, it stays null and a new owner row is inserted.
      Crop_Survey_Head storedOwner = null;

      Cursor ownerCursor = null;
      try {
         ownerLookupDb.openDatabase();
         // The cursor is also kept in ownerCursor so that the finally block can close it even when
         // reading columns throws.
         Cursor cursor = ownerCursor = ownerLookupDb.rawQuery2(ownerQuery, (String[])null);
         if (cursor.getCount() > 0) {
            cursor.getCount();
            storedOwner = new Crop_Survey_Head();

            // Every matching row overwrites the same object, so with several matches the fields
            // hold the values of the last row read.
            while (!cursor.isAfterLast()) {
               storedOwner.setMobileSurveyId(cursor.getInt(cursor.getColumnIndexOrThrow("MobileSurveyId")));
               storedOwner.setMobileSurveyNo(cursor.getInt(cursor.getColumnIndexOrThrow("MobileSurveyNo")));
               storedOwner.setDistrictCode(cursor.getInt(cursor.getColumnIndexOrThrow("District_code")));
               storedOwner.setTalukCode(cursor.getInt(cursor.getColumnIndexOrThrow("Taluk_code")));
               storedOwner.setHobliCode(cursor.getInt(cursor.getColumnIndexOrThrow("Hobli_code")));
               storedOwner.setVillageCode(cursor.getInt(cursor.getColumnIndexOrThrow("Village_code")));
               storedOwner.setLandCode(cursor.getInt(cursor.getColumnIndexOrThrow("Land_Code")));
               storedOwner.setYearCode(cursor.getInt(cursor.getColumnIndexOrThrow("Year_Code")));
               storedOwner.setSeasonCode(cursor.getInt(cursor.getColumnIndexOrThrow("Season_Code")));
               storedOwner.setSurveyNo(cursor.getInt(cursor.getColumnIndexOrThrow("SurveyNo")));
               storedOwner.setSurnoc(cursor.getString(cursor.getColumnIndexOrThrow("Surnoc")));
               storedOwner.setHissaNo(cursor.getString(cursor.getColumnIndexOrThrow("Hissa_No")));
               storedOwner.setOwner_Name(cursor.getString(cursor.getColumnIndexOrThrow("Owner_Name")));
               storedOwner.setMainOwnerNo(cursor.getInt(cursor.getColumnIndexOrThrow("MainOwnerNo")));
               storedOwner.setOwnerNo(cursor.getInt(cursor.getColumnIndexOrThrow("OwnerNo")));
               storedOwner.setExtAcre(cursor.getInt(cursor.getColumnIndexOrThrow("Owner_Ext_Acre")));
               storedOwner.setExtGunta(cursor.getInt(cursor.getColumnIndexOrThrow("Owner_Ext_Gunta")));
               storedOwner.setExtFGunta(cursor.getDouble(cursor.getColumnIndexOrThrow("Owner_Ext_FGunta")));
               storedOwner.setLatitude(cursor.getString(cursor.getColumnIndexOrThrow("Latitude")));
               storedOwner.setLongitude(cursor.getString(cursor.getColumnIndexOrThrow("Longtitude")));
               cursor.moveToNext();
            }
         } else {
            storedOwner = null;
         }
      } catch (Exception e) {
         // The failure is only printed. The method carries on and decides from storedOwner alone.
         e.printStackTrace();
      } finally {
         if (ownerCursor != null) {
            ownerCursor.close();
         }
         // The database is closed after the lookup, and each later insert opens and closes it
         // again around its own write.
         ownerLookupDb.close();
      }

      // Only the ids, BinCom 0 and an empty RelativeName are taken from this object into the owner
      // row. Every other column comes from the head or the activity.
      CropSurveryOwners owners = new CropSurveryOwners();
      owners.setMobileSurveyId(mobileSurveyId);
      owners.setMobileSurveyNo(mobileSurveyNo);
      owners.setBinCom(0);
      owners.setRelativeName("");
      owners.setSurveyMobileServeyId("");
      if (storedOwner == null) {
         Crop_Survey_Head head = activity.surveyHead;
         // The owner row's Year_Code and Season_Code come from the activity's photoCount and
         // cropCount, not from the head's own year and season.
         int yearCode = activity.photoCount;
         int seasonCode = activity.cropCount;
         App_User_Details userDetails = activity.userDetails;
         ResourceHolder ownerDb = (ResourceHolder)cropDao.database;
         ContentValues values = new ContentValues();
         values.put("BinCom", owners.getBinCom());
         values.put("RelativeName", owners.getRelativeName());
         values.put("District_code", head.getDistrictCode());
         values.put("Taluk_code", head.getTalukCode());
         values.put("Hobli_code", head.getHobliCode());
         values.put("Owner_Ext_Acre", head.getExtAcre());
         values.put("Owner_Ext_Gunta", head.getExtGunta());
         values.put("Owner_Ext_FGunta", head.getExtFGunta());
         values.put("Land_Code", head.getLandCode());
         values.put("MainOwnerNo", head.getMainOwnerNo());
         values.put("MobileSurveyId", owners.getMobileSurveyId());
         values.put("MobileSurveyNo", owners.getMobileSurveyNo());
         values.put("OwnerNo", head.getOwnerNo());
         values.put("Owner_Name", head.getOwner_Name());
         values.put("Season_Code", seasonCode);
         values.put("Village_code", head.getVillageCode());
         // CreatedDate is the head's value. The new-head branch set it to the current time; the
         // existing-head branch leaves whatever surveyHead already carried.
         values.put("CreatedDate", head.getCreatedDate());
         values.put("CreatedUser", userDetails.getUserID());
         values.put("Year_Code", yearCode);
         // When the flag is null, the column is left out of the row and takes the table's default.
         if (head.getIsDataCollected() != null) {
            values.put("isDataCollected", head.getIsDataCollected());
         }

         // Starting at 0 means an exception in openDatabase or insertRow counts as a failed insert
         // in the check below.
         long ownerRowId = 0L;
         try {
            ownerDb.openDatabase();
            ownerRowId = ownerDb.insertRow("Crop_Survey_Owners", values);
            System.out.println(ownerRowId);
         } catch (Exception e) {
            e.printStackTrace();
         } finally {
            ownerDb.close();
         }

         // A failed owner insert stops the save before any crop or photo row is written.
         if (ownerRowId <= 0L) {
            activity.showDialog("Details not saved properly");
            return;
         }
      }

      // Crops are optional: a null or empty savedCropList goes straight to the photos.
      ArrayList savedCrops = activity.savedCropList;
      if (savedCrops != null && savedCrops.size() > 0) {
         ArrayList crops = activity.savedCropList;
         int size = crops.size();
         int index = 0;
         // cropsSaved is set to 1 after each completed pass and is 0 only when the break below is
         // taken. After the loop it is therefore 0 exactly when an insert failed.
         int cropsSaved = 0;

         while (index < size) {
            DordeTorMainCrop crop = (DordeTorMainCrop)crops.get(index);
            index++;
            // The crop takes the settled ids before the lookup, so the existence check and the
            // insert use the same keys.
            crop.setMobileSurveyId(mobileSurveyId);
            crop.setMobileSurveyNo(mobileSurveyNo);
            ResourceHolder cropLookupDb = (ResourceHolder)cropDao.database;
            String cropQuery = "SELECT * FROM Crop_Survey_MainCrop where MobileSurveyId=" + crop.getMobileSurveyId()
                  + " and MobileSurveyNo=" + crop.getMobileSurveyNo() + " and Year_Code=" + crop.getYear_Code()
                  + " and Season_Code=" + crop.getSeason_Code() + " and SurveyCropId=" + crop.getSurveyCropId()
                  + " and MainSurveyCropId=" + crop.getMainSurveyCropId() + " and Land_Code="
                  + crop.getLand_Code() + " and OwnerNo=" + crop.getOwnerNo() + " and MainOwnerNo="
                  + crop.getMainOwnerNo();
            long existingCount;
            try {
               cropLookupDb.openDatabase();
               Cursor cursor = cropLookupDb.rawQuery2(cropQuery, (String[])null);
               // The count is kept as it is: 3 matches give 3 and none gives 0. An exception gives
               // -1, which the test below treats like no match, so that crop is then inserted.
               existingCount = cursor.getCount() > 0 ? cursor.getCount() : 0L;
               cursor.close();
            } catch (Exception e) {
               e.printStackTrace();
               existingCount = -1L;
            }

            // Only crops with no stored row are inserted. An existing row is skipped rather than
            // updated and still counts as success for this pass.
            if (existingCount <= 0L) {
               int yearCode = activity.photoCount;
               int seasonCode = activity.cropCount;
               App_User_Details userDetails = activity.userDetails;
               ResourceHolder cropDb = (ResourceHolder)cropDao.database;
               ContentValues values = new ContentValues();
               values.put("District_Code", crop.getDistrict_Code());
               values.put("Taluk_Code", crop.getTaluk_Code());
               values.put("Hobli_Code", crop.getHobli_Code());
               values.put("Village_Code", crop.getVillage_Code());
               values.put("MobileSurveyId", crop.getMobileSurveyId());
               values.put("MobileSurveyNo", crop.getMobileSurveyNo());
               values.put("Land_Code", crop.getLand_Code());
               // As in the owner row, season and year come from the activity's cropCount and
               // photoCount rather than from the crop.
               values.put("Season_Code", seasonCode);
               values.put("Year_Code", yearCode);
               values.put("Crop_Code", crop.getCrop_Code());
               values.put("CropType", crop.getCropType());
               values.put("SurveyCropId", crop.getSurveyCropId());
               values.put("MainSurveyCropId", crop.getMainSurveyCropId());
               values.put("IsThisMainCrop", crop.getIsThisMainCrop());
               values.put("OwnerNo", crop.getOwnerNo());
               values.put("MainOwnerNo", crop.getMainOwnerNo());
               values.put("CropCategory", crop.getCropCategory());
               // CropType, Crop_Code, IsThisMainCrop and cropLossReasonId are each put twice.
               // ContentValues keeps the last put, and both puts read the same getter.
               values.put("CropType", crop.getCropType());
               values.put("Crop_Code", crop.getCrop_Code());
               values.put("Irrig_Type", crop.getIrrig_Type());
               values.put("Irrig_Source", crop.getIrrig_Source());
               values.put("Crop_Ext_Acre", crop.getCrop_Ext_Acre());
               values.put("Crop_Ext_Gunta", crop.getCrop_Ext_Gunta());
               values.put("Crop_Ext_FGunta", crop.getCrop_Ext_FGunta());
               values.put("CreatedDate", crop.getCreatedDate());
               values.put("CreatedUser", userDetails.getUserID());
               values.put("IsThisMainCrop", crop.getIsThisMainCrop());
               values.put("isCropPresentEarlier", crop.getIsCropPresentEarlier());
               values.put("fallowReasonId", crop.getFallowReasonId());
               values.put("IsCropLoss", crop.getIsCropLoss());
               values.put("cropLossId", crop.getCropLossId());
               values.put("cropLossReasonId", crop.getCropLossReasonId());
               values.put("noOftrees", crop.getNoOftrees());
               values.put("monthCode", crop.getMonthCode());
               values.put("weekCode", crop.getWeekCode());
               values.put("yieldCode", crop.getYieldCode());
               values.put("Perinal_type", crop.getPerinal_Type());
               values.put("IsNext_Season_Cropgrown", crop.getIsNext_Season_Cropgrown());
               values.put("Con_Ext_Acre", crop.getPerinialTotalExtentConsumed_Acre());
               values.put("Con_Ext_Gunta", crop.getPerinialTotalExtentConsumed_Gunta());
               values.put("Con_Ext_FGunta", crop.getPerinialTotalExtentConsumed_FGunta());
               values.put("SpacingDetails", crop.getSpacingDetails());
               values.put("isPerennialCrop_InterCrop", crop.getIsPerennial_crop_InterCrop());
               values.put("cropLossReasonId", crop.getCropLossReasonId());
               values.put("Ent_Ext_Acre", crop.getCrop_Ext_Ent_Acre());
               values.put("Ent_Ext_Gunta", crop.getCrop_Ext_Ent_Gunta());
               values.put("Ent_Ext_FGunta", crop.getCrop_Ext_Ent_FGunta());
               values.put("Tree_Row_X_Row_Inmeters", crop.getTree_Row_X_Row_Inmeters());
               values.put("Tree_Plant_X_Plant_Inmeters", crop.getTree_Plant_X_Plant_Inmeters());
               values.put("Tree_Row_X_Row_InFeet", crop.getTree_Row_X_Row_InFeet());
               values.put("Tree_Plant_X_Plant_InFeet", crop.getTree_Plant_X_Plant_InFeet());

               long cropRowId = 0L;
               try {
                  cropDb.openDatabase();
                  // An exception leaves cropRowId at 0, which the test below treats as a failed
                  // insert.
                  cropRowId = cropDb.insertRow("Crop_Survey_MainCrop", values);
                  System.out.println(cropRowId);
               } catch (Exception e) {
                  e.printStackTrace();
               } finally {
                  cropDb.close();
               }

               // One failed crop stops the loop, so crops after it in the list are not tried.
               if (cropRowId <= 0L) {
                  cropsSaved = 0;
                  break;
               }
            }

            cropsSaved = 1;
         }

         if (cropsSaved == 0) {
            activity.showDialog("Details not saved properly");
            return;
         }
      }

      List photos = activity.photoList;
      // Photos are optional: with a null or empty list, no photo or validation rows are written
      // and the save moves on to marking the crop collected.
      if (photos != null && photos.size() > 0) {
         ArrayList photoItems = activity.photoList;
         int size = photoItems.size();
         int index = 0;
         // photosDone becomes 1 after the first photo whose two writes succeed and is never reset.
         // Reaching the end of the list therefore leaves it at 1.
         int photosDone = 0;

         // The loop moves to the next photo only when both the photo row and its details row were
         // written. A photo or details row that fails to write sets photosSaved to 0, which shows the error
         // and stops. Reaching the end of the list copies photosDone into photosSaved.
         while (true) {
            if (index < size) {
               DordeTorMainCropPhoto photo = (DordeTorMainCropPhoto)photoItems.get(index);
               // Only MobileSurveyId is set on the photo. Both the lookup and the update match on
               // MobileSurveyId, SurveyCropId and PhotoID.
               photo.setMobileSurveyId(mobileSurveyId);
               String photoQuery = "select * from Crop_Survey_MainCrop_Photo where MobileSurveyId="
                     + photo.getMobileSurveyId() + "  and SurveyCropId=" + photo.getSurveyCropId()
                     + " and PhotoID=" + photo.getPhotoID();
               ResourceHolder photoLookupDb = (ResourceHolder)cropDao.database;
               index++;
               long photoRowId;
               long detailsRowId;
               Cursor photoCursor = photoLookupDb.rawQuery2(photoQuery, (String[])null);
               int photoMatches = photoCursor.getCount();
               photoCursor.close();
               if (photoMatches > 0) {
                  // Photo already stored: update it and its validation details
                  int yearCode = activity.photoCount;
                  int seasonCode = activity.cropCount;
                  App_User_Details userDetails = activity.userDetails;
                  ResourceHolder photoDb = (ResourceHolder)cropDao.database;
                  ContentValues values = new ContentValues();
                  photo.getPhotoID();
                  values.put("MobileSurveyId", photo.getMobileSurveyId());
                  values.put("SurveyCropId", photo.getSurveyCropId());
                  values.put("PhotoID", photo.getPhotoID());
                  values.put("OwnerNo", photo.getOwnerNo());
                  values.put("MainOwnerNo", photo.getMainOwnerNo());
                  values.put("District_Code", photo.getDistrict_Code());
                  values.put("Taluk_Code", photo.getTaluk_Code());
                  values.put("Hobli_code", photo.getHobli_code());
                  values.put("Village_Code", photo.getVillage_Code());
                  values.put("Land_Code", photo.getLand_Code());
                  values.put("Year_Code", yearCode);
                  values.put("Season_Code", seasonCode);
                  values.put("PhotoPath", photo.getPhotoPath());
                  values.put("Latitude", photo.getLatitude());
                  values.put("Longtitude", photo.getLongtitude());
                  values.put("UpdatedDate", photo.getUpdatedDate());
                  values.put("UpdatedUser", userDetails.getUserID());
                  values.put("DistanceFromCentroid", photo.getDistanceFromCentroid());
                  values.put("PhotoAngle", photo.getPhotoAngle());
                  values.put("PhotoPitch", photo.getPhotoPitch());
                  values.put("PhotoRoll", photo.getPhotoRoll());

                  try {
                     photoDb.openDatabase();
                     // The value updateRows returns is tested for being above 0 further down, in
                     // the same way as the insert id in the other branch. An exception sets it to
                     // 0.
                     photoRowId = photoDb.updateRows("Crop_Survey_MainCrop_Photo", values,
                           " MobileSurveyId=" + photo.getMobileSurveyId() + " and SurveyCropId="
                           + photo.getSurveyCropId() + " and PhotoID=" + photo.getPhotoID(), (String[])null);
                  } catch (Exception e) {
                     e.printStackTrace();
                     photoRowId = 0L;
                  } finally {
                     photoDb.close();
                  }

                  // The validation-details row is updated by the same three keys as the photo row.
                  int validationYearCode = activity.photoCount;
                  int validationSeasonCode = activity.cropCount;
                  App_User_Details validationUser = activity.userDetails;
                  ResourceHolder validationDb = (ResourceHolder)cropDao.database;
                  ContentValues validationValues = new ContentValues();
                  validationValues.put("District_Code", photo.getDistrict_Code());
                  validationValues.put("Taluk_Code", photo.getTaluk_Code());
                  validationValues.put("Hobli_Code", photo.getHobli_code());
                  validationValues.put("Village_Code", photo.getVillage_Code());
                  validationValues.put("Land_Code", photo.getLand_Code());
                  validationValues.put("OwnerNo", photo.getOwnerNo());
                  validationValues.put("MainOwnerNo", photo.getMainOwnerNo());
                  validationValues.put("Year_Code", validationYearCode);
                  validationValues.put("Season_Code", validationSeasonCode);
                  validationValues.put("SurveyCropId", photo.getSurveyCropId());
                  validationValues.put("PhotoId", photo.getPhotoID());
                  validationValues.put("Mobile_Percentage", photo.getMobilePercentage());
                  validationValues.put("Photograph_Percentage", photo.getPhotographPercentage());
                  validationValues.put("Real_Percentage", photo.getRealPercentage());
                  validationValues.put("Final_Prediction", photo.getFinalPrediction());
                  validationValues.put("Final_Prediction_Percentage", photo.getFinalPredictionPercentage());
                  validationValues.put("CreatedDate", photo.getCreatedDate());
                  validationValues.put("CreatedBy", validationUser.getUserID());
                  validationValues.put("UpdatedDate", photo.getUpdatedDate());
                  // UpdatedBy is taken from the photo's own UpdatedUser, while CreatedBy is the
                  // current user's id.
                  validationValues.put("UpdatedBy", photo.getUpdatedUser());
                  // IsDataUploaded is set back to N on every save, in both the update and the
                  // insert branch.
                  validationValues.put("IsDataUploaded", "N");

                  try {
                     validationDb.openDatabase();
                     // The result of this update is not kept, so a failed validation-details write
                     // does not stop the save.
                     validationDb.updateRows("fake_photo_validation_details", validationValues,
                           " MobileSurveyId=" + photo.getMobileSurveyId() + " and SurveyCropId="
                           + photo.getSurveyCropId() + " and PhotoID=" + photo.getPhotoID(), (String[])null);
                  } catch (Exception e) {
                     e.printStackTrace();
                  } finally {
                     validationDb.close();
                  }

                  // An already stored photo gets its details row from insertMainCropPhoto, while a
                  // new photo uses insertPhoto. In both cases the returned id must be above 0.
                  detailsRowId = cropDao.insertMainCropPhoto(photo, activity.photoCount, activity.cropCount, activity.userDetails);
               } else {
                  // New photo: insert it and its validation details
                  int yearCode = activity.photoCount;
                  int seasonCode = activity.cropCount;
                  App_User_Details userDetails = activity.userDetails;
                  ResourceHolder photoDb = (ResourceHolder)cropDao.database;
                  ContentValues values = new ContentValues();
                  photo.getPhotoID();
                  values.put("MobileSurveyId", photo.getMobileSurveyId());
                  values.put("SurveyCropId", photo.getSurveyCropId());
                  values.put("OwnerNo", photo.getOwnerNo());
                  values.put("MainOwnerNo", photo.getMainOwnerNo());
                  values.put("PhotoID", photo.getPhotoID());
                  values.put("District_Code", photo.getDistrict_Code());
                  values.put("Taluk_Code", photo.getTaluk_Code());
                  values.put("Hobli_code", photo.getHobli_code());
                  values.put("Village_Code", photo.getVillage_Code());
                  values.put("Land_Code", photo.getLand_Code());
                  values.put("Year_Code", yearCode);
                  values.put("Season_Code", seasonCode);
                  values.put("PhotoPath", photo.getPhotoPath());
                  values.put("Latitude", photo.getLatitude());
                  values.put("Longtitude", photo.getLongtitude());
                  values.put("CreatedDate", photo.getCreatedDate());
                  values.put("CreatedUser", userDetails.getUserID());
                  values.put("DistanceFromCentroid", photo.getDistanceFromCentroid());
                  values.put("PhotoAngle", photo.getPhotoAngle());
                  values.put("PhotoPitch", photo.getPhotoPitch());
                  values.put("PhotoRoll", photo.getPhotoRoll());

                  try {
                     photoDb.openDatabase();
                     // An exception here sets photoRowId to 0, which fails this photo in the check
                     // below.
                     photoRowId = photoDb.insertRow("Crop_Survey_MainCrop_Photo", values);
                  } catch (Exception e) {
                     e.printStackTrace();
                     photoRowId = 0L;
                  } finally {
                     photoDb.close();
                  }

                  int validationYearCode = activity.photoCount;
                  int validationSeasonCode = activity.cropCount;
                  App_User_Details validationUser = activity.userDetails;
                  ResourceHolder validationDb = (ResourceHolder)cropDao.database;
                  ContentValues validationValues = new ContentValues();
                  validationValues.put("MobileSurveyId", photo.getMobileSurveyId());
                  // A new validation row starts with ServerMobileSurveyId 0. The update branch
                  // does not change that column.
                  validationValues.put("ServerMobileSurveyId", 0);
                  validationValues.put("District_Code", photo.getDistrict_Code());
                  validationValues.put("Taluk_Code", photo.getTaluk_Code());
                  validationValues.put("Hobli_Code", photo.getHobli_code());
                  validationValues.put("Village_Code", photo.getVillage_Code());
                  validationValues.put("Land_Code", photo.getLand_Code());
                  validationValues.put("OwnerNo", photo.getOwnerNo());
                  validationValues.put("MainOwnerNo", photo.getMainOwnerNo());
                  validationValues.put("Year_Code", validationYearCode);
                  validationValues.put("Season_Code", validationSeasonCode);
                  validationValues.put("SurveyCropId", photo.getSurveyCropId());
                  validationValues.put("PhotoId", photo.getPhotoID());
                  validationValues.put("Mobile_Percentage", photo.getMobilePercentage());
                  validationValues.put("Photograph_Percentage", photo.getPhotographPercentage());
                  validationValues.put("Real_Percentage", photo.getRealPercentage());
                  validationValues.put("Final_Prediction", photo.getFinalPrediction());
                  validationValues.put("Final_Prediction_Percentage", photo.getFinalPredictionPercentage());
                  validationValues.put("CreatedDate", photo.getCreatedDate());
                  validationValues.put("CreatedBy", validationUser.getUserID());
                  validationValues.put("UpdatedDate", photo.getUpdatedDate());
                  validationValues.put("UpdatedBy", photo.getUpdatedUser());
                  validationValues.put("IsDataUploaded", "N");

                  try {
                     cropDao.openDatabase();
                     // Like the update branch, this insert's result is not checked. validationDb
                     // is closed after the try, whether or not the insert threw.
                     validationDb.insertRow("fake_photo_validation_details", validationValues);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  validationDb.close();
                  detailsRowId = cropDao.insertPhoto(photo, activity.photoCount, activity.cropCount, activity.userDetails);
               }

               // Both ids must be positive for the loop to move to the next photo. For example,
               // photoRowId 5 with detailsRowId 0 sets photosSaved to 0, shows the error and
               // returns.
               if (photoRowId > 0L) {
                  if (detailsRowId > 0L) {
                     photosDone = 1;
                     continue;
                  }
                  photosSaved = 0;
               } else {
                  photosSaved = 0;
               }
            } else {
               photosSaved = photosDone;
            }

            if (photosSaved == 0) {
               activity.showDialog("Details not saved properly");
               return;
            }

            break;
         }
      }

      // The updated date is stamped again after all the writes, replacing the value set at the
      // start of the save.
      mainCrop.setUpdatedDate(dateFormat.format(new Date()));
      if (activity.centroidFlag.equalsIgnoreCase("Y")) {
         activity.currentLocation.getLatitude();
         activity.currentLocation.getLongitude();
         CollectCropInfo.distanceBetweenCoords(activity.currentLocation.getLatitude(), activity.currentLocation.getLongitude(), Double.parseDouble(activity.centroidDetails.getLatitude()), Double.parseDouble(activity.centroidDetails.getLongitude()));
         // Both branches make the same call, marking the main crop with "Y" and the activity's
         // surveyFlag.
         cropDao.updateDataCollected(mainCrop, "Y", activity.surveyFlag);
      } else {
         activity.currentLocation.getLatitude();
         activity.currentLocation.getLongitude();
         cropDao.updateDataCollected(mainCrop, "Y", activity.surveyFlag);
      }

      // This dialog is reached only when no failure check returned early. Closing by a touch
      // outside it is turned off after it is shown.
      AlertDialog savedDialog = androidx.fragment.app.t0_2.f(activity, "ಸೂಚನೆ  :", "ಬೆಳೆಯ ವಿವರಗಳ ಮಾಹಿತಿ ಉಳಿಸಲಾಗಿದೆ");
      savedDialog.setButton("ಸರಿ", new DialogClickListener(2, this));
      savedDialog.show();
      savedDialog.setCanceledOnTouchOutside(false);
   }

   /**
    * Only actionCode matters here; which is passed on to saveSurvey but picks no branch. Most
    * branches dismiss or cancel the clicked dialog, but 2, 3, 5 and 8 leave it open.
    */
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(this.actionCode) {
      // Cases 0 and 1 both reset the bearing-age and land-type spinners to their first entry. They
      // differ only in whether the dialog is dismissed after or before that reset.
      case 0: {
         CollectCropInfo activity = this.cropInfo;
         activity.bearingAgeSpinner.setSelection(0);
         activity.landTypeSpinner.setSelection(0);
         dialog.dismiss();
         break;
      }
      case 1: {
         dialog.dismiss();
         CollectCropInfo activity = this.cropInfo;
         activity.bearingAgeSpinner.setSelection(0);
         activity.landTypeSpinner.setSelection(0);
         break;
      }
      // Builds a second alert that cannot be canceled. The listeners on both of its buttons are
      // given the dialog that was clicked, and the back button's listener also gets this listener.
      case 2: {
         CollectCropInfo activity = this.cropInfo;
         activity.alertBuilder = new AlertDialog.Builder(activity);
         activity.alertBuilder.setTitle("ಸೂಚನೆ :");
         activity.alertBuilder.setMessage("ಈ ಬೆಳೆಯನ್ನು ಮುಂದಿನ  ಮುಂಗಾರು ಹಂಗಾಮಿನ ಬೆಳೆ ಎಂದು ಪರಿಗಣಿಸಲಾಗುವುದು.");
         activity.alertBuilder.setPositiveButton("ಒಪ್ಪಿದೆ", new DialogDismissListener(dialog, 1));
         activity.alertBuilder.setNegativeButton("ಹಿಂದೆ ಹೋಗು", new SpinnerResetListener(this, dialog, 1));
         activity.alertBuilder.setCancelable(false);
         activity.alertBuilder.show();
         break;
      }
      // Opens the form for a fallow entry. Controls are enabled, the main-crop spinner is hidden
      // (8 is View.GONE), hasFallowFlag is set and the fallow-reason spinner is shown (0 is
      // View.VISIBLE).
      case 3: {
         CollectCropInfo activity = this.cropInfo;
         activity.gpsToggle.setEnabled(true);
         activity.cropNameInput.setEnabled(true);
         activity.irrigationTypeSpinner.setEnabled(true);
         activity.irrigationTypeSpinner.setEnabled(true);
         activity.fallowSpinner.setEnabled(true);
         activity.mainCropSpinner.setVisibility(8);
         activity.hasFallowFlag = true;
         activity.fallowReasonSpinner.setVisibility(0);
         // The reason spinner is moved to the entry found by its text, so this text has to match
         // an adapter item.
         int position = activity.fallowReasonAdapter.getPosition("-ಕಾರಣ ಆಯ್ಕೆ ಮಾಡಿ-");
         activity.fallowReasonSpinner.setSelection(position);
         break;
      }
      // Does the opposite of 3: the dialog is canceled, controls are disabled or reset to their
      // first entry, and hasFallowFlag is cleared. The fallow-reason spinner's visibility is left
      // unchanged.
      case 4: {
         dialog.cancel();
         CollectCropInfo activity = this.cropInfo;
         activity.gpsToggle.setEnabled(false);
         activity.multiplePhotosButton.setEnabled(false);
         activity.cropNameInput.setEnabled(false);
         activity.irrigationTypeSpinner.setSelection(0);
         activity.cropTypeSpinner.setEnabled(false);
         activity.perennialSpacingSpinner.setEnabled(false);
         activity.irrigationTypeSpinner.setEnabled(false);
         activity.fallowSpinner.setSelection(0);
         activity.fallowSpinner.setEnabled(false);
         activity.mainCropSpinner.setVisibility(8);
         activity.hasFallowFlag = false;
         break;
      }
      // Runs the full save. The clicked dialog is not dismissed here.
      case 5:
         this.saveSurvey(dialog, which);
         break;
      // Cases 6, 7 and the default all open FarmerLandSurveyNosActivity with the same extras and
      // then finish this activity. photoCount is sent as Year_Code and cropCount as Season_Code.
      case 6: {
         CollectCropInfo activity = this.cropInfo;
         Intent intent = new Intent(activity, FarmerLandSurveyNosActivity.class);
         intent.putExtra("Year_Code", activity.photoCount);
         intent.putExtra("Season_Code", activity.cropCount);
         intent.putExtra("User_Name", activity.userId);
         intent.putExtra("dordeTorHead", activity.surveyHead);
         intent.putExtra("cropSurveycrop", activity.mainCrop);
         intent.putExtra("districtcode", activity.districtCode);
         intent.putExtra("appUserDetail", activity.userDetails);
         activity.startActivity(intent);
         activity.finish();
         dialog.dismiss();
         break;
      }
      case 7: {
         CollectCropInfo activity = this.cropInfo;
         Intent intent = new Intent(activity, FarmerLandSurveyNosActivity.class);
         intent.putExtra("Year_Code", activity.photoCount);
         intent.putExtra("Season_Code", activity.cropCount);
         intent.putExtra("User_Name", activity.userId);
         intent.putExtra("dordeTorHead", activity.surveyHead);
         intent.putExtra("cropSurveycrop", activity.mainCrop);
         intent.putExtra("districtcode", activity.districtCode);
         intent.putExtra("appUserDetail", activity.userDetails);
         activity.startActivity(intent);
         activity.finish();
         dialog.dismiss();
         break;
      }
      case 8: {
         CollectCropInfo activity = this.cropInfo;
         DordeTorDao cropDao = activity.cropDao;
         Integer perennialCount = 0;
         // cropList is rebuilt from empty on every click, so clicking again does not repeat rows.
         activity.cropList = new ArrayList();
         ArrayList surveyCrops = activity.dordeTorCrops;
         // area keeps only the last value assigned to it. For example, crops typed P (rounded area
         // 1.5), S and P (2.0) leave perennialCount at 2 and area at 2.0, not 3.5. Crops with a
         // null type are skipped.
         double area = 0.0;
         if (surveyCrops != null) {
            int size = surveyCrops.size();
            int index = 0;
            while (index < size) {
               DordeTorMainCrop crop = (DordeTorMainCrop)surveyCrops.get(index);
               index++;
               if (crop.getmPerinialCropType() == null) {
                  continue;
               }

               if (crop.getmPerinialCropType().equalsIgnoreCase("S")) {
                  CollectCropInfo.roundedArea(crop.getCrop_Ext_Acre(), crop.getCrop_Ext_Gunta(), crop.getCrop_Ext_FGunta(), activity.districtTalukCode);
                  continue;
               }

               perennialCount = perennialCount.intValue() + 1;
               area = CollectCropInfo.roundedArea(crop.getCrop_Ext_Acre(), crop.getCrop_Ext_Gunta(), crop.getCrop_Ext_FGunta(), activity.districtTalukCode);
            }
         }

         // Unlike the loop above, this one calls size() without a null check, so dordeTorCrops
         // must be non-null here.
         ArrayList crops = activity.dordeTorCrops;
         int size = crops.size();
         int index = 0;
         while (index < size) {
            DordeTorMainCrop crop = (DordeTorMainCrop)crops.get(index);
            index++;
            // Only crops typed P, in either case, go into the table.
            if (crop.getmPerinialCropType() == null || !crop.getmPerinialCropType().equalsIgnoreCase("P")) {
               continue;
            }

            Master_PerennialCrop_Spacing spacing = cropDao.getPerennialSpacing(crop.getCrop_Code());
            String[] extentParts = activity.toExtentParts(area);
            // Every crop uses the same area, split by toExtentParts into three numbers. Only the
            // plants-per-acre value from that crop's spacing row changes between crops.
            double plantLimit = CollectCropInfo.calculateArea(Double.valueOf(extentParts[0]), Double.valueOf(extentParts[1]), Double.valueOf(extentParts[2]), spacing.getNo_OF_Plants_Acre(), activity.districtTalukCode);
            // Both branches set the crop's name from its code and add the crop, so every P crop is
            // listed whatever its tree count.
            if (crop.getNoOftrees() > plantLimit) {
               crop.setmCropName(cropDao.getCropNameKnForCode(crop.getCrop_Code()));
               activity.cropList.add(crop);
            } else {
               crop.setmCropName(cropDao.getCropNameKnForCode(crop.getCrop_Code()));
               activity.cropList.add(crop);
            }
         }

         activity.perennialDialog = new Dialog(activity, R.style.df_dialog);
         activity.perennialDialog.setContentView(R.layout.table_perinial);
         activity.perennialDialog.setCancelable(false);
         activity.perennialDialog.setCanceledOnTouchOutside(false);
         // The two tables are looked up in the dialog's layout and stored on the activity before
         // showPerennialRows is called with cropList.
         activity.bearingPeriodTable = (TableLayout)activity.perennialDialog.findViewById(R.id.TableLayoutPerinialReport);
         activity.cropTable2 = (TableLayout)activity.perennialDialog.findViewById(R.id.TablePerinialReport);
         Button closeButton = (Button)activity.perennialDialog.findViewById(R.id.close);
         Button calculateButton = (Button)activity.perennialDialog.findViewById(R.id.calculate);
         activity.showPerennialRows(activity.cropList);
         calculateButton.setOnClickListener(new CalculateClickListener(activity, calculateButton, 0));
         closeButton.setOnClickListener(new com.google.android.material.datepicker.l_2(4, activity));
         activity.perennialDialog.show();
         break;
      }
      // Cases 9 to 12 follow one pattern: recount mixed crops, reset the form, prompt when exactly
      // one mixed crop exists, and show the extent button when the total is over three times the
      // reference area. They differ in the prompt's next listener and in whether detailsDialog is
      // also dismissed, which happens for 9 and 10 only.
      case 9: {
         CollectCropInfo activity = this.cropInfo;
         if (activity.savedCropList != null && activity.savedCropList.size() > 0) {
            // The count restarts at 0 only when crops exist. With a null or empty list,
            // mixedCropCount keeps its earlier value for the test below.
            activity.mixedCropCount = 0;

            for(int i = 0; i < activity.savedCropList.size(); ++i) {
               // A crop counts when both CropType and CropCategory are 2. For example, crops
               // (2,2), (1,2) and (2,2) give a count of 2.
               if (((DordeTorMainCrop)activity.savedCropList.get(i)).getCropType() == 2 && ((DordeTorMainCrop)activity.savedCropList.get(i)).getCropCategory() == 2) {
                  activity.mixedCropCount++;
               }
            }

            activity.resetCropForm();
         }

         // The count must be exactly one. With two or more, no prompt is shown and the alert text
         // is hidden.
         if (activity.mixedCropCount == 1) {
            AlertDialog mixedCropDialog = androidx.fragment.app.t0_2.f(activity, "ಸೂಚನೆ  :", "ಈ ಬೆಳೆಯೊಂದಿಗೆ ಮಿಶ್ರ ಬೆಳೆಯಾಗಿ ಬೆಳೆದಿರುವ ಮತ್ತೊಂದು ಬೆಳೆಯನ್ನು ಈಗ ನಮೂದಿಸಿ");
            mixedCropDialog.setButton("ಸರಿ", new DialogDismissListener2(11));
            mixedCropDialog.show();
            mixedCropDialog.setCanceledOnTouchOutside(false);
            activity.alertMixedCropText.setVisibility(0);
         } else {
            activity.alertMixedCropText.setVisibility(8);
         }

         // With referenceArea 2.0 the limit is 6.0. A totalAvailable of 6.5 shows the warning and
         // the calculate button, while exactly 6.0 hides the button.
         if (activity.totalAvailable > activity.referenceArea * 3.0) {
            activity.showDialog("ಬೆಳೆಗಳ ಒಟ್ಟು ವಿಸ್ತೀರ್ಣವು ತಾಕಿನ ಒಟ್ಟು ವಿಸ್ತೀರ್ಣದ ಮೂರು ಪಟ್ಟಿಗಿಂತ ಹೆಚ್ಚಾಗಿದೆ, ಅಂತಿಮ ನಿವ್ವಳ ವಿಸ್ತೀರ್ಣ ಲೆಕ್ಕ ಹಾಕಲು ʼಲೆಕ್ಕ ಹಾಕಿʼ ಅನ್ನು ಕ್ಲಿಕ್ ಮಾಡಿ");
            activity.calculateExtentButton.setVisibility(0);
         } else {
            activity.calculateExtentButton.setVisibility(8);
         }

         dialog.dismiss();
         activity.detailsDialog.dismiss();
         break;
      }
      case 10: {
         CollectCropInfo activity = this.cropInfo;
         // Clears cropPresentEarlier first. Otherwise this matches 9, except that the prompt's OK
         // button gets DialogClickListener with code 3.
         activity.cropPresentEarlier = "N";
         if (activity.savedCropList != null && activity.savedCropList.size() > 0) {
            activity.mixedCropCount = 0;

            for(int i = 0; i < activity.savedCropList.size(); ++i) {
               if (((DordeTorMainCrop)activity.savedCropList.get(i)).getCropType() == 2 && ((DordeTorMainCrop)activity.savedCropList.get(i)).getCropCategory() == 2) {
                  activity.mixedCropCount++;
               }
            }

            activity.resetCropForm();
         }

         if (activity.mixedCropCount == 1) {
            AlertDialog mixedCropDialog = androidx.fragment.app.t0_2.f(activity, "ಸೂಚನೆ  :", "ಈ ಬೆಳೆಯೊಂದಿಗೆ ಮಿಶ್ರ ಬೆಳೆಯಾಗಿ ಬೆಳೆದಿರುವ ಮತ್ತೊಂದು ಬೆಳೆಯನ್ನು ಈಗ ನಮೂದಿಸಿ");
            mixedCropDialog.setButton("ಸರಿ", new DialogClickListener(3, this));
            mixedCropDialog.show();
            mixedCropDialog.setCanceledOnTouchOutside(false);
            activity.alertMixedCropText.setVisibility(0);
         } else {
            activity.alertMixedCropText.setVisibility(8);
         }

         if (activity.totalAvailable > activity.referenceArea * 3.0) {
            activity.showDialog("ಬೆಳೆಗಳ ಒಟ್ಟು ವಿಸ್ತೀರ್ಣವು ತಾಕಿನ ಒಟ್ಟು ವಿಸ್ತೀರ್ಣದ ಮೂರು ಪಟ್ಟಿಗಿಂತ ಹೆಚ್ಚಾಗಿದೆ, ಅಂತಿಮ ನಿವ್ವಳ ವಿಸ್ತೀರ್ಣ ಲೆಕ್ಕ ಹಾಕಲು ʼಲೆಕ್ಕ ಹಾಕಿʼ ಅನ್ನು ಕ್ಲಿಕ್ ಮಾಡಿ");
            activity.calculateExtentButton.setVisibility(0);
         } else {
            activity.calculateExtentButton.setVisibility(8);
         }

         dialog.dismiss();
         activity.detailsDialog.dismiss();
         break;
      }
      // Like 9, but the prompt's OK button gets DialogDismissListener2 with 12, and detailsDialog
      // is left open.
      case 11: {
         CollectCropInfo activity = this.cropInfo;
         if (activity.savedCropList != null && activity.savedCropList.size() > 0) {
            activity.mixedCropCount = 0;

            for(int i = 0; i < activity.savedCropList.size(); ++i) {
               if (((DordeTorMainCrop)activity.savedCropList.get(i)).getCropType() == 2 && ((DordeTorMainCrop)activity.savedCropList.get(i)).getCropCategory() == 2) {
                  activity.mixedCropCount++;
               }
            }

            activity.resetCropForm();
         }

         if (activity.mixedCropCount == 1) {
            AlertDialog mixedCropDialog = androidx.fragment.app.t0_2.f(activity, "ಸೂಚನೆ  :", "ಈ ಬೆಳೆಯೊಂದಿಗೆ ಮಿಶ್ರ ಬೆಳೆಯಾಗಿ ಬೆಳೆದಿರುವ ಮತ್ತೊಂದು ಬೆಳೆಯನ್ನು ಈಗ ನಮೂದಿಸಿ");
            mixedCropDialog.setButton("ಸರಿ", new DialogDismissListener2(12));
            mixedCropDialog.show();
            mixedCropDialog.setCanceledOnTouchOutside(false);
            activity.alertMixedCropText.setVisibility(0);
         } else {
            activity.alertMixedCropText.setVisibility(8);
         }

         if (activity.totalAvailable > activity.referenceArea * 3.0) {
            activity.showDialog("ಬೆಳೆಗಳ ಒಟ್ಟು ವಿಸ್ತೀರ್ಣವು ತಾಕಿನ ಒಟ್ಟು ವಿಸ್ತೀರ್ಣದ ಮೂರು ಪಟ್ಟಿಗಿಂತ ಹೆಚ್ಚಾಗಿದೆ, ಅಂತಿಮ ನಿವ್ವಳ ವಿಸ್ತೀರ್ಣ ಲೆಕ್ಕ ಹಾಕಲು ʼಲೆಕ್ಕ ಹಾಕಿʼ ಅನ್ನು ಕ್ಲಿಕ್ ಮಾಡಿ");
            activity.calculateExtentButton.setVisibility(0);
         } else {
            activity.calculateExtentButton.setVisibility(8);
         }

         dialog.dismiss();
         break;
      }
      // Like 11, but the prompt's OK button gets DialogDismissListener2 with 13.
      case 12: {
         CollectCropInfo activity = this.cropInfo;
         if (activity.savedCropList != null && activity.savedCropList.size() > 0) {
            activity.mixedCropCount = 0;

            for(int i = 0; i < activity.savedCropList.size(); ++i) {
               if (((DordeTorMainCrop)activity.savedCropList.get(i)).getCropType() == 2 && ((DordeTorMainCrop)activity.savedCropList.get(i)).getCropCategory() == 2) {
                  activity.mixedCropCount++;
               }
            }

            activity.resetCropForm();
         }

         if (activity.mixedCropCount == 1) {
            AlertDialog mixedCropDialog = androidx.fragment.app.t0_2.f(activity, "ಸೂಚನೆ  :", "ಈ ಬೆಳೆಯೊಂದಿಗೆ ಮಿಶ್ರ ಬೆಳೆಯಾಗಿ ಬೆಳೆದಿರುವ ಮತ್ತೊಂದು ಬೆಳೆಯನ್ನು ಈಗ ನಮೂದಿಸಿ");
            mixedCropDialog.setButton("ಸರಿ", new DialogDismissListener2(13));
            mixedCropDialog.show();
            mixedCropDialog.setCanceledOnTouchOutside(false);
            activity.alertMixedCropText.setVisibility(0);
         } else {
            activity.alertMixedCropText.setVisibility(8);
         }

         if (activity.totalAvailable > activity.referenceArea * 3.0) {
            activity.showDialog("ಬೆಳೆಗಳ ಒಟ್ಟು ವಿಸ್ತೀರ್ಣವು ತಾಕಿನ ಒಟ್ಟು ವಿಸ್ತೀರ್ಣದ ಮೂರು ಪಟ್ಟಿಗಿಂತ ಹೆಚ್ಚಾಗಿದೆ, ಅಂತಿಮ ನಿವ್ವಳ ವಿಸ್ತೀರ್ಣ ಲೆಕ್ಕ ಹಾಕಲು ʼಲೆಕ್ಕ ಹಾಕಿʼ ಅನ್ನು ಕ್ಲಿಕ್ ಮಾಡಿ");
            activity.calculateExtentButton.setVisibility(0);
         } else {
            activity.calculateExtentButton.setVisibility(8);
         }

         dialog.dismiss();
         break;
      }
      // Restarts location updates. With no locationTracker, the dialog is only dismissed and
      // nothing else changes.
      case 13: {
         CollectCropInfo activity = this.cropInfo;
         CameraProviderHolder locationTracker = activity.locationTracker;
         if (locationTracker == null) {
            dialog.dismiss();
            return;
         }

         ClickTarget locationCallback = activity.locationCallback;
         // isActive is cleared on both paths. With no callback, tracking is set up from scratch;
         // otherwise the existing callback's updates are removed and then requested again.
         if (locationCallback == null) {
            activity.isActive = Boolean.FALSE;
            activity.initLocationTracking();
            activity.startLocationUpdates();
         } else {
            activity.isActive = Boolean.FALSE;
            locationTracker.removeLocationUpdates(locationCallback).addOnCompleteListener(activity, new androidx.camera.lifecycle.GpsRefreshListener(activity));
         }

         dialog.dismiss();
         break;
      }
      // Any code below 0 or above 13 ends up here. Unlike 6 and 7, the dialog is dismissed before
      // the new activity is started.
      default: {
         dialog.dismiss();
         CollectCropInfo activity = this.cropInfo;
         Intent intent = new Intent(activity, FarmerLandSurveyNosActivity.class);
         intent.putExtra("Year_Code", activity.photoCount);
         intent.putExtra("Season_Code", activity.cropCount);
         intent.putExtra("User_Name", activity.userId);
         intent.putExtra("dordeTorHead", activity.surveyHead);
         intent.putExtra("cropSurveycrop", activity.mainCrop);
         intent.putExtra("districtcode", activity.districtCode);
         intent.putExtra("appUserDetail", activity.userDetails);
         activity.startActivity(intent);
         activity.finish();
      }
      }

   }
}
