// Stand-in for ArcGIS's local image reader under its obfuscated name (n.c_2), as symbology.ImageBytesLoader.
package com.esri.arcgisruntime.internal.n;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreRequest;

final class e {
    e(CoreRequest request, b_2 converter) {
    }

    ListenableFuture<byte[]> b() {
        return null;
    }
}
