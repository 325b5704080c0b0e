// Stand-in for the analyzer side of CameraX's ImageAnalysis under the name the code gives it (CameraX is not
// served; a device): the lock its analyzer is changed under.
package cameracore;

public final class AnalyzerHolder {
    public final Object lock = new Object();
}
