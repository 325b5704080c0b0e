// Stand-in for CameraX's future helper: on the executor, hands the future's value or failure to the callback.
package app.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.async.ResultCallback;

public final class FutureUtils {
    public static void propagate(boolean propagateCancellation, Future<?> future, ResultCallback callback, Executor executor) {
        executor.execute(() -> {
            try {
                callback.set(future.get());
            } catch (ExecutionException | InterruptedException e) {
                callback.setException(e);
            }
        });
    }
}
