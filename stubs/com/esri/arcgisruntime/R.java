// Stand-in for the resource class of the ArcGIS Runtime AAR (the SDK is not served): the ids of its three
// authentication dialog layouts, which the SDK's challenge handler tells apart. The layouts themselves are the SDK's
// and are not here; the app asks for no ArcGIS credential, so no such dialog is shown.
package com.esri.arcgisruntime;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int arcgisruntime_cred_dialog = 1;
        public static final int arcgisruntime_selfsigned_dialog = 2;
        public static final int arcgisruntime_cert_dialog = 3;

        private layout() {
        }
    }
}
