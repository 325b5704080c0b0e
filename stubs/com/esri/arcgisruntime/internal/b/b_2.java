// Stand-in for an ArcGIS internal future over a native call, whose result b converts (n.a_2's symbol lookup);
// DispatchTask kinds 1 and 2 cast their caller to it.
package com.esri.arcgisruntime.internal.b;

import com.esri.arcgisruntime.internal.concurrent.ListenableFutureTask;
import com.esri.arcgisruntime.internal.jni.CoreElement;

public abstract class b_2<V> extends ListenableFutureTask<V> {
    public b_2(Object coreFuture) {
        super(() -> null);
    }

    public abstract Object b(CoreElement element);
}
