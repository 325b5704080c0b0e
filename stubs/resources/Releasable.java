package resources;

/** Stand-in for a library resource that RunnableTask kind 14 releases. */
public interface Releasable {
    void release();
}
