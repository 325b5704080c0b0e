// Stand-in for ArcGIS's multipart request body builder (the SDK is not served).
package com.esri.arcgisruntime.internal.network.http.portal;

import com.esri.arcgisruntime.internal.httpcore.NameValueParam;

import java.util.List;

public final class MultipartBuilder {
    public MultipartBuilder(List<NameValueParam> params) {
    }

    public void addFilePart(String name, String contentType, String fileName, byte[] bytes) {
    }
}
