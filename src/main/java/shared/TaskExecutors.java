package shared;

/**
 * The task executors that the screens ask for.
 */
public final class TaskExecutors {

    private TaskExecutors() {
    }

    /** Runs each task at once on the calling thread. */
    public static TaskExecutor direct() {
        return Runnable::run;
    }
}
