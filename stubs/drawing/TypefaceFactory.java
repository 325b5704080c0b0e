// Stand-in for the font builder that RunnableTask kind 4 calls; here no font file is read, so it gives the default
// face.
package drawing;

import android.content.Context;
import android.graphics.Typeface;

import fonts.FontInfo;

public final class TypefaceFactory {
    public static Typeface create(Context context, FontInfo[] fonts, int style) {
        return Typeface.defaultFromStyle(style);
    }
}
