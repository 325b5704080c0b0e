package w;

import android.view.Surface;

import java.util.concurrent.Executor;

/** Stand-in for a CameraX surface request: a(surface, executor, resultListener) provides the surface. */
public interface d1_2 {
    void a(Surface surface, Executor executor, Object resultListener);
}
