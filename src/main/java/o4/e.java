package o4;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * A completion listener that holds nothing but its kind. Kind 13 follows the removal of
 * OwnerDetails' location updates when that screen is left; the screen finishes at once, so there
 * is nothing left to update.
 */
public final class e implements OnCompleteListener {
    public final int kind;

    public e(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
    }
}
