// Stand-in for the emoji2 metadata-load callback that RunnableTask kind 4 reports to.
package session;

public interface LoadCallback {
    void onLoaded(Object repo);

    void onFailed(Throwable error);
}
