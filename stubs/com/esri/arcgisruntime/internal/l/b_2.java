// Stand-in for ArcGIS's native request handler under its obfuscated name (n.c_2), as CoreRequestHandler.execute.
package com.esri.arcgisruntime.internal.l;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

public final class b_2 {
    public static ListenableFuture<?> a(CoreRequest request, RemoteResource resource) {
        return null;
    }
}
