/*
 * Receives location results for the OwnerDetails screen. On success it logs, stops the running
 * updates and requests new ones; on failure it stops the updates and shows a short toast.
 */
package app.dordetor.listeners;

import android.util.Log;
import android.widget.Toast;

import com.dordalix.farmer23_24.dordetor.appActivities.OwnerDetails;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import location.LocationError;
import location.LocationFailureCallback;
import location.LocationSuccessCallback;

public final class OwnerLocationListener implements LocationSuccessCallback, LocationFailureCallback {

    public final OwnerDetails owner;

    public OwnerLocationListener(OwnerDetails binding) {
        this.owner = binding;
    }

    @Override
    public void onSuccess(Object locationResult) {
        Log.d("TAG", "OwnerDetails.java: " + "startLocationUpdates() called and location update requested..");
        // Handle successful location update
        GraphicsOverlay graphicsOverlay = OwnerDetails.ownerDetailsGraphicsOverlay;
        // Stopping before requesting means each success ends the current request before starting
        // the next, so updates continue as a chain of fresh requests.
        owner.stopLocationUpdates();
        owner.requestLocationUpdates();
    }
    @Override
    public void onFailure(LocationError error) {
        GraphicsOverlay graphicsOverlay = OwnerDetails.ownerDetailsGraphicsOverlay;
        owner.stopLocationUpdates();
        Toast.makeText(owner, "GPS location refreshed..!!", Toast.LENGTH_SHORT).show();
    }
}
