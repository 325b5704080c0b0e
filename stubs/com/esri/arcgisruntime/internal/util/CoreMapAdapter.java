// Stand-in for ArcGIS's Map view of a native dictionary (the engine is not served): an empty map.
package com.esri.arcgisruntime.internal.util;

import java.util.HashMap;

public class CoreMapAdapter<K, V> extends HashMap<K, V> {
    public CoreMapAdapter(Object coreDictionary) {
    }
}
