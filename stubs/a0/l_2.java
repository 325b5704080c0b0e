// Stand-in for CameraX's executor holder: h() gives the direct executor.
package a0;

public final class l_2 {
    private static final a_2 DIRECT = new a_2();

    public static a_2 h() {
        return DIRECT;
    }

    /**
     * The camera not worth probing for the wanted lens facing, or null: of cameras "0" and "1",
     * the other one when the first already faces the wanted way (back looks at "0", front at "1").
     */
    public static String g(q.i_2 cameraManager, Integer lensFacing, java.util.List<String> cameraIds) throws q.e {
        if (lensFacing == null || !cameraIds.contains("0") || !cameraIds.contains("1")) {
            return null;
        }
        String first = lensFacing == 1 ? "0" : "1";
        Object facing = cameraManager.a(first).a(android.hardware.camera2.CameraCharacteristics.LENS_FACING);
        if (!lensFacing.equals(facing)) {
            return null;
        }
        return first.equals("0") ? "1" : "0";
    }
}
