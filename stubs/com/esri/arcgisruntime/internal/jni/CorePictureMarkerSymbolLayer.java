// Stand-in for ArcGIS's native picture marker symbol layer (the engine is not served).
package com.esri.arcgisruntime.internal.jni;

public final class CorePictureMarkerSymbolLayer extends CorePictureLayer {
    public CorePictureMarkerSymbolLayer(String uri) {
    }
}
