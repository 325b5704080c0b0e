// Stand-in for a CameraX capture-result check (DispatchTask kind 18).
package app.survey.parser;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureAction {
    boolean onCaptureResult(TotalCaptureResult result);
}
