package app.builder;

/** Stand-in for a CameraX capture pipeline that tracks its pending request. */
public class RequestBuilder {
    public app.capture.CaptureRequestHolder pending;
}
