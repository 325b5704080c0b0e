// Stand-in for a CameraX surface request: a(surface, executor, resultListener) provides the surface.
package w;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface d1_2 {
    void a(Surface surface, Executor executor, Object resultListener);
}
