/*
 * Dexter single-permission listener shared by three activities. requestType selects the activity:
 * 0 is CollectCropInfo, 1 is Login, and any other value is OwnerDetails. On a grant, each case
 * starts its own location flow, and Login first checks location settings through
 * LoginTaskCallback. On a denial, each case opens the app's details page in system settings; for
 * type 0 this happens only when the denial is permanent. When a rationale should be shown, only
 * type 0 continues the request.
 */
package app.dordetor.listeners;

import com.google.android.gms.tasks.Task;
import android.content.Intent;
import android.net.Uri;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.dordalix.farmer23_24.dordetor.appActivities.Login;
import com.dordalix.farmer23_24.dordetor.appActivities.OwnerDetails;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class PermissionResponseListener implements PermissionListener {
    /**
     * Must be an instance of the activity class that matches requestType, because every branch
     * casts it and a mismatch throws ClassCastException.
     */
    public final androidx.appcompat.app.AppCompatActivity target;
    public final int requestType;

    public PermissionResponseListener(androidx.appcompat.app.AppCompatActivity target, int requestType) {
        this.requestType = requestType;
        this.target = target;
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse response) {
        androidx.appcompat.app.AppCompatActivity b = target;
        switch (requestType) {
            case 0:
                CollectCropInfo collectCropInfo = (CollectCropInfo) b;
                collectCropInfo.isActive = Boolean.TRUE;
                collectCropInfo.startLocationUpdates();
                break;
            case 1:
                Login login = (Login) b;
                Uri uri = Login.photoUri;
                // Location updates for Login begin only after this settings check succeeds, in
                // LoginTaskCallback.onSuccess. A resolvable failure instead prompts the user.
                Task task = login.settingsClient.requestLocation(login.locationSettingsRequest);
                // The same task gets two separate LoginTaskCallback instances, one registered
                // as the success listener and one as the failure listener.
                task.addOnSuccessListener(login, new LoginTaskCallback(login));
                task.addOnFailureListener(login, new LoginTaskCallback(login));
                break;
            default:
                OwnerDetails ownerDetails = (OwnerDetails) b;
                GraphicsOverlay graphicsOverlay = OwnerDetails.ownerDetailsGraphicsOverlay;
                ownerDetails.requestLocationUpdates();
                ownerDetails.observeLocation();
                break;
        }
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse response) {
        androidx.appcompat.app.AppCompatActivity b = target;
        switch (requestType) {
            case 0: {
                // A plain denial does nothing for the crop screen. Only a permanent denial, after
                // which the system stops showing the prompt, sends the user to settings.
                if (!response.isPermanentlyDenied()) break;
                CollectCropInfo collectCropInfo = (CollectCropInfo) b;
                Uri uri = CollectCropInfo.captureUri;
                collectCropInfo.getClass();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // This branch takes the package name from the running context, while the other two
                // pass a fixed package string.
                intent.setData(Uri.fromParts("package", collectCropInfo.getApplicationContext().getPackageName(), null));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the settings page starts in a new
                // task.
                intent.setFlags(268435456);
                collectCropInfo.startActivity(intent);
                break;
            }
            case 1: {
                // For Login and OwnerDetails, any denial opens settings, whether it is permanent
                // or not.
                Login login = (Login) b;
                Uri uri = Login.photoUri;
                login.getClass();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", "com.dordalix.farmer23_24.dordetor", null));
                intent.setFlags(268435456);
                login.startActivity(intent);
                break;
            }
            default: {
                OwnerDetails ownerDetails = (OwnerDetails) b;
                GraphicsOverlay graphicsOverlay = OwnerDetails.ownerDetailsGraphicsOverlay;
                ownerDetails.getClass();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", "com.dordalix.farmer23_24.dordetor", null));
                intent.setFlags(268435456);
                ownerDetails.startActivity(intent);
                break;
            }
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        switch (requestType) {
            case 0:
                // Continuing lets Dexter show the system prompt again. For other request types the
                // token is neither continued nor cancelled.
                token.continuePermissionRequest();
                break;
            default:
                break;
        }
    }
}
