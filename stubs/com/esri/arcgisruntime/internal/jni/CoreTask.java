// Stand-in for ArcGIS's native task (a symbol's image rendering) (the engine is not served).
package com.esri.arcgisruntime.internal.jni;

public final class CoreTask {
}
