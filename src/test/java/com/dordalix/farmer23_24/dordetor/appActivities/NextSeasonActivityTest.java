/*
 * Opens NextSeasonActivity for a saved 1-acre plot in a taluk whose extent unit the test chooses,
 * adds next-season crops through the screen's fields, and checks the rows stored, the table shown,
 * the save step and the survey XML built from them. Each call to open rebuilds the database and
 * leaves a single Taluk_Master row, so that row's unit is the only one the screen can find.
 * Another test shows that the season section's visibility follows this survey's own main-crop
 * answer.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import static com.dordalix.farmer23_24.dordetor.appActivities.SurveyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** NextSeasonActivity: next season's crops of a surveyed plot, within the plot's extent */
@RunWith(RobolectricTestRunner.class)
public class NextSeasonActivityTest extends CropFormServerTest {

    /** The screen for a plot of 1 acre in a taluk whose extent unit is this (G: gunta/anna, else cent) */
    static NextSeasonActivity open(String unit) throws InterruptedException {
        CropFormSupport.preparedDatabase();
        // Clearing first leaves exactly one taluk row, so the Gunta_Cent value passed in is the
        // one the screen reads.
        db().execSQL("delete from Taluk_Master");
        db().execSQL("insert into Taluk_Master (District_Code, Taluk_Code, Taluk_Name_kn, Gunta_Cent) values (20, 1, 'T', ?)", new Object[]{unit});
        Crop_Survey_Head head = CropFormSupport.head();
        head.setMobileSurveyId(7);
        head.setMobileSurveyNo(12);
        // 1 acre 0 gunta is the ceiling every added crop extent is checked against.
        head.setExtAcre(1);
        head.setExtGunta(0);
        // as the crop form hands on a saved survey
        head.setLatitude("12.3005");
        head.setLongitude("76.6005");
        head.setIsCentroidAvailable("N");
        head.setIsCentroidOverriden("N");
        head.setCreatedDate("17-12-2026");
        head.setUpdatedDate("17-12-2026");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NextSeasonActivity.class)
                .putExtra("Year_Code", YEAR).putExtra("Season_Code", SEASON).putExtra("User_Name", USER)
                .putExtra("dordeTorHead", head).putExtra("districtcode", 20);
        NextSeasonActivity screen = Robolectric.buildActivity(NextSeasonActivity.class, intent).setup().get();
        // Picks the season by its shown label; the stored NewSeasonCode 2 in the first test
        // follows from this choice.
        CropFormGpsTest.choose(screen.seasonSpinner, "\u0cb9\u0cbf\u0c82\u0c97\u0cbe\u0cb0\u0cc1");
        return screen;
    }

    /** Chooses the crop ("code-name"), enters acre-gunta-fraction and presses Add */
    static void add(NextSeasonActivity screen, String crop, String acre, String gunta, String fraction) {
        screen.cropNameView.setText(crop);
        screen.acreEdit.setText(acre);
        screen.guntaEdit.setText(gunta);
        screen.fragmentEdit.setText(fraction);
        screen.addButton.performClick();
        // Runs the main-looper work the click posted before the caller reads the database or the
        // table.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addedCropIsStoredWithItsNameAndSaved() throws InterruptedException {
        NextSeasonActivity screen = open("G");
        // 0 acre 39 gunta 15 anna stays under the plot's 40 gunta, since 15 anna is less than one
        // 16-anna gunta, so the crop is stored.
        add(screen, "1-Paddy", "0", "39", "15");
        assertEquals(1, count("select count(*) from Crop_Survey_Farmer_NextSeaon_Crop where MobileSurveyId=7 and SurveyCropId=1"
                + " and NewSeasonCode=2 and Crop_Code=1 and Crop_Ext_Gunta=39 and Crop_Ext_FGunta=15 and Land_Code=5001 and isDataCollected='N'"));
        // A header row plus one row per added crop.
        assertEquals(2, screen.reportTable.getChildCount());
        assertEquals("Paddy", ((TextView) screen.reportTable.getChildAt(1).findViewById(R.id.textView3)).getText().toString());
        add(screen, "2-Ragi", "0", "1", "0");
        // The second added crop gets SurveyCropId 2, after the first one's 1.
        assertEquals(1, count("select count(*) from Crop_Survey_Farmer_NextSeaon_Crop where SurveyCropId=2"));
        screen.saveButton.performClick();
        // Saving marks both rows as collected and stamps them with the signed-in user.
        assertEquals(2, count("select count(*) from Crop_Survey_Farmer_NextSeaon_Crop where isDataCollected='Y' and UpdatedUser=?", USER));
        // the survey's upload carries each of them with its own values
        String xml = CropFormSupport.start().buildSurveyXml(screen.surveyHead, null);
        assertTrue(xml, xml.contains("<Crop_Survey_Farmer_NextSeaon_Crop><MobileSurveyId>7</MobileSurveyId><MobileSurveyNo>12</MobileSurveyNo>"
                + "<SurveyCropId>1</SurveyCropId>"));
        // The fraction is written as 15.0 in the XML, though it compared as 15 in the database.
        assertTrue(xml, xml.contains("<Crop_Code>1</Crop_Code><NewSeasonCode>2</NewSeasonCode><Crop_Ext_Acre>0</Crop_Ext_Acre>"
                + "<Crop_Ext_Gunta>39</Crop_Ext_Gunta><Crop_Ext_FGunta>15.0</Crop_Ext_FGunta>"));
    }

    /** The answer "next season's crop grown" stored on this survey's main crop opens the season section again, whatever
     * another survey's main crop holds */
    @Test
    public void thisSurveysAnswerOpensTheSeasonSection() throws InterruptedException {
        NextSeasonActivity first = open("G");
        assertEquals(View.GONE, first.cropSeasonLayout.getVisibility());
        // Survey 3 holds the text 'null' and survey 7, the one this screen was opened for, holds
        // 'Y'; only survey 7's answer may decide.
        db().execSQL("insert into Crop_Survey_MainCrop (MobileSurveyId, MobileSurveyNo, IsNext_Season_Cropgrown) values (3, 3, 'null'), (7, 12, 'Y')");
        // Reopened with the same intent, so the inserted rows are the only difference from the
        // first opening.
        NextSeasonActivity again = Robolectric.buildActivity(NextSeasonActivity.class, first.getIntent()).setup().get();
        assertEquals(View.VISIBLE, again.cropSeasonLayout.getVisibility());
    }

    /** Extent in the taluk's unit: gunta = 16 anna, acre = 40 gunta; cent: acre = 100 cent = 10000 */
    @Test
    public void extentMustBeSomeAndWithinThePlot() throws InterruptedException {
        NextSeasonActivity guntas = open("G");
        add(guntas, "1-Paddy", "0", "0", "0");
        // 99 gunta alone exceeds the 40 gunta of the 1-acre plot, so this add is refused like the
        // zero extent before it.
        add(guntas, "1-Paddy", "0", "99", "99");
        assertEquals(0, count("select count(*) from Crop_Survey_Farmer_NextSeaon_Crop"));
        NextSeasonActivity cents = open("C");
        // In cents, 99 cent and 99 parts make 9900 + 99 = 9999 of the acre's 10000, just inside
        // the plot, so this add is stored.
        add(cents, "1-Paddy", "0", "99", "99");
        assertEquals(1, count("select count(*) from Crop_Survey_Farmer_NextSeaon_Crop where Crop_Ext_Gunta=99"));
    }
}
