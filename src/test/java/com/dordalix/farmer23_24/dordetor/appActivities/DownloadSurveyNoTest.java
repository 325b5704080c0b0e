package com.dordalix.farmer23_24.dordetor.appActivities;

import static com.dordalix.farmer23_24.dordetor.appActivities.SurveyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;

import com.dordalix.farmer23_24.dordetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** DownloadSurveyNo's Aadhaar number check (Verhoeff check digit) before the farmer's authentication is sent */
@RunWith(RobolectricTestRunner.class)
public class DownloadSurveyNoTest {

    static final String INVALID = "\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0ca6 \u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0ca8\u0c82\u0cac\u0cb0\u0ccd  \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf";

    /** Fills the form with this Aadhaar number and presses download; the progress of the authentication task it started, or null */
    static ProgressDialog download(String aadhaarNo) {
        freshDatabase();
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadSurveyNo.class)
                .putExtra("Year_Code", YEAR).putExtra("Season_Code", SEASON).putExtra("User_Name", USER);
        DownloadSurveyNo screen = Robolectric.buildActivity(DownloadSurveyNo.class, intent).create().get();
        ShadowDialog.reset();
        ((EditText) screen.findViewById(R.id.edt_mobile)).setText("9000000001");
        ((EditText) screen.findViewById(R.id.edt_aadhar_no)).setText(aadhaarNo);
        ((EditText) screen.findViewById(R.id.edt_aadhar_name)).setText("Ramesh K");
        screen.aadhaarPhotoPath = "aadhaar.jpg";
        screen.consentPhotoPath = "consent.jpg";
        screen.findViewById(R.id.btn_download).performClick();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog) {
                return (ProgressDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void validNumberStartsTheDownload() {
        ProgressDialog authentication = download("234123412346");
        assertNotNull(authentication);
        // the task ends (no server here) before the next test
        assertTrue(settle());
    }

    @Test
    public void wrongDigitsAreRefused() {
        // one digit changed, two neighbours swapped, a letter
        for (String wrong : new String[]{"234123412345", "234123412364", "23412341234a"}) {
            assertNull(wrong, download(wrong));
            assertEquals(wrong, INVALID, latestAlert());
        }
    }
}
