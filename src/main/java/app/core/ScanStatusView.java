package app.core;

public interface ScanStatusView extends Refreshable {
    /**
     * Sentinel's constructor is private, so SENTINEL is its only instance; compare it by identity.
     */
    Sentinel SENTINEL = Sentinel.INSTANCE;

    /** True when the network in use is metered (the implementer watches the connectivity). */
    boolean isActiveNetworkMetered();

    // The names of the implementation (NetworkStateMonitor2), which the callers
    // use.
    /** The state (0 none, 1 usable, 2 ...) of the network for the given network type (101-105). */
    int checkState(int networkType);

    void startMonitoring();

    void stopMonitoring();

    boolean isMonitoring();

    /** 0 no connection, 1 connected, 4 roaming mobile connection. */
    int getActiveNetworkState();

    boolean isConnected();

    /** Stops monitoring and clears the network preferences (AppResetTask). */
    void reset();

    final class Sentinel {
        static final Sentinel INSTANCE = new Sentinel();

        private Sentinel() {
        }
    }
}
