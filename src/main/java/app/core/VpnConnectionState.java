/*
 * Five VPN connection states, each holding a fixed lowercase string label.
 */
package app.core;

public enum VpnConnectionState {
    CONNECTED("connected"),
    CONNECTING("connecting"),
    DISCONNECTED("disconnected"),
    NO_NETWORK("no_network"),
    UNKNOWN("unknown");
    private final String value;

    VpnConnectionState(String value) {
        this.value = value;
    }
}
