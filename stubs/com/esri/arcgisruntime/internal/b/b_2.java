package com.esri.arcgisruntime.internal.b;

/** Stand-in for an ArcGIS internal feature-table listener type named by DispatchTask kinds 1 and 2. */
public interface b_2 {
}
