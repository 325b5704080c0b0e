// Stand-in for a CameraX future completer, as DispatchTask kinds 15 and 19 complete it.
package app.async;

public interface ResultCallback {
    boolean set(Object value);

    boolean setException(Throwable error);
}
