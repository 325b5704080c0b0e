// Stand-in for ArcGIS's List view of a native array under its obfuscated name (n.a_2): the native engine is not
// served and holds no arrays, so the view is an empty list.
package com.esri.arcgisruntime.internal.p;

import java.util.ArrayList;
import java.util.List;

public final class ah {
    public static <T> List<T> a(Object coreArray) {
        return new ArrayList<>();
    }
}
