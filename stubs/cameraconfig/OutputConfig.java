// Stand-in for CameraX's ImageOutputConfig under the name the code gives it (CameraX is not served; a device): the
// output settings of a use case. validate() refuses a configuration that asks for both a target aspect ratio and a
// target resolution, which would contradict each other.
package cameraconfig;

public abstract class OutputConfig {
    public static final ConfigOption OPTION_TARGET_ROTATION = new ConfigOption("targetRotation");
    public static final ConfigOption OPTION_DISPLAY_ROTATION = new ConfigOption("displayRotation");
    public static final ConfigOption OPTION_TARGET_RESOLUTION = new ConfigOption("targetResolution");
    public static final ConfigOption OPTION_TARGET_ASPECT_RATIO = new ConfigOption("targetAspectRatio");

    public final OptionsBundle options;

    protected OutputConfig(OptionsBundle options) {
        this.options = options;
    }

    public static void validate(OutputConfig config) {
        if (config.options.containsOption(OPTION_TARGET_ASPECT_RATIO)
                && config.options.containsOption(OPTION_TARGET_RESOLUTION)) {
            throw new IllegalArgumentException("Cannot use both a target aspect ratio and a target resolution");
        }
    }
}
