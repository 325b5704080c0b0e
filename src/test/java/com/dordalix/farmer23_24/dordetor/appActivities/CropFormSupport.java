package com.dordalix.farmer23_24.dordetor.appActivities;

import static com.dordalix.farmer23_24.dordetor.appActivities.SurveyTestSupport.*;

import static com.dordalix.farmer23_24.dordetor.appActivities.CropFormGpsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Spinner;

import com.dordalix.farmer23_24.dordetor.R;

import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.dordetor.db.DordeTorDao;
import app.survey.parser.SurveyDataParser;
import app.survey.service.ServiceUtils;
import database.DatabaseHelper;

/**
 * Shared set-up of the crop-form tests: the database as the earlier screens leave it (signed-in farmer, masters
 * from the stand-in server; the taluk and village ship with the app) and CollectCropInfo started as OwnerDetails
 * starts it.
 */
final class CropFormSupport {

    static final String[] MASTERS = {"Crop_Master", "Master_CropCategory", "Master_CropType", "Master_Irrigation_Type",
            "Master_Irrigation_Source", "Master_Fallow_Crop_Reason", "Master_Month", "Master_Weeks", "Master_Yield",
            "Master_PerennialType", "Master_YearCrop", "Master_PerennialCrop_Spacing", "Master_PlantAge",
            "Master_PerennialCrop_BearingPeriods", "Master_PerennialCrop_StanderdSpacing", "Crop_Master_Sowning"};

    private CropFormSupport() {
    }

    /** A fresh app database holding what sign-in and the master download leave (the stand-in must be running) */
    static SQLiteDatabase preparedDatabase() throws InterruptedException {
        TestDevice.settle();
        if (DatabaseHelper.instance != null) {
            DatabaseHelper.instance.close();
            DatabaseHelper.instance = null;
        }
        new DordeTorDao(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = DatabaseHelper.instance.getWritableDatabase();
        db.execSQL("insert into App_User_Details(UserID, Password, District_code) values (?, '123', 20)", new Object[]{USER});
        SurveyDataParser parser = new SurveyDataParser(RuntimeEnvironment.getApplication());
        for (String table : MASTERS) {
            parser.saveMasterTable(table, ServiceUtils.downloadMasterTables(table), USER);
        }
        return db;
    }

    /** Survey number 12/*\/1 of the farmer (2 acres 10 guntas) as OwnerDetails hands it on */
    static Crop_Survey_Head head() {
        Crop_Survey_Head head = new Crop_Survey_Head();
        head.setDistrictCode(20);
        head.setTalukCode(1);
        head.setHobliCode(1);
        head.setVillageCode(101);
        head.setLandCode(5001);
        head.setOwnerNo(1);
        head.setMainOwnerNo(1);
        head.setSurveyNo(12);
        head.setSurnoc("*");
        head.setHissaNo("1");
        head.setOwner_Name("Ramesh K");
        head.setExtAcre(2);
        head.setExtGunta(10);
        head.setExtFGunta(0.0);
        head.setYearCode(YEAR);
        head.setSeasonCode(SEASON);
        return head;
    }

    /** What the stand-in camera sees from now on: a picture in these colours, in diagonal stripes */
    static void cameraSees(int... colours) throws Exception {
        Bitmap picture = Bitmap.createBitmap(612, 816, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 816; y++) {
            for (int x = 0; x < 612; x++) {
                picture.setPixel(x, y, colours[(x + y) / 6 % colours.length]);
            }
        }
        File file = File.createTempFile("picture", ".jpg");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        System.setProperty("dordetor.camera.image", file.getPath());
    }

    /** Enters a crop of this category on this extent with its first photo, and adds it; for a seasonal crop the
     * crop ("code-name"), pure crop, the latest sowing year, month and week offered, and rainfed land */
    static void addCrop(CollectCropInfo form, String category, String crop, String acre, String gunta) {
        assertTrue(form.cropCategorySpinner.isShown() && form.cropNameInput.isShown() && form.grossAcreEntry.isShown());
        choose(form.cropCategorySpinner, category);
        if (crop != null) {
            form.cropNameInput.setText(crop);
            idle();
            choose(form.intercropSpinner, "\u0cb6\u0cc1\u0ca6\u0ccd\u0ca7 \u0cac\u0cc6\u0cb3\u0cc6");
            last(form.plantingSeasonSpinner);
            last(form.bearingAgeSpinner);
            last(form.landTypeSpinner);
            choose(form.irrigationTypeSpinner, "Rainfed");
        }
        form.grossAcreEntry.setText(acre);
        form.acreEdit.setText(gunta);
        form.grossAnnaEntry.setText("0");
        photo(form, R.id.image_view_full_field);
        form.findViewById(R.id.btn_add_Details).performClick();
        idle();
        // "saved" (on a plot now full, the category list, back at its first entry, answers over it)
        shown("\u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0c89\u0cb3\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Presses Save and confirms it */
    static void save(CollectCropInfo form) {
        form.findViewById(R.id.btn_save_details).performClick();
        idle();
        press(DialogInterface.BUTTON_POSITIVE);
    }

    /** The alert showing this message */
    static AlertDialog shown(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing() && message.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
                return (AlertDialog) dialog;
            }
        }
        throw new AssertionError(message + " not shown; latest: " + latestAlert());
    }

    /** Takes the photo of this slot (with a fix) and keeps it */
    static void photo(CollectCropInfo form, int slot) {
        fix(10f, false);
        form.findViewById(slot).performClick();
        idle();
        form.captureButton.performClick();
        assertTrue(String.valueOf(latestAlert()), await(() -> form.captureLayout.getVisibility() == View.VISIBLE));
        form.confirmImage.performClick();
        idle();
    }

    private static void last(Spinner spinner) {
        choose(spinner, String.valueOf(spinner.getItemAtPosition(spinner.getCount() - 1)));
    }

    static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    static CollectCropInfo start() {
        return start(head());
    }

    static CollectCropInfo start(Crop_Survey_Head head) {
        App_User_Details user = new App_User_Details();
        user.setUserID(USER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectCropInfo.class)
                .putExtra("Year_Code", YEAR).putExtra("Season_Code", SEASON).putExtra("User_Name", USER)
                .putExtra("appUserDetail", user).putExtra("dordeTorHead", head).putExtra("HNflag", "SN");
        return Robolectric.buildActivity(CollectCropInfo.class, intent).setup().get();
    }
}
