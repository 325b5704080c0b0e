package com.esri.arcgisruntime.internal.j.a;

import com.esri.arcgisruntime.ogc.kml.KmlTourStatusChangedEvent;

/** Stand-in for an ArcGIS internal KML tour controller: a(controller, event) is its status hook. */
public abstract class d_2 {
    public static void a(d_2 controller, KmlTourStatusChangedEvent event) {
    }
}
