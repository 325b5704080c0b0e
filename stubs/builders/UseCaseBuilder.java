// Stand-in for CameraX's use-case builders under the name the code gives them (CameraX is not served; a device):
// kind 4 builds an analysis, 5 a capture, 6 a preview use case; config collects the settings. build() gives the
// capture use case (the only one the code builds through it).
package builders;

import cameraconfig.MutableConfig;
import cameraconfig.OptionsBundle;
import cameracore.CaptureUseCase;

public final class UseCaseBuilder {
    public final int kind;
    public final MutableConfig config = new MutableConfig();

    public UseCaseBuilder(int kind) {
        this.kind = kind;
    }

    public CaptureUseCase build() {
        if (kind != 5) {
            throw new IllegalStateException("Builder " + kind + " does not build a capture use case");
        }
        return new CaptureUseCase(OptionsBundle.from(config));
    }
}
