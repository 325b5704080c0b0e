package com.dordalix.farmer23_24.dordetor.appActivities;

import static com.dordalix.farmer23_24.dordetor.appActivities.CropFormSupport.*;
import static com.dordalix.farmer23_24.dordetor.appActivities.SurveyTestSupport.db;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The extent arithmetic the crop form rests on: acre-gunta-fgunta (16 fgunta a gunta, 40 guntas an acre) or, in
 * cent taluks, acre-cent-fraction (100 each), to units and back.
 */
@RunWith(RobolectricTestRunner.class)
public class CropExtentTest extends CropFormServerTest {

    @Test
    public void extentsTurnIntoUnits() {
        assertEquals(2 * 640 + 10 * 16 + 4.5, CollectCropInfo.roundedArea(2, 10, 4.5, "G"), 0.0);
        assertEquals(10203.0, CollectCropInfo.roundedArea(1, 2, 3, "C"), 0.0);
    }

    @Test
    public void unitsSplitBackIntoAcreGuntaFgunta() throws InterruptedException {
        preparedDatabase();
        // the form for a plot in the shipped taluk, which counts in guntas and fguntas
        CollectCropInfo form = start();
        assertArrayEquals(new String[]{"2", "10", "4.5"}, form.toExtentParts(1444.5));
        // a fraction that rounds up to a whole gunta, and 40 guntas, carry into the next acre
        assertArrayEquals(new String[]{"2", "0", "0.0"}, form.toExtentParts(1279.999));
        db().execSQL("update Taluk_Master set Gunta_Cent='C'");
        form = start();
        assertArrayEquals(new String[]{"1", "23", "45.0"}, form.toExtentParts(12345));
    }
}
