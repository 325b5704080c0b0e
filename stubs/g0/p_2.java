package g0;

/** Stand-in for a CameraX surface edge: f(rotation, targetRotation) updates it. */
public interface p_2 {
    void f(int rotationDegrees, int targetRotation);
}
