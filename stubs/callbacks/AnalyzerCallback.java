// Stand-in for CameraX's image-analyzer wrappers under the name CollectCropInfo gives them (CameraX is not served;
// a device): kind 14 is the screen's analyzer, 22 the wrapper set on the analysis use case. The stand-in camera
// produces no frames, so no analyzer is ever called.
package callbacks;

public final class AnalyzerCallback {
    public final int kind;
    public final Object target;

    public AnalyzerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
