package p;

/** Stand-in for the fallback runnable that CameraTask kind 2 gives the GL renderer. */
public final class i_2 implements Runnable {
    @Override
    public void run() {
    }
}
