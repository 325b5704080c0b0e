// Stand-in for CameraX's surface output: k its close completer.
package g0;

public abstract class q_2 {
    public q0.i_2 k;
}
