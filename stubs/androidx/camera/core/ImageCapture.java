// Stand-in for CameraX's ImageCapture (CameraX is not served; a device). The stand-in camera sees nothing: its
// picture is a plain frame (or, if the system property dordetor.camera.image names a readable image file, that
// file's picture), written as JPEG to the file the caller names.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {
    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        if (getCamera() == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException("Not bound to a valid Camera", null)));
            return;
        }
        // Unlike CameraX, which captures and saves on its own threads, this stub writes the file
        // on the calling thread before takePicture returns; only the callback goes through the
        // executor.
        try (OutputStream out = new FileOutputStream(options.file)) {
            picture().compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException("Failed to write the image", e)));
            return;
        }
        executor.execute(() -> callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file))));
    }

    private static Bitmap picture() {
        String source = System.getProperty("dordetor.camera.image");
        Bitmap bitmap = null;
        try {
            byte[] bytes = source == null ? null : Files.readAllBytes(Paths.get(source));
            bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException unreadable) {
            // not readable: the plain frame below
        }
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(612, 816, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
        }
        return bitmap;
    }
}
