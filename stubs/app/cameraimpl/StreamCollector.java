package app.cameraimpl;

import java.util.ArrayList;

/** Stand-in for CameraX's session config collector: the streams of the attached use cases. */
public class StreamCollector {
    public final ArrayList<PreviewStream> streams = new ArrayList<>();

    public void add(PreviewStream stream) {
        streams.add(stream);
    }
}
