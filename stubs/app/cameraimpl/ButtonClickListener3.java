package app.cameraimpl;

/** Stand-in for CameraX's image-available listener. */
public interface ButtonClickListener3 {
}
