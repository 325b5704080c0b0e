package y;

/** Stand-in for CameraX's image-available listener. */
public interface k0_2 {
    void a(l0_2 imageReader);
}
