// Stand-in for ArcGIS Runtime's HelperServices (the SDK is not served).
package com.esri.arcgisruntime.portal;

public class HelperServices {
    /** A helper service: its URL, read by Gson. */
    public static final class SimpleHelperService {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
