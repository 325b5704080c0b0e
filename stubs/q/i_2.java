// Stand-in for CameraX's camera manager wrapper: a holds the manager access, a(id) reads a camera's characteristics.
package q;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public final class i_2 {
    public final androidx.fragment.app.g_2 a;

    public i_2(androidx.fragment.app.g_2 managerImpl) {
        this.a = managerImpl;
    }

    public Characteristics a(String cameraId) throws e {
        try {
            return new Characteristics(((CameraManager) a.a).getCameraCharacteristics(cameraId));
        } catch (CameraAccessException accessException) {
            throw new e(accessException);
        }
    }

    /** One camera's characteristics: a(key) gives the value. */
    public static final class Characteristics {
        public final CameraCharacteristics characteristics;

        Characteristics(CameraCharacteristics characteristics) {
            this.characteristics = characteristics;
        }

        public Object a(CameraCharacteristics.Key key) {
            return characteristics.get(key);
        }
    }
}
