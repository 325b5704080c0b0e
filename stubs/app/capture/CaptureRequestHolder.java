package app.capture;

/** Stand-in for a CameraX take-picture request (DispatchTask kinds 25-28). */
public abstract class CaptureRequestHolder {
    public Object imageCallback;
    public CaptureResultState resultState;
    public String tagKey;
    public java.util.List tagValues;
}
