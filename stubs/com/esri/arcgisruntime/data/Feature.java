// Stand-in for ArcGIS Runtime's Feature (the SDK is not served).
package com.esri.arcgisruntime.data;

public interface Feature {
}
