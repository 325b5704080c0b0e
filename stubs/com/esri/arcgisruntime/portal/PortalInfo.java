// Stand-in for ArcGIS Runtime's PortalInfo (the SDK is not served).
package com.esri.arcgisruntime.portal;

public class PortalInfo {
    public enum Access { UNKNOWN }
}
