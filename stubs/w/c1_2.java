package w;

/** Stand-in for CameraX's transformation listener (CameraCallback). */
public interface c1_2 {
    void b(i_2 response);
}
