package app.session;

/** Stand-in for a camera session state callback. */
public interface SessionStateHandler {
}
