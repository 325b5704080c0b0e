// Stand-in for ArcGIS's argument checks (the SDK is not served).
package com.esri.arcgisruntime.internal.util;

public final class ArgumentChecker {
    public static void checkNotNull(Object value, String name) {
    }

    public static void checkNotNullOrEmpty(String value, String name) {
    }

    public static void checkPositive(float value, String name) {
    }
}
