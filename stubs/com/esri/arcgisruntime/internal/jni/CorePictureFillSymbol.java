// Stand-in for ArcGIS's native picture fill symbol (the engine is not served), with the obfuscated member names
// that n.c_2 calls.
package com.esri.arcgisruntime.internal.jni;

public final class CorePictureFillSymbol {
    public CorePictureFillSymbol(String uri) {
    }

    public String g() {
        return null;
    }

    public CoreImage l() {
        return null;
    }

    public double h() {
        return 0;
    }

    public float j() {
        return 0;
    }

    public float m() {
        return 0;
    }

    public double n() {
        return 0;
    }

    public double o() {
        return 0;
    }

    public float p() {
        return 0;
    }

    public void a(double value) {
    }

    public void b(double value) {
    }

    public void c(double value) {
    }
}
