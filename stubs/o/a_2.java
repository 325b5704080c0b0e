// Stand-in for CameraX's capture-option holder: g4(key) wraps a request key; (kind, value) an option.
package o;

public final class a_2 {
    public final int kind;
    public final Object value;

    public a_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public static a_2 g4(Object key) {
        return new a_2(0, key);
    }
}
