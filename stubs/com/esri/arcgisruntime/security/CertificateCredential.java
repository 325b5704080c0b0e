// Stand-in for ArcGIS Runtime's CertificateCredential (the SDK is not served): a key-chain alias with its key and
// certificate chain.
package com.esri.arcgisruntime.security;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public final class CertificateCredential extends Credential {
    private final String alias;
    private final PrivateKey privateKey;
    private final X509Certificate[] certificateChain;

    public CertificateCredential(String alias, PrivateKey privateKey, X509Certificate[] certificateChain) {
        this.alias = alias;
        this.privateKey = privateKey;
        this.certificateChain = certificateChain;
    }

    /** The SDK's change hook for a credential it watches; this stand-in keeps no derived state to refresh. */
    public static void a(CertificateCredential credential, Credential.CredentialChangedEvent event) {
    }
}
