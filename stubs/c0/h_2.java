// Stand-in for CameraX's camera use-case adapter (CameraX is not served; a device): j is its lock, h the use cases
// it is about to remove, d the camera id.
package c0;

import java.util.Collections;
import java.util.List;

public final class h_2 {
    public final Object j = new Object();
    public List h = Collections.emptyList();
    public final f d;

    public h_2(f cameraId) {
        this.d = cameraId;
    }
}
