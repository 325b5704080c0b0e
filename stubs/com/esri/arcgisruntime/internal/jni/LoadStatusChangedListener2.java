// Stand-in for ArcGIS's native load-status callback (the engine is not served).
package com.esri.arcgisruntime.internal.jni;

public interface LoadStatusChangedListener2 {
    void onLoadStatusChanged(LoadStatus2 status);
}
