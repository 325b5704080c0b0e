// Stand-in for ArcGIS's native load states (the engine is not served).
package com.esri.arcgisruntime.internal.jni;

public enum LoadStatus2 {
    NOTLOADED, LOADING, LOADED, FAILEDTOLOAD
}
