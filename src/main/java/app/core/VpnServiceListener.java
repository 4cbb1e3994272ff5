package app.core;

public interface VpnServiceListener extends Refreshable {
    void setConnected(boolean connected);

    String getHost();

    String getProtocol();

    /**
     * Port is a plain int, and no range is enforced here.
     */
    int getPort();

    interface ServiceCallback {
        void onResult(int result);
    }
}
