// Stand-in for CameraX's mutable capture options: m() makes one, s(key, value) sets an option.
package y;

public final class q0_2 extends s0_2 {
    public static q0_2 m() {
        return new q0_2();
    }

    public void s(Object key, Object value) {
        options.put(key, value);
    }
}
