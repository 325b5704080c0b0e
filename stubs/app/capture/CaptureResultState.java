package app.capture;

import java.util.concurrent.Future;

/** Stand-in for the CameraX capture state that DispatchTask kinds 26-28 complete. */
public abstract class CaptureResultState {
    public boolean aborted;
    public Completer completer;
    public CaptureExecutor captureExecutor;

    public abstract void markComplete();

    /** The completer whose future must be done before the final result. */
    public abstract static class Completer {
        public Future<?> future;
    }
}
