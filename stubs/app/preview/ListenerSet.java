// Stand-in for the CameraX callback set with its executors (DispatchTask kind 14).
package app.preview;

public abstract class ListenerSet {
    public Object callbacks;
    public Object callbackExecutors;
}
