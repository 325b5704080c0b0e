/*
 * Wraps a content type string, a declared length and an already-open buffered source as an OkHttp
 * response body. Each accessor returns its stored value unchanged, except the type, which is
 * parsed into a MediaType on every call.
 */
package app.net.body;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class ResponseBodyImpl extends ResponseBody {
    public final String contentType;
    public final long contentLength;
    public final BufferedSource source;

    public ResponseBodyImpl(String contentType, long contentLength, BufferedSource source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        // The length is returned as given; OkHttp reads -1 as an unknown length.
        return contentLength;
    }

    // Converts the stored content type string, or returns null when there is none.
    @Override
    public final MediaType contentType() {
        if (contentType != null) {
            // MediaType.parse returns null for a string that is not a well-formed media type, so a
            // malformed value also reaches callers as null.
            return MediaType.parse(contentType);
        }
        return null;
    }

    @Override
    public final BufferedSource source() {
        return source;
    }
}
