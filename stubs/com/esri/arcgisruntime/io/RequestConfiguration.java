// Stand-in for ArcGIS Runtime's RequestConfiguration (the SDK is not served).
package com.esri.arcgisruntime.io;

public final class RequestConfiguration {
}
