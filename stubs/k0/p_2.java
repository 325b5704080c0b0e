// Stand-in for the CameraX surface-result listener that CameraTask kind 3 hands over with the completer.
package k0;

public final class p_2 {
    public final int kind;
    public final q0.i_2 completer;

    public p_2(int kind, q0.i_2 completer) {
        this.kind = kind;
        this.completer = completer;
    }
}
