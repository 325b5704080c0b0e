// Stand-in for ArcGIS's request parameter type (the SDK is not served).
package com.esri.arcgisruntime.internal.httpcore;

public interface NameValueParam {
}
