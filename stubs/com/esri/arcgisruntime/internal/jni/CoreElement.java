// Stand-in for ArcGIS's native element, a value in a native container (the engine is not served).
package com.esri.arcgisruntime.internal.jni;

public final class CoreElement {
    public Object bQ() {
        return null;
    }
}
