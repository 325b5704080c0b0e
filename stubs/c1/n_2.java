// Stand-in for a CameraX session-config runnable (CameraCallback kind 11); the session update is not rebuilt.
package c1;

public final class n_2 implements Runnable {
    public final app.survey.parser.n_2 control;
    public final int kind;
    public final q0.i_2 completer;

    public n_2(app.survey.parser.n_2 control, int kind, q0.i_2 completer) {
        this.control = control;
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.a(null);
    }
}
