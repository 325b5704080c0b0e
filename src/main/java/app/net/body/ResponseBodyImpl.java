package app.net.body;

import java.util.regex.Pattern;

import k6.h_2;
import k6.p_2;

import x5.w_2;

public final class ResponseBodyImpl extends w_2 {
    public final String contentType;
    public final long contentLength;
    public final p_2 source;

    /**
     * Values are kept as passed and never checked, so a null source or any length comes back
     * unchanged from the getters.
     */
    public ResponseBodyImpl(String contentType, long contentLength, p_2 source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final long j() {
        return contentLength;
    }

    // Converts the stored content type string, or returns null when there is none.
    @Override
    public final x5.p_2 k() {
        if (contentType != null) {
            Pattern pattern = x5.p_2.c;
            return w2.a_2.x(contentType);
        }
        return null;
    }

    @Override
    public final h_2 l() {
        // Every call returns the same source instance given to the constructor.
        return source;
    }
}
