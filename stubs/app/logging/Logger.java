package app.logging;

import android.util.Log;

/** Stand-in for CameraX's logger. */
public final class Logger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
