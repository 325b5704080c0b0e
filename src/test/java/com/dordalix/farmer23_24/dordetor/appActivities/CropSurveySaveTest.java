package com.dordalix.farmer23_24.dordetor.appActivities;

import static com.dordalix.farmer23_24.dordetor.appActivities.CropFormGpsTest.*;
import static com.dordalix.farmer23_24.dordetor.appActivities.CropFormSupport.*;
import static com.dordalix.farmer23_24.dordetor.appActivities.SurveyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;

import com.dordalix.farmer23_24.dordetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;

/**
 * A crop entered on the form is saved into the local database, pending upload, and the upload the save starts
 * sends it to the server and writes the server's ids back.
 */
@RunWith(RobolectricTestRunner.class)
public class CropSurveySaveTest extends CropFormServerTest {

    @Test
    public void aSavedSurveyIsPendingUntilTheUploadWritesBackTheServerId() throws Exception {
        preparedDatabase();
        CollectCropInfo form = startWithGps();
        fix(10f, false);

        // what adding paddy on the whole 2 acres 10 guntas leaves (adding needs an accepted photo, which the
        // photo check cannot give here): the crop, its first photo, no extent left
        DordeTorMainCrop crop = form.mainCrop;
        crop.setOwnerNo(1);
        crop.setCrop_Code(1);
        crop.setCropCategory(1);
        crop.setCropType(2);
        crop.setCrop_Ext_Acre(2);
        crop.setCrop_Ext_Gunta(10);
        crop.setCrop_Ext_FGunta(0.0);
        crop.setSurveyCropId(form.maxSurveyCropId + 1);
        crop.setMainSurveyCropId(form.maxSurveyCropId + 1);
        crop.setIsThisMainCrop("Y");
        crop.setIsCropLoss("N");
        crop.setIsCropPresentEarlier("N");
        crop.setSpacingDetails("");
        crop.setCreatedDate(form.dateFormat.format(new java.util.Date()));
        crop.setYear_Code(YEAR);
        crop.setSeason_Code(SEASON);
        File file = new File(form.getExternalFilesDir(Environment.DIRECTORY_DCIM), "One_1.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 85, out);
        }
        DordeTorMainCropPhoto taken = new DordeTorMainCropPhoto();
        taken.setPhotoPath(file.toString());
        taken.setPhotoID(1);
        form.savedCropList.add(form.copyCrop(crop));
        form.dordeTorCrops.add(form.copyCrop(crop));
        form.photoList.add(CollectCropInfo.copyPhoto(form.createCropPhoto(crop, 12.3005, 76.6005, "16/12/2025 10:00:00", taken)));
        // while part of the extent is not yet recorded, the survey is not saved
        form.findViewById(R.id.btn_save_details).performClick();
        idle();
        String recordAll = "\u0cb8\u0c82\u0caa\u0cc2\u0cb0\u0ccd\u0ca3 \u0cb9\u0cca\u0cb2\u0ca6 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cbf\u0cb0\u0ccd\u0ca3\u0ca6";
        assertTrue(String.valueOf(latestAlert()), String.valueOf(latestAlert()).startsWith(recordAll));
        assertEquals(0, count("select count(*) from Crop_Survey_Head"));
        form.remainingExtent = 0.0;

        form.findViewById(R.id.btn_save_details).performClick();
        idle();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, count("select count(*) from Crop_Survey_Head where Land_Code=5001"));
        assertEquals(1, count("select count(*) from Crop_Survey_MainCrop where Crop_Code=1 and Crop_Ext_Acre=2 and Crop_Ext_Gunta=10 and ifnull(isUploaded,'N')<>'Y'"));
        assertEquals(1, count("select count(*) from Crop_Survey_MainCrop_Photo"));
        assertEquals(1, count("select count(*) from Crop_Survey_Head where isUploaded='N' and ServerMobileSurveyId=0"));

        // the "saved" message's OK starts the upload chain (token, survey, photos) against the server
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(await(() -> count("select count(*) from Crop_Survey_MainCrop_Photo where isUploaded='Y'") == 1));
        int serverId = count("select ServerMobileSurveyId from Crop_Survey_Head where isUploaded='Y'");
        assertTrue(serverId > 0);
        assertEquals(1, count("select count(*) from Crop_Survey_MainCrop where isUploaded='Y' and ServerMobileSurveyId=?",
                String.valueOf(serverId)));
        assertEquals(1, count("select count(*) from Crop_Survey_MainCrop_Photo where ServerMobileSurveyId=?",
                String.valueOf(serverId)));
    }

    static void press(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        idle();
    }
}
