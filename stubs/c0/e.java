// Stand-in for CameraX's camera exception (a use case could not be bound).
package c0;

public class e extends Exception {
    public e(String message) {
        super(message);
    }
}
