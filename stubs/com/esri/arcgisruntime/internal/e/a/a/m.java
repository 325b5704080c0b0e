// Stand-in for an ArcGIS internal credential cache: a(m, event) is its change hook; b_2 a map listener of a_2
// changes.
package com.esri.arcgisruntime.internal.e.a.a;

public abstract class m {
    public static void a(m cache, Object credentialChangedEvent) {
    }

    public interface b_2 {
        void hashMapChanged(a_2 args);
    }

    public abstract static class a_2 {
    }
}
