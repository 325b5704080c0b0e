package app.cameraimpl;

import java.util.Map;

/** Stand-in for CameraX's tag bundle: tags by key. */
public class TagBundle {
    public static final TagBundle EMPTY = new TagBundle(new android.util.ArrayMap());
    public final Map tags;

    public TagBundle(Map tags) {
        this.tags = tags;
    }
}
