// Stand-in for ArcGIS's portal result type (the reply to creating or deleting a folder; the SDK is not served).
package com.esri.arcgisruntime.internal.portal.request;

public final class FolderResult {
}
