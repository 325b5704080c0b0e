package state;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for a library state holder that DordeTorDao.flushPendingUpdate refreshes when its saved value changed. */
public abstract class SyncTask {
    public final AtomicReference<Integer> pendingValue = new AtomicReference<>();

    public abstract int currentValue();

    public abstract void refresh();
}
