package app.emoji;

import android.text.Editable;

/** Stand-in for emoji2's editable factory; this plain one makes ordinary editables. */
public class WatchingEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile WatchingEditableFactory instance;
    public static Class watcherClass;
}
