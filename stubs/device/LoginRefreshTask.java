// Stand-in for a CameraX state observer that RunnableTask kinds 22 and 23 notify.
package device;

public interface LoginRefreshTask {
    void notifyClosed(LoginRefreshTask task);

    void notifyReady(LoginRefreshTask task);
}
