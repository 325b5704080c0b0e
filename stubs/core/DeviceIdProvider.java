// Stand-in for the library provider that RunnableTask kind 19 refreshes.
package core;

public interface DeviceIdProvider {
    void refresh();
}
