// Stand-in for the library's typed getSystemService helper (RunnableTask kind 13).
package compat;

import android.content.Context;

public final class ContextHelper {
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
