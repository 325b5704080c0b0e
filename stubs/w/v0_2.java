// Stand-in for a CameraX take-picture request, handed on as an image source by CameraTask kind 8.
package w;

public interface v0_2 extends app.cameraimpl.ImageReaderSource {
}
