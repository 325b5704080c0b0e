// Stand-in for CameraX's capture-request builder, as CameraCallback kinds 14 and 16 fill it.
package y;

import java.util.ArrayList;
import java.util.List;

public final class y_2 {
    public int c;
    public boolean f;
    public final List<Object> callbacks = new ArrayList<>();
    public final List<Object> options = new ArrayList<>();

    public void b(Object callback) {
        callbacks.add(callback);
    }

    public void c(Object option) {
        options.add(option);
    }

    public y_2 d() {
        return this;
    }
}
