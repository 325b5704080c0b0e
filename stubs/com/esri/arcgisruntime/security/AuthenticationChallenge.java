// Stand-in for ArcGIS Runtime's AuthenticationChallenge (the SDK is not served): the resource that asks for a
// credential.
package com.esri.arcgisruntime.security;

import com.esri.arcgisruntime.io.RemoteResource;

public final class AuthenticationChallenge {
    private final RemoteResource remoteResource;

    public AuthenticationChallenge(RemoteResource remoteResource) {
        this.remoteResource = remoteResource;
    }

    public RemoteResource getRemoteResource() {
        return remoteResource;
    }
}
