package capture;

/** Stand-in for a pending CameraX capture, as RunnableTask kind 11 completes it. */
public interface PendingCapture {
    void complete();
}
