/*
 * Declares the operations a client connection exposes: its name and version, connecting with a
 * progress callback, a sign-out listener, requests through an account accessor, capability and
 * identifier queries, availability and authentication checks, and teardown through close, signOut
 * or disconnect with a reason.
 */
package app.compat;

import com.google.android.gms.common.Feature;

import java.util.Set;

import com.google.android.gms.common.internal.BaseGmsClient;

import com.google.android.gms.common.internal.IAccountAccessor;

/**
 * Operations of a client connection.
 */
public interface Connection {
    String getName();

    int getVersion();

    void close();

    void signOut();

    Feature[] getCapabilities();

    void connect(BaseGmsClient.ConnectionProgressReportCallbacks controller);

    boolean isAvailable();

    boolean requiresAuthentication();

    void setListener(BaseGmsClient.SignOutCallbacks listener);

    void request(IAccountAccessor target, Set items);

    boolean isConnected();

    Set getIdentifiers();

    void disconnect(String reason);
}
