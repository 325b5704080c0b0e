// Stand-in for CameraX's image-analysis callback handler (CameraCallback kind 24).
package w;

public abstract class q0_2 {
    public final Object a = new Object();
    public int c;

    public abstract void j(app.cameraimpl.ImageReaderSource image);
}
