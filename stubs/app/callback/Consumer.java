package app.callback;

/** Stand-in for the CameraX future callback interface that ResourceHolder implements. */
public interface Consumer {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
