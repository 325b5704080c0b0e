package app.capture;

import java.util.Set;

/** Stand-in for the CameraX pending-capture set that DispatchTask's default case removes from. */
public abstract class PendingCaptures {
    public Set<CaptureResultState> pendingStates;
    public app.request.HttpRequest request;
    public app.survey.parser.RequestTracker tracker;
}
