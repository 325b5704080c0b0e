package text;

import android.widget.TextView;

/** Stand-in for emoji2's TextView helper (DordeTorDao kind 29): it holds the view. */
public class TextViewWrapper {
    public final TextView view;

    public TextViewWrapper(TextView view) {
        this.view = view;
    }
}
