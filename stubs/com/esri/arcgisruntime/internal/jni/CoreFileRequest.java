package com.esri.arcgisruntime.internal.jni;

/** Stand-in for ArcGIS's native file request type (CameraTask.reportProgress). */
public interface CoreFileRequest {
}
