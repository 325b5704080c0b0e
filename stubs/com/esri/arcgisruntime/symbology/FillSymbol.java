// Stand-in for ArcGIS Runtime's FillSymbol (the SDK is not served).
package com.esri.arcgisruntime.symbology;

public abstract class FillSymbol extends Symbol {
    protected FillSymbol(Object core) {
        super(core);
    }
}
