// Stand-in for ArcGIS Runtime's PortalItemGroups (the SDK is not served).
package com.esri.arcgisruntime.portal;

public class PortalItemGroups {
}
