package app.common;

/** Stand-in for a Gson object constructor of one kind around one value. */
public class ValueHolder implements app.instance.InstanceFactory {
    public final int kind;
    public Object value;

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
