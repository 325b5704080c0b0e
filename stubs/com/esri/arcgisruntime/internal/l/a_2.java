// Stand-in for ArcGIS's in-flight native request record under its obfuscated name (n.c_2), as PendingRequest.
package com.esri.arcgisruntime.internal.l;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreRequest;

import java.util.List;

public final class a_2 {
    public a_2(CoreRequest request, ListenableFuture<?> future, List<a_2> pending) {
    }

    public void b() {
    }
}
