// Stand-in for ArcGIS's native request-required callback (the engine is not served).
package com.esri.arcgisruntime.internal.jni;

public interface RequestRequiredListener {
    void requestRequired(CoreRequest request);
}
