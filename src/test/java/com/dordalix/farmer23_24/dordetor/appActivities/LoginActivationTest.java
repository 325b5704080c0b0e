/*
 * Drives the Login screen through activation against a local server on port 18765, whose log
 * messages a handler on the "server" logger copies into a shared buffer. The one-time password is
 * read from that log, so the first test enters a wrong code and then the right one, and checks
 * what the database and the next screen hold after each. The second test uses a mobile number the
 * server refuses and checks that nothing past the token step happens. The handler is attached
 * after the server starts and detached before it stops, around every test.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.FarmerAadhaarDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dordetor.db.DordeTorDao;
import server.StandInServer;

/** Activation: Farmer_AadharAuthentication sends a one-time password; DownloadLoginDetails stores the user for the right one only. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivationTest {

    // a farmer with three survey numbers (15, 16, 17) in one village
    static final String MOBILE = "9000000002";
    /**
     * Passed on as the farmer's Aadhaar hash, or typed in by hand in the second test; the stored
     * user must carry it back unchanged as its Aadhaar number.
     */
    static final String HASH = "cec3a7516d8953b24c51f0d56850ae6c4f091cd9add0508de02c08ff72a7ae7c";

    /**
     * Everything the server logs during one test, one message per line; each test instance starts
     * with an empty buffer.
     */
    private final StringBuilder serverLog = new StringBuilder();
    private final Handler logHandler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            // Appending under the lock that otpFromServerLog also takes keeps the regex from
            // scanning the buffer while a message is half written.
            synchronized (serverLog) {
                serverLog.append(record.getMessage()).append('\n');
            }
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @Before
    public void start() throws Exception {
        TestDevice.useDataDir("activation");
        StandInServer.start(18765);
        Logger.getLogger("server").addHandler(logHandler);
    }

    @After
    public void stop() throws Exception {
        TestDevice.settle();
        // The named logger is shared by the whole run, so a handler left attached would keep
        // writing into this finished test's buffer.
        Logger.getLogger("server").removeHandler(logHandler);
        StandInServer.stop();
    }

    private String otpFromServerLog() {
        synchronized (serverLog) {
            // Takes the first six-digit code logged for MOBILE, e.g. "OTP for 9000000002: 123456"
            // gives "123456"; null if no such line was logged.
            Matcher otp = Pattern.compile("OTP for " + MOBILE + ": (\\d{6})").matcher(serverLog);
            return otp.find() ? otp.group(1) : null;
        }
    }

    @Test
    public void activationStoresTheUserForTheRightOneTimePasswordOnly() throws Exception {
        // as the e-KYC screens hand the farmer on
        FarmerAadhaarDetails farmer = new FarmerAadhaarDetails();
        farmer.setAadhaarHash(HASH);
        farmer.setName_En("Savitha N");
        farmer.setCOF_En("Nagaraj");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Login.class)
                .putExtra("Year_Code", 123).putExtra("Season_Code", 3).putExtra("farmeraadhaar", farmer);
        Login login = Robolectric.buildActivity(Login.class, intent).setup().get();
        DordeTorDao dao = new DordeTorDao(login);

        login.mobileInput.setText(MOBILE);
        login.activateButton.performClick();
        // The OTP row shows only after the server has answered, so the log is read after this
        // wait.
        TestDevice.waitFor(() -> login.otpLayout.getVisibility() == View.VISIBLE);
        String otp = otpFromServerLog();
        assertNotNull(serverLog.toString(), otp);

        // Picks a code sure to differ from the real one: if the server sent 000000 the test types
        // 000001, otherwise 000000.
        login.otpInput.setText(otp.equals("000000") ? "000001" : "000000");
        login.submitButton.performClick();
        TestDevice.waitFor(() -> "Please login with valid user".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code must leave no user stored at all.
        assertNull(dao.getAppUserDetails());

        login.otpInput.setText(otp);
        login.submitButton.performClick();
        // A non-null login.au marks the accepted activation; settle then lets the work that
        // follows finish before the database is read.
        TestDevice.waitFor(() -> login.au != null);
        TestDevice.settle();
        App_User_Details user = dao.getAppUserDetails();
        assertEquals(MOBILE, user.getUserID());
        // The password comes from the server's answer, not from anything the test typed.
        assertEquals("456", user.getPassword());
        assertEquals(HASH, user.getAadhaarNo());
        // the download chain that follows ends on the survey screen
        java.util.List<Intent> started = TestDevice.startedScreens(login);
        // Exactly one screen is started from Login, and it must be the survey screen with the year
        // and the user passed on.
        assertEquals(1, started.size());
        assertEquals(FarmerLandSurveyNosActivity.class.getName(), started.get(0).getComponent().getClassName());
        assertEquals(123, started.get(0).getIntExtra("Year_Code", 0));
        assertEquals(MOBILE, ((App_User_Details) started.get(0).getSerializableExtra("appUserDetail")).getUserID());
        assertEquals(MOBILE, started.get(0).getStringExtra("User_Name"));
        // the configuration is asked for this user, and its answer keeps the gate closed
        assertTrue(serverLog.toString(), serverLog.toString().contains("DownloadConfigurationFile for '" + MOBILE + "' -> {\"Data\""));
        // IsFunctional "N" is what the stored configuration holds after that download.
        assertEquals("N", dao.getConfigurationDetails().getIsFunctional());

        // each survey number keeps its own outline
        for (String surveyNo : new String[]{"15", "16", "17"}) {
            // One outline row per survey number: a count of 0 or 2 for survey 16 would fail with
            // "16" as the message.
            assertEquals(surveyNo, 1, SurveyTestSupport.count("select count(*) from cad_vertices where survey_number=?", surveyNo));
        }
    }

    // A mobile number the server does not know gets no token, so no one-time password and no user
    @Test
    public void unknownMobileNumberIsNotActivated() throws Exception {
        // Opened without extras, so the Aadhaar value is typed into its field instead of arriving
        // with a farmer object.
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.aadhaarNoInput.setText(HASH);
        login.mobileInput.setText("9876543210");
        login.activateButton.performClick();
        TestDevice.waitFor(() -> {
            android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // ProgressDialog extends AlertDialog, so the busy spinner is excluded and the wait
            // ends only on a message dialog that is showing.
            return dialog != null && !(dialog instanceof android.app.ProgressDialog) && dialog.isShowing();
        });
        assertEquals("9876543210", login.mobileInput.getText().toString());
        // The log shows the token request refused, and the next assertions check that no OTP line
        // and no OTP row follow.
        assertTrue(serverLog.toString(), serverLog.toString().contains("token for '9876543210' -> false"));
        assertEquals(View.GONE, login.otpLayout.getVisibility());
        assertFalse(serverLog.toString(), serverLog.toString().contains("OTP for"));
        assertNull(new DordeTorDao(login).getAppUserDetails());
    }
}
