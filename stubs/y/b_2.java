// Stand-in for CameraX's camera thread configuration: a the executor, b the handler.
package y;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class b_2 {
    public final Executor a;
    public final Handler b;

    public b_2(Executor executor, Handler handler) {
        this.a = executor;
        this.b = handler;
    }
}
