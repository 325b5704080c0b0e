package app.constraint;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

/** Stand-in for ConstraintLayout's per-view constraint (a served ConstraintLayout 1.1 has no such parts). */
public class ConstraintEntry {
    public int viewId;
    public final Part layout = new Part();
    public final Part transform = new Part();
    public final Part propertySet = new Part();
    public final Part motion = new Part();
    public final HashMap customAttributes = new HashMap();

    public static class Part {
        public boolean isGuideline;
        public int helperType;

        /**
         * Empty here; ConstraintLayout's part reads its values from the attributes.
         */
        public void load(Context context, AttributeSet attrs) {
        }
    }
}
