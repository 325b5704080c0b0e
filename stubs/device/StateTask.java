// Stand-in for a CameraX camera-state task, as RunnableTask kind 20 runs it.
package device;

public abstract class StateTask {
    public boolean cancelled;
    public Object owner;
}
