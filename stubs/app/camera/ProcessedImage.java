package app.camera;

/** Stand-in for a processed CameraX capture result (DispatchTask kinds 25 and 26). */
public interface ProcessedImage {
    int getWidth();

    int getHeight();

    app.metadata.ImageInfoWrapper getImageInfo();
}
