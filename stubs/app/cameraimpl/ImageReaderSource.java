package app.cameraimpl;

import android.view.Surface;

import java.util.concurrent.Executor;

import app.camera.ProcessedImage;

/** Stand-in for CameraX's image reader proxy interface (ResourceHolder mode 13). */
public interface ImageReaderSource {
    ProcessedImage acquireLatestImage();

    ProcessedImage acquireNextImage();

    void close();

    int getHeight();

    int getWidth();

    int getImageFormat();

    int getMaxImages();

    Surface getSurface();

    void setOnImageAvailableListener(ButtonClickListener3 listener, Executor executor);

    void clearOnImageAvailableListener();
}
