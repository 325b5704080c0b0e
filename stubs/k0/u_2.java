// Stand-in for CameraX's TextureView implementation: h its surface request, k the next-frame completer.
package k0;

import java.util.concurrent.atomic.AtomicReference;

public abstract class u_2 {
    public w.d1_2 h;
    public final AtomicReference<q0.i_2> k = new AtomicReference<>();
}
