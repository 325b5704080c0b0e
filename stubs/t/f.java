// Stand-in for CameraX's repeating-request start waiter: d its completer.
package t;

public abstract class f {
    public q0.i_2 d;
}
