// Stand-in for the ArcGIS authentication-challenge dialog base that m shows (the credential, self-signed and
// certificate dialogs e, d_2 and a_2): it keeps the layout and the challenge; the stand-in collects no credential.
package com.esri.arcgisruntime.internal.m;

import android.app.DialogFragment;

import com.esri.arcgisruntime.security.AuthenticationChallenge;

public abstract class b_2 extends DialogFragment {
    public int layout;
    public AuthenticationChallenge challenge;

    public void a(int layout, AuthenticationChallenge challenge) {
        this.layout = layout;
        this.challenge = challenge;
    }

    public Object a() {
        return null;
    }
}
