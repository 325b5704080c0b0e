// Stand-in for the CameraX result check that CameraCallback builds with an id.
package c0;

public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
