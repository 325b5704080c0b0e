package app.compat;

import capabilities.Capability;

import java.util.Set;

import preview.PreviewController;

import support.ButtonClickListener;
import support.RequestTarget;

/**
 * Operations of a client connection.
 */
public interface Connection {
    String getName();

    int getVersion();

    void close();

    void signOut();

    Capability[] getCapabilities();

    void connect(PreviewController controller);

    boolean isAvailable();

    boolean requiresAuthentication();

    void setListener(ButtonClickListener listener);

    /**
     * The element type of items is not fixed by this interface, so callers and implementations
     * must agree on what the Set holds.
     */
    void request(RequestTarget target, Set items);

    boolean isConnected();

    Set getIdentifiers();

    void disconnect(String reason);
}
