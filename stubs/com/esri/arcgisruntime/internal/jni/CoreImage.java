// Stand-in for ArcGIS's native image (the engine is not served).
package com.esri.arcgisruntime.internal.jni;

public final class CoreImage {
}
