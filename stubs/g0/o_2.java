// Stand-in for CameraX's settable surface: p its completer.
package g0;

public abstract class o_2 {
    public q0.i_2 p;
}
