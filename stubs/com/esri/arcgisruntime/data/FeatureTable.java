// Stand-in for ArcGIS Runtime's FeatureTable (the SDK is not served). b and c are the SDK's feature-added and
// features-removed hooks; with no renderer and no table behind them there is nothing to update.
package com.esri.arcgisruntime.data;

public abstract class FeatureTable {
    public static void c(Object table, Feature feature) {
    }

    public static void b(Object table, Iterable<Feature> features) {
    }
}
