// Stand-in for a CameraX image.
package w;

public interface n0_2 {
}
