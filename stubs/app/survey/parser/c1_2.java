// Stand-in for CameraX's display information holder: b(context) gives the one instance.
package app.survey.parser;

import android.content.Context;

public final class c1_2 {
    private static c1_2 instance;
    public final Context context;

    private c1_2(Context context) {
        this.context = context;
    }

    public static synchronized c1_2 b(Context context) {
        if (instance == null) {
            instance = new c1_2(context.getApplicationContext());
        }
        return instance;
    }
}
