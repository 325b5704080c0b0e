// Stand-in for CameraX's UseCase (CameraX is not served; a device): what a use case knows is the camera it is bound
// to.
package androidx.camera.core;

public abstract class UseCase {
    private Camera camera;

    public Camera getCamera() {
        return camera;
    }

    /** Called by the camera provider when it binds (or, with null, unbinds) this use case. */
    public void bindToCamera(Camera camera) {
        this.camera = camera;
    }
}
