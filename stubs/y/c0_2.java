// Stand-in for CameraX's capture configuration type.
package y;

public interface c0_2 {
}
