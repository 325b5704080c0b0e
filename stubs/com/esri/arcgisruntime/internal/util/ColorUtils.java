// Stand-in for ArcGIS's colour conversion to the native engine's colour (the engine is not served).
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreColor;

public final class ColorUtils {
    public static CoreColor toCoreColor(int color) {
        return null;
    }
}
