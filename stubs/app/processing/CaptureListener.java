package app.processing;

/** Stand-in for a CameraX capture listener (DispatchTask kind 6). */
public interface CaptureListener {
}
