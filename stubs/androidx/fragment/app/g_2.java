package androidx.fragment.app;

/** Stand-in for a library pair holder: a the camera device, b its session. */
public class g_2 {
    public Object a;
    public Object b;
}
