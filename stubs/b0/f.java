// Stand-in for CameraX's future helpers, as CameraTask and CameraCallback call them.
package b0;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class f {
    /** Runs function on input's value once it is done, and gives the future of its result. */
    public static d_2 f(t4.a_2 input, a_2 function, Executor executor) {
        d_2 result = new d_2();
        input.a(() -> {
            try {
                copy(function.apply(input.get()), result);
            } catch (ExecutionException e) {
                result.completeExceptionally(e.getCause());
            } catch (RuntimeException | InterruptedException e) {
                result.completeExceptionally(e);
            }
        }, executor);
        return result;
    }

    public static t4.a_2 c(Object value) {
        return new h_2(0, value);
    }

    /** Completes the completer with input's outcome. */
    public static void e(boolean propagateCancellation, t4.a_2 input, q0.i_2 completer, Executor executor) {
        input.a(new e(input, 0, new a1.j_2(completer, 0, null)), executor);
    }

    static void copy(t4.a_2 from, d_2 to) {
        from.a(() -> {
            try {
                to.complete(from.get());
            } catch (ExecutionException e) {
                to.completeExceptionally(e.getCause());
            } catch (InterruptedException e) {
                to.completeExceptionally(e);
            }
        }, Runnable::run);
    }
}
