/*
 * Receives the outcome of a location task started for OwnerDetails. A result is stored as the
 * activity's current Location; a failure may start the system resolution dialog, and the
 * activity's location UI is then refreshed.
 */
package app.dordetor.listeners;

import android.content.IntentSender;
import android.location.Location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import com.dordalix.farmer23_24.dordetor.appActivities.OwnerDetails;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;

public final class LocationResultHandler implements OnFailureListener, OnSuccessListener {
    public final OwnerDetails owner;

    public LocationResultHandler(OwnerDetails o) {
        this.owner = o;
    }

    @Override
    public void onFailure(Exception f) {
        GraphicsOverlay markerOverlay = OwnerDetails.ownerDetailsGraphicsOverlay;
        // f must be an ApiException, and with code 6 it must also be a
        // ResolvableApiException.
        int t = ((ApiException) f).getStatusCode();
        OwnerDetails r = this.owner;
        // status code 6: the failure can be resolved by the user
        if (t == 6) {
            ResolvableApiException resolvable;

            try {
                resolvable = (ResolvableApiException) f;
                // Launched from the OwnerDetails activity, so the user's answer comes back through
                // its activity result with request code 100.
                resolvable.startResolutionForResult(r, 100);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }


        // Runs after every failure, whether or not a resolution was started or its launch threw.
        r.updateLocationUi();
    }

    @Override
    public void onSuccess(Object locationStorage) {

        GraphicsOverlay defaultRenderer = OwnerDetails.ownerDetailsGraphicsOverlay;
        // The raw listener type hands the result over as Object, so it is cast here.
        Location l = (Location) locationStorage;
        OwnerDetails k = this.owner;
        // A null result leaves mCurrentLocation at its earlier value.
        if (l != null) {
            l.getLatitude();
            l.getLongitude();
            l.getAccuracy();
            k.mCurrentLocation = l;
        }


    }
}
