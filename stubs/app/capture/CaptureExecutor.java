package app.capture;

import java.util.concurrent.Executor;

import app.camera.ProcessedImage;

/** Stand-in for the CameraX take-picture callback with its executor (DispatchTask kinds 26-28). */
public abstract class CaptureExecutor {
    public Executor executor;

    public abstract void onFinalResult(ProcessedImage image);

    public abstract void onCaptured(Object image);

    public abstract void onFailed(Object error);
}
