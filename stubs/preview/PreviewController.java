// Stand-in for CameraX's function-to-async-function wrapper under the name CollectCropInfo gives it (CameraX is not
// served; a device): kind 5 gives the done future of the function's result.
package preview;

import androidx.arch.core.util.Function;

public final class PreviewController implements b0.a_2 {
    public final int kind;
    public final Function function;

    public PreviewController(int kind, Function function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public t4.a_2 apply(Object input) {
        return b0.f.c(function.apply(input));
    }
}
