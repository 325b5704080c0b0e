package com.dordalix.farmer23_24.dordetor.appActivities;

import compat.PermissionCompat;

import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.camera.lifecycle.f;
import androidx.fragment.app.t0_2;
import base.BaseActivity;
import capture.CameraSession;
import app.dordetor.db.CameraProviderHolder;
import app.dordetor.db.DordeTorDao;
import geometry.PolygonUtil;
import app.dordetor.listeners.ClickTarget;
import app.dordetor.listeners.CropInfoTaskCallback;
import app.dordetor.listeners.DialogDismissListener2;
import app.dordetor.listeners.PermissionResponseListener;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Gps_Mock_History;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.PolygonVertiSize;
import com.google.android.gms.maps.model.LatLng;
import com.karumi.dexter.Dexter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import location.LocationRequestBundle;

import tasks.LocationTask;

public class CollectCropInfo extends BaseActivity implements View.OnClickListener, SensorEventListener {
    public Sensor accelerometer, gyroscope;
    public Sensor orientationSensor;
    public SensorManager sensorManager;
    public Location currentLocation;
    public CameraProviderHolder secondaryClient;
    public LocationRequestBundle locationRequest2;
    public LocationManager locationManager;
    public String surveyFlag;
    public int photoCount;
    public String centroidFlag;
    public TextView  imageThreeText, imageTakenView;
    public String surveyDate, hnFlag, userId, surveyNumber;

    public ArrayList photoList, polygonList;
    public final DordeTorDao cropDao;
    public Button multiplePhotosButton;
    public boolean captureEnabled;
    public CountDownTimer captureTimer;
    public TextView headNameTwo;

    public Button calculateExtentButton;
    public EditText centsEdit;

    public boolean insidePolygon;
    public LinearLayout contentLayout;

    public ArrayList crops = new ArrayList();
    public Integer dordeTorId;
    public String cropName3;
    public CameraProviderHolder locationTracker;
    public ClickTarget locationCallback;
    public TableLayout cropTable, cropTable3;
    public LatLng currentLatLng;
    public final ArrayList cropNameList;
    public CameraSession camera;
    public f cameraProvider;
    public final String accuracyErrorMessage;
    public final Gps_Mock_History mockHistory;
    public Integer fishPondAcre, fishPondGunta;

    public EditText inputField;
    public double minimumRadius;
    public Double distanceMeters;
    public final void requestLocationPermission() {
        Dexter.withActivity(this)
                .withPermission("android.permission.ACCESS_FINE_LOCATION")
                .withListener(new PermissionResponseListener(this, 0))
                .check();
    }

    @Override
    public final void resumeLocationAndSensors() {
        // Without fine or coarse location, nothing is registered and no permission is requested.
        if (PermissionCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0
                && PermissionCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }

        // With coarse location only, fine location is requested, and the camera and sensors are
        // still set up below.
        if (PermissionCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            // ✅ Ensure location tracker is NOT null
            if (locationTracker == null || locationCallback == null) {
                // Updates are started only after both the tracker and its callback exist.
                initLocationTracking(); // Reinitialize tracking
            }

            // ✅ Start location updates
            startLocationUpdates();
        } else {
            this.requestLocationPermission();
        }

        if (camera != null) camera.setZoom(1.8f);
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_NORMAL);
        // Orientation uses the faster UI rate, while the motion sensors use the normal rate.
        sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_UI);
    }

    public final void startLocationUpdates() {
        LocationTask locationTask = secondaryClient.requestLocation(locationRequest2);
        // Success and failure each get their own CropInfoTaskCallback, bound to this activity's
        // lifecycle.
        locationTask.addSuccessListener(this, new CropInfoTaskCallback(this));
        locationTask.addFailureListener(this, new CropInfoTaskCallback(this));
    }

    /**
     * Every path ends with surveyFlag set to "N" and the summary shown. A null centroidFlag throws
     * before either happens.
     */
    public final void checkPhotoFlag() {
        if (this.centroidFlag.equalsIgnoreCase("Y")) {

            if (photoList != null && photoList.size() > 0) {
                Iterator it = photoList.iterator();

                while (it.hasNext()) {
                    DordeTorMainCropPhoto photoItem = (DordeTorMainCropPhoto) it.next();
                    surveyFlag = "N";
                }
            }
            surveyFlag = "N";
            showSurveySummary();

        } else {
            surveyFlag = "N";
            showSurveySummary();
        }
    }


    /**
     * Returns true when the fix is inside any polygon, when there are no polygons, or when hnFlag
     * is "HN" and the nearest edge is closer than minimumRadius. Every other outcome returns
     * false, usually after showing a dialog.
     */
    public final boolean checkLocationValidity(String message, Boolean isValid, String id) {
        if (!isValid) {
            showDialog(message);
            return false;
        } else if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestLocationPermission();
        }
        // A fix whose reported accuracy radius is over 30 m is rejected before any mock or polygon
        // check. currentLocation is read here before the null test further down.
        if (currentLocation.getAccuracy() > 30.0f) {
            showAccuracyMessage(accuracyErrorMessage);
            return false;
        }

        boolean isMockMode = Settings.Secure.getString(getContentResolver(), "mock_location").equals("0");
        PackageManager packageManager = getPackageManager();

        List<ApplicationInfo> installedApps = packageManager.getInstalledApplications(128);
        for (ApplicationInfo app : installedApps) {
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(app.packageName, 4096);
                if (!packageInfo.packageName.contains("samsung") &&
                        !packageInfo.packageName.contains("com.android.contacts") &&
                        !packageInfo.packageName.contains("com.android.mms") &&
                        !packageInfo.packageName.contains("com.sec.enterprise.knox.cloudmdm.smdms")) {

                    String[] permissions = packageInfo.requestedPermissions;
                    if (permissions != null) {
                        for (String permission : permissions) {
                            if (permission.equals("android.permission.ACCESS_MOCK_LOCATION") &&
                                    !app.packageName.equals(getPackageName())) {
                            }
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.getMessage();
            }
        }

        // The date has day granularity, so the history check compares per calendar day.
        String currentDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis()));

        boolean isLocationMocked = (currentLocation != null) && currentLocation.isFromMockProvider();
        // The polygon check runs only when the mock location setting is off and the fix is not mocked
        if (isMockMode && !isLocationMocked) {

            if (polygonList != null && polygonList.size() > 0) {

                // The radius comes from the first polygon only and is applied to all of them.
                minimumRadius = ((PolygonVertiSize) polygonList.get(0)).getMinimumRadius();

                Iterator it = polygonList.iterator();
                // crops is rebuilt on every call and collects the vertices of every polygon, not
                // only the one that matched.
                this.crops = new ArrayList();
                boolean foundInside = false;
                while (it.hasNext()) {

                    PolygonVertiSize polygonItem = (PolygonVertiSize) it.next();

                    // The input is expected as "(lng lat, lng lat, ...)". For example, "(77.5
                    // 12.9, 77.6 12.9)" gives LatLng(12.9, 77.5) and LatLng(12.9, 77.6). A pair
                    // that lacks a space or a number throws, and nothing here catches it.
                    String[] coordinates = polygonItem.getPolyogoan_co_ordinate()
                            .trim()
                            .replaceAll("\\)", "")
                            .trim()
                            .replaceAll("\\(", "")
                            .split(",");

                    currentLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

                    ArrayList<LatLng> polygonLatLngList = new ArrayList<>();

                    for (String coordinate : coordinates) {
                        String[] latLngArray = coordinate.trim().split(" ");
                        double longitude = Double.parseDouble(latLngArray[0].trim());
                        double latitude = Double.parseDouble(latLngArray[1].trim());

                        crops.add(new LatLng(latitude, longitude));
                        polygonLatLngList.add(new LatLng(latitude, longitude));
                    }

                    // After one polygon contains the fix, the remaining polygons are still parsed
                    // into crops but are not tested.
                    if (!foundInside) {
                        foundInside = PolygonUtil.containsPoint(currentLatLng, polygonLatLngList);
                        insidePolygon = foundInside;
                    }
                }

                if (!insidePolygon) {
                    Iterator polygonIt = polygonList.iterator();
                    double shortestDist = 0.0;

                    int polyInd = 0;
                    while (polygonIt.hasNext()) {

                        PolygonVertiSize polygonItem = (PolygonVertiSize) polygonIt.next();

                        String[] coordinates = polygonItem.getPolyogoan_co_ordinate()
                                .trim()
                                .replaceAll("\\)", "")
                                .trim()
                                .replaceAll("\\(", "")
                                .split(",");

                        currentLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

                        ArrayList<LatLng> polygonLatLngList = new ArrayList<>();

                        for (String coordinate : coordinates) {
                            String[] latLngArray = coordinate.trim().split(" ");
                            double longitude = Double.parseDouble(latLngArray[0].trim());
                            double latitude = Double.parseDouble(latLngArray[1].trim());

                            polygonLatLngList.add(new LatLng(latitude, longitude));
                        }

                        int edge = 0;
                        // Edges run from vertex i to i+1 only. The closing side is measured only
                        // when the ring repeats its first vertex at the end.
                        while (edge < polygonLatLngList.size() - 1) { // Iterate over each edge of the polygon
                            LatLng segStart = polygonLatLngList.get(edge);
                            LatLng segEnd = polygonLatLngList.get(edge + 1);

                            double lat;

                            if (segStart.equals(segEnd)) {
                                // If segment is a single point, calculate distance to that point
                                lat = distanceBetweenLatLng(segEnd, currentLatLng);
                            } else {
                                // Convert to radians
                                double px = Math.toRadians(currentLatLng.latitude);
                                double py = Math.toRadians(currentLatLng.longitude);
                                double x1 = Math.toRadians(segStart.latitude);
                                double y1 = Math.toRadians(segStart.longitude);
                                double x2 = Math.toRadians(segEnd.latitude);
                                double y2 = Math.toRadians(segEnd.longitude);

                                // Segment vectors
                                double segX = x2 - x1;
                                double segY = y2 - y1;

                                // Projection of the point onto the segment
                                double dot = (px - x1) * segX + (py - y1) * segY;
                                double lenSq = segX * segX + segY * segY;
                                // lenSq is non-zero here because equal endpoints took the branch
                                // above. t is the projection in segment lengths: 0 is segStart and
                                // 1 is segEnd.
                                double t = dot / lenSq;

                                if (t <= 0) {
                                    // Closest point is segment start
                                    lat = distanceBetweenLatLng(currentLatLng, segStart);
                                } else if (t >= 1) {
                                    // Closest point is segment end
                                    lat = distanceBetweenLatLng(currentLatLng, segEnd);
                                } else {
                                    // Closest point lies on segment
                                    LatLng closestPoint = new LatLng(currentLatLng.latitude - segStart.latitude, currentLatLng.longitude - segStart.longitude);
                                    LatLng end1 = new LatLng((segEnd.latitude - segStart.latitude) * t, (segEnd.longitude - segStart.longitude) * t);
                                    lat = distanceBetweenLatLng(closestPoint, end1);
                                }
                            }

                            // The first edge of the first polygon seeds the minimum. If no polygon
                            // has two vertices, shortestDist stays 0.0, so an "HN" survey with a
                            // positive minimumRadius passes.
                            if (polyInd == 0 && edge == 0) {
                                shortestDist = lat; // Initialize with the first computed distance
                            } else if (shortestDist > lat) {
                                shortestDist = lat; // Update shortest distance
                            }

                            edge++;
                        }

                        polyInd++;
                    }


                    if (polygonList == null) {
                        return false;
                    } else if (hnFlag == null) {
                        return false;
                    } else if (hnFlag.equals("HN")) {
                        // A zero radius gives "HN" surveys no tolerance outside the polygon.
                        if (minimumRadius == 0f) {
                            showDialog("1)".concat(id));
                            return false;
                        } else if (shortestDist < minimumRadius) {

                        } else {
                            showDialog("1)".concat(id));
                            return false;
                        }

                    } else if (hnFlag.equals("SN")) {
                        showDialog("1)".concat(id));
                        return false;

                    } else return false;
                }
            }
            return true;
        }
        // This point is reached only when the mock setting is on or the fix reports a mock
        // provider.
        mockHistory.setUser_id(userId);
        mockHistory.setCreated_date(currentDate);
        // A history row is inserted only when hasMockHistory returns 0 for this user_id and
        // created_date.
        if (cropDao.hasMockHistory(mockHistory) == 0L) {
            cropDao.insertGpsMockHistory(mockHistory);
        }
        AlertDialog mockLocationDialog = t0_2.f(this, "ಸೂಚನೆ :", "ದಯವಿಟ್ಟು ತಮ್ಮ ಮೊಬೈಲ್ ಸಾಧನದ ಸೆಟ್ಟಿಂಗ್ಸ್ ಬಳಸಿ ಮಾಕ್ ಲೊಕೇಶನ್ ಆಫ್ ಮಾಡಿ ಅಥವ ಮಾಕ್ ಲೊಕೇಶನ್ ಬಳಸುವ ಅಪ್ಲಿಕೇಶನ್ ಅನ್-ಇನ್ಸ್ಟಾಲ್ ಮಾಡಿ.");
        mockLocationDialog.setButton("ಸರಿ", new DialogDismissListener2(17));
        // The dialog can only be closed through its button. The method returns false whatever the
        // user does.
        mockLocationDialog.setCanceledOnTouchOutside(false);
        mockLocationDialog.show();

        return false;
    }
}
