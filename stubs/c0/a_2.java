package c0;

/** Stand-in for a CameraX zoom state (CameraTask kind 5). */
public interface a_2 {
}
