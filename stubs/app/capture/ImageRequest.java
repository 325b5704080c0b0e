// Stand-in for a CameraX processing request (DispatchTask kind 25).
package app.capture;

public abstract class ImageRequest {
    public CaptureRequestHolder requestHolder;
}
