// Stand-in for CameraX's capture-request options builder: c(config) starts one from a configuration, b holds it.
package i0;

import y.c0_2;
import y.s0_2;

public final class c_2 {
    public final c0_2 b;

    private c_2(c0_2 options) {
        this.b = options;
    }

    public static c_2 c(c0_2 config) {
        return new c_2(s0_2.c(config));
    }
}
