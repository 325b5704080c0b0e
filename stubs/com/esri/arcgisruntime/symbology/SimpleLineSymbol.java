// Stand-in for ArcGIS Runtime's SimpleLineSymbol (the SDK is not served): style, colour and width.
package com.esri.arcgisruntime.symbology;

public final class SimpleLineSymbol extends Symbol {
    public enum Style { SOLID }

    private final Style style;
    private final int color;
    private final float width;

    public SimpleLineSymbol(Style style, int color, float width) {
        super(null);
        this.style = style;
        this.color = color;
        this.width = width;
    }
}
