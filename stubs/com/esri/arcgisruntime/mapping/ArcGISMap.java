// Stand-in for ArcGIS Runtime's ArcGISMap (the SDK is not served). It loads when a MapView shows it (or on
// loadAsync); it fails to load when its basemap layer does.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.StandInLoadable;

public final class ArcGISMap extends StandInLoadable {
    private final Basemap basemap;

    public ArcGISMap() {
        this(null);
    }

    public ArcGISMap(Basemap basemap) {
        this.basemap = basemap;
    }

    @Override
    protected void onLoad() {
        ArcGISTiledLayer layer = basemap == null ? null : basemap.getBaseLayer();
        if (layer != null) {
            layer.loadAsync();
            if (layer.getLoadStatus() != LoadStatus.LOADED) {
                throw layer.getLoadError();
            }
        }
    }
}
