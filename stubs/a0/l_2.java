// Stand-in for CameraX's executor holder: h() gives the direct executor.
package a0;

public final class l_2 {
    private static final a_2 DIRECT = new a_2();

    public static a_2 h() {
        return DIRECT;
    }
}
