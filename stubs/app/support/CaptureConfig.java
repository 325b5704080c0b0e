package app.support;

/** Stand-in for a CameraX output configuration (DispatchTask kinds 5 and 7). */
public interface CaptureConfig {
}
