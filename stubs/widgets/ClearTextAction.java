package widgets;

import android.widget.EditText;

/** Stand-in for Material's clear-text end icon, as r_2 case 4 uses it. */
public abstract class ClearTextAction {
    public EditText editText;

    public abstract void onTextCleared();
}
