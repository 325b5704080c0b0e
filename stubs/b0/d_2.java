// Stand-in for CameraX's future chain: a completable future that runs its listeners once done.
package b0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class d_2 extends CompletableFuture<Object> implements t4.a_2 {
    public static d_2 b(t4.a_2 future) {
        if (future instanceof d_2) {
            return (d_2) future;
        }
        d_2 chain = new d_2();
        f.copy(future, chain);
        return chain;
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
