// Stand-in for ArcGIS's native error codes (the engine is not served): the user-cancelled code.
package com.esri.arcgisruntime.internal.jni;

public enum ErrorCode {
    COMMONUSERCANCELED;

    public int getValue() {
        return ordinal();
    }
}
