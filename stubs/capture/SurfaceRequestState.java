// Stand-in for a CameraX surface request, as RunnableTask kind 9 closes it.
package capture;

public interface SurfaceRequestState {
    void close();
}
