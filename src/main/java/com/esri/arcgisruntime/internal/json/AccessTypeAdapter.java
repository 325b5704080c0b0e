/*
 * Turns a JSON value into a PortalGroup.Access constant for Gson by matching its unquoted text
 * against each constant's string form, and falls back to UNKNOWN.
 */
package com.esri.arcgisruntime.internal.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import androidx.fragment.app.t0_2;

import com.esri.arcgisruntime.portal.PortalGroup;

import java.lang.reflect.Type;

public final class AccessTypeAdapter implements JsonDeserializer {

    public PortalGroup.Access deserializeAccess(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        PortalGroup.Access servAccess = PortalGroup.Access.UNKNOWN;
        String incomingString = json.toString();
        // json.toString() keeps the JSON quotes, so a string value like "public" arrives as 8
        // characters, while an empty string "" is only 2 characters and stays UNKNOWN.
        if (incomingString.length() > 2) {
            // Strip leading and trailing quotation marks
            incomingString = t0_2.i(incomingString, 1, 1);
            for (PortalGroup.Access item : PortalGroup.Access.values()) {
                if (item.toString().equals(incomingString)) {
                    servAccess = item;
                    break;
                }
            }
        }
        return servAccess;
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Gson calls this raw entry point, and it just forwards to deserializeAccess.
        return deserializeAccess(json, typeOfT, context);
    }

}
