package app.preview;

/** Stand-in for the CameraX callback set with its executors (DispatchTask kind 14). */
public abstract class ListenerSet {
    public Object callbacks;
    public Object callbackExecutors;
}
