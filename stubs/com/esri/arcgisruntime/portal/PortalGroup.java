// Stand-in for ArcGIS Runtime's PortalGroup (the SDK is not served).
package com.esri.arcgisruntime.portal;

public class PortalGroup {
    public enum Access { UNKNOWN }

    public enum SortField { UNKNOWN }

    public enum SortOrder { UNKNOWN }
}
