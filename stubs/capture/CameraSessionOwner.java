package capture;

/** Stand-in for a CameraX capture-session opener, as RunnableTask kind 10 marks it finished. */
public abstract class CameraSessionOwner {
    public boolean finished;

    public abstract void update();
}
