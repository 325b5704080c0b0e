// Stand-in for ArcGIS's JSON reply parser (the SDK is not served): Gson reads the reply into the given type.
package com.esri.arcgisruntime.internal.util;

import com.google.gson.Gson;

public final class JsonParser {
    public static <T> T parse(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
