// Stand-in for ArcGIS's portal result type (the reply to deleting or moving an item; the SDK is not served).
package com.esri.arcgisruntime.internal.portal.request;

public final class ItemResult {
}
