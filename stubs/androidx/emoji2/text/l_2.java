// Stand-in for a CameraX/emoji2 internal runnable built with (target, argument, argument, kind); its library work is
// not rebuilt.
package androidx.emoji2.text;

public final class l_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public l_2(Object a, Object b, Object c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void run() {
    }
}
