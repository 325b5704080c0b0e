// Stand-in for ArcGIS Runtime's PictureMarkerSymbol (the SDK is not served): it keeps its picture.
package com.esri.arcgisruntime.symbology;

import android.graphics.drawable.BitmapDrawable;

public final class PictureMarkerSymbol extends MarkerSymbol {
    private final BitmapDrawable image;

    public PictureMarkerSymbol(BitmapDrawable image) {
        super(null);
        this.image = image;
    }
}
