/*
 * Handles a dialog button on the owner details screen by kind. Kind 0 resets the owner selection,
 * reloads village data, clears the form and refreshes the action buttons, in that order. Any other
 * kind sets mRequestingLocationUpdates to false and dismisses the dialog; before that it asks
 * dataHolder for a location with locationRequestBundle, passing success and failure to one
 * OwnerLocationListener, or, when either is null, re-creates the location request and reloads
 * village data.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;

import app.dordetor.db.CameraProviderHolder;
import com.dordalix.farmer23_24.dordetor.appActivities.OwnerDetails;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;

public final class OwnerDetailsDialogListener implements DialogInterface.OnClickListener {
    public final OwnerDetails details;
    public final int kind;
    public OwnerDetailsDialogListener (OwnerDetails details, int kind) {
        this.details = details;
        this.kind = kind;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                GraphicsOverlay overlay = OwnerDetails.ownerDetailsGraphicsOverlay;
                details.resetOwnerSelection();
                details.loadVillageData();
                details.clearFormFields();
                details.updateActionButtons();
                break;
            default:
                CameraProviderHolder cameraProviderHolder = details.dataHolder;
                // Both the holder and the request bundle must be present to ask for a location; if
                // either is null the fallback path runs.
                if (cameraProviderHolder != null && details.locationRequestBundle != null) {
                    details.mRequestingLocationUpdates = false;
                    OwnerLocationListener l = new OwnerLocationListener(details);
                    // One OwnerLocationListener receives both the success and the failure
                    // callback, each registered with details as the activity.
                    cameraProviderHolder.requestLocation(details.locationRequestBundle).addOnSuccessListener(details, l).addOnFailureListener(details, l);
                } else {
                    // Provider or config missing
                    details.mRequestingLocationUpdates = false;
                    details.initLocationRequest();
                    details.loadVillageData();
                }
                // Runs on both paths of this branch, so the dialog closes whether or not a
                // location request was made.
                dialog.dismiss();
        }
    }
}
