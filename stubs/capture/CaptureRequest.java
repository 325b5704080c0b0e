// Stand-in for a CameraX capture request, as RunnableTask kind 12 cancels it.
package capture;

public abstract class CaptureRequest {
    public boolean cancelled;

    public abstract void cancel();
}
