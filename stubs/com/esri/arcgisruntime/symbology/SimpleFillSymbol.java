// Stand-in for ArcGIS Runtime's SimpleFillSymbol (the SDK is not served): style, colour and outline.
package com.esri.arcgisruntime.symbology;

public final class SimpleFillSymbol extends FillSymbol {
    public enum Style { DIAGONAL_CROSS }

    private final Style style;
    private final int color;
    private final SimpleLineSymbol outline;

    public SimpleFillSymbol(Style style, int color, SimpleLineSymbol outline) {
        super(null);
        this.style = style;
        this.color = color;
        this.outline = outline;
    }
}
