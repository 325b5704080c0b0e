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
                GraphicsOverlay overlay = OwnerDetails.sharedOverlay;
                details.resetOwnerSelection();
                details.refreshMap();
                details.clearFormFields();
                details.updateActionButtons();
                break;
            default:
                CameraProviderHolder cameraProviderHolder = details.cameraProviderHolder;
                if (cameraProviderHolder != null && details.cameraConfig != null) {
                    details.cameraReady = false;
                    cameraProviderHolder.connect(details.cameraConfig).addListener(details, new OwnerLocationListener(details));
                } else {
                    // Provider or config missing
                    details.cameraReady = false;
                    details.useManualLocation();
                    details.refreshMap();
                }
                dialog.dismiss();
        }
    }
}
