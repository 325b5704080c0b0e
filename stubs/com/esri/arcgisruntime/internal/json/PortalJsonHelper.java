// Stand-in for ArcGIS's portal JSON helpers (the SDK is not served): the members the portal adapters and requests
// call.
package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.internal.network.http.portal.MultipartBuilder;
import com.esri.arcgisruntime.portal.PortalInfo;
import com.esri.arcgisruntime.portal.PortalItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Each member here returns null or does nothing, so JSON objects and maps passed in stay unchanged
 * and callers get null text.
 */
public final class PortalJsonHelper {
    /** A business object written as JSON text. */
    public static final class Json {
        public String getText() {
            return null;
        }
    }

    public static Json toJson(Object value) {
        return null;
    }

    public static String getString(Map.Entry<String, JsonElement> entry) {
        return null;
    }

    public static void copyProperties(Object source, JsonObject json) {
    }

    public static void populateJson(PortalInfo info, JsonObject json) {
    }

    public static void splitProperties(String[] unsupportedNames, Map<String, ?> leftovers,
            Map<String, Object> known, Map<String, Object> unknown) {
    }

    public static void filterUnsupported(String[] unsupportedNames, Map<String, ?> leftovers,
            Map<String, Object> known, Map<String, Object> unsupported) {
    }

    public static String addThumbnail(byte[] thumbnail, MultipartBuilder builder, PortalItem item) {
        return null;
    }
}
