// Stand-in for the CameraX task that gives a session's timestamp (DispatchTask kind 15).
package app.survey.parser;

import java.util.concurrent.Callable;

public final class TimestampTask implements Callable<Long> {
    public final CaptureSession session;
    public final long nanos;

    public TimestampTask(CaptureSession session, long nanos) {
        this.session = session;
        this.nanos = nanos;
    }

    @Override
    public Long call() {
        return nanos;
    }
}
