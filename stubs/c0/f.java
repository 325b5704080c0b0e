// Stand-in for the CameraX camera id of a use-case adapter (CameraKey and LifecycleCameraRepository key cameras on it).
package c0;

public final class f {
}
