package base;

import android.content.DialogInterface;

/**
 * What a confirm dialog shows: its title, its message and up to two buttons with their listeners.
 */
public class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
}
