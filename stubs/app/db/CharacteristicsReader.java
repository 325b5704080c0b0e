package app.db;

import android.hardware.camera2.CameraCharacteristics;

/** Stand-in for CameraX's camera characteristics wrapper: get reads one key of the camera's characteristics. */
public class CharacteristicsReader {
    public final CameraCharacteristics characteristics;

    public CharacteristicsReader(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
