// Stand-in for CameraX's camera info of one camera: its id and lens facing, read from the camera manager.
package app.survey.parser;

import android.hardware.camera2.CameraCharacteristics;

public final class a0_2 implements y.s_2 {
    public final String cameraId;
    public final Integer lensFacing;

    public a0_2(String cameraId, q.i_2 cameraManager) throws q.e {
        this.cameraId = cameraId;
        this.lensFacing = (Integer) cameraManager.a(cameraId).a(CameraCharacteristics.LENS_FACING);
    }

    @Override
    public String c() {
        return cameraId;
    }
}
