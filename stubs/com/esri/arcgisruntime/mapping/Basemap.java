// Stand-in for ArcGIS Runtime's Basemap (the SDK is not served): it holds its base layer.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.ArcGISTiledLayer;

public final class Basemap {
    private final ArcGISTiledLayer baseLayer;

    public Basemap(ArcGISTiledLayer baseLayer) {
        this.baseLayer = baseLayer;
    }

    public ArcGISTiledLayer getBaseLayer() {
        return baseLayer;
    }
}
