// Stand-in for the CameraX capture processor that DispatchTask kind 25 runs.
package app.capture;

import app.camera.ImageProcessingException;
import app.camera.ProcessedImage;
import app.image.ImageProxy;

public interface ImageCaptureProcessor {
    ImageProxy processToImage(ImageRequest request) throws ImageProcessingException;

    ProcessedImage processToResult(ImageRequest request) throws ImageProcessingException;
}
