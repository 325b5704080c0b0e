// Stand-in for ArcGIS's wrapping of a native symbol as a Symbol under its obfuscated name (n.a_2).
package com.esri.arcgisruntime.internal.p;

import com.esri.arcgisruntime.symbology.Symbol;

public final class j_2 {
    public static Symbol a(Object coreSymbol) {
        return null;
    }
}
