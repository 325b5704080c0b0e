package quirks;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for CameraX's device quirks, by quirk class (none on this machine). */
public final class DeviceQuirks {
    public static final Map<Class<?>, Object> all = new HashMap<>();
}
