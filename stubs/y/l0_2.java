// Stand-in for CameraX's image reader: b() gives the latest image.
package y;

public interface l0_2 {
    w.n0_2 b();
}
