// Stand-in for CameraX's image-capture exception.
package w;

public class l0_2 extends Exception {
    public l0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
