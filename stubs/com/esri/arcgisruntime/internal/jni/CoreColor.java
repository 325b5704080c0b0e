// Stand-in for ArcGIS's native colour (the engine is not served).
package com.esri.arcgisruntime.internal.jni;

public final class CoreColor {
}
