package app.core;

public interface ConnectionItemsView extends Refreshable {
    // The names of the implementation (NetworkStateMonitor, the network-state listener registry),
    // which its callers use.
    boolean addListener(ProgressCallback listener);

    boolean removeListener(ProgressCallback listener);

    void removeAllListeners();

    /** Hands the network state to every listener. */
    void notifyListeners(int state);

    void clearListeners();
}
