// Stand-in for CameraX's stream specification: e is the "frame rate not set" range.
package y;

import android.util.Range;

public final class g_2 {
    public static final Range<Integer> e = new Range<>(0, 0);
}
