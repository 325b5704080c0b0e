// Stand-in for ArcGIS's native done-loading callback (the engine is not served).
package com.esri.arcgisruntime.internal.jni;

public interface DoneLoadingListener {
    void onDoneLoading(CoreError error);
}
