// Stand-in for CameraX's camera coordinator: a holds the listeners, e_3 the operating mode (2 = concurrent).
package u;

import java.util.ArrayList;

public final class a_2 {
    public final ArrayList a = new ArrayList();
    public final q.i_2 b;
    public int e_3;

    public a_2(q.i_2 cameraManager) {
        this.b = cameraManager;
    }
}
