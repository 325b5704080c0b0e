// Stand-in for CameraX's immediate future: kind 1 holds a failure, any other kind a value; c is the done null
// future.
package b0;

public class h_2 extends d_2 {
    public static final h_2 c = new h_2(0, null);

    public h_2(int kind, Object value) {
        if (kind == 1) {
            completeExceptionally((Throwable) value);
        } else {
            complete(value);
        }
    }
}
