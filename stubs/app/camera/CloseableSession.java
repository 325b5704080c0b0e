package app.camera;

/** Stand-in for a CameraX closeable that DispatchTask kind 22 closes. */
public interface CloseableSession {
    void close();
}
