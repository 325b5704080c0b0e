package capture;

/** Stand-in for a CameraX surface request, as RunnableTask kind 9 closes it. */
public interface SurfaceRequestState {
    void close();
}
