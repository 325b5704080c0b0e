// Stand-in for a processed CameraX capture result (DispatchTask kinds 25 and 26).
package app.camera;

public interface ProcessedImage {
}
