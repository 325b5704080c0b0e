package app.imaging;

/** Stand-in for a Gson collection or map constructor of one kind. */
public class ImageProxy implements app.instance.InstanceFactory {
    public final int kind;

    public ImageProxy(int kind) {
        this.kind = kind;
    }
}
