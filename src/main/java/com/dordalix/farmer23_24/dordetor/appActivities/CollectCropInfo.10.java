package com.dordalix.farmer23_24.dordetor.appActivities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.camera.lifecycle.f;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.t0_2;

import async.ButtonClickListener;
import async.CamCalCheckListener;
import async.FutureTransforms;
import base.BaseActivity;
import camera.CameraRuntime;
import classifier.TfliteClassifier;
import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Compass;
import dialogs.ConfirmDialogTask;
import factory.ClientFactory;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

import app.dordetor.listeners.CropInfoDialogClickListener;
import app.dordetor.listeners.CropInfoDialogListener2;
import app.dordetor.listeners.DismissClickListener;

import org.pytorch.Module;

import preview.PreviewController;
import shared.ImageSaveTask;
import shared.TaskExecutor;
import shared.TaskExecutors;
import storage.CropDataStore;
import tasks.PendingResult;
import threads.MainExecutors;

public class CollectCropInfo extends BaseActivity implements View.OnClickListener, SensorEventListener {
    public ArrayAdapter spinnerAdapter;
    public TextView angleText;

    public ConstraintLayout captureImageLayout, captureLayout;
    public f cameraProvider;

    public ButtonClickListener cameraFuture;
    public Boolean cameraDirectionEnabled;
    public String cameraDirection;
    public TextView cameraDirectionText;
    public double cameraAzimuthDegrees;
    public boolean captureEnabled;
    public SensorManager sensorManager;
    public Compass compass;
    public float[] accelerometerValues;
    public float tiltAngleX;   // portrait tilt
    public float tiltAngleY;   // landscape tilt
    public long lastTiltUpdate;

    public DecimalFormat decimalFormat;
    public Button nextButton;
    public ProgressDialog progressDialog;

    public int displayRotation;
    public long lastMotionTime;
    public float lastAccelX;
    public float lastAccelY;
    public float lastAccelZ;

    public boolean motionDetected;

    public LinearLayout formLayout2;
    public TableLayout cropTable2;
    public TableLayout cropTable3;

    public float smoothedAzimuth;

    public Integer dordeTorId;
    public ArrayList cropList;
    public final String directionTag;

    public ArrayList crops = new ArrayList<>();

    public final ArrayList cropNameList;

    public TfliteClassifier tfliteClassifier;
    public final CropDataStore dataStore;
    public ImageSaveTask modelHolder;

    public EditText areaInput;
    public EditText centsEdit;

    @Override
    public final void onDestroy() {
        Compass compass = this.compass;
        if (compass != null) {
            compass.stop();
        }
        ImageSaveTask holder = modelHolder;
        if (holder != null) {
            Module module = (Module) holder.module;
            if (module != null) {
                module.destroy();
            }
        }
        TfliteClassifier classifier = tfliteClassifier;
        if (classifier != null) {
            org.tensorflow.lite.a_2 interpreter = classifier.interpreter;
            if (interpreter != null) {
                interpreter.close();
                classifier.interpreter = null;
            }
            tfliteClassifier = null;
        }
        super.onDestroy();
    }

    /**
     * Refreshes location first; the dialog can't be cancelled, only closed with OK.
     */
    public final void showTiltWarning() {
        refreshLocation();
        new AlertDialog.Builder(this).setTitle("Alert!").setCancelable(false)
                .setMessage("\u0ca4\u0cae\u0ccd\u0cae \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0c9c\u0cae\u0cc0\u0ca8\u0cbf\u0ca8 \u0c95\u0ccb\u0ca8 (Tilt Angle)\u0cb5\u0cc1 30\u00b0-150\u00b0 \u0c87\u0cb0\u0ca4\u0c95\u0ccd\u0c95\u0ca6\u0ccd\u0ca6\u0cc1.")
                .setPositiveButton("OK", new DismissClickListener(1)).show();
    }

    /**
     * Switches to the capture layout before the camera is ready; the image file and output path go
     * to the listener that runs once the provider resolves.
     */
    public final void startCameraCapture(File imageFile, String outputPath) {
        captureLayout.setVisibility(View.GONE);
        captureImageLayout.setVisibility(View.VISIBLE);

        // Obtain the camera provider, creating its initialisation future only once
        f provider = f.e;
        // The shared lock ensures only one initialisation future is ever created; later calls
        // reuse the one stored in provider.b.
        Object lock = provider.a;
        PendingResult initFuture;
        synchronized (lock) {
            initFuture = provider.b;
            if (initFuture == null) {
                CameraRuntime runtime = new CameraRuntime(this);
                initFuture = ClientFactory.create(new androidx.camera.lifecycle.d_2(provider, 0, runtime));
                provider.b = initFuture;
            }
        }
        androidx.camera.lifecycle.c_2 providerFunction = new androidx.camera.lifecycle.c_2(this);
        TaskExecutor executor = TaskExecutors.direct();
        cameraFuture = FutureTransforms.transform(initFuture, new PreviewController(5, providerFunction), executor);
        // The transform runs on the direct executor, while the capture check listener is posted to
        // MainExecutors.of(this).
        cameraFuture.addListener(new CamCalCheckListener(this, imageFile, outputPath), MainExecutors.of(this));
    }

    /**
     * Posted with runOnUiThread so it can be called from background threads.
     */
    public final void showConfirmDialog(String message, Runnable onYes, Runnable onNo) {
        runOnUiThread(new ConfirmDialogTask(this, message, onYes, onNo, 1));
    }

    public final void showInfoDialog(String message) {
        AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :", message);
        dialog.setButton("\u0cb8\u0cb0\u0cbf", new CropInfoDialogListener2(this, message, 1));
        // The user must press the button; tapping outside doesn't close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public final void showAlertAndDelete(String title, String message, File file) {
        // progressDialog must already exist. The file is deleted right after the dialog is shown,
        // whichever button is pressed.
        progressDialog.dismiss();
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton("OK", new CropInfoDialogClickListener(this, 0))
                .show();

        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops compass, tilt and motion callbacks while the activity is paused.
        sensorManager.unregisterListener(this);
    }

    public String cropName2;

    @Override
    public final void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();

        // Compass
        if (this.cameraDirectionEnabled && event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            float[] rotationMatrix = new float[9];
            float[] adjustedRotationMatrix = new float[9];

            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);

            this.getWindowManager().getDefaultDisplay().getRotation();

            // Axis remapping based on display rotation in degrees
            switch (displayRotation) {
                case 0: {
                    SensorManager.remapCoordinateSystem(
                            rotationMatrix,
                            SensorManager.AXIS_X,
                            SensorManager.AXIS_Y,
                            adjustedRotationMatrix);
                    break;
                }
                case 90: {
                    SensorManager.remapCoordinateSystem(
                            rotationMatrix,
                            SensorManager.AXIS_Y,
                            SensorManager.AXIS_MINUS_X,
                            adjustedRotationMatrix);
                    break;
                }
                case 180: {
                    SensorManager.remapCoordinateSystem(
                            rotationMatrix,
                            SensorManager.AXIS_MINUS_X,
                            SensorManager.AXIS_MINUS_Y,
                            adjustedRotationMatrix);
                    break;
                }
                case 270: {
                    SensorManager.remapCoordinateSystem(
                            rotationMatrix,
                            SensorManager.AXIS_MINUS_Y,
                            SensorManager.AXIS_X,
                            adjustedRotationMatrix);
                    break;
                }
            }

            // Obtain orientation
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            SensorManager.remapCoordinateSystem(
                    rotationMatrix,
                    SensorManager.AXIS_X,
                    SensorManager.AXIS_Z,
                    adjustedRotationMatrix);

            float[] orientation = new float[3];
            SensorManager.getOrientation(adjustedRotationMatrix, orientation);

            // Get azimuth in degrees (range: 0 to 360)
            float azimuthRad = orientation[0];
            float azimuthDeg = (float) Math.toDegrees(azimuthRad);
            // getOrientation gives azimuth in radians within [-π, π]; negative results are shifted
            // into 0..360, so -90° becomes 270°.
            if (azimuthDeg < 0) azimuthDeg += 360;

            // Apply smoothing (low-pass filter)
            float alpha = 0.2f; // smoothing factor (0-1)
            // Take the shorter way round the circle so the filter doesn't swing through south when
            // crossing north. For example, smoothed 350 and new 10 give delta -340, wrapped to
            // +20, so the filter moves to 354 rather than 282.
            float delta = azimuthDeg - smoothedAzimuth;
            if ((double) delta > 180.0D) {
                delta -= (float) 360;
            } else if ((double) delta < -180.0D) {
                delta += (float) 360;
            }

            // Java's % keeps the sign of the dividend, so 360 is added first to keep the result in
            // [0, 360). For example, smoothed 2 with delta -20 gives 2 - 4 + 360 = 358.
            smoothedAzimuth = (smoothedAzimuth + alpha * delta + 360) % 360;
            float smoothedAzimuth = this.smoothedAzimuth;

            // Convert angle to a readable direction
            cameraDirection = getCompassDirection(smoothedAzimuth);
            Log.d("TAG", "directions: " + cameraDirection);
            getCompassDirection(0.0F);
            Log.d("TAG", "updateCameraDirectionUI: direction: " + directionTag);

            // Display the smoothed azimuth in degrees
            cameraAzimuthDegrees = Math.round(smoothedAzimuth);

            if (this.crops != null) {
                int lowerLimit = Math.abs(Math.round(-40.0F));

                int upperLimit = Math.abs(Math.round(40.0F));

                int roundedAzimuth = Math.round(smoothedAzimuth);
                String cameraFocusText = "Camera Facing: " + cameraDirection + " (" + roundedAzimuth + "\u00b0)";
                // remove text if direction null
                if (cameraDirection == null) {
                    this.cameraDirectionText.setVisibility(View.GONE);
                    this.cameraDirectionText.setText("");
                } else {
                    this.cameraDirectionText.setText(cameraFocusText);
                    this.cameraDirectionText.setVisibility(View.VISIBLE);
                }
            }
        }

        //  ===Tilt Angle==  Handle accelerometer for tilt angle calculation
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accelerometerValues = event.values;

            // Calculate roll (portrait tilt) and pitch (landscape tilt)
            float roll = (float) Math.atan2(accelerometerValues[1], accelerometerValues[2]);
            float pitch = (float) Math.atan2(accelerometerValues[0], accelerometerValues[2]);
            tiltAngleX = (float) Math.toDegrees(roll);
            // The absolute value drops the side of the lean, so the same 30..150 band covers both
            // landscape rotations.
            tiltAngleY = Math.abs((float) Math.toDegrees(pitch));
        }

        // display current angle
        int rotation = displayRotation;

        // displayRotation is compared in degrees. Any other value leaves the text untouched. This
        // block runs for every sensor type, using the last accelerometer tilt.
        if (rotation == 0) {

            // ---- Portrait mode
            if (tiltAngleX < 30 || tiltAngleX > 170) {
                angleText.setTextColor(getResources().getColor(R.color.red));
            }
            else {
                angleText.setTextColor(getResources().getColor(R.color.theme_green));
            }
            // Update UI only if 300 ms has passed since the last update
            if (now - lastTiltUpdate >= 300) {
                String displayText = "Tilt angle: " + decimalFormat.format(tiltAngleX) + "\u00b0";
                angleText.setText(displayText);
                lastTiltUpdate = now;
            }

        } else if (rotation == 270) {

            // ---- Reverse landscape mode
            if (tiltAngleY < 30 || tiltAngleY > 150) {
                angleText.setTextColor(getResources().getColor(R.color.red));
            } else {
                angleText.setTextColor(getResources().getColor(R.color.theme_green));
            }
            // Update UI only if 300 ms has passed since the last update
            if (now - lastTiltUpdate >= 300) {
                String displayText = "Tilt angle: " + decimalFormat.format(tiltAngleY) + "\u00b0";
                angleText.setText(displayText);
                lastTiltUpdate = now;
            }

        } else if (rotation == 90) {

            // --- Landscape mode
            if (tiltAngleY < 30 || tiltAngleY > 150) {
                angleText.setTextColor(getResources().getColor(R.color.red));
            } else {
                angleText.setTextColor(getResources().getColor(R.color.theme_green));
            }
            // Update UI only if 300 ms has passed since the last update
            if (now - lastTiltUpdate >= 300) {
                String displayText = "Tilt angle: " + decimalFormat.format(tiltAngleY) + "\u00b0";
                angleText.setText(displayText);
                lastTiltUpdate = now;
            }

        } else if (rotation == 180) {

            // --- Reverse portrait mode
            if (tiltAngleX < 30 || tiltAngleX > 170) {
                angleText.setTextColor(getResources().getColor(R.color.red));
            }
            else {
                angleText.setTextColor(getResources().getColor(R.color.theme_green));
            }
            // Update UI only if 300 ms has passed since the last update
            if (now - lastTiltUpdate >= 300) {
                String displayText = "Tilt angle: " + decimalFormat.format(tiltAngleX) + "\u00b0";
                angleText.setText(displayText);
                lastTiltUpdate = now;
            }
        }

        // Smart Capture, Motion detection using the accelerometer
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            long currentTime = System.currentTimeMillis();
            // Check and update only if 150 milliseconds have passed since the last update
            if ((currentTime - lastMotionTime) > 150) {
                lastMotionTime = currentTime;
                // Gets x, y, z values from accelerometer
                float currentX = event.values[0];
                float currentY = event.values[1];
                float currentZ = event.values[2];
                // The difference between the current value and the last value is calculated.
                float deltaX = currentX - lastAccelX;
                float deltaY = currentY - lastAccelY;
                float deltaZ = currentZ - lastAccelZ;
                // Take the absolute value of the difference (handle both up and down motion)
                float absX = Math.abs(deltaX);
                float absY = Math.abs(deltaY);
                float absZ = Math.abs(deltaZ);
                // Compares the difference to the threshold value.
                boolean motionX = (absX > 0.8f);
                boolean motionY = (absY > 0.8f);
                // Any axis changing by more than 0.8 m/s² counts. For example, z going from 0.5 to
                // 1.4 (a change of 0.9) sets motionDetected.
                boolean motionZ = (absZ > 0.8f);

                // Update last known position
                lastAccelX = currentX;
                lastAccelY = currentY;
                lastAccelZ = currentZ;

                // Motion is detected if any axis changed beyond the threshold
                motionDetected = (motionX || motionY || motionZ);
            }
        }
    }

}
