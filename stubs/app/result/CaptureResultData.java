package app.result;

import app.cameraimpl.TagBundle;

/** Stand-in for CameraX's capture result: the result, its tags and its timestamp. */
public class CaptureResultData {
    public final Object result;
    public final TagBundle tags;
    public final long timestamp;

    public CaptureResultData(Object result, TagBundle tags, long timestamp) {
        this.result = result;
        this.tags = tags;
        this.timestamp = timestamp;
    }
}
