// Stand-in for a CameraX session that RunnableTask kind 25 shuts down.
package session;

public interface CloseableSession {
    void shutdown();
}
