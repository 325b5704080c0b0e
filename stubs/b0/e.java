// Stand-in for CameraX's future-callback runnable: hands a done future's value or failure to the callback.
package b0;

import java.util.concurrent.ExecutionException;

public final class e implements Runnable {
    public final t4.a_2 future;
    public final int kind;
    public final a1.j_2 callback;

    public e(t4.a_2 future, int kind, a1.j_2 callback) {
        this.future = future;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            callback.b(e.getCause());
            return;
        } catch (InterruptedException | RuntimeException e) {
            callback.b(e);
            return;
        }
        callback.a(value);
    }
}
