// Stand-in for ArcGIS's string checks (the SDK is not served).
package com.esri.arcgisruntime.internal.util;

public final class StringUtils {
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotNullOrEmpty(String value) {
        return !isNullOrEmpty(value);
    }

    public static boolean isHttpUrl(String url) {
        return url != null && (url.regionMatches(true, 0, "http://", 0, 7) || url.regionMatches(true, 0, "https://", 0, 8));
    }

    /** The URL without its trailing slashes */
    public static String normalize(String url) {
        return url == null ? null : url.replaceAll("/+$", "");
    }
}
