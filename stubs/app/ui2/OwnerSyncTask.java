// Stand-in for AppCompat's text helper (package-private in served AppCompat) as TypefaceCallback reads it: whether the
// font is still wanted, the loaded typeface and the text style.
package app.ui2;

import android.graphics.Typeface;

public class OwnerSyncTask {
    public boolean isActive;
    public Typeface typeface;
    public int textStyle;
}
