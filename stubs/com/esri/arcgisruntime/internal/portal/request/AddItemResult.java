// Stand-in for ArcGIS's portal result type (the reply to adding an item; the SDK is not served).
package com.esri.arcgisruntime.internal.portal.request;

public final class AddItemResult {
}
