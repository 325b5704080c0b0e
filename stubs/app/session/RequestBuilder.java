package app.session;

/** Stand-in for a CameraX session configuration (DispatchTask kind 19). */
public interface RequestBuilder {
}
