// Stand-in for ArcGIS's JSON reply parser (the SDK is not served): parses nothing.
package com.esri.arcgisruntime.internal.util;

public final class JsonParser {
    public static <T> T parse(String json, Class<T> type) {
        return null;
    }
}
