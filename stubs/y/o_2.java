// Stand-in for a CameraX capture result: l() gives the platform CaptureResult.
package y;

public interface o_2 {
    Object l();
}
