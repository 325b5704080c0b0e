// Stand-in for ArcGIS Runtime's ElevationServiceInfo (the SDK is not served).
package com.esri.arcgisruntime.portal;

public class ElevationServiceInfo {
}
