// Stand-in for CameraX's capture options: c(config) copies a configuration's options.
package y;

import java.util.LinkedHashMap;
import java.util.Map;

public class s0_2 implements c0_2 {
    public final Map<Object, Object> options = new LinkedHashMap<>();

    public static s0_2 c(c0_2 config) {
        s0_2 copy = new s0_2();
        if (config instanceof s0_2) {
            copy.options.putAll(((s0_2) config).options);
        }
        return copy;
    }
}
