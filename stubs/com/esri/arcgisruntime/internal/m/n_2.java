// Stand-in for the ArcGIS credential-listener wrapper that o_2 extends: a is the wrapped listener.
package com.esri.arcgisruntime.internal.m;

import com.esri.arcgisruntime.security.CredentialChangedEvent;
import com.esri.arcgisruntime.security.CredentialChangedListener;

public abstract class n_2 {
    public final CredentialChangedListener a;

    public n_2(CredentialChangedListener listener) {
        this.a = listener;
    }

    public abstract void a(CredentialChangedEvent event);
}
