// Stand-in for the CameraX task that hands a final capture result to the callback (DispatchTask kind 26).
package app.camera;

import app.capture.CaptureExecutor;

public final class FinalResultTask implements Runnable {
    public final CaptureExecutor captureExecutor;
    public final ProcessedImage image;

    public FinalResultTask(CaptureExecutor captureExecutor, ProcessedImage image) {
        this.captureExecutor = captureExecutor;
        this.image = image;
    }

    @Override
    public void run() {
        captureExecutor.onFinalResult(image);
    }
}
