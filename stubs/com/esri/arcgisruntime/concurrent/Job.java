// Stand-in for ArcGIS Runtime's Job (the SDK is not served): it keeps the progress reported to it.
package com.esri.arcgisruntime.concurrent;

public class Job {
    private volatile int progress;

    public int getProgress() {
        return progress;
    }

    /** Progress report of a file request: the percentage of bytes written. */
    public static void a(Job job, Object request, long bytesWritten, long totalBytes) {
        if (totalBytes > 0) {
            job.progress = (int) (bytesWritten * 100 / totalBytes);
        }
    }
}
