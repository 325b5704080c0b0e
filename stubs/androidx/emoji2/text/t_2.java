// Stand-in for the emoji2 font-request metadata loader, as RunnableTask kind 4 uses it.
package androidx.emoji2.text;

import android.content.Context;

import fonts.FontInfo;
import session.LoadCallback;

public abstract class t_2 {
    public Context a;
    public final Object d = new Object();
    public LoadCallback h;

    public abstract FontInfo c();

    public abstract void b();
}
