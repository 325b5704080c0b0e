// Stand-in for ArcGIS's native request-cancel callback (the engine is not served).
package com.esri.arcgisruntime.internal.jni;

public interface CancelRequestCallbackListener {
    void cancelRequest();
}
