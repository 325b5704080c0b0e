package com.dordalix.farmer23_24.dordetor.appActivities;

import static com.dordalix.farmer23_24.dordetor.appActivities.CropFormGpsTest.*;
import static com.dordalix.farmer23_24.dordetor.appActivities.CropFormSupport.*;
import static com.dordalix.farmer23_24.dordetor.appActivities.SurveyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import com.dordalix.farmer23_24.dordetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;


/** The first crop photo: the in-app camera takes it, and the photo check's models (stand-ins) rate its pixels. */
@RunWith(RobolectricTestRunner.class)
public class CropPhotoTest extends CropFormServerTest {

    @Test
    public void aGreenFieldPhotoPassesTheCheckAndIsKeptOnConfirm() throws Exception {
        CollectCropInfo form = takePhoto(0xFF2E7D32, 0xFF66BB44);

        // the land, hand, real and liveliness checks pass: the photo is shown for Confirm
        assertTrue(await(() -> form.captureLayout.getVisibility() == View.VISIBLE));
        assertNotNull(form.capturedImage.getDrawable());
        form.confirmImage.performClick();
        assertEquals("\u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.", latestAlert());
        assertTrue(form.photoOneSet);
        assertEquals(View.VISIBLE, form.formLayout.getVisibility());
        assertEquals(1, pictures(form.getExternalFilesDir(Environment.DIRECTORY_DCIM)));
    }

    @Test
    public void aPlainGreyPhotoIsRefusedAsNonAgriculturalLand() throws Exception {
        CollectCropInfo form = takePhoto(Color.GRAY);

        // the land-category model sees no crop or soil: the app's message for non-agricultural use in the photo
        String nonAgricultural = "\u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0ca6\u0cb2\u0ccd\u0cb2\u0cbf \u0c95\u0cc3\u0cb7\u0cbf\u0caf\u0cc7\u0ca4\u0cb0 \u0c89\u0caa\u0caf\u0ccb\u0c97";
        assertTrue(String.valueOf(latestAlert()), await(() -> String.valueOf(latestAlert()).contains(nonAgricultural)));
        // it names the chosen crop
        assertTrue(latestAlert(), latestAlert().startsWith("\u0ca4\u0cbe\u0cb5\u0cc1 Paddy "));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(View.GONE, form.captureLayout.getVisibility());
        assertEquals(View.VISIBLE, form.formLayout.getVisibility());
        assertEquals(0, pictures(form.getExternalFilesDir(Environment.DIRECTORY_DCIM)));
        assertFalse(form.photoOneSet);
    }

    /** Opens the form for a crop and takes the first photo of a picture in these colours, in diagonal stripes */
    private static CollectCropInfo takePhoto(int... colours) throws Exception {
        cameraSees(colours);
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
        return form;
    }

    private static int pictures(File dir) {
        int n = 0;
        for (File f : dir.listFiles()) {
            n += f.isDirectory() ? pictures(f) : f.getName().endsWith(".jpg") ? 1 : 0;
        }
        return n;
    }
}
