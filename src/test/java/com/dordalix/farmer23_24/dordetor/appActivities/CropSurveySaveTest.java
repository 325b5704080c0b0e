package com.dordalix.farmer23_24.dordetor.appActivities;

import static com.dordalix.farmer23_24.dordetor.appActivities.CropFormGpsTest.*;
import static com.dordalix.farmer23_24.dordetor.appActivities.CropFormSupport.*;
import static com.dordalix.farmer23_24.dordetor.appActivities.SurveyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TableRow;
import android.widget.TextView;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Crops entered on the form, as a farmer enters them on the shipped data, are saved into the local database, pending
 * upload, and the upload the save starts sends them to the server and writes the server's ids back.
 */
@RunWith(RobolectricTestRunner.class)
public class CropSurveySaveTest extends CropFormServerTest {

    @Test
    public void twoSeasonalCropsThatFillThePlotAreSavedAndUploaded() throws Exception {
        preparedDatabase();
        cameraSees(0xFF2E7D32, 0xFF66BB44);
        CollectCropInfo form = startWithGps();

        // paddy on 1 acre of the 2 acres 10 guntas: while part of the extent is not recorded, the survey is not saved
        addCrop(form, "Agriculture", "1-Paddy", "1", "0");
        assertEquals("1-10-0.0", form.remainingExtentValueText.getText().toString());
        form.findViewById(R.id.btn_save_details).performClick();
        idle();
        String recordAll = "\u0cb8\u0c82\u0caa\u0cc2\u0cb0\u0ccd\u0ca3 \u0cb9\u0cca\u0cb2\u0ca6 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cbf\u0cb0\u0ccd\u0ca3\u0ca6";
        assertTrue(String.valueOf(latestAlert()), String.valueOf(latestAlert()).startsWith(recordAll));

        // ragi on the rest: nothing is left, and the survey is saved
        addCrop(form, "Agriculture", "2-Ragi", "1", "10");
        assertEquals("0-0-0.0", form.remainingExtentValueText.getText().toString());
        save(form);
        assertEquals(1, count("select count(*) from Crop_Survey_Head where Land_Code=5001 and isUploaded='N' and ServerMobileSurveyId=0"));
        assertEquals(2, count("select count(*) from Crop_Survey_MainCrop where CropType=2 and ifnull(isUploaded,'N')<>'Y'"
                + " and ((Crop_Code=1 and Crop_Ext_Acre=1 and Crop_Ext_Gunta=0) or (Crop_Code=2 and Crop_Ext_Acre=1 and Crop_Ext_Gunta=10))"));
        assertEquals(2, count("select count(*) from Crop_Survey_MainCrop_Photo"));

        // the "saved" message's OK starts the upload chain (token, survey, photos) against the server
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(await(() -> count("select count(*) from Crop_Survey_MainCrop_Photo where isUploaded='Y'") == 2));
        int serverId = count("select ServerMobileSurveyId from Crop_Survey_Head where isUploaded='Y'");
        assertTrue(serverId > 0);
        assertEquals(2, count("select count(*) from Crop_Survey_MainCrop where isUploaded='Y' and ServerMobileSurveyId=?",
                String.valueOf(serverId)));
        assertEquals(2, count("select count(*) from Crop_Survey_MainCrop_Photo where ServerMobileSurveyId=?",
                String.valueOf(serverId)));
    }

    /** A horticulture crop grows among a main crop: the paddy entered first is offered, and choosing it attaches the new crop to it */
    @Test
    public void aCropAmongAnotherIsAttachedToTheMainCropChosen() throws Exception {
        preparedDatabase();
        cameraSees(0xFF2E7D32, 0xFF66BB44);
        CollectCropInfo form = startWithGps();
        addCrop(form, "Agriculture", "1-Paddy", "1", "0");
        choose(form.cropCategorySpinner, "Horticulture");
        choose(form.mainCropSpinner, "1-Paddy");
        assertEquals(((DordeTorMainCrop) form.savedCropList.get(0)).getSurveyCropId().intValue(), form.mainSurveyCropId);
    }

    @Test
    public void aFallowPlotIsSaved() throws Exception {
        preparedDatabase();
        cameraSees(0xFF6D4C2F, 0xFF5D4037);
        CollectCropInfo form = startWithGps();
        choose(form.cropCategorySpinner, "Fallow land");
        // not sown this season
        press(DialogInterface.BUTTON_NEGATIVE);
        addCrop(form, "Fallow land", null, "2", "10");
        save(form);
        assertEquals(1, count("select count(*) from Crop_Survey_MainCrop where CropCategory=4 and Crop_Ext_Acre=2 and Crop_Ext_Gunta=10"));
    }

    @Test
    public void aPlotFallowInPartWithACropOnTheRestIsSaved() throws Exception {
        preparedDatabase();
        cameraSees(0xFF6D4C2F, 0xFF5D4037);
        CollectCropInfo form = startWithGps();
        choose(form.cropCategorySpinner, "Fallow land");
        press(DialogInterface.BUTTON_NEGATIVE);
        addCrop(form, "Fallow land", null, "2", "0");
        // the crop entry goes on for the rest: ragi on the last 10 guntas
        cameraSees(0xFF2E7D32, 0xFF66BB44);
        addCrop(form, "Agriculture", "2-Ragi", "0", "10");
        save(form);
        assertEquals(2, count("select count(*) from Crop_Survey_MainCrop where (CropCategory=4 and Crop_Ext_Acre=2 and Crop_Ext_Gunta=0)"
                + " or (Crop_Code=2 and Crop_Ext_Acre=0 and Crop_Ext_Gunta=10)"));
    }

    @Test
    public void aPerennialCropIsSaved() throws Exception {
        preparedDatabase();
        cameraSees(0xFF2E7D32, 0xFF66BB44);
        CollectCropInfo form = startWithGps();
        // 100 coconut trees on the whole plot: the form works out the extent they take from the crop's spacing
        choose(form.cropCategorySpinner, "Agriculture");
        form.cropNameInput.setText("3-Coconut");
        idle();
        assertTrue(form.acreEntry.isShown());
        form.acreEntry.setText("2");
        form.guntaEntry.setText("10");
        form.annaEntry.setText("0");
        form.areaInput.setText("100");
        choose(form.fallowSpinner, "Sole crop");
        choose(form.standardSpacingSpinner, "Good");
        choose(form.irrigationTypeSpinner, "Rainfed");
        photo(form, R.id.image_view_full_field);
        photo(form, R.id.image_view_farmer);
        form.findViewById(R.id.btn_add_Details).performClick();
        idle();
        press(DialogInterface.BUTTON_POSITIVE);
        // the table lists the typed extent and, as the net one, the extent the trees take
        TableRow row = (TableRow) form.cropTable.getChildAt(1);
        assertEquals("2-10-0.0", ((TextView) row.findViewById(R.id.textView3)).getText().toString());
        assertEquals("1-17-2.29", ((TextView) row.findViewById(R.id.textView8)).getText().toString());
        save(form);
        assertEquals(1, count("select count(*) from Crop_Survey_MainCrop where CropType=1 and Crop_Code=3 and Perinal_type=1"
                + " and noOftrees=100 and Ent_Ext_Acre=2 and Ent_Ext_Gunta=10 and Crop_Ext_Acre=1 and Crop_Ext_Gunta=17"));
        assertEquals(2, count("select count(*) from Crop_Survey_MainCrop_Photo"));
    }
}
