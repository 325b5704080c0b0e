// Stand-in for ArcGIS's download progress callback (the SDK is not served).
package com.esri.arcgisruntime.internal.network.http.portal;

public interface ProgressListener {
}
