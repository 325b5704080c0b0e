// Stand-in for the CameraX task that reports a captured image (kind 1) or an error (kind 0) to the callback.
package app.capture;

public final class CaptureCallbackTask implements Runnable {
    public final CaptureExecutor captureExecutor;
    public final int kind;
    public final Object value;

    public CaptureCallbackTask(CaptureExecutor captureExecutor, int kind, Object value) {
        this.captureExecutor = captureExecutor;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 1) {
            captureExecutor.onCaptured(value);
        } else {
            captureExecutor.onFailed(value);
        }
    }
}
