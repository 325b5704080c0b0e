// Stand-in for ArcGIS Runtime's LoadStatus (the SDK is not served).
package com.esri.arcgisruntime.loadable;

public enum LoadStatus {
    LOADED, LOADING, FAILED_TO_LOAD, NOT_LOADED
}
