// Stand-in for ArcGIS's helper that adds a portal item's fields to a request (the SDK is not served).
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.httpcore.NameValueParam;
import com.esri.arcgisruntime.portal.PortalItem;

import java.util.List;

final class ItemParameters {
    static void append(List<NameValueParam> params, PortalItem item, boolean withType) {
    }
}
