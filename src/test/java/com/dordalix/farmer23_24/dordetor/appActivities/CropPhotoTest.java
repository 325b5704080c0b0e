package com.dordalix.farmer23_24.dordetor.appActivities;

import static com.dordalix.farmer23_24.dordetor.appActivities.CropFormGpsTest.*;
import static com.dordalix.farmer23_24.dordetor.appActivities.CropFormSupport.*;
import static com.dordalix.farmer23_24.dordetor.appActivities.SurveyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;

import com.dordalix.farmer23_24.dordetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;


/** The first crop photo: the in-app camera takes it, and the photo check, which has no model runtime here, refuses it. */
@RunWith(RobolectricTestRunner.class)
public class CropPhotoTest extends CropFormServerTest {

    @Test
    public void aPhotoThatTheCheckCannotRateIsNotTaken() throws InterruptedException {
        preparedDatabase();
        CollectCropInfo form = startWithGps();
        choose(form.cropCategorySpinner, "Agriculture");
        form.cropNameInput.setText("1-Paddy");
        form.grossAcreEntry.setText("1");
        form.acreEdit.setText("0");
        form.grossAnnaEntry.setText("0");
        fix(10f, false);

        form.findViewById(R.id.image_view_full_field).performClick();
        idle();
        assertEquals(View.VISIBLE, form.cameraLayout.getVisibility());
        form.captureButton.performClick();

        // the stand-in camera's picture is decoded and stamped; the land-category model cannot run, so the
        // check says the photo could not be taken, and the picture is dropped
        String notTaken = "\u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cc1\u0cb5\u0cb2\u0ccd\u0cb2\u0cbf";
        assertTrue(String.valueOf(latestAlert()), await(() -> String.valueOf(latestAlert()).startsWith(notTaken)));
        assertEquals(View.GONE, form.captureLayout.getVisibility());
        assertEquals(0, pictures(form.getExternalFilesDir(Environment.DIRECTORY_DCIM)));
        assertFalse(form.photoOneSet);
    }

    private static int pictures(File dir) {
        int n = 0;
        for (File f : dir.listFiles()) {
            n += f.isDirectory() ? pictures(f) : f.getName().endsWith(".jpg") ? 1 : 0;
        }
        return n;
    }
}
