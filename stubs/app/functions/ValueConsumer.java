package app.functions;

/** Stand-in for a consumer that DispatchTask kind 8 feeds. */
public interface ValueConsumer {
    void accept(Object value);
}
