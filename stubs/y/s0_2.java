// Stand-in for CameraX's capture options: c(config) copies a configuration's options.
package y;

import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class s0_2 implements c0_2 {
    public final TreeMap<Object, Object> a = new TreeMap<>(Comparator.comparing(String::valueOf));
    public final Map<Object, Object> options = a;

    public static s0_2 c(c0_2 config) {
        s0_2 copy = new s0_2();
        if (config instanceof s0_2) {
            copy.options.putAll(((s0_2) config).options);
        }
        return copy;
    }

    @Override
    public Set f() {
        return options.keySet();
    }

    @Override
    public boolean a(Object option) {
        return options.containsKey(option);
    }

    @Override
    public Object b(Object option) {
        // An absent option gives null in this stub, unlike CameraX, which throws
        // IllegalArgumentException.
        return options.get(option);
    }
}
