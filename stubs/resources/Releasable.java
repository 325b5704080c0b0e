// Stand-in for a library resource that RunnableTask kind 14 releases.
package resources;

public interface Releasable {
    void release();
}
