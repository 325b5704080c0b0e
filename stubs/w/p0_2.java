package w;

/** Stand-in for CameraX's initialization exception. */
public class p0_2 extends Exception {
    public p0_2(Throwable cause) {
        super(cause);
    }
}
