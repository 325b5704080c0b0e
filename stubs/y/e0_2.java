// Stand-in for CameraX's "surface closed" exception, with the surface.
package y;

public class e0_2 extends Exception {
    public final f0_2 surface;

    public e0_2(String message, f0_2 surface) {
        super(message);
        this.surface = surface;
    }
}
