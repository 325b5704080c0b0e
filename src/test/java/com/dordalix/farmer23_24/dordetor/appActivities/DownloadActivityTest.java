/*
 * Checks that DownloadActivity, opened after a survey number's farmer has been authenticated,
 * downloads the village's owner details and then its spatial data, saving the map file whole. The
 * test first resets the database and stores the record that farmerAuthentication returns through
 * SurveyDataParser, so the activity finds village 101. It then presses download and confirms,
 * waits for the owner-details flag in Village_Master, presses the GIS download and waits for the
 * spatial flag. Last, it compares the saved map with the server's copy.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import static com.dordalix.farmer23_24.dordetor.appActivities.SurveyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import app.survey.parser.SurveyDataParser;
import app.survey.service.ServiceUtils;

/** DownloadActivity: the village of a downloaded survey number gets its survey extents, outlines and map file */
@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest extends CropFormServerTest {

    @Test
    public void villageMapFileIsSaved() {
        // survey number 14 as DownloadSurveyNo's authentication of the farmer leaves it
        freshDatabase();
        signIn();
        App_User_Details farmer = new App_User_Details();
        farmer.setAadhaarNo("234123412346");
        // Saved under "SurveyNo", as the survey-number download saves it; the village code 101
        // among the arguments is what the activity reads back at start.
        new SurveyDataParser(RuntimeEnvironment.getApplication()).saveDownloadedMainData("SurveyNo",
                ServiceUtils.farmerAuthentication(USER, YEAR, SEASON, 20, 1, 1, 101, 5003, 1, 1, "Ramesh K", 2, farmer, 0, 0, USER), USER);

        App_User_Details user = new App_User_Details();
        user.setUserID(USER);
        // Only the user id is set on the user passed in; the year, season and user name go as
        // separate extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadActivity.class)
                .putExtra("Year_Code", YEAR).putExtra("Season_Code", SEASON).putExtra("User_Name", USER)
                .putExtra("appUserDetail", user);
        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class, intent).setup().get();
        // The village is loaded off the main thread, so the test polls until villageCode becomes
        // 101 instead of checking at once.
        assertTrue(await(() -> screen.villageCode == 101));
        screen.findViewById(R.id.btn_download).performClick();
        // The download button only asks for confirmation; its positive button starts the
        // owner-details download.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue("last alert: " + latestAlert(), await(() -> count("select count(*) from Village_Master where isOwnerDetailsDownloaded='Y'") == 1));

        screen.findViewById(R.id.btn_downloadgis).performClick();
        assertTrue("last alert: " + latestAlert(), await(() -> count("select count(*) from Village_Master where isSpatialDataDownloaded='Y'") == 1));
        File map = new File(Environment.getExternalStorageDirectory(), "FARMER_SUMMER_CROP_MAPS/2001001101.tpk");
        // Equal lengths mean the whole file arrived, not a cut-off part of it.
        assertEquals(new File("stubs/server/data/maps/20/2001001101.tpk").length(), map.length());
    }
}
