// Stand-in for ArcGIS Runtime's Credential (the SDK is not served), with its change listener and event.
package com.esri.arcgisruntime.security;

import java.util.EventObject;

public abstract class Credential {
    public interface CredentialChangedListener {
        void credentialChanged(CredentialChangedEvent event);
    }

    public static class CredentialChangedEvent extends EventObject {
        public CredentialChangedEvent(Credential source) {
            super(source);
        }
    }
}
