// Stand-in for CameraX's ImageAnalysis under the name the code gives it (CameraX is not served; a device): its
// settings and analyzer. The stand-in camera produces no frames, so the analyzer is never called.
package cameracore;

import androidx.camera.core.UseCase;

import cameraconfig.AnalysisConfig;

public final class AnalysisUseCase extends UseCase {
    public final AnalysisConfig config;
    public final Object analysisLock = new Object();
    public final AnalyzerHolder analyzerHolder = new AnalyzerHolder();
    public Object subscribedAnalyzer;
    public boolean active;

    public AnalysisUseCase(AnalysisConfig config) {
        this.config = config;
    }

    /** The use case has an analyzer: it becomes active. */
    public void notifyActive() {
        active = true;
    }
}
