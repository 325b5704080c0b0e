// Stand-in for ArcGIS's in-flight native request record (the engine is not served).
package com.esri.arcgisruntime.internal.request;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreRequest;

import java.util.List;

public final class PendingRequest {
    public PendingRequest(CoreRequest request, ListenableFuture<?> future, List<PendingRequest> pending) {
    }

    public void start() {
    }
}
