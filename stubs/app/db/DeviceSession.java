package app.db;

/** Stand-in for CameraX's device state holder (DordeTorDao kind 10): a the camera device, b the session. */
public class DeviceSession extends androidx.fragment.app.g_2 {
}
