// Stand-in for CameraX's GL renderer: b(task, onFailure) runs the task on its thread.
package g0;

public interface h_2 {
    void b(Runnable task, Runnable onFailure);
}
