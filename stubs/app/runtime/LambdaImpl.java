package app.runtime;

/** Stand-in for a Kotlin lambda. */
public class LambdaImpl implements app.functions.Invocable {
}
