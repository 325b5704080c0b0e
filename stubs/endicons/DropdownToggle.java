// Stand-in for Material's dropdown end icon state, as RunnableTask kind 28 updates it.
package endicons;

import android.widget.AutoCompleteTextView;

public abstract class DropdownToggle {
    public AutoCompleteTextView textView;
    public boolean popupShowing;

    public abstract void updateState(boolean showing);
}
