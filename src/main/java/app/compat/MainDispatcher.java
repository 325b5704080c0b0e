package app.compat;

import android.os.Looper;

import common.DispatchHelper;

/**
 * Holds a shared instance created with a new helper and the main looper; the looper is not stored.
 */
public final class MainDispatcher {
    public static final MainDispatcher INSTANCE;
    public final DispatchHelper helper;

    public MainDispatcher(DispatchHelper helper, Looper looper) {
        this.helper = helper;
    }

    static {
        // Runs once when the class is loaded, so every caller shares this helper and no second
        // instance is made.
        DispatchHelper helper = new DispatchHelper();
        Looper mainLooper = Looper.getMainLooper();
        INSTANCE = new MainDispatcher(helper, mainLooper);
    }
}
