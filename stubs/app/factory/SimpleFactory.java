package app.factory;

/** Stand-in for a Gson collection or map constructor of one kind (also the metadata of an output file). */
public class SimpleFactory implements app.instance.InstanceFactory {
    public final int kind;

    public SimpleFactory(int kind) {
        this.kind = kind;
    }
}
