package com.dordalix.farmer23_24.dordetor.appActivities;

import static com.dordalix.farmer23_24.dordetor.appActivities.SurveyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * OwnerDetails lets the crop survey of a plot start only from a good GPS fix inside the plot's
 * outline, or within the plot's radius of its edge (the outlines come from the land download).
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerDetailsTest {

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** The farmer's land downloaded (plot of survey no. 12 hissa 1: 76.600-76.601 E, 12.300-12.301 N, radius 30 m) on a device with GPS on */
    @Before
    public void landDownloaded() throws Exception {
        StandInServer.start(18765);
        FarmerLandSurveyNosActivityTest.startAndDownload();
        gpsOn();
    }

    /** A device with GPS on and mock locations off, the app allowed to read its location */
    static void gpsOn() {
        // a device with mock locations off, as the setting reads there
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, "0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /** OwnerDetails for that plot, then a fix there and Collect pressed; the screen that Collect opens */
    static Intent collectAt(double latitude, double longitude, float accuracy) {
        return collectAt(CropFormSupport.head(), latitude, longitude, accuracy);
    }

    /** The same for this plot */
    static Intent collectAt(Crop_Survey_Head head, double latitude, double longitude, float accuracy) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnerDetails.class)
                .putExtra("Year_Code", YEAR).putExtra("Season_Code", SEASON).putExtra("User_Name", USER)
                .putExtra("cropHeadfar", head);
        return collectAt(intent, latitude, longitude, accuracy);
    }

    /** OwnerDetails opened with this intent, then the fix and Collect */
    static Intent collectAt(Intent intent, double latitude, double longitude, float accuracy) {
        OwnerDetails screen = fixAt(intent, latitude, longitude, accuracy);
        screen.findViewById(R.id.buttonCollectCropDetails).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** OwnerDetails opened with this intent, once a fix here has reached it */
    static OwnerDetails fixAt(Intent intent, double latitude, double longitude, float accuracy) {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        OwnerDetails screen = Robolectric.buildActivity(OwnerDetails.class, intent).create().start().resume().visible().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(accuracy);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // the screen asks for updates once the location-settings check has answered
        assertTrue(await(() -> Boolean.TRUE.equals(screen.mRequestingLocationUpdates)));
        shadowOf(locations).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("no fix reached the screen", screen.mCurrentLocation);
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // screens started before the click (the permission requests)
        }
        return screen;
    }

    static String target(Intent started) {
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void fixInsideThePlotOpensTheCropForm() {
        Intent started = collectAt(12.3005, 76.6005, 5);
        assertEquals(CollectCropInfo.class.getName(), target(started));
        Crop_Survey_Head head = (Crop_Survey_Head) started.getSerializableExtra("dordeTorHead");
        assertEquals("12.3005", head.getLatitude());
    }

    /** On a first launch the app may not read the location yet: the screen asks for it and still shows the plot */
    @Test
    public void withoutLocationPermissionThePlotIsShownAndThePermissionAsked() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnerDetails.class)
                .putExtra("Year_Code", YEAR).putExtra("Season_Code", SEASON).putExtra("User_Name", USER)
                .putExtra("cropHeadfar", CropFormSupport.head());
        OwnerDetails screen = Robolectric.buildActivity(OwnerDetails.class, intent).create().start().resume().get();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("Ramesh K", ((android.widget.TextView) screen.findViewById(R.id.txtOwner)).getText().toString());
    }

    /** 20 m east of the plot's edge is within its 30 m radius; 200 m is not; a 40 m accurate fix is refused anywhere */
    @Test
    public void fixOutsideThePlotOrTooCoarseIsRefused() {
        assertEquals(CollectCropInfo.class.getName(), target(collectAt(12.3005, 76.60118, 5)));
        assertNull(collectAt(12.3005, 76.6028, 5));
        assertNull(collectAt(12.3005, 76.6005, 40));
    }
}
