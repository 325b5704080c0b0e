// Stand-in for the AppCompat runnable that TypefaceCallback posts to an attached text view: sets the loaded typeface.
package androidx.activity;

import android.graphics.Typeface;
import android.widget.TextView;

public final class g_2 implements Runnable {
    private final TextView view;
    private final Typeface typeface;
    private final int style;

    public g_2(TextView view, Typeface typeface, int style) {
        this.view = view;
        this.typeface = typeface;
        this.style = style;
    }

    @Override
    public void run() {
        view.setTypeface(typeface, style);
    }
}
