// Stand-in for CameraX's future completer: a sets the value, b the failure.
package q0;

public interface i_2 {
    boolean a(Object value);

    boolean b(Throwable error);
}
