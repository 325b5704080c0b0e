// Stand-in for ArcGIS Runtime's GeocodeServiceInfo (the SDK is not served).
package com.esri.arcgisruntime.portal;

public class GeocodeServiceInfo {
}
