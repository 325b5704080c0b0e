package com.dordalix.farmer23_24.dordetor.appActivities;

import static com.dordalix.farmer23_24.dordetor.appActivities.SurveyTestSupport.*;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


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

    static CollectCropInfo start() {
        App_User_Details user = new App_User_Details();
        user.setUserID(USER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectCropInfo.class)
                .putExtra("Year_Code", YEAR).putExtra("Season_Code", SEASON).putExtra("User_Name", USER)
                .putExtra("appUserDetail", user).putExtra("dordeTorHead", head()).putExtra("HNflag", "SN");
        return Robolectric.buildActivity(CollectCropInfo.class, intent).setup().get();
    }
}
