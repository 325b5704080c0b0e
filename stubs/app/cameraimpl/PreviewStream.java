package app.cameraimpl;

/** Stand-in for a CameraX use case's session config (the stream of a use-case entry). */
public class PreviewStream {
}
