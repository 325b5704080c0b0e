// Stand-in for the CameraX capture callback that completes a completer (CameraCallback kinds 14 and 16).
package app.survey.parser;

public final class j0_2 {
    public final q0.i_2 completer;
    public final int kind;

    public j0_2(q0.i_2 completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }
}
