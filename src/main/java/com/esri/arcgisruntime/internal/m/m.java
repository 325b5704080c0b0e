/*
 * Runs an authentication challenge as one blocking call. a(challenge, layout) registers an a_2
 * receiver for the local "arcgis_auth_challenge_complete" broadcast, then shows either a dialog
 * fragment chosen by layout id or the system key chain picker, and waits on mLock. The answer
 * reaches mResults in one of two ways: the receiver copies it from the fragment, or b(alias)
 * builds a CertificateCredential from the picked key. The receiver then notifies the waiter, which
 * returns the result and clears mResults and mDialogFrag for the next challenge.
 */
package com.esri.arcgisruntime.internal.m;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.CertificateCredential;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public final class m {
    private final Activity mContext;
    private b_2 mDialogFrag;
    private final Object mLock = new Object();
    private Object mResults;

    /**
     * Wakes the blocked a(challenge, layout) call when the completion broadcast arrives, unless
     * the broadcast asks for the key chain picker.
     */
    public class a_2 extends BroadcastReceiver {
        AuthenticationChallenge a;

        public a_2(AuthenticationChallenge authenticationChallenge) {
            this.a = authenticationChallenge;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The dialog asked for a certificate to be picked from the key chain.
            if (intent.getBooleanExtra("android.intent.action.PICK", false)) {
                // Opens the picker and returns without notifying, so the caller keeps waiting
                // until b(alias) sends the next completion broadcast.
                m.this.a(this.a.getRemoteResource().getUri());
                return;
            }
            // The certificate dialog's fragment is skipped because its credential comes from
            // b(alias) through the picker; reading the fragment here would overwrite that
            // credential.
            if (m.this.mDialogFrag != null && !(m.this.mDialogFrag instanceof com.esri.arcgisruntime.internal.m.a_2)) {
                m outer = m.this;
                outer.mResults = outer.mDialogFrag.a();
            }
            // notify needs the monitor, which the waiting thread gave up inside wait().
            synchronized (m.this.mLock) {
                m.this.mLock.notify();
            }
        }
    }

    public m(Activity activity) {
        this.mContext = activity;
    }

    /**
     * Maps a layout id to the fragment that renders it; any other id yields null.
     */
    private b_2 a(int i) {
        if (i == R.layout.arcgisruntime_cred_dialog) {
            return new e();
        }
        if (i == R.layout.arcgisruntime_selfsigned_dialog) {
            return new d_2();
        }
        if (i == R.layout.arcgisruntime_cert_dialog) {
            return new com.esri.arcgisruntime.internal.m.a_2();
        }
        return null;
    }

    /**
     * True only when a keyguard service exists and the lock screen is secured; otherwise the
     * certificate layout is shown as a dialog instead of going straight to the picker.
     */
    private boolean b() {
        KeyguardManager keyguardManager = (KeyguardManager) this.mContext.getSystemService("keyguard");
        return keyguardManager != null && keyguardManager.isKeyguardSecure();
    }

    /**
     * Runs as the picker's callback. A null alias, as when the picker is dismissed, skips the
     * lookup, and a lookup that throws leaves mResults unset; both still end with the completion
     * broadcast, so the waiter wakes and returns null.
     */
    private void b(String alias) {
        if (alias != null) {
            try {
                X509Certificate[] certificateChain = KeyChain.getCertificateChain(this.mContext, alias);
                PrivateKey privateKey = KeyChain.getPrivateKey(a(), alias);
                this.mResults = new CertificateCredential(alias, privateKey, certificateChain);
            } catch (Exception unused) {
                // The challenge completes without a credential.
            } catch (Throwable th) {
                // Errors that are not Exceptions still release the waiter before being rethrown.
                LocalBroadcastManager.getInstance(this.mContext).sendBroadcast(new Intent("arcgis_auth_challenge_complete"));
                throw th;
            }
        }
        LocalBroadcastManager.getInstance(this.mContext).sendBroadcast(new Intent("arcgis_auth_challenge_complete"));
    }

    private void a(String uri) {
        KeyChainAliasCallback callback = alias -> b(alias);
        // The challenge URI is passed as the host argument, with -1 for the port and no key types,
        // issuers or preselected alias.
        KeyChain.choosePrivateKeyAlias(this.mContext, callback, null, null, uri, -1, null);
    }

    public Context a() {
        return this.mContext;
    }

    // Shows the dialog for the given layout, or the key chain picker, and blocks until the challenge completes.
    public Object a(AuthenticationChallenge authenticationChallenge, int i) {
        // The receiver is registered under mLock before any UI appears, so a completion cannot be
        // missed: to notify, the receiver must take mLock, which it gets only once wait() releases
        // it. LocalBroadcastManager delivers on the main thread, so this call must come from
        // another thread or the wait never ends.
        synchronized (this.mLock) {
            a_2 challengeReceiver = new a_2(authenticationChallenge);
            LocalBroadcastManager.getInstance(this.mContext).registerReceiver(challengeReceiver, new IntentFilter("arcgis_auth_challenge_complete"));
            if (i == R.layout.arcgisruntime_cert_dialog && b()) {
                a(authenticationChallenge.getRemoteResource().getUri());
                try {
                    // An interrupt restores the flag and falls through, returning whatever
                    // mResults holds at that moment.
                    this.mLock.wait();
                } catch (InterruptedException unused) {
                    Thread.currentThread().interrupt();
                }
            } else {
                this.mDialogFrag = a(i);
                this.mDialogFrag.a(i, authenticationChallenge);
                this.mDialogFrag.show(this.mContext.getFragmentManager(), "arcgis_auth_challenge_dialog_fragment");
                try {
                    this.mLock.wait();
                } catch (InterruptedException unused2) {
                    Thread.currentThread().interrupt();
                }
            }
            // Shared state is reset so the next challenge starts without a stale result or
            // fragment.
            Object obj = this.mResults;
            this.mResults = null;
            this.mDialogFrag = null;
            LocalBroadcastManager.getInstance(this.mContext).unregisterReceiver(challengeReceiver);
            return obj;
        }
    }
}
