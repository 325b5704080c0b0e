// Stand-in for the library precondition helpers that RunnableTask calls.
package checks;

import android.os.Looper;

/**
 * Precondition checks that throw IllegalStateException on failure.
 */
public final class Assertions {
    public static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
