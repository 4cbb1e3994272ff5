/*
 * Declares a connection controller that is started and stopped, reports whether it is ready,
 * available and connected, and switches VPN, proxy and per-app bypass on or off. Listeners are
 * registered through four setters, each of which takes the same ConnectionCallbacks type, so one
 * object can serve every setter. That object receives connection-state enums, URL block results
 * with a duration, URL block events and byte counts.
 */
package app.core;

import java.util.Set;

public interface ConnectionManager {
    boolean isReady();

    void setBypassApps(Set<String> apps, boolean enabled);

    void stop();

    boolean isConnected();

    boolean isAvailable();

    void start();

    void setConnectionListener(ConnectionCallbacks connectionCallbacks);

    void setVpnEnabled(boolean enabled);

    void setProxyEnabled(boolean enabled);

    /**
     * This one also takes an app set, as setBypassApps(Set, boolean) does.
     */
    void setEnabled(boolean enabled, Set<String> apps);

    void setEventListener(ConnectionCallbacks connectionCallbacks);

    void setStateReceiver(ConnectionCallbacks connectionCallbacks);

    void setTimeListener(ConnectionCallbacks connectionCallbacks);

    public enum ConnectionState {
        UNKNOWN,
        DISCONNECTED,
        NO_NETWORK,
        CONNECTING,
        CONNECTED,
        SUSPENDED
    }

    /**
     * Because it extends both ConnectionStateReceiver and ConnectionStateListener, an implementer
     * must provide two onStateChanged overloads: one taking a ConnectionState, one taking a
     * UrlBlockResult and a long duration.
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
        void onStateChanged(ConnectionState connectionState);
    }

    public interface ConnectionTimeListener {
        void onBytesReceived(long bytes);
    }
}
