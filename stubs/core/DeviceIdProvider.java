package core;

/** Stand-in for the library provider that RunnableTask kind 19 refreshes. */
public interface DeviceIdProvider {
    void refresh();
}
