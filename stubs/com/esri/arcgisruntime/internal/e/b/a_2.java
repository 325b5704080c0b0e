// Stand-in for an ArcGIS internal request holder; a_3 is its progress listener.
package com.esri.arcgisruntime.internal.e.b;

public interface a_2 {
    interface a_3 {
        void reportProgress(long bytesWritten, long totalBytes);
    }
}
