package app.typeinfo;

import java.lang.reflect.Type;

/** Stand-in for Gson's TypeToken: the raw class and the full type. */
public class TypeDescriptor {
    public final Class rawType;
    public final Type type;

    public TypeDescriptor(Class rawType, Type type) {
        this.rawType = rawType;
        this.type = type;
    }
}
