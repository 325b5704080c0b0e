package app.cameraimpl;

/** Stand-in for CameraX's use-case attach entry: the use case's stream and listener, attached and active flags. */
public class UseCaseEntry {
    public final PreviewStream stream;
    public final CheckedChangeListener listener;
    public boolean attached;
    public boolean active;

    public UseCaseEntry(PreviewStream stream, CheckedChangeListener listener) {
        this.stream = stream;
        this.listener = listener;
    }
}
