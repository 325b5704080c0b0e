// Stand-in for ArcGIS's background executor (the SDK is not served).
package com.esri.arcgisruntime.internal.concurrent;

import java.util.concurrent.Executor;

public final class BackgroundExecutor {
    public static Executor getInstance() {
        return null;
    }
}
