/*
 * Maps a JSON value to a PortalGroup.SortField constant for Gson by matching its text, and
 * defaults to UNKNOWN when nothing matches.
 */
package com.esri.arcgisruntime.internal.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import androidx.fragment.app.t0_2;

import com.esri.arcgisruntime.portal.PortalGroup;

import java.lang.reflect.Type;

public final class SortFieldTypeAdapter implements JsonDeserializer {

    public PortalGroup.SortField deserializeSortField(JsonElement json,
                                                      Type typeOfT, JsonDeserializationContext context) {
        PortalGroup.SortField servSortField = PortalGroup.SortField.UNKNOWN;
        String incomingString = json.toString();
        // The raw text includes the JSON quotes, so only values longer than two characters are
        // stripped and compared; the empty string "" keeps UNKNOWN.
        if (incomingString.length() > 2) {
            // Strip leading and trailing quotation marks
            incomingString = t0_2.i(incomingString, 1, 1);
            for (PortalGroup.SortField item : PortalGroup.SortField.values()) {
                // The comparison uses each constant's toString and is exact and case-sensitive;
                // the first match wins.
                if (item.toString().equals(incomingString)) {
                    servSortField = item;
                    break;
                }
            }
        }
        return servSortField;
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The entry point Gson invokes, which forwards its arguments unchanged.
        return deserializeSortField(json, typeOfT, context);
    }

}
