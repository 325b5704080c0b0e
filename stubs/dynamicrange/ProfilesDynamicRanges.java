package dynamicrange;

import android.hardware.camera2.params.DynamicRangeProfiles;

/** Stand-in for CameraX's dynamic ranges read from the camera's DynamicRangeProfiles (API 33). */
public class ProfilesDynamicRanges {
    public final DynamicRangeProfiles profiles;

    public ProfilesDynamicRanges(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
