// Stand-in for a CameraX closeable that DispatchTask kind 22 closes.
package app.camera;

public interface CloseableSession {
    void close();
}
