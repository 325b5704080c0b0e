package app.concurrent;

/** Stand-in for a CallbackToFutureAdapter completer: set completes the future with a value. */
public interface Completer {
    boolean set(Object value);
}
