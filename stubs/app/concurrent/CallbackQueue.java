package app.concurrent;

/** Stand-in for a sequential executor queue that DispatchTask kind 4 advances. */
public interface CallbackQueue {
    void scheduleNext();
}
