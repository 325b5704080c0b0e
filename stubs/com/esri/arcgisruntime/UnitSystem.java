// Stand-in for ArcGIS Runtime's UnitSystem (the SDK is not served).
package com.esri.arcgisruntime;

public enum UnitSystem {
    IMPERIAL, METRIC
}
