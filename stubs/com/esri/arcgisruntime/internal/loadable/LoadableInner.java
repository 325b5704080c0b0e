// Stand-in for ArcGIS's load cycle of a native loadable (the engine is not served): the stand-in's load cycle,
// with nothing to load.
package com.esri.arcgisruntime.internal.loadable;

import com.esri.arcgisruntime.internal.jni.RequestRequiredListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.loadable.StandInLoadable;

public class LoadableInner extends StandInLoadable {
    public LoadableInner(Loadable owner, Object core, RequestRequiredListener listener) {
    }

    @Override
    protected void onLoad() {
    }
}
