// Stand-in for ArcGIS's native symbol style (the engine is not served).
package com.esri.arcgisruntime.internal.jni;

public class CoreSymbolStyle {
}
