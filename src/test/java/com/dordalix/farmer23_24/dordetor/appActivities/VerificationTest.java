package com.dordalix.farmer23_24.dordetor.appActivities;

import static com.dordalix.farmer23_24.dordetor.appActivities.CropFormGpsTest.*;
import static com.dordalix.farmer23_24.dordetor.appActivities.CropFormSupport.*;
import static com.dordalix.farmer23_24.dordetor.appActivities.SurveyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TableRow;
import android.widget.TextView;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.survey.parser.SurveyDataParser;
import app.survey.service.ServiceUtils;
import database.DatabaseHelper;

/**
 * Verification: a plot whose crop survey another phone uploaded comes down through DownloadSurveyNo with its
 * surveys (as Self and for a relative), and OwnerDetails opens Verification for it, which shows the uploaded crop;
 * a plot that two farmers already hold is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest extends CropFormServerTest {

    /** Survey number 14/*\/1 (30 guntas) as OwnerDetails hands it on */
    static Crop_Survey_Head plot14() {
        Crop_Survey_Head head = head();
        head.setSurveyNo(14);
        head.setLandCode(5003);
        head.setExtAcre(0);
        head.setExtGunta(30);
        return head;
    }

    static int verifiedCrops() {
        return count("select count(*) from Crop_Survey_Verification_MainCrop where Land_Code=5003 and Crop_Code=1"
                + " and Crop_Ext_Gunta=30 and ServerMobileSurveyId>0");
    }

    /** Another phone: once the app's tasks are done, its database starts anew */
    static void newPhone() throws InterruptedException {
        TestDevice.settle();
        DatabaseHelper.instance.close();
        DatabaseHelper.instance = null;
        RuntimeEnvironment.getApplication().deleteDatabase("Farmer_23_24DB.db");
    }

    /** A new phone: DownloadSurveyNo opened as its host opens it, this survey number found, its owner Ramesh K taken
     * as Self (the signed-in farmer), consent ticked and download pressed */
    static DownloadSurveyNo downloadAsSelf(String surveyNo, int owners) {
        DownloadSurveyNo screen = DownloadSurveyNoTest.find(surveyNo, owners);
        choose(screen.ownerNameSpinner, "Ramesh K");
        choose(screen.ownerRelationSpinner, "Self");
        screen.findViewById(R.id.cb_concent).performClick();
        screen.findViewById(R.id.btn_download).performClick();
        return screen;
    }

    static String cell(TableRow row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aPlotSurveyedOnAnotherPhoneIsDownloadedAndShownForVerification() throws Exception {
        // another phone surveys 14/*/1 (paddy on its 30 guntas) and uploads it
        preparedDatabase();
        cameraSees(0xFF2E7D32, 0xFF66BB44);
        CollectCropInfo form = startWithGps(plot14());
        addCrop(form, "Agriculture", "1-Paddy", "0", "30");
        save(form);
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(await(() -> count("select count(*) from Crop_Survey_Head where isUploaded='Y'") == 1));

        // a new phone downloads it for a relative (his typed mobile and Aadhaar numbers), another as Self (the
        // farmer's e-KYC hash): each gets its surveys
        newPhone();
        DownloadSurveyNo screen = DownloadSurveyNoTest.form();
        assertNotNull(DownloadSurveyNoTest.download(screen, "234123412346"));
        assertTrue("last alert: " + latestAlert(), await(() -> verifiedCrops() == 1));
        newPhone();
        DownloadSurveyNo downloaded = downloadAsSelf("14", 1);
        assertTrue("last alert: " + latestAlert(), await(() -> verifiedCrops() == 1));
        TestDevice.settle();
        SurveyDataParser parser = new SurveyDataParser(RuntimeEnvironment.getApplication());
        for (String table : new String[]{"Crop_Master", "Master_CropCategory", "Master_CropType"}) {
            parser.saveMasterTable(table, ServiceUtils.downloadMasterTables(table), USER);
        }

        // Next opens OwnerDetails without a plot: a fix there only shows, and Collect asks for a survey number
        OwnerDetailsTest.gpsOn();
        downloaded.findViewById(R.id.btn_Next).performClick();
        OwnerDetails owners = OwnerDetailsTest.fixAt(shadowOf(downloaded).getNextStartedActivity(), 12.3005, 76.6025, 5);
        owners.findViewById(R.id.buttonCollectCropDetails).performClick();
        assertEquals("\u0cac\u0cc6\u0cb3\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0c86\u0cb0\u0c82\u0cad\u0cbf\u0cb8\u0cb2\u0cc1"
                + " \u0cb8\u0cb0\u0ccd\u0cb5\u0cc6 \u0ca8\u0c82\u0cac\u0cb0\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf", latestAlert());

        // the village and its owner Ramesh K of 14/*/1 open OwnerDetails for that plot, where a fix inside it opens
        // Verification, which lists the uploaded crop
        choose(owners.spinnerVillageName, "Test Village");
        choose(owners.spinnerOwnerName, "Ramesh K (14/*/1)");
        Intent plot = shadowOf(owners).getNextStartedActivity();
        assertEquals(Integer.valueOf(5003), ((Crop_Survey_Head) plot.getSerializableExtra("cropHeadfar")).getLandCode());
        Intent started = OwnerDetailsTest.collectAt(plot, 12.3005, 76.6025, 5);
        assertEquals(Verification.class.getName(), OwnerDetailsTest.target(started));
        Verification verification = Robolectric.buildActivity(Verification.class, started).setup().get();
        assertEquals(2, verification.verificationListTable.getChildCount());
        TableRow crop = (TableRow) verification.verificationListTable.getChildAt(1);
        assertEquals("Paddy", cell(crop, R.id.textView2));
        assertEquals("0.30.0.0", cell(crop, R.id.textView3));
        assertEquals("Agriculture", cell(crop, R.id.textView4));
        assertEquals("Seasonal", cell(crop, R.id.textView5));

        // Back opens OwnerDetails for the plot; Next the crop form for it, in Verification's place
        verification.backButton.performClick();
        Intent back = shadowOf(verification).getNextStartedActivity();
        assertEquals(OwnerDetails.class.getName(), back.getComponent().getClassName());
        OwnerDetails owner = Robolectric.buildActivity(OwnerDetails.class, back).setup().get();
        assertEquals("30", ((TextView) owner.findViewById(R.id.gunta)).getText().toString());
        verification.nextButton.performClick();
        Intent next = shadowOf(verification).getNextStartedActivity();
        assertEquals(CollectCropInfo.class.getName(), next.getComponent().getClassName());
        assertEquals(Integer.valueOf(5003), ((Crop_Survey_Head) next.getSerializableExtra("dordeTorHead")).getLandCode());
        assertTrue(verification.isFinishing());
    }

    @Test
    public void aPlotThatTwoFarmersHoldIsRefused() {
        // 15/*/1: its first owner is one farmer, its second another; the farmer asks for its third as Self
        downloadAsSelf("15", 3);
        String downloadedTwice = "\u0c8e\u0cb0\u0ca1\u0cc1 \u0cac\u0cbe\u0cb0\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd";
        assertTrue("last alert: " + latestAlert(), await(() -> String.valueOf(latestAlert()).contains(downloadedTwice)));
        assertEquals(0, count("select count(*) from Crop_SurveyNo_Download_Main where Land_Code=5004"));
    }
}
