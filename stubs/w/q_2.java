// Stand-in for CameraX's initialisation step; this stand-in has no camera service to set up, so it completes the
// completer.
package w;

import android.content.Context;

import java.util.concurrent.Executor;

public final class q_2 implements Runnable {
    public final s_2 cameraX;
    public final Context context;
    public final Executor executor;
    public final q0.i_2 completer;
    public final long startMs;

    public q_2(s_2 cameraX, Context context, Executor executor, q0.i_2 completer, long startMs) {
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.completer = completer;
        this.startMs = startMs;
    }

    @Override
    public void run() {
        completer.a(null);
    }
}
