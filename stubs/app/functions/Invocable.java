package app.functions;

/** Stand-in for a Kotlin function type. */
public interface Invocable {
}
