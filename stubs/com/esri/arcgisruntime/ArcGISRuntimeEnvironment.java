// Stand-in for ArcGIS Runtime's ArcGISRuntimeEnvironment (the SDK is not served). setLicense grants nothing and
// refuses nothing: the key is only kept.
package com.esri.arcgisruntime;

public final class ArcGISRuntimeEnvironment {
    private static String license;

    private ArcGISRuntimeEnvironment() {
    }

    public static void setLicense(String key) {
        license = key;
    }
}
