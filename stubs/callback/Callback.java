package callback;

/** Stand-in for a CameraX future callback interface that DordeTorDao implements: m the failure, k the held value. */
public interface Callback {
    void m(Throwable error);

    Object k();
}
