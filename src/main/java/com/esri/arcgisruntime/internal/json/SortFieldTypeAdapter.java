package com.esri.arcgisruntime.internal.json;

import androidx.fragment.app.t0_2;

import com.esri.arcgisruntime.portal.PortalGroup;

import java.lang.reflect.Type;

public final class SortFieldTypeAdapter implements u4.q_2 {

    public PortalGroup.SortField deserializeSortField(u4.r_2 json,
                                                      Type typeOfT, u4.p_2 context) {
        PortalGroup.SortField servSortField = PortalGroup.SortField.UNKNOWN;
        String incomingString = json.toString();
        // Two characters or fewer stays UNKNOWN. A quoted "abc" of length 5 is trimmed to abc
        // before matching.
        if (incomingString.length() > 2) {
            // Strip leading and trailing quotation marks
            incomingString = t0_2.i(incomingString, 1, 1);
            // Compared case-sensitively with each constant's toString. A value matching none stays
            // UNKNOWN.
            for (PortalGroup.SortField item : PortalGroup.SortField.values()) {
                if (item.toString().equals(incomingString)) {
                    servSortField = item;
                    break;
                }
            }
        }
        return servSortField;
    }

    @Override
    public Object deserialize(u4.r_2 json, Type typeOfT, u4.p_2 context) {
        return deserializeSortField(json, typeOfT, context);
    }

}
