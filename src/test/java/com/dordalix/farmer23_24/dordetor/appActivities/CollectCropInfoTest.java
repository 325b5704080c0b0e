package com.dordalix.farmer23_24.dordetor.appActivities;

import static com.dordalix.farmer23_24.dordetor.appActivities.CropFormSupport.*;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dordalix.farmer23_24.dordetor.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CollectCropInfoTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start(18765);
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void opensTheCropFormForTheSurveyNumber() {
        preparedDatabase();
        CollectCropInfo activity = start();
        assertEquals("12/*/1", ((TextView) activity.findViewById(R.id.tv_survey)).getText().toString());
    }
}
