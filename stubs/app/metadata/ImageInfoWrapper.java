package app.metadata;

import app.result.CaptureResultData;

/** Stand-in for CameraX's image info, read from the capture result it wraps. */
public class ImageInfoWrapper {
    public final CaptureResultData data;

    public ImageInfoWrapper(CaptureResultData data) {
        this.data = data;
    }

    public long getTimestamp() {
        return data.timestamp;
    }
}
