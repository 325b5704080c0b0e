package app.capture;

/** Stand-in for a CameraX processing request (DispatchTask kind 25). */
public abstract class ImageRequest {
    public CaptureRequestHolder requestHolder;
}
