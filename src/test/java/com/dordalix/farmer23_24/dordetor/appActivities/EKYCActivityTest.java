/*
 * Drives EKYCActivity against a local HTTP server on port 18765 to check that the transaction
 * status, read when the e-KYC page finishes, decides whether a next screen starts. The activity
 * stores a transaction whose number equals its random code, then loads the e-KYC address with the
 * device id and that number. The test calls the web view client's onPageFinished itself. Before
 * the page has been fetched the status is Failed: an alert shows and no screen starts. Once the
 * test has fetched the page over HTTP, the same callback starts Login with the year code and the
 * farmer's Aadhaar hash.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.dordalix.farmer23_24.dordetor.appPojoClasses.FarmerAadhaarDetails;
import com.dordalix.farmer23_24.dordetor.appWebServices.WebServiceConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** e-KYC: the page of a stored transaction, its status, and the farmer handed on to activation. */
@RunWith(RobolectricTestRunner.class)
public class EKYCActivityTest {

    @Before
    public void start() throws Exception {
        // Each run gets its own data folder and a freshly started server, so no state carries over
        // from other tests.
        TestDevice.useDataDir("ekyc");
        StandInServer.start(18765);
    }

    @After
    public void stop() throws Exception {
        TestDevice.settle();
        StandInServer.stop();
    }

    @Test
    public void statusOfTheTransactionDecidesWhetherTheFarmerGoesOnToActivation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EKYCActivity.class)
                .putExtra("Year_Code", 123).putExtra("Season_Code", 3);
        EKYCActivity ekyc = Robolectric.buildActivity(EKYCActivity.class, intent).setup().get();

        // the page of the transaction just stored, at the settings' e-KYC address (native-lib)
        String transactionNo = ekyc.transaction.getTransactionNo();
        assertEquals(ekyc.randomCode, transactionNo);
        String page = shadowOf(ekyc.webView).getLastLoadedUrl();
        assertTrue(page, page.startsWith(WebServiceConstants.getEkycUrl() + "?deviceID="));
        assertTrue(page, page.contains("&transactionNo=" + transactionNo + "&"));
        WebViewClient client = shadowOf(ekyc.webView).getWebViewClient();

        // page not done yet: the status is Failed, the screen says so and goes nowhere
        client.onPageFinished(ekyc.webView, page);
        // ProgressDialog is also an AlertDialog, so the wait skips it and ends only on the status
        // message that follows the progress.
        TestDevice.waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && !(dialog instanceof ProgressDialog) && dialog.isShowing();
        });
        assertEquals(0, TestDevice.startedScreens(ekyc).size());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // the web view shows the page (the farmer does the e-KYC there), then the status is Success
        HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
        // Fetching the page takes the place of the farmer's visit in the web view; after it, the
        // status check reports Success.
        try (InputStream in = connection.getInputStream()) {
            assertEquals(200, connection.getResponseCode());
        }
        client.onPageFinished(ekyc.webView, page);
        List<Intent> started = new ArrayList<>();
        // addAll returns true only once an intent has been added, so the wait ends when the first
        // screen has started.
        TestDevice.waitFor(() -> started.addAll(TestDevice.startedScreens(ekyc)));
        Intent toLogin = started.get(0);
        assertEquals(Login.class.getName(), toLogin.getComponent().getClassName());
        assertEquals(123, toLogin.getIntExtra("Year_Code", 0));
        FarmerAadhaarDetails farmer = (FarmerAadhaarDetails) toLogin.getSerializableExtra("farmeraadhaar");
        // The farmer handed on carries the hash held in SurveyTestSupport.HASH.
        assertEquals(SurveyTestSupport.HASH, farmer.getAadhaarHash());
    }
}
