/*
 * toFuture runs its task on the calling thread, so the returned future is already done.
 */
package app.util;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** Stand-in for CameraX's future and precondition helpers that DispatchTask calls. */
public final class ClientFactory {
    public static <T> FutureTask<T> toFuture(Callable<T> task) {
        FutureTask<T> future = new FutureTask<>(task);
        future.run();
        return future;
    }

    public static void checkMainThread() {
        checkState("Not in application's main thread", Looper.myLooper() == Looper.getMainLooper());
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
