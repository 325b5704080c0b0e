package app.cameraimpl;

/** Stand-in for a CameraX use case's config listener. */
public interface CheckedChangeListener {
}
