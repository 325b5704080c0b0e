// Stand-in for CameraX's 3A result listener: a its completer, b its future.
package app.survey.parser;

public class m0_2 {
    public q0.i_2 a;
    public final t4.a_2 b = new b0.d_2();
    public final long timeout;
    public final c0.c_2 check;

    public m0_2(long timeout, c0.c_2 check) {
        this.timeout = timeout;
        this.check = check;
    }
}
