// Stand-in for a fetched font's result (code and file), as RunnableTask kind 4 reads it.
package fonts;

import android.net.Uri;

public final class FontInfo {
    public int resultCode;
    public Uri uri;
}
