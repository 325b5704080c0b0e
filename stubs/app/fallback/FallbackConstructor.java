package app.fallback;

import java.lang.reflect.Type;

/** Stand-in for Gson's last-resort constructor of a class without a no-argument constructor. */
public class FallbackConstructor implements app.instance.InstanceFactory {
    public final Class rawType;
    public final Type type;

    public FallbackConstructor(Class rawType, Type type) {
        this.rawType = rawType;
        this.type = type;
    }
}
