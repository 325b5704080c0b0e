package app.capture;

/** Stand-in for CameraX's take-picture callbacks: errorListener receives a failed capture. */
public class CaptureCallbacks {
    public app.function.ResultConsumer errorListener;
}
