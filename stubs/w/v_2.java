// Stand-in for a CameraX output type that CameraTask kind 2 hands to the GL renderer.
package w;

public interface v_2 {
}
