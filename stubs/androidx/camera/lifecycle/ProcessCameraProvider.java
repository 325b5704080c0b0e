// Stand-in for CameraX's ProcessCameraProvider (CameraX is not served; a device): one plain camera, to which use
// cases are bound for a lifecycle owner and from which they are all unbound.
package androidx.camera.lifecycle;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class ProcessCameraProvider {
    /** The shared provider (e), the lock of its start (a) and its CameraX instance (d), as CameraTask and
     *  GpsRefreshListener use them. */
    public static final ProcessCameraProvider e = new ProcessCameraProvider();
    public final Object a = new Object();
    public w.s_2 d;
    /** The future of its start, made once (CollectCropInfo.startCameraCapture). */
    public t4.a_2 b;
    private final List<UseCase> bound = new ArrayList<>();
    private float zoomRatio = 1.0F;
    private final CameraControl control = ratio -> zoomRatio = ratio;
    private final Camera camera = () -> control;

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase != null && !bound.contains(useCase)) {
                bound.add(useCase);
                useCase.bindToCamera(camera);
            }
        }
        return camera;
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.bindToCamera(null);
        }
        bound.clear();
    }

    public float getZoomRatio() {
        return zoomRatio;
    }
}
