/*
 * Logs through android.util.Log; k returns the application context.
 */
package j0;

import android.content.Context;
import android.util.Log;

/** Stand-in for CameraX's logger and context helper. */
public final class e {
    public static void f(String tag, String message) {
        Log.d(tag, message);
    }

    public static void g(String tag, String message) {
        Log.w(tag, message);
    }

    public static Context k(Context context) {
        return context.getApplicationContext();
    }

    public static void F(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
