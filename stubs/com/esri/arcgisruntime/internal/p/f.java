// Stand-in for ArcGIS's argument checks under their obfuscated name (n.a_2, n.c_2), as ArgumentChecker.
package com.esri.arcgisruntime.internal.p;

public final class f {
    public static void a(Object value, String name) {
    }

    public static void a(double value, String name) {
    }

    public static void b(double value, String name, double min, double max) {
    }
}
