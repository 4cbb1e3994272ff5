package app.core;

/**
 * The device's network as the antivirus screen sees it: whether it is connected at all, and
 * whether the connection is unmetered (scans may then run without the metered-network consent).
 */
public final class NetworkState {
    private final boolean connected;
    private final boolean unmetered;

    public NetworkState(boolean connected, boolean unmetered) {
        this.connected = connected;
        this.unmetered = unmetered;
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final boolean isUnmetered() {
        return this.unmetered;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState state = (NetworkState) other;
        return this.connected == state.connected && this.unmetered == state.unmetered;
    }

    @Override
    public int hashCode() {
        return (this.connected ? 1 : 0) * 31 + (this.unmetered ? 1 : 0);
    }

    @Override
    public String toString() {
        return "NetworkState(connected=" + this.connected + ", unmetered=" + this.unmetered + ")";
    }
}
