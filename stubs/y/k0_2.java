// Stand-in for CameraX's image-available listener.
package y;

public interface k0_2 {
    void a(l0_2 imageReader);
}
