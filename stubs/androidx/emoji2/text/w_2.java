// Stand-in for the emoji2 metadata repository that RunnableTask kind 4 builds.
package androidx.emoji2.text;

import android.graphics.Typeface;

public final class w_2 {
    public final Typeface typeface;
    public final Object metadata;

    public w_2(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
