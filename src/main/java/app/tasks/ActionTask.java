package app.tasks;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * A Runnable that performs one of two operations on a caller with an int argument.
 * <p>
 * The integer type parameter determines which operation is executed.
 */
public final class ActionTask implements Runnable {

    // Constants for different task types
    private static final int TYPE_RUN_LABEL_CLICK = 0;

    public final int type;
    public final Object caller; // The object the operation acts on
    public final int arg;   // The int argument of the operation


    /**
     * Creates a new ActionTask.
     *
     * @param arg    The int argument of the operation
     * @param type   The type of operation to perform
     * @param caller The object the operation acts on
     */
    public ActionTask(int arg, int type, Object caller) {
        this.type = type;
        this.caller = caller;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (type) {
            case TYPE_RUN_LABEL_CLICK:
                ((ResourcesCompat.FontCallback) caller).onFontRetrievalFailed((int) arg);
                break;
            // Any type other than 0 takes this branch and casts caller to SideSheetBehavior.
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) caller;
                View nextFinalY = (View) sideSheetBehavior.p_3.get();
                // If get() returns null there is no view to act on, and nothing happens.
                if (nextFinalY != null) {
                    sideSheetBehavior.t(nextFinalY, arg, false);
                }
                break;
        }
    }
}
