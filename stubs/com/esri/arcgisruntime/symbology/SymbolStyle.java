// Stand-in for ArcGIS Runtime's SymbolStyle (the SDK is not served): the base of the SDK's own style classes,
// keeping their core object.
package com.esri.arcgisruntime.symbology;

public abstract class SymbolStyle {
    private final Object core;

    protected SymbolStyle(Object core) {
        this.core = core;
    }

    public Object getInternal() {
        return core;
    }
}
