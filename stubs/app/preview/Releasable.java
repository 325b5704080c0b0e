// Stand-in for a CameraX releasable (DispatchTask kind 10).
package app.preview;

public interface Releasable {
    void release();
}
