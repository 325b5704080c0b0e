package com.dordalix.farmer23_24.dordetor.appActivities;

import static com.dordalix.farmer23_24.dordetor.appActivities.CropFormSupport.*;
import static com.dordalix.farmer23_24.dordetor.appActivities.SurveyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Spinner;
import android.widget.TextView;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;


/**
 * The crop form, opened for a survey number as OwnerDetails opens it, and adding a crop: the GPS rules it rests on (accuracy within 30 m, no mocked fix, read from the
 * location manager's fixes), and choosing a seasonal crop.
 */
@RunWith(RobolectricTestRunner.class)
public class CropFormGpsTest extends CropFormServerTest {

    @Test
    public void aCropIsTakenOnlyWithAnAccurateUnmockedFix() throws InterruptedException {
        preparedDatabase();
        CollectCropInfo form = startWithGps();
        assertEquals("12/*/1", ((TextView) form.findViewById(R.id.tv_survey)).getText().toString());
        choose(form.cropCategorySpinner, "Agriculture");
        form.cropNameInput.setText("1-Paddy");
        idle();
        assertEquals(2, form.cropType);
        form.grossAcreEntry.setText("1");
        form.acreEdit.setText("0");
        form.grossAnnaEntry.setText("0");

        fix(45f, false);
        form.findViewById(R.id.btn_add_Details).performClick();
        assertEquals(form.accuracyErrorMessage, latestAlert());

        fix(10f, true);
        form.findViewById(R.id.btn_add_Details).performClick();
        assertEquals(1, count("select count(*) from Gps_Mock_History where user_id=?", USER));

        // an accurate real fix passes the GPS rules, and the first year, month and week shown are
        // taken: the form goes on to ask whether the crop is pure or mixed
        fix(10f, false);
        form.findViewById(R.id.btn_add_Details).performClick();
        assertEquals("\u0cb6\u0cc1\u0ca6\u0ccd\u0ca7/\u0cae\u0cbf\u0cb6\u0ccd\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf ", latestAlert());
    }

    /** With no sowing years stored (Master_YearCrop empty), a seasonal crop is taken, and so is another after it */
    @Test
    public void seasonalCropsAreTakenWithNoSowingYearsStored() throws InterruptedException {
        preparedDatabase();
        db().execSQL("delete from Master_YearCrop");
        CollectCropInfo form = startWithGps();
        choose(form.cropCategorySpinner, "Agriculture");
        form.cropNameInput.setText("1-Paddy");
        idle();
        form.cropNameInput.setText("2-Ragi");
        idle();
        assertEquals(2, form.cropType);
    }

    /** Starts the form with location permission, both providers on and the mock-location setting off */
    static CollectCropInfo startWithGps() {
        return startWithGps(head());
    }

    static CollectCropInfo startWithGps(Crop_Survey_Head head) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA");
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Settings.Secure.putString(app.getContentResolver(), "mock_location", "0");
        return start(head);
    }

    private static int fixes;

    /** A GPS fix inside survey number 12 with this accuracy, each some metres and seconds after the last */
    static void fix(float accuracy, boolean mocked) {
        fixes++;
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(12.3001 + fixes * 0.0001);
        location.setLongitude(76.6005);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        location.setMock(mocked);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(location);
        idle();
    }

    static void choose(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).contains(text)) {
                spinner.setSelection(i);
                spinner.measure(0, 0);
                spinner.layout(0, 0, 100, 100);
                idle();
                return;
            }
        }
        throw new AssertionError(text + " not offered");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
