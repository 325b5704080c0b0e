package q0;

/** Stand-in for CameraX's future completer: a sets the value, b the failure. */
public interface i_2 {
    boolean a(Object value);

    boolean b(Throwable error);
}
