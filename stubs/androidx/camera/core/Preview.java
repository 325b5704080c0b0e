// Stand-in for CameraX's Preview (CameraX is not served; a device): it hands its frames to a surface provider.
// The stand-in camera produces no frames.
package androidx.camera.core;

public class Preview extends UseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested(Object request);
    }

    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}
