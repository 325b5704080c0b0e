package app.solver;

/** Stand-in for a ConstraintLayout solver variable pool. */
public class VariablePool {
}
