/*
 * Receives the result of the location settings check that PermissionResponseListener starts for
 * the Login screen. On success it starts fused location updates. On failure with status 6 it asks
 * the user to change settings, and the answer comes back to Login under request code 100. Other
 * status codes end without a location request.
 */
package app.dordetor.listeners;

import android.content.IntentSender;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import android.os.Looper;

import com.dordalix.farmer23_24.dordetor.appActivities.Login;

public final class LoginTaskCallback implements OnSuccessListener, OnFailureListener {
    public final Login login;

    public LoginTaskCallback(Login login) {
        this.login = login;
    }

    @Override
    public void onSuccess(Object obj) {
        Uri uri = Login.photoUri;
        Login login = this.login;
        // Listeners registered with an activity run on the main thread, so myLooper here is the
        // main looper and location callbacks are delivered there.
        login.fusedLocationClient.requestLocationUpdates(login.locationRequest, login.locationCallback, Looper.myLooper());
    }

    @Override
    public void onFailure(Exception e) {
        // As in the crop screen, a non-ApiException exception throws ClassCastException.
        int statusCode = ((ApiException) e).getStatusCode();
        // 6: the failure can be resolved by asking the user; 8502: settings cannot be changed
        if (statusCode == 6) {
            Uri uri = Login.photoUri;
            try {
                ((ResolvableApiException) e).startResolutionForResult(login, 100);
            } catch (IntentSender.SendIntentException sendEx) {
                // If the resolution intent cannot be sent, the exception is dropped and no
                // location updates are requested.
                Uri fallbackUri = Login.photoUri;
            }
        } else if (statusCode == 8502) {
            Uri uri = Login.photoUri;
        }
    }
}
