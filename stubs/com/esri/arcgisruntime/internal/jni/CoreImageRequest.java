// Stand-in for ArcGIS's native image request (the engine is not served).
package com.esri.arcgisruntime.internal.jni;

public abstract class CoreImageRequest extends CoreRequest {
}
