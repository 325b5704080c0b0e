// Stand-in for ArcGIS's name/value request parameter (the SDK is not served).
package com.esri.arcgisruntime.internal.httpcore.message;

import com.esri.arcgisruntime.internal.httpcore.NameValueParam;

public final class BasicNameValueParam implements NameValueParam {
    public BasicNameValueParam(String name, String value) {
    }
}
