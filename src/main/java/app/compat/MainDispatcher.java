package app.compat;

import android.os.Looper;

import com.google.android.gms.common.api.internal.ApiExceptionMapper;

/**
 * Holds a shared instance created with a new helper and the main looper; the looper is not stored.
 */
public final class MainDispatcher {
    public static final MainDispatcher INSTANCE;
    public final ApiExceptionMapper helper;

    public MainDispatcher(ApiExceptionMapper helper, Looper looper) {
        this.helper = helper;
    }

    static {
        // Runs once when the class is loaded, so every caller shares this helper and no second
        // instance is made.
        ApiExceptionMapper helper = new ApiExceptionMapper();
        Looper mainLooper = Looper.getMainLooper();
        INSTANCE = new MainDispatcher(helper, mainLooper);
    }
}
