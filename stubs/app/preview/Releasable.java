package app.preview;

/** Stand-in for a CameraX releasable (DispatchTask kind 10). */
public interface Releasable {
    void release();
}
