// Stand-in for ArcGIS's URL check under its obfuscated name (n.c_2), as StringUtils.isHttpUrl.
package com.esri.arcgisruntime.internal.p;

public final class ae {
    public static boolean d(String url) {
        return false;
    }
}
