// Stand-in for a CameraX output configuration (DispatchTask kinds 5 and 7).
package app.support;

public interface CaptureConfig {
}
