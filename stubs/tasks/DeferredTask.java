package tasks;

/** Stand-in for a deferred task that DordeTorDao.accept runs. */
public interface DeferredTask {
    void run();
}
