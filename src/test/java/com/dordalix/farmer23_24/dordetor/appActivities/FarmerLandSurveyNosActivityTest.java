package com.dordalix.farmer23_24.dordetor.appActivities;

import static com.dordalix.farmer23_24.dordetor.appActivities.SurveyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import dordetor.landsurvey.SurveyNoAdapter;
import dordetor.landsurvey.SurveyViewHolder;
import server.StandInServer;

/**
 * The land download of FarmerLandSurveyNosActivity: on first start it chains token, survey details,
 * cadastral villages, plot outlines, village outline, map file and master tables from the server
 * into the local database.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmerLandSurveyNosActivityTest {

    /** A fresh stand-in server for each test: what one test links or uploads does not reach the next */
    @Before
    public void startServer() throws Exception {
        StandInServer.start(18765);
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    static final String MASTERS_DONE = "\u0cae\u0cbe\u0cb8\u0ccd\u0c9f\u0cb0\u0ccd\u0cb8\u0ccd \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caf\u0cb6\u0cb8\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.";

    /** Starts the screen on an empty download table (the farmer's village ships in Village_Master) and waits for the chain */
    static FarmerLandSurveyNosActivity startAndDownload() {
        FarmerLandSurveyNosActivity activity = start();
        assertTrue("last alert: " + latestAlert(), await(() -> MASTERS_DONE.equals(latestAlert())));
        return activity;
    }

    static FarmerLandSurveyNosActivity start() {
        freshDatabase();
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FarmerLandSurveyNosActivity.class)
                .putExtra("Year_Code", YEAR).putExtra("Season_Code", SEASON);
        return Robolectric.buildActivity(FarmerLandSurveyNosActivity.class, intent).create().get();
    }

    static File mapFile(Context context) {
        return new File(context.getExternalFilesDir(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                + "/FARMER_2025_26_MAPS"), "FARMER_2025_26_MAPS/2001001101.tpk");
    }

    @Test
    public void firstStartDownloadsTheFarmersLandPlotsMapAndMasters() {
        FarmerLandSurveyNosActivity activity = startAndDownload();

        // the farmer's land record (survey no. 12, hissa 1) and its download key
        assertEquals(1, count("select count(*) from CropFarmerLandDetails where AadharHash=?", HASH));
        assertEquals(1, count("select count(*) from Crop_SurveyNo_Download_Main where Year_Code=? and Season_Code=?",
                String.valueOf(YEAR), String.valueOf(SEASON)));
        assertEquals(1, count("select count(*) from Cadastral_Village where Cadastral_Village_Code_One='2001001101' and Village_Code=101"));
        // the outlines of both hissas of survey no. 12, with their centroids
        assertEquals(2, count("select count(*) from cad_vertices where Cadestral_Village_code='2001001101' and survey_number='12' and lattitude>12.3"));
        assertEquals(4, count("select count(*) from Village_Centroid_Vertices"));
        assertEquals(3, count("select count(*) from Crop_Master"));
        assertEquals(3, count("select count(*) from Season_Master"));
        // the map file, whole
        assertEquals(new File("stubs/server/data/maps/20/2001001101.tpk").length(), mapFile(activity).length());
        assertEquals(1, count("select count(*) from Village_Master where Village_code=101 and isSpatialDataDownloaded='Y'"));
        // the screen then lists the land
        assertEquals(1, activity.farmerLands.size());
    }

    /** FileStatus "No": no map is fetched, the village is marked NA, and the download goes on to the masters */
    @Test
    public void villageWithoutMapIsMarkedNotAvailable() throws Exception {
        Path data = Files.createTempDirectory("t2-nomap");
        for (String name : new String[]{"farmers.json", "land.json", "masters.json", "config.json"}) {
            Files.copy(Paths.get("stubs/server/data", name), data.resolve(name));
        }
        System.setProperty("dordetor.server.data", data.toString());
        try {
            StandInServer.start(18765);
            FarmerLandSurveyNosActivity activity = startAndDownload();
            assertFalse(mapFile(activity).exists());
            assertEquals(1, count("select count(*) from Village_Master where Village_code=101 and isSpatialDataDownloaded='NA'"));
            assertEquals(3, count("select count(*) from Crop_Master"));
        } finally {
            System.clearProperty("dordetor.server.data");
            StandInServer.start(18765);
        }
    }

    /** A map file that can't be saved (a folder stands at its path): the screen says the map was not downloaded, and
     * the village is not marked as having it */
    @Test
    public void aMapThatCannotBeSavedIsReportedAndTheVillageNotMarked() {
        File blocked = mapFile(RuntimeEnvironment.getApplication());
        assertTrue(new File(blocked, "x").mkdirs());
        try {
            start();
            String notDownloaded = "\u0c9c\u0cbf. \u0c90. \u0c8e\u0cb8\u0ccd. \u0cae\u0ccd\u0caf\u0cbe\u0caa\u0ccd \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd  \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.";
            assertTrue("last alert: " + latestAlert(), await(() -> notDownloaded.equals(latestAlert())));
            assertEquals(0, count("select count(*) from Village_Master where isSpatialDataDownloaded='Y'"));
        } finally {
            new File(blocked, "x").delete();
            blocked.delete();
        }
    }

    /** Presses the de-link text of the first land card, as the list binds it; returns the shown dialog */
    static AlertDialog pressDelink(FarmerLandSurveyNosActivity activity) {
        SurveyNoAdapter adapter = activity.farmerAdapter;
        SurveyViewHolder holder = (SurveyViewHolder) adapter.onCreateViewHolder(activity.recyclerView, 0);
        adapter.onBindViewHolder(holder, 0);
        holder.delinkButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** De-link: confirmed, the land goes to DLink_CropFarmerLandDetails and off the screen's list */
    @Test
    public void delinkedLandLeavesTheList() {
        FarmerLandSurveyNosActivity activity = startAndDownload();
        pressDelink(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count("select count(*) from DLink_CropFarmerLandDetails where surveyno=12 and hissano='1' and LandCode=5001"));
        assertEquals(0, activity.farmerAdapter.getItemCount());
        activity.loadFarmerLands();
        assertTrue(activity.farmerLands == null || activity.farmerLands.isEmpty());
    }

    /** A survey number whose crop survey is collected can't be de-linked */
    @Test
    public void collectedLandCannotBeDelinked() {
        FarmerLandSurveyNosActivity activity = startAndDownload();
        db().execSQL("insert into Crop_Survey_Head (District_code, Taluk_code, Hobli_code, Village_code, Year_Code, Season_Code,"
                + " OwnerNo, Land_Code, SurveyNo, Surnoc, Hissa_No, isDataCollected) values (20, 1, 1, 101, ?, ?, 1, 5001, 12, '*', '1', 'Y')",
                new Object[]{YEAR, SEASON});
        AlertDialog refusal = pressDelink(activity);
        assertTrue(String.valueOf(shadowOf(refusal).getMessage()).contains("(Delink)"));
        assertEquals(0, count("select count(*) from DLink_CropFarmerLandDetails"));
        assertEquals(1, activity.farmerAdapter.getItemCount());
    }

    /** The owner's phone number, kept at download, goes up with the upload button and is marked uploaded */
    @Test
    public void ownerPhoneIsUploaded() {
        FarmerLandSurveyNosActivity activity = startAndDownload();
        db().execSQL("insert into OwnerContact (DistrictCode, TalukCode, HobliCode, VillageCode, YearCode, SeasonCode, OwnerNo,"
                + " MainOwnerNo, LandCode, RelationShipTypeID, OwnerName, MobileNo, IsUploaded)"
                + " values (20, 1, 1, 101, ?, ?, 2, 2, 5002, 0, 'Lakshmamma', '9123456780', 'N')", new Object[]{YEAR, SEASON});
        activity.uploadLayout.performClick();
        assertTrue(await(() -> count("select count(*) from OwnerContact where IsUploaded='Y' and MobileNo='9123456780'") == 1));
        assertTrue(settle());
    }
}
