// Stand-in for CameraX's lens-facing camera filter under the name the code gives it (CameraX is not served; a
// device): the side of the camera asked for. The stand-in has one camera, which every filter lets through.
package cameraconfig;

public final class LensFacingFilter {
    public final int lensFacing;

    public LensFacingFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
