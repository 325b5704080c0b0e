package app.camera;

/** Stand-in for CameraX's image-processing failure (DispatchTask kinds 25 and 28). */
public class ImageProcessingException extends Exception {
    public ImageProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
