package app.dordetor.listeners;

import android.content.IntentSender;
import android.net.Uri;
import android.os.Looper;

import com.dordalix.farmer23_24.dordetor.appActivities.Login;

public final class LoginTaskCallback implements s3.c_2, s3.d_2 {
    public final Login login;

    public LoginTaskCallback(Login login) {
        this.login = login;
    }

    @Override
    public void c(Object obj) {
        Uri uri = Login.photoUri;
        Login login = this.login;
        // Updates arrive on this thread's looper; Looper.myLooper() returns null on a thread that
        // has none.
        login.fusedLocationClient.f(login.locationRequest, login.locationCallback, Looper.myLooper());
    }

    @Override
    public void a(Exception e) {
        // As in the crop screen, a non-a3.d_2 exception throws ClassCastException.
        int statusCode = ((a3.d_2) e).a.a;
        // 6: the failure can be resolved by asking the user; 8502: settings cannot be changed
        if (statusCode == 6) {
            Uri uri = Login.photoUri;
            try {
                ((a3.k_2) e).a(login);
            } catch (IntentSender.SendIntentException sendEx) {
                Uri fallbackUri = Login.photoUri;
            }
        } else if (statusCode == 8502) {
            Uri uri = Login.photoUri;
        }
    }
}
