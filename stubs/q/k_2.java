// Stand-in for CameraX's camera manager access from API 30: the same platform calls as j_2.
package q;

import android.content.Context;

public class k_2 extends j_2 {
    public k_2(Context context, Object extra) {
        super(context, extra);
    }
}
