// Stand-in for ArcGIS's native request-required callback under its obfuscated name (n.c_2).
package com.esri.arcgisruntime.internal.jni;

public interface gs extends RequestRequiredListener {
}
