// Stand-in for ArcGIS's portal result type (the reply to a group search; the SDK is not served).
package com.esri.arcgisruntime.internal.portal.request;

public final class GroupSearchResult {
}
