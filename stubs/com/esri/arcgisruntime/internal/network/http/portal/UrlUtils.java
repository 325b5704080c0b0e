// Stand-in for ArcGIS's portal URL helpers (the SDK is not served).
package com.esri.arcgisruntime.internal.network.http.portal;

import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.security.Credential;

public final class UrlUtils {
    public static boolean isExcludedFromReferer(String url) {
        return false;
    }

    public static String getReferer(Credential credential, RequestConfiguration configuration) {
        return null;
    }

    public static String getPortalUrl(String url) {
        return null;
    }
}
