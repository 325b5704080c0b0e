// Stand-in for ArcGIS Runtime's MarkerSymbol (the SDK is not served).
package com.esri.arcgisruntime.symbology;

public abstract class MarkerSymbol extends Symbol {
    protected MarkerSymbol(Object core) {
        super(core);
    }
}
