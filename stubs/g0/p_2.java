// Stand-in for a CameraX surface edge: f(rotation, targetRotation) updates it.
package g0;

public interface p_2 {
    void f(int rotationDegrees, int targetRotation);
}
