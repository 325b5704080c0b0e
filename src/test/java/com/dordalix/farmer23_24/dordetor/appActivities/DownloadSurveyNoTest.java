package com.dordalix.farmer23_24.dordetor.appActivities;

import static com.dordalix.farmer23_24.dordetor.appActivities.SurveyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.survey.parser.SurveyDataParser;
import app.survey.service.ServiceUtils;

/**
 * DownloadSurveyNo: a survey number found with its owner, and the farmer's authentication (the Aadhaar number's
 * Verhoeff check digit, then the server's check of his mobile and Aadhaar numbers)
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadSurveyNoTest extends CropFormServerTest {

    static final String INVALID = "\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0ca6 \u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0ca8\u0c82\u0cac\u0cb0\u0ccd  \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf";

    /**
     * Finds survey number 14 of the village, takes its owner for the farmer as "Son", ticks consent, types the
     * farmer's mobile number and name, and taps both photos
     */
    static DownloadSurveyNo form() {
        DownloadSurveyNo screen = find("14", 1);
        screen.ownerRelationSpinner.setSelection(1);
        assertTrue(await(() -> screen.downloadMode == 2));
        screen.findViewById(R.id.cb_concent).performClick();
        ((EditText) screen.findViewById(R.id.edt_mobile)).setText(USER);
        ((EditText) screen.findViewById(R.id.edt_aadhar_name)).setText("Ramesh K");
        screen.findViewById(R.id.image_aadah).performClick();
        screen.findViewById(R.id.image_consltr).performClick();
        return screen;
    }

    /** Opens the screen as its host does (masters downloaded) and finds this survey number with its owners */
    static DownloadSurveyNo find(String surveyNo, int owners) {
        freshDatabase();
        signIn();
        // FileProvider keeps the folders of the first test that used it; this test's are new
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        SurveyDataParser parser = new SurveyDataParser(RuntimeEnvironment.getApplication());
        for (String table : new String[]{"Master_Relationship", "Master_Execption_ForSurveyNo_Download", "Master_Reason_Foraadhar_Change"}) {
            parser.saveMasterTable(table, ServiceUtils.downloadMasterTables(table), USER);
        }
        App_User_Details user = new App_User_Details();
        user.setUserID(USER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadSurveyNo.class)
                .putExtra("Year_Code", YEAR).putExtra("Season_Code", SEASON).putExtra("User_Name", USER)
                .putExtra("appUserDetail", user);
        DownloadSurveyNo screen = Robolectric.buildActivity(DownloadSurveyNo.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.edt_surveyNo)).setText(surveyNo);
        screen.findViewById(R.id.btn_downloadSurveyNo).performClick();
        assertTrue("last alert: " + latestAlert(), await(() -> screen.ownerNameSpinner.getCount() == owners));
        return screen;
    }

    /** Types this Aadhaar number and presses download; the progress of the authentication task it started, or null */
    static ProgressDialog download(DownloadSurveyNo screen, String aadhaarNo) {
        ShadowDialog.reset();
        ((EditText) screen.findViewById(R.id.edt_aadhar_no)).setText(aadhaarNo);
        screen.findViewById(R.id.btn_download).performClick();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog) {
                return (ProgressDialog) dialog;
            }
        }
        return null;
    }

    static int surveysDownloaded() {
        return count("select count(*) from Crop_SurveyNo_Download_Main where Land_Code=5003 and SurveyNo=14");
    }

    @Test
    public void foundSurveyNumberIsListedWithItsOwnerAndTheMatchingFarmerAuthenticated() {
        DownloadSurveyNo screen = form();
        assertEquals(1, screen.surveyNoSpinner.getCount());
        assertEquals("14/*/1", screen.surveyNoSpinner.getSelectedItem());
        assertEquals("Ramesh K", screen.ownerNameSpinner.getSelectedItem());

        assertNotNull(download(screen, "234123412346"));
        assertTrue("last alert: " + latestAlert(), await(() -> surveysDownloaded() == 1));
    }

    @Test
    public void farmerWhoseAadhaarNumberDoesNotMatchIsRefused() {
        DownloadSurveyNo screen = form();
        // a valid Aadhaar number, but not the one of the farmer with this mobile number
        assertNotNull(download(screen, "341234123457"));
        assertTrue(await(() -> "Data not Success".equals(latestAlert())));
        assertEquals(0, surveysDownloaded());
    }

    /** The camera of the consent letter's photo closed without a picture: the download asks for the photos */
    @Test
    public void aPhotoWhoseCameraWasCancelledIsAskedFor() {
        DownloadSurveyNo screen = form();
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull(download(screen, "234123412346"));
        assertEquals("\u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0c95\u0cbe\u0cb0\u0ccd\u0ca1\u0ccd \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0cb0\u0cc8\u0ca4\u0cb0 \u0c92\u0caa\u0ccd\u0caa\u0cbf\u0c97\u0cc6 \u0caa\u0ca4\u0ccd\u0cb0\u0ca6 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cbf\u0cb0\u0cbf", latestAlert());
    }

    @Test
    public void wrongDigitsAreRefused() {
        DownloadSurveyNo screen = form();
        // two neighbours swapped (the check digit refuses it), a letter (not twelve digits)
        for (String wrong : new String[]{"234123412364", "23412341234a"}) {
            assertNull(wrong, download(screen, wrong));
            assertEquals(wrong, INVALID, latestAlert());
        }
    }
}
