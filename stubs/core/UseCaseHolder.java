package core;

/** Stand-in for a CameraX use-case holder that RunnableTask kind 18 updates. */
public interface UseCaseHolder {
    void update();
}
