package capture;

/** Stand-in for the CameraX map of capture requests that RunnableTask kind 12 cancels. */
public final class RequestMap extends java.util.HashMap<Object, CaptureRequest> {
}
