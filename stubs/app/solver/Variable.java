package app.solver;

/** Stand-in for a ConstraintLayout solver variable with its nine strengths. */
public class Variable {
    public final float[] strengths = new float[9];
}
