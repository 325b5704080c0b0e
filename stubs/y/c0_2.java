package y;

import java.util.Set;

/** Stand-in for CameraX's capture configuration type: f() its options, a(option) holds it?, b(option) its value. */
public interface c0_2 {
    Set f();

    boolean a(Object option);

    Object b(Object option);
}
