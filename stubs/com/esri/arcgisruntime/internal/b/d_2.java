// Stand-in for the ArcGIS thread check that o_2 uses: true on the main thread.
package com.esri.arcgisruntime.internal.b;

import android.os.Looper;

public final class d_2 {
    public static boolean a() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
