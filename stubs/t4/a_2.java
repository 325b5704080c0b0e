// Stand-in for the listenable future that the CameraX internals pass around: a(listener, executor) adds a listener.
package t4;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2 extends Future<Object> {
    void a(Runnable listener, Executor executor);
}
