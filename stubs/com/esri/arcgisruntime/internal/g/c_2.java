// Stand-in for ArcGIS's native load cycle under its obfuscated name (n.c_2): LoadableInner.
package com.esri.arcgisruntime.internal.g;

import com.esri.arcgisruntime.internal.jni.gs;
import com.esri.arcgisruntime.internal.loadable.LoadableInner;
import com.esri.arcgisruntime.loadable.Loadable;

public final class c_2 extends LoadableInner {
    public c_2(Loadable owner, Object core, gs listener) {
        super(owner, core, listener);
    }
}
