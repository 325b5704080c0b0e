// Stand-in for ArcGIS Runtime's Portal (the SDK is not served). The app never opens a portal; the SDK's own
// portal requests name it.
package com.esri.arcgisruntime.portal;

public class Portal {
    public enum Mode { UNKNOWN }
}
