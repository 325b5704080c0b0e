// Stand-in for ArcGIS's HTTP request type (the SDK is not served): nothing is sent.
package com.esri.arcgisruntime.internal.network.http;

import com.esri.arcgisruntime.internal.network.http.portal.MultipartBuilder;
import com.esri.arcgisruntime.io.RequestConfiguration;

public final class HttpRequest {
    public static HttpRequest createMultipart(String url, MultipartBuilder body) {
        return null;
    }

    public void addHeader(String name, String value) {
    }

    public HttpRequest withConfiguration(RequestConfiguration configuration) {
        return null;
    }
}
