package androidx.activity;

/** Stand-in for androidx.activity's back-press dispatcher type, as DispatchTask kind 21 hands it on. */
public abstract class o_2 {
    // Also the camera's image reader (ResourceHolder mode 13) and a location request state (DordeTorDao):
    // a the pending flag, b the pending holder, c the dispatcher.
    public boolean a;
    public Object b;
    public Object c;

    public abstract void a(Object listener, java.util.concurrent.Executor executor);

    public abstract app.camera.ProcessedImage b();

    public abstract int d();

    public abstract void e();

    public abstract int f();

    public abstract app.camera.ProcessedImage g();

    public abstract int q();

    public abstract int s();

    public abstract android.view.Surface getSurface();

    public abstract void close();
}
