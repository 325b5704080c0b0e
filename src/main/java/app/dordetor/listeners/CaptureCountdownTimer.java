/*
 * Runs an 11-second photo capture window on the CollectCropInfo screen. Each one-second tick
 * writes the remaining whole seconds to the activity's timer text as two digits, and disables the
 * capture button once that value reaches zero. When the window ends, the activity goes from the
 * camera view back to the form view and the camera and orientation tracking are released.
 */
package app.dordetor.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

import java.text.DecimalFormat;

public final class CaptureCountdownTimer extends CountDownTimer {
    public final CollectCropInfo activity;
    public final androidx.camera.lifecycle.ProcessCameraProvider cameraProvider;

    public CaptureCountdownTimer(CollectCropInfo activity, androidx.camera.lifecycle.ProcessCameraProvider provider) {
        // The window is 11000 ms long with a tick every 1000 ms, so the first tick reports about
        // 11000 ms, which is shown as "11".
        super(11000, 1000);
        this.activity = activity;
        this.cameraProvider = provider;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        CollectCropInfo activity = this.activity;
        activity.captureTimer.cancel();
        activity.cameraLayout.setVisibility(View.GONE);
        activity.formLayout.setVisibility(View.VISIBLE);
        // unbindAll detaches every use case bound to the provider, so the camera stops after the
        // layouts switch.
        this.cameraProvider.unbindAll();
        activity.orientationListener.disable();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        DecimalFormat decimalFormat = new DecimalFormat("00");
        // The modulo 60 never wraps within an 11-second window. For example, 4300 ms remaining
        // gives 4, which is formatted as "04". Only a tick with under 1000 ms left yields 0.
        long seconds = (millisUntilFinished / 1000) % 60;
        CollectCropInfo activity = this.activity;
        activity.timerText.setText(decimalFormat.format(seconds));
        if (seconds == 0) {
            activity.captureButton.setEnabled(false);
        }
    }
}
