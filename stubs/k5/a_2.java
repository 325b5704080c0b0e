// Stand-in for Kotlin's reflective Throwable.addSuppressed holder: a is that method, or null where it is missing.
package k5;

import java.lang.reflect.Method;

public final class a_2 {
    public static final Method a = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
