// Stand-in for a CameraX deferrable surface.
package y;

public interface f0_2 {
}
