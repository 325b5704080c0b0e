package app.dordetor.db;

/** Stand-in for the dispatcher that delivers a pending location result with its status code. */
public interface ResultDispatcher {
    void dispatch(tasks.PendingResult pending, int statusCode);
}
