// Stand-in for the ArcGIS credential-persistence helper that RunnableTask kind 6 and CameraCallback call.
package com.esri.arcgisruntime.internal.m;

public abstract class i_2 {
    public static void c(Object persistence) {
    }

    public static void a(i_2 helper, Object args) {
    }
}
