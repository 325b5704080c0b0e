// Stand-in for the lifecycle owner type that DispatchTask kind 23 hands to its listener.
package app.camera;

public interface LifecycleOwner {
}
