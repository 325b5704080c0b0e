// Stand-in for CameraX's camera selector: c() the lens facing (null = any), a(infos) keeps the cameras facing that way.
package w;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;

public final class o_2 {
    public final Integer lensFacing;

    public o_2(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    public Integer c() {
        return lensFacing;
    }

    public ArrayList a(ArrayList cameraInfos) {
        ArrayList selected = new ArrayList();
        for (Object info : cameraInfos) {
            if (lensFacing == null || lensFacing.equals(((app.survey.parser.a0_2) info).lensFacing)) {
                selected.add(info);
            }
        }
        return selected;
    }
}
