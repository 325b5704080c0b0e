// Stand-in for ArcGIS Runtime's ArcGISTiledLayer over a local tile package (.tpk) (the SDK is not served). No
// tile is drawn; loading checks that the package file can be read.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.loadable.StandInLoadable;

import java.io.File;

public final class ArcGISTiledLayer extends StandInLoadable {
    private final String uri;

    public ArcGISTiledLayer(String uri) {
        this.uri = uri;
    }

    @Override
    protected void onLoad() {
        File file = new File(uri);
        if (!file.isFile() || !file.canRead()) {
            throw new ArcGISRuntimeException("Tile package not found: " + uri);
        }
    }
}
