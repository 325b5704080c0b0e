// Stand-in for a CameraX snapshot callback, as RunnableTask kind 8 reports to it.
package render;

public interface SnapshotCallback {
    void onError(Exception error);
}
