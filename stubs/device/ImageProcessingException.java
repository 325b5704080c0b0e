// Stand-in for a CameraX processing failure that RunnableTask kind 21 hands on.
package device;

public abstract class ImageProcessingException extends Exception {
    public abstract void handle();
}
