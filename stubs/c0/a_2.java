// Stand-in for a CameraX zoom state (CameraTask kind 5).
package c0;

public interface a_2 {
}
