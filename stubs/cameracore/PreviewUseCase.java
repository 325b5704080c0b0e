// Stand-in for CameraX's Preview under the name the code gives it (CameraX is not served; a device), with its
// settings and the executor its surface provider is called on.
package cameracore;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.Preview;

import cameraconfig.PreviewConfig;

import java.util.concurrent.Executor;

public final class PreviewUseCase extends Preview {
    public static final Executor DEFAULT_SURFACE_PROVIDER_EXECUTOR =
            command -> new Handler(Looper.getMainLooper()).post(command);

    public final PreviewConfig config;
    public Executor surfaceProviderExecutor;

    public PreviewUseCase(PreviewConfig config) {
        this.config = config;
    }
}
