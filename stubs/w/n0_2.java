package w;

/** Stand-in for a CameraX image. */
public interface n0_2 {
    void close();
}
