package session;

/** Stand-in for a CameraX session that RunnableTask kind 25 shuts down. */
public interface CloseableSession {
    void shutdown();
}
