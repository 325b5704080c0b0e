// Stand-in for CameraX's per-owner lifecycle observer of LifecycleCameraRepository (CameraX is not served): b is the
// owner; a start activates the owner's cameras in the repository, a stop deactivates them.
package androidx.camera.lifecycle;

import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCameraRepository$LifecycleCameraRepositoryObserver implements GenericLifecycleObserver {
    public final LifecycleOwner b;
    private final LifecycleCameraRepository repository;

    public LifecycleCameraRepository$LifecycleCameraRepositoryObserver(LifecycleOwner owner, LifecycleCameraRepository repository) {
        this.b = owner;
        this.repository = repository;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            repository.activate(b);
        } else if (event == Lifecycle.Event.ON_STOP) {
            repository.deactivate(b);
        }
    }
}
