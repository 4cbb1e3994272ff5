package app.core;

import java.util.Set;

public interface ConnectionManager {
    void connect();

    void connect(Set<String> apps, boolean enabled);

    void disconnect();

    boolean isConnected();

    boolean isConnecting();

    boolean isRetryEnabled();

    void register(ConnectionCallbacks connectionCallbacks);

    void setAutoReconnect(boolean enabled);

    void setRetryEnabled(boolean enabled);

    /**
     * This overload also takes an app set, as connect(Set, boolean) does.
     */
    void setRetryEnabled(boolean enabled, Set<String> apps);

    void subscribe(ConnectionCallbacks connectionCallbacks);

    void unregister(ConnectionCallbacks connectionCallbacks);

    void unsubscribe(ConnectionCallbacks connectionCallbacks);

    /**
     * These constants define their ordinal() order. SUSPENDED and NO_NETWORK are separate from
     * DISCONNECTED.
     */
    public enum ConnectionState {
        UNKNOWN,
        DISCONNECTED,
        NO_NETWORK,
        CONNECTING,
        CONNECTED,
        SUSPENDED
    }

    /**
     * Extends all four listener interfaces. An object passed to register or subscribe gets
     * connection-state, elapsed-time, state-change and event callbacks.
     */
    public interface ConnectionCallbacks extends ConnectionStateReceiver, ConnectionTimeListener, ConnectionStateListener, ConnectionEventListener {
    }

    public interface ConnectionEventListener {
        void onEvent(UrlBlockResult urlBlockResult);
    }

    public interface ConnectionStateListener {
        void onStateChanged(UrlBlockResult urlBlockResult, long duration);
    }

    public interface ConnectionStateReceiver {
        void onConnectionState(ConnectionState connectionState);
    }

    public interface ConnectionTimeListener {
        void onTimeElapsed(long elapsed);
    }
}
