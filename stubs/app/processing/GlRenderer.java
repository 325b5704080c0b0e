// Stand-in for CameraX's GL renderer (DispatchTask kinds 5 and 7).
package app.processing;

import java.util.HashMap;

public abstract class GlRenderer {
    public static final Object NO_OUTPUT_SURFACE = new Object();
    public HashMap outputSurfaceMap;
    public int textureId;

    public abstract void checkInitialized(boolean initialized);

    public abstract void checkGlThread();
}
