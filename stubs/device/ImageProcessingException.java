package device;

/** Stand-in for a CameraX processing failure that RunnableTask kind 21 hands on. */
public abstract class ImageProcessingException extends Exception {
    public abstract void handle();
}
