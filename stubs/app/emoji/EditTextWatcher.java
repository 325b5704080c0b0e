package app.emoji;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Stand-in for emoji2's EditText watcher; this plain one adds no emoji spans. */
public class EditTextWatcher implements TextWatcher {
    public final EditText editText;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
    }
}
