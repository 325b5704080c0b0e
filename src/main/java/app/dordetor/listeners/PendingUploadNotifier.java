package app.dordetor.listeners;

import androidx.core.app.NotificationCompat;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.survey.parser.StringUtils;
import app.tasks.DispatchTask;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;

/**
 * Action picks the step: 0 checks for pending uploads and, if there are any, posts action 1 to the
 * UI thread; 1 posts a notification with the pending count; any other value shows a re-upload
 * alert when the count is above zero.
 */
public final class PendingUploadNotifier implements Runnable {
    public final int action;
    public final FarmerLandSurveyNosActivity activity;

    public PendingUploadNotifier(FarmerLandSurveyNosActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0: {
                FarmerLandSurveyNosActivity activity = this.activity;
                // The check runs on the calling thread. Only the notification step is moved to the
                // UI thread.
                if (activity.dataStore.hasPendingUploads()) {
                    activity.runOnUiThread(new PendingUploadNotifier(activity, 1));
                    return;
                }
                return;
            }
            case 1: {
                FarmerLandSurveyNosActivity activity = this.activity;
                // The count is read again here rather than carried over from the check, so it
                // matches the store when the notification is built.
                activity.retryCount = activity.dataStore.getPendingUploadCount();
                NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                Intent notificationIntent = new Intent(activity, FarmerLandSurveyNosActivity.class);
                // NEW_TASK with CLEAR_TASK makes a tap start this activity in a fresh task,
                // dropping the existing back stack.
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Android 12 and later require FLAG_IMMUTABLE. Request code 0 with
                // FLAG_UPDATE_CURRENT reuses one PendingIntent across calls.
                PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // Creating an existing channel again is a no-op, so this is harmless on every
                // call. Once the channel exists, the user's settings override the importance given
                // here.
                NotificationChannel notificationChannel = new NotificationChannel("pending_upload_channel", "Pending Crop Survey Uploads", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableVibration(true);
                notificationManager.createNotificationChannel(notificationChannel);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, "pending_upload_channel");
                builder.setSmallIcon(R.drawable.baseline_circle_notifications_24);
                builder.setContentTitle("\u0c85\u0caa\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0cbe\u0c95\u0cbf \u0c87\u0cb0\u0cc1\u0cb5 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1");
                builder.setContentText("\u0c85\u0caa\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0cac\u0cb3\u0cbf \u0cac\u0cbe\u0c95\u0cbf \u0c87\u0cb0\u0cc1\u0cb5 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3 \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6: "
                        + activity.retryCount);
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.bigText("\u0c85\u0caa\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0cac\u0cb3\u0cbf \u0cac\u0cbe\u0c95\u0cbf \u0c87\u0cb0\u0cc1\u0cb5 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3 \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6: "
                        + activity.retryCount);
                builder.setStyle(style);
                builder.setContentIntent(pendingIntent);
                builder.setAutoCancel(true);
                builder.setPriority(1);
                Notification notification = builder.build();
                // cancelAll clears every notification from this app, so only the newest notice
                // stays visible even though each one gets a new id.
                notificationManager.cancelAll();
                // The id is the current time truncated to int. It may be negative, which notify
                // accepts.
                notificationManager.notify((int) System.currentTimeMillis(), notification);
                return;
            }
            default: {
                FarmerLandSurveyNosActivity activity = this.activity;
                activity.retryCount = activity.dataStore.getPendingUploadCount();
                if (activity.retryCount > 0) {
                    String msg = StringUtils.appendToString(new StringBuilder("\u0cac\u0cc6\u0cb3\u0cc6 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0c89\u0cb3\u0cbf\u0ca6 \u0caa\u0ccd\u0cb2\u0cbe\u0c9f\u0ccd\u200c\u0c97\u0cb3 \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6: "),
                            activity.retryCount,
                            "\n\u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u200c\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cac\u0caf\u0cb8\u0cc1\u0cb5\u0cbf\u0cb0\u0cbe?");
                    // Show alert on UI thread
                    activity.runOnUiThread(new DispatchTask(activity, 12, msg));
                }
            }
        }
    }
}
