package app.camera;

import android.util.Size;

import app.metadata.ImageInfoWrapper;

/** Stand-in for CameraX's settable image proxy: an image with its own size and image info. */
public class EkycLoadTask implements ProcessedImage {
    public final ProcessedImage image;
    public final Size size;
    public final ImageInfoWrapper info;

    public EkycLoadTask(ProcessedImage image, Size size, ImageInfoWrapper info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    public int getWidth() {
        return size.getWidth();
    }

    public int getHeight() {
        return size.getHeight();
    }

    public ImageInfoWrapper getImageInfo() {
        return info;
    }
}
