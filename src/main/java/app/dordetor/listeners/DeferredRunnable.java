/*
 * Runnable bound to a CompassUiListener and a task id. In every branch, run only reads the
 * target's activity and calls getClass on it, which throws NullPointerException if activity is
 * null.
 */
package app.dordetor.listeners;

public final class DeferredRunnable implements Runnable {
    public final int taskId;
    public final CompassUiListener target;

    public DeferredRunnable(CompassUiListener target, float value, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                target.activity.getClass();
                break;
            case 1:
                target.activity.getClass();
                break;
            default:
                target.activity.getClass();
                break;
        }
    }
}
