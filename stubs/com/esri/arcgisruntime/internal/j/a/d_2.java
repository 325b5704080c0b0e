// Stand-in for an ArcGIS internal KML tour controller: a(controller, event) is its status hook.
package com.esri.arcgisruntime.internal.j.a;

public abstract class d_2 {
    public static void a(d_2 controller, Object tourStatusChangedEvent) {
    }
}
