package t;

/** Stand-in for CameraX's repeating-request start waiter: d its completer. */
public abstract class f {
    public q0.i_2 d;
}
