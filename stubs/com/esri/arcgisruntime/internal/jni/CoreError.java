// Stand-in for ArcGIS's native error type (the engine is not served): the failure a user-defined load gave, if any.
package com.esri.arcgisruntime.internal.jni;

public class CoreError {
    public Object getUserDefinedFailure() {
        return null;
    }
}
