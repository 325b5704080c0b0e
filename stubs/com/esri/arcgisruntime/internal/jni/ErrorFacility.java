// Stand-in for ArcGIS's native error facilities (the engine is not served).
package com.esri.arcgisruntime.internal.jni;

public enum ErrorFacility {
    ARCGISRUNTIME
}
