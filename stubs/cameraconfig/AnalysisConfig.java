// Stand-in for CameraX's ImageAnalysisConfig under the name the code gives it (CameraX is not served; a device): the
// output settings plus how frames are delivered to the analyzer.
package cameraconfig;

public final class AnalysisConfig extends OutputConfig {
    public static final ConfigOption OPTION_BACKPRESSURE_STRATEGY = new ConfigOption("backpressureStrategy");
    public static final ConfigOption OPTION_OUTPUT_FORMAT = new ConfigOption("outputImageFormat");

    public AnalysisConfig(OptionsBundle options) {
        super(options);
    }
}
