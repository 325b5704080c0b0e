// Stand-in for ArcGIS's Map view of a native dictionary under its obfuscated name (n.a_2): CoreMapAdapter.
package com.esri.arcgisruntime.internal.p;

import com.esri.arcgisruntime.internal.util.CoreMapAdapter;

public final class m<K, V> extends CoreMapAdapter<K, V> {
    public m(Object coreDictionary) {
        super(coreDictionary);
    }
}
