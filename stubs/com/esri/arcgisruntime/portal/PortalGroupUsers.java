// Stand-in for ArcGIS Runtime's PortalGroupUsers (the SDK is not served).
package com.esri.arcgisruntime.portal;

public class PortalGroupUsers {
}
