// Stand-in for CameraX's "operation cancelled" exception.
package w;

public class k_2 extends Exception {
    public k_2(String message) {
        super(message);
    }
}
