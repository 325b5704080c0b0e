// Stand-in for CameraX's camera access exception wrapper, made from the platform's CameraAccessException.
package q;

public class e extends Exception {
    public e(Throwable cause) {
        super(cause);
    }
}
