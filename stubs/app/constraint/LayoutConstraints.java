package app.constraint;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

/** Stand-in for ConstraintLayout's ConstraintSet: constraints by view id. */
public class LayoutConstraints {
    public final HashMap<Integer, ConstraintEntry> constraints = new HashMap<>();

    /**
     * Ignores attrs; ConstraintSet reads them in.
     */
    public static ConstraintEntry parseConstraint(Context context, AttributeSet attrs, boolean override) {
        return new ConstraintEntry();
    }
}
