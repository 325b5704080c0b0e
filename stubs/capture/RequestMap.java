// Stand-in for the CameraX map of capture requests that RunnableTask kind 12 cancels.
package capture;

public final class RequestMap extends java.util.HashMap<Object, CaptureRequest> {
}
