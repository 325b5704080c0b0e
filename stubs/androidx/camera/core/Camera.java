// Stand-in for CameraX's Camera (CameraX is not served; a device).
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();
}
