// Stand-in for ArcGIS's URL check under its obfuscated name (n.c_2), as StringUtils.isHttpUrl.
package com.esri.arcgisruntime.internal.p;

import com.esri.arcgisruntime.internal.util.StringUtils;

public final class ae {
    public static boolean d(String url) {
        return StringUtils.isHttpUrl(url);
    }
}
