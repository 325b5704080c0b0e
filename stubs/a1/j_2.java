// Stand-in for CameraX's future callback that completes a completer: with value when kind is 2, else with the
// result.
package a1;

public final class j_2 {
    public final q0.i_2 completer;
    public final int kind;
    public final Object value;

    public j_2(q0.i_2 completer, int kind, Object value) {
        this.completer = completer;
        this.kind = kind;
        this.value = value;
    }

    public void a(Object result) {
        completer.a(kind == 2 ? value : result);
    }

    public void b(Throwable error) {
        completer.b(error);
    }
}
