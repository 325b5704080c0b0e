package g0;

/** Stand-in for CameraX's surface output: k its close completer. */
public abstract class q_2 {
    public q0.i_2 k;
}
