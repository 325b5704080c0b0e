// Stand-in for a pending CameraX capture, as RunnableTask kind 11 completes it.
package capture;

public interface PendingCapture {
    void complete();
}
