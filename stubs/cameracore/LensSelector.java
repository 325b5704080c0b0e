// Stand-in for CameraX's CameraSelector under the name the code gives it (CameraX is not served; a device): the
// filters the camera must pass.
package cameracore;

import androidx.camera.core.CameraSelector;

import java.util.LinkedHashSet;

public final class LensSelector extends CameraSelector {
    public LinkedHashSet filters = new LinkedHashSet<>();
}
