// Stand-in for a CameraX take-picture request (DispatchTask kinds 25-28).
package app.capture;

public abstract class CaptureRequestHolder {
    public Object imageCallback;
    public CaptureResultState resultState;
}
