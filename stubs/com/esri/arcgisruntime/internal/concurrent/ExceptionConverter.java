// Stand-in for ArcGIS's exception converter (the SDK is not served).
package com.esri.arcgisruntime.internal.concurrent;

public final class ExceptionConverter {
    public static Throwable convert(Exception exception) {
        return null;
    }
}
