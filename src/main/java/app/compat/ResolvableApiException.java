package app.compat;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Status exception whose resolution can be started from an activity.
 */
public final class ResolvableApiException extends ApiException {

    public ResolvableApiException(Status status) {
        super(status);
    }

    /**
     * Starts the resolution of the status with startIntentSenderForResult() and request code 100.
     */
    public final void startResolution(Activity activity) throws IntentSender.SendIntentException {
        PendingIntent pendingIntent = mStatus.getResolution();
        // Without a resolution intent this does nothing and throws nothing, so callers cannot tell
        // from the call whether anything started.
        if (pendingIntent != null) {
            Preconditions.checkNotNull(pendingIntent);
            // The result arrives in the activity's onActivityResult with request code 100, with no
            // fill-in intent and no flag changes.
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 100, null, 0, 0, 0);
        }
    }
}
