// Stand-in for CameraX's AE precapture task: a its pipeline, b its state.
package app.survey.parser;

public abstract class e0_2 {
    public p.k0_2 a;
    public State b;

    /** b: whether the precapture trigger was handled. */
    public abstract static class State {
        public boolean b;
    }
}
