package com.dordalix.farmer23_24.dordetor.appActivities;

import static com.dordalix.farmer23_24.dordetor.appActivities.SurveyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import dordetor.landsurvey.SurveyViewHolder;

import server.StandInServer;

/** AdditionalSurveyNoActivity: the farmer adds another survey number of his village to his land, with its outline and map */
@RunWith(RobolectricTestRunner.class)
public class AdditionalSurveyNoActivityTest {

    /** A fresh stand-in server for each test: what one test links or uploads does not reach the next */
    @Before
    public void startServer() throws Exception {
        StandInServer.start(18765);
        // spinners select as on a device: no selection callback for an empty spinner
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
        StandInServer.stop();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addedSurveyNumberJoinsTheFarmersLand() {
        // the farmer as his land screen holds him
        CropFarmerLandDetails farmer = FarmerLandSurveyNosActivityTest.startAndDownload().selectedFarmer;
        db().execSQL("update Village_Master set isSpatialDataDownloaded=null");
        App_User_Details user = new App_User_Details();
        user.setUserID(USER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdditionalSurveyNoActivity.class)
                .putExtra("Year_Code", YEAR).putExtra("Season_Code", SEASON).putExtra("User_Name", USER)
                .putExtra("appUserDetail", user).putExtra("ekyad", farmer);
        AdditionalSurveyNoActivity screen = Robolectric.buildActivity(AdditionalSurveyNoActivity.class, intent).setup().get();
        idle();
        assertEquals(101, screen.villageSelection);

        screen.surveyNoEditText.setText("14");
        screen.downloadSurveyNoButton.performClick();
        assertTrue("last alert: " + latestAlert(), await(() -> screen.surveyNoItems.size() > 0));
        screen.surveyNoSpinner.setSelection(0);
        idle();
        assertTrue("owners: " + screen.ownerList, await(() -> screen.ownerList != null && screen.ownerList.size() > 0 && screen.surveyNoSelection != 0));
        assertEquals(5003, screen.surveyNoSelection);

        screen.downloadButton.performClick();
        File map = new File(screen.getExternalFilesDir(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                + "/FARMER_2025_26_MAPS"), "FARMER_2025_26_MAPS/2001001101.tpk");
        map.delete();
        // the village is marked as mapped once the whole file (FileStatus' length) is there
        assertTrue("last alert: " + latestAlert(), await(() -> count("select count(*) from Village_Master where isSpatialDataDownloaded='Y'") == 1));
        assertEquals(new File("stubs/server/data/maps/20/2001001101.tpk").length(), map.length());
        assertEquals(1, count("select count(*) from CropFarmerLandDetails where surveyno=14 and LandCode=5003 and AadharHash=?", HASH));
        assertEquals(1, count("select count(*) from cad_vertices where survey_number='14'"));
        assertEquals(2, count("select count(*) from cad_vertices where survey_number='12'"));

        // opened again, the screen shows the earlier search while its district and village are chosen
        Robolectric.buildActivity(AdditionalSurveyNoActivity.class, intent).setup();
        idle();

        // on the survey list, a card bound to a reused view shows its own row's state
        db().execSQL("insert into Crop_Survey_Head (District_code, Taluk_code, Hobli_code, Village_code, Year_Code, Season_Code,"
                + " OwnerNo, Land_Code, SurveyNo, Surnoc, Hissa_No, isDataCollected) values (20, 1, 1, 101, ?, ?, 1, 5003, 14, '*', '1', 'Y')",
                new Object[]{YEAR, SEASON});
        Intent list = new Intent(RuntimeEnvironment.getApplication(), FarmerLandSurveyNosActivity.class)
                .putExtra("Year_Code", YEAR).putExtra("Season_Code", SEASON);
        FarmerLandSurveyNosActivity land = Robolectric.buildActivity(FarmerLandSurveyNosActivity.class, list).create().get();
        SurveyViewHolder card = (SurveyViewHolder) land.farmerAdapter.onCreateViewHolder(land.recyclerView, 0);
        int collected = ((CropFarmerLandDetails) land.farmerLands.get(0)).getSurveyno() == 14 ? 0 : 1;
        land.farmerAdapter.onBindViewHolder(card, collected);
        assertEquals("Y", card.dataCollectedText.getText().toString());
        land.farmerAdapter.onBindViewHolder(card, 1 - collected);
        assertEquals("N", card.dataCollectedText.getText().toString());
    }
}
