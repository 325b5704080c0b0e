package com.dordalix.farmer23_24.dordetor.appActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;

import com.dordalix.farmer23_24.dordetor.appPojoClasses.Configure_Files_Details;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.dordetor.db.DordeTorDao;
import server.StandInServer;

/** Configuration download (token, then DownloadConfigurationFile) and the licence/expiry gate that it keeps closed. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationGateTest {

    @Before
    public void start() throws Exception {
        TestDevice.useDataDir("gate");
        StandInServer.start(18765);
    }

    @After
    public void stop() throws Exception {
        TestDevice.settle();
        StandInServer.stop();
    }

    @Test
    public void onlineStartStoresTheConfigurationAndStopsAtTheGate() throws Exception {
        // The user is registered before the screen is built, because the download begins as the
        // screen is set up.
        TestDevice.registerUser();
        YearSeason yearSeason = Robolectric.buildActivity(YearSeason.class).setup().get();
        DordeTorDao dao = new DordeTorDao(yearSeason);

        // A ProgressDialog is also an AlertDialog, so it is excluded; only the showing notice with
        // this title counts.
        TestDevice.waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // YearSeason.showMessageDialog's message, the only way the gate answers a closed configuration
            return dialog != null && !(dialog instanceof ProgressDialog) && dialog.isShowing()
                    && "ಸೂಚನೆ  :".equals(String.valueOf(shadowOf(dialog).getTitle()));
        });
        // A non-empty token shows that the token call came before the configuration download.
        assertFalse(yearSeason.loginToken.isEmpty());
        Configure_Files_Details configuration = dao.getConfigurationDetails();
        assertEquals("N", configuration.getIsFunctional());

        // Five seconds of looper time let any delayed navigation run before counting the started
        // screens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, TestDevice.startedScreens(yearSeason).size());
    }

    // A registered user on the Login screen: its own configuration download, then the login button's gate
    @Test
    public void loginScreenStoresTheConfigurationAndStopsAtTheGate() throws Exception {
        TestDevice.registerUser();
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // Login marks its finished configuration download with this toast.
        TestDevice.waitFor(() -> "updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("N", new DordeTorDao(login).getConfigurationDetails().getIsFunctional());

        login.loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The login button answers with the same notice title YearSeason uses.
        assertEquals("ಸೂಚನೆ  :", String.valueOf(shadowOf(dialog).getTitle()));
        assertEquals(0, TestDevice.startedScreens(login).size());
    }
}
