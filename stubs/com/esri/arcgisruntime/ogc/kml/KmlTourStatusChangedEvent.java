// Stand-in for ArcGIS Runtime's KmlTourStatusChangedEvent (the SDK is not served).
package com.esri.arcgisruntime.ogc.kml;

import java.util.EventObject;

public final class KmlTourStatusChangedEvent extends EventObject {
    public KmlTourStatusChangedEvent(Object source) {
        super(source);
    }
}
