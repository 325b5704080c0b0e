// Stand-in for ArcGIS Runtime's KmlTourStatusChangedListener (the SDK is not served).
package com.esri.arcgisruntime.ogc.kml;

public interface KmlTourStatusChangedListener {
    void kmlTourStatusChanged(KmlTourStatusChangedEvent event);
}
