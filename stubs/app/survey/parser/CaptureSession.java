// Stand-in for a CameraX capture session (DispatchTask kinds 14 and 15).
package app.survey.parser;

import app.preview.ListenerSet;

public abstract class CaptureSession {
    public ListenerSet listenerSet;

    public abstract long getTimestamp();
}
