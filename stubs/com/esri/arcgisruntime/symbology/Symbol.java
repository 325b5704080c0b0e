// Stand-in for ArcGIS Runtime's Symbol (the SDK is not served). Nothing is drawn; a symbol built by the SDK's
// internal classes keeps their core object.
package com.esri.arcgisruntime.symbology;

public abstract class Symbol {
    private final Object core;

    protected Symbol(Object core) {
        this.core = core;
    }
}
