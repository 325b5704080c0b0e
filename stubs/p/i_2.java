// Stand-in for the fallback runnable that CameraTask kind 2 gives the GL renderer.
package p;

public final class i_2 implements Runnable {
    @Override
    public void run() {
    }
}
