package app.core;

public interface VpnServiceListener extends Refreshable, TokenListener {
    // The names of the implementation (CcrClientImpl, the CCR client), which the callers
    // use.
    /** The stored access token (null or blank when there is none). */
    String getAccessToken();

    /** Requests a new access token; returns the HTTP status (200 on success). */
    int renewAccessToken();

    String getClientUuid();

    void setPaused(boolean paused);

    interface ServiceCallback {
        void onResult(int result);
    }
}
