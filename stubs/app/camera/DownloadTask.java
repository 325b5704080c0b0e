package app.camera;

/** Stand-in for CameraX's operation-cancelled exception. */
public class DownloadTask extends Exception {
}
