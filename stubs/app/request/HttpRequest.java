package app.request;

/** Stand-in for a CameraX take-picture request; callbackTarget holds its callbacks. */
public class HttpRequest {
    public Object callbackTarget;
}
