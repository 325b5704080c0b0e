/*
 * Passes credential-changed events to the listener held by n_2. A Handler is created on the
 * constructing thread only when d_2.a() is true there. Later events are posted through that
 * Handler when d_2.a() is false at delivery time; otherwise the listener is called directly.
 */
package com.esri.arcgisruntime.internal.m;

import android.os.Handler;

import com.esri.arcgisruntime.security.CredentialChangedEvent;
import com.esri.arcgisruntime.security.CredentialChangedListener;

public final class o_2 extends n_2 {
    private Handler mHandler;

    public o_2(CredentialChangedListener credentialChangedListener) {
        super(credentialChangedListener);
        if (com.esri.arcgisruntime.internal.b.d_2.a()) {
            this.mHandler = new Handler();
        }
    }

    public void b(CredentialChangedEvent credentialChangedEvent) {
        this.a.credentialChanged(credentialChangedEvent);
    }

    @Override
    public void a(final CredentialChangedEvent credentialChangedEvent) {
        Handler handler = this.mHandler;
        if (handler == null || com.esri.arcgisruntime.internal.b.d_2.a()) {
            b(credentialChangedEvent);
        } else {
            // The event is captured by the lambda, so the listener receives it later on the
            // Handler's thread.
            this.mHandler.post(() -> b(credentialChangedEvent));
        }
    }
}
