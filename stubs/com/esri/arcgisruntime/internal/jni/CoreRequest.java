// Stand-in for ArcGIS's native request type (the engine is not served): a request that can be cancelled.
package com.esri.arcgisruntime.internal.jni;

public abstract class CoreRequest {
    public abstract void setCancelRequestCallbackListener(CancelRequestCallbackListener listener);

    public abstract void onCancelRequest();
}
