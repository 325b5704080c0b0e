// Stand-in for ArcGIS's portal resource request (the SDK is not served): a named resource of a portal.
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;

public abstract class PortalResourceRequest extends PortalRequest<Object> {
    protected String mResourceName;

    protected PortalResourceRequest(Portal portal, String resourceName) {
        super(portal, null);
    }

    @Override
    public HttpRequest buildRequest() {
        return null;
    }
}
