package d;

import android.app.Activity;

/**
 * Stand-in for an AppCompat internal that DownloadActivity's constructor creates and drops; the
 * served AppCompat holds no class under this name. It keeps the activity and does nothing else.
 */
public final class c_2 {
    public final Activity activity;

    public c_2(Activity activity) {
        this.activity = activity;
    }
}
