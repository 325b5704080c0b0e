// Stand-in for ArcGIS's portal result type (an item comment; the SDK is not served).
package com.esri.arcgisruntime.internal.portal.request;

public final class Comment {
}
