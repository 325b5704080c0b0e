// Stand-in for ArcGIS's portal result type (the reply to moving items; the SDK is not served).
package com.esri.arcgisruntime.internal.portal.request;

public final class MoveItemsResult {
}
