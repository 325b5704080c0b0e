package y;

/** Stand-in for CameraX's capture configuration type. */
public interface c0_2 {
}
