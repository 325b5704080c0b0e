// Stand-in for a CameraX capture listener (DispatchTask kind 6).
package app.processing;

public interface CaptureListener {
}
