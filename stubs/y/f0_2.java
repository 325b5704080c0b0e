package y;

/** Stand-in for a CameraX deferrable surface. */
public interface f0_2 {
}
