package w;

/** Stand-in for CameraX's camera-unavailable exception. */
public class p_2 extends Exception {
    public p_2(Throwable cause) {
        super(cause);
    }
}
