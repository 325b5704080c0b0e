// Stand-in for a CameraX use-case holder that RunnableTask kind 18 updates.
package core;

public interface UseCaseHolder {
    void update();
}
