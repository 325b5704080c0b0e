// Stand-in for a CameraX capture-session opener, as RunnableTask kind 10 marks it finished.
package capture;

public abstract class CameraSessionOwner {
    public boolean finished;

    public abstract void update();
}
