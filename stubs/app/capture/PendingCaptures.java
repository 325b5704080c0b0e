// Stand-in for the CameraX pending-capture set that DispatchTask's default case removes from.
package app.capture;

import java.util.Set;

public abstract class PendingCaptures {
    public Set<CaptureResultState> pendingStates;
}
