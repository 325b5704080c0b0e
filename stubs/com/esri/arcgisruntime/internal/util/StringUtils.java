// Stand-in for ArcGIS's string checks (the SDK is not served).
package com.esri.arcgisruntime.internal.util;

public final class StringUtils {
    public static boolean isNullOrEmpty(String value) {
        return false;
    }

    public static boolean isNotNullOrEmpty(String value) {
        return false;
    }

    public static boolean isHttpUrl(String url) {
        return false;
    }

    public static String normalize(String url) {
        return null;
    }
}
