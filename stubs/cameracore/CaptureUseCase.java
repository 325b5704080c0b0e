// Stand-in for CameraX's ImageCapture under the name the code gives it (CameraX is not served; a device), with its
// settings; takePicture is ImageCapture's.
package cameracore;

import androidx.camera.core.ImageCapture;

import cameraconfig.OptionsBundle;

public final class CaptureUseCase extends ImageCapture {
    public final OptionsBundle options;

    public CaptureUseCase(OptionsBundle options) {
        this.options = options;
    }
}
