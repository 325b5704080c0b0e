// Stand-in for ArcGIS's native image request under its obfuscated name (n.c_2): CoreImageRequest.
package com.esri.arcgisruntime.internal.jni;

public abstract class ei extends CoreImageRequest {
}
