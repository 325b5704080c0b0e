// Stand-in for ArcGIS's native picture fill symbol layer (the engine is not served).
package com.esri.arcgisruntime.internal.jni;

public final class CorePictureFillSymbolLayer extends CorePictureLayer {
    public CorePictureFillSymbolLayer(String uri) {
    }
}
