// Stand-in for the font builder that RunnableTask kind 4 calls: the typeface of the first font's file, or null.
package drawing;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

import fonts.FontInfo;

public final class TypefaceFactory {
    public static Typeface create(Context context, FontInfo[] fonts, int style) {
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return Typeface.create(new Typeface.Builder(descriptor.getFileDescriptor()).build(), style);
        } catch (IOException e) {
            return null;
        }
    }
}
