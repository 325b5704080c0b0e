// Stand-in for CameraX's image-available listener: a(reader) is called with the reader that has an image.
package y;

import app.cameraimpl.ImageReaderSource;

public interface k0_2 {
    void a(ImageReaderSource imageReader);
}
