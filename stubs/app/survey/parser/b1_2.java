package app.survey.parser;

/** Stand-in for CameraX's capture session (DordeTorDao kind 7): a the lock, e_3 its state holder, l the state, b() release. */
public abstract class b1_2 {
    public final Object a = new Object();
    public State e_3;
    public int l;

    public abstract void b();

    public abstract static class State {
        public Closer a;
    }

    public interface Closer {
        void q();
    }
}
