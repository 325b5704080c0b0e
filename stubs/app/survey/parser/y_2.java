// Stand-in for CameraX's camera object (a device, not rebuilt): it keeps what it is opened with.
package app.survey.parser;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class y_2 {
    public final q.i_2 cameraManager;
    public final String cameraId;
    public final a0_2 cameraInfo;
    public final u.a_2 coordinator;
    public final y.w_2 stateRegistry;
    public final Executor executor;
    public final Handler handler;
    public final c1_2 displayInfo;

    /**
     * Only stores its arguments, whereas CameraX's Camera2CameraImpl constructor also builds its
     * camera control and capture session.
     */
    public y_2(q.i_2 cameraManager, String cameraId, a0_2 cameraInfo, u.a_2 coordinator, y.w_2 stateRegistry,
            Executor executor, Handler handler, c1_2 displayInfo) {
        this.cameraManager = cameraManager;
        this.cameraId = cameraId;
        this.cameraInfo = cameraInfo;
        this.coordinator = coordinator;
        this.stateRegistry = stateRegistry;
        this.executor = executor;
        this.handler = handler;
        this.displayInfo = displayInfo;
    }
}
