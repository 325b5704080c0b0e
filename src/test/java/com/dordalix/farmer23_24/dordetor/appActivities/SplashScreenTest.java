package com.dordalix.farmer23_24.dordetor.appActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.dordetor.db.DordeTorDao;
import app.db.ResourceHolder;
import android.content.ContentValues;

/** The start: SplashScreen's path check, then YearSeason's offline way in for a registered user. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void splashRefusesAFilesPathHolding999() {
        assertRefused("user999");
    }

    @Test
    public void splashRefusesAFilesPathWithMoreThanThreeDots() {
        assertRefused("clone.a.b.c.d");
    }

    private static void assertRefused(String folder) {
        String path = TestDevice.useDataDir(folder).getPath();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertTrue(splash.getFilesDir().getPath(), splash.getFilesDir().getPath().startsWith(path));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        dialog.findViewById(R.id.btnSingle).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void registeredUserGoesOfflineFromSplashToTheSurveyScreen() {
        TestDevice.useDataDir("start");
        TestDevice.offline();
        // a user that activation stored (DownloadLoginDetails' row, then its AadhaarHash)
        App_User_Details user = new App_User_Details();
        user.setUserID("9000000001");
        user.setPassword("123");
        DordeTorDao dao = new DordeTorDao(org.robolectric.RuntimeEnvironment.getApplication());
        dao.openDatabase();
        dao.insertAppUser(user, " ");
        ContentValues hash = new ContentValues();
        hash.put("AadhaarHash", "a376d1977575955eef4c207abb4f9378e8b7abd63b5f7d8d7006dbbbd002cd33");
        ((ResourceHolder) dao.database).openDatabase();
        ((ResourceHolder) dao.database).updateRows("App_User_Details", hash, null, null);

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent toYearSeason = shadowOf(splash).getNextStartedActivity();
        assertEquals(YearSeason.class.getName(), toYearSeason.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        YearSeason yearSeason = Robolectric.buildActivity(YearSeason.class, toYearSeason).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(yearSeason).getNextStartedActivity();
        assertEquals(FarmerLandSurveyNosActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9000000001", next.getStringExtra("User_Name"));
        assertEquals(123, next.getIntExtra("Year_Code", 0));
        assertEquals(3, next.getIntExtra("Season_Code", 0));
        assertEquals("9000000001", ((App_User_Details) next.getSerializableExtra("appUserDetail")).getUserID());
        assertTrue(yearSeason.isFinishing());
    }
}
