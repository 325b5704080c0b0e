// Stand-in for a CameraX in-memory image (DispatchTask kinds 25 and 27).
package app.image;

public interface ImageProxy {
}
