// Stand-in for ArcGIS's conversion of a Map to a native dictionary under its obfuscated name (n.a_2).
package com.esri.arcgisruntime.internal.p;

import java.util.Map;

public final class i_2 {
    public static Object a(Map<?, ?> map, Class<?> keyType, Class<?> valueType) {
        return null;
    }
}
