package app.instance;

/** Stand-in for Gson's object constructor type. */
public interface InstanceFactory {
}
