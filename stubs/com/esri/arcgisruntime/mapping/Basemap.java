// Stand-in for ArcGIS Runtime's Basemap (the SDK is not served): it holds its base layer.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

public final class Basemap {
    private final ArcGISTiledLayer baseLayer;

    public Basemap(ArcGISTiledLayer baseLayer) {
        this.baseLayer = baseLayer;
    }

    public ArcGISTiledLayer getBaseLayer() {
        return baseLayer;
    }

    /** A basemap in ArcGIS JSON: its first base map layer's URL becomes the tiled base layer. */
    public static Basemap fromJson(String json) {
        JsonArray layers = JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("baseMapLayers");
        if (layers == null || layers.size() == 0 || !layers.get(0).getAsJsonObject().has("url")) {
            throw new ArcGISRuntimeException("Basemap JSON has no base map layer");
        }
        return new Basemap(new ArcGISTiledLayer(layers.get(0).getAsJsonObject().get("url").getAsString()));
    }
}
