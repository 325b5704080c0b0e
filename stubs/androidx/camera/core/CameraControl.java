// Stand-in for CameraX's CameraControl (CameraX is not served; a device).
package androidx.camera.core;

public interface CameraControl {
    void setZoomRatio(float ratio);
}
