/*
 * Receives the result of an asynchronous font load, optionally applies a weight and an italic bit
 * to it, and stores it on the owning `OwnerSyncTask`. The owner's `TextView` is held weakly, so
 * the result is applied only if the view still exists. It is posted to the view when the view is
 * attached to a window and set directly otherwise.
 */
package app.ui2;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.lang.ref.WeakReference;

public final class TypefaceCallback extends ResourcesCompat.FontCallback {
    /**
     * Holds the `TextView` weakly, so `get()` can return null once the view is collected, and that
     * case is skipped.
     */
    public final WeakReference textViewRef;
    public final OwnerSyncTask owner;
    public final int style;

    public final int weight;

    public TypefaceCallback(OwnerSyncTask syncTask, int weight, int style, WeakReference weakReference) {
        this.owner = syncTask;
        this.weight = weight;
        this.style = style;
        this.textViewRef = weakReference;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {


        // A weight of -1 keeps the loaded typeface as is. Otherwise bit 2 of `style` chooses
        // italic, so a style of 3 gives italic and a style of 1 does not.
        if (this.weight != -1) {
            typeface = Typeface.create(typeface, this.weight, (2 & this.style) != 0);

        }

        OwnerSyncTask owner = this.owner;
        // Nothing is stored or applied unless the owner is still active.
        if (owner.isActive) {
            owner.typeface = typeface;
                TextView tv = (TextView) this.textViewRef.get();
                if (tv != null) {
                    // An attached view gets the change posted to its message queue, while a
                    // detached one has `setTypeface` called immediately.
                    if (tv.isAttachedToWindow()) {
                        int style = owner.textStyle;
                        tv.post(new androidx.activity.g_2(tv, typeface, style));
                    } else {
                        tv.setTypeface(typeface, owner.textStyle);
                        return;
                    }
                }
        }
    }

    @Override
    public final void onFontRetrievalFailed(int i) {

    }
}
