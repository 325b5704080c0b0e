// Stand-in for ArcGIS Runtime's CredentialChangedListener (the SDK is not served): Credential's listener under its
// top-level name.
package com.esri.arcgisruntime.security;

public interface CredentialChangedListener extends Credential.CredentialChangedListener {
}
