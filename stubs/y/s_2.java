// Stand-in for CameraX's camera info: c() gives the camera id.
package y;

public interface s_2 {
    String c();
}
