// Stand-in for ArcGIS's in-memory image-to-bytes converter that the picture symbols take (the SDK is not served).
package com.esri.arcgisruntime.internal.symbology;

public interface ButtonClickListener {
    byte[] getBytes();
}
