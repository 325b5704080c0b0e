package listener;

/** Stand-in for the Play services location callback interface that DordeTorDao implements. */
public interface ConnectionListener {
    void onLocationResult(Object result);
}
