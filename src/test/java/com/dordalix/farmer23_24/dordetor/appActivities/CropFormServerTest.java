package com.dordalix.farmer23_24.dordetor.appActivities;

import org.junit.After;
import org.junit.Before;

import server.StandInServer;

/** The crop-form tests' server, spinner and camera set-up: a fresh stand-in server for each test, and the app's tasks finished before it stops. */
public abstract class CropFormServerTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start(18765);
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void stopServer() throws InterruptedException {
        TestDevice.settle();
        StandInServer.stop();
        System.clearProperty("robolectric.useRealSpinnerSelection");
        System.clearProperty("dordetor.camera.image");
    }
}
