// Stand-in for ArcGIS's handler that answers the native engine's requests (the engine is not served).
package com.esri.arcgisruntime.internal.request;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

public final class CoreRequestHandler {
    public static ListenableFuture<?> execute(CoreRequest request, RemoteResource resource) {
        return null;
    }

    public static void complete(CoreRequest request, byte[] data, Throwable error) {
    }
}
