// Stand-in for a consumer that DispatchTask kind 8 feeds.
package app.functions;

public interface ValueConsumer {
    void accept(Object value);
}
