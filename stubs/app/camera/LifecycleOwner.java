package app.camera;

/** Stand-in for the lifecycle owner type that DispatchTask kind 23 hands to its listener. */
public interface LifecycleOwner {
}
