package app.concurrent;

/** Stand-in for a cancellable CameraX future. */
public interface PendingResult {
    boolean cancel(boolean mayInterrupt);
}
