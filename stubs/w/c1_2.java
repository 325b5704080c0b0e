// Stand-in for CameraX's transformation listener (CameraCallback).
package w;

public interface c1_2 {
    void b(i_2 response);
}
