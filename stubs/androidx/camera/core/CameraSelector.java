// Stand-in for CameraX's CameraSelector (CameraX is not served; a device). The stand-in has one camera, which
// every selector chooses.
package androidx.camera.core;

public class CameraSelector {
}
