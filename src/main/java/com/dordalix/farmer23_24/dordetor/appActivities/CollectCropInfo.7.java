package com.dordalix.farmer23_24.dordetor.appActivities;

import android.hardware.SensorEventListener;
import android.view.View;

import base.BaseActivity;

import com.google.android.gms.location.LocationRequest;

import app.compat.DefaultTimeSource;
import app.compat.MainDispatcher;

import java.util.ArrayList;

import app.dordetor.listeners.ClickTarget;

import location.LocationConstants;
import location.LocationRequestBuilder;
import location.LocationRequestBundle;

import app.dordetor.db.CameraProviderHolder;

public class CollectCropInfo extends BaseActivity implements
        View.OnClickListener,
        SensorEventListener {

    public LocationRequest locationRequest;
    public LocationRequestBundle locationRequest2;

    public Boolean isActive;

    public Integer currentCiniBeedSurveyId;
    public CameraProviderHolder locationTracker;
    public CameraProviderHolder locationTrackerSingle;
    public ClickTarget locationCallback;

    /**
     * Creates the location clients and the callback, and builds the location request
     * together with the bundle that wraps it.
     */
    public final void initLocationTracking() {
        int priorityConstant = LocationConstants.priority;
        // Both holders get identical arguments; each call replaces both.
        locationTracker = new CameraProviderHolder(this, this, CameraProviderHolder.executor, DefaultTimeSource.instance, MainDispatcher.INSTANCE);
        locationTrackerSingle = new CameraProviderHolder(this, this, CameraProviderHolder.executor, DefaultTimeSource.instance, MainDispatcher.INSTANCE);
        locationCallback = new ClickTarget(this, 0);
        // Reset on every call, so calling this again marks tracking inactive.
        isActive = false;
        LocationRequestBuilder builder = new LocationRequestBuilder(100, 10000L);
        builder.setPriority(2);
        builder.setIntervalMillis(5000L);
        builder.setSmallestDisplacement(2.0f);
        builder.waitForAccuracy = true;
        locationRequest = builder.build();
        ArrayList locations = new ArrayList();
        LocationRequest currentLocationRequest = locationRequest;
        // If build() returns null, the bundle is still created, but with an empty list rather than
        // a null entry.
        if (currentLocationRequest != null) {
            locations.add(currentLocationRequest);
        }
        // The list holds at most this one request; assigning a new locationRequest later does not
        // change the bundle unless it is rebuilt.
        locationRequest2 = new LocationRequestBundle(locations, false, false);
    }

}
