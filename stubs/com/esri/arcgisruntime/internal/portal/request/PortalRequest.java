// Stand-in for ArcGIS's portal web-request base (the SDK is not served): the members its request classes call.
// The app opens no portal, so nothing is sent.
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.httpcore.NameValueParam;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.internal.network.http.portal.ProgressListener;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.portal.Portal;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Constructors keep nothing, leaving mPortalUrl and mResource null, and each concrete method
 * returns null or false or does nothing, so a subclass gets no URL, token, params, stream or
 * result, as no request is built.
 */
public abstract class PortalRequest<T> {
    protected String mPortalUrl;
    protected RemoteResource mResource;

    protected PortalRequest(Portal portal, Class<T> resultClass) {
    }

    protected PortalRequest(Portal portal, String url, Class<T> resultClass) {
    }

    protected PortalRequest(RemoteResource resource, String url, boolean isPortalUrl, Class<T> resultClass) {
    }

    public abstract HttpRequest buildRequest() throws IOException;

    public String getUrl() {
        return null;
    }

    public Object getResult() throws IOException {
        return null;
    }

    protected String getResponseText() throws IOException {
        return null;
    }

    protected InputStream fetchStream(ProgressListener listener) throws IOException {
        return null;
    }

    protected List<NameValueParam> createParams() {
        return null;
    }

    protected HttpRequest createRequest(List<NameValueParam> params, boolean forcePost) {
        return null;
    }

    protected void addSearchParams(List<Map.Entry<String, String>> searchParams, List<NameValueParam> params) {
    }

    protected void setRequestString(String requestString) {
    }

    protected void setCultureSet(boolean cultureSet) {
    }

    protected String getToken() {
        return null;
    }

    protected boolean useAuthorizationHeader() {
        return false;
    }

    protected RequestConfiguration getRequestConfiguration() {
        return null;
    }
}
