// Stand-in for CameraX's lifecycle camera (CameraX is not served; a device): one camera of a lifecycle owner, the use
// cases bound to it and whether it is stopped. a is its lock, b the owner, c the camera's use-case adapter.
package androidx.camera.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleCamera {
    public final Object a = new Object();
    public final LifecycleOwner b;
    public final c0.h_2 c;
    private final ArrayList useCases = new ArrayList();
    public boolean stopped;

    public LifecycleCamera(LifecycleOwner owner, c0.h_2 adapter) {
        this.b = owner;
        this.c = adapter;
    }

    /** The bound use cases. */
    public List q() {
        synchronized (a) {
            return new ArrayList(useCases);
        }
    }

    /** Binds the use cases. */
    public void p(List bind) throws c0.e {
        synchronized (a) {
            useCases.addAll(bind);
        }
    }

    /** Stops the camera. */
    public void r() {
        synchronized (a) {
            stopped = true;
        }
    }

    /** Resumes the camera. */
    public void s() {
        synchronized (a) {
            stopped = false;
        }
    }
}
