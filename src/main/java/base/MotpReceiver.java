package base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dordalix.farmer23_24.dordetor.appActivities.Login;

/**
 * Receives the local "motp" broadcast; kind 1 puts the one-time password it carries (extra "otp")
 * into the Login screen's OTP field.
 */
public final class MotpReceiver extends BroadcastReceiver {
    public final int kind;
    public final Login target;

    public MotpReceiver(int kind, Login target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String otp = intent.getStringExtra("otp");
        if (kind == 1 && otp != null && target.otpInput != null) {
            target.otpInput.setText(otp);
        }
    }
}
