// Stand-in for CameraX's PreviewConfig under the name the code gives it (CameraX is not served; a device).
package cameraconfig;

public final class PreviewConfig extends OutputConfig {
    public PreviewConfig(OptionsBundle options) {
        super(options);
    }
}
