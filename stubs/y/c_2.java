// Stand-in for a CameraX configuration option: c is its token (here the capture-request key).
package y;

public final class c_2 {
    public final String name;
    public final Object c;

    public c_2(String name, Object token) {
        this.name = name;
        this.c = token;
    }

    @Override
    public String toString() {
        return name;
    }
}
