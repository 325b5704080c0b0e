package com.esri.arcgisruntime.internal.e.a.a;

import com.esri.arcgisruntime.security.Credential;

/** Stand-in for an ArcGIS internal credential cache: a(m, event) is its change hook; b_2 a map listener of a_2 changes. */
public abstract class m {
    public static void a(m cache, Credential.CredentialChangedEvent event) {
    }

    public interface b_2 {
        void hashMapChanged(a_2 args);
    }

    public abstract static class a_2 {
    }
}
