/*
 * Turns accelerometer and magnetometer events into azimuth, pitch and roll angles in degrees and
 * pushes them to one optional CompassListener. The constructor looks up the default sensors,
 * start() registers this object for both, and onSensorChanged filters each reading into mGravity
 * or mGeomagnetic, then derives the angles from both filtered vectors. Callers call start() to
 * begin receiving updates and stop() to end them; setAzimuthFix adds a degree offset to every
 * later azimuth.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class Compass implements SensorEventListener {
    private static final String TAG ="Compass";
    private float azimuthFix;

    CompassListener listener;
    private SensorManager sensorManager;
    private Sensor gsensor;
    private  Sensor msensor;
    private float[] mGravity = new float[3];
    private float[] mGeomagnetic = new float[3];
    private float azimuth,pitchFix,rollFix;
    private float pitch;
    private float roll;
    private float R[] = new float[9];
    private float I[] = new float[9];


    private String str_pitch,str_roll;

    public Compass(Context context){
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        gsensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        msensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }



    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    // Get readings from accelerometer and magnetometer, smoothed with a low-pass filter.
    @Override
    public void onSensorChanged(SensorEvent event) {

        // Each reading moves the filtered vector only 3% of the way toward the new value: with
        // mGravity[0] at 0 and a reading of 9.8, the result is 0.97·0 + 0.03·9.8 = 0.294, so the
        // output reacts slowly but smooths jitter.
        final float alpha = (float) 0.97;

        float x=event.values[0];
        float y=event.values[1];
        float z=event.values[2];

        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                mGravity[0] = alpha*mGravity[0] + (1-alpha)*event.values[0];
                mGravity[1] = alpha*mGravity[1] + (1-alpha)*event.values[1];
                mGravity[2] = alpha*mGravity[2] + (1-alpha)*event.values[2];
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                mGeomagnetic[0] = alpha*mGeomagnetic[0] + (1-alpha)*event.values[0];
                mGeomagnetic[1] = alpha*mGeomagnetic[1] + (1-alpha)*event.values[1];
                mGeomagnetic[2] = alpha*mGeomagnetic[2] + (1-alpha)*event.values[2];
            }



            // Both filtered vectors start at zero and each event refreshes only one of them, so
            // this call can return false for the first events; then no angles are computed or
            // reported.
            boolean success = SensorManager.getRotationMatrix(R, I, mGravity, mGeomagnetic);
            if(success){
                float[] orientation = new float[3];
                // getOrientation gives radians, azimuth in [-π, π]; after conversion, adding
                // azimuthFix and 360 and taking % 360 maps e.g. -90° with a fix of 0 to 270°,
                // keeping the result in [0, 360) as long as the fix is at least -180.
                SensorManager.getOrientation(R, orientation);
                // at this point, orientation contains the azimuth(direction), pitch and roll values.
                // set Azimuth
                azimuth = ((float)Math.toDegrees(orientation[0])+azimuthFix+360)%360;
                pitch =  (float) Math.toDegrees(orientation[1]);
                roll =  (float) Math.toDegrees(orientation[2]);

                // The listener is optional; when it is set, it receives azimuth, pitch and roll in
                // that order for each successful event.
                if(listener != null){
                    listener.onNewAzimuth(azimuth);
                    listener.onNewAPitch(pitch);
                    listener.onNewARoll(roll);
                }
            }
        }
    }
    public void resetAzimuthFix(){
        setAzimuthFix(0);
    }
    public void resetpitchFix(){
        setPitch(0);
    }
    public void resetrollFix(){
        setRoll(0);
    }
    public void setAzimuthFix(float fix){
        azimuthFix = fix;
    }
    public void setPitch(float fix){
        pitch = fix;
    }
    public void setRoll(float fix){ roll = fix; }


    public  void setListener(CompassListener l){
        listener = l;
    }


    /**
     * Registers for both sensors at SENSOR_DELAY_GAME; stop() unregisters this object from every
     * sensor at once.
     */
    public  void start(){
        sensorManager.registerListener(this,gsensor,SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this,msensor,SensorManager.SENSOR_DELAY_GAME);
    }



    public  void stop(){
        sensorManager.unregisterListener(this);
    }


    public interface CompassListener{
        public void onNewAzimuth(float azimuth);
        public  void onNewAPitch(float pitch);
        public  void onNewARoll(float roll);
    }
}
