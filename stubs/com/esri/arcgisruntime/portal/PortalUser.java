// Stand-in for ArcGIS Runtime's PortalUser (the SDK is not served).
package com.esri.arcgisruntime.portal;

public class PortalUser {
    public enum Access { UNKNOWN }

    public enum Role { UNKNOWN }
}
