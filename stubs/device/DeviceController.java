// Stand-in for a CameraX camera device's state machine, as RunnableTask kind 20 drives it.
package device;

public abstract class DeviceController {
    public Camera camera;

    public abstract boolean isClosing();

    /** The camera whose state kind 20 checks. */
    public abstract static class Camera {
        public int state;

        public abstract void scheduleReopen(boolean now);

        public abstract void finishClose(boolean now);
    }
}
