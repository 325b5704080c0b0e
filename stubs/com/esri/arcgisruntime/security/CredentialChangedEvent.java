// Stand-in for ArcGIS Runtime's CredentialChangedEvent (the SDK is not served): Credential's event under its
// top-level name.
package com.esri.arcgisruntime.security;

public class CredentialChangedEvent extends Credential.CredentialChangedEvent {
    public CredentialChangedEvent(Credential source) {
        super(source);
    }
}
