package app.function;

/** Stand-in for a CameraX consumer of a result. */
public interface ResultConsumer {
    void accept(Object value);
}
