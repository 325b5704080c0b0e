package app.services;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a library service registry: get returns the service registered for a class, or null. */
public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public final Map<Class<?>, Object> services = new HashMap<>();

    public Object get(Class<?> type) {
        return services.get(type);
    }
}
