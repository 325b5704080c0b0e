// Stand-in for ArcGIS's native file request type (CameraTask.reportProgress).
package com.esri.arcgisruntime.internal.jni;

public interface CoreFileRequest {
}
