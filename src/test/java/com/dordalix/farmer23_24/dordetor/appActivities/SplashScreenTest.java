/*
 * Runs SplashScreen under chosen data folders: two folders its files-path check refuses, each
 * ending on a dialog whose button finishes the screen, and the package-named folder it accepts.
 * The accepted run then goes, offline and with a registered user, through YearSeason to the survey
 * screen, checking the extras that carry the year, season and user along. Timing is driven by
 * idling the main looper for set durations.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;


/** The start: SplashScreen's path check, then YearSeason's offline way in for a registered user. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void splashRefusesAFilesPathHolding999() {
        assertRefused("user999");
    }

    @Test
    public void splashRefusesAFilesPathWithMoreThanThreeDots() {
        // The folder name alone holds four dots.
        assertRefused("clone.a.b.c.d");
    }

    private static void assertRefused(String folder) {
        String path = TestDevice.useDataDir(folder).getPath();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The app's files directory must lie under the chosen folder, or the check would see
        // another path.
        assertTrue(splash.getFilesDir().getPath(), splash.getFilesDir().getPath().startsWith(path));
        // Four seconds covers the splash delay, which the third test places at 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A refused path starts no screen; only the dialog's button ends the splash.
        assertEquals(0, TestDevice.startedScreens(splash).size());
        dialog.findViewById(R.id.btnSingle).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void registeredUserGoesOfflineFromSplashToTheSurveyScreen() {
        // the files path of a device, /data/user/0/<package>/files, has three dots: the check lets it pass
        TestDevice.useDataDir("com.dordalix.farmer23_24.dordetor");
        TestDevice.offline();
        TestDevice.registerUser();

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Nothing is started at 2900 ms and YearSeason is started 100 ms later, which pins the
        // splash delay between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(0, TestDevice.startedScreens(splash).size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent toYearSeason = TestDevice.startedScreens(splash).get(0);
        assertEquals(YearSeason.class.getName(), toYearSeason.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        YearSeason yearSeason = Robolectric.buildActivity(YearSeason.class, toYearSeason).setup().get();
        // the manifest's version, in the "major.minor" form compared with the configuration's VersionNo
        assertEquals("Version: 1.0", ((TextView) yearSeason.findViewById(R.id.versionDisplay)).getText().toString());
        // Two seconds lets YearSeason's own delayed step start the survey screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        java.util.List<Intent> started = TestDevice.startedScreens(yearSeason);
        assertEquals(1, started.size());
        Intent next = started.get(0);
        assertEquals(FarmerLandSurveyNosActivity.class.getName(), next.getComponent().getClassName());
        // The registered user's mobile number travels both as User_Name and inside appUserDetail.
        assertEquals("9000000001", next.getStringExtra("User_Name"));
        assertEquals(123, next.getIntExtra("Year_Code", 0));
        assertEquals(3, next.getIntExtra("Season_Code", 0));
        assertEquals("9000000001", ((App_User_Details) next.getSerializableExtra("appUserDetail")).getUserID());
        assertTrue(yearSeason.isFinishing());
    }
}
