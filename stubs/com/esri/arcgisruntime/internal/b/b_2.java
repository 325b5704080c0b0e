// Stand-in for an ArcGIS internal feature-table listener type named by DispatchTask kinds 1 and 2.
package com.esri.arcgisruntime.internal.b;

public interface b_2 {
}
