// Stand-in for Material's clear-text end icon, as r_2 case 4 uses it.
package widgets;

import android.widget.EditText;

public abstract class ClearTextAction {
    public EditText editText;

    public abstract void onTextCleared();
}
