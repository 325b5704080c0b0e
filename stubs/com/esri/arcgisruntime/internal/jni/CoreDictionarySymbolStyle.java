// Stand-in for ArcGIS's native dictionary symbol style (the engine is not served), with the obfuscated member names
// that n.a_2 calls.
package com.esri.arcgisruntime.internal.jni;

public final class CoreDictionarySymbolStyle extends CoreSymbolStyle {
    public CoreDictionarySymbolStyle(String specificationType, String stylePath) {
    }

    public static CoreDictionarySymbolStyle a(String stylePath) {
        return null;
    }

    public Object a() {
        return null;
    }

    public Object a(Object attributes) {
        return null;
    }

    public Object b() {
        return null;
    }

    public String c() {
        return null;
    }

    public String g() {
        return null;
    }

    public Object h() {
        return null;
    }

    public Object j() {
        return null;
    }
}
