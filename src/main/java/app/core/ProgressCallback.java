package app.core;

public interface ProgressCallback {
    /**
     * The network state (NetworkStateMonitor.notifyListeners; 1 = a network is available). Named as
     * its implementers and its caller name it.
     */
    void onNetworkStateChanged(int state);
}
