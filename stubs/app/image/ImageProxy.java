package app.image;

/** Stand-in for a CameraX in-memory image (DispatchTask kinds 25 and 27). */
public interface ImageProxy {
}
